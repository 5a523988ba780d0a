/*
 * Shows a fixed list of English proverbs with their Hindi equivalents, framed by an AdMob banner
 * and an interstitial ad. onCreate reads a stored ads_const flag from SharedPreferences, and that
 * flag decides whether both the banner and the interstitial requests carry non-personalized
 * extras. The interstitial starts loading in onCreate and is requested again each time it closes.
 * The back button and the on-screen back image both show a loaded interstitial and otherwise
 * finish; closing that interstitial also finishes. ads_const and mInterstitialAd1 are fields set
 * in onCreate and later read by requestNewInterstitial and both back handlers.
 */
package epic.learn.english.grammar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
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

public class Idioms extends Activity {
	 /**
	  * Container found by R.id.adView; onCreate adds the banner AdView into it at runtime instead
	  * of declaring it in the layout.
	  */
	 RelativeLayout layout;
	TextView textview, textview1;
	/**
	 * Ad personalization flag read once in onCreate: 0 selects plain requests, and any other value
	 * attaches the non-personalized bundle.
	 */
	int ads_const;
	SharedPreferences spref;
	/**
	 * Created in onCreate and not reassigned afterwards; the back handlers read it to decide
	 * between showing an ad and finishing.
	 */
	InterstitialAd mInterstitialAd1;

	/**
	 * Builds a request that matches ads_const and starts loading into mInterstitialAd1. It runs at
	 * startup and again from onAdClosed, so a fresh ad is pending for the next exit. The ad unit
	 * id must already be set, which is why onCreate calls it only after setAdUnitId.
	 */
	private void requestNewInterstitial() {
		if(ads_const == 0)
		{
			AdRequest adRequest1 = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.build();

			mInterstitialAd1.loadAd(adRequest1);
		}
		else
		{
			// Non-zero flag: the npa bundle is passed through AdMobAdapter so the request asks for
			// non-personalized ads.
			AdRequest adRequest1 = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
					.build();

			mInterstitialAd1.loadAd(adRequest1);
		}

	}

	/**
	 * Returns a new Bundle on each call with "npa" set to "1", the AdMob extra that requests
	 * non-personalized ads; requestNewInterstitial and the banner setup both use it.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}

	/**
	 * The adaptive banner API takes a width in density-independent pixels, so the raw pixel width
	 * is divided by the density. For example, 1080 px at density 2.625 gives 411.43, which becomes
	 * 411 dp.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// The int cast drops the fraction, so the width always rounds down and the banner never
		// asks for more than the screen width.
		int adWidth = (int) (adWidthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.can);
	

	// Create the InterstitialAd and set the adUnitId.

	layout = this.findViewById(R.id.adView);
	// A private preferences file; when "ads_const" is absent the default 0 selects the
	// plain-request path for both ads.
	spref = getSharedPreferences("pref_ads",Activity.MODE_PRIVATE);
	ads_const = spref.getInt("ads_const",0);
	// Constructed even when AdMob is inactive, so the back handlers always have an object. With no
	// ad unit set and no load started, isLoaded stays false and they simply finish.
	mInterstitialAd1 = new InterstitialAd(Idioms.this);
	if(Epic_const.isActive_adMob){
		try {
			mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

			// The interstitial is shown only when leaving the screen, so closing it queues the
			// next ad and then completes the exit with finish().
			mInterstitialAd1.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					requestNewInterstitial();
					finish();
				}
			});

			// Create ad request.
			// Begin loading your interstitial.
			requestNewInterstitial();

			// The banner follows the same ads_const choice as the interstitial, but its requests
			// carry no test-device entry.
			if(ads_const == 0)
			{
				AdView mAdView = new AdView(Idioms.this);
				mAdView.setAdSize(getAdSize());
				mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
				// The banner is added to the adView container before its ad is requested; both
				// branches differ only in the request extras.
				layout.addView(mAdView);
				AdRequest adRequest = new AdRequest.Builder()
						.build();
				mAdView.loadAd(adRequest);
			}
			else
			{
				AdView mAdView = new AdView(Idioms.this);
				mAdView.setAdSize(getAdSize());
				mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
				layout.addView(mAdView);
				AdRequest adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
						.build();
				mAdView.loadAd(adRequest);
			}

		}catch(Exception e)
		{

		}

	}

	   // The text views are filled whether or not the ad setup ran or threw.
	   textview = findViewById(R.id.textViewcan);
	   textview1 = findViewById(R.id.textViewcan1);
	   // Heading text for the proverb list.
	   textview1.setText("प्रसिद्ध मुहावरे एवं कहावतें");
	   
		// One concatenated string holding every entry. Each entry is the English proverb, a
		// newline, the Hindi equivalent, then a blank line. Alternative sayings are separated by "
		// / ", and many Hindi words are joined with double spaces. Entries are added by extending
		// this chain in the same pattern.
		textview
		.setText(" \n\n" + "दोस्तों , मुहावरे एवं कहावतें का अपना एक अलग ही महत्व है।" +
		" इनका प्रयोग भाषा को सृदृढ बनाता है, तो आइये इनके अर्थ, हिंदी व इंग्लिश में जाने" + "\n\n" +
        " A coward dies a thousand times before his death. "
        + "\n" + "कायर आदमी अपनी मौत से पहले हजारों बार मरता है।" + "\n\n" +
        "A friend in need is a friend indeed. " + "\n" + "समय पर काम आने वाला ही सच्चा मित्र होता है।" +
        "\n\n" + "A friend to all is a friend to none. " + "\n" + "जो सभी का मित्र होता है वह किसी का मित्र नहीं होता।" + 
        "\n\n" + "A good beginning makes a good ending. " + "\n" + "एक अच्छी शुरुवात आधी सफलता होती है।"+
        "\n\n" + "Might is right. " + "\n" + "जिसकी"+"  "+"लाठी"+"  "+"उसकी"+"  "+"भैंस. "+ "\n\n"+
        "It takes two to make a quarrel. " + "\n"+ "एक"+"  "+"हाथ"+"  "+"से"+"  "+"ताली"+"  "+"नहीं"+"  "+"बजती . "+ "\n\n"
        +"Barking dogs seldom bite."+"\n"+"जो गरजते"+"  "+"हैं"+"  "+"वो"+"  "+"बरसते"+"  "+"नहीं . "+"\n\n"+
        "Avarice is root of all evils. " + "\n" + "लालच बुरी"+"  "+"बला"+"  "+"है . " + "\n\n"+"Gather thistles & expect pickles. "+"\n"+
        "बोए पेड\u093c बबूल का तो आम कहाँ से होय . "+ "\n\n"+
        "Drowning man catches at straw. "+"\n"+"डूबते को"+"  "+"तिनके"+"  "+"का"+"  "+"सहारा . "+"\n\n"+
        "As the king so are the subjects. "+"\n"+"जैसा राजा वैसी"+"  "+"प्रजा . "+"\n\n"+
        "A honey tongue, a heart of gall."+"\n"+"मुख में"+"  "+"राम"+"  "+"बगल"+"  "+"में"+"  "+"छूरी . " + "\n\n"+
        "Pure gold does not fear the flame. "+"\n"+"सांच को"+"  "+"आंच क्या . "+ "\n\n"+
        "Great cry little wool. "+"\n"+"ऊंची दूकान"+"  "+"फीके"+"  "+"पकवान ./ "+
                                            "नाम"+"  "+"बड\u093cे"+"  "+"और"+"  "+"दर्शन छोटे. "+ "\n\n"+
        "A drop in the Ocean. "+"\n"+"ऊँट"+"  "+"के मुंह"+"  "+"में"+"  "+"जीरा . "+ "\n\n"+
        "A nine days wonder. "+"\n"+"चार दिन"+"  "+"की"+"  "+"चांदनी"+"  "+"फिर"+"  "+"अँधेरी"+"  "+"रात . "+ "\n\n"+
        "Crying in wilderness. "+"\n"+"भैंस के"+"  "+"आगे"+"  "+"बीन"+"  "+"बजाना"+" . / " +"मूर्ख के आगे रोए अपने नैन खोए. "+ "\n\n"+
        "Do good & cast in to the river. "+"\n"+"नेकी कर"+"  "+"दरिया"+"  "+"में"+"  "+"डाल . "+ "\n\n"+
        "Diamonds cut diamonds. "+"\n"+"लोहा लोहे"+"  "+"को"+"  "+"काटता है . "+ "\n\n"+
        "A burnt child dreads the fire. / Once bitten twice shy. "+"\n"+"दूध"+"  "+"का जल"+"  "+"छाछ"+"  "+"को"+
                                                                                "  "+"भी"+"  "+"फूंक – फूंक कर"+"  "+"पीता"+"  "+"है . "
        + "\n\n" + "More to it than meets the eye. " + "\n" + "दाल में  काला. " + "\n\n" 
        + "Between the devil and the deep sea. "
         +"\n"+"आगे कुआँ"+"  "+"पीछे"+"  "+"खाई. "+" / "+
         "आसमान से गिरा खजूर में अटका. " + "\n\n" 
         +"Speak/Think of the devil and the devil is here. "+"\n"+"नाम लिया और शैतान हाजिर . "+ "\n\n"+
         "To turn tail ./ To show a clear pairs of heels. "+"\n"+"दुम दिखाकर भाग जाना. "+"\n\n"+
         "A figure among ciphers. " + "\n" + "अन्धो में  काने  राजा . " + "\n\n"
        + "A little knowledge is a dangerous thing ./ Half knowledge is dangerous. " + "\n"
        + "नीम हकीम ख\u093cतरा-ए-जान" + ". " + "\n\n"
        + "A wolf in lamb’s clothing. " + "\n" + "भेड\u093c की खालमें भेड\u093cिया" + ". " + "\n\n"  
        + "All is well that ends well. "+"\n"+"अंत भला"+"  "+"तो"+"  "+"सब"+"  "+"भला . "+ "\n\n"+
        "Grass on the other side always looks greener. " + "\n" + "दूर"+"  "+"के"+"  "+"ढोल"+"  "+"सुहावने"+"  "+"लगते"+"  "+"हैं. " + "\n\n" 
        + "A bad workman blames his tools. " + "\n" + "नाच न जाने आंगन टेढ\u093cा. " + "\n\n" 
        + "All that glitters is not gold. "+"\n"+"हर चमकने वाली"+"  "+"चीज सोना"+"  "+"नहीं"+"  "+"होती . "+ "\n\n"+
        "You cannot live in Rome and fight with the Pope. " + "\n" +"जल में रहकर मगर से बैर ठीक नहीं" + ". " + "\n\n"
        + "Tit for tat. "+"\n"+"जैसे को तैसा" + ". " + "\n\n"
        + "A friend in need is a friend in deed. " + "\n" +"अपना वहि ज\u094a आवे काम्" + ". " + "\n\n"
        + "Don’t look a gift horse in the mouth. " + "\n" +"दान की बछिया के दांत नहीं देखे जाते" + ". " + "\n\n"
        + "The pot is calling the kettle black”. " + "\n" + "उल्टा चोर कोतवाल को डांटे"+ ". " + "\n\n"
        + "As you sow, so shall you reap? " + "\n" + "जैसा बोओगे वैसा काटोगे" + ". " + "\n\n"
        + "When in Rome, do as Romans do. " + "\n" + "जैसा देश वैसा भेष" + " . " + "\n\n"
        + "It is no use crying over spilt milk. " + "\n" + "अब पछताए होत क्या जब चिड\u093cिया चुग गई खेत. " + "\n\n"
        + "A black sheep. " + "\n" + "घर का भेदी लंका ढाहे" + "\n\n"  
        + "A journey of a thousand miles begins with one step. " + "\n" +
        "हजारों मील की यात्रा भी एक कदम से शुरू होती है।"
        + "\n\n"  
        + "A bad penny always turns up. " + "\n" +"खोटा सिक्का खोटा ही होता है।"+ "\n\n" 
        
        + "A fog cannot be dispelled by a fan. "+"\n"+"ओस"+"  "+"चाटने"+"  "+"से"+"  "+"प्यास"+"  "+"नहीं  "+"बुझती . "+ "\n\n"
        
        + "An empty vessel sounds much. " + "\n" + "थोथा चना"+"  "+"बाजे"+"  "+"घना" +" . / " + "अधजल गगरी छलकत जाय. " + "\n\n"       
               
        + "Birds of same feather flock together. "+"\n"+
        "चोर –चोर"+"  "+"मौसेरे भाई" + " . / "+"एक ही थैली के चट्टे-बट्टे. " +"\n\n"

        +"Do evil & look for like? " + "\n"  
        +"कर बुरा"+"  "+"तो"+"  "+"होय"+"  "+"बुरा" + ".  / "
        +"जैसी"+"  "+"करनी"+"  "+"वैसी"+"  "+"भरनी." + " "+"\n\n"
              
        + "Good mind, good find. " + "\n" +
		"आप"+"  "+"भले तो"+"  "+"जग"+"  "+"भला . "+"\n\n"
              
		+"A bellyful is one of meat, drink, or sorrow. "
		+"\n"+"एक पेट मांस-मदिरा से भरा होता है तो एक दुःखों से।"+"\n\n"

		+"A big tree attracts the woodsman’s axe. "+"\n"+"एक ब\u095cा पे\u095c सदा लक\u095cहारे की कुल्हा\u095cी को आकर्षित करता है।"+"\n\n"

		+"An apple a day keeps the doctor away. "+"\n"+"प्रतिदिन एक सेब खाना डॉक्टर से दूरी बनाये रहता है।"+"\n\n"

		+"A bad workman always blames his tools. "+"\n"+"खराब कारीगर हमेशा हथियारों के दोष निकालता है।"+"\n\n"

		+"A bird in the hand is worth two in the bush. "+"\n"+"झा\u095c पर के दो पक्षियों से हाथ आया एक पक्षी कीमती होता है।"+"\n\n"

		+"A chain is no stronger than its weakest link. "+"\n"+"कोई भी जंजीर अपने कमजोर क\u095cी से अधिक मजबूत नहीं होती।"+"\n\n"

		+"A constant guest never welcomes. "+"\n"+"हमेशा आने वाला मेहमान अपना सम्मान खो देता है।"+"\n\n"

		+"A good man in an evil society seems the greatest villainof all. "+"\n"+"खराब समाज में अच्छा आदमी सबसे ब\u095cा खलनायक होता है।"+"\n\n"

		+"A guilty conscience needs no accuser. "+"\n"+"भले आदमी को किसी पर दोष म\u095dने की आवश्यकता नहीं होती।"+"\n\n"

		+"A half truth is a whole lie. "+"\n"+"आधा सच पूरे झूठ के बराबर होता है।"+"\n\n"

		+"A loaded wagon makes no noise. "+"\n"+"अधजल गगरी छलकत जाये।"+"\n\n"

		+"A miss by an inch is a miss by a mile. "+"\n"+"एक इंच की भूल अंततः एक मील की गलती साबित होती है।"+"\n\n"

		+"A picture is worth a thousand words. "+"\n"+"एक चित्र हजार शब्दों के मूल्य के बराबर होता है।"+"\n\n"

		+"A pot of milk is ruined by a drop of poison. "+"\n"+"एक बूंद विष बर्तन भर दूध को को नष्ट कर देती है।"+"\n\n"
		

	);
		
		// The on-screen back image mirrors onBackPressed. If an interstitial is loaded it is shown
		// and the exit happens in onAdClosed; otherwise the activity finishes at once.
		findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The null check only guards the case where the field was never assigned; in the
				// shown flow onCreate sets it before this listener exists.
				if(mInterstitialAd1 == null)
					finish();
				else if (mInterstitialAd1.isLoaded()) {
					mInterstitialAd1.show();
				}else
				finish();
			}
		});
	}
@Override
public void onBackPressed() {
	if(mInterstitialAd1 == null)
	finish();
    else if (mInterstitialAd1.isLoaded()) {
    	// show() does not finish the activity by itself; the listener set in onCreate calls
    	// finish() when the ad closes, so without that listener a back press would leave the user
    	// on this screen.
    	mInterstitialAd1.show();
	}
	else 
	finish();
}
}
