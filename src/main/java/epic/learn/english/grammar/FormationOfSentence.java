/*
 * Shows a fixed Hindi lesson on the parts of an English sentence (subject, verb, object, adverb
 * and the four verb forms), together with a banner and an interstitial ad. onCreate sets the
 * layout, colours the status bar, reads the saved ad setting, prepares both ads when ads are
 * switched on, and then fills the text view. Leaving the screen goes through the interstitial: a
 * loaded ad is shown and its close listener finishes the activity, and otherwise the activity
 * finishes at once.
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

public class FormationOfSentence extends Activity
{
	TextView textview;
	/**
	 * Shown on exit once loaded; finishing after it closes is left to its listener.
	 */
	InterstitialAd mInterstitialAd1;

	/**
	 * Read once in onCreate; 0, the default, sends plain requests, and any other value makes each
	 * request non-personalized.
	 */
	int ads_const;
	RelativeLayout layout;
	SharedPreferences spref;

	/**
	 * Builds the extras that the AdMob adapter reads: the npa key set to 1 asks for
	 * non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle()
	{
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}

	/**
	 * Loads a new interstitial, attaching the non-personalized extras only when the saved setting
	 * is not 0.
	 */
	private void requestNewInterstitial()
	{
		if (ads_const == 0)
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
	 * The adaptive banner needs a width in dp, so pixel width is divided by density. For example,
	 * 720 px at density 2.0 gives 360.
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
		setContentView(R.layout.formationsentence);

		// Status bar colouring needs Lollipop or later; the flags let the window paint the bar in
		// the chosen colour.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.speak_eng));
		}
		// The ad container and the text view are looked up only after setContentView has inflated
		// the layout.
		layout = findViewById(R.id.adView);
		spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
		ads_const = spref.getInt("ads_const", 0);

		mInterstitialAd1 = new InterstitialAd(this);
		// When ads are off, no load is requested, so the exit checks below find nothing loaded and
		// just finish.
		if (Epic_const.isActive_adMob)
		{
			try
			{
				mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
				mInterstitialAd1.setAdListener(new AdListener()
				{
					@Override
					public void onAdClosed()
					{
						// A reload is requested before finish, so the activity closes right after
						// the user dismisses the ad.
						requestNewInterstitial();
						finish();
					}
				});
				requestNewInterstitial();
				// Banner setup mirrors the interstitial: same view either way, and only the
				// request carries the extras when the setting is non-zero.
				if (ads_const == 0)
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

		// Set after the ad block, so the lesson still appears if any ad call throws and the empty
		// catch ignores it.
		textview = findViewById(R.id.textViewformation);
		textview.setText("\nकोई भी वाक्य मुख्य रूप से तीन घटको से मिलकर बनता  है:-\n1) Subject \n2) Verb \n3) Object\n\nVERB (क्रिया):- वे सारे शब्द जो हमे यह बताये कि वाक्य में किस प्रकार का कार्य हो रहा है Verb कहलाता है   \nजैसे :- वह  कप\u095cा  धो  रही है ! \n                       (Verb)\n\nNote: - Verb चार रूप होते है \n1st            2nd         3rd              4rth\nGo            Went       Gone           Going\nBreak       Broke      Broken        Breaking  \n\n\t\tAdverb (क्रिया विशेषण):- वे सारे शब्द जो किसी verb की विशेषता बताये “adverb” कहलाता है!\n जैसे  :- Mohan रोज दौ\u095cता है !   \n \t\t\t\t\t\t\t\t\t\t\t\t\t\t(Verb)\n Mohan रोज   तेज   दौ\u095cता है!\n\t\t\t\t\t\t\t\t\tAdverb\tverb\n\nSubject (कर्ता):- वे Noun या pronoun जो वाक्य में किसी प्रकार का कार्य करे subject  कहलाता है!\n जैसे :- 1. अनीता  चाय बनती है |\n\t            Sub\n           2. वह क्रिकेट खेलता है|\n\t\t        Sub\n\nObject (क्रिया):- वे सारे शब्द जिसके लिए या जिसके ऊपर कर्ता कार्य करे object कहलाता है.या हम ऐसा  समझ ले, जब वाक्य  में subject और verb दोनों मिल  जाये तो बचा हुआ शब्द  object कहलायेगा है !\nजैसे :-\n1. मोहन   कार    चलता है !\n\t Sub     obj      verb   \n2. वह   चाय   बनाती  है!  \n\t\tSub  obj   verb       \n3. हम     बच्चो  को  प\u095dाएंगे! \n\t Sub      obj        verb   ");

		View btnback = findViewById(R.id.imgback);
		btnback.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Showing a loaded ad defers closing to its listener; with no ad ready the
				// activity finishes now.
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
		// Mirrors the back button's exit rule.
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
