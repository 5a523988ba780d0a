/*
 * Shows a fixed list of fifteen grammar topics and opens the Sets activity for the chosen one,
 * passing a table key and a display title as intent extras. When AdMob is switched on, it loads an
 * adaptive banner and an interstitial. A list tap, back press or toolbar up press first stores the
 * intended action in ad_code and shows the interstitial if one is loaded; the interstitial's close
 * listener later reads ad_code to open the topic or finish the activity. When no interstitial is
 * ready, the same navigation or finish happens at once. A stored preference chooses personalized
 * or non-personalized ad requests, and the options menu adds privacy policy, mail, rating and
 * share actions.
 */
package epic.learn.english.quiz;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import epic.learn.english.Epic_const;
import epic.learn.english.Privacy_Policy_activity;
import epic.learn.english.R;

import java.util.ArrayList;

/**
 * The click, back and menu handlers all read fields that are filled in onCreate, so they rely on
 * onCreate having completed first; the interstitial field in particular is dereferenced by the
 * close listener and the isLoaded checks.
 */
public class MainActivityTest extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the rate and share actions use it only to read the package
     * name for the store link.
     */
    Context mContext;
    /**
     * Opened on the private "pref_ads" file in onCreate; it is read only to obtain ads_const.
     */
    SharedPreferences spref;
    /**
     * One interstitial object is reused for every navigation. An interstitial can be shown once
     * per load, so the close listener requests a new one each time it is dismissed.
     */
    InterstitialAd mInterstitialAd1;
    /**
     * Consent flag read from preferences, with 0 as the default when the key is missing. A value
     * of 0 sends plain ad requests; any other value attaches the non-personalized extras bundle to
     * both the banner and the interstitial requests.
     */
    int ads_const;
    Toolbar toolbar;
    /**
     * Container from the layout that receives the banner, which is created in code and added to it
     * only when ads are active.
     */
    RelativeLayout layout;
    /**
     * The insertion order in onCreate defines list positions, and the position is used directly as
     * ad_code and as the switch case. Inserting or reordering an item shifts which table key every
     * later row opens.
     */
    ArrayList<String> testArray = new ArrayList<String>();
    MainActivityTest.customAdapter adapter;

    ListView testList;

    /**
     * Pending action shared between the tap/back handlers and onAdClosed: 0 to 14 open the topic
     * at that list position, and 15 finishes the activity. It must be written before show() is
     * called, because the close callback runs later and reads whatever value is stored then. Any
     * other value makes onAdClosed only reload the ad.
     */
    int ad_code;

    /**
     * Builds and starts a new interstitial load, branching on ads_const so that non-zero consent
     * values add the non-personalized bundle. It is called once during setup and again after every
     * close, so the next tap normally finds a loaded ad.
     */
    @SuppressWarnings("deprecation")
	private void requestNewInterstitial() {
        if (ads_const == 0) {

            AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

            mInterstitialAd1.loadAd(adRequest1);

        } else {

            AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
            mInterstitialAd1.loadAd(adRequest1);

        }
    }

    /**
     * Returns a fresh Bundle with the AdMob "npa" extra set to "1", which the AdMobAdapter network
     * extras use to request non-personalized ads; both the banner and the interstitial requests
     * share it.
     */
    public Bundle getNonPersonalizedAdsBundle() {
			/* Making a Bundle parameter to show non-personalized ads */
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Computes the banner width in density-independent pixels from the default display's current
     * metrics, then asks the ads SDK for an anchored adaptive size for the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives dp, truncated by the int cast. For example, 1080 px
        // at density 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21. Drawing system bar backgrounds must be
        // enabled and translucent status cleared, or the colour set below is not applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.quiz)); //status bar or the time bar at the top
        }
        // The content view has to be set before any findViewById call below, otherwise those
        // lookups return null.
        setContentView(R.layout.mainpagetest);

        toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the support action bar is present
        // here. The up arrow reports android.R.id.home, which onOptionsItemSelected treats like a
        // back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Grammar Quiz");
        toolbar.setTitleTextColor(Color.WHITE);

        mContext = this;
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // Read before any ad request is built, because both requestNewInterstitial and the banner
        // branch below depend on it.
        ads_const = spref.getInt("ads_const", 0);

        layout = findViewById(R.id.adView);

        // Created even when AdMob is off, so the tap and back handlers can always call isLoaded.
        // With AdMob off, no ad unit or load request is ever set, so isLoaded stays false and
        // every action goes straight to navigation or finish.
        mInterstitialAd1 = new InterstitialAd(this);

            if (Epic_const.isActive_adMob)
            {
                // Any exception from ad setup is swallowed, so the topic list below is still built
                // and usable even if ad initialisation fails.
                try {

                    mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);

                    // The listener is attached before the first load so that the first shown ad
                    // already routes its close event to the pending action.
                    mInterstitialAd1.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {

                            // A new ad is requested before navigating, so one can be loading while
                            // the user is in Sets and ready on return.
                            requestNewInterstitial();

                            // Each block below repeats the extras used by the matching switch case
                            // in the click listener. A key or title changed in one place must be
                            // changed in both, or the route through the ad and the direct route
                            // will open different data.
                            if (ad_code == 0) {


                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "presentindefinite");
                                b.putString("textview", "Present Indefinite");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 1) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "presentcontinous");
                                b.putString("textview", "Present Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 2) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "presentperfect");
                                b.putString("textview", "Present Perfect");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 3) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "presentperfectcontinuous");
                                b.putString("textview", "Present Perfect Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 4) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "pastindefinite");
                                b.putString("textview", "Past Indefinite");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 5) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "pastcontinuous");
                                b.putString("textview", "Past Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 6) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "pastperfect");
                                b.putString("textview", "Past Perfect");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 7) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "pastperfectcontinuous");
                                b.putString("textview", "Past Perfect Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 8) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "futureindefinite");
                                b.putString("textview", "Future Indefinite");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 9) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "futurecontinuous");
                                b.putString("textview", "Future Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 10) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "futureperfect");
                                b.putString("textview", "Future Perfect");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 11) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                // The table key and the title passed here differ from the list
                                // text "Adjective" only in the key; the title shown is the one in
                                // this extra, not the list row text.
                                b.putString("tablename", "possasiveadjective");
                                b.putString("textview", "Adjective");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 12) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                // The key is passed exactly as written, including its leading
                                // capital, to match the direct-route case 12.
                                b.putString("tablename", "Personalpronounsubject");
                                b.putString("textview", "Pronoun (Subject)");
                                i.putExtras(b);
                                startActivity(i);

                            }

                            if (ad_code == 13) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "personalpronounobject");
                                b.putString("textview", "Pronoun (Object)");
                                i.putExtras(b);
                                startActivity(i);

                            }
                            if (ad_code == 14) {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "preposition");
                                b.putString("textview", "Preposition");
                                i.putExtras(b);
                                startActivity(i);

                            }
                            // Reached after back or toolbar up showed the ad. Finishing here,
                            // rather than in those handlers, lets the ad be dismissed first and
                            // then closes this screen.
                            if (ad_code == 15) {
                                finish();
                            }
                        }
                    });

                    // First interstitial load; its result is only known later through isLoaded, so
                    // early taps may navigate without an ad.
                    requestNewInterstitial();
                    // load banner

                    if (ads_const == 0) {

                        // The banner is created in code rather than declared in the layout because
                        // its size comes from getAdSize at runtime.
                        AdView ad1 = new AdView(this);
                        ad1.setAdSize(getAdSize());
                        ad1.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                        layout.addView(ad1);

                        // Plain request used when ads_const is 0.
                        ad1.loadAd(new AdRequest.Builder().build());

                    } else {

                        AdView ad1 = new AdView(this);
                        ad1.setAdSize(getAdSize());
                        ad1.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                        layout.addView(ad1);

                        // Same banner setup, but the request carries the non-personalized extras
                        // because ads_const is non-zero.
                        ad1.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build());
                    }

                    // load banner end

                } catch (Exception ignored) {
                }
            }


        // The list view is wired up after the ad block regardless of whether ads are active or
        // their setup threw.
        testList = findViewById(R.id.listViewtest);

        testArray.add("Present Indefinite");
        testArray.add("Present Continuous");
        testArray.add("Present Perfect");
        testArray.add("Present Perfect Continuous");
        testArray.add("Past Indefinite");
        testArray.add("Past Continuous");
        testArray.add("Past Perfect");
        testArray.add("Past Perfect Continuous");
        testArray.add("Future Indefinite");
        testArray.add("Future Continuous");
        testArray.add("Future Perfect");
        testArray.add("Adjective");
        testArray.add("Pronoun(Subject)");
        testArray.add("Pronoun(Object)");
        testArray.add("Preposition");

        // Each row inflates R.layout.relativetest and shows one string from testArray at the same
        // position.
        adapter = new MainActivityTest.customAdapter(this, R.layout.relativetest, testArray);

        // Every case follows the same pattern: record the code, then either show the loaded
        // interstitial, leaving navigation to onAdClosed, or start Sets immediately with the same
        // extras.
        testList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is stored before the switch, and each case then writes the same
                // value again, so ad_code equals the tapped position for all fifteen rows.
                ad_code = position;

                switch (position) {

                    case 0:

                        ad_code = 0;

                        // This branch and the not-loaded branch below both start Sets directly, so
                        // a user never waits for an ad to finish loading.
                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "presentindefinite");
                            b.putString("textview", "Present Indefinite");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            // When loaded, only the ad is shown here; Sets is started from
                            // onAdClosed using ad_code 0.
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "presentindefinite");
                                b.putString("textview", "Present Indefinite");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }

                        break;

                    case 1:

                        ad_code = 1;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "presentcontinous");
                            b.putString("textview", "Present Continuous");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "presentcontinous");
                                b.putString("textview", "Present Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 2:

                        ad_code = 2;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "presentperfect");
                            b.putString("textview", "Present Perfect");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "presentperfect");
                                b.putString("textview", "Present Perfect");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    // Worked example: tapping the fourth row gives position 3. ad_code becomes 3,
                    // and if the ad is loaded it is shown; on close, the ad_code == 3 block opens
                    // Sets with "presentperfectcontinuous". If no ad is loaded, the same extras
                    // are sent at once from this case.
                    case 3:

                        ad_code = 3;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "presentperfectcontinuous");
                            b.putString("textview", "Present Perfect Continuous");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "presentperfectcontinuous");
                                b.putString("textview", "Present Perfect Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 4:

                        ad_code = 4;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "pastindefinite");
                            b.putString("textview", "Past Indefinite");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "pastindefinite");
                                b.putString("textview", "Past Indefinite");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 5:

                        ad_code = 5;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "pastcontinuous");
                            b.putString("textview", "Past Continuous");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "pastcontinuous");
                                b.putString("textview", "Past Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 6:

                        ad_code = 6;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "pastperfect");
                            b.putString("textview", "Past Perfect");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "pastperfect");
                                b.putString("textview", "Past Perfect");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 7:

                        ad_code = 7;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "pastperfectcontinuous");
                            b.putString("textview", "Past Perfect Continuous");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "pastperfectcontinuous");
                                b.putString("textview", "Past Perfect Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 8:

                        ad_code = 8;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "futureindefinite");
                            b.putString("textview", "Future Indefinite");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "futureindefinite");
                                b.putString("textview", "Future Indefinite");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 9:

                        ad_code = 9;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "futurecontinuous");
                            b.putString("textview", "Future Continuous");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "futurecontinuous");
                                b.putString("textview", "Future Continuous");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 10:

                        ad_code = 10;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "futureperfect");
                            b.putString("textview", "Future Perfect");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "futureperfect");
                                b.putString("textview", "Future Perfect");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 11:

                        ad_code = 11;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "possasiveadjective");
                            b.putString("textview", "Adjective");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "possasiveadjective");
                                b.putString("textview", "Adjective");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    // Row 12 is labelled "Pronoun(Subject)" in the list, but the title passed is
                    // "Pronoun (Subject)", as in onAdClosed.
                    case 12:

                        ad_code = 12;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "Personalpronounsubject");
                            b.putString("textview", "Pronoun (Subject)");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "Personalpronounsubject");
                                b.putString("textview", "Pronoun (Subject)");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 13:

                        ad_code = 13;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "personalpronounobject");
                            b.putString("textview", "Pronoun (Object)");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "personalpronounobject");
                                b.putString("textview", "Pronoun (Object)");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                    case 14:

                        ad_code = 14;

                        if (mInterstitialAd1 == null) {

                            Intent i = new Intent(MainActivityTest.this, Sets.class);
                            Bundle b = new Bundle();
                            b.putString("tablename", "preposition");
                            b.putString("textview", "Preposition");
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();

                            } else {

                                Intent i = new Intent(MainActivityTest.this, Sets.class);
                                Bundle b = new Bundle();
                                b.putString("tablename", "preposition");
                                b.putString("textview", "Preposition");
                                i.putExtras(b);
                                startActivity(i);

                            }
                        }
                        break;

                }

            }
        });

        // The adapter is attached last; rows appear once the list lays out, and taps arrive
        // through the listener registered above.
        testList.setAdapter(adapter);

    }


    /**
     * Replaces the default back behaviour without calling super: the activity ends either through
     * finish here or through onAdClosed after the ad is dismissed.
     */
    @Override
    public void onBackPressed() {
        // ad_code 15 makes onAdClosed call finish() instead of opening a topic.

        ad_code = 15;

        if (mInterstitialAd1 == null) {
            // This covers the case where no interstitial object exists, so the screen closes
            // immediately.
            finish();
        } else {
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();

            } else {
                // If no ad is ready, the screen closes at once rather than waiting for a load.
                finish();

            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {

            // The toolbar up arrow mirrors onBackPressed, so both exits show a loaded ad before
            // closing.
            case android.R.id.home:

                ad_code = 15;

                if (mInterstitialAd1 == null) {
                    finish();
                } else {
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();

                    } else {
                        finish();

                    }
                }
                return true;


            case R.id.Privacy_Policy:
                Intent intent2 = new Intent(MainActivityTest.this, Privacy_Policy_activity.class);
                // CLEAR_TOP removes any activities above an existing policy screen in the task
                // instead of stacking a second one.
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                return true;


            case R.id.contact_us://Code to send the mail to our e-mail
                // ACTION_SEND with the message/rfc822 type narrows the chooser to mail-capable
                // apps. The recipient is prefilled and the subject and body are left empty.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                // If no app can handle the intent, the exception is swallowed and the menu action
                // simply does nothing.
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;


            case R.id.rate_us:
                // The store link is opened only when a network is connected or connecting;
                // otherwise a centred short toast is shown and nothing is launched.
                if (isOnline()) {
                    Intent intent3 = new Intent(Intent.ACTION_VIEW);
                    // The store URL is built from this app's own package name, so it keeps
                    // pointing at the installed app after a package rename.
                    intent3.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
                    intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK opens the store page in its own task rather than on top of this
                    // activity's stack.
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent3);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            case R.id.share_app:
                if (isOnline()) {
                    // Plain-text share of a fixed message followed by the store URL, offered
                    // through a chooser and gated on connectivity like the rate action.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareText = "Hi! I'm using a great Learn English application. Check it out:" + "http://play.google.com/store/apps/details?id=" + mContext.getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(shareIntent, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

        }

        // Unhandled item ids are passed to the default implementation, which returns false when it
        // does not consume them.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the legacy ConnectivityManager API. When there is no active network,
     * getActiveNetworkInfo returns null, so the result is false; a connecting network already
     * counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Inner, non-static adapter over a list of strings; it keeps the list reference it was given,
     * so later changes to testArray show up on the next layout pass.
     */
    public class customAdapter extends BaseAdapter {

        Context context;
        int resource;
        ArrayList<String> grammarList;

        public customAdapter(Context context, int resource, ArrayList<String> grammarList) {
            this.context = context;
            this.resource = resource;
            this.grammarList = grammarList;
        }

        @Override
        public int getCount() {
            return grammarList.size();
        }

        @Override
        public String getItem(int position) {
            return grammarList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the positions themselves, which is why onItemClick can use position and
            // id interchangeably.
            return position;
        }

        /**
         * Inflates a new row from resource on every call, without attaching it to the parent, and
         * sets the text for this position. The layout must contain R.id.texttestrelative, or
         * setText fails with a NullPointerException.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(resource, null);

            TextView textView = view.findViewById(R.id.texttestrelative);
            textView.setText(grammarList.get(position));

            return view;
        }

    }
}
