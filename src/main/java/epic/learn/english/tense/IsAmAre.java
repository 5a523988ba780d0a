/*
 * Shows a Hindi-language lesson on using is, am and are in affirmative, negative and interrogative
 * sentences, with an AdMob banner and an interstitial shown on leaving. onCreate colors the status
 * bar, inflates the layout and reads the stored ad preference into ads_const. If ads are enabled,
 * it registers the interstitial listener, starts the first interstitial load through
 * requestNewInterstitial and builds a banner sized by getAdSize. Both the back icon and the back
 * key show the interstitial once it has loaded, and otherwise finish. Closing the interstitial
 * starts a new load and then finishes. ads_const decides for both ad types whether the request
 * carries the non-personalized extras.
 */
package epic.learn.english.tense;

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

public class IsAmAre extends Activity {
    SharedPreferences spref;
    int ads_const;
    TextView textview;
    RelativeLayout layout;
    /**
     * Created on every onCreate, even with ads off, so the back handlers can call isLoaded without
     * a null check. With ads off, no load is ever requested, so those handlers go straight to
     * finish().
     */
    InterstitialAd mInterstitialAd1;
	
	/**
	 * Loads the interstitial with the test-device placeholder registered, and adds the
	 * non-personalized extras when ads_const is nonzero. It uses mInterstitialAd1 and ads_const,
	 * so it must run only after onCreate has set both.
	 */
	private void requestNewInterstitial() {

        AdRequest adRequest;

        if (ads_const == 0) {

            adRequest = new AdRequest.Builder()

                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")

                .build();

            mInterstitialAd1.loadAd(adRequest);

        } else {

            adRequest = new AdRequest.Builder()

                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")

                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();

            mInterstitialAd1.loadAd(adRequest);

        }

    }

	/**
	 * Builds the network-extras bundle that asks the AdMob adapter for non-personalized ads. It is
	 * used for both the banner and the interstitial when ads_const is nonzero.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}

	/**
	 * The suppression covers the deprecated getDefaultDisplay and getMetrics calls, which report
	 * the full display width in pixels.
	 */
	@SuppressWarnings("deprecation")
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad
		// width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);


		float density = outMetrics.density;
		// Pixels divided by density give dp for the adaptive banner; for example, 720 px at
		// density 2.0 gives 360 dp.
		float adWidthPixels = outMetrics.widthPixels;


		// You can also pass in a specific width instead of calculating one:
		int adWidth = (int) (adWidthPixels / density);

		// Get an ad size to use for a standard-height adaptive banner
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The status bar color applies only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
		// translucent status cleared, and these calls exist only from Lollipop on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = IsAmAre.this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(IsAmAre.this.getResources().getColor(R.color.speak_eng));
		}

		setContentView(R.layout.isamare);
		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		// A missing key reads as 0.
		ads_const = spref.getInt("ads_const", 0);

		layout = findViewById(R.id.adView);

		mInterstitialAd1 = new InterstitialAd(IsAmAre.this);

		if (Epic_const.isActive_adMob) {
			// Any exception in the ad setup is swallowed, so the lesson text and back handling are
			// still installed.
			try {
				// The unit id is set before any load is requested.
				mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

				// The listener is attached before the first load. After an ad has been shown,
				// leaving the screen completes here: onAdClosed requests a fresh ad and then
				// finishes.
				mInterstitialAd1.setAdListener(new AdListener() {

					@Override

					public void onAdClosed() {

						requestNewInterstitial();
						finish();

					}

				});
				// Starts the first interstitial load at creation, so an ad may be ready by the
				// time the user leaves.
				requestNewInterstitial();
				// Both banner branches are identical except for the request: 0 sends a plain
				// request, and any other value adds the non-personalized extras.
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
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
					adView.loadAd(adRequest);
				}

			} catch (Exception ignored) {
			}
		}
		textview = findViewById(R.id.textViewIsAmAre);
		// One literal holds the whole lesson, split only by embedded newlines: usage notes, then
		// affirmative, negative and interrogative Hindi sentences, each followed by its English
		// translation.
		textview.setText("अंग्रेजी भाषा में is/ am/ are का प्रयोग सबसे आसान वाक्य बनाने में किया जाता है. इन तीनों का प्रयोग " + "वर्तमान काल में simple sentences बनाने में किया जाता है. इनका प्रयोग आसान भी है और उपयोगी भी." + " आइए इस प्रकार के वाक्यों का अभ्यास करें :\n\n" + "Memorable Points :\n" + "(i). Am का प्रयोग I के साथ किया जाता है. जबकि is का प्रयोग singular subjects जैसे he, she, Ram, Sita, this, that आदि के साथ तथा are का प्रयोग plural subjects जैसे we, you, they, these, those आदि के साथ होता है.\n"
+ "(ii). Negative sentences बनाने के लिए is/are/am के बाद ‘not’ का प्रयोग किया जाता है.\n"
+ "(iii). Interrogative sentences बनाने के लिए is/are/am को वाक्य के शुरू में लगाया जाता है.\n\n"
+ "Affirmative Sentences (सकारात्मक वाक्य)\n\n"
+ "मैं एक डॉक्टर हूँ.\n I’m a doctor.\n\n"
+ "यह कार है.\nThis is a car.\n\n"
+ "यह साइकिल है.\nThis is a cycle.\n\n"
+ "वह मंदिर है.\nThat’s a temple.\n\n"
+ "यह हमारी फैक्ट्री है.\nThis is our factory.\n\n"
+ "उसका नाम पूजा है.\n Her name is Pooja.\n\n"
+ "यह मेरी चाची हैं.\nThis is my aunt.\n\n"
+ "वह एक ल\u095cका है.\nThat’s a boy.\n\n"
+ "यह एक पेंसिल है.\nThis is a pencil.\n\n"
+ "यह कुर्सी पुरानी है.\nThis chair is old.\n\n"

+ "Negative sentences:- \n\n"
+ "यह कार नहीं है.\nThis is not a car.\n\n"
+ "यह साइकिल नहीं है.\nThis is not a cycle.\n\n"
+ "वह मंदिर नहीं है.\nThat’s not a temple.\n\n"
+ "तुम उदास नहीं हो.\nYou’re not sad.\n\n"
+ "वे खुश नहीं हैं.\nThey’re not happy.\n\n"
+ "हम विद्यार्थी नहीं हैं.\nWe’re not students.\n\n"
+ "वे खिला\u095cी नहीं हैं.\nThey’re not players\n\n"

+ "Interrogative sentences:- \n\n"
+ "क्या वह बैलगा\u095cी है?\nIs that a bullock cart? \n\n"
+ "क्या यह तुम्हारा पेन है?\nIs this your pen?\n\n"
+ "क्या सुजीत एक लेखक है?\nIs Sujeet a writer?\n\n"
+ "क्या वह भूखी है?\nIs she hungry?\n\n"
+ "क्या तुम बीमार हो?\nAre you ill?\n\n"
+ "क्या वे सैनिक हैं?\nAre they soldiers?\n\n"
+ "क्या हम मजदूर हैं?\nAre we labourers?\n\n"
+ "क्या बक्सा भारी है?\nIs the box heavy?\n\n"
+ "क्या ये प्लेटें हैं?\nAre these dishes?\n\n");

		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When an ad is ready, showing it defers finishing to onAdClosed; otherwise the
				// screen closes at once.
				if (mInterstitialAd1.isLoaded()) {

                    mInterstitialAd1.show();

                } else {

                    finish();

                }

			}
		});
	}

	/**
	 * Does not call super, so the default back handling never runs. The activity ends only through
	 * finish() here or in onAdClosed.
	 */
	@Override
	public void onBackPressed() {

		if (mInterstitialAd1.isLoaded()) {

            mInterstitialAd1.show();

        } else {

            finish();

        }
	}
}
