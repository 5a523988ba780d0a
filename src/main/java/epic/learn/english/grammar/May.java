/*
 * Shows one Hindi lesson on the modal "may" in a TextView and runs two kinds of ads: a banner at
 * the top and an interstitial shown when leaving. onCreate reads ads_const from the "pref_ads"
 * preferences before requestNewInterstitial and the banner use it to choose personalized or
 * non-personalized requests. Leaving through the system back key or the on-screen back arrow shows
 * the interstitial if one has loaded and otherwise finishes at once. The AdListener's onAdClosed
 * then preloads another interstitial and finishes the activity, so a shown ad always ends the
 * screen.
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

public class May extends Activity {

	//textview
	TextView textview;
  	/**
  	 * Created in onCreate whether or not ads are on; only the active-ads path gives it an ad unit
  	 * and loads it, so otherwise it never reports loaded.
  	 */
  	InterstitialAd mInterstitialAd1;
	SharedPreferences spref;
    RelativeLayout layout;
    int ads_const;
    /**
     * Depends on ads_const already being read in onCreate; a nonzero value adds the
     * non-personalized extras to the interstitial request.
     */
    private void requestNewInterstitial() {
      if(ads_const==0){
        AdRequest adRequest1 = new AdRequest.Builder()
                 .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                         .build();
        mInterstitialAd1.loadAd(adRequest1);
      }else{
      AdRequest adRequest1 = new AdRequest.Builder()
         .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
         .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())             
         .build();
      mInterstitialAd1.loadAd(adRequest1);
      }
    }
     //adMob
     
        public Bundle getNonPersonalizedAdsBundle() {
            // The "npa" value "1" is what the AdMob adapter reads as non-personalized; used by
            // both the interstitial and banner requests when ads_const is not 0.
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
        // Pixels divided by density give the width in dp, e.g. 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
		//adMob
    @Override
    public void onBackPressed() {
      //adMob
      
      if (mInterstitialAd1 == null) {
        finish();
               } else if (mInterstitialAd1.isLoaded()) {
        mInterstitialAd1.show();
               } else {
        // An ad still loading or one that failed leaves the user without a wait; the screen closes
        // straight away.
        finish();
              }
      //adMob        
    }//on back press

	//to change the color status Bar
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.speak));
		}//to change the color status Bar
		setContentView(R.layout.may);

		//adMob
		layout=findViewById(R.id.adView);
  	    spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
    	// Read before requestNewInterstitial is called below, so the first interstitial request
    	// already uses the stored preference.
    	ads_const=spref.getInt("ads_const",0);
		mInterstitialAd1= new InterstitialAd(this);
    	if(Epic_const.isActive_adMob){
    		try{
         		// The unit id must be set before the first loadAd in requestNewInterstitial.
         		mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
     		
    			// The listener is attached before the first load so closing any shown interstitial
    			// finishes the screen.
    			mInterstitialAd1.setAdListener(new AdListener() {
         		@Override
          		public void onAdClosed() {
               		// Starts the next interstitial request before this activity finishes.
               		requestNewInterstitial();
               		finish();
           	 	}//on ad closed
      			});
      			//adMob
      			requestNewInterstitial();
            	if(ads_const==0){	
            		// Create an AdView and set the ad unit ID on it.
		  			AdView mAdView = new AdView(this) ;
		  			mAdView.setAdSize(getAdSize());
		  			mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
		  			layout.addView(mAdView);
		  			// Create an ad request.
            		AdRequest adRequest = new AdRequest.Builder().build();
            		// Start loading the ad.
            		mAdView.loadAd(adRequest);
           		}else{
            		// Create an AdView and set the ad unit ID on it.
		  			AdView mAdView = new AdView(this) ;
		  			mAdView.setAdSize(getAdSize());
		  			mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
		  			layout.addView(mAdView);
		  			// Create an ad request.
	        		AdRequest request = new AdRequest.Builder()
	                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
	                .build();
	        		// Start loading the ad.
                			mAdView.loadAd(request);
            	}
			}catch(Exception e){
			}
   		}       
		//adMob
		//textview
		textview=findViewById(R.id.textViewMaynew);
		// The lesson text is one concatenated string; "\n" and "\t" give its line breaks and
		// indents, and the (A), (N) and (I) lines give the sentence patterns with may.
		textview.setText("\n\nयदि कोई व्यक्ति या हम किसी से आज्ञा लेना या देना चाहते हैं, या किसी  से निवेदन करना चाहते हैं तो  may का प्रयोग करेंगे|"+
		"\n\t\t "+
		"ऐसे कई काम होते है जो हम  बिना  पूछे नहीं करते, या हम उसके लिए आज्ञा मांग  लेते है. "+ 
		" जैसे किसी का पेन लेना हो , कमरे में जाना हो , या फिर किसी से बात करना  हो इत्यादि । तो हम May  का प्रयोग करेंगे | "+ 
		"\n\nपहचान :- सकता है  सकती है ,सकता हू|"+
		"\n(A) Sub+may +V1+Obj"+
		"\n(N) Sub+may+not+V1+Obj"+
		"\n(I) I.W.+may+Sub +V1+Obj.?"+
		"\n\n1. क्या मैं अंदर आ सकता हूँ ?  "+ 
		"\n May I come in?"+
		"\n2 . आप बैठ सकते है  |"+
		"\nYou may sit."+
		"\n3.आप मुझसे बात नहीं कर सकते |"+
		"\nYou may not talk to me."+
		"\n\nNote:- ध्यान रखे can तथा may का पहचान एक ही होता है लेकिन दोनों के प्रयोग में भिन्नता है जहा Can ताकत के लिए तो वहीं  May का प्रयोग आज्ञा के लिए किया जाता है अतः पहचान में न जाते हुए मैसेज में धयान देना है |"+
		"\n\nSelf Practise:-"+
		"\n1.क्या मै आपकी मदद कर सकता हू ?"+
		"\n2.मै आपकी कैसे  मदद कर सकता हू ?"+
		"\n3.आप दवाईया ले सकते है |"+
		"\n4.आप अंदर नहीं जा सकते है| "+
		"\n5.क्या मै  आपका नाम जान  सकता हू ?"+
		"\n6.आप फिर से कोशिश  कर सकते है| "+
		"\n7.बच्चे गाना गा सकते है| "+
		"\n8.आप यहाँ ख\u095cे नहीं हो सकते है| "
		);
		//textview
		//back button
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            
            // This is the same exit rule as onBackPressed. The
            // on-screen back arrow closes the activity only through finish() or onAdClosed.
            if (mInterstitialAd1 == null) {
        finish();
               } else if (mInterstitialAd1.isLoaded()) {
        mInterstitialAd1.show();
               } else {
        finish();
                }
          }//on click
        });
        //back button
	}
}
