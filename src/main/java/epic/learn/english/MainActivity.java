/*
 * Shows the home menu of tiles, each of which opens a learning screen, placing an interstitial ad
 * in front of most of them. A tapped tile stores its destination in ad_code and shows the ad if
 * one is loaded; otherwise it starts the screen at once. When the user closes the ad, the listener
 * loads the next ad and then opens the screen that ad_code names, so the ad, the listener and the
 * tiles share that one field. Whether ads are personalized comes from the consent value the splash
 * screen saved. The options menu covers contact, rating, sharing, consent change and the privacy
 * policy.
 */
package epic.learn.english;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import epic.learn.english.grammar.MainActivityGrammar;
import epic.learn.english.quiz.MainActivityTest;
import epic.learn.english.wordoftheday.Notification_Activity2;

public class MainActivity extends AppCompatActivity {
    Context mContext;
    /**
     * One ad object is reused for the activity's whole life; it is reloaded after every close so
     * the next tile tap can show it.
     */
    InterstitialAd mInterstitialAd1;
    int ads_const;
    SharedPreferences spref;
    /**
     * Destination for the next ad close, written by each tile just before show(): 1 MainActivity1,
     * 2 MainActivityGrammar, 3 Vocabulary_Activity, 4 SecondActivity, 5 Notification_Activity2, 6
     * MainActivityTest, 8 Text_To_Speech_Hindi. It keeps its default of 0 until a tile is tapped,
     * and no branch of the listener handles 0.
     */
    int ad_code;
    LinearLayout linword,lingrammer, lintenses, linvocabulary,linquize,linconveration,linads,linspeak;

    // ads_const: 0 = personalized ads, otherwise non-personalized ads
    private void requestNewInterstitial() {
        // Both branches set the same test device; only the non-personalized branch adds the extras
        // bundle. The request is passed to whichever unit id was set before the call.
        if(ads_const==0) {
            AdRequest adRequest;
            adRequest = new AdRequest.Builder() .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID") .build();

            mInterstitialAd1.loadAd(adRequest);
        }
        else
        {

            AdRequest adRequest;
            adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }
    }

    /**
     * Builds a new bundle on each call, holding the "npa" = "1" extra that the AdMob adapter reads
     * as a request for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1"); return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.main_screen));
        }
        setContentView(R.layout.activity_mains);
        // "pref_ads"/"ads_const" is the pair SplashActivity writes after
        // consent. It is read once here, so a later change applies only when this screen is
        // created again.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        // The ad object is created even when AdMob is switched off. It then gets no unit id and no
        // load, so isLoaded() stays false and every tile opens its screen directly.
        mInterstitialAd1 = new InterstitialAd(this);

        if (Epic_const.isActive_adMob)
        {
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                // This runs only after an ad that the user saw is dismissed. A tile whose ad was
                // not loaded navigates by itself and never reaches this code.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // The next ad is requested before navigating, so it can finish loading
                        // while the user is on the destination screen. For example, a tap on the
                        // tenses tile sets ad_code to 2, so closing the ad opens
                        // MainActivityGrammar.
                        requestNewInterstitial();
                        if (ad_code == 1) {
                            Intent intent = new Intent(MainActivity.this, MainActivity1.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 2) {
                            Intent intent = new Intent(MainActivity.this, MainActivityGrammar.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 3) {
                            Intent intent = new Intent(MainActivity.this, Vocabulary_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 4) {
                            Intent intent = new Intent(MainActivity.this, SecondActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 5) {
                            Intent intent = new Intent(MainActivity.this, Notification_Activity2.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 6) {
                            Intent intent = new Intent(MainActivity.this, MainActivityTest.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 7) {
                            // Uses a market: URI, which needs an app on the device that handles
                            // it; there is no browser fallback here.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=epic.english.dictionary"));
                            startActivity(browserIntent);
                        }
                        if(ad_code==8)
                        {
                            Intent intent = new Intent(MainActivity.this, Text_To_Speech_Hindi.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                });
                // First load, made as soon as the listener is in place, so an ad may be ready by
                // the time the first tile is tapped.
                requestNewInterstitial();

            } catch (Exception e) {
            }
        }
        mContext = this;
        lingrammer = findViewById(R.id.lingrammer);

        lintenses = findViewById(R.id.lintenses);
        linvocabulary = findViewById(R.id.linvocabulary);
        linconveration = findViewById(R.id.linconversation);
        linword=findViewById(R.id.linwordoftheday);
        linquize = findViewById(R.id.linquiz);
        linads = findViewById(R.id.linads);
        linspeak = findViewById(R.id.linspeak);

        // Every tile handler follows this pattern: set ad_code, then show the ad if it is ready,
        // and otherwise open the screen at once so the tap is never lost while an ad is loading.
        lingrammer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ad_code=1;
                // With the current onCreate this object is never null. The branch simply opens the
                // screen without an ad.
                if (mInterstitialAd1 == null) {
                    Intent intent = new Intent(MainActivity.this, MainActivity1.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                // show() does not navigate; the listener does that in onAdClosed, using the
                // ad_code set a line earlier.
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {

                    Intent intent = new Intent(MainActivity.this, MainActivity1.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            }
        });

        lintenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad_code=2;
                if (mInterstitialAd1 == null) {
                    Intent intent = new Intent(MainActivity.this, MainActivityGrammar.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {

                    Intent intent = new Intent(MainActivity.this, MainActivityGrammar.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        linvocabulary.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ad_code=3;
                if (mInterstitialAd1 == null) {
                    Intent intent = new Intent(MainActivity.this, Vocabulary_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, Vocabulary_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        linconveration.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ad_code=4;
                if (mInterstitialAd1 == null) {
                    Intent intent = new Intent(MainActivity.this, SecondActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, SecondActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        linword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ad_code=5;
                if (mInterstitialAd1 == null) {
                    Intent intent = new Intent(MainActivity.this, Notification_Activity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, Notification_Activity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        linquize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad_code=6;
                if (mInterstitialAd1 == null) {
                    Intent intent = new Intent(MainActivity.this, MainActivityTest.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, MainActivityTest.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        });
        // This tile neither sets ad_code nor shows an ad; it opens the store page straight away.
        linads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=epic.english.dictionary"));
                    startActivity(browserIntent);
            }
        });
        linspeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad_code=8;
                // Same pattern as the other tiles, with code 8 mapped to Text_To_Speech_Hindi in
                // the close listener.
                if (mInterstitialAd1== null) {
                    Intent intent = new Intent(MainActivity.this, Text_To_Speech_Hindi.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {

                    Intent intent = new Intent(MainActivity.this, Text_To_Speech_Hindi.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main1, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the click; other ids go to the superclass.
        int id = item.getItemId();

        switch (id) {
            case R.id.contact_us:
                // The message/rfc822 type narrows the chooser to mail apps, and the subject and
                // body start out blank. If no app can handle the intent, the exception is caught
                // and nothing happens.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                }
                return true;
            case R.id.rate_us:
                // An http Play URL built from this app's own package name opens in the store app
                // or a browser. NEW_TASK starts it as a separate task.
                if (isOnline()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id="
                                    + mContext.getPackageName()))
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    Toast.makeText(getApplicationContext(),
                            "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.share_app:
                if (isOnline()) {
                    // The share text ends with the same store URL, so the chooser can send it to
                    // any app that accepts plain text.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            "Hi! I'm using a great Learn English application. Check it out:"
                                    + "http://play.google.com/store/apps/details?id="
                                    + mContext.getPackageName());
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(shareIntent,
                            "Share with Friends"));
                } else {
                    Toast.makeText(getApplicationContext(),
                            "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.change_consent:
                // Opens the consent screen. Because ads_const is read only in onCreate, this
                // screen's ads keep the old setting until it is recreated.
                Intent chng=new Intent(MainActivity.this, ChangeConsent_Activity.class);
                startActivity(chng);
                return true;


            case R.id.Privacy_Policy:
                Intent intent = new Intent(MainActivity.this, Privacy_Policy_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts a network that is still connecting as online, and treats a missing active network
     * (null) as offline. Menu actions that need the store use it.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Back ends this activity, so it is not left in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
