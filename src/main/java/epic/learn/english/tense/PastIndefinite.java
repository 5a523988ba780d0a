/*
 * Shows a fixed lesson on the past indefinite tense, built the same way as the other tense
 * screens. onCreate first colors the status bar and inflates the layout. It then reads the stored
 * ad preference and, if ads are switched on, adds a banner sized by getAdSize, with
 * getNonPersonalizedAdsBundle supplying extras when the preference is nonzero. Last, it sets the
 * lesson text and makes the back image finish the activity.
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

public class PastIndefinite extends Activity {

	TextView textview;
	SharedPreferences spref;
	int ads_const;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// On API 21 and later the window must draw system bar backgrounds and drop translucent
		// status before the status bar color takes effect; older devices keep their default bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.grammer));
		}
		setContentView(R.layout.pastindefinite);

		
		spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
		// The key defaults to 0 when never written, which selects the ordinary ad request below.
		ads_const=spref.getInt("ads_const", 0);
		
		// Found after setContentView because the container lives in the inflated layout; the ad
		// branch below depends on it being non-null.
		layout =findViewById(R.id.adView);
																	
		// A single static flag gates all ad work; when false the container is left empty.
		if(Epic_const.isActive_adMob)
		{
			try
			{
				// Only the exact value 0 gives a plain request; every other int, negative or
				// positive, takes the non-personalized branch.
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
					// Attaches the non-personalized extras to the AdMob adapter so this request
					// differs from the one above only by that bundle.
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
		
		// Runs after the ad try block, so a failure while creating or loading the banner does not
		// stop the lesson text or the back button from being set up.
		textview=findViewById(R.id.textViewpastindefinite);
		textview.setText("\n1.किसी बीती हुए घटना को  सिलसिलेवार बताने के लिए Past indefinite का प्रयोग किया जाता है  |"+

				"\nपहचान :- आया, गया, खाया, पीया  आयी, बताई आदि"+
						
				"\n\n2.  यदि कोई व्यक्ति या हम अपनी कोई पुरानी आदत को बताना चाहते है तो Past indefinite का प्रयोग करेंगे |"
				+"\nपहचान :- ता था, ती थी, ते थे |"+
				"\n(A) Sub+v2+obj."+
				"\n(I)  Sub+did+not+v1+obj."+
				"\n(I)  IW+did+sub+v1+obj.+?"+
				"\n(I.N)  I.W+did+not+sub+v1+obj.+?"+
				
				"\n\nNote:- "+
				"जब भी did का प्रयोग होगा तो v2 को बदलकर v1 कर दिया जायेगा ." +
				
				"\n\nExample:-\n1. वह 2 बजे आई .\n\tShe came at 2 O’ Clock.\n"+
				"2. मैंने चाय नहीं लिया .\n\tI did not take tea.\n"+
				"3. तुमने  क्या देखा ?\n\tWhat did you see?"+

				"\n\nPractice:-\n1. आज तुमने क्या किया ?\n"+
				"2. पापा आज ऑफिस नहीं गये |\n"+
				"3. आपने मुझे क्यों बुलाया ?\n"+
				"4. तुम घर कब गये ?\n"+
				"5. वह गिर गया |\n"+
				"6. मैंने पैसे खो दिया |\n"+
				"7. मोहन नहीं आता था |\n"+
				"8. 5 साल पहले मैं  क्रिकेट खेलता था |\n"+
				"9. राहुल कोचिंग से चला गया |\n"+
				"10. राधा यहाँ नहीं आया करती थी |\n"+
				"11. हमने फल खाये । \n"+
				"12. वे मेरे घर आये । \n"+
				"13. तुमने हमेशा मुझे डाटा । \n"+
				"14. वह मेरा नाम भूल गया । \n"+
				"15. मोहन रोया । \n"+
				"16. हम भोपाल में रहते  थे । \n"+
				"17. वह भिलाई में नहीं पढ़ी । \n"+
				"18. उसने मुझे गाली  नहीं दी । \n"+
				"19. हमने फल  नहीं खाये । \n"+
				"20. वे मेरे घर  नहीं आये । \n"+
				"21. तुमने हमेशा मुझे चाहा  । \n"+
				"22. वह मेरा नाम भूल गया । \n"+
				"23. क्या वे मेरे घर आये ?\n"+
				"24. क्या तुमने हमेशा मुझे डाटा ?\n"+
				"25. क्या वह मेरा नाम भूल गया ?");		

		
		// Tapping the back image closes this activity and returns to whichever screen started it.
		findViewById(R.id.imgback).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});	
	}
	
	/**
	 * Returns a new bundle whose npa key is set to "1", the AdMob extra for non-personalized ads.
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

		// Dividing pixels by density yields the width in dp, truncated by the cast; for example
		// 720 px at density 2.0 gives 360 dp for the anchored adaptive banner.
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
	 * Holds the ad container found in onCreate; nothing else reads it.
	 */
	RelativeLayout layout;
}
