/*
 * Shows a static past perfect continuous lesson, with the same optional banner flow as the past
 * perfect screen. onCreate sets the status bar colour on API 21 and later, inflates the layout,
 * and reads "ads_const" from the "pref_ads" preferences. A zero value sends a plain ad request,
 * and any other value attaches the bundle from getNonPersonalizedAdsBundle; getAdSize gives the
 * banner the screen's width in dp. Ad failures are caught and ignored, so the lesson text and back
 * button are set up afterwards either way.
 */
package epic.learn.english.tense;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import epic.learn.english.Epic_const;
import epic.learn.english.R;

public class PastPerfectContinous extends Activity {

    TextView textview;

    RelativeLayout layout;
    SharedPreferences spref;
    /**
     * Loaded from preferences in onCreate; only whether it equals 0 matters.
     */
    int ads_const;


    /**
     * Returns extras with "npa" = "1", attached to the request only when ads_const is non-zero.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives dp, truncated by the int cast. For example, 720 px
        // at density 2.0 gives a 360 dp banner width.
        int adWidth = (int) (widthPixels / density);

        // Get the anchored adaptive banner size for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // API 21 is required for status bar colouring; the two flag changes let the colour from
        // R.color.grammer be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.grammer));
        }
        // Must come before findViewById, since the ad container and text view come from this
        // layout.
        setContentView(R.layout.pastperfectcontinous);

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);

        // Defaults to 0 when the key was never stored.
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);

        // With the switch off, the ad step is skipped entirely and only the lesson is shown.
        if (Epic_const.isActive_adMob) {
            try {
                // The two branches share the banner setup and differ only in the extras passed to
                // the request builder.
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                } else {

                    AdView adView = new AdView(this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);

                }

            } catch (Exception e) {
            }
        }



        // The string holds the pattern lines marked (A), (N) and (I), notes on choosing since or
        // for with sample time phrases, and four worked examples.
        textview = (TextView)findViewById (R.id.textViewpercon);
        String text="\n" +
                "पहचान :-समय+से+रहा था /रही थी /रहे थे  ।\n" +
                "\n" +
                "(A)Sub+had+been+v4+object+since/for+time\n" +
                "(N)Sub+had+not+been+v4+object+since/for+time\n" +
                "(I) I.W+had+sub+been+v4+object+since/for+time+?\n" +
                "\n" +
                "SINCE –जब निश्चित  समय हो तब 'से' के लिये\n" +
                " जैसे – since morning, since 6 o’clock, since march, since childhood, since beginning, since that day, since last day, since then, ever since.\n" +
                "\n" +
                "FOR- जब अनिश्चित  समय हो अर्थात समय अवधि दी हो तब 'से' के लिये \n" +
                "जैसे- for 2 hours, for 2 days, for 10 minutes, for 4 months, for 4 years, for 4 decades, for many days, for a long time.\n" +
                "* निश्चित  समय उस समय को कहते है, जिसमें शुरूआत एवं अंत मालूम हो।\n" +
                "* अनिश्चित  समय उस समय को कहते है, जिसमें शुरूआत एवं मालूम न हो।\n" +
                "\n" +
                "Example:-\n" +
                "* हम पॉच साल से इस कॉलेज में पढ़ रहे थे .\n" +
                "\tWe had been reading in this college for five years.\n" +
                "* वह बचपन से किक्रेट नहीं खेल रहा था .\n" +
                "\tHe had not been playing cricket since childhood.\n" +
                "* क्या  वे सोमवार से इधर आ रहे थे .\n" +
                "\tHad he been coming here since Monday ?\n" +
                "* वो क्यों  मार्च से पढ़ रहे थे .\n" +
                "\tWhy had he been reading since March ?";
        textview.setText(text);

        // The back image ends this activity directly, matching the system back key.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });





    }

    /**
     * Default back handling followed by an explicit finish, so the screen closes and returns to
     * the previous one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }


}
