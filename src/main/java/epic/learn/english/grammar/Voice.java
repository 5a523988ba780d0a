/*
 * Shows a fixed Hindi-language lesson on English active and passive voice in one text view, with
 * an AdMob banner and an interstitial around it. onCreate colours the status bar, inflates the
 * layout and reads the saved ads_const preference. When Epic_const.isActive_adMob is set, it also
 * configures the interstitial and adds a banner; both are requested with or without the
 * non-personalized extras, depending on that preference. Leaving the screen by the back image or
 * the system back key shows the interstitial if one has loaded, and otherwise finishes the
 * activity at once. When a shown interstitial is closed, its listener requests another ad and then
 * finishes the activity, so the ad delays the exit but does not prevent it.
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

/**
 * Activity holding the ad objects and the preference value they share. ads_const must be assigned
 * in onCreate before any ad request, because every request path branches on it.
 */
public class Voice extends Activity
{
    /**
     * Container found by the layout's adView id. The banner is created in code and added as its
     * child, so the layout itself declares no ad view.
     */
    RelativeLayout layout;
    TextView textview;
    /**
     * Preferences file pref_ads, opened in private mode. It is only read here, for the ads_const
     * key.
     */
    SharedPreferences spref;
    /**
     * Single interstitial reused across requests. onCreate sets its unit and listener before the
     * first load, and both exit paths check isLoaded before showing it.
     */
    InterstitialAd mInterstitialAd1;
    /**
     * Loads the next interstitial into mInterstitialAd1. With ads_const 0 the request carries no
     * network extras; any other value, such as 1, adds the non-personalized bundle through the
     * AdMob adapter. Both branches add the same test device entry. It depends on setAdUnitId
     * having run first, which onCreate does before its first call.
     */
    private void requestNewInterstitial()
    {
        if(ads_const==0)
        {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
            mInterstitialAd1.loadAd(adRequest);
        }
        else
        {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class,getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }
    }

    /**
     * Builds the network extras bundle that marks a request as non-personalized, by putting npa
     * set to "1". A new bundle is made on each call. Both the interstitial and the banner requests
     * attach it whenever ads_const is not 0.
     */
    public Bundle getNonPersonalizedAdsBundle()
    {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    /**
     * Computes an anchored adaptive banner size for the current orientation from the screen width
     * in density-independent pixels. For example, a 1080-pixel-wide display at density 3.0 gives
     * 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density converts to dp, the unit the adaptive size call takes. The
        // cast drops any fraction rather than rounding: 1080 at density 2.75 is 392.7, which
        // becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * Order matters here: layout, then preference, then ad setup, then the text and the back
     * handler. The ad block needs the layout container and the stored value, and a failure inside
     * it cannot stop the last two steps.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from Lollipop, API 21, so older devices keep the theme's
        // status bar. Drawing system bar backgrounds must be enabled and translucent status
        // cleared for the chosen colour to show.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        // The content view must be set before the findViewById calls below, which would otherwise
        // find nothing.
        setContentView(R.layout.voicegrammar);
        layout=findViewById(R.id.adView);
        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Read before the first ad request, because requestNewInterstitial and the banner branch
        // both test this value. A missing key gives 0, which means requests go without the
        // non-personalized extras.
        ads_const=spref.getInt("ads_const",0);
        // The interstitial object is created even when AdMob is off, so the exit handlers always
        // have an instance. In that case it never receives a unit or a load request, so it is not
        // loaded and both exits finish directly.
        mInterstitialAd1=new InterstitialAd(this);
        if (Epic_const.isActive_adMob)
        {
            // Any exception thrown while setting up either ad is caught and ignored. The lesson
            // text below is still set and the back handler is still registered.
            try
            {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                // Closing the ad completes an exit that showed an interstitial: the listener
                // queues a fresh load and then finishes this activity.
                mInterstitialAd1.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstitial();
                        Voice.this.finish();
                    }
                });
                // First interstitial load, made at screen start so an ad can be ready by the time
                // the user leaves.
                requestNewInterstitial();
                // Both banner branches build the same AdView with the adaptive size and the banner
                // unit. They differ only in whether the request adds the non-personalized bundle,
                // which matches the choice requestNewInterstitial makes for the same ads_const
                // value.
                if(ads_const==0)
                {
                    final AdView adView = new AdView(this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
                else
                {
                    final AdView adView = new AdView(this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }
            }
            catch(Exception e)
            {
            }
        }
        // Sets the whole lesson as one string. It holds an explanation in Hindi of the two voices
        // and the two passive types, the passive formula for each of eight tenses, a numbered
        // exercise list, passive formulas for sixteen modal patterns and a second exercise list.
        // Line breaks are embedded as \n characters, so the text view receives the layout of the
        // lesson ready-made.
        textview=findViewById(R.id.textViewvoice);
        textview.setText("\n" + "किसी भी बात को हम किस प्रकार से कहते है या किसी बात के कहने के तरीके " +
                "को voice कहा जाता है. वास्तव में हम किसी भी बात को 2 तरीके से कह सकते है," +
                " इसलिए 2 प्रकार के voice  होते है .\n" +
                "1) Active voice\n" +
                "2) Passive voice\n" +
                "\n" +
                "Active voice:- ऐसा voice  या ऐसा वाक्य जिसमे" +
                " हम 'subject' को सबसे ज्यादा  importance  देते है और object  को सबसे कम  importance " +
                " देते है, active  voice  कहलाता है | अर्थात  हमारे लिए कर्ता  (sub ) ज्यादा महत्वपूर्ण होता है" +
                " और object  कि importance कम होती है. इसलिए लिखते व  पढ़ते समय 'sub' को सबसे पहले और " +
                "'object' को हम अंत  में लिखते है." +
                "इस तरह हम कह  सकते  है जितना भी grammar  अब तक पढ़ा है सब के सब active voice  है ." + "\n" +
                "*Mohan has written a letter." + "\n" +
                "  Sub                                 obj" + "\n" +
                "\n" +
                "Passive voice:-" +
                "यह active voice  का ठीक उल्टा होता है,जहाँ  object importance ज्यादा देते है, " +
                "जबकि subject को सबसे कम | \n" +
                "Passive voice  दो प्रकार के होते है \n" +
                "Type 1:- एक ऐसा Passive voice जहाँ object का  importance '100 %' हो तथा  subject का " +
                "importance  'zero'  हो।  अर्थात वाक्य में केवल object  का उल्लेख किया जायेगा" +
                " जबकि subject  नदारद रहेगा |" + "\n" +
                "वास्तव में कभी -कभी ऐसी परिस्थिति  आ जाता है जहाँ  object  ही सब कुछ होता है, " +
                "object का importance   इतना ज्यादा हो जाता है कि उसे करने वाला अर्थात " +
                "subject कोई मायने नहीं रखता और उसका उल्लेख करने का कोई कारण  नहीं बनता।" + "\n" +
                "मतलब हमारे लिए object ही सब कुछ है लेकिन जिस प्रकार का कार्य हो रहा है या " +
                "जिस पर कार्य हो रहा है वही  सब कुछ है, लेकिन उस कार्य को करने वाला कोई भी हो " +
                "कोई मायने नहीं रखता। " + "\n" +
                "कुछ वर्षो पहले पेपर  हैडलाइन आया था की 'वीरप्पन मारा गया'" +
                "  यहाँ वीरप्पन  एक obj है  जिसे मार   दिया गया, " +
                "लेकिन इसे मारने वाला अर्थात  subject के बारे में नहीं बताया गया है, " +
                "क्योंकि उसका कोई भी importance नहीं है। " + "\n" +
                "\n" +
                "अन्य उदहारण :" + "\n" +
                "1. धोनी को कैप्टन  चुना गया." + "\n" +
                "2. भारत को सोने की  चिड़िया कहा जाता है. " + "\n" +
                "3. भारत में पहली  train 1853 में चलाया गया। " + "\n" +
                "4. तुम जरुर चुने जाओगे।" + "\n" +
                "5. पेड़ो को  काटा  जा रहा है। " + "\n" +
                " उपरोक्त सभी में object दिया है लेकिन subject के  बताया गया हैं।" +
                " क्योकि उसका कोई इम्पोर्टेंस नहीं है। " + "\n" +
                "\n" +
                "Type 2" + "\n" +
                "एक ऐसा Passive voice  जहाँ  sub  और obj  दोनों  दिया गया हो , लेकिन sub  सीधे  तौर  पर न आके 'द्वारा' के रूप में आया हो type 2  Passive voice  कहलाता है. " + "\n" +
                "1.राम ने रावण  को मारा  (Active voice)" + "\n" +
                "2.रावण  राम के द्वारा मारा गया  (Passive voice )" + "\n" +
                "दोनों ही वाकया में राम sub है और रावण obj है, लेकिन पहला वाक्य active voice है जबकि दूसरा वाक्य " +
                "  passive voice है क्योकि subject द्वारा के रूप में आ रहा है।  " + "\n" +
                "\n" +
                "1) Present Indefinite" + "\n" +
                "पहचान :- या जाता है, ई जाती है, ऐ जाते है " + "\n" +
                "F :- O + is/am/are + v3 + by +sub" + "\n" +
                "\n" +
                "2) Present Continuous" + "\n" +
                "पहचान :- या जा रहा है , आ जा रहा है , ऐ जा रहे है " + "\n" +
                "F :- O + is/am/are + being + v3 + by + sub" + "\n" +
                "\n" +
                "3) Present Perfect" + "\n" +
                "पहचान :- या जा चुका  है , आ जा चुका  है , ऐ जा चुका  है , या गया है , ऐ " +
                " गए है " + "\n" +
                "F :- O + have/has + been + v3 + by + sub" + "\n" +
                "\n" +
                "4) Past Indefinite" + "\n" +
                "पहचान :-या जाता था , ई जाती थी , ऐ जाते थे   " + "\n" +
                "F :- O + was/were + v3 + by + sub" + "\n" +
                "\n" +
                "5) Past Continuous" + "\n" +
                "पहचान :- या जा रहा था  , आ जा  था  , ऐ जा रहे थे  " + "\n" +
                "F :- O + was/were + being + v3 + by + sub" + "\n" +
                "6) Past Perfect" + "\n" +
                "पहचान :- या जा चुका   था  , आ जा चुका  था  , ऐ जा चुका  थे  , या गया था  , ऐ " +
                " गए थे " + "\n" +
                "F :- O + had + been + v3 + by + sub" + "\n" +
                "7) Future Indefinite" + "\n" +
                "पहचान :- या जायेगा, या जायेगा, ई  जाएगी    " + "\n" +
                "F :- O + will + be + v3 + by + sub" + "\n" +
                "8) Future Perfect" + "\n" +
                "पहचान :- या जा चुका  होगा  , आ जा चुका  होगा  , ऐ जा चुका  होंगे " + "\n" +
                "F :- O + will + have + been + v3 + by + sub" + "\n" +
                "\n" +
                "Exercise:- " + "\n" +
                "1. शेर कहाँ  पाये जाते है ?" + "\n" +
                "2.  इंग्लिश कहा बोली जाती है ?" + "\n" +
                "3.  सौ लोग मर गए ।" + "\n" +
                "4.  पेड़ कब काटा गया ?" + "\n" +
                "5.  तुम नहीं चुने जाओगे ।" + "\n" +
                "6.  पहला मैच कब खेला गया?" + "\n" +
                "7. खाना कैसे पकाया जाता है ?" + "\n" +
                "8.  तुम्हे नहीं बुलाया जा रहा है। " + "\n" +
                "9. लादेन पकड़ा गया ।" + "\n" +
                "10.  उसे नहीं बुलाया गया था ।" + "\n" +
                "11. तुम चुने जाओगे ।" + "\n" +
                "12.  एक ओवर में छः  गेंदे फेंकी जाती है। " + "\n" +
                "14.  उसे क्यों पीटा जा रहा है?" + "\n" +
                "15.  क्लास कल लिया जायेगा ।" + "\n" +
                "16. क्या बच्चो को बुलाया जा रहा है ?" + "\n" +
                "17. सौ सवाल पूछे गए। " + "\n" +
                "18. आम 15 रू किलो के हिसाब से बेचा  जा रहा है । " + "\n" +
                "19.काम ख़त्म किया जा चुका है ।" + "\n" +
                "20. पहली क्लास कब लिया गया  ?" + "\n" +
                "21.  हमे फिर से पढ़ाया गया ।" + "\n" +
                "22. क्या किताबे छापी जा रहीं थी ?" + "\n" +
                "23.  उसे कहां बुलाया जा रहा है ?" + "\n" +
                "24.  बच्चो को ईनाम दिया गया।" + "\n" +
                "25.  क्या पत्र लिखा जा चुका था?" + "\n" +
                "26. यात्रियों की तलाशी ली जा रही है ।" + "\n" +
                "\n" +
                "PASSIVE VOICE OF MODALS" + "\n" +
                "1) पहचान :- या जाना चाहिए । " + "\n" +
                "F :- O + should + be + v3 + by + sub" + "\n" +
                "O + should + not+be + v3 + by + sub" + "\n" +
                "Iw++ should +O+ be + v3 + by + sub" + "\n" +
                "\n" +
                "2) पहचान :-  या जाना चाहिये था । " + "\n" +
                "F :- O + should + have + been  + v3 + by + sub" + "\n" +
                "O + should + not+have + been  + v3 + by + sub" + "\n" +
                "IW+ should +O+ have + been  + v3 + by + sub+?" + "\n" +
                "\n" +
                "3) पहचान :- अवश्य / जरूर + या जाना चाहिये ।" + " \n" +
                "F :- O + must + be + v3 + by + sub" + "\n" +
                "O + must + not+be + v3 + by + sub" + "\n" +
                "IW+ must+O + be + v3 + by +sub+?" + "\n" +
                "\n" +
                "4) पहचान :- या जा सकता है ।" + " \n" +
                "F :- O + can + be + v3 + by + sub" + "\n" +
                "O + can +not+ be + v3 + by + sub" + "\n" +
                "I.W+can+O + be + v3 + by + sub+?" + "\n" +
                "5)पहचान :- या जा सका / या जा सकी ।" + " \n" +
                "F :- O + could+ be + v3 + by + sub" + "\n" +
                "\n" +
                "6) पहचान :- या जा सकता था ।" + " \n" +
                "F :- O + could+ have + been  + v3 + by + sub" + "\n" +
                "\n" +
                "7) पहचान :- या जाना है ।" + " \n" +
                "F :- O +  have to/ has to + be  + v3 + by + sub" + "\n" +
                "O + do/does+not+have to + be  + v3 + by + sub" + "\n" +
                "IW+ do/does +O+have  to + be  + v3 + by + sub+?" + "\n" +
                "\n" +
                "8) पहचान :- या जाना था  ।" + " \n" +
                "F :- O +  had to + be  + v3 + by + sub" + "\n" +
                "O + did+not+have to + be  + v3 + by + sub" + "\n" +
                "IW+did+O+have  to + be  + v3 + by + sub+?" + "\n" +
                "\n" +
                "9 ) पहचान :- या जाना पड़ेगा ।" + " \n" +
                "F :- O +  will + have to  + be  + v3 + by + sub" + "\n" +
                "O +  will + not+have to  + be  + v3 + by + sub" + "\n" +
                "IW+  will+O + have to  + be  + v3 + by + sub+?" + "\n" +
                "\n" +
                "10 ) पहचान :- शायद या जा सकता है।" + " \n" +
                "F :- O + may + be  + v3 + by + sub" + "\n" +
                "O + may not+ be  + v3 + by + sub" + "\n" +
                "IW+ may+O + be  + v3 + by + sub" + "\n" +
                "\n" +
                "11) पहचान :- शायद या जा सकता था ।" + " \n" +
                "F :-O + might + be  + v3 + by + sub" + "\n" +
                "O + might +not+ be  + v3 + by + sub" + "\n" +
                "IW+ might+O + be  + v3 + by + sub+?" + "\n" +
                "\n" +
                "12) पहचान :- शायद गया / चुका हो ।" + " \n" +
                "F :- O + might +have +been + v3 + by + sub" + "\n" +
                "O + might +not+have +been + v3 + by + sub" + "\n" +
                "IW+ might+O +have +been + v3 + by + sub+?" + "\n" +
                "\n" +
                "13) पहचान :- या जाता / आ जाता ।" + " \n" +
                "F :- O +would +be + v3 + sub" + "\n" +
                "O +would +not+be + v3 + sub" + "\n" +
                "IW+would+O +be + v3 + sub+?" + "\n" +
                "\n" +
                "14) पहचान :- या गया होता ।" + " \n" +
                "F :- O +would + have + been  + v3 + by+sub" + "\n" +
                "O +would + have +not+ been  + v3 + by+sub" + "\n" +
                "IW+would+O + have + been  + v3 + by+sub" + "\n" +
                "\n" +
                "15) पहचान :- या जाने को है ।" + " \n" +
                "F :- O + is/am/are + to +be + v3 + by +sub" + "\n" +
                "O + is/am/are + not+to +be + v3 + by +sub" + "\n" +
                "IW+ is/am/are+O + to +be + v3 + by +sub+?" + "\n" +
                "16) पहचान :- या जाने को था  ।" + " \n" +
                "F :-  O + was/were + to +be + v3 + by +sub." + "\n" +
                "O + was/were +not+ to +be + v3 + by +sub." + "\n" +
                " IW++ was/were+O + to +be + v3 + by +sub+?" + "\n" +
                "\n" +
                " Exercise:" + "\n" +
                "1. मैच कहां खेला जाना है ?" + "\n" +
                "2. तुम चुने जा सकते हो । " + "\n" +
                "3. क्या बच्चो को ईनाम दिया जाना है? " + "\n" +
                "4. पुलिस  को जरूर बुलाया जाना है " + "\n" +
                "5. कैच लिया जा सकता था । " + "\n" +
                "6. यह किया जा सकता है । " + "\n" +
                "7. उसे रोज पढाया जाना चाहिये । " + "\n" +
                "8. क्या किताबे बाँटी जानी थी? " + "\n" +
                "9. ताला तोड़ा जाना पड़ेगा । " + "\n" +
                "10. मैच नहीं जीता जा सका । " + "\n" +
                "11. इन्कम टैक्स दिया जाना चाहिए । " + "\n" +
                "12. क्या लेटर लिखा जाना चाहिए ?" + "\n" +
                "13. पैसा लौटाया जाना पड़ेगा । " + "\n" +
                "14. क्या खाना पकाया जाना था ?");

        // Back image handler. It makes the same decision as onBackPressed, so a change to the exit
        // rule has to be made in both places.
        View imgback=findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                if(mInterstitialAd1==null)
                {
                    finish();
                }
                else
                {
                    // A loaded ad is shown instead of finishing, and the finish then happens in
                    // onAdClosed. If the request has not completed, or has failed, the activity
                    // closes immediately.
                    if(mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        finish();
                    }
                }
            }
        });
    }
    /**
     * Same show-or-finish rule as the back image.
     */
    public void onBackPressed()
    {
        // Overrides the default back behaviour without calling super.onBackPressed. Calling finish
        // here gives the same result as the default when no ad is shown.
        if(mInterstitialAd1==null)
        {
            finish();
        }
        else
        {
            if(mInterstitialAd1.isLoaded())
            {
                // Showing the ad leaves the activity open. The ad listener set in onCreate
                // finishes it once the ad is closed.
                mInterstitialAd1.show();
            }
            else
            {
                finish();
            }
        }
    }
    /**
     * Personalization choice read from pref_ads in onCreate. A value of 0 sends requests without
     * the non-personalized bundle, and any other value adds it. The field holds the Java default
     * of 0 until onCreate assigns it.
     */
    int ads_const;
}
