/*
 * Shows a fixed grammar lesson on may and might, and places AdMob ads around it. onCreate colours
 * the status bar and reads the ad-consent value from preferences. If ads are enabled, it then sets
 * up an interstitial and an adaptive banner, choosing personalized or non-personalized requests
 * from that value. The back icon and the system back key both go through the interstitial: if one
 * is loaded it is shown and the screen closes once the ad is dismissed, otherwise the activity
 * finishes at once.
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

public class MayMight extends Activity {

    TextView textview;
    /**
     * Consent value from the "pref_ads" preferences, defaulting to 0 when the key is absent; 0
     * sends plain requests and any other value adds the non-personalized extras.
     */
    int ads_const;
    SharedPreferences spref;
    RelativeLayout layout;
    /**
     * Created in every onCreate, but it only gets an ad unit id and starts loading when ads are
     * enabled, so with ads off isLoaded() stays false and both exit paths finish directly.
     */
    InterstitialAd mInterstitialAd1;

    /**
     * Expects ads_const to be read and the ad unit id and listener to be set first; both branches
     * add the same test-device entry, and only the non-zero branch adds the non-personalized
     * extras.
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
     * Returns a new Bundle with "npa" set to "1", which the AdMob adapter reads as a request for
     * non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * The adaptive banner needs its width in dp, so the pixel width is divided by density and
     * truncated; for example, 1080 px at density 2.75 gives 392.7, then 392.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is cleared, and both calls need API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// >5.0
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }

        setContentView(R.layout.maymight);

        // Only resolvable after setContentView, since the banner container lives in this layout.
        layout = findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // Must come before requestNewInterstitial below, which branches on this value.
        ads_const = spref.getInt("ads_const", 0);
        mInterstitialAd1 = new InterstitialAd(this);
        if (Epic_const.isActive_adMob) {
            // Any exception during ad setup is swallowed, so the lesson text and back handler
            // below are still installed.
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                mInterstitialAd1.setAdListener(new AdListener() {
                    // Queues a fresh interstitial and then ends the screen, so dismissing the ad
                    // is what completes the exit started by the back actions.
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }

                });
                requestNewInterstitial();
                // set banner
                if (ads_const == 0) {
                    // The banner is added to the container before its request is built, and the
                    // request follows the same consent split as the interstitial but has no
                    // test-device entry.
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



        textview = findViewById(R.id.textViewmay);
        // Sets the lesson as one literal in code: Hindi explanations, sentence formulas, English
        // examples and twenty numbered practice lines.
        textview.setText("\n\nMay का प्रयोग संदेह या संभावना व्यक्त करने के लिए present tense में किया जाता है । \nपहचान :- शायद सकता है । शायद सकती है । \n"
                + "F :- Sub + may + v1 + obj.\t\n\nआज शायद  बाद में बारिश हो सकती है।\n"
                + "1.It may rain later today.\n"
                + "2.राहुल  हमारे साथ शायद आ सकते हैं|\n"
                + "Rahul may come with us.\n\n\n"
                + "पहचान :- शायद हो सकता है । शायद ना सकती है । \n"
                + "F :- Sub + may + be + noun\n"
                + "पहचान :- शायद सकता था । \n"
                + "F:- Sub + might + v1 + obj\n"
                + "पहचान  :- शायद चूका होगा । \n"
                + "F:- Sub + might + have + v3 + obj/\n\n"
                + "May का प्रयोग आज्ञा मांगने व देने के लिए भी किया जाता है । \n\n"
                + "practice session:\n"
                + "1.  शायद वह आज आ सकती है । \n"
                + "2. शायद हम कल जा सकते है । \n"
                + "3. शायद  वह गा\u095cी से जा  सकता था । \n"
                + "4. शायद  वह  मोबाइल ले सकता है । \n"
                + "5. शायद  इंडिया मैच जीत सकता है । \n"
                + "6. शायद वह देख सकता है |\n"
                + "7. शायद राकेश मीना के साथ कोचिंग आ सकता है । \n"
                + "8. वह शायद ते\u095b नहीं दौ\u095c सकता । \n"
                + "9. शायद वह बस मे नहीं जा सकता है । \n"
                + "10. मै शायद इसे पूरा नहीं कर सकता हू । \n"
                + "11. शायद वह मेरे लिए कुछ कर सकता है । \n"
                + "12. शायद पानी गिर सकता था । \n"
                + "13. शायद हम पॉलिटिक्स ज्वाइन कर सकते है । \n"
                + "14. शायद वह तुम्हे पीट सकता है । \n"
                + "15. शायद वह 15 अगस्त मना सकता है । \n"
                + "16. शायद वह आर्मी ज्वाइन कर सकता था । \n"
                + "17. शायद वह तुम्हे बरदस्त नहीं कर सकता । \n"
                + "18. शायद मै आपकी प्रतिछा कर सकती था । \n"
                + "19. शायद वह मुझे निराश कर सकता हैं । \n"
                + "20. शायद मै तुम्हे तंग कर सकती हू । ");

        // Button back
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an interstitial is ready, it is shown and finishing is left to onAdClosed;
                // otherwise the screen closes at once, so a missing ad never blocks leaving.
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
     * Replaces the default back handling without calling super, using the same
     * interstitial-or-finish choice as the back icon.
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
