/*
 * Shows a fixed grammar lesson on the present continuous tense on one screen, with an optional
 * adaptive banner ad. onCreate colours the status bar, inflates the layout and reads the
 * ad-consent flag from the "pref_ads" preferences. When Epic_const.isActive_adMob is set, it
 * builds an AdView sized by getAdSize and sends either a standard request or one carrying
 * getNonPersonalizedAdsBundle. It then fills the lesson TextView and wires the back image to close
 * the activity.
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

public class PresentContinous extends Activity{

	TextView textview;
	SharedPreferences spref;
	RelativeLayout layout;
	/**
	 * Read from the "ads_const" preference in onCreate. A value of 0, which is also the default
	 * when the key is absent, selects a standard ad request, and any other value selects a
	 * non-personalized one.
	 */
	int ads_const;
	
	/**
	 * Extras passed to AdMobAdapter when ads_const is non-zero; setting the "npa" key to "1" asks
	 * AdMob for non-personalized ads. A new Bundle is built on each call.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	} 
	
	private AdSize getAdSize() {
		// Determine the screen width in dp to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// The cast truncates toward zero: a 1080-pixel-wide screen at density 2.75 gives 392.7, so
		// the banner width is 392 dp.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStatusBarColor and the system-bar flags exist only from API 21, so older devices keep
		// the default status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// A translucent status bar would not show the colour set on the next line, so that
			// flag is cleared first.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.grammer));
		}
		setContentView(R.layout.presentcontinous);

		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		ads_const = spref.getInt("ads_const",0);

		// The container is part of R.layout.presentcontinous, so this lookup must follow
		// setContentView; the AdView is added to it below.
		layout=findViewById(R.id.adView);

		if(Epic_const.isActive_adMob) {
			// Any exception while creating or loading the banner is caught and ignored, so the
			// lesson text below is still set.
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
					// Same banner setup as the branch above; the only difference is the network
					// extras bundle that requests non-personalized ads.
					AdRequest adRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
							.build();
					adView.loadAd(adRequest);
				}
			}catch (Exception e) {
				
			}

		} 
		

		textview=findViewById(R.id.textViewpresentcontinous);

		// The lesson is one constant string joined with +, not taken from resources; the \n
		// sequences create the blank lines between sections.
		textview.setText("\n\nयदि कोई  व्यक्ति या हम एक ऐसे कार्य के बारे में बताना चाहते है जिसे हम अभी भी कर रहे है कार्य चल रही है खत्म  नहीं हुई  है. तो present continuous  का प्रयोग करेंगे" +
				"\n\nपहचान :- रहा है, रही है, रहे है" +
				"\n\n(A) Sub+is/am/are+v4+obj" +
				"\n(N) Sub+is/am/are+not+v4+obj" +
				"\n (I) I.W.+is/am/are+sub+v4+obj+?" +
				"\n (I.N) I.W.+is/am/are+not+sub+v4+obj+?" +
				"\n\nNote:- He, She, It, Noun singular --->is" +
				"\n I-------------->Am " +
				"\n We, You, They, Noun Plural--->Are" +
				"\n \nFor Examples" +
				"\n1. मै एक लैटर लिख रहा हुँ |" +
				"\nI am writing a letter. " +
				"\n2. वह एक कार चला रहा है |" +
				"\n He is driving a car . " +
				"\n3. अनीता गाना गा रही है |" +
				"\nAnita is singing a song. " +
				"\n\nSelf Practice:- " +
				"\n* मैं आ रहा हुँ |" +
				"\n*क्या तुम क्लास जा रहे हो ? " +
				"\n* मोहन स्कूल नहीं जा रहा है |" +
				"\n* मैं टी वी देख रहा हुँ|" +
				"\n* राहुल पिकनिक क्यों नहीं जा रहा है |" +
				"\n* तुम फिर लेट आ रहे हो |" +
				"\n* नीता खाना बनाना सीख रही है |" +
				"\n* क्या वह अभी नहीं सो रहा है ? " +
				"\n* मोहन गा\u095cी चला रहा है |" +
				"\n* क्या मै अंगूर खा रही हूँ ? " +
				"\n* क्या मै खेल रहा हूँ ? " +
				"\n* क्या वह नहा रहा है ? " +
				"\n* क्या वह खाना पका रही है? " +
				"\n* क्या वे बाजार जा रहे है ? " +
				"\n* वह नहा रहा है । " +
				"\n* वह खाना पका रही है। " +
				"\n* वे बाजार जा रहे है । " +
				"\n* हम गाना गा  रहे है । " +
				"\n* हम स्कूल जा रहे है । " +
				"\n* वे बाजार नहीं जा रहे है । " +
				"\n* हम गाना नहीं गा  रहे है " +
				"\n* हम स्कूल नहीं जा रहे है । " +
				"\n* हम पूजा नहीं कर रहे है ।  " +
				"\n* बिल्ली दूध नहीं पी रही है । ");


		// Tapping the on-screen back image closes this activity.
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	/**
	 * System back runs the default handling and then also calls finish explicitly.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
