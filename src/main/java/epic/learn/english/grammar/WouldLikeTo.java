/*
 * Shows a fixed lesson on the "would like to" pattern, giving affirmative, negative and question
 * forms with Hindi examples and practice sentences. It also places an AdMob banner and loads an
 * interstitial to show on exit. The ads_const value read from the pref_ads preferences is shared
 * by the banner setup and every interstitial request; any nonzero value adds the npa extras.
 * Leaving through back or the back image shows a loaded interstitial and finishes when it closes,
 * otherwise the activity finishes right away.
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

public class WouldLikeTo extends Activity {

    TextView textview;
    InterstitialAd mInterstitialAd1;
    /**
     * Read once in onCreate; requestNewInterstitial reads it again on every reload, including the
     * one after an ad closes.
     */
    int ads_const;
    SharedPreferences spref;
    RelativeLayout layout;

    /**
     * Chooses between a plain request and one carrying the non-personalized extras. The ad unit id
     * has to be set before loadAd, which onCreate does ahead of the first call.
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
     * The "npa" key with value "1" is the AdMobAdapter extra for non-personalized ads. A fresh
     * Bundle is built on each call.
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

        // The ratio converts physical pixels to dp for the adaptive banner; for example, 720 px at
        // density 2.0 gives a width of 360 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color API needs Lollipop, and the bar only paints it when the
        // system-bar-backgrounds flag is set and translucent status is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        setContentView(R.layout.wouldliketo);
        // R.id.adView names the RelativeLayout that holds the banner; any other view type makes
        // this assignment throw.
        layout=findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing is stored, which selects the plain requests.
        ads_const = spref.getInt("ads_const",0);

        // Built regardless of Epic_const.isActive_adMob, so isLoaded can be queried later; with
        // ads off it never loads and exits go straight to finish.
        mInterstitialAd1 = new InterstitialAd(this);

        if (Epic_const.isActive_adMob) {

            try {
                // Set the adUnitId.
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

                // Define the listener
                mInterstitialAd1.setAdListener(new AdListener() {
                    // Dismissing the ad is the point where the activity actually closes. A new
                    // load is requested first, then finish runs.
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

                // The banner width comes from getAdSize. The two branches match except for the
                // extras bundle, so any change to one should be made to the other.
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
        // The text is built into the code with newlines separating the rules, the examples and the
        // practice list.
        textview=findViewById(R.id.textViewwouldlike);
        textview.setText("\n\nपहचान:-ना चाहूँगा,ना पसंद करूँगा\n(A)  Sub+would like to+v1+obj\n(N)  Sub+would+not+like to+v1+obj\n(I)   I.W+would+sub+like to+v1+obj+?\n\n1.मैं सुबह जल्दी उठना चाहूँगा | \n I would like to wake up early in the morning .\n\n2.आज मै morning walk में नही जाना चाहुँगा |\n Today I would not like to go in morning walk.\n\n3.तुम कहाँ बैठना चाहोगे\n Where would you like to sit ?\n\n4.क्या तुम खाना खाना चाहोगे? \nWould you like to eat food?\n\nPractice\n1.क्या तुम मेरे साथ जाना चाहोगे?\n2.मै आज से कोचिंग जाना चाहूँगा |\n3.वह ताज महल नहीं देखना चाहेगा |\n4.आप क्या लेना चाहोगे, चाय या कॉफी?\n5.मै तुम्हारे साथ movie देखना चाहूंगा |");
        View ib = findViewById(R.id.imgback);
        //set click listener for the imagebutton
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onBackPressed, so the back image and the system back key leave the
                // screen in the same way.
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
     * A loaded interstitial defers finishing to its close listener. Otherwise the activity ends
     * without waiting for a pending load.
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
