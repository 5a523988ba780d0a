/*
 * Runs one quiz set. onCreate loads every row of the table named in the launching intent whose set
 * column matches the requested number into a list of Quiz objects, then shows the questions one at
 * a time in a question view and four option views. Tapping an option scores it against the stored
 * answer index and colors the choices. The Next image advances until the row count is reached, and
 * then a score dialog finishes the activity. The fields quscount, score, flag and colorFlag are
 * shared by these click listeners. AdMob banner and interstitial ads are set up from a stored
 * preference, and leaving via back or the home arrow shows a loaded interstitial before the
 * activity finishes.
 */
package epic.learn.english.quiz;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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

import java.io.IOException;
import java.util.ArrayList;

public class StartQuizActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView tvQues, bt1, bt2, bt3, bt4;
    ImageView btNext;
    Cursor cursor;
    SQLiteDatabase db;
    /**
     * flag is true once the current question has been answered, which blocks further scoring until
     * Next clears it. colorFlag is true while the option colors for the current question have not
     * yet been set.
     */
    boolean flag = false, colorFlag = true;
    /**
     * quscount is the zero-based index into arrayList of the question on screen. score counts
     * correct first taps across the whole set.
     */
    int quscount = 0, score = 0;
    /**
     * Filled once in onCreate in cursor order, so index i matches row i of the query result.
     */
    ArrayList<Quiz> arrayList = new ArrayList<Quiz>();
    /**
     * Built in onCreate and given an ad unit only when ads are active. Its close listener both
     * reloads and finishes, so back and home rely on it to end the activity.
     */
    InterstitialAd mInterstitialAd1;
    RelativeLayout layout;
    Context mContext;
    SharedPreferences spref;
    /**
     * Read from the "pref_ads" preferences, defaulting to 0 when the key is absent. Zero selects
     * the plain ad request, and any other value adds the non-personalized extras bundle.
     */
    int ads_const;

    /**
     * Loads the next interstitial. It must be called again after each close, because a shown
     * interstitial cannot be shown a second time.
     */
    private void requestNewInterstitial() {
        if (ads_const == 0) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }
    }
    /**
     * The AdMob adapter reads the "npa" extra set to "1" as a request for non-personalized ads. A
     * new Bundle is built on every call.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Computes an anchored adaptive banner size from the screen width in density-independent
     * pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing physical pixels by density gives dp. For example, 1080 px at density 3.0 gives
        // an ad width of 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // clear FLAG_TRANSLUCENT_STATUS flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.quiz));
        }
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.test);
        mContext = this;
        // The ads_const value is read from here on every start of the
        // activity.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        // The banner is added in code to this container instead of being declared in the layout.
        layout = findViewById(R.id.adView);
        mInterstitialAd1 = new InterstitialAd(this);
        // When ads are inactive, mInterstitialAd1 still exists but has no ad unit and never loads.
        // Back and home then fall through to finish.
        if (Epic_const.isActive_adMob) {
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        // Finishing here makes closing the interstitial the last step of leaving
                        // the quiz, after back or home showed it.
                        finish();
                    }
                });
                requestNewInterstitial();
                // Both branches build the same banner. They differ only in whether the
                // non-personalized extras bundle is attached, which follows the same rule as
                // requestNewInterstitial.
                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The view is attached to the layout before loadAd, so the banner can render
                    // into the container once it arrives.
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    mAdView.loadAd(adRequest);
                } else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);
                }
            } catch (Exception e) {
            }

        }
        toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Quiz");
        toolbar.setTitleTextColor(Color.WHITE);
        Bundle extras = getIntent().getExtras();
        // The table name and set number come from the launching intent. getInt returns 0 when the
        // "set" extra is missing.
        String tableName = extras.getString("tablename");
        int setNumber = extras.getInt("set");

        bt1 = findViewById(R.id.txt1);
        bt2 = findViewById(R.id.txt2);
        bt3 = findViewById(R.id.txt3);
        bt4 = findViewById(R.id.txt4);
        btNext = findViewById(R.id.imgnextque);
        tvQues = findViewById(R.id.textViewtest1);

        // Opens the bundled "quiz" database at version 1. createDataBase must run before
        // openDataBase so that the file exists when it is opened.
        DataBaseHelper myDbHelper = new DataBaseHelper(this, "quiz", null, 1);
        try {
            myDbHelper.createDataBase();
            Log.e("5.4", "Creating database");
        } catch (IOException ioe) {
            Log.e("5.4", "Creating database exception");
            // An IOException while creating the database is rethrown as an Error, which stops the
            // activity rather than showing an empty quiz.
            throw new Error("Unable to create database");
        }

        try {
            myDbHelper.openDataBase();
            Log.e("5.4", "Opening database");
            db = myDbHelper.getReadableDatabase();
            // The column name is wrapped in backticks because SET is an SQLite keyword. For
            // tablename "pastperfect" and set 3 this selects every row of pastperfect whose set
            // column is 3.
            cursor = db.rawQuery("select * from " + tableName + " where `set`=" + setNumber, null);

            // The cursor is left open after this loop because the Next handler reads its row count
            // to know where the quiz ends; onDestroy closes it.
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {

                    // Columns are read by position. 0 is the id, 1 the question, 2 to 5 the four
                    // options, 6 the correct option number from 1 to 4, and 7 the level.
                    int id = cursor.getInt(0);
                    String qus = cursor.getString(1);
                    String opt1 = cursor.getString(2);
                    String opt2 = cursor.getString(3);
                    String opt3 = cursor.getString(4);
                    String opt4 = cursor.getString(5);
                    if (tableName.equalsIgnoreCase("pastperfect") && setNumber == 3) {
                        Log.e("ans of set3:", "5.4" + cursor.getInt(6));
                    }
                    int ans = cursor.getInt(6);
                    int level = cursor.getInt(7);

                    arrayList.add(new Quiz(qus, opt1, opt2, opt3, opt4, ans, level, id));
                }
            }
        } catch (SQLException sqle) {
            Log.e("5.4", "opening database exception");
            // The SQLException is rethrown after logging, so a bad table name ends the activity.
            throw sqle;
        }
        // Shows question 0, since quscount starts at 0. The Next handler shows each later
        // question.
        tvQues.setText(arrayList.get(quscount).getQus());
        bt1.setText(arrayList.get(quscount).getOpt1());
        bt2.setText(arrayList.get(quscount).getOpt2());
        bt3.setText(arrayList.get(quscount).getOpt3());
        bt4.setText(arrayList.get(quscount).getOpt4());
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting both flags lets the new question be answered and colored once.
                flag = false;
                colorFlag = true;
                quscount++;
                // Question text is replaced only while a row remains. Option colors are reset to
                // black so the previous answer's red and green do not carry over.
                if (quscount < cursor.getCount()) {
                    tvQues.setText(arrayList.get(quscount).getQus());
                    bt1.setText(arrayList.get(quscount).getOpt1());
                    bt2.setText(arrayList.get(quscount).getOpt2());
                    bt3.setText(arrayList.get(quscount).getOpt3());
                    bt4.setText(arrayList.get(quscount).getOpt4());
                    bt1.setTextColor(Color.BLACK);
                    bt2.setTextColor(Color.BLACK);
                    bt3.setTextColor(Color.BLACK);
                    bt4.setTextColor(Color.BLACK);
                }
                if (quscount > cursor.getCount() - 1) {
                }
                // The score dialog opens on the Next after the last question, when quscount
                // reaches the row count.
                if (quscount >= cursor.getCount()) {
                    // Setting flag stops option taps from reading arrayList at an index past its
                    // end after the last question.
                    flag = true;
                    // The total shown is the literal 10, not the number of rows loaded.
                    String text = "Marks : " + score + "/" + 10;
                    AlertDialog.Builder builder = new AlertDialog.Builder(StartQuizActivity.this);
                    builder.setTitle("Score");
                    builder.setMessage(text);
                    builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Pressing Ok closes the quiz directly, without the interstitial shown
                            // on back or home.
                            finish();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

        // The four option listeners share one pattern. The first tap on a question sets flag, and
        // a matching answer adds one to score and turns that option green. Otherwise the tapped
        // option turns red, the correct one green, and the other two black. For example, with
        // answer 3, tapping bt1 leaves score unchanged, makes bt1 red and bt3 green, and keeps bt2
        // and bt4 black.
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag) {
                    flag = true;
                    // The stored answer is compared with this option's fixed position 1. bt2, bt3
                    // and bt4 compare against 2, 3 and 4.
                    if (arrayList.get(quscount).getAns() == 1) {
                        score++;
                        if (colorFlag) {
                            bt1.setTextColor(Color.rgb(27, 123, 57));
                            bt2.setTextColor(Color.BLACK);
                            bt3.setTextColor(Color.BLACK);
                            bt4.setTextColor(Color.BLACK);
                            colorFlag = false;
                        }

                    } else {
                        if (colorFlag) {
                            if (arrayList.get(quscount).getAns() == 2) {
                                bt1.setTextColor(Color.RED);
                                bt2.setTextColor(Color.rgb(27, 123, 57));
                                bt3.setTextColor(Color.BLACK);
                                bt4.setTextColor(Color.BLACK);


                            }
                            if (arrayList.get(quscount).getAns() == 3) {
                                bt1.setTextColor(Color.RED);
                                bt3.setTextColor(Color.rgb(27, 123, 57));
                                bt2.setTextColor(Color.BLACK);
                                bt4.setTextColor(Color.BLACK);

                            }
                            if (arrayList.get(quscount).getAns() == 4) {
                                bt1.setTextColor(Color.RED);
                                bt4.setTextColor(Color.rgb(27, 123, 57));
                                bt3.setTextColor(Color.BLACK);
                                bt2.setTextColor(Color.BLACK);

                            }
                            colorFlag = false;
                        }
                    }
                }

            }
        });
        // Same rule as bt1, with this option at position 2.
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag) {
                    flag = true;
                    if (arrayList.get(quscount).getAns() == 2) {
                        score++;
                        if (colorFlag) {
                            bt2.setTextColor(Color.rgb(27, 123, 57));
                            bt1.setTextColor(Color.BLACK);
                            bt3.setTextColor(Color.BLACK);
                            bt4.setTextColor(Color.BLACK);
                            colorFlag = false;
                        }

                    } else {
                        if (colorFlag) {
                            if (arrayList.get(quscount).getAns() == 1) {
                                bt2.setTextColor(Color.RED);
                                bt1.setTextColor(Color.rgb(27, 123, 57));
                                bt3.setTextColor(Color.BLACK);
                                bt4.setTextColor(Color.BLACK);


                            }
                            if (arrayList.get(quscount).getAns() == 3) {
                                bt2.setTextColor(Color.RED);
                                bt3.setTextColor(Color.rgb(27, 123, 57));
                                bt1.setTextColor(Color.BLACK);
                                bt4.setTextColor(Color.BLACK);

                            }
                            if (arrayList.get(quscount).getAns() == 4) {
                                bt2.setTextColor(Color.RED);
                                bt4.setTextColor(Color.rgb(27, 123, 57));
                                bt3.setTextColor(Color.BLACK);
                                bt1.setTextColor(Color.BLACK);

                            }
                            colorFlag = false;
                        }
                    }
                }
            }
        });
        // Same rule as bt1, with this option at position 3.
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag) {
                    flag = true;
                    if (arrayList.get(quscount).getAns() == 3) {
                        score++;
                        if (colorFlag) {
                            bt3.setTextColor(Color.rgb(27, 123, 57));
                            bt1.setTextColor(Color.BLACK);
                            bt2.setTextColor(Color.BLACK);
                            bt4.setTextColor(Color.BLACK);
                            colorFlag = false;
                        }

                    } else {
                        if (colorFlag) {
                            if (arrayList.get(quscount).getAns() == 2) {
                                bt3.setTextColor(Color.RED);
                                bt2.setTextColor(Color.rgb(27, 123, 57));
                                bt1.setTextColor(Color.BLACK);
                                bt4.setTextColor(Color.BLACK);


                            }
                            if (arrayList.get(quscount).getAns() == 1) {
                                bt3.setTextColor(Color.RED);
                                bt1.setTextColor(Color.rgb(27, 123, 57));
                                bt2.setTextColor(Color.BLACK);
                                bt4.setTextColor(Color.BLACK);

                            }
                            if (arrayList.get(quscount).getAns() == 4) {
                                bt3.setTextColor(Color.RED);
                                bt4.setTextColor(Color.rgb(27, 123, 57));
                                bt1.setTextColor(Color.BLACK);
                                bt2.setTextColor(Color.BLACK);

                            }
                            colorFlag = false;
                        }
                    }
                }
            }
        });
        // Same rule as bt1, with this option at position 4.
        bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag) {
                    flag = true;
                    if (arrayList.get(quscount).getAns() == 4) {
                        score++;
                        if (colorFlag) {
                            bt1.setTextColor(Color.BLACK);
                            bt2.setTextColor(Color.BLACK);
                            bt3.setTextColor(Color.BLACK);
                            bt4.setTextColor(Color.rgb(27, 123, 57));
                            colorFlag = false;
                        }

                    } else {
                        if (colorFlag) {
                            if (arrayList.get(quscount).getAns() == 2) {
                                bt4.setTextColor(Color.RED);
                                bt2.setTextColor(Color.rgb(27, 123, 57));
                                bt3.setTextColor(Color.BLACK);
                                bt1.setTextColor(Color.BLACK);


                            }
                            if (arrayList.get(quscount).getAns() == 3) {
                                bt4.setTextColor(Color.RED);
                                bt1.setTextColor(Color.BLACK);
                                bt2.setTextColor(Color.BLACK);
                                bt3.setTextColor(Color.rgb(27, 123, 57));

                            }
                            if (arrayList.get(quscount).getAns() == 1) {
                                bt4.setTextColor(Color.RED);
                                bt1.setTextColor(Color.rgb(27, 123, 57));
                                bt3.setTextColor(Color.BLACK);
                                bt2.setTextColor(Color.BLACK);

                            }
                            colorFlag = false;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes at once unless an interstitial is ready. In that case it only shows the
        // ad, and the ad's close listener calls finish.
        if (mInterstitialAd1 == null) {
            finish();
        } else {
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The cursor stays open from onCreate until here because the Next handler reads its row
        // count. It is closed before the database that owns it.
        cursor.close();
        db.close();
        super.onDestroy();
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
        switch (item.getItemId()) {
            case R.id.Privacy_Policy:
                Intent privacy = new Intent(mContext, Privacy_Policy_activity.class);
                // CLEAR_TOP reuses an existing Privacy_Policy_activity in the task instead of
                // stacking a second copy.
                privacy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacy);
                return true;
            case R.id.contact_us:
                // The message/rfc822 type limits the chooser to mail-capable apps. The subject and
                // body are left empty for the user.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                email.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                email.putExtra(android.content.Intent.EXTRA_TEXT, "");
                try {
                    mContext.startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;
            case R.id.rate_us:
                // The store page opens only when isOnline reports a connection. Otherwise a
                // centered toast is shown.
                if (isOnline()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {

                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.share_app:
                // Sharing is gated by the same connectivity check as rating, even though the share
                // text itself is built offline.
                if (isOnline()) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Learn English application. Check it out:http://play.google.com/store/apps/details?id=" + mContext.getPackageName());
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(shareIntent, "Share with Friends"));
                } else {

                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            // The toolbar's up arrow follows the same rule as onBackPressed: show a loaded
            // interstitial, otherwise finish.
            case android.R.id.home:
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

        }

        // Items not handled above go to the superclass, which returns false for unknown ids.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when an active network exists and is connected or connecting.
     * getActiveNetworkInfo returns null when there is no active network, which yields false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
