/*
 * Shows a fixed lesson on forming interrogative sentences, with the same ad wrapping as the other
 * grammar screens. onCreate colors the status bar on API 21 and later and reads the ads_const
 * preference. If Epic_const.isActive_adMob is set, it starts an interstitial load and adds an
 * adaptive banner to the adView container, with non-personalized extras when ads_const is nonzero.
 * It then fills a heading view and a body view in the can layout. Both back paths show a loaded
 * interstitial or finish, and closing that ad reloads and then finishes.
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

public class Intronegative extends Activity {
    /**
     * textview holds the lesson body and textview1 the heading. Both come from the can layout and
     * both get their text in onCreate.
     */
    TextView textview, textview1;
    SharedPreferences spref;
    /**
     * Copied from the "ads_const" preference in onCreate. A value of 0 sends plain requests and
     * any other value adds the npa extras.
     */
    int ads_const;
    /**
     * Container found by the adView id; the banner goes into it only when ads are active.
     */
    RelativeLayout layout;
    /**
     * Created in onCreate whether ads are enabled or not. With ads off, no load starts, isLoaded
     * stays false and back presses finish directly.
     */
    InterstitialAd mInterstitialAd1;

    /***** requestNewInterstitial() loads a new interstitial, non-personalized when ads_const is set *****/
    private void requestNewInterstitial() {
        // Needs the ad unit id, which onCreate sets before the first call. Later calls come from
        // onAdClosed on the same configured instance.
        if (ads_const == 0) {
            AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        } else {
            AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        }

    }

    /**
     * Returns a new Bundle on each call with "npa" = "1", the AdMob extra asking for
     * non-personalized ads. Both the interstitial and the banner requests use it.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad
        // width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Turns the pixel width into dp for the adaptive size call. For example, 1440 px at
        // density 3.5 gives 411.43, truncated to 411, and 720 px at 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // The height returned depends on the orientation when this is called, which here is once,
        // in onCreate.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and the flag changes need API 21, so older devices keep the bar their
        // theme gives them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();

            // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.speak_eng));
        }

        // Reuses the can layout; the heading and body ids below must exist in it, or setText fails
        // on null views.
        setContentView(R.layout.can);
        // Looked up before the ad block because the banner is added into it there.
        layout = findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);

        // Create an ad.
        mInterstitialAd1 = new InterstitialAd(this);
        // When this global switch is off, the interstitial gets no unit id or load and no banner
        // is built.
        if (Epic_const.isActive_adMob) {
            try {


                // The unit id must be set before requestNewInterstitial issues the first loadAd.
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

                // Set the AdListener.
                mInterstitialAd1.setAdListener(new AdListener() {
                    // Called after a shown interstitial is dismissed. It requests the next ad and
                    // finishes, so the screen closes only once the ad has gone.
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });

                // Begin loading your interstitial.
                requestNewInterstitial();


                // The two branches build the same banner, sized by getAdSize and attached to
                // layout; they differ only in adding the npa extras to the request.
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                } else {
                    AdView adView = new AdView(this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }


            } catch (Exception e) {
            }
        }

        // Runs after the ad block, so the text is filled even when ad setup threw, since the catch
        // above takes the exception.
        textview = findViewById(R.id.textViewcan);

        textview1 = findViewById(R.id.textViewcan1);
        // The heading is set in code, replacing whatever the can layout gives this view.
        textview1.setText("Interrogative Sentence");
        // The lesson is a single literal using "\n" breaks, with Hindi explanation and English
        // examples. Any content change means editing this string.
        textview.setText("\n\nयदि हम किसी से प्रश्न पूछना चाहते है या कोई हमसे प्रशन पूछना चाहता है, तो “Interrogative sentence” का प्रयोग करेगा ।\nलेकिन Interrogative Sentence बनाने या बोलने के लिए interrogative  words की जरुरत होगी \n\nजैसे:- \nकब - when\nकहां - where\nकैसे - how\nकौन - who\nक्या - what\n\nCase 1. किसी भी टेंस या  मॉडल्स के interrogative sentence के लिए  सबसे I.W पहले को लिखा जायेगा उसके बाद उस ग्रामर के helping verbs को लिखा जायेगा तथा फिर subject को लिखेंगे फिर बचे हुए अन्य शब्दों को. \nजैसे :- \nPresent Continuous \n\nI.W+is/am/are+sub+v4+obj+?\nतुम खाना क्यों पका रहे हो ? \nWhy are you cooking food? \nवह क्रिकेट कहाँ खेल रहा हैं ? \nwhere is he playing cricket? \n\nNote :- कुछ लोगो को लगता है की पहले वाक्य  में why के साथ are का प्रयोग करते है, \nजो की गलत धारणा  हैं।  चूँकि sub 'you' है अतः are  का प्रयोग हुआ  उसी तरह दूसरे वक्या में sub  'he' था इसलिए 'is' का प्रयोग हुआ. \n\nCase 2 :- यदि किसी वाक्य की शुरुवात 'क्या ' से हो, अर्थात जिसका उत्तर हम 'हा' या 'न' से दे , तो उसे translate करते समय “क्या” के लिए 'what' का प्रयोग नहीं करेंगे जैसे:- \nक्या तुम जा रहे हो? \nWhat are you going?(wrong) \nAre you going?(right) \n\nCase 3:- यदि किसी वाक्य में 'कौन' शब्द आये तो उसे interrogative formula से न बना कर affirmative formula से बनाते है. \nजैसे :- \nPast Indefinite \n(A) Sub+v2+obj. \n(N) sub+ did+not+v1+obj.\n(I) I.W+did+sub+v1+obj+?\n\nखाना कौन पकाया ? \nWho did cook food(wrong) \nWho cooked food(right) \n\ncase 4:-यदि किसी वाक्य में 'कितना ' शब्द आये तो उसके लिए how much या  how many का प्रयोग करते है , लेकिन इसके साथ में object को भी जो\u095c देंगे \nजैसे:- \nPresent Continuous \nI.W+is/am/are+sub+v4+obj+?\n\nतुम कितने पेन खरीद रहे हो ? \nHow many are you purchasing pens?(wrong) \nHow many pens are you purchasing?(right).");

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Shows the interstitial only once it has loaded and leaves finishing to
                // onAdClosed. If the ad is still loading, failed or is disabled, the screen
                // finishes at once.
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

    @Override
    public void onBackPressed() {

        // Takes the place of the default back handling, since super is not called; the screen ends
        // here or in onAdClosed after the ad.
        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();

        } else {
            finish();
        }
    }

}
