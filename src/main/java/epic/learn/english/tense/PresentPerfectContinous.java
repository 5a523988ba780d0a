/*
 * Shows another grammar lesson screen with the same flow. onCreate colours the status bar,
 * inflates the layout, and reads the ads_const preference to decide whether the banner request
 * carries non-personalized extras. It then adds an adaptive banner sized by getAdSize and sets the
 * lesson text. The back image and the back key both close the screen, and the fields are used only
 * within onCreate.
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

public class PresentPerfectContinous extends Activity {

	TextView textview;

	RelativeLayout layout;
	SharedPreferences spref;
	/**
	 * Stored ad flag; 0 (the default when missing) means no extras, anything else means the npa
	 * bundle is attached.
	 */
	int ads_const;


	/**
	 * Supplies the AdMob extras, keyed to AdMobAdapter, that request non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}

	/**
	 * Asks AdMob for an anchored adaptive banner as wide as the screen in dp.
	 */
	private AdSize getAdSize() {
		// Determine the screen width to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// For example, 720 px at density 2.0 gives a width of 360.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Below API 21 the window is left unchanged because the status-bar colour call is
		// unavailable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
			Window w = getWindow();
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.setStatusBarColor(getResources().getColor(R.color.grammer));
		}
		// The content view must be set before the views below are looked up.
		setContentView(R.layout.presentperfectcontinous);

		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		ads_const = spref.getInt("ads_const", 0);

		layout = findViewById(R.id.adView);



		// The banner goes into the adView container only when AdMob is enabled. Failures are
		// caught and ignored, so the lesson text is still set afterwards.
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
					// The extras bundle is added only in this branch, when the stored flag is
					// nonzero.
					AdRequest adRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
							.build();
					adView.loadAd(adRequest);

				}
			} catch (Exception ignored) {
			}
		}


		textview = findViewById(R.id.textViewpresentpercon);


		// The whole lesson is one string joined with +, and the tab and newline escapes lay out
		// the examples.
		textview.setText("\nपहचान :-समय+से+रहा है/रही है/रहे है।\n" +
				"(A)Sub+has/have+been+v4+object+since/for+time\n" +
				"(N)Sub+has/have+not+been+v4+object+since/for+time\n" +
				"(I) I.W+Has/Have+sub+been+v4+object+since/for+time+?\n" +
				"\nSINCE –जब निश्चित  समय हो तब 'से' के लिये\n" +
				" जैसे – since morning, since 6 o’clock, since march, since childhood, since beginning, since that day, since last day, since then, ever since." +
				"\n\nFOR- जब अनिश्चित  समय हो अर्थात समय अवधि दी हो तब 'से' के लिये \n" +
				"जैसे- for 2 hours, for 2 days, for 10 minutes, for 4 months, for 4 years, for 4 decades, for many days, for a long time." +
				"\n\n* निश्चित  समय उस समय को कहते है, जिसमें शुरूआत एवं अंत मालूम हो।\n" +
				"* अनिश्चित  समय उस समय को कहते है, जिसमें शुरूआत एवं मालूम न हो।\n\n" +
				"Example:-\n" +
				"* हम पॉच साल से इस कॉलेज में पढ़ रहे है.\n" +
				"\tWe have been reading in this college for \tfive years." +
				"\n* वह बचपन से किक्रेट नहीं खेल रहा है.\n" +
				"\tHe has not been playing cricket since \tchildhood.\n" +
				"* क्या  वे सोमवार से इधर आ रहे है.\n" +
				"\tHas he been coming here since Monday?\n" +
				"* वो क्यों  मार्च से पढ़ रहे है.\n" +
				"\tWhy has he been reading since March ?\n\n" +
				"Practice:-\n" +
				"1. यहा तीन दिनों से बारिश हो रहा है ।\n" +
				"2. वह 6:00 से टीवी देख रहा है।\n" +
				"3. वह 2007  से इस कार्यालय में काम कर रहा है।\n" +
				"4. वह दो घंटे के लिए क्रिकेट खेल रहा है।");

		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	/**
	 * Ends this screen on the back key and returns to the previous one.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		
	}
	
}
