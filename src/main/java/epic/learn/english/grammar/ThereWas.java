/*
 * Shows a Hindi-language grammar lesson on "there was" and "there were", with worked examples and
 * practice sentences, framed by AdMob ads. onCreate reads the saved ads_const preference, gives
 * the interstitial its ad unit and close listener, starts loading it, and adds an adaptive banner
 * to the adView container. Both ad requests switch to non-personalized when ads_const is nonzero.
 * The on-screen back image and the system back key share one rule: a loaded interstitial is shown
 * and its close listener finishes the activity; otherwise the activity finishes at once.
 */
package epic.learn.english.grammar;

import android.app.Activity;
import android.content.SharedPreferences;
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
import com.google.android.gms.ads.InterstitialAd;

import epic.learn.english.Epic_const;
import epic.learn.english.R;

public class ThereWas extends Activity {

    SharedPreferences spref;
    InterstitialAd mInterstitialAd1;
    /**
     * Consent mode read once in onCreate from pref_ads: 0 sends plain requests, and any other
     * value adds the npa extras to both the banner and the interstitial request.
     */
    int ads_const;
    RelativeLayout layout;
    TextView textview;
    /**
     * Loads the interstitial using the consent mode in ads_const. It runs once in onCreate and
     * again after each close, so the ad unit must already be set on mInterstitialAd1.
     */
    private void requestNewInterstitial() {

        if(ads_const==0) {
            AdRequest adRequest = new AdRequest.Builder()
                 .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest);

        }else{
            AdRequest adRequest = new AdRequest.Builder()
                 .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest);

        }

    }

    /**
     * Returns the network extras that AdMob reads as a request for non-personalized ads; each call
     * builds a new Bundle.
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

        // Converts pixels to density-independent width, truncating the result. For example, 1080
        // px at density 2.625 gives 411 dp, the unit the adaptive banner size expects.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colouring needs API 21, so older devices keep the theme's bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak_eng));
        }
        setContentView(R.layout.therewas);
        layout = findViewById(R.id.adView);
        spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
        // An absent key yields 0, so a fresh install gets plain, personalized-capable requests.
        ads_const=spref.getInt("ads_const",0);
        mInterstitialAd1 = new InterstitialAd(this);
        // With AdMob switched off, the interstitial never gets an ad unit or a load, so isLoaded
        // stays false and both back handlers fall straight through to finish().
        if (Epic_const.isActive_adMob) {
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // A replacement ad is preloaded before finishing; closing the ad is what
                        // completes a back action that showed it.
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();

                // Both branches build an identical banner and differ only in whether the request
                // carries the non-personalized extras.
                if (ads_const==0){
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                    // Set the adaptive ad size to the ad view.
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The banner is added to the layout container before loading so it renders in
                    // place once an ad arrives.
                    layout.addView(adView);
                    AdRequest adRequest1 = new AdRequest.Builder()
                     .build();
                    adView.loadAd(adRequest1);

                }else{
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                    // Set the adaptive ad size to the ad view.
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest1 = new AdRequest.Builder()
                     .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest1);
                }

            } catch (Exception e) {
            }
        }


        textview =findViewById(R.id.textViewTherewas);
        // Lesson content lives in code, not the layout: a Hindi explanation, five translated
        // examples and seven untranslated practice sentences, separated by blank lines.
        textview.setText("\n"+
                "यदि किसी वस्तु के अंदर कोई दूसरी वस्तु थी  या किसी स्थान के अंदर दूसरा कोई स्थान था , तो उसे there was/there were से बनाते हैं\n" +
                "\t\t यदि वस्तु और स्थान एक थी  तो there was का प्रयोग करेंगे और एक से ज्यादा थी  तो there were का प्रयोग करेंगे\n\n" +
                " 1. अलमारी में  शर्ट थी \n There was a shirt in the wardrobe\n\n" +
                "2. डब्बे में घ\u095cी थी\n"+"There was a watch in the box\n\n"+
                " 3. डोंगरग\u095d में बहुत सारे मंदिर थे \n There were many temples in Dongargarh\n\n"+
                "4. भिलाई में एक गार्डन थी\n"+"There was a garden at Bhilai\n\n"+
                " 5. भारत में अनेक नदियां थी\n"+"There were many rivers in India\n\n" +
                "Practice\n" +
                "1.बगीचे में बहुत सारे पौधे थे |\n" +
                "2.मोबाइल में बहुत सारे गाने थे |\n" +
                "3.इन्द्रधनुष में सात रंग थे |\n" +
                "4.पुस्तक के अंदर तुम्हारा \u095eोटो था |\n" +
                "5.मेरे परिवार में पांच सदस्य थे |\n"+
                "6.डब्बे में पेन थी|\n"+
                "7.घर में लैपटॉप थी|");


        // Mirrors onBackPressed so the toolbar back image and the hardware back key behave the
        // same way.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd1 == null) {finish();} else {
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd1 == null) {finish();} else {
            // While an interstitial is loaded, back shows it instead of leaving; the finish then
            // happens in onAdClosed.
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();
            } else {
                finish();
            }
        }
    }
}
