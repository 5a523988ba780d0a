/*
 * Shows a static past perfect tense lesson, with an optional banner ad. onCreate tints the status
 * bar on API 21 and later, inflates the layout, then reads the stored "ads_const" value from the
 * "pref_ads" preferences. That value decides whether the banner request carries the
 * non-personalized extras from getNonPersonalizedAdsBundle, and getAdSize sets the banner's width
 * from the screen. After the ad step, the text view is filled with a fixed lesson string and the
 * back image is wired to finish the activity. Any exception during ad setup is swallowed, so the
 * lesson text and back button are still set up.
 */
package epic.learn.english.tense;

import android.app.Activity;
import android.content.Context;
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

public class PastPerfect extends Activity {

    RelativeLayout layout;

    TextView textview;
    SharedPreferences spref;
    /**
     * Set once in onCreate from preferences: 0 sends a plain ad request, and any other value adds
     * the npa extras.
     */
    int ads_const;




    /**
     * Produces the network extras that ask for a non-personalized ad, with "npa" set to "1". Only
     * the non-zero ads_const branch of onCreate uses it.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive banner API expects a width in density-independent pixels, so physical
        // pixels are divided by density and the result is truncated. For example, 1080 px at
        // density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get the anchored adaptive banner size for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21. The translucent flag is cleared and the
        // system-bar background flag is added, because the colour is not drawn without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.grammer));
        }
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.pastperfect);


        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);

        // A missing key reads as 0, so the plain request without the npa extra is the default
        // until something stores another value.
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);

        // When this global switch is off, no AdView is created and the adView container stays
        // empty.
        if (Epic_const.isActive_adMob) {
            try {
                // Both branches create, size and attach an identical banner. They differ only in
                // whether the request includes the non-personalized extras bundle.
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(getAdSize());
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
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

            } catch (Exception e) {
            }
        }



        // The whole lesson lives in this one string: an explanation, the pattern lines marked (A),
        // (N), (I) and (I.N), worked examples, then 23 numbered practice sentences.
        textview = (TextView)findViewById (R.id.textViewpastperfect);
        String text="\n" +
                "\n" +
                "वे सारे कार्य जो बीते हुए समय में पूर्ण रूप से हो चुके थे या खत्म हो चुके थे उसे past perfect tense  के माध्यम से बनायेंगे |\n" +
                "\n" +
                "पहचान :- चूका था, चुकी थी, आया था, लिया था, आयी थी, गयी थी, गये थे \n" +
                "(A) Sub+had+v3+obj\n" +
                "(N) Sub+had+not+v3+obj\n" +
                "(I) I.W.+had+sub+v3+obj+?  \n" +
                "(I.N) I.W. +had+not+sub+v3+obj+?\n" +
                "\n" +
                " Example:-\n" +
                "* हम चाय ले चुके थे |\n" +
                "\tWe had taken tea. \n" +
                "* वह पैसे दे चुकी थी |\n" +
                "\tShe had given money. \n" +
                "* मै बच्चो को प\u095dा चूका था|\n" +
                "\tI had taught the children.\n" +
                "\n" +
                " Self Practice \n" +
                "1.कल तुम कहाँ गये थे ? \n" +
                "2.कल बारिश हुई थी |\n" +
                "3.कल कौन नहीं आया था ? \n" +
                "4.आपने क्या पूछा था ? \n" +
                "5.राधा नहीं आयी थी |\n" +
                "6.मैं मार्केट नहीं गयी थी |\n" +
                "7.आपने क्यों नहीं पूछा था ? \n" +
                "8.हम पिकनिक गये थे |\n" +
                "9.मोहन जा चूका था |\n" +
                "10.वह 8बजे से पहले नहा चूका था ।\n" +
                "11.पापा जी कहानी सुना चुके थे । \n" +
                "12.मोहन एक किताब लिख चूका था । \n" +
                "13.मालिक  के आने से पहले नौकर सो चूका था । \n" +
                "14.वर्ष के सुरु होने से पहले हम हॉकी खेल चुके थे ।\n" +
                "15.नेता के भाषण पूरा करने से पहले भी\u095c  जा चुकी थी । \n" +
                "16.स्कुल के खुलने से पूर्व वह कोर्स पूरा कर चूका था । \n" +
                "17.बरसात के शुरू होने से पूर्व हम घर पहुँच गये थे ।  \n" +
                "18.रीमा ने 6 बजे से पूर्व खाना नहीं बनाया था । \n" +
                "19.सोने से पहले मैने दीपक नहीं जलाया । \n" +
                "20.मेरे घर पहुँचने तक पापा नहीं  गये थे । \n" +
                "21.बारिश के आने से पहले मकान नहीं बना था । \n" +
                "22.राहुल एक किताब नहीं  लिख चूका था । \n" +
                "23.सीमा के आने से पहले राम ऑफिस नहीं जा चूका";
        textview.setText(text);

        // Tapping the back image closes this screen, the same result as the system back key.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }
    /**
     * Runs the default back handling, then calls finish explicitly so the activity ends and the
     * previous screen returns.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }



}
