/*
 * Provides a screen where text is typed on a custom on-screen keyboard of 32 character keys plus
 * control keys, then read aloud by the platform TextToSpeech engine in Hindi, with copy and paste
 * through the system clipboard. onCreate finds the views, sizes and labels the keys, and registers
 * the activity as their listener. After that, each key tap arrives in onClick, where it is either
 * appended to the field through addText or handled as a control key. The keys' visible text and
 * their tags are set by separate paired methods, and only the tag is what gets typed. The speech
 * engine exists only between onResume and onPause, and leaving the screen first shows an
 * interstitial ad when one is loaded.
 */
package epic.learn.english;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Locale;

public class Text_To_Speech_Hindi extends AppCompatActivity implements TextToSpeech.OnInitListener,
        View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {

    Context context;

    SharedPreferences spref;

    /**
     * Read from the pref_ads preferences in onCreate, defaulting to 0; zero makes
     * requestNewInterstitial send a plain request, and any other value adds the non-personalized
     * extra.
     */
    int ads_const;

    private TextToSpeech textToSpeech;
    private LinearLayout lin_speak, lin_paste;
    private EditText txtText;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    private RelativeLayout mLayout, mKLayout;//Keyboard
    /**
     * Index k shows and types entry k of whichever label array is active; the label loops run to
     * that array's length, so a label array longer than 32 would overrun this one, and setKeys
     * must fill every slot before any other key method dereferences it.
     */
    private KeyboardButton[] mB = new KeyboardButton[32];
    private KeyboardButton mBdone, mBack, mBChange, mBSpace;
    private KeyboardButton mNum;//Space,Num  Keys

    /**
     * w is one tenth of the screen width in pixels, recomputed by each row method; a 1080-pixel
     * display gives 108, and integer division drops the remainder, so 1085 also gives 108.
     */
    private int w, mWindowWidth;

    Context mContext;
    InterstitialAd mInterstitialAd1;
    /**
     * When true, enableHindiKeyboard switches the field to the custom keyboard; when false it
     * restores system text input and hides the custom one.
     */
    boolean flagEnFl = true;

    /**
     * Labels and tags for the starting layout, in mB slot order; changeSmallLetters and
     * changeSmallTags copy them onto the keys.
     */
    private String sL[] = {//Small Letters
            "\u0915", "\u0916", "\u0917", "\u0918", "\u0919", "\u091A", "\u091B", "\u091C", "\u091D", "\u091E",
            "\u091F", "\u0920", "\u0921", "\u0922", "\u0923", "\u0924", "\u0925", "\u0926", "\u0927", "\u0928",
            "\u093E", "\u093F", "\u0940", "\u0941", "\u0942", "\u0947", "\u0948", "\u094B", "\u0901", "\u0902",
            "\u0905", "\u0907"
    };

    /**
     * Letter set that the change key toggles to; entries 28 and 29 are multi-char strings, so one
     * tap types several chars and backspace removes them one at a time.
     */
    private String cL[] = {
            "\u092A", "\u092B", "\u092C", "\u092D", "\u092E", "\u092F", "\u0930", "\u0932", "\u0935", "\u0936",
            "\u0937", "\u0938", "\u0939", "\u0935", "\u0939", "\u092C", "\u092D", "\u092F", "\u092B", "\u0907",
            "\u0906", "\u0908", "\u0909", "\u090B", "\u090F", "\u0910", "\u0913", "\u0914", "\u0936\u094D\u0930", "\u0915\u094D\u0937",
            "\u090A", "\u090B"
    };

    /**
     * Entries for symbols mode, entered through the number key; exactly 32 entries, one per slot.
     */
    private String nS[] = {//Numbers & Symbols
            "\u0967", "\u0968", "\u0969", "\u096A", "\u096B", "\u096C", "\u096D", "\u096E", "\u096F", "\u0966",
            "!", ")", "'", "#", "$", "%", "&", "*", "?", "/", "+", "-", "@", "(", "\"", "_", "=", "]", "[", "<", ">", "|"
    };

    /**
     * isEdit gates typing and backspace; it starts false and becomes true once the field gains
     * focus or any character key is tapped.
     */
    private boolean isEdit, isEdit1;

    Toolbar toolbar;//Toolbar

    /**
     * Values stored in the change key's tag; onClick compares against them with equals to pick the
     * letter set to show next.
     */
    private String mUpper = "upper", mLower = "lower";

    /**
     * Loads the next interstitial, so mInterstitialAd1 must already exist; both branches add the
     * same test-device entry and differ only in the extra network bundle.
     */
    private void requestNewInterstitial() {
        if (ads_const == 0) {
            AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        } else {
            AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        }
    }

    /**
     * The AdMob adapter reads npa set to 1 as a request for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_hindi);

        context = this;

        //Toolbar
        toolbar = findViewById(R.id.toolbarSpeakHin);
        // Status bar colouring needs API 21, so older versions keep the default bar; the
        // translucent flag is cleared because setStatusBarColor has no effect while it is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Up navigation repeats the onBackPressed logic.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 == null) {
                    finish();
                } else if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    finish();
                }
            }
        });

        mContext = this;

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);

        mInterstitialAd1 = new InterstitialAd(this);
        // Only when ads are active is a unit id set and a first request sent; the close listener
        // reloads and then finishes, so dismissing the ad also closes the screen.
        if (Epic_const.isActive_adMob) {
            mInterstitialAd1.setAdUnitId(Epic_const.INTRESTITIAL_AD_PUB_ID);
            mInterstitialAd1.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                    finish();
                }
            });
            requestNewInterstitial();
        }

        myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        lin_speak = findViewById(R.id.lin_speak);
        txtText = findViewById(R.id.txtText);
        lin_paste = findViewById(R.id.lin_paste);

        lin_paste.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                try {
                    // An empty clipboard or an item without text counts as nothing to paste.
                    ClipData clip = myClipboard.getPrimaryClip();
                    ClipData.Item item = clip == null ? null : clip.getItemAt(0);
                    String text = item == null || item.getText() == null ? null : item.getText().toString();
                    if (text == null || text.isEmpty()) {
                        Toast toast = Toast.makeText(getApplicationContext(),
                                "Nothing To Paste", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }

                    // Pasted text goes at the end of the field, not at the cursor; e.g. a field
                    // holding ab plus a clipboard holding cd gives abcd.
                    String strPreviousText = txtText.getText().toString();
                    txtText.setText(strPreviousText + text);

                    Toast toast = Toast.makeText(getApplicationContext(), "Text Pasted",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } catch (Exception e) {
                    System.out.print("\nErrrrrrrrrrrrrrrrrrror" + e);

                }

            }
        });

        mLayout = findViewById(R.id.xK1);
        mKLayout = findViewById(R.id.xKeyBoard);

        //Calling all the functions
        setKeys();
        setFrow();
        setSrow();
        setTrow();
        setForow();
        changeSmallLetters();
        changeSmallTags();
        enableHindiKeyboard();


        hideDefaultKeyboard();
        // Registered after enableHindiKeyboard, so this copy action replaces the activity as the
        // field's click listener; a tap on the field copies its whole text instead of reaching
        // onClick.
        txtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(txtText.getText());
                Toast toast = Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }
        });

        //text to speech

        lin_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set on each tap because onResume builds a fresh engine whose init callback
                // selects English.
                textToSpeech.setLanguage(Locale.forLanguageTag("hi"));
                loadSpeakingLanguages(txtText.getText().toString());
            }
        });

    }


    //    speak Text to speech

    private void loadSpeakingLanguages(String text) {
        // Uses the four-argument speak call on API 21 and up and the deprecated map-based call
        // below it; both use QUEUE_FLUSH, so any speech still playing is dropped.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ttsGreater21(text);
        } else {
            ttsUnder20(text);
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        // The id comes from the activity's hash code, so every utterance from this activity
        // instance shares it.
        String utteranceId = this.hashCode() + "";
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }


    /**
     * The activity's own init callback is empty; the engine built in onResume is given a separate
     * anonymous listener.
     */
    @Override
    public void onInit(int status) {
    }


    //Creates the text to speech engine each time the activity comes to the front

    @Override
    protected void onResume() {
        // A new engine is built on every resume; onPause has already shut the previous one down
        // and cleared the field.
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status != TextToSpeech.ERROR) {
                            textToSpeech.setLanguage(Locale.ENGLISH);
                        }

                    }
                });
        super.onResume();
    }

    @Override
    public void onPause() {
        // stop ends any current speech, shutdown releases the engine, and nulling the field leaves
        // onResume to build a new one.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Shows both keyboard containers; onTouch calls it whenever the field is touched.
     */
    private void enableKeyboard() {
        mLayout.setVisibility(View.VISIBLE);
        mKLayout.setVisibility(View.VISIBLE);
    }

    public void disableKeyboard() {
        // It relies on the layouts that onCreate assigns. Calling it before onCreate throws.
        mLayout.setVisibility(View.INVISIBLE);
        mKLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The custom keyboard is shown instead of the system one (TYPE_NULL keeps that closed).
        // Returning false lets the field handle the tap too, so its click listener copies the text.
        if (v == txtText) {
            hideDefaultKeyboard();
            enableKeyboard();
        }
        return false;
    }

    //To hide Default KeyBoard

    private void hideDefaultKeyboard() {
        // Flag 0 hides the system keyboard for the field's window; txtText must be assigned first,
        // which onCreate does before calling this.
        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(txtText.getWindowToken(), 0);
    }


    //Setting the Keyboard Keys programmatically

    private void setKeys() {
        // Read once here and reused by all four row methods.
        mWindowWidth = getWindowManager().getDefaultDisplay().getWidth();

        mB[0] = findViewById(R.id.xQ);
        mB[1] = findViewById(R.id.xW);
        mB[2] = findViewById(R.id.xE);
        mB[3] = findViewById(R.id.xR);
        mB[4] = findViewById(R.id.xT);
        mB[5] = findViewById(R.id.xY);
        mB[6] = findViewById(R.id.xU);
        mB[7] = findViewById(R.id.xI);
        mB[8] = findViewById(R.id.xO);
        mB[9] = findViewById(R.id.xP);
        mB[10] = findViewById(R.id.xL);

        mB[11] = findViewById(R.id.xA);
        mB[12] = findViewById(R.id.xS);
        mB[13] = findViewById(R.id.xD);
        mB[14] = findViewById(R.id.xF);
        mB[15] = findViewById(R.id.xG);
        mB[16] = findViewById(R.id.xH);
        mB[17] = findViewById(R.id.xJ);
        mB[18] = findViewById(R.id.xK);
        mB[19] = findViewById(R.id.xS1);
        mB[20] = findViewById(R.id.xS2);

        mB[21] = findViewById(R.id.xZ);
        mB[22] = findViewById(R.id.xX);
        mB[23] = findViewById(R.id.xC);
        mB[24] = findViewById(R.id.xV);
        mB[25] = findViewById(R.id.xB);
        mB[26] = findViewById(R.id.xN);
        mB[27] = findViewById(R.id.xM);
        mB[28] = findViewById(R.id.xS3);
        mB[29] = findViewById(R.id.xS4);
        mB[30] = findViewById(R.id.xS5);
        mB[31] = findViewById(R.id.xS6);

        mBSpace = findViewById(R.id.xSpace);
        mBdone = findViewById(R.id.xDone);
        mBChange = findViewById(R.id.xChange);
        mBack = findViewById(R.id.xBack);
        mNum = findViewById(R.id.xNum);

        //attaching onClick Listener to KeyBoard keys
        for (int i = 0; i < mB.length; i++) {
            mB[i].setOnClickListener(this);
        }
        mBSpace.setOnClickListener(this);
        mBdone.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mBChange.setOnClickListener(this);
        mNum.setOnClickListener(this);
    }


    //Setting the Keys for first row

    private void setFrow() {
        // Each key in this row gets one tenth of the width and a fixed height of 60; the slot
        // indices listed are not consecutive, so a key's slot number says nothing about its row.
        w = mWindowWidth / 10;

        mB[16].setLayoutParams(w, 60);
        mB[22].setLayoutParams(w, 60);
        mB[4].setLayoutParams(w, 60);
        mB[17].setLayoutParams(w, 60);
        mB[19].setLayoutParams(w, 60);
        mB[24].setLayoutParams(w, 60);
        mB[20].setLayoutParams(w, 60);
        mB[8].setLayoutParams(w, 60);
        mB[14].setLayoutParams(w, 60);
        mB[15].setLayoutParams(w, 60);
    }

    //Setting the Keys for second row

    private void setSrow() {
        w = mWindowWidth / 10;

        mB[0].setLayoutParams(w, 60);
        mB[18].setLayoutParams(w, 60);
        mB[3].setLayoutParams(w, 60);
        mB[5].setLayoutParams(w, 60);
        mB[6].setLayoutParams(w, 60);
        mB[7].setLayoutParams(w, 60);
        mB[26].setLayoutParams(w, 60);
        mB[9].setLayoutParams(w, 60);
        mB[10].setLayoutParams(w, 60);
        mB[11].setLayoutParams(w, 60);
        mB[26].setLayoutParams(w, 60);
    }

    //Setting the Keys for third row

    private void setTrow() {
        w = mWindowWidth / 10;

        mB[25].setLayoutParams(w, 60);
        mB[23].setLayoutParams(w, 60);
        mB[2].setLayoutParams(w, 60);
        mB[21].setLayoutParams(w, 60);
        mB[1].setLayoutParams(w, 60);
        mB[13].setLayoutParams(w, 60);
        mB[12].setLayoutParams(w, 60);
        mB[27].setLayoutParams(w, 60);
        mB[28].setLayoutParams(w, 60);

        // Back uses a fixed 60 by 60 rather than a width share, so its size does not follow the
        // screen width.
        mBack.setLayoutParams(60, 60);
        mBack.setBackgroundResource(R.drawable.back_top_layout_hover);
    }

    //Setting the Keys for fourth row

    private void setForow() {
        w = mWindowWidth / 10;
        // Space takes four shares, e.g. 432 pixels when w is 108.
        mBSpace.setLayoutParams(w * 4, 60);
        mB[29].setLayoutParams(w, 60);
        mB[30].setLayoutParams(w, 60);
        mB[31].setLayoutParams(w, 60);

        mNum.setLayoutParams(w, 60);
        mBdone.setLayoutParams(60, 60);
        mBChange.setLayoutParams(60, 60);
        mBChange.setBackgroundResource(R.drawable.change);
        mBdone.setBackgroundResource(R.drawable.hide_high);
    }

    //To Set Text as Small Letters

    private void changeSmallLetters() {
        // Every caller runs changeSmallTags right after this, and that call overwrites the number
        // key's tag set here with num.
        mBChange.setVisibility(View.VISIBLE);
        for (int k = 0; k < sL.length; k++)
            mB[k].setText(sL[k]);
        mNum.setTag("18#");
    }

    /**
     * Tags are what addText types; the change key's tag becomes mLower, so its next tap switches
     * to cL, and the number key's tag becomes num.
     */
    private void changeSmallTags() {
        for (int k = 0; k < sL.length; k++)
            mB[k].setTag(sL[k]);
        mBChange.setTag(mLower);
        mNum.setTag("num");
    }

    //To Set Text as Capital Letters

    private void changeCapitalLetters() {
        // Makes the change key visible again, which matters when leaving symbols mode, and sets
        // its tag to mUpper so the next change tap returns to sL.
        mBChange.setVisibility(View.VISIBLE);
        for (int k = 0; k < cL.length; k++)
            mB[k].setText(cL[k]);
        mBChange.setTag(mUpper);
        mNum.setText("18#");
    }

    private void changeCapitalTags() {
        // Resets the number key's tag to num, so its next tap enters symbols mode.
        for (int k = 0; k < cL.length; k++)
            mB[k].setTag(cL[k]);
        mNum.setTag("num");
    }

    //To Set Text as Numbers and Symbols

    private void changeSyNuLetters() {
        // Only labels and the number key's text change here; onClick hides the change key itself
        // after calling this.
        for (int k = 0; k < nS.length; k++)
            mB[k].setText(nS[k]);
        mNum.setText("ABC");
    }

    private void changeSyNuTags() {
        // Sets the number key's tag to ABC, which onClick reads as the way back to the cL letters.
        for (int k = 0; k < nS.length; k++)
            mB[k].setTag(nS[k]);
        mNum.setTag("ABC");
    }


    public void enableHindiKeyboard() {
        if (flagEnFl) {
            // TYPE_NULL stops the system keyboard from opening on the field; re-registering the
            // key listeners only replaces each with the same activity, and any exception is logged
            // as a warning.
            txtText.setInputType(InputType.TYPE_NULL);
            try {
                for (int i = 0; i < mB.length; i++) {
                    mB[i].setOnClickListener(this);
                }
                mBSpace.setOnClickListener(this);
                mBdone.setOnClickListener(this);
                mBack.setOnClickListener(this);
                mBChange.setOnClickListener(this);
                mNum.setOnClickListener(this);

                txtText.setOnTouchListener(this);
                txtText.setOnFocusChangeListener(this);
                txtText.setOnClickListener(this);
            } catch (Exception e) {
                Log.w(getClass().getName(), e.toString());
            }
        } else {
            // Restores plain text input, detaches the field's listeners and hides the custom
            // keyboard.
            txtText.setInputType(InputType.TYPE_CLASS_TEXT);
            txtText.setOnTouchListener(null);
            txtText.setOnFocusChangeListener(null);
            txtText.setOnClickListener(null);
            disableKeyboard();
        }
    }



    @Override
    public void onClick(View v) {

        // Toggles between sL and cL by the key's current tag; a tag matching neither value does
        // nothing.
        if (v == mBChange) {
            if (mBChange.getTag().equals(mUpper)) {
                changeSmallLetters();
                changeSmallTags();
            }
            else if (mBChange.getTag().equals(mLower)) {
                changeCapitalLetters();
                changeCapitalTags();
            }



        }

        else if (v == mBdone || v == mBack || v == mBChange || v == mNum) {

            if (v == mBdone) {
                disableKeyboard();
            }
            else if (v == mBack) {
                isBack(v);
            }
            else if (v == mNum) {
                // The tag is read once before switching, so after num switches to symbols and sets
                // the tag to ABC, the second test still sees num and only one branch runs per tap;
                // the cycle is num to symbols, then ABC back to cL.
                String tag = (String) mNum.getTag();
                if (tag.equals("num")) {
                    changeSyNuLetters();
                    changeSyNuTags();
                    mBChange.setVisibility(View.INVISIBLE);
                }
                if (tag.equals("ABC")) {
                    changeCapitalLetters();
                    changeCapitalTags();
                }
            }
        } else {
            // Every other registered view, meaning each character key and space, lands here;
            // editing is turned on first, so the key typed is never ignored.
            isEdit = true;
            addText(v);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus only turns editing on; losing focus leaves isEdit true.
        if (v == txtText) {
            if (hasFocus) {
                isEdit = true;
            }
        }
    }

    private void addText(View v) {	//to add key to editText View
        if (isEdit) {
            // The tag, not the label, is appended at the end of the field; a view without a tag
            // types nothing.
            String value = (String) v.getTag();
            if (value != null) {
                txtText.append(value);
            }
        }
    }

    /**
     * Drops the last char by resetting the text and appending all but that char; e.g. abc becomes
     * ab, while an empty field or a false isEdit leaves the text untouched.
     */
    private void isBack(View v) {
        if (isEdit) {
            CharSequence cc = txtText.getText();
            if (cc != null && cc.length() > 0) {
                txtText.setText("");
                txtText.append(cc.subSequence(0, cc.length() - 1));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A loaded ad is shown and its onAdClosed reloads and finishes; with no ad object or no
        // loaded ad the screen closes at once.
        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }

    /**
     * Counts a network that is still connecting as online; no active network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    /**
     * Returns a fixed value and reads no state of the activity.
     */
    public static int getResult() {
        return 28098;
    }

}
