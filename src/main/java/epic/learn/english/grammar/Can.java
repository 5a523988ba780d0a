/*
 * Shows a Hindi-language lesson on the English modal "can" in a text view, with AdMob banner and
 * interstitial ads around it. onCreate colours the status bar, inflates the layout and reads the
 * stored ads_const preference. When AdMob is enabled, it then loads an interstitial and inserts an
 * adaptive banner into the layout. ads_const picks the request kind: 0 gives a plain request, and
 * any other value adds the non-personalized extras from getNonPersonalizedAdsBundle. Leaving the
 * screen by the back key or the back image shows the interstitial if one has loaded, and closing
 * that ad reloads and finishes; otherwise the activity finishes at once.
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

public class Can extends Activity {
    TextView textview;
    /**
     * Consent flag read from the pref_ads preferences in onCreate; it must be set before
     * requestNewInterstitial runs, since both the interstitial and the banner requests branch on
     * whether it is 0.
     */
    int ads_const;
    SharedPreferences spref;
    RelativeLayout layout;
    /**
     * Created in onCreate before any click or back handler can run, and shared by
     * requestNewInterstitial, the close listener and both exit paths.
     */
    InterstitialAd mInterstitialAd1;

    /**
     * Loads the next interstitial into mInterstitialAd1: with ads_const 0 the request is
     * personalized, otherwise it carries the npa extras so the AdMob adapter serves
     * non-personalized ads.
     */
    private void requestNewInterstitial() {
        if (ads_const == 0) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        } else {
            // Create an extras bundle to use the non-personalized ads.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }
    }
    /**
     * Builds the network extras passed with AdMobAdapter; the key npa set to 1 asks for
     * non-personalized ads, and a new Bundle is made on each call.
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

        // Converts the pixel width to density-independent pixels, truncating: 1080 pixels at
        // density 2.75 gives 392.7, cast to 392.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Status bar colouring needs API 21, so older devices keep the default bar; the
        // translucent flag is cleared because the set colour is not drawn while the bar is
        // translucent.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        // The layout must be set before any findViewById call, or layout and textview would be
        // null.
        setContentView(R.layout.can);
        layout = findViewById(R.id.adView);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // A missing key reads as 0, so a device with no stored choice gets personalized requests.
        ads_const = spref.getInt("ads_const", 0);
        mInterstitialAd1 = new InterstitialAd(this);
        // When AdMob is off, no ad unit is set and no load is requested, so the exit paths find
        // nothing loaded and simply finish.
        if(Epic_const.isActive_adMob) {
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                // Closing the shown interstitial loads a fresh one and then ends the activity,
                // completing the exit that showed it.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();
                // The two banner branches differ only in the npa extras; the view is added to the
                // layout before its ad loads so it is already placed.
                if(ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    mAdView.loadAd(adRequest);
                }else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    // Create an extras bundle to use the non-personalized ads.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);
                }
            }catch (Exception e){

            }
        }

        textview = findViewById(R.id.textViewcan);

        // Lesson text: a Hindi explanation of can with affirmative, negative and interrogative
        // patterns, sentence pairs, a can-be pattern, practice sentences and a note contrasting
        // can with may.
        String text = "\n" +
                "'Can का प्रयोग अपनी ताकत या शक्ति को प्रदर्शित करने के लिये किया जाता है ‘" +
                "\n\nपहचान :- सकता है ," +
                "सकती है\n" +
                "(A) Sub+can+v1+obj" +
                "\n(N) Sub+can+not+v1+obj \n" +
                "(I) I.w+can+Sub+v1+obj+? " +
                " \n\n1.मै आपके लिए क्या कर सकता हूँ ? \n" +
                "What can I do for you ?\n" +
                "2.क्या तुम बच्चो को पढ़ा सकते हो ? " +
                " \n" +
                "Can you teach the children ?\n" +
                "3.आप English बोल सकते हो  |   \n" +
                "You can speak English.\n" +
                "4.हम आपको पैसा नही दे सकते है |    \n" +
                "We can not give you money. " +
                " \n\n" +
                "पहचान :- हो सकता है ,बन सकता है\n" +
                "\nF- Sub+can+be+noun/adj  \n" +
                "1.वह बीमार हो सकता है |\n" +
                "He can be sick.\n" +
                "2.हम धोखेबाज नहीं हो सकते है |\n" +
                "We can not be cheater.\n" +
                "3.सवाल कठिन हो सकता है | \n" +
                "Question can be tough.\n" +
                "\nSelf Practice:- \n" +
                "1.वह यह कैसे कर सकता है ? \n" +
                "2.तुम Exam पास कर सकते हो |\n" +
                "3.आप मार्केट नहीं जा सकते हो |\n" +
                "4.क्या तुम मेरे साथ क्रिकेट खेल सकते हो ? \n" +
                "5.क्या आप Bike चला सकते है ?" +
                "\n" +
                "\nNote:- हमें ध्यान रखना चाहिए can व may का पहचान एक होता है " +
                "लेकिन दोनों का भाव (Sense) अलग अलग होता है  " +
                " ''Can'' का प्रयोग ताकत के लिए ''may'' का प्रयोग Permission के लिए किया जाता है ";
        textview.setText(text);
        View imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image follows the same exit rule as onBackPressed: show a loaded
                // interstitial and let its close listener finish, or finish now.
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
    /**
     * Replaces the default back behaviour without calling super, so the activity ends only through
     * finish here or through the interstitial's close listener.
     */
    @Override
    public void onBackPressed()
    {
        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }

}
