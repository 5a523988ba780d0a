/*
 * Shows a Hindi-language lesson on the English article "the" as a single scrolling text, with a
 * banner ad and an interstitial ad around it. onCreate colours the status bar, reads the stored
 * "ads_const" choice and, when Epic_const.isActive_adMob is set, loads both ads with or without
 * the non-personalized extras. The lesson text is then built and set whether or not ad setup
 * succeeded. The back key and the on-screen back image share one exit path: a loaded interstitial
 * is shown first and its close callback ends the activity, otherwise the activity finishes at
 * once.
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

public class The extends Activity {
	TextView textview;
	InterstitialAd mInterstitialAd1;
	RelativeLayout layout;
	SharedPreferences spref;

	/**
	 * Ad consent choice read from the "pref_ads" preferences; 0 (also the default when the key is
	 * absent) means plain requests, any other value adds the non-personalized extras bundle.
	 */
	int ads_const;

	/**
	 * Starts loading the interstitial and chooses its request form from ads_const. It runs once
	 * during setup and again after each close, so a fresh ad is being fetched whenever one has
	 * just been used. It needs mInterstitialAd1 to exist and have an ad unit id, which onCreate
	 * sets before calling it.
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
	 * Builds the network extras that the non-personalized requests attach through AdMobAdapter;
	 * the "npa" key is set to "1".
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

		// Converts the physical width to density-independent units, which the adaptive banner API
		// expects; for example 1080 px at density 2.625 gives 411.43, truncated to 411.
		int adWidth = (int) (widthPixels / density);

		// Anchored adaptive banner size for the current orientation
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setStatusBarColor exists only from API 21. The system-bar-backgrounds flag must be on,
		// and the translucent flag off, for the colour to be drawn.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.speak));
		}

		setContentView(R.layout.the);
		// The container with id adView is where the banner is added, so the layout must provide
		// it.
		layout = findViewById(R.id.adView);

		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		ads_const = spref.getInt("ads_const", 0);

		// The interstitial object is created even when ads are off. It then never loads, isLoaded
		// stays false and both exit paths simply finish.
		mInterstitialAd1 = new InterstitialAd(this);
		if (Epic_const.isActive_adMob) {
			try {
				mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
				// Closing the interstitial both queues the next load and ends the activity, so
				// showing the ad is what delays finishing.
				mInterstitialAd1.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstitial();
						finish();
					}
				});
				requestNewInterstitial();

				// The two branches differ only in the request. The banner request omits the
				// test-device entry that the interstitial request carries.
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

		// Exceptions from the ad block are caught, so execution always reaches this point and the
		// lesson text is set.
		textview = findViewById(R.id.textViewthe);
		// Hindi explanations of 27 numbered rules for using "the", each followed by English
		// example sentences. Blank lines come from paired "\n" separators, and the escaped code
		// points are Devanagari nukta letters.
		String info = "\n\n" + "The का प्रयोग countable noun" + "  " + "और uncountable noun" + "  " + "के साथ होता है" + "\n" + "\n" + "Rule  1:-  " + "पूरी जाति" + "  " + "को बोध कराने" + "  " + "के लिए singular  countable  noun" + "  " + "के पहले The" + "  " + "का प्रयोग करते है" + "\n" + "The cow gives milk" + "\n" + "The dog is faithful" + "\n" + "\n" +

				"Rule 2:- " + "अनिश्चित  noun" + "  " + "के आगे the" + "  " + "लगता है" + "\n" + "The man was mad and the dog was black" + "\n" + "I gave the pen to my sister and the books to my friend" + "\n" + "\n" +

				"Rule 3:- " + "ग्रह उपग्रह unique वस्तु" + " " + "के आगे the" + " " + "आता है" + "\n" + "The earth is round" + "\n" + "The sky is blue" + "\n" + "The moon shines" + "\n" + "\n" +

				"Rule 4  " + "उन singular nouns" + "  " + "से पहले जो अपने पुरे class" + "  " + "को बोध कराते" + "  " + "है" + "\n" + "The cow is useful animal" + "\n" + "\n" +

				"Rule 5  मरुस्थल नदियो, सागरो , झीलो, खा\u095cी,  जंगल द्विप  समूहो तथा पहा\u095cो के नाम के पहले The" + "  " + "आता है" + "\n" + "The Red sea is a small" + "\n" + "The Ganga is a holy river" + "\n" + "\n" +

				"Rule 6 पुस्तको ,अखबारो एव ग्रंथो के नाम के पहले" + "\n" + "The Times of" + "\n" + "India" + "\n" + "The Hindu" + "\n" + "The Gita" + "\n" + "\n" +

				"Rule 7  संगीत वध्यो यंत्रो से पहले" + "\n" + "The tabla,The guitar" + "\n" + "\n" +

				"Rule 8 superlative adjective/ adverb से पहले" + "\n" + "The tallest, The oldest, The best boy" + "\n" + "\n" +

				"Rule 9 जब वाक्यो में noun + preposition +noun  का प्रयोग हो तो प्रथम noun के पहले the  आता है" + "\n" + "The gold of Africa is famous" + "\n" + "The water of this glass is fresh" + "\n" + "\n" +

				"Rule 10 किसी अविष्कार के पहले The  लगाते है" + "\n" + "I hate the telephone" + "\n" + "Who invented the radio?" + "\n" + "\n" +

				"Rule 11  धार्मिक समुदाय राजनितिक दल राष्ट्रीयता /नागरिकता बताने वाले शब्दो के पहले" + "\n" + "The congress party" + "\n" + "The German" + "\n" + "\n" +

				"Rule 12 उसे common noun   के पहले जो adjective noun   दिखाता हो" + "\n" + "The father of  him come to his support at last" + "\n" + "\n" +

				"Rule 13 armed forces तथा कानून लागू करने वाले नामो  से पहले" + "\n" + "The army, The navy" + "\n" + "\n" +

				"Rule 14 ordinal adj के पहले" + "\n" + "The first boy, The second of January" + "\n" + "\n" +

				"Rule 15 professions  के लिए" + "\n" + "Ram Kumar has joined the bar" + "\n" + "He has gone to the navy" + "\n" + "\n" +

				"Rule 16 before common noun used as noun to proper nouns" + "\n" + "Delhi is the capital of India" + "\n" + "Rana Pratap the great warrior" + "\n" + "\n" +

				"Rule 17 Proper noun  के बाद आने वाले countable  noun  के पहले" + "\n" + "1 Kalpana the cook" + "\n" + "2 Rahman the book seller" + "\n" + "\n" +

				"Rule 18 Idioms के पहले the का प्रयोग करेगे" + "\n" + "He went to the office at 11 am" + "\n" + "Does she after go to the cinema" + "\n" + "\n" +

				"Rule 19 मुहावरेदार  प्रयोग में The आता है" + "\n" + "What is The matter?" + "\n" + "Speak to The point" + "\n" + "\n" +

				"Rule 20 aero plane ship तथा train के नाम के पहले" + "\n" + "The Victoria, The Rajdhani express" + "\n" +

				"Rule 21क्रम बताने के लिए" + "\n" + "The  first The back, The bottom" + "\n" + "\n" +

				"Rule 22 Names of the branches of govt, के पहले" + "\n" + "The ministry of education" + "\n" + "The executive" + "\n" + "\n" +

				"Rule 23 committee , foundation तथा club के  पहले" + "\n" + "The Sahu committee" + "\n" + "The Royal group" + "\n" + "\n" +

				"Rule 24 साम्राज्य ,वंशज ,ऐतिहासिक काल  तथा घटनाओ के पहले" + "\n" + "The civil war, The middle ages" + "\n" + "\n" +

				"Rule 25 Part of the body के पहले" + "\n" + "Ram hit me on the head I caught him by the arm" + "\n" + "\n" +

				"Rules 26 The+ adj का प्रयोग plural noun  कि  तरह किया जाता है" + "\n" + "The poor, The educated" + "\n" + "\n" +

				"Rule 27 यदि comparative degree से selection or contrast का बोध हो" + "\n" +

				"Ravi is The stronger of the two" + "\n" + "This is the better of the two books";
		textview.setText(info);

		// The back image mirrors onBackPressed. With a loaded ad it only shows the ad and leaves
		// finishing to onAdClosed.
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
	 * Replaces the default back behaviour, so the activity is not finished here while a loaded
	 * interstitial is being shown.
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
