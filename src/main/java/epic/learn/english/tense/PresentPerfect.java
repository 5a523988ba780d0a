/*
 * Shows one grammar lesson screen. After colouring the status bar and inflating its layout,
 * onCreate reads a stored ad flag, puts an adaptive AdMob banner into the ad container, fills a
 * text view with fixed lesson text and wires the back image. getAdSize supplies the banner width,
 * and getNonPersonalizedAdsBundle is used only when the flag is nonzero.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import epic.learn.english.Epic_const;
import epic.learn.english.R;

public class PresentPerfect extends Activity {
	TextView textview;

	RelativeLayout layout;
	SharedPreferences spref;
	/**
	 * Copy of the stored ads_const preference; 0 selects a plain ad request, any other value adds
	 * the non-personalized extras.
	 */
	int ads_const;


	/**
	 * A new bundle on each call; the npa entry asks AdMob to serve non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}

	/**
	 * Width is passed in density-independent pixels, so the banner spans the full screen in the
	 * current orientation.
	 */
	private AdSize getAdSize() {
		// Determine the screen width to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// The cast truncates, e.g. 1080 px at density 2.625 gives 411.43, so 411 is used.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStatusBarColor exists only from API 21; clearing the translucent flag and adding the
		// bar-background flag lets the colour show.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
			Window w = getWindow();
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.setStatusBarColor(getResources().getColor(R.color.grammer));
		}
		// Must come before any findViewById, which searches this layout.
		setContentView(R.layout.presentperfect);
		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		// An unset key reads as 0, so the plain-request branch is the default.
		ads_const = spref.getInt("ads_const", 0);

		layout = findViewById(R.id.adView);



		// Both branches build the same banner and differ only in the request extras. Any
		// exception, such as a null container, is swallowed, so the lesson still shows without an
		// ad.
		if (Epic_const.isActive_adMob) {
			try {
				if (ads_const == 0) {
					AdView adView = new AdView(this);
					adView.setAdSize(getAdSize());
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					AdRequest adRequest = new AdRequest.Builder()
							.build();
					adView.loadAd(adRequest);
				} else {
					AdView adView = new AdView(this);
					adView.setAdSize(getAdSize());
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					AdRequest adRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
							.build();
					adView.loadAd(adRequest);

				}
			} catch (Exception ignored) {
			}
		}


		textview = findViewById(R.id.textViewpresentperfect);


		// Replaces any text from the layout with one concatenated lesson string whose line breaks
		// come from the embedded newlines.
		textview.setText("\nवे सारे कार्य जो वर्तमान में पूर्ण हो चुके है,जो खत्म हो चुके है, अब करने के लिए कुछ बचा नहीं है ,उसे present perfect tense से बनाया जाता है |\n" +
				"\nपहचान:- चुका है, चुकी है, आया है, गया है, मिले है आदि \n" +
				"\n(A) Sub+have/has+v3+obj\n" +
				"(N) Sub+have/has+not+v3+obj\n" +
				"(I) I.W.+have/has+sub+v3+obj+?\n" +
				"(I.N) I.W.+have/has+not+sub+v3+obj+?\n" +
				"(I.N) I.W.+have/has+sub+not+v3+obj+?\n\n" +
				"Note:- \n" +
				"* He, she, it, noun singular के साथ has लगेगा |\n" +
				"* I, we, you, they, noun plural के साथ have लगेगा |\n" +
				"1.  हम चाय ले चुके है |\n" +
				" We have taken tea. \n" +
				"2. मैं एक लैटर लिख चूका हुँ| \n" +
				" I have written a letter. \n" +
				"3. वह Plane से आया है |\n" +
				" He has come by plane . \n\n" +
				"Self Practice :- \n " +
				"* वह शादी कर चुकी है |\n" +
				" * क्या तुमने सर से परमिशन ली है ? \n" +
				" * ट्रेन प्लेटफॉर्म no. 2 पर आ चुकी है |\n" +
				" * फर्स्ट कौन आया है ? \n" +
				" * तुम यहाँ क्यों आये हो ? \n" +
				" * मैंने पैसे नहीं चुराए है \n" +
				" * राधा नहीं गयी है |\n" +
				" * क्या वह बाइक खरीद चुका है ? \n" +
				" * बच्चे गाना गा चुके है|\n" +
				" * वह सो चूका है । \n" +
				" * अभी 7 बजे है । \n" +
				" * हम हॉकी खेल चुके है । \n" +
				" * राम  सारे  कपड़े धो चूका है । \n" +
				" * उसने तुम्हे एक उपहार भेजा है । \n" +
				" * राम अभी आया है । \n" +
				" * वह लंच नही खा चूका है । \n" +
				" * उसने तुम्हे धोखा नहीं दिया । \n" +
				" * सीता  सारे कपड़े नहीं धो चुकी है । \n" +
				" * राधा ने पत्र नहीं पढ़ा है । \n" +
				" * मैने अपना काम पूरा नहीं किया है । \n" +
				" * क्या हम हॉकी खेल चुके है ? \n" +
				" * क्या राम ने  सारे  कपड़े धो चूका है ? \n" +
				" * क्या उसने तुम्हे एक उपहार भेजा है ?  \n" +
				" * क्या राम अभी आया है? \n" +
				" * क्या सीता खाना बना चुकी है ? ");

		// Tapping the back image ends this activity and returns to the screen that opened it.
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		
	}
	
}
