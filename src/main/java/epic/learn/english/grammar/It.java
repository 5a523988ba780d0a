/*
 * Shows a fixed Hindi-and-English lesson on the uses of "It" and surrounds it with a banner ad and
 * an interstitial ad shown when the user leaves. onCreate reads the ads_const preference, which
 * decides whether both ad requests carry the non-personalized extras bundle. The interstitial,
 * banner and listener are set up only when Epic_const.isActive_adMob is true. The back image and
 * the system back button share one exit path: show the interstitial if it has loaded, otherwise
 * finish. Closing the interstitial starts a new load and then finishes the activity.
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

public class It extends Activity {
    /**
     * Read from the "pref_ads" preferences in onCreate. A value of 0 selects plain ad requests,
     * and any other value adds the non-personalized extras to both the interstitial and banner
     * requests.
     */
    int ads_const;
    /**
     * Shared by onCreate, the back-image listener and onBackPressed. It is created even when ads
     * are inactive, but then it gets no ad unit and nothing in this class loads it, so isLoaded
     * stays false and leaving simply finishes.
     */
    InterstitialAd mInterstitialAd1;
    RelativeLayout layout;
    TextView textview;
    SharedPreferences spref;

    /**
     * Called once at startup and again from onAdClosed. Each call builds a request that matches
     * ads_const, so a fresh interstitial starts loading just before the activity finishes.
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
     * Returns a new bundle that is passed through AdMobAdapter. Its "npa" key set to "1" is the
     * AdMob extra that asks for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Adaptive banners take their width in dp, so the pixel width is divided by density. For
     * example, 1080 px at density 3.0 gives 360 dp, and 1080 px at 2.625 gives 411.43, which the
     * int cast truncates to 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from Lollipop on. It takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent-status flag cleared, which is
        // why the two flag calls come first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak_eng));

        }

        setContentView(R.layout.it);
        // This container receives the banner. The lookup must come after setContentView, or
        // findViewById has no layout to search.
        layout=findViewById(R.id.adView);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // A missing key yields 0, so a first run uses plain requests.
        ads_const=spref.getInt("ads_const", 0);
        mInterstitialAd1 = new InterstitialAd(this);


        // Any exception thrown during ad setup is swallowed by the empty catch, so execution still
        // reaches the lesson text below.
        if (Epic_const.isActive_adMob) {
            try {

                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                // Because onAdClosed calls finish, calling show() in the exit path is what ends
                // the activity once the user closes the ad.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                // The first load starts at creation so the ad has the whole reading time to become
                // ready before the user leaves.
                requestNewInterstitial();

                // The two branches differ only in whether the banner request adds the
                // non-personalized extras.
                if (ads_const == 0) {
                    AdView mAdView1 = new AdView(this);
                    mAdView1.setAdSize(getAdSize());
                    mAdView1.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // add the adView to the adView container
                    layout.addView(mAdView1);
                    // request a banner ad
                    mAdView1.loadAd(new AdRequest.Builder()
                            .build());
                } else {
                    AdView mAdView1 = new AdView(this);
                    mAdView1.setAdSize(getAdSize());
                    mAdView1.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // add the adView to the adView container
                    layout.addView(mAdView1);
                    // request a banner ad
                    mAdView1.loadAd(new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build());
                }

            } catch (Exception e) {
            }
        }

        // The whole lesson is a single literal. Each "\n" is a line break, and blank lines
        // separate the numbered rules and examples.
        textview=findViewById(R.id.textViewit);
        textview.setText("\n\nएक प्रश्न से बात की शुरुआत करते है ' आज शुक्रवार है ' । इसे अंग्रेजी में translate करे । तो आपके मन में ख्याल आया होगाT- ”Today is Friday”. जो की गलत है । उसी तरह से दूसरा वाक्य जैसे :- 'कल मेरा जन्मदिन है । Tomorrow is my birthday. यह भी गलत है ।\nज्यादातर भारतीय इसी प्रकार की गलती करते है, बल्की हमे It का प्रयोग करना चाहिए | \nआज  शुक्रवार है ।\nIt is Friday today. Or Today it is Friday.\n  हमे लगता है 'It' का कोई महत् नहीं है । 'It' हमारे लिए ज्यादा मायने नहीं रखता है । जबकि 'It' का प्रयोग अनेक स्थानो पर किया जाता है –\n\n1. महीनो के नाम बताने के लिए 'It' का प्रयोग किया जाता है ।\nजैसे – \n मार्च का महीना है ।\n It is the month of March.\n\n जून का महीना था ।\n It was the month of June.\n\n2. दिनाँक या तारीख बताने के लिए 'It' का प्रयोग किया जाता है ।\n आज 26 जनवरी है ।\n Today it is 26 January.\n\n कल 27 मई है ।\nTomorrow it is 27 may.\n\n 3. दिनों के नाम बताने के लिए 'It' का प्रयोग किया जायेगा ।\nआज सोमवार है ।\n It is Monday today.\n\n कल रविवार था ।\n Yesterday it was Sunday\n\n 4. सन या वर्ष को बताने के लिए:-\n1. 2015 है ।\n It is 2015.\n\n2. 1947 था ।\n It was 1947.\n\n5. वर्षा होना या बर्फ गिरना इत्यादि को बताने के लिए It का प्रयोग sub. के रूप में किया जायेगा ,लेकिन ध्यान रहे वर्षा होने के लिए rain का प्रयोग होगा न की falling water. उसी तरह से  बर्फ गिरने के लिए snow का प्रयोग न की falling ice. जैसे\n वर्षा हो रही है ।\n It is raining.\n\n वर्षा होगी ।\n It will rain.\n\n बर्फ गिर रही थी ।\n It was snowing.\n\n 6.'It' का प्रयोग मौसम एवं ऋतुओ के लिए भी किया जाता है ।\n जैसे:-\n ग्रीष्म ऋतु है ।\n It is summer season.\n\n ठण्ड का मौसम था ।\n It was winter season.\n\n आज बहुत गर्मी है ।\n Today it is very hot.\n\n कल बहुत ठण्ड था ।\n Yesterday it was very cold.\n\n 7. किसी वाक्य में 'न' लगी हो तो 'It' का प्रयोग करेंगे ।\n जैसे -\n अब चलना ठीक है ।\n Now it is good to go.\n\n धूम्रपान करना बुरा है ।\n It is bad to smoke.\n\n 8.'It' का प्रयोग निर्जीव वस्तु,पछी ,छोटे -मोटे जानवर,कीड़े-मकोड़े,नवजात शिशु,नपुंशक व्यक्ति के लिए किया जाता है ।\nयह एक किताब है ।\nIt is a book.\n\n यह एक सुंदर तितली है ।\n It is a verybeautiful butterfly.\n\n यह मेरा बच्चा है ।\n It is my baby.\n\nNote:- ध्यान रहे इस\nतरह से वाक्य का प्रयोग न करे । जैसे :-\nIt is mohan.or It is my friend. etc.\n\n9. 'It' का प्रयोग दिए जा रहे वाक्यो के लिए भी किया जाता है । \nजैसे :-\n आज मेरा उपवास है ।\n Today it is my fast.\n\n अगले महीने मेरी शादी है ।\n Next month it is my marriage.\n\n सोमवार को फाइनल है ।\n It is final on monday.\n\n अब तुम्हारी पारी है ।\n Now it is your turn.\n\n 25 December को Cristmas है ।\n It is Cristmas on 25 dec.\n\n 10. 'It' का  प्रयोग घडी के समय को बताने के लिए किया जाता है । \nजैसे:-\n 10 बजा है ।\n It is 10 O'clock.\n\n 12 बजा  है |\n It was 12 O'clock.\n\n अक्सर ऐसा देखा गया है घडी के समय बताने में हमे कठिनाई महसूस होती है । चलिए इस विषय पर विस्तारपुर्वक चर्चा किया जाये ।\n Case no.\n 12 बजने के लिए 5 min. बाकि है ।\n\n It is 5 to 12.\n\nNote:- याद कैसे करे :-\nउपरोक्त वाक्य में 12 बजा नहीं है , है , 5 min. की कमी है । एक लिफाफा ले उसमे 5 को डाल दे फिर ऊपर 'to' लिखकर 12 को दे दे ।\n इस तरह से पूरा वाक्य होगा -\n It is 5 to 12.\n It is + 5+to+12.\n\nex. 12 बजने के लिए 15 min. बाकी है ।\n It is 15 to 12.\n or\n It is quarter to 12.\n\nCase 2.\n ex. 10 बजकर 5 min. हुए है ।\n It is 5 past ten.\n\n Note:- याद कैसे रखे - 10 तो  बजा ही लकिन 5 min. भी बीत गया  अर्थात 5 भूतकाल में चला गया तो इसे past में डाल दे ।\n ex. 12 बजकर 30 min. हुआ है ।\n It is 30 past 12.\n It is half past 12.\n\n बाकि / कम = to\n बजकर / =past");

        // Repeats the onBackPressed logic, so the on-screen back image and the system back key
        // leave the same way.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd1 == null) {
                    finish();
                } else {
                    // isLoaded is false while the ad is still loading or after a failed load. In
                    // either case the activity finishes at once instead of waiting.
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else
                        finish();

                }
            }
        });


    }
    /**
     * super.onBackPressed is not called. The activity ends either through finish here or later
     * through onAdClosed after the ad is dismissed.
     */
    @Override
    public void onBackPressed() {

        if (mInterstitialAd1 == null) {
            finish();
        } else {
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();
            } else
                finish();


        }
    }
}
