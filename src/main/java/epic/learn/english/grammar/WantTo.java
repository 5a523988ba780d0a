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

public class WantTo extends Activity {

     RelativeLayout layout;
    InterstitialAd mInterstitialAd1;

    SharedPreferences spref;
    int ads_const;
    TextView textview;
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

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
             // clear FLAG_TRANSLUCENT_STATUS flag:
            Window window = this.getWindow();
             window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
             window.setStatusBarColor(getResources().getColor(R.color.speak));

        }
        setContentView(R.layout.wantto);

        layout = findViewById(R.id.adView);
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const= spref.getInt("ads_const",0);
        // Create the InterstitialAd
        mInterstitialAd1 = new InterstitialAd(this);

        if (Epic_const.isActive_adMob) {

        try {
            mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);


            // Create ad listener
            mInterstitialAd1.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    requestNewInterstitial();
                    finish();
                }
            });
            requestNewInterstitial();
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
       textview=findViewById(R.id.textViewwantto);

        textview.setText("\n\n\n "+"यदि "+"कोई व्यक्ति"+" या "+"हम"+" अपनी "+"किसी"+" चाहत "+"के "+"बारे "+"में "+"बताना "+"चाहते "+"हैं"+"\u0020"+"तो Want to /Wants to का प्रयोग करेंगें ।"+"\nपहचान :- "+"चाहता हैं"+", "+"चाहती हैं"+", "+"चाहता हूँ।"+"\n"+"\nAffirmative:- sub+want to/wants to +v1+obj"+"\n"+"note:- "+"यदि "+"sub"+"- "+"he, "+"she, "+"it"+", "+"N."+"S"+"\u0020"+"हो तो "+"wants to"+" "+"का "+"प्रयोग "+"करें"+"\u0020"+"और "+"यदि "+"sub"+"- "+"I, "+"we , "+"you, "+"they, "+"N.P"+"\u0020"+" हो तो "+"want to"+" का "+"प्रयोग "+"करेगें "+"।"+"\n"+"\nExample :- "+"\n"+"1"+"\u0020"+"मैं "+"एक "+"मोबाईल "+"खरीदना "+"चाहाता ह\u0945\u0942"+"\u0020"+"।"+"\n"+"I want to buy a mobile ."+"\n"+"2. "+"वह "+"इंगलिश "+"सीखना "+"चाहता "+"है"+"\u0020"+"।"+"\n"+"He wants to learn English  ."+"\n"+"3. "+"हम "+"आपसे "+"मिलना "+"चाहते है"+"\u0020"+"।"+"\n"+"We want to meet you ."+"\n"+"\nNegative :- sub+do/does+not +want to +v1+obj "+"\n"+"\n"+" "+"Note : - "+"\u0028"+"1"+"\u0029"+"\u0020"+"जब "+"भी"+"\u0020"+"हम"+" "+"do/does"+" "+"का "+"प्रयोग "+"करते "+"है"+","+" "+"तो"+" "+"wants to"+" का "+"प्रयोग "+"नहीं "+"किया "+"जाता "+"हैं"+" ।"+"\n"+"\u0028"+"2"+"\u0029"+" "+"He"+" "+","+" "+"She"+" "+","+" "+"It"+" "+","+" "+"N.s"+" "+"के "+"साथ"+" "+"does"+" "+"का "+"प्रयोग "+"किया "+"जाता "+"है"+"ं"+"।"+" "+"जबकि"+" "+"I"+","+" "+"we"+","+" "+"you"+","+" "+"they"+","+" "+"N.p"+" "+"के "+"साथ"+" "+"do"+" "+"का "+"प्रयोग "+"किया "+"जायेगा"+" "+"।"+"\n"+"\nExample :- "+"\n"+"1. "+"मै"+" "+"नही"+" "+"जाना"+" "+"चाहता "+"है"+"ं"+" "+"।"+"\n"+"I do not want to go ."+"\n"+"2. "+"वह"+" "+"नहीं "+"जाना"+" "+"चाहता "+"है"+" "+"।"+"\n"+"He does not want to go ."+"\n"+"3. "+"हम"+" "+"नहीं "+"खेलना"+" "+"चाहतें"+"\u0020"+"है"+"।"+"\n"+"We do not want to play. "+"\n"+"\nInterrogative:- I.w.+do/does+sub+want to +V1+obj+?"+"\n"+"1. "+"तुम"+" "+"क्रिकेट"+" "+"क्यों"+" "+"खेलना"+" "+"चाहते"+" "+"हो"+" "+"?"+"\n"+"Why do you want to play cricket ?"+"\n"+"2. "+"क्या"+" "+"तुम"+" "+"जाना"+" "+"चाहते"+" "+"हो"+" "+"?"+"\n"+"Do you want to go ?"+"\n"+"3. "+"तुम"+" "+"क्रिकेट"+" "+"कहॉं"+" "+"खेलना"+" "+"चाहते"+" "+"हो"+" "+"?"+"\n"+"Where do you want to play Cricket ?"+"\n"+"\nInterro-negative :"+"\n"+"I.W+do/does+not+sub+want to+V1+obj+?"+"\n"+"I.W+do/does+sub+not+want to +V1+obj+?"+"1. "+"तुम"+" "+"क्रिकेट"+" "+"क्यों"+" "+"नहीं "+"खेलना"+" "+"चाहते"+" "+"हो"+" "+"?"+"\n"+" Why do not you want to play cricket ?"+"\n"+"\u0009"+"\u0009"+"\u0009"+"\u0009"+"\u0009"+"\u0009"+"\u0009"+"\u0009"+"\u0009"+"\u0009"+"\u0009"+" or "+"\n"+"Why do you not want to play cricket ?"+"\n"+"\n Exercise:-"+"\n"+"1.    "+"मै "+" "+"आपसे "+"मिलना "+"चाहता "+"हूँ"+" "+"।"+"\n"+"2.    "+"वह "+"एक "+"गाना "+"गाना "+"चाहती "+"है"+"।"+" "+"\n"+"3.     "+"हम "+"एक "+"लेटर "+"लिखना "+"चाहते "+"है"+" "+"।"+"\n"+"4.    "+"मे\u0901"+" "+"आपका "+"कॉलेज "+"ज्वाइन "+"करना "+"चाहता "+"हूँ"+"\n"+"5.    "+"नही\u0901"+" "+"आना "+"चाहती "+"है "+"।"+"\n"+"6.     "+"हम "+"आपसे "+"बात "+"नही\u0901"+" "+"करना "+"चाहते "+"है "+"।"+"\n"+"7.    "+"क्या "+"आप "+"पिकनिक "+" "+"जाना "+"चाहते "+"हो?"+" "+"\n"+"8.    "+"वह "+"क्या "+" "+"खरीदना "+"चाहती "+"है?"+" "+"\n"+"9.    "+"आप "+"मुझसे "+"कब "+"मिलना "+"चाहते "+"है?"+"\n"+"10.  "+"वह "+"बच्चो "+"को "+"प\u0922\u093cना "+"चाहता "+"है"+"।"+" "+"\n"+"11. "+"तुम "+"क्रिकेट "+"कैसे "+" "+"खेलना "+"चाहते "+"हो?"+"\n"+"12.  "+"मे\u0901 "+"आपका "+"घर "+"देखना "+"चाहता "+"हूँ"+"।"+"\n"+"13. "+"राधा "+"मोहन "+"से "+"शादी "+"करना "+"चाहती "+"है"+"।"+"  "+"\n"+"14. "+"क्या "+"आप "+"अपना "+"घर "+"बेचना "+"चाहते "+"हो "+"?"+"\n"+"15. "+"तुम "+"मुझसे "+"क्यों "+"नहीं "+"मिलना "+"चाहते "+"हो "+"?");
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
