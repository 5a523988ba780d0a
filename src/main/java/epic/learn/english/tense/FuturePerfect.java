/*
 * Shows a Hindi-language lesson on the English future perfect tense, with an AdMob banner below it
 * when ads are enabled. onCreate colors the status bar and inflates the layout, then reads the
 * stored ad preference. If ads are enabled, it builds an adaptive banner sized by getAdSize and
 * chooses a plain or non-personalized request. Both the back icon and the system back key close
 * the screen.
 */
package epic.learn.english.tense;

import android.app.Activity;
import android.content.SharedPreferences;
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

public class FuturePerfect extends Activity {
	SharedPreferences spref;
	int ads_const;
	TextView textview;
	RelativeLayout layout;


	/**
	 * Builds the network-extras bundle that asks the AdMob adapter for non-personalized ads.
	 * onCreate attaches it only when the stored ads_const is nonzero.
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
		// Dividing pixels by density gives the width in dp, which the adaptive banner call
		// expects; for example, 1080 px at density 2.625 is 411.4, and the int cast truncates it
		// to 411 dp.
		float adWidthPixels = outMetrics.widthPixels;


		// You can also pass in a specific width instead of calculating one:
		int adWidth = (int) (adWidthPixels / density);

		// Get an ad size to use for a standard-height adaptive banner
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The status bar color takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
		// translucent status is cleared, and these window calls exist only from Lollipop on.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(this.getResources().getColor(R.color.grammer));
		}


		setContentView(R.layout.futureperfect);
		// A missing key reads as 0, so the plain ad request is the
		// default.
		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		ads_const = spref.getInt("ads_const", 0);


		// The adView id names an empty container; the AdView itself is created in code and added
		// to it.
		layout = findViewById(R.id.adView);

		if (Epic_const.isActive_adMob) {
			// Any exception while creating or loading the banner is swallowed, so the lesson text
			// and back button below are still set up.
			try {
				// Both branches build the same banner and differ only in the request: 0 sends a
				// plain request, and any other value adds the non-personalized extras.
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

		textview = findViewById(R.id.textViewfutureperfect);
		// One concatenated literal holds the whole lesson, laid out only by embedded newlines and
		// tabs: an intro, four sentence patterns, two translated examples and fourteen practice
		// sentences.
		textview.setText("\n\nवे सारे कार्य जिसे हम आने वाले भविष्य में पूर्ण रूप से कर लेंगे, Future Perfect के "
				+ " माध्यम से बनायेंगे \n\n" + "पहचान :- चूका होगा, चूकि होगी, चूके होंगे, आया होगा, बताया होगा \n"
				+ "(A) Sub+will+have+v3+obj\n" + "(N) Sub+will+not+have+v3+obj\n"
				+ "(I) I.W.+will+sub+have+v3+obj+?\n" + "(I.N) I.W.+will+not+sub+have+v3+obj+?\n\n"
				+ "Example:-\n" + "* मै 2015 तक B.com. कर चूका होऊँगा |\n"
				+ "\tI will have completed B.com by 2015. \n" + "*  वह खाना पका चूका होगा |\n"
				+ "\tHe will have cooked food. \n\n" + "Self Practice:- \n" + " 1. वह सो चूका होगा |\n"
				+ " 2. हम घर सजा चुके होंगे |\n" + " 3. वह भाषण दे चूका होगा |\n" + " 4.  क्या अनीता गाना गा चुकी होगी ? \n"
				+ " 5. क्या वे स्कूल जा चुके होंगे ? \n" + " 6. मोहन नहीं आया होगा |\n"
				+ " 7. क्या राहुल ने कुछ नहीं बताया होगा ? \n" + " 8. मै सनिवार तक यह काम समाप्त कर चुकूँगा । \n"
				+ " 9. मोहन 2010 तक अपनी प\u095dाई समाप्त कर चुकेगा। \n"
				+ " 10.  सूरज ढलने से पहले पक्छी सो चुकेंगे । \n"
				+ " 11. मेरे वहाँ  पहुंचने से पहले वह जा चुकेगा । \n"
				+ " 12. तुम्हारे जाने से पहले दीदी खाना बना चुकी होगी । \n"
				+ " 13. पुलिस  के आने से पहले चोर भाग चुके होंगे । \n"
				+ " 14. तुम दो बजे तक अपने घर तक पहुंच चुके होगे । ");
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
	}

	/**
	 * The system back key closes the activity just as the back icon does.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();
		finish();
	}
}
