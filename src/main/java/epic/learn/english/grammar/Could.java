/*
 * Shows a Hindi-language lesson on the English modal "could", with the same AdMob banner and
 * interstitial handling around it. onCreate sets the status bar colour and loads the could layout,
 * then reads ads_const from the pref_ads preferences. When AdMob is enabled, it requests an
 * interstitial and adds an adaptive banner to the layout, personalized when ads_const is 0 and
 * non-personalized otherwise. Both the back key and the back image show a loaded interstitial,
 * whose close listener reloads it and finishes; with nothing loaded they finish directly.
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

public class Could extends Activity {
    TextView textview;
    /**
     * Read once in onCreate before any ad request; 0 selects plain requests, any other stored
     * value selects requests carrying the npa extras.
     */
    int ads_const;
    SharedPreferences spref;
    RelativeLayout layout;
    /**
     * Built in onCreate and used by the load helper, the close listener and both exit handlers.
     */
    InterstitialAd mInterstitialAd1;

    /**
     * Requests the next interstitial, adding the non-personalized extras unless ads_const is 0;
     * the onAdClosed listener also calls it so another ad is loading after each one shown.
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
     * Fresh extras bundle with npa set to 1, the AdMob signal for non-personalized ads.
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

        // Width in dp after truncation, e.g. 720 pixels at density 2.0 gives 360, used as the
        // anchored adaptive banner width for the current orientation.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Colours the status bar only on API 21 and later, where drawing the bar background is
        // enabled and translucency cleared so the colour shows.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        // Must come before the findViewById calls that fill layout and textview.
        setContentView(R.layout.could);
        layout = findViewById(R.id.adView);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        mInterstitialAd1 = new InterstitialAd(this);
        // With AdMob off the interstitial gets no ad unit and no load, so both exit paths fall
        // through to finish.
        if(Epic_const.isActive_adMob) {
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                // Reloads and then ends the activity once the user dismisses the interstitial
                // shown on exit.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();
                // Both branches build and attach the banner the same way; only the non-zero branch
                // attaches the npa extras to its request.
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

        textview = findViewById(R.id.textViewcould);

        // Lesson text: Hindi markers and sentence patterns for could, could be, could have with v3
        // and could have been, example pairs, practice sentences and a note on could for polite
        // requests.
        String text = "\n\nपहचान  :- सका , सकी ,सके  । \nF:- Sub+could+v1+obj\n"+
                "\nExample:- \n" +
                "1.मै  नहीं जा सका. \n I could not go. \n" +
                "2.हम कार  नहीं चला सके।\n We could not drive a car. \n"+
        "3.क्या वह मैच जीत सका ? \n Could he win the match? \n" +

        "\nपहचान :- हो सका , बन सका । \n"+
        "F : Sub + could + be + noun/adj\n" +

        "\nपहचान :- सकता  था , सकती  थी , सकते थे \n"+
        "F : Sub + could + have + v3 + obj\n" +

        "\nपहचान :- हो सकता था , बन  सकता था \n"+
        "F : Sub + could + have + been + noun/adj\n" +

        "\nPractice:- \n"+
        "1.क्या वह स्कूल जा सका ? \n" +
        "2.वह पैसे नहीं दे सकी . \n" +
        "3.हम उसे नहीं पीट  यही सके . \n"+
        "4.मै  एग्जाम पास नहीं कर सका .\n" +
        "5.\tतुम अकेले जा सकते थे . \n" +
        "6.भारत मैच जीत सकती थी . \n"+
        "7.वह गाना  नहीं गा  सकती थी. \n"+
        "8.क्या तुम उसे पढ़ा सकते थे ? \n"+
        "9.वह कहाँ  जा सकता था ? \n"+
        "10.हम दरवाजा तोड़ सकते थे . \n"+
        "\nNote :- कभी  कभी can की जगह  हम could का प्रयोग करते है,"+
        " जब हम किसी से polite request  करना चाहते हो .";


        textview.setText(text);
        View imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit rule as onBackPressed, so a tap on the back image and the back key
                // behave alike.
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
     * Does not call super; the activity closes only through finish here or in the interstitial's
     * close listener.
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
