/*
 * Shows a fixed Hindi-and-English lesson on was and were, with an AdMob banner at the bottom and
 * an interstitial shown on the way out. onCreate reads the saved ads_const flag once, and that
 * flag decides for the banner and for every interstitial request whether the non-personalized
 * extras bundle is attached. The interstitial starts loading at once. Pressing back or the back
 * image shows it if it has loaded, and its close listener then finishes the activity; otherwise
 * the activity finishes immediately. When Epic_const.isActive_adMob is false no ad unit is set and
 * nothing loads, so leaving finishes directly.
 */
package epic.learn.english.grammar;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import epic.learn.english.Epic_const;
import epic.learn.english.R;

public class WasWere extends Activity {

    TextView textview;
    InterstitialAd mInterstitialAd1;
    /**
     * A value of 0 means plain ad requests; any other value adds the npa extras to both banner and
     * interstitial requests. It must be read in onCreate before the first request is built.
     */
    int ads_const;
    SharedPreferences spref;
    RelativeLayout layout;

    /**
     * Loads the next interstitial into mInterstitialAd1, with the request chosen by ads_const.
     * AdMob needs setAdUnitId before loadAd, and onCreate sets it before the first call.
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
     * Builds the network extras that AdMob reads through AdMobAdapter; npa set to "1" asks for
     * non-personalized ads. Each call returns a new Bundle.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }

    private AdSize getAdSize(){
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives the width in dp, which the adaptive banner size
        // expects; for example, 1080 px at density 2.75 gives 392.7, which the cast truncates to
        // 392 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists from API 21. The color only shows when the
        // draws-system-bar-backgrounds flag is on and translucent status is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak_eng));
        }
        setContentView(R.layout.waswere);
        // R.id.adView is the banner container, not an AdView; the field needs it to be a
        // RelativeLayout.
        layout=findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // A missing key reads as 0, so without a saved value the plain-request path is taken.
        ads_const = spref.getInt("ads_const",0);

        // Created before the AdMob check, so the field is non-null whether or not ads are active.
        mInterstitialAd1 = new InterstitialAd(this);

        if (Epic_const.isActive_adMob) {

            try {
                // Set the adUnitId.
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

                // Define the listener
                mInterstitialAd1.setAdListener(new AdListener() {
                    // Finishing here ends the activity after an interstitial, because the back
                    // handlers only call show and do not finish while an ad is loaded.
                    @Override
                    public void onAdClosed() {
                        // initiate another ad after previous has been dismissed
                        requestNewInterstitial();
                        // close this activity
                        finish();
                    }
                });
                // Request the first interstitial
                requestNewInterstitial();
                // Both branches add a new adaptive banner to layout and load it. They differ only
                // in whether the npa extras bundle is attached, the same split as in
                // requestNewInterstitial.
                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest request = new AdRequest.Builder()
                            .build();
                    mAdView.loadAd(request);
                } else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);

                    layout.addView(mAdView);
                    AdRequest request = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(request);
                }
            } catch (Exception e){}
        }

        // The lesson text is set in code rather than from string resources; the leading newlines
        // add space above its first line.
        textview=findViewById(R.id.textViewwaswere);
        textview.setText("\n\nIs/am/are का जो कार्य present tense में है, वहीं कार्य was/ were का past tense में है. Was/ were का हिंदी में अर्थ ‘था, थी,थे’होता है.\nनिम्नलिखित उदाहरणों से इनका प्रयोग समझ में आ जाएगा :\n\nNote:-he,she,it,noun singular,I ---was\n\nWe,you,they,noun plural-----were\n\nExamples:\nवह एक राजा था.\nHe was a king.\n\nआरती एक ल\u095cकी थी.\nArti was a girl.\n\nवह मेरा नौकर था.\nHe was my servant.\n\nयह मेरा स्कूल था.\nThis was my school.\n\nवे खिलाडी थे.\nThey were players.\n\nवे मेरे मित्र थे.\nThey were my friends.\n\nहम दुखी थे.\nWe were sad.\n\nवो खुश थी.\nShe was happy.\n\nमैं सोया हुआ था.\nI was asleep.\n\nतुम वहाँ थे.\nYou were there.\n\nक्या वह दुल्हन थी?\t\n Was she a bride?\n\nक्या वह मस्जिद थी?\nWas it a mosque?\n\nक्या गन्ना मीठा था?\nWas the sugarcane sweet?\n\nक्या हम भूखे थे?\nWere we hungry?\n");
        View ib = findViewById(R.id.imgback);
        //set click listener for the imageButton
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same exit rule as onBackPressed: a loaded interstitial is shown and
                // onAdClosed finishes, otherwise the activity finishes now.
                if (mInterstitialAd1 == null){
                    finish();
                } else {
                    // check if the InterstitialAd is loaded
                    if (mInterstitialAd1.isLoaded()) {
                        // if loaded then show InterstitialAd
                        mInterstitialAd1.show();
                    } else {
                        // finish the activity
                        finish();
                    }
                }
            }
        });
    }
    /**
     * Overrides the default back handling. If an ad is still loading or failed, back leaves at
     * once rather than waiting for it.
     */
    @Override
    public void onBackPressed(){
        if (mInterstitialAd1 == null){
            finish();
        } else {
            // check if the InterstitialAd is loaded
            if (mInterstitialAd1.isLoaded()) {
                // if loaded then show InterstitialAd
                mInterstitialAd1.show();
            } else {
                // finish the activity
                finish();
            }
        }
    }
}
