/*
 * Shows a fixed lesson on the "used to" construction in a scrolling text view, with AdMob banner
 * and interstitial ads around it. onCreate reads the stored ad-consent value into ads_const, and
 * when Epic_const.isActive_adMob is set it loads both ads, adding the non-personalized extras
 * whenever that value is non-zero. The back arrow and the system back key share one exit path: if
 * an interstitial has finished loading it is shown, and its close callback loads another and
 * finishes the activity; otherwise the activity finishes at once.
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

public class UsedTo extends Activity {

    /**
     * Container from the layout that receives the banner AdView built at run time.
     */
    RelativeLayout layout;
    /**
     * Created in every onCreate, but given an ad unit, listener and load request only when ads are
     * active, so otherwise isLoaded stays false and leaving simply finishes.
     */
    InterstitialAd mInterstitialAd1;
    TextView textview;

    SharedPreferences spref;
    /**
     * Ad-consent flag read from "pref_ads": 0 requests ordinary ads, any other value requests
     * non-personalized ones.
     */
    int ads_const;
    /**
     * Builds the interstitial request from ads_const, so it must run after onCreate has read the
     * preference; it is called on first setup and again after each close.
     */
    private void requestNewInterstitial() {
        if (ads_const == 0) {
            AdRequest     adRequest = new AdRequest.Builder()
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
     * The "npa" = "1" extra is what marks a request as non-personalized; it is attached only when
     * ads_const is non-zero.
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

        // Converts pixels to density-independent units, for example 1080 px at density 2.75 gives
        // 392.7, truncated to 392 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color API exists only from Lollipop onward, so older devices keep their
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
             // clear FLAG_TRANSLUCENT_STATUS flag:
            Window window = this.getWindow();
             window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
             window.setStatusBarColor(getResources().getColor(R.color.speak));

        }
        setContentView(R.layout.usedto);

        layout = findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // Defaults to 0 when the key has never been stored, which selects personalized requests.
        ads_const= spref.getInt("ads_const",0);
        // Create the InterstitialAd

        mInterstitialAd1 = new InterstitialAd(this);

        // Setup exceptions are swallowed so that an ad failure never blocks the lesson text set
        // below.
        if (Epic_const.isActive_adMob) {

        try {
            mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);


            // Create ad listener
            mInterstitialAd1.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    // The replacement ad loads for any later show, while finish then leaves the
                    // lesson just after the ad is dismissed.
                    requestNewInterstitial();
                    finish();
                }
            });
            requestNewInterstitial();
            // Both branches build the same adaptive banner and differ only in whether the request
            // carries the non-personalized extras.
            if (ads_const == 0)
            {
                AdView adView = new AdView(this);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                layout.addView(adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();



                adView.loadAd(adRequest);
            }
            else {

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
            // Ads are optional; failures are ignored.
        }
        }
        // Runs outside the ad block, so the lesson appears whether or not ads are active or
        // failed.
        textview=findViewById(R.id.textViewusedto);

        textview.setText("\n\n"+"“Used to का प्रयोग हम अपनी किसी पुरानी आदत को बताने के लिए करते है, जिसे छो\u095c चुके है”"+"\n\n"+"पहचान:- किया करता था, किया करती थी ,"+"का आदी था"+"\n"+"(A)  "+"Sub+used to+v1+obj"+"\n"+"(N)  "+"Sub+did+not+use to+v1+obj"+"\n"+"(I)    I.W+did+sub+use to+v1+obj+?"+"\n"+"\n"+"Note :"+" जब भी "+"did"+" का प्रयोग  होगा तो "+"use to"+" का प्रयोग  करेंगे  न  कि "+"Used to"+" का "+"\n"+"\n"+"1.वह रोज झुठ बोला करता था."+"\n"+"He used to tell a  lie daily."+"\n"+"2.वह सिगरेट पिया करता था."+"\n"+"He used to smoke. "+"\n(सिगरेट पिने के लिए smoke का प्रयोग होता  है)"+" \n3."+"वह गाना गाया करती थी."+"\n"+"She used to sing a song."+"\n"+"\n"+"पहचान:-"+"किया करता है"+", "+"किया करती है "+","+"का आदी है"+"\n"+"(A)  Sub+is/am/are+used to+v1+obj"+"\n"+"(N)  Sub+is/am/are+not+used to+v1+obj"+"\n"+"(I)    I.W+is/am/are+sub+used to+v1+obj+?"+"\n"+"\n"+"1.हम "+
                        "12 घंटे काम किया करते है."+"\n We are used to  work at 12 hours . \n2.मै शराब पिने का आदी नहीं हु."+"\n I am not used to drink."+"\n"+"\n"+"Practice"+"\n"+"1.मै भिलाई में रहा करता था."+"\n"+"2.वह लेट आया करती थी."+"\n"+"3.तुम उसे क्यों पीटा करते हो?"+"\n"+"4.हम गार्डन में मिला करते थे."+"\n"+"5.मै रोज कसरत किया करता हु"+"\n"+"6.तुम कब आया करते थे ?"+"\n"+"7.क्या तुम रोज ल\u095cा करते थे ?"+"\n"+"8.वह कहा जाया करता है ?"+"\n"+"9.तुम रोज late क्यों आया करते हो ?"+"\n"+"10  हम बच्चो  को प\u095dाया करते थे ");


        // When an ad is shown here the activity stays open until onAdClosed calls finish.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if  (mInterstitialAd1==null) {
                                    finish();

                                }
                                else if (mInterstitialAd1.isLoaded()) {
                                    mInterstitialAd1.show();
                                } else {

                                    finish();
                                }


                            }
                        }
        );
    }
    /**
     * Follows the same rule as the back arrow, so the activity never closes underneath a visible
     * interstitial.
     */
    @Override
    public void onBackPressed() {

        if  (mInterstitialAd1==null) {
            finish();

        }
        else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();

        }

    }
}
