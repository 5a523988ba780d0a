/*
 * Shows a Hindi lesson on the English "going to" construction, with a banner ad and a full-screen
 * ad. onCreate tints the status bar, inflates the layout and reads a stored ad preference from
 * "pref_ads". When the ad switch in Epic_const is on, it sets up and loads the interstitial, then
 * adds an adaptive banner to the ad container, and finally fills the lesson text. The ads_const
 * field decides, for both ad kinds, whether requests carry the npa extras. Leaving by the back
 * image or the back key shows a loaded interstitial, whose close handler finishes the activity;
 * otherwise the activity finishes at once.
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

public class GoingTo extends Activity {

    // to flash your ads
    RelativeLayout layout;
    /**
     * Lesson view; it is looked up after the ad setup and filled once with a single literal
     * string.
     */
    TextView textview;

    // for FULL SCREEN AD
    InterstitialAd mInterstitialAd1;

    /**
     * Loads the next interstitial, choosing the request by ads_const: 0 sends a plain request, and
     * any other value adds the npa=1 extras that AdMob treats as a request for non-personalized
     * ads. It reads ads_const, so it must run only after onCreate has loaded that field. It runs
     * once during setup and again each time an interstitial closes.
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
            // Builds the same extras as getNonPersonalizedAdsBundle, inline.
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
     * Ad preference read from "pref_ads" under the key "ads_const". It defaults to 0 when nothing
     * is stored, and every ad request here branches on whether it is 0.
     */
    int ads_const;
    SharedPreferences spref;

    /**
     * Extras for banner requests when ads_const is not 0; each call builds a new Bundle.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Sizes an anchored adaptive banner from the screen width converted to density-independent
     * pixels. For example, 1080 px at density 2.75 gives 392.72, which the int cast truncates to
     * 392 dp. The SDK then picks the height for that width in the current orientation.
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



    /**
     * The hard-coded-text lint warning is suppressed because the lesson comes from a string
     * literal, not a resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colour can only be set from API 21. Clearing the translucent flag and
        // enabling system bar backgrounds is what lets setStatusBarColor take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        setContentView(R.layout.goingto);

        // for your banner ad code
        layout = findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);

        // This read must come before requestNewInterstitial below, because that method branches on
        // this value.
        ads_const = spref.getInt("ads_const", 0);

        // Full screen ad code
        mInterstitialAd1 = new InterstitialAd(GoingTo.this);
        // When the switch is off, the interstitial is created but never given a unit id or loaded,
        // so isLoaded stays false and both exit paths just finish.
        if (Epic_const.isActive_adMob)
        {
            // Any exception during ad setup is caught here, so the lesson text below is still set.
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                // Closing a shown interstitial queues a fresh load and ends the activity, so an ad
                // shown on exit is the last screen before leaving.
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
                    // The banner is built in code and added to the R.id.adView container. The two
                    // branches differ only in whether the npa extras go into the request.
                    AdView adView = new AdView(GoingTo.this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
                else
                {
                    AdView adView = new AdView(GoingTo.this);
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

        textview = findViewById(R.id.textViewgoing);
        // Hindi explanation, then pattern lines for the affirmative (A), negative (N) and
        // interrogative (I) forms in present and past, sentence pairs, and self-practice sentences
        // with no answers.
        textview.setText("\n\nGoing to का प्रयोग निकट भविष्य में किये जाने वाले कार्य के लिए किया जाता हैं  |\n"
                + "पहचान:-ने जा रहा हैं,ने जा रही हैं\n" + "(A)  Sub+is/am/are+going to+v1+obj\n"
                + "(N)  Sub+is/am/are+not+going to+v1+obj\n" + "(I)    I.W+is/am/are+sub+going to+v1+obj+?\n\n"


                + "1.मोहन राधा से शादी  करने जा रहा है |\n" + "Mohan is going to marry Radha.\n"
                + "2.मै कार खरीदने जा रहा हुँ | \n" + " I am going to buy a car.\n"
                + "3.मै बुक नहीं खरीदने जा रहा हुँ |\n" + " I am not going to buy a book.\n\n" + "\tPast:\n"



                + "पहचान:-ने जा रहा था,ने जा रही थी\n" + "(A)  Sub+was/were+going to+v1+obj\n"
                + "(N)  Sub+was/were+not+going to+v1+obj\n" + "(I)    I.W+was/were+sub+going to+v1+obj+?\n\n"


                + "1.मै नास्ता करने जा रहा था | \n" + " I was going to take breakfast.\n"
                + "2.मै कार्यक्रम शुरू नही करने जा रहा था |\n" + " I was not going to start the  programme.\n"
                + "3.वह कहाँ खरीदने जा रहा था?\n" + "Where was he going to buy?\n\n" + " Self Practice\n"



                + "1.मै एक नया business शुरू करने जा रहा हुँ|\n"
                + "2.वह अपना घर क्यों बेचने जा रहा है?\n"
                + "3.वह पे\u095c काटने जा रहा था |\n"
                + "4.तुम उसे क्यों तलाक देने जा रहे थे ?\n"
                + "5.आप क्या  पकाने जा रहे थे ?\n"
                + "6.वह अपनी नौकरी छो\u095cने जा रहा था |\n"
                + "7.क्या तुम अनीता से शादी करने जा रहे हो ?"
        );


        // Shows the interstitial if one has finished loading and relies on its onAdClosed to
        // finish; otherwise finishes immediately.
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
     * The system back key applies the same check as the back image, so both exits behave alike.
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
