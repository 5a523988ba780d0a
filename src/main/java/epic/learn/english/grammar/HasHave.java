/*
 * Shows a fixed Hindi and English lesson on has and have in a text view, with AdMob banner and
 * interstitial ads around it. onCreate colours the status bar, reads the saved ads_const
 * preference and, when Epic_const.isActive_adMob is set, adds a banner sized to the screen width
 * and preloads an interstitial. Leaving, by the back button or the system back key, shows the
 * interstitial if it has loaded, and its close listener then finishes the activity; otherwise the
 * activity finishes at once.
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

public class  HasHave extends Activity {
	TextView textview;
	SharedPreferences spref;
	RelativeLayout layout;
	/**
	 * Read once in onCreate; 0 builds plain ad requests, and any other value adds the
	 * non-personalized extras bundle to both the banner and the interstitial requests.
	 */
	int ads_const;
	InterstitialAd mInterstitialAd1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Status bar colouring needs Lollipop or later; older versions keep the default bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.speak));
		}
		setContentView(R.layout.hashave);

		layout =findViewById(R.id.adView);
		spref=getSharedPreferences("pref_ads",	Context.MODE_PRIVATE);
		ads_const=spref.getInt("ads_const",0);
		// Created even when ads are off; with no ad unit id and no load it never reports loaded,
		// so both back paths simply finish.
		mInterstitialAd1 = new InterstitialAd(HasHave.this);
		if (Epic_const.isActive_adMob) {
			// Any exception during ad setup is dropped by the empty catch, so the lesson text
			// below is still set.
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
				// The two branches differ only in the extras bundle attached to the banner
				// request.
				if(ads_const==0){
					AdView adView=new AdView(HasHave.this);
					AdSize adSize=getAdSize();
					adView.setAdSize(adSize);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					AdRequest adRequest1=new AdRequest.Builder().build();
					adView.loadAd(adRequest1);
				}else{

					AdView adView=new AdView(HasHave.this);
					AdSize adSize=getAdSize();
					adView.setAdSize(adSize);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					AdRequest adRequest1=new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,getNonPersonalizedAdsBundle()).build();
					adView.loadAd(adRequest1);

				}




			} catch (Exception e) {
			}
		}

		textview = findViewById(R.id.textViewhas);
		
		textview.setText("\n\n यदि हमारे पास या किसी व्यक्ति के पास कोई वस्तु हो तो उसे have या has के माध्यम से बताया जा सकता है । "
				+ "\n पहचान:- पास (तुम्हारे,मेरे,उनके,उसके) है.\n (A) Sub+have/has+obj\n (N) Sub+do/does+not+have+obj \n "
				+ "(N) Sub+have/has+no+obj\n (I) I.W+do/does+sub+have+obj\n\nNote:- जब भी do/does का प्रयोग करेंगे तो has का प्रयोग नहीं करेंगे. "
				+ "\n\nExample:- \n1.मेरे पास एक साइकल है. \n  I have a bicycle. \n2.क्या तुम्हारे पास पेन है? \n  Do you have a pen ? "
				+ "\n3.तुम्हारे पास क्या है? \n  What do you have ? \n\nPractice session: \n1. मेरे पास केवल 100 रु. है । "
				+ "\n2. मेरे पास एक साइकिल है । \n3. क्या तुम्हारे पास पेन है? \n4. तुम्हारे पास कितने पेन है ? "
				+ "\n5. तुम्हारे पास क्या है ? \n6. मेरे पास कुछ भी नहीं है । \n7. चाचा के पास लाठी है । "
				+ "\n8. उसके पास जिन्स है । \n9. मेरे पास अछा आईडिया है।"
				+ " \n10. हमारे पास कोई अच्छी तरकीब है । "
				+ "\n11. आपके पास कोई एक्सपीरियंस है । "
				+ "\n12. मेरे पास  बहुत काम है । \n13. हमारे पास एक अछा प्रोग्राम है । "
				+ "\n14. क्या तुम्हारे पास लिए दो घंटे है । \n15. मेरे पास एक बहुत अछा प्लान है । "
				+ "\n16. उससे बच के रहना उसके पास एक चाकू है।"
				+ " \n17. क्या तुम्हारे पास पेट्रोल के लिए पैसे है । ");
		// Same logic as onBackPressed, so the on-screen back button and the system back key behave
		// alike.
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mInterstitialAd1 == null) {
					finish();
				} else {
					if (mInterstitialAd1.isLoaded()) {
						mInterstitialAd1.show();
					} else {
						finish();

					}
				}
			}
		});
		
	}
	/**
	 * Loads into the shared mInterstitialAd1; runs once during setup and again after each close,
	 * choosing the request type by ads_const as the banner does.
	 */
	private void requestNewInterstitial() {
		if(ads_const==0){
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.build();
			mInterstitialAd1.loadAd(adRequest);
		}else{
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

		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// Converts pixels to dp, e.g. 1080 px at density 3.0 gives a 360 dp wide adaptive banner.
		int adWidth = (int) (adWidthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}


	/**
	 * super is not called, so the activity ends only through finish, either now or from
	 * onAdClosed.
	 */
	@Override
	public void onBackPressed() {
		if (mInterstitialAd1 == null) {
			finish();
		} else {
			if (mInterstitialAd1.isLoaded()) {
				mInterstitialAd1.show();
			} else {
				finish();

			}
		}

	}
}
