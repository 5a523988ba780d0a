/*
 * Shows a grammar lesson screen, with AdMob banner and interstitial ads around it, and puts its
 * text into a TextView as one built string. onCreate colors the status bar, reads the stored
 * "ads_const" flag and, when the global ad switch is on, starts an interstitial load and adds an
 * adaptive banner to the ad container. Both ad requests carry the non-personalized extras only
 * when the flag is non-zero. Leaving by the back image or the system back key shows the
 * interstitial if it has loaded, and its close listener then reloads and finishes; otherwise the
 * activity finishes at once.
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

public class AbleTo extends Activity {

    TextView textview;
    SharedPreferences spref;
    /**
     * Zero selects requests without extras; any other stored value adds the "npa" bundle to both
     * the interstitial and the banner request.
     */
    int ads_const;
    RelativeLayout layout;
    /**
     * Created in onCreate whether or not ads are active, so the back handlers can always query
     * isLoaded on it.
     */
    InterstitialAd mInterstitialAd1;

    /**
     * Builds a request that matches ads_const and loads it into mInterstitialAd1. It is called at
     * startup and again from onAdClosed, so a fresh ad is fetched after each one shown. It needs
     * mInterstitialAd1 and ads_const to be set first.
     */
    private void requestNewInterstitial() {

        if (ads_const == 0) {

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();

            // Begin loading your interstitial.
            mInterstitialAd1.loadAd(adRequest);

        } else {

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();

            // Begin loading your interstitial.
            mInterstitialAd1.loadAd(adRequest);

        }

    }

    /**
     * AdMob reads the "npa" network extra set to "1" as a request for non-personalized ads. A new
     * Bundle is returned on every call.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp with truncation, for example 1080 px at density 2.625 gives
        // 411.43, which becomes 411 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21 on, so older devices keep the theme color. The
        // system-bar flag is required for the color to be drawn, and translucent status is cleared
        // so it does not override that color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }

        setContentView(R.layout.ableto);

        // The container must be looked up after setContentView, because before that it would not
        // be found.
        layout = findViewById(R.id.adView);
        // A missing "ads_const" reads as 0, which takes the personalized
        // path.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);

        mInterstitialAd1 = new InterstitialAd(this);

        // When the switch is off, no unit ID or listener is set and nothing loads, so isLoaded
        // stays false and leaving the screen simply finishes.
        if(Epic_const.isActive_adMob) {

            try {

                // set the ad unit ID
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

                // Reload the interstitial and leave the screen once it is closed
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });

                // Starts the first load now, so the ad can be ready by the time the user leaves.
                requestNewInterstitial();

                if (ads_const == 0) {

                    // The banner is built in code, sized from the screen width and attached to the
                    // container at runtime, rather than declared in the layout.
                    AdView adView = new AdView(this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);

                    layout.addView(adView);

                    AdRequest request = new AdRequest.Builder().build();

                    adView.loadAd(request);
                } else {

                    AdView adView = new AdView(this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);

                    layout.addView(adView);

                    AdRequest request = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();

                    adView.loadAd(request);

                }

            } catch (Exception e) {

            }

        }

        // Any exception thrown during ad setup is caught and ignored above, so this lesson text is
        // still shown.
        textview = findViewById(R.id.textViewAbleto);

        // A single concatenated string in which newlines separate the pattern lines, the examples
        // and the numbered practice list. The TextView shows it exactly as built.
        String text = "\n\n"+"पहचान:- पाता है,सक्षम है, लायक है , योग्य है "+"\n"
                +"(A)Sub+is/am/are+able to+v1+obj"+"\n"
                +" (N)Sub+is/am/are+not+able to+v1+obj"+"\n"
                +"(I) I.W+is/am/are+sub+able to+v1+obj+?"+"\n"
                +" "+"\n"
                +" Example:-"+"\n"
                +" 1. तुम अकेले जाने में सक्षम हो. "+"\n"
                +" You are able to go alone."+"\n"
                +" 2.तुम अंग्रेजी बोलने में सक्षम नहीं हो. "+"\n"
                +" You are not able to speak English. "+"\n"
                +"\n"
                +" Past:"+"\n"
                +"\n"
                +" पहचान:-पाता था,सक्षम था, लायक था  , योग्य था "+"\n"
                +" (A) Sub+was/were+able to+v1+obj"+"\n"
                +" (N) Sub+was/were+not+able to+v1+obj"+"\n"
                +" (I) I.W+was/were+sub+able to+v1+obj+?"+"\n"
                +"\n"
                +"\n"
                +" 1. क्या वह अकेले जाने में सक्षम था? "+"\n"
                +" Was he able to go alone?"+"\n"
                +" 2.वह तेज नहीं दौ\u095c पाती थी. "+"\n"
                +" She was not able to run fast. "+"\n"
                +"\n"
                +" Future:"+"\n"
                +"\n"
                +" पहचान:-सकेगा,पाएगा"+"\n"
                +" (A) Sub+will+be+able to+v1+obj"+"\n"
                +" (N) Sub+will+not+be+able to+v1+obj"+"\n"
                +" (I)  I.W+will+sub+be+able to+v1+obj+?"+"\n"
                +"\n"
                +"\n"
                +" 1.हम अकेले नहीं जा पायेंगे."+"\n"
                +"  We will not be able to go alone."+"\n"
                +" 2.भारत मैच नहीं जीत पायेगा. "+"\n"
                +"India will not be able to win the match."+"\n"
                +" "+"\n"
                +" Practice"+"\n"
                +" 1.क्या तुम अकेले जाने में सक्षम हो?"+"\n"
                +" 2.तुम हराने में सक्षम हो"+"\n"
                +" 3.मै खाना नहीं खा पाता था"+"\n"
                +" 4.मै खेलने में सक्षम था"+"\n"
                +" 5.क्या वह कार चला पायेगा?"+"\n"
                +" 6.मै तुम्हारी मदद नहीं कर पाऊंगा"+"\n"
                +" 7.हम पैसा नहीं दे पायेगे। "+"\n"
                +" 8.वह झूठ नहीं बोल पाती  है."+"\n"
                +" 9.क्या वह बच्चो को पढने में सक्षम था ?"+"\n"
                +" 10.क्या मोहन lock खोल पायेगा ?";

        textview.setText(text);

        // Behaves the same as onBackPressed, so the on-screen back image and the system key leave
        // the screen the same way.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Does not call super. The activity therefore closes either through finish here or later,
     * through the listener, once the shown ad is closed.
     */
    @Override
    public void onBackPressed() {

        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }
}
