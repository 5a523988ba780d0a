/*
 * Shows a fixed grammar lesson on must, and places AdMob ads around it. onCreate tints the status
 * bar, loads the consent value from "pref_ads" and, when ads are enabled, starts an interstitial
 * load and adds an adaptive banner, each sent as personalized or non-personalized according to
 * that value. Leaving through the back icon or the back key shows the interstitial if it has
 * loaded, and its close callback finishes the activity. Without a loaded ad, the activity finishes
 * immediately.
 */
package epic.learn.english.grammar;

import android.app.Activity;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import epic.learn.english.Epic_const;
import epic.learn.english.R;

public class Must extends Activity{

    TextView textview;
    /**
     * 0, which is also the default when no value is stored, means plain ad requests; any other
     * value adds the "npa" extras.
     */
    int ads_const;
    SharedPreferences spref;
    RelativeLayout layout;
    /**
     * Assigned in onCreate before any exit path can run; when ads are disabled it never loads, so
     * the exit paths just finish.
     */
    InterstitialAd mInterstitialAd1;

    /**
     * Depends on ads_const and on the unit id and listener set in onCreate, so it must run after
     * them; it is called again on every ad close.
     */
    private void requestNewInterstitial() {
    
        if (ads_const == 0) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }
    }

    /**
     * Each call builds a fresh Bundle carrying "npa" = "1", the AdMob adapter's signal for
     * non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drawing system bar backgrounds and clearing translucent status are both required before
        // the status bar colour shows, and the colour API exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// >5.0
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }

        setContentView(R.layout.must);

        layout = findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // Read before requestNewInterstitial, whose request type depends on it.
        ads_const = spref.getInt("ads_const", 0);
        mInterstitialAd1 = new InterstitialAd(this);
        if (Epic_const.isActive_adMob) {
            // Ad setup failures are caught and ignored, so the lesson still appears without ads.
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                mInterstitialAd1.setAdListener(new AdListener() {
                    // Reloads, then closes the screen, because showing the ad was the first half
                    // of leaving.
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }

                });
                requestNewInterstitial();
                // set banner
                if (ads_const == 0) {
                    // Attached to the container before loading; this request skips the test-device
                    // entry that the interstitial requests carry.
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                } else {
                    // set banner
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);
                }
            } catch (Exception e) {
            }
        }

        textview = findViewById(R.id.textViewmust);
        // The lesson is a single literal string of Hindi explanation, formulas for affirmative,
        // negative and interrogative forms, examples and practice sentences.
        textview.setText(" \n\nMust का प्रयोग एक आवश्यक व जरुरी सलाह लेने व देने के लिए Present व past में करते है  |\n"
                + "\t\tकभी कभी ऐसे मौके आते है जहाँ  हम किसी को सलाह देना चाहते है, लेकिन  साथ में यह भी जोर देना चाहते है कि सलाह उसके लिए बहुत आवश्यक है, बहुत जरुरी है तो Must  का प्रयोग करेगे |\n\n"
                + "पहचान :-अवश्य /जरुर +ना चाहिए\n"
                + "(A) Sub+must+v1+obj.\n"
                + "(N) Sub+must+not+v1+obj.\n"
                + "(I)  I.W+must+sub+v1+obj?\n\n"
                + "1.तुम्हे डॉक्टर से जरुर मिलना चाहिए | \n You must meet a doctor.\n"
                + "2. तुम्हे पिताजी से जरुर बात करनी चाहिए|You must talk to father.\n"
                + "3.क्या हमे वहां जाना चाहिए?\nMust we go there?\n\n"
                + "Practice\n"
                + "1.हमे जरुर बच्चो से मिलना चाहिए |\n"
                + "2.तुम्हे जरुर यह मूवी देखनी चाहिए |\n"
                + "3.उसे अवस्य क्रिकेट खेलना चाहिए |\n\n"
                + "पहचान:-अवश्य/ जरुर+ होना चाहिए\n"
                + " F:Sub+must+be+noun/adj\n"
                + "पहचान:-अवश्य/ जरुर+ना चाहिए था\n"
                + "F:Sub+must+have+v3+obj");

        // Button back
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the ad is loaded it is shown and onAdClosed does the finishing; if not, the
                // screen ends here so the user is never held back.
                if (mInterstitialAd1 == null) {
                    finish();
                } else {
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Converts the screen width to dp for the adaptive banner; for example, 720 px at density 2.0
     * gives a width of 360.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Overrides back without calling super and reuses the back icon's logic: show a loaded
     * interstitial, otherwise finish.
     */
    public void onBackPressed() {
        if (mInterstitialAd1 == null) {
            finish();
        } else {
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();
            } else {
                finish();
            }
        }
    }

}
