/*
 * Shows a Hindi-to-English lesson on the use of "let", with AdMob banner and interstitial ads.
 * onCreate reads the ads_const preference first. It then loads an interstitial through
 * requestNewInterstitial and adds an adaptive banner. Both ad requests add the non-personalized
 * extras when ads_const is nonzero. Leaving the screen by the back image or the back key shows a
 * loaded interstitial first, and the listener's onAdClosed finishes the activity.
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

public class Let extends Activity {
	TextView textview;

	/**
	 * Zero means ad requests carry no extras, and any other value adds the npa bundle; it must be
	 * read from pref_ads before the first request.
	 */
	int ads_const;
	RelativeLayout layout;
	SharedPreferences spref;

	InterstitialAd mInterstitialAd1;

	/**
	 * Called from onCreate and again from onAdClosed, so it needs mInterstitialAd1 and ads_const
	 * already set; it reuses the single interstitial instance.
	 */
	private void requestNewInterstitial() {

		if (ads_const == 0) {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.build();
			mInterstitialAd1.loadAd(adRequest);
		}else{
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
					.build();
			mInterstitialAd1.loadAd(adRequest);
		}
	}
	/**
	 * The "npa" = "1" extra, attached through AdMobAdapter, asks AdMob for non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics ();
		display.getMetrics(outMetrics);

		float density   = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// Converts pixels to dp and truncates, for example 1080 px at density 2.625 gives 411,
		// which is the width the adaptive banner size expects.
		int adWidth = (int) (adWidthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStatusBarColor exists only from Lollipop, so older devices keep the default status
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.speak));
		}
        setContentView(R.layout.let);

        layout = findViewById(R.id.adView);

			// Missing key defaults to 0, which selects personalized requests.
			spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
			ads_const = spref.getInt("ads_const", 0);


		mInterstitialAd1 = new InterstitialAd(this);

		// With the flag off, the interstitial object exists but no ad unit is set and nothing is
		// requested here.
		if (Epic_const.isActive_adMob) {
			try {
			     mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

		// Request for Ads
			mInterstitialAd1.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					requestNewInterstitial();
					finish();

				}
			});

			requestNewInterstitial();

			// Both branches build the same banner and differ only in the npa extras on the
			// request.
			if (ads_const == 0) {
				AdView adView = new AdView(this);
				adView.setAdSize(getAdSize());
				adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
				layout.addView(adView);
				AdRequest adRequest1 = new AdRequest.Builder()
						.build();
				adView.loadAd(adRequest1);
			}else{
				AdView adView = new AdView(this);
				adView.setAdSize(getAdSize());
				adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
				layout.addView(adView);
				AdRequest adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
						.build();
				adView.loadAd(adRequest);
			}
			}catch (Exception e){

			}
		}

        textview=findViewById(R.id.textViewlet);

        // Five numbered groups, each pairing a Hindi sentence with its English "let" form, mostly
        // separated by a tab.
        textview.setText("\n\n" +
				"अंग्रेजी भाषा में let का प्रयोग अनेक स्थानों पर किया जाता है. जैसे- सुझाव या सलाह देने के लिए, कोई सेवा प्रस्तुत करने के लिए, कोई जानकारी देने के लिए या अनुमति देने के लिए. अनुमति देने वाले structures में let का प्रयोग ‘आदेशात्मक’ हो जाता है. निम्नलिखित उदाहरणों से let का व्यापक महत्व समझ में आ जाएगा. \n" +
				"\n" +
				" (i) \n" +
				"\n" +
				"आओ बा\u095bार चलें.Let’s go to market. \n" +
				"आओ पुलिस को सूचित करें.\tLet’s inform the police. \n" +
				"आओ आनंद मनाएं.\tLet’s enjoy. \n" +
				"आओ कॉ\u095eी पियें.\tLet’s have coffee. \n" +
				"आओ अब खेलें.\tLet’s play now. \n" +
				"\n" +
				"(ii) \n" +
				"\n" +
				"अब हमें सो जाना चाहिए.\tLet’s sleep now. \n" +
				"हमें ईश्वर से प्रार्थना करनी चाहिए.\tLet’s pray to God. \n" +
				"हमें यह फिल्म देखनी चाहिए.Let’s watch this movie. \n" +
				"हमें यह कार्य \u0959त्म कर देना चाहिए.\tLet’s finish this work. \n" +
				"हमें मंदिर में दान देना चाहिए.\tLet’s donate in temple. \n" +
				"\n" +
				"(iii) \n" +
				"\n" +
				"आपको चाय दूँ.\tLet me give you tea. \n" +
				"आपके लिए कुर्सी लाऊं.Let me bring a chair for you. \n" +
				"आपको काग\u095b और पेन दूँ.\tLet me give you paper and a pen. \n" +
				"आपके लिए कुछ लाऊं.\tLet me bring something for you. \n" +
				"आपको पढने दूँ.\tLet me read you. \n" +
				" \n" +
				"(iv) \n" +
				"\n" +
				"मैं बताता हूँ कि चोर कौन है.\tLet me tell who the thief is. \n" +
				"मैं स्पष्ट करता हूँ कि क्या हुआ.\tLet me explain what happened. \n" +
				"मैं बताता हूँ कि उन्हें क्या चाहिए.\tLet me say what they want. \n" +
				"मैं स्पष्ट करता हूँ कि मामला क्या है.\tLet me clarify what the matter is. \n" +
				"मैं वर्णन करता हूँ कि वह धनी कैसे बना.\tLet me describe how he became rich. \n" +
				"\n" +
				" (v) \n" +
				"\n" +
				"मुझे अखबार पढने दो.\tLet me read the newspaper. \n" +
				"बच्चों को खेलने दो.\tLet the children play. \n" +
				"प्रकाश को कप\u095cे धोने दो.\tLet Prakash wash the clothes. \n" +
				"उसे जाने दो.\tLet her go. \n" +
				"उसे भाषण तैयार करने दो.\tLet him prepare the speech. \n" +
				"पाकिस्तान के साथ एक युद्ध होने दो.\tLet there be a war with Pakistan. \n" +
				"जो हो रहा है उसे होने दो.\tLet it happen what’s happening.");
        // The on-screen back arrow mirrors onBackPressed, so both exits behave the same way.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				if (mInterstitialAd1 == null) {
					finish();
				}else{
					// If an ad is ready it is shown and finish is left to onAdClosed; otherwise
					// the screen closes at once.
					if (mInterstitialAd1.isLoaded()) {
						mInterstitialAd1.show();
					}else{
						finish();
					}
				}
            }
        });
	}

	/**
	 * super is not called, so the activity ends only through the explicit finish calls here or in
	 * onAdClosed.
	 */
	@Override
	public void onBackPressed() {
		if (mInterstitialAd1 == null) {
			finish();
		}else{
			if (mInterstitialAd1.isLoaded()) {
				mInterstitialAd1.show();
			}else{
				finish();
			}
		}
	}

}
