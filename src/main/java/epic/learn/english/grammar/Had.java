/*
 * Shows a Hindi lesson on using "had" for past possession, with banner and full-screen ads.
 * onCreate sets the status bar colour and layout, reads the ads_const preference from "pref_ads",
 * then, if the Epic_const ad switch is on, loads an interstitial and adds an adaptive banner. It
 * then fills the lesson text. Both the back image and the back key show a loaded interstitial,
 * whose close handler requests another and finishes; when none is loaded they finish directly.
 */
package epic.learn.english.grammar;

import android.annotation.SuppressLint;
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

public class Had extends Activity {
    // to flash your ads
    RelativeLayout layout;
    TextView textview;


    // for FULL SCREEN AD
    InterstitialAd mInterstitialAd1;

    /**
     * Requests the next interstitial. With ads_const equal to 0 the request is plain; otherwise it
     * carries the npa=1 extras for non-personalized ads. It depends on ads_const already being
     * read in onCreate.
     */
    private void requestNewInterstitial() {

        if (ads_const == 0)
        {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();

            mInterstitialAd1.loadAd(adRequest);
        }
        else
        {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            mInterstitialAd1.loadAd(adRequest);
        }
    }

    /**
     * Stored ad preference, 0 when the key is absent. Both the banner and interstitial requests
     * choose their form from it.
     */
    int ads_const;
    SharedPreferences spref;

    /**
     * Returns a fresh npa=1 Bundle for the banner request used when ads_const is not 0.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    /**
     * Converts the screen width from pixels to dp (pixels divided by density, truncated). For
     * example, 720 px at density 2.0 gives 360 dp, which sizes an anchored adaptive banner for the
     * current orientation.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        //you should subtract the left and right padding of your layout to the adWidth
        //you may also use a dimension resource (e.g. @dimen/ad_width)
        //to provide the padding in a space-independent manner
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above, the system bar background flag is needed, and the translucent flag
        // must be cleared, for the status bar colour to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        setContentView(R.layout.had);

        // for your banner ad code
        layout = findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);

        // Must be set before requestNewInterstitial is first called below.
        ads_const = spref.getInt("ads_const", 0);

        // Full screen ad code
        mInterstitialAd1 = new InterstitialAd(Had.this);
        // With ads off, the interstitial never loads, so isLoaded stays false and the exit
        // handlers finish without an ad.
        if (Epic_const.isActive_adMob)
        {
            // Exceptions from any ad call are caught so the lesson text is still shown.
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                // Finishing happens here after an ad is dismissed, because the exit handlers only
                // call show when an ad is loaded.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();

                //Create ad request.
                if (ads_const == 0)
                {
                    // Adds a banner to the ad container; the two branches differ only in the npa
                    // extras.
                    AdView adView = new AdView(Had.this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
                else
                {
                    AdView adView = new AdView(Had.this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }
            } catch (Exception er) {

            }
        }
        textview = findViewById(R.id.textViewhad);
        // Hindi explanation of "had", example pairs with English translations, then numbered
        // exercise sentences without answers.
        textview.setText("\n" + "यदि हमारे पास या किसी व्यक्ति के पास बीते हुए समय मेँ कोई वस्तु हुआ करती थी, उसे Had के माधय्म  से बताएँगे।"
                + " \n\nExample:-" + "\n*कल मेरे पास एक मोबाइल  था.\n" + "Yesterday I had a mobile.\n" + "*कल हमारे  पास एक कार था. \n" + "Yesterday we had a car\n"+ "*उसके पास एक मोबाइल था.\n" + "He had a mobile.\n\n"
                + "Exercise:-" + "\n1.बच्चो के पास खिलौने थे." + "\n2.मुझे एक समस्या थी." + "\n3.उसके दो भाई थे." + "\n3.हमारे पास एक अच्छा  प्लान था."
                + "\n4.उसे एक समस्या थी. " + "\n5.मोहन के बहुत सारे दोस्त थे." + "\n6.मेरे पास केवल दस रुपए थे. " + "\n7.मुझे 13 साल का अनुभव था ."
                + "\n8.मेरे पास केवल दो घंटे थे. " + "\n9.उसके पास चोरी का मोबाइल था ."


        );


        // Shows a loaded interstitial, which finishes the activity through onAdClosed; otherwise
        // finishes immediately.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 == null) {
                    finish();
                }else if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    finish();
                }

            }
        });

      }
    /**
     * The back key repeats the back image logic, so either exit may show the interstitial first.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd1 == null) {
            finish();
        }else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }


}
