/*
 * Shows a fixed grammar lesson on have/has to, had to and will have to in a text view, with a
 * banner ad and an interstitial ad around it. onCreate reads the stored ads_const preference,
 * which decides whether the interstitial and banner requests are personalized or non-personalized,
 * and then starts loading the interstitial. Leaving the screen by the back image or the back key
 * shows the interstitial if it has loaded and otherwise finishes at once. Closing a shown
 * interstitial requests a fresh one and then finishes through the listener.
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

/**
 * All ad state lives in the fields below and is set once in onCreate, so requestNewInterstitial
 * relies on onCreate having already assigned mInterstitialAd1 and ads_const.
 */
public class HasHaveTo extends Activity {

	TextView textview;
	/**
	 * Opened on the private "pref_ads" file and only read here, for the ads_const key.
	 */
	SharedPreferences spref;
	//GoogleAds Integration
	RelativeLayout layout;
	/**
	 * Consent value read from "ads_const" in pref_ads, and 0 when the key is absent; 0 selects
	 * plain ad requests, and any other value, such as 1, adds the non-personalized extras.
	 */
	int ads_const;
	/**
	 * Created on every onCreate, even when ads are switched off; in that case it gets no unit id
	 * and no load, so isLoaded stays false and both exit handlers fall through to finish().
	 */
	InterstitialAd mInterstitialAd1;
	//GoogleAds Intragation Methods
	private void requestNewInterstitial() {
		// Branches only on the consent value; both requests carry the same test device entry, and
		// only the non-zero branch attaches the AdMob extras bundle.
		if (ads_const == 0) {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.build();
			mInterstitialAd1.loadAd(adRequest);
		} else {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.addNetworkExtrasBundle(AdMobAdapter.class,
							getNonPersonalizedAdsBundle())
					.build();
			mInterstitialAd1.loadAd(adRequest);
		}
	}
	/**
	 * Builds extras for AdMobAdapter in which "npa" set to "1" asks AdMob for non-personalized
	 * ads; each call makes a new Bundle, used by both the interstitial and the banner request.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for
		// the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// The adaptive size API takes density-independent units, so physical pixels are divided by
		// density: 1080 px at density 2.75 gives 392.7, which the cast truncates to 392.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
				adWidth);
	}
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStatusBarColor exists only from Lollipop on, and the color shows only with the
		// draw-backgrounds flag set and the translucent-status flag cleared.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(this.getResources().getColor(
					R.color.speak));
		}
		// Must come before the findViewById calls below, which would otherwise return null for
		// adView, textViewhasto and imgback.
		setContentView(R.layout.hashaveto);
		//GoogleAds Integration
		layout = findViewById(R.id.adView);
		spref = this.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
		ads_const=spref.getInt("ads_const", 0);
		mInterstitialAd1 = new InterstitialAd(this);
		// With the global ad switch off, this whole block is skipped: no unit id, no listener and
		// no banner, while the lesson text is still shown.
		if (Epic_const.isActive_adMob) {
			// Any exception here stops the remaining ad steps and is swallowed, so the text and
			// back handler set up after the try still run.
			try {
				mInterstitialAd1
						.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
				mInterstitialAd1.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstitial();
						finish();
					}
				});
				// Loading starts now so that an ad may be ready by the time the user leaves; if it
				// is not, the exit handlers finish without one.
				requestNewInterstitial();
				// The banner follows the same consent choice as the interstitial; both branches
				// add the AdView to the adView container before loading, and they differ only in
				// whether the npa extras are attached.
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
							.addNetworkExtrasBundle(AdMobAdapter.class,
									getNonPersonalizedAdsBundle()).build();
					adView.loadAd(adRequest);
				}
			} catch (Exception e) {
				// Not aborting
			}
		}
		textview=findViewById(R.id.textViewhasto);
		// Fixed lesson text in which escaped non-ASCII runs alternate with English pattern lines
		// marked (A), (N) and (I) and with example sentences.
		textview.setText("\n\nHave/has to \u0915\u093e \u092a\u094d\u0930\u092f\u094b\u0917 \u090f\u0915 \u0910\u0938\u0947 \u0915\u093e\u0930\u094d\u092f \u0915\u0947 \u092c\u0924\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948 \u091c\u093f\u0938\u0947 \u0939\u092e \u0905\u092a\u0928\u0940 \u0938\u094d\u0935\u0947\u091a\u094d\u091b\u093e \u0938\u0947 \u0928\u093e \u0915\u0930\u0924\u0947 \u0939\u0941\u090f \u0915\u093f\u0938\u0940 \u092e\u095b\u092c\u0942\u0930\u0940 \u0938\u0947 \u0915\u0930 \u0930\u0939\u0947 \u0939\u094b |\n\t\t \u0939\u092e \u0905\u092a\u0928\u0947 \u0926\u0948\u0928\u093f\u0915 \u091c\u0940\u0935\u0928 \u092e\u0947\u0902  \u0905\u0928\u0947\u0915 \u0915\u093e\u092e \u092e\u091c\u092c\u0941\u0930\u0928 \u0915\u0930\u0924\u0947 \u0939\u0948, \u0907\u091a\u094d\u091b\u093e \u0928 \u0939\u094b\u0924\u0947 \u0939\u0941\u090f \u092d\u0940 \u0939\u092e\u0947 \u0915\u0930\u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948 , \u0924\u0925\u093e \u0915\u0941\u091b \u092e\u091c\u092c\u0942\u0930\u0928 \u0915\u093e\u0930\u094d\u092f \u0939\u092e\u093e\u0930\u0947  \u0926\u0948\u0928\u093f\u0915 \u0930\u094b\u091c \u092e\u0930\u094d\u0930\u093e \u0915\u093e \u0939\u093f\u0938\u094d\u0938\u093e \u092c\u0928 \u091c\u093e\u0924\u0947 \u0939\u0948, \u0909\u0928 \u0938\u092d\u0940 \u0915\u093e\u0930\u094d\u092f\u094b  \u0915\u094b Have/has to \u0938\u0947 \u092c\u0928\u093e\u0924\u0947 \u0939\u0948  |\n\n\u092a\u0939\u091a\u093e\u0928:- \u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948,\u0928\u093e \u092a\u095c\u0924\u0940 \u0939\u0948 |\n(A) Sub+have/has+to+v1+obj\n(N) Sub+do/does+not+have+to+v1+obj\n(I) I.W+do/does+sub+have+to+v1+obj\n\nNote:- \u091c\u092c \u092d\u0940 do/does  \u0915\u093e \u092a\u094d\u0930\u092f\u094b\u0917 \u0915\u0930\u0947\u0902\u0917\u0947 \u0924\u094b Has to \u0915\u093e \u092a\u094d\u0930\u092f\u094b\u0917 \u0928\u0939\u0940\u0902 \u0939\u094b\u0917\u093e;\n\n1. \u0909\u0938\u0947 \u092c\u0939\u0941\u0924 \u0938\u093e\u0930\u093e \u0915\u093e\u092e \u0915\u0930\u0928\u093e \u0939\u0948 |\nHe has to do many work.\n2.\u092e\u0941\u091d\u0947 \u0926\u0935\u093e\u0908\u092f\u093e \u0932\u0947\u0928\u093e \u0939\u0948 |\nI have to take medicines.\n3 .\u0939\u092e\u0947 \u092b\u093f\u0930 \u0938\u0947 \u0928\u0939\u093e\u0928\u093e \u0939\u0948 |\nWe have to take a bath  again. \n\nPractice\n1.\u0915\u0932 \u092e\u0941\u091d\u0947 \u090f\u0917\u094d\u091c\u093e\u092e \u0926\u0947\u0928\u093e \u0939\u0948 |\n2.\u092e\u0941\u091d\u0947 \u0938\u094d\u0915\u0942\u0932 \u091c\u093e\u0928\u093e \u0939\u0948 |\n3.\u092e\u0941\u091d\u0947 \u0939\u094b\u092e \u0935\u0930\u094d\u0915 \u0915\u0930\u0928\u093e \u0939\u0948 |\n4.\u0906\u092a\u0915\u094b \u0915\u094d\u092f\u093e \u092a\u0942\u091b\u0928\u093e \u0939\u0948 ?\n5.\u0915\u094d\u092f\u093e \u0906\u092a\u0915\u094b \u0926\u0941\u092c\u093e\u0930\u093e \u0928\u0939\u093e\u0928\u093e \u0939\u0948 ?\n\n\t\tHad to:\n\n\u0915\u094b\u0908 \u092a\u0941\u0930\u093e\u0928\u0940 \u092e\u095b\u092c\u0942\u0930\u0940 \u0915\u094b \u092c\u0924\u093e\u0928\u0947  \u0915\u0947 \u0932\u093f\u092f\u0947   Had to \u0915\u093e \u092a\u094d\u0930\u092f\u094b\u0917 \u0915\u093f\u092f\u093e \u091c\u093e\u092f\u0947\u0917\u093e |\n\n\u092a\u0939\u091a\u093e\u0928:-\u0928\u093e \u092a\u095c\u093e,\u0928\u093e \u0925\u093e,\u0928\u093e \u092a\u095c\u0924\u093e \u0925\u093e \n(A)  Sub+had+to+v1+obj\n(N) Sub+did+not+have+to+v1+obj\n(I) I.W+did+sub+have+to+v1+obj.\n\n1.\u092e\u0941\u091d\u0947 \u092a\u0948\u0938\u0947 \u0932\u094c\u091f\u093e\u0928\u0947 \u092a\u095c\u0947 |\nI had to return money.\n2.\u0915\u094d\u092f\u093e \u0924\u0941\u092e\u094d\u0939\u0947 \u092b\u093f\u0930 \u0938\u0947 \u0928\u0939\u093e\u0928\u093e \u092a\u095c\u093e ?\nDid you have to take a bath again ?\n3.\u0915\u0932 \u092a\u093e\u0902\u091a \u092c\u091c\u0947 \u092e\u0941\u091d\u0947 \u0926\u093f\u0932\u094d\u0932\u0940 \u091c\u093e\u0928\u093e \u092a\u095c\u093e |\nYesterday i had to go to Delhi at 5 o'clock.\n\nPractice\n1.\u0939\u092e\u0947 \u0909\u0938\u0947 \u092a\u0940\u091f\u0928\u093e \u092a\u095c\u093e |\n2.\u092e\u0941\u091d\u0947 \u0926\u0935\u093e\u0908 \u0932\u0947\u0928\u0940 \u092a\u095c\u0924\u0940 \u0925\u0940 |\n3.\u092e\u0941\u091d\u0947 \u0909\u0938\u0938\u0947 \u092e\u093e\u0902\u092b\u0940 \u092e\u093e\u0902\u0917\u0928\u093e \u092a\u095c\u093e |\n\n\t\t Will have to:\n\n\u092d\u0935\u093f\u0937\u094d\u092f \u092e\u0947\u0902 \u0915\u093f\u092f\u0947 \u091c\u093e\u0928\u0947 \u0935\u093e\u0932\u0947 \u092e\u095b\u092c\u0942\u0930\u0928  \u0915\u093e\u0930\u094d\u092f\u094b\u0901  \u0915\u094b will have to \u0915\u0947 \u092e\u093e\u0927\u094d\u092f\u092e  \u0938\u0947 \u092c\u0924\u093e\u092f\u093e \u091c\u093e\u092f\u0947\u0917\u093e \n\n\u092a\u0939\u091a\u093e\u0928:-\u0928\u093e \u0939\u094b\u0917\u093e,\u0928\u093e \u092a\u095c\u0947\u0917\u093e \n(A) Sub+will+have+to+v1+obj\n(N) Sub+will+not+have+to+v1+obj\n(I) I.W+will+sub+have+to+v1+obj+?\n\ne.g\n1.\u0924\u0941\u092e\u094d\u0939\u0947 \u092a\u0948\u0938\u0947 \u0932\u094c\u091f\u093e\u0928\u0947  \u092a\u095c\u0947\u0902\u0917\u0947 |\n  You will have to return money.\n2.\u0924\u0941\u092e\u094d\u0939\u0947 \u0935\u0939\u093e\u0901 \u0928\u0939\u0940\u0902 \u091c\u093e\u0928\u093e \u092a\u095c\u0947\u0917\u093e |\n You will not have to go there.\n3.\u0924\u0941\u092e\u094d\u0939\u0947 \u092a\u093e\u0930\u094d\u091f\u0940 \u092e\u0947\u0902 \u0935\u0939\u093e\u0901 \u0915\u094d\u092f\u094b\u0902 \u091c\u093e\u0928\u093e \u092a\u095c\u0947\u0917\u093e ?\n Why will you have to go there in the party ?\n\nPractice\n1.\u0924\u0941\u092e\u094d\u0939\u0947 \u0936\u0930\u093e\u092c \u091b\u094b\u095c\u0928\u0940 \u092a\u095c\u0947\u0917\u0940 |\n2.\u092e\u0941\u091d\u0947 \u0915\u0939\u093e\u0901 \u0938\u094b\u0928\u093e \u092a\u095c\u0947\u0917\u093e ?\n3.\u0915\u094d\u092f\u093e \u092e\u0941\u091d\u0947 \u092d\u0940 \u0917\u093e\u0928\u093e \u0917\u093e\u0928\u093e \u092a\u095c\u0947\u0917\u093e?\n4. \u0924\u0941\u092e\u094d\u0939\u0947 \u0915\u0932 \u0906\u0928\u093e \u092a\u0921\u0947\u0917\u093e  |\n5 . \u092e\u0941\u091d\u0947 \u0915\u094d\u092f\u093e \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e ?");
		// The back image uses the same exit rule as onBackPressed.
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//GoogleAds Intragation
				if (mInterstitialAd1 == null) {
					finish();
				} else if (mInterstitialAd1.isLoaded()) {
					// The activity is not finished here; onAdClosed finishes it once the ad is
					// dismissed, so the screen stays open behind the ad until then.
					mInterstitialAd1.show();
				} else {
					finish();
				}

			}
		});
	}


	/**
	 * super is not called, so the key never closes the screen by itself; the screen ends only
	 * through finish() here or in onAdClosed.
	 */
	@Override
	public void onBackPressed() {
		// Same ad-or-finish choice as the back image.
		//GoogleAds Intragation
		if (mInterstitialAd1 == null) {
			finish();
		} else if (mInterstitialAd1.isLoaded()) {
			mInterstitialAd1.show();
		} else {
			finish();
		}
	}
}
