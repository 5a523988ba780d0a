package epic.learn.english;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The screen after the splash (a splash interstitial shows over it). A tap opens the home screen.
 */
public class TapToStart extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taptostart);
        findViewById(R.id.txt_tap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TapToStart.this, MainActivity.class));
                finish();
            }
        });
    }
}
