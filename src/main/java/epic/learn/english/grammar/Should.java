/*
 * Presents a fixed "should" grammar lesson in Hindi with English formulas, examples and an
 * exercise list, alongside AdMob banner and interstitial ads. The saved "ads_const" preference
 * chooses between plain ad requests and requests carrying the non-personalized-ads extra. Both ad
 * types are built from that value during onCreate. The interstitial is preloaded at startup and
 * acts as a gate on exit. If it is ready when the user goes back, it is shown, and closing it
 * preloads another and then finishes. If it is not ready, the activity finishes directly.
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

public class Should extends Activity{
    /**
     * Shared by onCreate, the close listener and both exit handlers; it is assigned before any of
     * them can run.
     */
    InterstitialAd mInterstitialAd1;
    TextView textview;
    RelativeLayout layout;
    SharedPreferences spref;
    /**
     * Copied from preferences once in onCreate; a zero value sends requests without extras, and
     * anything else marks them non-personalized.
     */
    int ads_const;
    /**
     * Each call starts a fresh load on the same InterstitialAd object; success or failure is never
     * reported back here, only seen through isLoaded.
     */
    private void requestNewInterstitial() {

        if(ads_const==0) {

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();

            mInterstitialAd1.loadAd(adRequest);
        }
        else{



            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
            mInterstitialAd1.loadAd(adRequest);
        }
    }

    /**
     * Returns a new extras Bundle with "npa" set to "1", the AdMob flag for non-personalized ads,
     * so callers can attach it without sharing state.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    /**
     * Derives the banner width in dp from the default display; for example 720 px at density 2.0
     * gives 360 dp, which the SDK turns into an adaptive height for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast drops any fraction, so 1080 px at density 2.625 gives 411 dp rather than
        // 411.43.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, adWidth);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status-bar color calls exist only from API 21, so this block is skipped on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        setContentView(R.layout.should);
        // The banner is added to this layout at runtime, so it must be looked up after
        // setContentView.
        layout = findViewById(R.id.adView);
        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Read before the ad block, because both the banner choice and requestNewInterstitial use
        // it.
        ads_const=spref.getInt("ads_const",0);
        mInterstitialAd1 = new InterstitialAd(this);
        // All ad setup sits in this gate; if the flag is off, no interstitial is requested and
        // both exit paths always finish immediately.
        if (Epic_const.isActive_adMob) {
            // Any exception during ad setup is swallowed, so the lesson text and back handling
            // below still run.
            try {

                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

                // On dismissal, a replacement is requested before finish so the object is
                // reloading while the screen closes.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();

                // Only the banner request's extras differ between branches; size, unit id and
                // container are the same.
                if (ads_const == 0) {

                    final AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);

                } else {

                    final AdView mAdView = new AdView(this);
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

        // The displayed lesson is a single constant string, independent of the ad branch taken
        // above.
        textview = findViewById(R.id.textViewShould);
        textview.setText("\n"+'\n'+"Should का प्रयोग सलाह लेने व देने के लिए Present और Past में किया जाता है ."+"\n"+
                " "+'\n'+
                " पहचान:-"+"ना चाहिए |"+'\n'+
                '\n'+
                " (A) Sub+should+v1+obj"+'\n'+
                " (N) Sub+should+not+v1+obj"+'\n'+
                " (I)  I.W.+should+sub+v1+obj+?"+'\n'
                +'\n'+"Example:- "+'\n'
                +'\n'+" 1.तुम्हे डॉक्टर से मिलना चाहिए |"+'\n'+
                " You should meet a doctor."+'\n'+
                " 2.तुम्हे एम.बी.ए.की तैयारी करनी चाहिए |"+'\n'+
                " You should prepare for M.B.A."+
                "\n"+'\n'+" पहचान:-होना चाहिए |"+'\n'+
                " F:Sub+should+be+noun/adj"+'\n'+
                " पहचान :-(वस्तु ) होना चाहिए "+'\n'+
                " F: Sub+should+have+noun"+'\n'+
                " पहचान:-रहा होना चाहिए |"+'\n'+
                " F:Sub+should+be+v4+obj"+'\n'+
                " पहचान:-ऊ ,ए (आये ,जाये खाये )"+'\n'+
                " F:Sub+should+v1+noun/adj"+'\n'+
                " पहचान :-ना चाहिए था |"+'\n'+
                " F:Sub+should+have+v3+obj"+'\n'+
                " पहचान:-होना चाहिए था |"+'\n'+
                " F:Sub+should+have+been+noun/adj"+'\n'+
                " पहचान:-रहा होना चाहिए था |"+'\n'+
                " F:Sub+should+have+been+v4+obj "+'\n'
                +" "+'\n'+
                " Exercise:-"+'\n'+
                "1.तुम्हे जाना चाहिए।" +'\n'+
                "2.आपको सोना चाहिए।"+'\n'+
                "3.हमें कहाँ जाना चाहिए?"+'\n'+
                "4.आपको यहाँ आना चाहिए।"+'\n'+
                "5.\tमुझे क्या लाना चाहिए?"+'\n'+
                "6.आपको अभ्यास करना चाहिए।"+'\n'+
                "7.अब मैं क्या करूं?"+'\n'+
                "8.आपको माफी मांगनी चाहिए।"+'\n'+
                "9.आपको क\u0921\u093cी मेंहनत करना चाहिए।"+'\n'+
                "10."+"मुझे एसएन कॉलेज चुनना चाहिए था।"+'\n'
                +"11."+"उन्हें ट्रेन से यात्रा करना चाहिए था|"+'\n'+
                "12."+"उसे सच बता देना चाहिए था।"+'\n');


        // Tapping the back image follows the same show-or-finish rule as the system back key.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 == null) {
                    finish();
                } else if (mInterstitialAd1.isLoaded()) {
                    // After show, the activity stays open until onAdClosed runs and calls finish.
                    mInterstitialAd1.show();

                } else {
                    finish();
                }
            }
        });
    }
    /**
     * Same exit rule as imgback.
     */
    @Override
    public void onBackPressed()
    {
        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            // The interstitial is shown instead of leaving, and the activity finishes later inside
            // onAdClosed.
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }
}
