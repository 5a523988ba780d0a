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
 * Lesson screen for prepositions and conjunctions, on the shared "can" layout. AAn shows its
 * own lesson on the same page.
 */
public class preposition extends Activity {
    TextView textview, textview1;
    int ads_const;
    SharedPreferences spref;
    RelativeLayout layout;
    InterstitialAd mInterstitialAd1;

    private void requestNewInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        if (ads_const != 0) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle());
        }
        mInterstitialAd1.loadAd(builder.build());
    }

    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.speak));
        }
        setContentView(R.layout.can);
        layout = findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        mInterstitialAd1 = new InterstitialAd(this);
        if (Epic_const.isActive_adMob) {
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                layout.addView(mAdView);
                AdRequest.Builder builder = new AdRequest.Builder();
                if (ads_const != 0) {
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle());
                }
                mAdView.loadAd(builder.build());
            } catch (Exception e) {
            }
        }

        textview = findViewById(R.id.textViewcan);
        textview1 = findViewById(R.id.textViewcan1);
        textview1.setText(lessonTitle());
        textview.setText(lessonText());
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

    /** The page's heading; AAn, which shares this page, gives its own. */
    protected String lessonTitle() {
        return "Preposition/Conjunction";
    }

    protected String lessonText() {
        return "\n" +
                "Preposition (संबंधसूचक शब्द) वह शब्द है जो noun या pronoun से पहले आकर उसका संबंध " +
                "वाक्य के दूसरे शब्दों से बताता है |\n" +
                "हिंदी में ये शब्द बाद में आते है (में, पर, से, को, के लिए) लेकिन English में noun से पहले |\n" +
                "\nपहचान :- में , पर , से , तक , के लिए , के साथ\n" +
                "in - में (बड़ी जगह, महीना, साल) : in Delhi, in May, in 2020\n" +
                "on - पर (सतह, दिन, तारीख) : on the table, on Monday\n" +
                "at - पर (छोटी जगह, निश्चित समय) : at the station, at 5 o'clock\n" +
                "from - से (शुरुआत) , to - को/तक (अंत)\n" +
                "with - के साथ , for - के लिए , by - के द्वारा\n" +
                "since - से (निश्चित समय) , for - से (समय की अवधि)\n" +
                "\n1.किताब मेज़ पर है |\n" +
                "The book is on the table.\n" +
                "2.वह दिल्ली में रहता है |\n" +
                "He lives in Delhi.\n" +
                "3.मै 6 बजे स्टेशन पर मिलूँगा |\n" +
                "I will meet you at the station at 6 o'clock.\n" +
                "4.वह सोमवार से बीमार है |\n" +
                "He has been ill since Monday.\n" +
                "5.यह उपहार तुम्हारे लिए है |\n" +
                "This gift is for you.\n" +
                "\nConjunction (समुच्चयबोधक शब्द) दो शब्दों या दो वाक्यों को जोड़ता है |\n" +
                "\nपहचान :- और , लेकिन , या , क्योंकि , इसलिए , यदि , जब तक\n" +
                "and - और , but - लेकिन , or - या , because - क्योंकि ,\n" +
                "so - इसलिए , if - यदि , although - यद्यपि , until - जब तक\n" +
                "\n1.राम और श्याम दोस्त है |\n" +
                "Ram and Shyam are friends.\n" +
                "2.वह गरीब है लेकिन ईमानदार है |\n" +
                "He is poor but honest.\n" +
                "3.मै नहीं आया क्योंकि मै बीमार था |\n" +
                "I did not come because I was ill.\n" +
                "4.यदि तुम मेहनत करोगे तो पास हो जाओगे |\n" +
                "If you work hard, you will pass.\n" +
                "5.चाय लोगे या कॉफ़ी ?\n" +
                "Will you take tea or coffee?\n" +
                "\nSelf Practice:- \n" +
                "1.बिल्ली कुर्सी के नीचे है |\n" +
                "2.मै अपने भाई के साथ स्कूल जाता हूँ |\n" +
                "3.वह 2015 से यहाँ रहता है |\n" +
                "4.बारिश हो रही थी इसलिए हम घर पर रहे |\n" +
                "5.जब तक मै न आऊँ यहीं रुको |\n" +
                "\nNote:- Preposition के बाद pronoun हमेशा object form में आता है " +
                "(me, him, her, us, them) : He sat with me. (with I गलत है)";
    }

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
