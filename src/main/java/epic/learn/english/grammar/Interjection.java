/*
 * Shows a fixed lesson on interjections and wraps it with ads. onCreate colors the status bar on
 * API 21 and later, then reads the ads_const preference. When Epic_const.isActive_adMob is set, it
 * starts loading an interstitial and adds an adaptive banner to the adView container, and each
 * request carries the non-personalized extras when ads_const is nonzero. The back arrow and the
 * system back key follow one rule: if the interstitial has loaded it is shown, otherwise the
 * screen finishes; closing the ad requests a new one and then finishes.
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

public class Interjection extends Activity {
    TextView textview;
    SharedPreferences spref;
    /**
     * Holds the "ads_const" preference, read once in onCreate. A value of 0 selects plain requests
     * and any other value adds the "npa" extras.
     */
    int ads_const;
    /**
     * Created in onCreate before the isActive_adMob check, so the field is set even when ads are
     * switched off; with no load started, isLoaded stays false and back presses just finish.
     */
    InterstitialAd mInterstitialAd1;
    /**
     * Container looked up by the adView id; the banner is added into it only when ads are active.
     */
    RelativeLayout layout;

    /***** requestNewInterstitial() loads a new interstitial, non-personalized when ads_const is set *****/
    private void requestNewInterstitial() {
        // The instance must already have its ad unit id. onCreate sets that before the first call,
        // and onAdClosed reuses the same configured instance for later calls.
        if (ads_const == 0) {
            AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        } else {
            AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        }

    }

    /**
     * Puts "npa" = "1" into AdMob network extras to ask for non-personalized ads. A new Bundle is
     * built on each call, so the banner and interstitial requests each get their own.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad
        // width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, which the adaptive size call expects. For
        // example, 1080 px at density 3.0 gives 360, and 1080 px at 2.625 gives 411.43, which the
        // cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the height for the orientation at call time, so the size is fixed when
        // onCreate builds the banner.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color calls exist only from API 21, so older devices keep the bar their
        // theme gives them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();

            // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }

        setContentView(R.layout.interjection);
        // Looked up before the ad block because the banner is attached to it there.
        layout = findViewById(R.id.adView);
        // A missing "ads_const" key reads as 0, so the default is
        // personalized ads.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);

        ads_const = spref.getInt("ads_const", 0);

        // Create an ad.
        mInterstitialAd1 = new InterstitialAd(this);
        // With this switch off, no ad unit id is set, no load starts and no banner is added.
        if (Epic_const.isActive_adMob) {
            try {


                // The unit id has to be set before requestNewInterstitial calls loadAd below.
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

                // Set the AdListener.
                mInterstitialAd1.setAdListener(new AdListener() {
                    // Runs after the user dismisses a shown interstitial. It starts the next load
                    // and then ends the activity, so leaving the screen waits until the ad is
                    // gone.
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });

                // Begin loading your interstitial.
                requestNewInterstitial();


                // Both banner branches build, size and attach the view the same way; they differ
                // only in whether the npa extras go into the request.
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
        // Runs after the ad block, so the lesson still appears if ad setup threw, because the
        // catch above takes the exception and onCreate carries on.
        textview = findViewById(R.id.textViewinter);

        // The whole lesson is one literal that uses "\n" line breaks and tab-indented bullets, so
        // changing the content means editing this string.
        textview.setText("\n\n Interjectionss वे शब्द हैं जो मन में एकाएक उठने  वाले भावो का बोध कराते हैं ’\nजैसे \n•\tOh! you are here\n•\tHurrah! Mohan has won\n\nयाद रखिये \n1 ) Interjections वाक्यो के आरम्भ में आता हैं \n2 ) Interjections के बाद विस्मयादिबोधक  चिन्ह (!) लगा होता हैं \n3 ) Interjections का ग्रामर कि दृष्टि से वाक्यो के अन्य शब्दो से कोई सम्बन्ध नहीं होता |\n\nकुछ भावो के ‘Interjections’ निम्नलिखित हैं \n\n1 Joy- ---------Hurrah!, Ha !, Aha ! \n2  Grief - --------- Alas !, Oh !, Ah ! \n3 Surprise - ------O !,Lo !, Behold !, Strange !, What ! \n4 Praise -  ------Bravo !, Well-done !, Hear ! \n5 Address - ---- Ho !, Hallo !, Hullo !,Hello ! \n6 Contempt - -----Phish !, Tush !, Tut-tut !,Pooh ! \n7 Welcome - ----Hail !,Hail !, Welcome ! \n8 Doubt - ----Hum !, Humph ! \n9 Reproof - ---Fie !, Hish ! ,Begone !,Nonsense ! \n10 Attention - --- Hark !,Hush !,Hish !,Listen !,Look !, Steady ! \n11 Farewell - -----Good-bye ! ,Adieu ! ,Fare -well ! \n");

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A loaded interstitial is shown, and finishing is left to onAdClosed. If nothing
                // has loaded yet, because it is still loading, the load failed or ads are off, the
                // screen closes at once.
                if (mInterstitialAd1 == null) {

                    finish();
                } else if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();

                } else {
                    finish();
                }

            }
        });


    }

    @Override
    public void onBackPressed() {


        // super is not called, so the activity only ends through finish here or through onAdClosed
        // after the ad.
        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();

        } else {
            finish();
        }
    }

}
