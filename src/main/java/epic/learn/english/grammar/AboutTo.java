/*
 * Displays an "about to" grammar lesson from a built string and surrounds it with AdMob ads. In
 * onCreate, after tinting the status bar, it reads "ads_const" from preferences and, if the global
 * ad switch is set, wires an interstitial with a close listener, starts its load and attaches an
 * adaptive banner. A non-zero flag adds the non-personalized extras to both requests. The back
 * image and the back key share one rule: show the interstitial when it is loaded, letting its
 * close callback reload and finish, or else finish directly.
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

public class AboutTo extends Activity {

    TextView textview;
    SharedPreferences spref;
    /**
     * A value of 0 gives plain requests; anything else attaches the "npa" extras to every ad
     * request made here.
     */
    int ads_const;
    RelativeLayout layout;
    /**
     * Always assigned in onCreate, even with ads off, so the exit handlers find an object whose
     * isLoaded is false unless a load succeeded.
     */
    InterstitialAd mInterstitialAd1;

    /**
     * Picks the request variant from ads_const and begins loading. It runs once at startup and
     * once after each close, so the next exit can show another ad.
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
     * Supplies the network extras bundle with "npa" set to "1", which AdMob takes as a request to
     * serve non-personalized ads.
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

        // The adaptive banner API expects a width in dp. For example, 720 px at density 2.0 gives
        // exactly 360 dp, and any fraction is dropped by the int cast.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar color call is only available from Lollipop. Drawing system bar
        // backgrounds must be enabled, and translucency off, for the color to take effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }

        setContentView(R.layout.aboutto);

        // Looked up only after the layout is inflated, since the banner is added to this
        // container.
        layout = findViewById(R.id.adView);
        // When "ads_const" was never stored it reads as 0, giving
        // personalized requests.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);

        mInterstitialAd1 = new InterstitialAd(this);

        // With the switch off nothing is requested, and both exit paths reduce to finish.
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

                // The first interstitial load runs here, well before any exit press can ask for
                // it.
                requestNewInterstitial();

                if (ads_const == 0) {

                    // Both banner branches build the same view and differ only in whether the
                    // request carries the non-personalized bundle.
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

        // Reached even if ad setup threw, because that exception is swallowed by the catch above.
        textview = findViewById(R.id.textViewAboutto);

        // Built by concatenation, with newlines separating the explanation, the pattern lines, the
        // examples and two practice lists.
        String text = "\n"
                + "यदि कोई व्यक्ति या  हम किसी ऐसे  कार्य के बारे मे\u0901 बताना चाहते है, जिसे  निकट भविष्य मे\u0901 करने वाले है About to का प्रयोग करेंगे "+"\n"
                + "पहचान:- ने वाला है , ने वाली है , ने  वाला हू\u0901"+"\n"
                +"(A)  Sub+is/am/are+about to+v1+obj"+"\n"
                +"(N)  Sub+is/am/are+not+about to+v1+obj"+"\n"
                +"(I)    I.W+is/am/are+sub+about  to+v1+obj+?"+"\n"
                +"\n"
                + "e.g"+"\n"
                +"वह आने वाला है |"+"\n"
                +"He is about to come."+"\n"
                +"हम कार खरीदने वाले है  |"+"\n"
                +"We are about to buy a car."+"\n"
                +"तुम क्या पढ\u093cाने वाले हो ?"+"\n"
                +"What are you about to teach?"+"\n"
                + "\n"
                +"Practice:-"+"\n"
                + "1.वह अनिता से शादी करने वाला है |"+"\n"
                + "2.अजय अपनी नोकरी छोडने वाला है |"+"\n"
                + "3.आप क्या पूछने वाले हो?  "+"\n"
                + "4.वे नही\u0901 जाने वाले है |"+"\n"
                + "5.क्या आप अपने मोबाइल बेचने वाले हो?"+"\n"
                + "6.वह मरने वाला है |"+"\n"
                + "\n"
                +"Past (was/were) with about to"+"\n"
                +"पहचान:- ने वाला था  , ने वाली था  ,ने  वालाथा "+"\n"
                +"(A)  Sub+was/were/are+aboutto+v1+obj"+"\n"
                +"(N)  Sub+was/were/are+not+aboutto+v1+obj"+"\n"
                +"(I) I.W.+was/were/are +sub+ about to +v1+ obj+?"+"\n"
                +"\n"
                + "e.g"+"\n"
                +"1.वह आने वाली थी|"+"\n"
                +"She was about to come"+"\n"
                +"2.वह नहीं बैठने वाला था|"+"\n"
                +" He was not about to sit"+"\n"
                +"\n"
                + "Practice"+"\n"
                + "1.क्या वह आने वाला था."+"\n"
                + "2.वर्षा होने वाली था."+"\n"
                + "3.क्या वह पे\u095c काटने वाला था. "+"\n"
                + "4.पुलिस उसे छो\u095cने वाली थी. "+"\n"
                + "5.तुम  क्या खरीदने वाले थे? "+"\n"
                + "6.क्या वह अनीता से शादी करने वाला था ? "+"\n"
                +"7.वह अपना कार बेचने वाला  था. "+"\n"
                +"8.वह क्या पूछने वाला था ? "+"\n"
                +"9.बच्चे नहीं जाने वाले थे। ";

        textview.setText(text);

        // Uses the same rule as onBackPressed, so both ways out show a loaded ad before closing.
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
     * Replaces the default back action without calling super, so the close listener's finish ends
     * the screen when an ad is shown.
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
