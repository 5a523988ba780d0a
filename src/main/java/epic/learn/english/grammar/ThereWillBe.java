/*
 * Presents a Hindi-language lesson on "there will be", with three translated examples and five
 * practice sentences, alongside AdMob banner and interstitial ads. The stored ads_const value
 * decides whether ad requests carry the non-personalized extras. The interstitial is loaded during
 * onCreate and reloaded each time it closes. Both back paths show it if ready and otherwise finish
 * the activity directly.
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

public class ThereWillBe extends Activity {

    SharedPreferences spref;
    InterstitialAd mInterstitialAd1;
    /**
     * Zero means ordinary ad requests; any other stored value makes every request here ask for
     * non-personalized ads.
     */
    int ads_const;
    RelativeLayout layout;
    TextView textview;
    /**
     * Called after setAdUnitId in onCreate and again from onAdClosed. Each call issues a fresh
     * load, so the next back press can show a new ad.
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
     * The "npa" key set to "1" is the AdMob network extra for non-personalized ads; it is attached
     * only when ads_const is nonzero.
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

        // Ad sizing works in dp rather than pixels. A 720 px wide screen at density 2.0, for
        // instance, yields an ad width of 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from Lollipop on; the flags let the window paint its own
        // bar colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        setContentView(R.layout.therewillbe);
        layout = findViewById(R.id.adView);
        spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
        // Falls back to 0 when the preference was never written.
        ads_const=spref.getInt("ads_const",0);
        mInterstitialAd1 = new InterstitialAd(this);
        // All ad setup is skipped when AdMob is disabled, leaving an unloaded interstitial that
        // the back handlers treat like a missing ad.
        if (Epic_const.isActive_adMob) {
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();
                // Duplicate banner branches; only the second adds the non-personalized extras to
                // its request.
                if (ads_const==0){
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                    // Set the adaptive ad size to the ad view.
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The adaptive size must be set before loading, and the view is placed into
                    // the adView RelativeLayout first.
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


        textview =findViewById(R.id.textViewtherewillbe);

   // The lesson text is assembled inline; example lines alternate a Hindi sentence with its
   // English form, and practice items are Hindi only.
   textview.setText("\n" +
   "यदि भविष्य मे\u0901 किसी वस्तु के" + "अंदर कोई और  वस्तु आ जाएगी या किसी स्थान के" + "अंदर कोई दूसरा स्थान आ जाएगा उसे there will be के माध्यम से बनाया जायेगा. \n\n" +
   "Example:-\n"+
   "* कल डब्बे में एक किताब  होगा.\n" +
   "Tomorrow there will be a book in the box.\n" +
   "* कमरे मे\u0901 बहुत सारे लडके होंगे.\n" +
   "There will be many boys in the room.\n" +
   "* अगले साल भारत मे\u0901 35 राज्य होंगे.\n" +
   "Next year there will be 35 states in India.\n\n" +
   "Practice:-\n" +
   "1. स्कूल मे\u0901 एक गार्डन होगा. \n" +
   "2.मेरे मोबाइल मे\u0901 बहुत सारे गाने होंगे.\n" +
   "3.मशीन मे एक  समस्या होगी .\n" +
   "4.क्लास  रुम मे\u0901बहुत सारे बच्चे होंगे.\n" +
   "5.Exam paper में 50 सवाल होंगे .");


        // Same logic as onBackPressed, so tapping the back image can also trigger the
        // interstitial.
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
            // Shows a ready interstitial rather than leaving; without one loaded, the activity
            // closes immediately.
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();
            } else {
                finish();
            }
        }
    }
}
