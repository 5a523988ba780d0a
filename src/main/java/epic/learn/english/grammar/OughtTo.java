/*
 * Shows a static English-grammar lesson on "ought to" (a formula, examples and practice sentences
 * in Hindi and English) and wraps it with AdMob ads. onCreate reads the saved ad-consent flag,
 * then loads a full-screen interstitial and an adaptive banner, both built from that flag. Leaving
 * the screen, by the on-screen back image or the system back key, shows the interstitial if it has
 * finished loading. Otherwise the activity simply finishes. Closing the interstitial requests a
 * new one and then finishes the activity, so the ad delays the exit rather than replacing it.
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

public class OughtTo extends Activity{
    /**
     * Created in onCreate and read by both exit paths, which decide from isLoaded whether to show
     * it or finish at once.
     */
    InterstitialAd mInterstitialAd1;
    TextView textview;
    RelativeLayout layout;
    SharedPreferences spref;
    /**
     * Saved consent value: 0 (also the default when the preference is missing) means plain
     * requests, and any other value adds the non-personalized extras.
     */
    int ads_const;

    /**
     * Builds the interstitial request according to ads_const and starts an asynchronous load; the
     * result is only observed later through isLoaded in the exit handlers.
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
     * The "npa" = "1" extra, attached through AdMobAdapter, asks AdMob to serve non-personalized
     * ads; a new Bundle is built on every call.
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

        // Converts physical pixels to density-independent width, truncating toward zero; for
        // example 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, adWidth);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status-bar coloring is only available from API 21, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        setContentView(R.layout.oughtto);
        // Container that receives the banner AdView created below.
        layout = findViewById(R.id.adView);
        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Must be read before any ad request is built, because requestNewInterstitial and the
        // banner branch both depend on it.
        ads_const=spref.getInt("ads_const",0);
        mInterstitialAd1 = new InterstitialAd(this);
        // When this flag is off, no unit id is set and no load is started, so the interstitial
        // never reports loaded and both exit paths finish immediately.
        if (Epic_const.isActive_adMob) {
            try {

                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

                // The listener is installed before the first load so every shown interstitial,
                // once dismissed, preloads the next one and then ends this screen.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();

                // The two branches differ only in whether the banner request carries the
                // non-personalized extras.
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

        // The lesson text is fixed and built by string concatenation; nothing in it depends on ad
        // state.
        textview = findViewById(R.id.textViewOught);
        textview.setText(" \n\n"+"पहचान :-"+" "+"ना"+" "+"चाहिए"+" "+"( नैतिक सलाह )\n"+
                "F:- Sub + ought to +v1 + obj\n\n"+
                "Example:-\n"+"1."+" "+"हमें "+" "+"तिरंगे"+" "+"का"+" "+"सम्मान"+" "+"करना"+" "+"चाहिए"+" "+"।"+" "+'\n'+" "+"We ought to respect the national flag."+'\n'+
                "2."+" "+"हमें "+" "+"झूठ"+" "+"नहीं"+" "+"बोलना"+" "+"चाहिए।"+" "+'\n'+"We ought not to tell a lie."+" "+"\n\n"+
                "Practice:-\n"+
                "1."+" "+"हमे"+" "+"तिरंगे"+" "+"का"+" "+"सम्मान"+" "+"करना"+" "+"चाहिये"+" "+"।"+" "+'\n'+
                "2."+" "+"हमे"+" "+"झूठ"+" "+"नहीं"+" "+"बोलना"+" "+"चाइये"+" "+"।"+" "+'\n'+
                "3."+" "+"तुम्हे"+" "+"गरीबो"+" "+"की"+" "+"मदद"+" "+"करना"+" "+"चाइये"+" "+"।"+" "+'\n'+
                "4."+" "+"हमे"+" "+"बाये"+" "+"चलना"+" "+"चाहिए"+" "+"।"+" "+'\n'+
                "5."+"तुम्हे"+" "+"क्लास"+" "+"में"+" "+"रेगुलर"+" "+"होना"+" "+"चाहिए"+" "+"।"+" "+'\n'+
                "6."+" "+"उसे"+" "+"ब\u095cो"+" "+"का"+" "+"कहना"+" "+"मानना"+" "+"चाहिए"+" "+"।"+" "+'\n'+
                "7."+" "+"अनिता"+" "+"को"+" "+"भगवान"+" "+"की"+" "+"पूजा"+" "+"करनी"+" "+"चाहिए"+" "+"।"+" "+'\n'+
                "8."+" "+"हमे"+" "+"जानवरों"+" "+"को"+" "+"नहीं"+" "+"मारना"+" "+"चाहिए"+" "+"।"+" "+'\n'+
                "9."+" "+"हमे"+" "+"स्कूल"+" "+"रोज"+" "+"जाना"+" "+"चाहिए"+" "+"।"+" "+'\n'+
                "10."+" "+"हमे"+" "+"रोज"+" "+"व्यायाम"+" "+"करना"+" "+"चाहिए"+" "+"।"+"  ");


        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is assigned in onCreate before this listener exists, so in practice
                // the loaded check decides the outcome.
                if (mInterstitialAd1 == null) {
                    finish();
                } else if (mInterstitialAd1.isLoaded()) {
                    // Showing does not finish the activity; finish happens in onAdClosed after the
                    // user dismisses the ad.
                    mInterstitialAd1.show();

                } else {
                    finish();
                }
            }
        });
    }
    /**
     * Back follows the same rule as imgback.
     */
    @Override
    public void onBackPressed()
    {
        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            // As with imgback, the activity stays open until the ad is closed, and onAdClosed then
            // finishes it.
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }
}
