/*
 * Shows a fixed list of numbered Hindi exclamations with their English equivalents, together with
 * a banner and an interstitial ad. onCreate colours the status bar, reads the saved ad setting,
 * prepares both ads when ads are switched on, and then fills the text view. The interstitial also
 * controls leaving the screen: the on-screen back button and the system back key both show it when
 * it has loaded, and its close listener finishes the activity. Otherwise they finish at once. The
 * ad setting read in onCreate decides how every later ad request is built.
 */
package epic.learn.english.grammar;

import android.app.Activity;
import android.content.Context;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import epic.learn.english.Epic_const;
import epic.learn.english.R;

public class Exclamatory extends Activity
{
	/**
	 * Created in onCreate; when it has loaded, both exit paths go through it, and its close
	 * listener ends the activity.
	 */
	InterstitialAd mInterstitialAd1;
	TextView textview;

	/**
	 * Saved ad setting: 0 (also the default when nothing is stored) sends plain requests, and any
	 * other value adds the non-personalized extras to each request.
	 */
	int ads_const;
	RelativeLayout layout;
	SharedPreferences spref;

	/**
	 * Starts a fresh interstitial load; the two branches differ only in whether the
	 * non-personalized extras are attached. Called once from onCreate and again from the close
	 * listener.
	 */
	private void requestNewInterstitial()
	{
		if(ads_const == 0)
		{
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.build();

			mInterstitialAd1.loadAd(adRequest);
		}
		else
		{
			AdRequest request = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
					.build();
			mInterstitialAd1.loadAd(request);
		}
	}

	/**
	 * Marks a request as non-personalized through the AdMob adapter's network extras, using the
	 * npa key set to 1.
	 */
	public Bundle getNonPersonalizedAdsBundle()
	{
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}

	/**
	 * Converts the screen width from pixels to density-independent units for the adaptive banner.
	 * For example, 1080 px at density 2.75 gives 392.7, which the cast truncates to 392.
	 */
	private AdSize getAdSize()
	{
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		int adWidth = (int) (widthPixels / density);
		// Determine the screen width (less decorations) to use for the ad width
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The status bar colour setter exists only from Lollipop onward, and the bar background
		// must be drawn with translucency cleared for the colour to show.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.speak));
		}
		setContentView(R.layout.exclamatory);

		// Lookups must come after setContentView, because before it the window holds none of these
		// views.
		layout = findViewById(R.id.adView);
		spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
		ads_const = spref.getInt("ads_const", 0);

		mInterstitialAd1 = new InterstitialAd(this);
		// With ads off, no unit id is set and no load is requested, so isLoaded stays false and
		// both exits simply finish.
		if(Epic_const.isActive_adMob)
		{
			try
			{
				mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
				mInterstitialAd1.setAdListener(new AdListener()
				{
					// Closing the interstitial ends the activity, after a new load has been
					// started.
					@Override
					public void onAdClosed()
					{
						requestNewInterstitial();
						finish();
					}
				});
				// The first load starts here, before either exit path checks whether an ad is
				// ready.
				requestNewInterstitial();

				// Both branches build the same banner; only the request differs, matching the
				// interstitial's handling of the ad setting.
				if(ads_const == 0)
				{
					AdView bannerView = new AdView(this);
					bannerView.setAdSize(getAdSize());
					bannerView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(bannerView);
					AdRequest bannerAdRequest = new AdRequest.Builder()
							.build();
					bannerView.loadAd(bannerAdRequest);
				}
				else
				{
					AdView bannerView = new AdView(this);
					bannerView.setAdSize(getAdSize());
					bannerView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(bannerView);
					AdRequest request = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
							.build();
					bannerView.loadAd(request);
				}
			}
			catch (Exception ex)
			{
			}
		}

		// Reached even when ad setup throws, because the catch above ignores any exception.
		textview = findViewById(R.id.textViewcouldexclmatory);
		textview.setText("\n1. वाह वाह ! -Marvellous! \n2. शाबाश ! -Well done ! Bravo!\n3 .अति सुंदर ! -Beautiful!\n4. अरे ! Oh!\n5 .हाय ! -Whoa !\n6. हरे राम ! Oh God!\n7. आपने तो कमाल कर दिया ! -Done wonderful !\n8. बेशक ! -Certainly !\n9. ईश्वर  को धन्यवाद ! -Thank God !\n10. इश्वर की कृपा से ! -By God’s grace !\n11. खुदा आपको बरकत दे ! -May God bless you !\n12. आपको भी ! Same to you!\n13. बहुत ब\u095dिया! Excellent!\n14. ब\u095cे दुःख का समाचार ! A matter of great sorrow!\n15. कितनी ब\u095cी विजय ! -What a great victory !\n16. प्रभु  मेरे (से ) ! My Goodness !\n17. सुनिए ! -Hello !\n18. फटाफट करिये ! -Hurry up, Please !\n19. कितना भयानक ! -How terrible !\n20. कितने अपमान की बात है ! -How disgraceful !\n21. ब\u095cी फिजूल बात है ! -How absurd !\n22. उसकी इतनी हिम्मत ! -How dare he !\n23. क्या खूब ! -How sweet !\n24. कितना सुंदर ! -How beautiful !\n25. ऐसा कहने की तुम्हारी हिम्मत कैसे हुई ! -How dare you say that !\n26. प्यारे ! Oh dear!\n27. जल्दी चलो ! Hurry up!\n28. चुप रहिये ! -Quiet please !\n28. हाँ , ऐसा ही ! -Quite so !\n29. सचमुच ! Really!\n30. सच ! Indeed!\n31. धन्यवाद ! Thanks!\n32. आपका धन्यवाद ! Thank you!\n33. भगवान का लाख-लाख शुक्र है ! Thank God!\n34.ये दिन बार-बार आये ! -Many Many happy returns of the day !\n35. अहा मैंने मैच जित लिया ! -Hurrah ! I won the match !\n36. आपके  के स्वास्थ  लिए ! -To your good health !\n37. आप की सफलता पर बधाई ! Congratulations on your success!\n38. कितनी बेहूदगी है ! -What a nonsense !\n39. कितनी शर्म की बात है ! -What  a shame !\n40. कितनी दुखद बात है ! -What a tragedy !\n41. कितना आश्चर्य! -What a surprise !\n42. आश्चर्य जनक ! -Wonderful !\n43. छी छी ! -Nasty !\n44. \u0959बरदार ! -Beware !\n45. कितने दुःख की बात है ! -What a pity !\n46. कितनी ब\u095dिया सूझ ! -What an idea !\n47. स्वागत  श्रीमान का ! -Welcome, sir !\n48. हे राम ! Oh God!\n49. बधाई हो ! Congratulations!   ");

		View btnback = findViewById(R.id.imgback);
		btnback.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A loaded interstitial is shown and the close listener finishes the activity;
				// otherwise the screen closes straight away.
				if (mInterstitialAd1 == null)
				{
					finish();
				}
				else if (mInterstitialAd1.isLoaded())
				{
					mInterstitialAd1.show();
				}
				else
				{
					finish();
				}
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// Same exit rule as the back button.
		if (mInterstitialAd1 == null)
		{
			finish();
		}
		else if (mInterstitialAd1.isLoaded())
		{
			mInterstitialAd1.show();
		}
		else
		{
			finish();
		}
	}
}
