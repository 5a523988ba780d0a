/*
 * Shows a fixed lesson on the past continuous tense. onCreate colors the status bar, inflates the
 * layout and optionally adds an adaptive banner ad. It then fills the lesson text and wires the
 * back image to close the screen. The ad step reads an int from the pref_ads preferences and picks
 * either a plain ad request or one carrying non-personalized extras; getAdSize and
 * getNonPersonalizedAdsBundle serve only that step. The layout field is looked up after
 * setContentView and before any AdView is added, so that order must hold.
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

public class PastContinous extends Activity {

	TextView textview;
	SharedPreferences spref;
	int ads_const;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Status bar coloring needs API 21 or later, and the draws-system-bar-backgrounds flag
		// must be set and translucent status cleared or setStatusBarColor has no visible effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.grammer));
		}
		setContentView(R.layout.pastcontinous);
		
		spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
		// A missing key reads as 0, so the plain request is the default; any nonzero stored value
		// switches to the non-personalized request.
		ads_const=spref.getInt("ads_const", 0);
		
		// The banner goes into this container, which exists only after setContentView has inflated
		// the layout.
		layout =findViewById(R.id.adView);
																	
		// When the global switch is off, no AdView is created and the container stays empty.
		if(Epic_const.isActive_adMob)
		{
			try
			{
				if(ads_const==0)
				{
					AdView adView = new AdView(this);
					adView.setAdSize(getAdSize());
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
				}
				else
				{
					AdView adView = new AdView(this);
					adView.setAdSize(getAdSize());
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					// Same banner as the branch above, except the AdMob adapter also receives the
					// extras bundle from getNonPersonalizedAdsBundle.
					AdRequest adRequest = new AdRequest.Builder()
					.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
					.build();
					adView.loadAd(adRequest);
				}
			}
			catch (Exception e) {
				// ad setup failures are ignored
			}
		}
		
		// The lesson text is set after the ad block, so it still appears when ad setup throws and
		// the catch swallows the exception.
		textview=findViewById(R.id.textViewpastcontinous);
		textview.setText("\nपहचान :- रहा था,रही थी, रहे थे \n\n(A) sub+was/were+v4+obj"+
				"\n(N) sub+was/were+not+v4+obj\n(I) I.W+was/were+sub+v4+obj+?\n(I.N) I.W+was/were+not+sub+v4+obj+?\n\n"+

				"Note:- \n* he,she,it,noun singular के साथ was का प्रयोग करंगे \n"+
				"* तथा we, you, they, noun plural के साथ were का प्रयोग होगा .\n"+

				"\nExample:-\n1. क्या कल बारिश हो रही थी ? \n Yesterday was it raining?.\n"+
				" 2. हम डिनर कर रहे थे |\n We were taking diner.\n 3. क्या वह जा रही थी ? \n Was she going? \n"+

				"\nPractice:- \n"+
				"1.मोहन टी वी  देख रहा था |\n"+
				"2.तुम कैसे जा रहे थे ? \n"+
				"3.वह पढ़ाई  नहीं कर रहा था |\n"+
				"4.राधा एग्जाम क्यों नहीं दे रही थी| \n"+
				"5.हम मुम्बई नहीं जा रहे थे |\n"+
				"6.मोहन पेड़ों में पानी दे रहा था । \n"+
				"7.वह बर्तन साफ कर रही थी । \n"+
				"8.हम सोर मचा रहे थे । \n"+
				"9.चिड़िया आकाश में उड़ रही थी । \n"+
				"10.मेरे पापा पत्र लिख रहे थे । \n"+
				"11.लड़के चाय पि रहे थे । \n"+
				"12.तुम चोर को नहीं पकड़ रहे थे । \n"+
				"13.लड़के चाय नहीं पि रहे थे । \n"+
				"14.हम स्कुल नहीं जा रहे थे । \n"+
				"15.वे फूल नहीं तोड़ रहे थे । \n"+
				"16.क्या हम भोजन पका रहे थे ?\n"+
				"17.क्या वह बर्तन साफ कर रही थी ?\n"+
				"18.क्या हम सोर मचा रहे थे ?\n"+
				"19.क्या चिड़िया आकाश में उड़ रही थी ? \n"+
				"20.क्या मेरे पापा पत्र लिख रहे थे ? \n"+
				"21.क्या तुम चोर को पकड़ रहे थे ?");		
		
		// The back image and the system back key both end this screen through finish().
		findViewById(R.id.imgback).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});	
	}
	
	/**
	 * Makes a new bundle on each call holding the npa key with value "1", which AdMob reads as a
	 * request for non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad
		// width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts the physical width to density-independent pixels with truncation: 1080 px at
		// density 2.625 gives 411.43, cast to 411 dp, the width the adaptive banner is sized to.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
				adWidth);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		finish();
	}
	/**
	 * Ad container, assigned and used only within onCreate.
	 */
	RelativeLayout layout;
}
