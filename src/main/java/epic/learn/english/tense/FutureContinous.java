/*
 * Shows one grammar lesson screen. onCreate colors the status bar on API 21 and later, inflates
 * the layout, may attach an adaptive banner ad, fills a TextView with fixed Hindi and English
 * lesson text, and makes a back image close the screen. The ad path reads an int from the
 * "pref_ads" preferences and picks either a plain request or one carrying the flag from
 * getNonPersonalizedAdsBundle, sizing the banner with getAdSize.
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

public class FutureContinous extends Activity {

	/**
	 * Holds the banner AdView; it is looked up only after setContentView, so it is null before
	 * onCreate reaches that point.
	 */
	RelativeLayout layout;
	SharedPreferences spref;
	TextView textview;
	/**
	 * Stored ads_const value: 0, which is also the default when the key is absent, selects the
	 * ordinary request, and any other value selects the non-personalized one.
	 */
	int ads_const;

	/**
	 * Sets npa to "1", the network extra the AdMob adapter reads as a request for non-personalized
	 * ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");

		return extras;
	}

	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts pixels to dp for the adaptive banner API, e.g. 1080 px at density 2.625 gives
		// 411.43, which the cast truncates to 411.
		int adWidth = (int) (widthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setStatusBarColor and these system bar flags exist only from API 21, so older devices
		// keep the theme's status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.grammer));
		}
		setContentView(R.layout.futurecontinous);

		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		ads_const = spref.getInt("ads_const", 0);
		layout = findViewById(R.id.adView);
		// Any exception while building or loading the banner is caught and dropped, so the lesson
		// text below is still set.
		if (Epic_const.isActive_adMob) {
			try {
				if (ads_const == 0) {
					AdView adView = new AdView(FutureContinous.this);
					AdSize adSize = getAdSize();
					adView.setAdSize(adSize);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
				} else {
					AdView adView = new AdView(FutureContinous.this);
					AdSize adSize = getAdSize();
					adView.setAdSize(adSize);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					// This is the only difference from the branch above: the request carries the
					// npa extra.
					AdRequest adRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
							.build();
					adView.loadAd(adRequest);
				}
			} catch (Exception ex) { }
		}

		textview=findViewById(R.id.textViewfuturecontinous);
		String text="\n" +
				"पहचान :-  रहा होगा, रही होगी, रहे होंगे |\n" +
				"\n" +
				"(A)     Sub+will+be+v4+obj.\n" +
				"(N)     Sub+will+not+be+v4+obj.\n" +
				"(I)      I.W.+will+sub+be+v4+obj+?\n" +
				"(I.N)   I.W+will+not+sub+be+v4+obj+?\n" +
				"\n" +
				"Example:-\n" +
				"1. वह सो रहा होगा | \n" +
				"\tHe will be sleeping.\n" +
				"2. मोहन नहीं जा रहा होगा |\n" +
				"\tMohan will not be going. \n" +
				"3. क्या तुम कल पार्टी में जा रहे होंगे ?\n" +
				"\tWill you be going to the party?\n" +
				"\n" +
				"Practice:-\n" +
				"1.मै शाम को थीसिस लिख रहा होऊंगा । \n" +
				"2. कल मैं अमेरिका जा रहा होऊंगा  | \n" +
				"3. वे शाम को क्रिकेट खेल रहे होंगे । \n" +
				"4. मै शाम को थीसिस नहीं  लिख रहा होगा । \n" +
				"5. वे शाम को क्रिकेट नहीं खेल रहे होंगे । \n" +
				"6. क्या वह आपकी प्रतीक्षा ,कर रही होगी ?\n" +
				"7. क्या मोहन पढ़ रहा होगा ?\n" +
				"8. क्या वह कपड़े धो रहा होगा ?\n" +
				"9. क्या मोहन कार साफ कर रहा होगा ?\n" +
				"9. क्या राम पत्र लिख रहा होगा ?\n" +
				"10. क्या सीमा  नाच रही होगी ?\n" +
				"11. क्या सुरेश गाना गा रहा होगा ?";
		textview.setText(text);

		// The back image and the system back button both end this activity.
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
