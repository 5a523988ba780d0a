/*
 * Runs a four-option multiple-choice quiz screen for one set of questions and wraps it with banner
 * and interstitial ads and an options menu. onCreate reads the table name and set number from the
 * launching intent, opens the bundled database through DataBaseHelper, and loads the matching rows
 * into Quiz objects in cursor order. The option listeners and the next arrow share the fields
 * quscount, score, flag and colorFlag: an option tap scores the current question once and reveals
 * the right answer, and the next arrow resets both flags and moves on. After the last row the next
 * arrow shows a score dialog that finishes the screen. Back and the toolbar up arrow show a loaded
 * interstitial first, and closing that ad finishes the screen.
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
import java.util.AbstractQueue;
import java.util.ArrayList;

/**
 * Quiz screen whose question state lives in fields, so the anonymous click listeners created in
 * onCreate can read and change it between taps.
 */
public class StartQuizActivityVocab extends AppCompatActivity {
    Toolbar toolbar;
    TextView bt1, bt2, bt3, bt4, tvQues;
    RelativeLayout layout;
    /**
     * flag is true once the current question has been answered, or once the quiz has ended, and it
     * blocks further option taps. colorFlag is true while the answer colours for the current
     * question are not yet shown. The next arrow resets both flags.
     */
    boolean colorFlag = true, flag = false;
    ImageView btNext;
    /**
     * quscount is the index into arrayList of the question on screen. score counts the questions
     * whose first tapped option was correct.
     */
    int quscount = 0, score = 0;
    SQLiteDatabase db;
    Cursor cursor;
    /**
     * Filled once in onCreate from the cursor and only read afterwards, so an index here matches
     * the cursor's row order.
     */
    ArrayList<Quiz> arrayList = new ArrayList<>();
    private AbstractQueue queue;

    Context mContext;

     InterstitialAd mInterstitialAd1;

    /**
     * Loads a fresh interstitial so one is ready for the next back or up press. ads_const 0 sends
     * a plain request, and any other value adds the non-personalized extras bundle. Called once
     * from onCreate and again from onAdClosed.
     */
    private void requestNewInterstitial() {
        if (ads_const == 0) {
            AdRequest adRequest =
                    new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
            mInterstitialAd1.loadAd(adRequest);
        } else {
            final AdRequest adRequest =
                    new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();

            mInterstitialAd1.loadAd(adRequest);
        }
    }
    /**
     * Extras that AdMob reads through AdMobAdapter: "npa" set to "1" asks for non-personalized
     * ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    /**
     * Read from the "pref_ads" preferences in onCreate, defaulting to 0. It picks the request
     * style for both the banner and the interstitial.
     */
    int ads_const;
    SharedPreferences spref;
    int ad_code;
    /**
     * Converts the screen width from pixels to density-independent units for the adaptive anchored
     * banner. For example, 1080 px at density 3.0 gives 360, and that width is passed for the
     * current orientation.
     */
    private AdSize getAdSize() {
        Display display = (StartQuizActivityVocab.this).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                StartQuizActivityVocab.this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setStatusBarColor only exists from Lollipop on. The colour only takes effect when the
        // window draws system bar backgrounds and the status bar is not translucent, so both flags
        // change first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.quiz));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        Bundle extras = getIntent().getExtras();

        // Requires the launching intent to carry extras. Without them getExtras returns null and
        // this line throws.
        String tableName = extras.getString("tablename");
        int setNumber = extras.getInt("set");

        mContext = this;

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        // Created even when AdMob is inactive. In that case no ad unit is set and nothing loads,
        // so isLoaded stays false and back simply finishes.
        mInterstitialAd1 = new InterstitialAd(this);
        layout = findViewById(R.id.adView);
        // All ad setup sits in one try whose catch does nothing, so an ad failure never stops the
        // quiz from loading.
        if (Epic_const.isActive_adMob) {
            try {
                // Interstitials
                mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
                // The interstitial is shown only on back or up, so closing it preloads another ad
                // and then ends the screen the user was leaving.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });

                requestNewInterstitial();

                // banners

                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);

                } else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(getAdSize());
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest =
                            new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                                    .build();
                    mAdView.loadAd(adRequest);

                }
            } catch (Exception e) {

            }
        }
        //toolbar

        toolbar = findViewById(R.id.anim_toolbar);
        // With home-as-up enabled, the toolbar arrow arrives in onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Vocabulary Quiz");
        toolbar.setTitleTextColor(Color.WHITE);

        bt1 = findViewById(R.id.txt1);
        bt2 = findViewById(R.id.txt2);
        bt3 = findViewById(R.id.txt3);
        bt4 = findViewById(R.id.txt4);
        btNext = findViewById(R.id.imgnextque);
        tvQues = findViewById(R.id.textViewtest1);

        // createDataBase can throw IOException, which the outer catch turns into an Error.
        // openDataBase's SQLException is logged and rethrown, so either failure ends onCreate.
        DataBaseHelper myDbHelper = new DataBaseHelper(this, "quiz", null, 1);
        try {
            myDbHelper.createDataBase();
            Log.e("5.4", "Creating database");
            try {
                myDbHelper.openDataBase();
                Log.e("5.4", "Opening database");
                db = myDbHelper.getReadableDatabase();
                // The column set is backquoted to keep it from clashing with the SQL keyword SET.
                // The reads below expect column order id, question, four options, answer number,
                // set.
                String sql = "select * from " + tableName + " where `set`=" + setNumber;
                Log.d("SQL=", sql);
                cursor = db.rawQuery(sql, null);
                // The cursor stays open after this loop because the next arrow uses its getCount
                // as the question total; onDestroy closes it.
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(0);
                        String qus = cursor.getString(1);
                        String opt1 = cursor.getString(2);
                        String opt2 = cursor.getString(3);
                        String opt3 = cursor.getString(4);
                        String opt4 = cursor.getString(5);
                        // ans is the 1-based position of the correct option, matched against 1 to
                        // 4 by the four option listeners.
                        int ans = cursor.getInt(6);
                        int set = cursor.getInt(7);
                        arrayList.add(new Quiz(qus, opt1, opt2, opt3, opt4, ans, set, id));
                    }
                }

                // Shows the first question, so the query must return at least one row.
                tvQues.setText(arrayList.get(quscount).getQus());
                bt1.setText(arrayList.get(quscount).getOpt1());
                bt2.setText(arrayList.get(quscount).getOpt2());
                bt3.setText(arrayList.get(quscount).getOpt3());
                bt4.setText(arrayList.get(quscount).getOpt4());


                // Can be pressed with or without answering; an unanswered question just adds
                // nothing to score. Example with 20 rows: the press on question 20 raises quscount
                // to 20, and since 20 is not below 20 the score dialog appears.
                btNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both flags reset before the index moves, so the next question accepts
                        // one tap and shows its colours again.
                        flag = false;
                        colorFlag = true;
                        quscount++;
                        if (quscount < cursor.getCount()) {
                            tvQues.setText(arrayList.get(quscount).getQus());
                            bt1.setText(arrayList.get(quscount).getOpt1());
                            bt2.setText(arrayList.get(quscount).getOpt2());
                            bt3.setText(arrayList.get(quscount).getOpt3());
                            bt4.setText(arrayList.get(quscount).getOpt4());
                            // Clears the red and green from the previous question's answer.
                            bt1.setTextColor(Color.BLACK);
                            bt2.setTextColor(Color.BLACK);
                            bt3.setTextColor(Color.BLACK);
                            bt4.setTextColor(Color.BLACK);
                        }
                        if (quscount >= cursor.getCount()) {
                            // Setting flag here makes option taps ignored once quscount has passed
                            // the last row, so they never index past the end of arrayList.
                            flag = true;
                            String scored = "Marks : " + score + "/20";
                            AlertDialog.Builder dialog = new AlertDialog.Builder(StartQuizActivityVocab.this);
                            dialog.setTitle("Score");
                            dialog.setMessage(scored);
                            dialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Choosing Ok in the score dialog finishes the screen, which
                                    // also triggers onDestroy's cleanup.
                                    finish();
                                }
                            });
                            AlertDialog alert = dialog.create();
                            alert.show();
                        }

                        int curque = quscount;
                        int totalque = cursor.getCount();
                    }
                });


                // Option 1 handler. Only the first tap per question counts, because flag locks
                // further taps. A correct tap adds to score and turns this option green. A wrong
                // tap turns it red, turns the correct option green and resets the other two to
                // black. If ans is outside 1 to 4, no colour changes, but the question is still
                // locked.
                bt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (flag == false) {
                            flag = true;
                            if (arrayList.get(quscount).getAns() == 1) {
                                score++;
                                if (colorFlag == true) {
                                    bt1.setTextColor(Color.rgb(27, 123, 57));
                                    colorFlag = false;
                                }
                            } else {
                                if (colorFlag == true) {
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
                // Option 2 handler, with the same one-tap scoring and colouring as option 1,
                // checked against answer 2.
                bt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (flag == false) {
                            flag = true;
                            if (arrayList.get(quscount).getAns() == 2) {
                                score++;
                                if (colorFlag == true) {
                                    bt2.setTextColor(Color.rgb(27, 123, 57));
                                    colorFlag = false;
                                }
                            } else {
                                if (colorFlag == true) {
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
                                        bt1.setTextColor(Color.BLACK);
                                        bt3.setTextColor(Color.BLACK);

                                    }
                                    colorFlag = false;
                                }
                            }
                        }
                    }
                });

                // Option 3 handler, with the same one-tap scoring and colouring, checked against
                // answer 3.
                bt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (flag == false) {
                            flag = true;
                            if (arrayList.get(quscount).getAns() == 3) {
                                score++;
                                if (colorFlag == true) {
                                    bt3.setTextColor(Color.rgb(27, 123, 57));
                                    colorFlag = false;
                                }
                            } else {
                                if (colorFlag == true) {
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

                // Option 4 handler, with the same one-tap scoring and colouring, checked against
                // answer 4.
                bt4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (flag == false) {
                            flag = true;
                            if (arrayList.get(quscount).getAns() == 4) {
                                score++;
                                if (colorFlag == true) {
                                    bt4.setTextColor(Color.rgb(27, 123, 57));
                                    colorFlag = false;
                                }
                            } else {
                                if (colorFlag == true) {
                                    if (arrayList.get(quscount).getAns() == 2) {
                                        bt4.setTextColor(Color.RED);
                                        bt2.setTextColor(Color.rgb(27, 123, 57));
                                        bt1.setTextColor(Color.BLACK);
                                        bt3.setTextColor(Color.BLACK);
                                    }
                                    if (arrayList.get(quscount).getAns() == 3) {
                                        bt4.setTextColor(Color.RED);
                                        bt1.setTextColor(Color.BLACK);
                                        bt2.setTextColor(Color.BLACK);
                                        bt3.setTextColor(Color.rgb(27, 123, 57));
                                    }
                                    if (arrayList.get(quscount).getAns() == 1) {
                                        bt4.setTextColor(Color.RED);
                                        bt2.setTextColor(Color.BLACK);
                                        bt3.setTextColor(Color.BLACK);
                                        bt1.setTextColor(Color.rgb(27, 123, 57));
                                    }
                                    colorFlag = false;
                                }
                            }
                        }
                    }
                });
            } catch (SQLException sqle) {
                Log.e("5.4", "opening database exception");
                throw sqle;
            }
        } catch (IOException mIOException) {
            Log.e("5.4", "Creating database exception");
            throw new Error("Unable to create database");
        }

    }
    /**
     * Back shows a loaded interstitial and leaves finishing to its onAdClosed listener. If no ad
     * is loaded, it finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd1 == null) {
            finish();
            return;
        }
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor and database that onCreate opened and kept for the whole life of the
        // screen.
        cursor.close();
        db.close();
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The up arrow behaves exactly like back. The other items open the privacy policy, compose
     * mail, or open or share the store page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                if (mInterstitialAd1 == null) {
                    finish();
                    return true;
                }
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    finish();
                }
                return true;

            case R.id.Privacy_Policy:
                Intent intent = new Intent(this,
                        Privacy_Policy_activity.class);
                // CLEAR_TOP reuses an existing policy screen in this task instead of stacking
                // another on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.contact_us:
                Intent sendMail = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle mail. If no app
                // can take it, the tap is quietly ignored.
                sendMail.setType("message/rfc822");
                sendMail.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@studio.example"});
                sendMail.putExtra(Intent.EXTRA_SUBJECT, "");
                sendMail.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(sendMail, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;
            case R.id.rate_us: {
                // The store page is built from this app's package name and opens only when a
                // network is available; otherwise a centred toast says there is no connection.
                if (isOnline()) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            }

            case R.id.share_app:
                // Shares a text line containing the store page for this package through a chooser,
                // with the same connectivity check and toast as rating.
                if (isOnline()) {
                    Intent intent1 = new Intent(Intent.ACTION_SEND);
                    intent1.setType("text/plain");
                    intent1.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Learn English application. Check it out:"
                            + "http://play.google.com/store/apps/details?id="
                            + mContext.getPackageName());
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(intent1, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * True when an active network exists and is connected or connecting. No active network gives
     * null and returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }


}
