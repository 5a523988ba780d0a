/*
 * Decides ad consent and can show one launch interstitial before it moves the user on to
 * TapToStart. When offline it waits three seconds and moves on. When online it asks the consent
 * SDK for the status and, in the EEA or an unknown location, stores a choice in "pref_ads" under
 * "ads_const", taken from the status or from a custom dialog. ContinueAdsProcess then starts a
 * 15-second fallback timer and loads an ad. Several paths can trigger navigation; the Ad_Show flag
 * lets only the first one act.
 */
package epic.learn.english;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity {
    private SharedPreferences pref;
    private Context mContext;
    int ads_const;
    SharedPreferences.Editor editor;
    SharedPreferences spref;
    ProgressBar progressBar;
    public InterstitialAd interstitialAd;


    AdRequest interstitial_adRequest;
    /**
     * True from the moment an ad load starts until some path navigates. The first of ad-loaded,
     * load-failure-plus-3s or the 15s timeout clears it, and the others then do nothing. Example:
     * if an ad loads at 4s, the flag is cleared, so the 15s timer later finds it false and stays
     * idle.
     */
    boolean Ad_Show = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.splashactivity);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // The editor is shared by the consent callback and the dialog buttons. commit() writes
        // synchronously, so LoadAd reads the new value right after.
        editor = spref.edit();
        mContext = this;

        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.MULTIPLY);
        if (isOnline()) {
            ConsentInformation consentInformation = ConsentInformation.getInstance(SplashActivity.this);
            String[] publisherIds = {"pub-0000000000000000"};
            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    // Consent is only asked for in the EEA; ads_const 0 = personalized, 1 = non-personalized
                    if (ConsentInformation.getInstance(SplashActivity.this).isRequestLocationInEeaOrUnknown()) {
                        // Outside this branch nothing is written, so LoadAd uses any previously
                        // stored value, or 0 (personalized) if none exists.
                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                            editor.putInt("ads_const", 0);
                            editor.commit();
                            ContinueAdsProcess();
                        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            editor.putInt("ads_const", 1);
                            editor.commit();
                            ContinueAdsProcess();
                        } else if (consentStatus == ConsentStatus.UNKNOWN) {
                            // The dialog path does not continue on its own; only its buttons call
                            // ContinueAdsProcess.
                            showdailog();
                        }
                    } else {
                        ContinueAdsProcess();
                    }
                }

                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                    // If the consent lookup fails, ads still load using the stored or default
                    // ads_const.
                    ContinueAdsProcess();
                }
            });
        } else {
            ContinueWithoutAdsProcess();
        }

    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    private void showdailog() {

        final Dialog dialog = new Dialog(SplashActivity.this);
        dialog.setContentView(R.layout.consent_form_epic);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the two buttons close the dialog, so a consent value is always stored before
        // continuing: neither a touch outside nor the back key cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        LinearLayout lin_yes = dialog.findViewById(R.id.lin_yes);

        LinearLayout lin_no = dialog.findViewById(R.id.lin_no);
        TextView txt_privacy = dialog.findViewById(R.id.txt_privacy);
        // Tapping the text opens the in-app privacy screen rather than the link.
        txt_privacy.setText(Html.fromHtml("<a href='http://privacy.example'>Learn how our partners will collect and use data under our Privacy Policy.</a>"));
        txt_privacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, Privacy_Policy_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        lin_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("ads_const", 0);
                editor.commit();
                dialog.dismiss();
                progressBar.setVisibility(View.VISIBLE);
                ContinueAdsProcess();
            }
        });
        lin_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("ads_const", 1);
                editor.commit();
                dialog.dismiss();
                progressBar.setVisibility(View.VISIBLE);
                ContinueAdsProcess();
            }
        });
        dialog.show();
    }

    private void LoadAd() {
        // Read again here because the consent callback or dialog may have just changed it. A value
        // of 1 adds the "npa" extra; any other value builds a plain request.
        ads_const = spref.getInt("ads_const", 0);
        Bundle bundle = new Bundle();
        bundle.putString("npa", "1");
        AdRequest.Builder builder1;
        if (ads_const == 1) {
            builder1 = new AdRequest.Builder();
            builder1.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            interstitial_adRequest = builder1.build();
        } else {
            builder1 = new AdRequest.Builder();
            interstitial_adRequest = builder1.build();
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
        interstitialAd.loadAd(interstitial_adRequest);
        Ad_Show = true;
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Starts the next screen before show(). overridePendingTransition(0,0) removes the
                // switch animation, and clearing Ad_Show stops the fallback timers.
                if (interstitialAd.isLoaded() && Ad_Show) {
                    HomeScreenWithoutFinish();
                    Ad_Show = false;
                    interstitialAd.show();
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // After a failed load, navigation waits three more seconds and is skipped if
                // another path already moved on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (Ad_Show) {

                            HomeScreen();
                        }

                    }
                }, 3000);

            }

            public void onAdClosed() {
                // Closing the ad finishes this activity once the user has dismissed it.
                finish();
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
    }


    public void ContinueAdsProcess() {
        // Fallback: go on to the home screen if no ad has been shown within 15 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (Ad_Show) {
                    HomeScreen();
                }
            }
        }, 15000);
        LoadAd();
    }

    public void ContinueWithoutAdsProcess() {
        // Offline there is no ad and no flag check; navigation always follows after three seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeScreen();
            }
        }, 3000);
    }

    public void HomeScreenWithoutFinish() {
        Ad_Show = false;
        startActivity(new Intent(SplashActivity.this, TapToStart.class));
        finish();
    }

    public void HomeScreen() {
        Ad_Show = false;
        startActivity(new Intent(SplashActivity.this, TapToStart.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ExitApp();
    }

    /**
     * Moves the task to the back, finishes, and then kills this app's own process, so Back on the
     * splash screen leaves the app completely.
     */
    public void ExitApp() {
        this.moveTaskToBack(true);
        this.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


}
