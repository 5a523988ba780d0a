package epic.learn.english;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

/**
 * Asks the ad-consent question again and stores the answer where SplashActivity does: ads_const
 * 0 (personalized) or 1 (non-personalized) in "pref_ads".
 */
public class ChangeConsent_Activity extends Activity {
    SharedPreferences spref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_form_epic);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        findViewById(R.id.lin_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveChoice(0);
            }
        });
        findViewById(R.id.lin_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveChoice(1);
            }
        });
        findViewById(R.id.txt_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeConsent_Activity.this, Privacy_Policy_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    private void saveChoice(int adsConst) {
        spref.edit().putInt("ads_const", adsConst).commit();
        finish();
    }
}
