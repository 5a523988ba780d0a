/*
 * Shows a fixed list of English "as ... as ..." similes in a text view, with a banner ad and an
 * interstitial ad. The stored ads_const value decides whether both ad requests are personalized or
 * non-personalized. Exiting by the back image or the back key shows the interstitial if it has
 * loaded; its close listener then reloads it and finishes. If no ad has loaded, the screen
 * finishes straight away.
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

public class Idomatic extends Activity {
	TextView textview;
	SharedPreferences spref;
	//GoogleAds Integration
	RelativeLayout layout;
	/**
	 * 0 when pref_ads lacks the key; any non-zero value switches every ad request in this class to
	 * the npa extras.
	 */
	int ads_const;
	InterstitialAd mInterstitialAd1;
	//GoogleAds Intragation Methods
	private void requestNewInterstitial() {
		// The two branches differ only in the extras bundle, which the non-zero consent value
		// adds.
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

		// Width in dp for the adaptive banner: 720 px at density 2.0 gives 360, and any fractional
		// result is truncated.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
				adWidth);
	}
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recoloring the status bar needs API 21 or newer; older devices keep the default bar.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(this.getResources().getColor(
					R.color.speak));
		}
		// Must precede the lookups of adView, textViewidomaticcom and imgback, which would be null
		// without an inflated layout.
		setContentView(R.layout.idomatic);
		//GoogleAds Integration
		layout = findViewById(R.id.adView);
		spref = this.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
		ads_const=spref.getInt("ads_const", 0);
		mInterstitialAd1 = new InterstitialAd(this);
		if (Epic_const.isActive_adMob) {
			// A thrown exception ends ad setup early without stopping the activity, because the
			// list and the back handling are set up after the try.
			try {
				mInterstitialAd1
						.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
				mInterstitialAd1.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						// A replacement load starts before finish(), so closing the ad is what
						// ends the activity after an ad was shown.
						requestNewInterstitial();
						finish();
					}
				});
				requestNewInterstitial();
				// The banner is added to the layout container before its load in both branches;
				// only the non-zero branch attaches the npa extras.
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
		textview = findViewById(R.id.textViewidomaticcom);
		// Every entry ends with a newline except the last, so after one leading blank line the
		// view shows one simile per line.
		textview.setText("\n" +
				"As bitter as gall\n" +
				"As black as coal\n" +
				"As blind as mule/bat\n" +
				"As bright as day/silver\n" +
				"As attractive as a butterfly\n" +
				"As busy as a bee\n" +
				"As changeable as the moon/weather\n" +
				"As cheerful as lark\n" +
				"As clear as crystal\n" +
				"As cold as ice\n" +
				"As cunning as a fox\n" +
				"As dark as midnight\n" +
				"As deep as well\n" +
				"As dry as dust\n" +
				"As dumb as statue\n" +
				"As easy as ABC\n" +
				"As fair as a lily\n" +
				"As faithful as dog\n" +
				"As fast as a hare\n" +
				"As fat as a pig\n" +
				"As fierce as a tiger\n" +
				"As firm as rock\n" +
				"As free as air\n" +
				"As fresh as rose\n" +
				"As gentle as a lamb\n" +
				"As pure as gold\n" +
				"As graceful as swan\n" +
				"As grave as a judge\n" +
				"As greedy as wolf/dog\n" +
				"As green as grass\n" +
				"As hard as flint/stone\n" +
				"As hoarse as a crow\n" +
				"As hot as fire/sun\n" +
				"As hungry as a hawk/horse\n" +
				"As light as feather\n" +
				"As loud as thunder\n" +
				"As mute as a fish\n" +
				"As obstinate as a mule\n" +
				"As old as hills\n" +
				"As poor as a church mouse\n" +
				"As proud as peacock\n" +
				"As quick as thought\n" +
				"As quiet as lamb\n" +
				"As rapid as lightening\n" +
				"As red as blood\n" +
				"As round as ball\n" +
				"As sharp as razor\n" +
				"As silent as grave\n" +
				"As silly as sheep\n" +
				"As slippery as eel\n" +
				"As slow as snail\n" +
				"As soft as wax\n" +
				"As sour as vinegar\n" +
				"As strong as horse\n" +
				"As stupid as ass\n" +
				"As sure as death\n" +
				"As sweet as honey\n" +
				"As swift as arrow\n" +
				"As tame as chicken\n" +
				"As timid as a hare\n" +
				"As tricky as a monkey\n" +
				"As vain  a a peacock\n" +
				"As warm as wool\n" +
				"As weak as kitten\n" +
				"As white as snow\n" +
				"As wise as a serpent\n" +
				"As yellow as saffron\n" +
				"As brittle as glass\n" +
				"As merry as cricket\n" +
				"As regular as clockwork\n" +
				"As rich as jew\n" +
				"As harmless as dove\n" +
				"As tall as poplar\n" +
				"As smooth as velvet");
		// The back image applies the same show-or-finish rule as the back key.
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//GoogleAds Intragation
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
	 * super is not called, so this screen closes only through finish() here or in the ad's close
	 * listener.
	 */
	@Override
	public void onBackPressed() {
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
