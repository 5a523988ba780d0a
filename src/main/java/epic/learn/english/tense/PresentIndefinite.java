/*
 * Shows a fixed grammar lesson on the present indefinite tense, with the same optional adaptive
 * banner arrangement as the present-continuous screen. onCreate sets the status bar colour, then
 * calls super.onCreate, inflates the layout and reads the "ads_const" preference from "pref_ads".
 * When Epic_const.isActive_adMob is true, it adds a banner whose request is standard for 0 and
 * non-personalized otherwise. The lesson TextView is then filled with a constant string, and both
 * the back image and the system back key finish the activity.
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

public class PresentIndefinite extends Activity{

	TextView textview;
	SharedPreferences spref;
	RelativeLayout layout;
	/**
	 * Loaded in onCreate from the "ads_const" key with default 0. Only the comparison against 0
	 * matters, so 1, 2 or -1 all give the non-personalized request.
	 */
	int ads_const;
	
	/**
	 * Builds the extras for the non-personalized request: key "npa" with the string "1". It is
	 * only called from the else branch of onCreate.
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
		// Converts physical pixels to dp: 720 pixels at density 2.0 gives 360 dp, and any fraction
		// is dropped by the int cast.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// In this activity the window is configured before super.onCreate. The block is skipped
		// below API 21 because setStatusBarColor and these flags do not exist there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on and FLAG_TRANSLUCENT_STATUS off for the
            // colour set next to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.grammer));
        }
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.presentindefinite);
		
		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		ads_const = spref.getInt("ads_const",0);

		// Looked up only after setContentView has inflated R.layout.presentindefinite. If the id
		// were absent, layout would be null and addView would throw inside the try below, leaving
		// the screen without a banner.
		layout=findViewById(R.id.adView);

		if(Epic_const.isActive_adMob) {
			// The catch swallows every exception from ad setup, so a failure there never stops the
			// lesson text from being set.
			try {

				// Both branches create, size and attach a new AdView the same way; they differ
				// only in whether the request carries the npa extras.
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
					AdRequest adRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
							.build();
					adView.loadAd(adRequest);
				}
			}catch (Exception e) {
				
			}

		} 
		
		
		

		// The lesson text is a single literal built with +; \n and \t shape the sections and
		// indent the English translations of the examples.
		textview=findViewById(R.id.textViewpresentindefinite);

		textview.setText("\nPresent indefinite एक महत्वपूर्ण grammar है, इसका प्रयोग हम 20 से 30 प्रतिशत करते है ,लेकिन हमें एक बात का ध्यान रखना है कि present indefinite सबसे कठिन tense है |\n" +
				"\nPresent indefinite का प्रयोग :- " +
				"\n1. हम अपनी आदत बताने के लिये  |" +
				"\n2. किसी भी Newspaper या newschannel  के headline के लिये  |" +
				"\n3. कहानी या चुटकुला सुनाने के लिए |" +
				"\n4. किसी वस्तु की  दर या कीमत के  लिये  |" +
				"\n5. भविष्य की कोई घटना जो तयशुदा समय में हो | " +
				"\n6. किसी वाक्य में खास शब्द आ जाये जैसे - रोज, हर-दिन, अक्सर, हमेशा, हर मंगलवार इत्यादि | " +
				"\n7. Universal truth के लिये |" +
				"\n8. किसी भी Match या Program का आँखों देखा प्रसारण अर्थात live commentary." +
				"\n9. Professional कोर्स कि पूरी प\u095dाई present indefinite से की जाती है |" +
				"\n\nपहचान:-  ता है, ती है, ते हैं |" +
				"\n(A)  Sub+v1+ s/es+obj." +
				"\n\nNote:- " +
				"\n* He, she, it, noun singular -----v1 के साथ  s/es लगेगा |" +
				"\n* I, we ,you ,they ,noun plural ----- v1 के साथ  s/es नहीं लगेगा |" +
				"\n\n(N) Sub+do/does+not+v1+obj." +
				"\n(I)  I.W+do/does+sub+v1+obj.+?" +
				"\n(I.N)  I.W+do/does+not+sub+v1+obj+?" +
				"\n\nNote:- जब भी do/does  प्रयोग होगा तो s/es का प्रयोग नहीं करेंगे " +
				"\nHe, she, it, noun singular --->does लगेगा |" +
				"\nI, we, you, they noun plural --->do लगेगा |" +
				"\n\nInterrogative  words(I.W)-- वे सारे शब्द जिसके माध्यम से हम कोई प्रश्न  बनाते है, Interrogative  words कहलाते है |" +
				"\nजैसे :-" +
				"\nकब – when" +
				"\nकहां – where" +
				"\nकैसे – how" +
				"\nकौन – who" +
				"\nक्या – what" +
				"\n\nExample" +
				"\n* गीता एक गाना गाती  है |" +
				"\n\tGeeta sings a song." +
				"\n* हम क्रिकेट खेलते हैं |" +
				"\n\tWe play cricket." +
				"\n* मैं 6 बजे उठता हुँ |" +
				"\n\tI wake up at 6 o’ clock." +
				"\n\tवे सेब नहीं खाते है ।" +
				"\n\tThey do not eat apples." +
				"\n* आप कहाँ जाते है ?" +
				"\n\tWhere do you go?" +
				"\n\nSelf Practice:-" +
				"\n1. मैं 7 बजे आती  हुँ |" +
				"\n2. मैं रो\u095b क्रिकेट नहीं  खेलता  हुँ |" +
				"\n3. आप कहाँ काम करते है ?" +
				"\n4. क्या तुम ट्यूशन जाते हो ? " +
				"\n5. तुम क्यों नहीं आते हो ?" +
				"\n6. राधा होम वर्क नहीं करती है | " +
				"\n7. खाना कौन पकाता है ?" +
				"\n8. मोहन हमेशा देर से आता है |" +
				"\n9. मै आपको नहीं जानता हुँ |" +
				"\n10.आप किस क्लास में प\u095dते है |" +
				"\n11. मै ऑफिस जाती  हूँ । " +
				"\n12. वह सुबह नहाती है । " +
				"\n13. वह रोता है । " +
				"\n14. हम खेलते है । " +
				"\n15. हम गाना गाते है। " +
				"\n16. मै नास्ता नहीं करती हूँ ।" +
				"\n17. मै सुबह जल्दी नहीं उठता हूँ । " +
				"\n18. वर्षा नहीं होती है । " +
				"\n19. मै  बहुत तेज नहीं हँसती हूँ । " +
				"\n20. क्या मै नास्ता करती हूँ  ?" +
				"\n21. क्या मै सुबह जल्दी उठता हूँ ?" +
				"\n22. क्या वे सेब खाते है ?" +
				"\n23. क्या वर्षा होती है ?" +
				"\n24. क्या मै बहुत तेज हँसती हूँ ?  ");


		// The on-screen back image finishes the activity without any further work.
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * Runs the default back handling and then finish, so the system back key closes the activity
	 * just as the back image does.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
