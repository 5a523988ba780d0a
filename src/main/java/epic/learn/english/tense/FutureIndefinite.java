/*
 * Shows the lesson screen for one tense. onCreate runs in a fixed order: it colors the status bar
 * on API 21 and later, sets the layout, optionally adds a banner ad, writes a fixed lesson string
 * into a TextView and makes a back image close the screen. The banner code shares the layout and
 * preference fields. It uses getAdSize to size the banner from the screen width, and
 * getNonPersonalizedAdsBundle when the stored ads_const value is non-zero.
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

public class FutureIndefinite extends Activity {

	/**
	 * Receives the banner AdView; filled only after setContentView has inflated the layout.
	 */
	RelativeLayout layout;
	SharedPreferences spref;
	TextView textview;
	/**
	 * Copy of the "ads_const" preference read in onCreate; 0, including a missing key, means a
	 * plain ad request.
	 */
	int ads_const;

	/**
	 * Returns a new Bundle each call with npa set to "1", which the AdMob adapter reads to serve
	 * non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");

		return extras;
	}

	/**
	 * Computes the banner width in dp from the default display, because the anchored adaptive size
	 * API takes dp, not pixels.
	 */
	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// For example, 720 px at density 2.0 gives exactly 360 dp, while 1440 px at density 3.5
		// gives 411.43, truncated to 411.
		int adWidth = (int) (widthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without this guard, calling setStatusBarColor on devices below API 21 would fail, since
		// the method does not exist there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.grammer));
		}
		setContentView(R.layout.futureindefinite);

		// MODE_PRIVATE keeps the preference file readable only by this app; getInt returns 0 if
		// nothing has been stored.
		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		ads_const = spref.getInt("ads_const", 0);
		layout = findViewById(R.id.adView);
		// When the ad switch is off, no AdView is created and the container stays empty.
		if (Epic_const.isActive_adMob) {
			try {
				if (ads_const == 0) {
					AdView adView = new AdView(FutureIndefinite.this);
					AdSize adSize = getAdSize();
					adView.setAdSize(adSize);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					// The AdView is added to the container before loadAd, so the ad appears in
					// place once it loads.
					layout.addView(adView);
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
				} else {
					AdView adView = new AdView(FutureIndefinite.this);
					AdSize adSize = getAdSize();
					adView.setAdSize(adSize);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					// Differs from the request above only by the npa network extra from
					// getNonPersonalizedAdsBundle.
					AdRequest adRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
							.build();
					adView.loadAd(adRequest);
				}
			} catch (Exception ex) { }
		}

		// The text view id must exist in the futureindefinite layout, or findViewById returns null
		// and setText fails.
		textview=findViewById(R.id.textViewfutureindefinite);
		String text="\n" +
				"यदि कोई व्यक्तिं या हम अपने किसी भविष्य की, योजना के बारे में बताना चाहते है तो Future  indefinite  का प्रयोग करेगे  |\n" +
				"\n" +
				"पहचान :- आयेगा, जायेगा, खायेगा, खायेगी, खरीदेगी, बताएगी |\n" +
				"(A)  Sub+will+v1+obj.\n" +
				"(N)  Sub+will+not+v1+obj.\n" +
				"(I)  I.W.+will+sub+v1+obj.+?\n" +
				"(I.N)  I.W. +will+not+sub+v1+obj.+?\n" +
				"\n" +
				"Note:- Modern English के अनुसार पुरे future tense में shall का प्रयोग बंद किया जा चूका है .\n" +
				"\n" +
				"Example:-\n" +
				"1. कल मैं एक मोबाइल खरीदूंगा. \n" +
				"\tI will buy a mobile tomorrow.\n" +
				"2. वह नहीं आएगी. \n" +
				"\tShe will not come.\n" +
				"3. कल तुम क्या करोगे ?\n" +
				"\tWhat will you do tomorrow?\n" +
				"\n" +
				"Practice:-\n" +
				"1. हम कल घूमने जायेंगे |\n" +
				"2. क्या आप केक लेंगे  ?\n" +
				"3. राहुल कल फन सिटी नहीं जायेगा |\n" +
				"4. तुम पार्टी में कब आओगे ?\n" +
				"5. अब से तुम काम करोगे |\n" +
				"6. मोहन कल एडमिशन लेगा |\n" +
				"7. क्या  तुम एक काम करोगे ?\n" +
				"8. हम पार्टी में नहीं जायेंगे |\n" +
				"9. क्या तुम मुझसे दोस्ती करोगे  ?\n" +
				"10. राधा मंदिर नहीं जायेगी |\n" +
				"11. मै कल बाजार जाऊँगा । \n" +
				"12. विमला भोजन पकायेगी । \n" +
				"12. वह काम आज करेगा । \n" +
				"13. हम आज आम खायेंगे । \n" +
				"14. वह रायपुर जायेगा । \n" +
				"15. वह यह काम आज नहीं करेगा । \n" +
				"16. हम आज आम नहीं खायेंगे । \n" +
				"17. वह रायपुर नहीं जायेगा । \n" +
				"18. वह पत्र नहीं लिखेगा । \n" +
				"19. तुम कल स्कूल नहीं जाओगे । \n" +
				"20. क्या वह पत्र लिखेगा ?\n" +
				"21. क्या तुम कल स्कूल जाओगे ? \n" +
				"22. क्या मै फुटबॉल खेलूँगी ?\n" +
				"23. क्या हम रात को सोयेंगे ? \n" +
				"24. क्या वह आज शाम को घूमने जायेगा ? ";
		textview.setText(text);

		// Clicking the back image calls finish(), which has the same effect as the system back
		// button handled below.
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed already finishes the activity, so the extra finish() has no further
		// effect.
		super.onBackPressed();
		finish();
	}
}
