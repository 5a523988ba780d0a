/*
 * Shows a Hindi-language lesson on "there is" and "there are", with worked examples and practice
 * sentences, together with a banner ad and an interstitial ad. onCreate sets the status bar
 * colour, reads the stored "ads_const" consent value and, when ads are enabled, starts both ad
 * loads. It then sets the lesson text. Leaving the screen goes through the interstitial when one
 * is loaded, and the ad's close callback reloads it and finishes the activity.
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

public class ThereIs extends Activity {
	TextView textview;
	InterstitialAd mInterstitialAd1;
	RelativeLayout layout;
	SharedPreferences spref;

	/**
	 * Taken from the shared "pref_ads" file. 0 selects ordinary ad requests and every other value
	 * selects non-personalized ones.
	 */
	int ads_const;

	/**
	 * Called once from onCreate after the ad unit and listener are set, and again from onAdClosed.
	 * Its branch on ads_const decides whether the non-personalized extras are attached.
	 */
	private void requestNewInterstitial() {
		if (ads_const == 0) {
			AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
			mInterstitialAd1.loadAd(adRequest1);
		} else {
			AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
			mInterstitialAd1.loadAd(adRequest1);
		}
	}

	/**
	 * Returns a new bundle each call, holding "npa" set to "1", for the non-personalized request
	 * branches.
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

		// dp width = pixels / density, truncated; 720 px at density 2.0 gives a 360 dp banner.
		int adWidth = (int) (widthPixels / density);

		// Anchored adaptive banner size for the current orientation
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Guarded because the status bar colour API needs API 21 or later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.speak_eng));
		}

		setContentView(R.layout.thereis);
		layout = findViewById(R.id.adView);

		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		// Reading the value before creating any request keeps the banner and the interstitial on
		// the same consent choice.
		ads_const = spref.getInt("ads_const", 0);

		mInterstitialAd1 = new InterstitialAd(this);
		if (Epic_const.isActive_adMob) {
			try {
				mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
				// Finishing happens here rather than in the back handlers when an ad is shown, so
				// the user returns only after dismissing it.
				mInterstitialAd1.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstitial();
						finish();
					}
				});
				requestNewInterstitial();

				// Both branches add a new AdView to the adView container and size it with
				// getAdSize. The else branch passes the non-personalized extras.
				if (ads_const == 0) {
					AdView adView1 = new AdView(this);
					adView1.setAdSize(getAdSize());
					adView1.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView1);
					AdRequest adRequest1 = new AdRequest.Builder().build();
					adView1.loadAd(adRequest1);
				} else {
					AdView adView1 = new AdView(this);
					adView1.setAdSize(getAdSize());
					adView1.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView1);
					AdRequest adRequest1 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
					adView1.loadAd(adRequest1);
				}
			} catch (Exception e) {
			}
		}

		textview = findViewById(R.id.textViewthereis);
		// Hindi explanation that "there is" is used for one thing or place and "there are" for
		// more than one. It is followed by five translated examples and seven practice sentences
		// with no answers given.
		String info = "\n\n"
				+ "यदि किसी वस्तु के अंदर कोई दूसरी वस्तु हो या किसी स्थान के अंदर दूसरा कोई स्थान हो तो उसे there is/there are से बनाते हैं\n" + "\t\t"
				+ "यदि वस्तु और स्थान एक हो तो there is का प्रयोग करेंगे और एक से ज्यादा हो तो there are का प्रयोग करेंगे" + "\n" + "\n" + " 1. अलमारी में  शर्ट है" + "\n" + " There is a shirt in the wardrobe" + "\n"
				+ "\n" + " 2. डब्बे में घ\u095cी है" + "\n" + "There is a watch in the box" + "\n" + "\n"
				+ " 3. डोंगरग\u095d में बहुत सारे मंदिर है" + "\n" + "There are many temples in Dongargarh" + "\n" + "\n" + "4. भिलाई में एक गार्डन है" + "\n"
				+ "There is a garden at Bhilai" + "\n" + "\n" + " 5. भारत में अनेक नदियां है|" + "\n" + " There are many rivers in India" + "\n" + "\n"

				+ "Practice" + "\n"

				+ "1.बगीचे में बहुत सारे पौधे है." + "\n"

				+ "2.मोबाइल में बहुत सारे गाने है." + "\n"

				+ "3.इन्द्रधनुष में सात रंग है." + "\n"

				+ "4.पुस्तक के अंदर तुम्हारा \u095eोटो है." + "\n"

				+ "5.मेरे परिवार में पांच सदस्य है." + "\n"

				+ "6.डब्बे में पेन है." + "\n"

				+ "7.घर में लैपटॉप है. ";
		textview.setText(info);

		// Same decision as onBackPressed: show the loaded interstitial, or finish at once if none
		// is ready.
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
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
	 * When ads are off or not yet loaded, isLoaded is false and the activity finishes directly.
	 */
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
