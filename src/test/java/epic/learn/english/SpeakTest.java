/*
 * Robolectric tests of the on-screen keyboard in Text_To_Speech_Hindi. Each test builds the
 * screen, either directly or from the home tile, clicks key buttons by id and reads back the
 * txtText field, comparing it with fixed character escapes. Other checks cover the done key hiding
 * the keys, a touch on the field showing them again, copy on tapping the field, and paste with its
 * toasts. For speech, a TextToSpeech subclass is written by reflection into the screen's
 * textToSpeech field; it records the engine's language at the moment speak runs, and the shadow
 * records the spoken text.
 */
package epic.learn.english;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Hindi keyboard: typing, editing, copy and paste, and speaking the text. */
@RunWith(RobolectricTestRunner.class)
public class SpeakTest {
    private Activity speak() {
        // setup creates, starts and resumes the screen, so the keyboard is laid out and clickable.
        return Robolectric.buildActivity(Text_To_Speech_Hindi.class).setup().get();
    }

    private static String field(Activity speak) {
        return ((EditText) speak.findViewById(R.id.txtText)).getText().toString();
    }

    private static String key(Activity speak, int id) {
        return ((Button) speak.findViewById(id)).getText().toString();
    }

    @Test
    public void typedKeysAreEditedCopiedAndSpoken() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.linspeak).performClick();
        Activity speak = Screens.next(home);
        // Q adds one letter, Space a space, W a second letter and E a third; Back then removes E's
        // letter, leaving Q's letter, a space and W's letter.
        for (int id : new int[]{R.id.xQ, R.id.xSpace, R.id.xW, R.id.xE, R.id.xBack}) {
            speak.findViewById(id).performClick();
        }
        assertEquals("\u0915 \u0916", field(speak));

        speak.findViewById(R.id.xDone).performClick();
        // xK1 serves as a probe key; its visibility stands for the whole keyboard being hidden or
        // shown.
        assertEquals(View.INVISIBLE, speak.findViewById(R.id.xK1).getVisibility());
        long now = SystemClock.uptimeMillis();
        // A raw ACTION_DOWN at (1, 1) inside the field is dispatched rather than a click, because
        // a click on the field copies instead of showing the keys.
        speak.findViewById(R.id.txtText).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, speak.findViewById(R.id.xK1).getVisibility());

        // A click on the field copies its whole text to the clipboard and shows a toast.
        speak.findViewById(R.id.txtText).performClick();
        ClipboardManager clipboard = (ClipboardManager) speak.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\u0915 \u0916", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        // A one-element array lets the anonymous subclass write a result that the test reads
        // afterwards.
        Locale[] spokenIn = new Locale[1];
        ReflectionHelpers.setField(speak, "textToSpeech", new TextToSpeech(speak, null) {
            @Override
            public int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
                // The language is read at the moment speak runs, so the assertion sees the
                // language the screen set before speaking.
                spokenIn[0] = shadowOf(this).getCurrentLanguage();
                // Calling super lets the shadow record the spoken text for the check below.
                return super.speak(text, queueMode, params, utteranceId);
            }
        });
        speak.findViewById(R.id.lin_speak).performClick();
        assertEquals("\u0915 \u0916", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals("spoken in Hindi", new Locale("hi"), spokenIn[0]);
    }

    @Test
    public void changeAndNumberKeysSwitchTheKeySets() {
        Activity speak = speak();
        assertEquals("\u0915", key(speak, R.id.xQ));
        // The change key swaps the letter set on the same buttons, and a second press brings the
        // first set back.
        speak.findViewById(R.id.xChange).performClick();
        assertEquals("\u092A", key(speak, R.id.xQ));
        speak.findViewById(R.id.xChange).performClick();
        assertEquals("\u0915", key(speak, R.id.xQ));

        // The number key puts digits on the same buttons and hides the change key; xQ then types
        // its digit.
        speak.findViewById(R.id.xNum).performClick();
        assertEquals("\u0967", key(speak, R.id.xQ));
        assertEquals(View.INVISIBLE, speak.findViewById(R.id.xChange).getVisibility());
        speak.findViewById(R.id.xQ).performClick();
        assertEquals("\u0967", field(speak));
        // Leaving the number set shows the same letter xQ showed after the first change press, not
        // the set that was active just before the numbers, and the change key reappears.
        speak.findViewById(R.id.xNum).performClick();
        assertEquals("\u092A", key(speak, R.id.xQ));
        assertEquals(View.VISIBLE, speak.findViewById(R.id.xChange).getVisibility());
    }

    @Test
    public void backOnAnEmptyFieldChangesNothing() {
        Activity speak = speak();
        // Back on an empty field does nothing; after Q, the first Back removes the letter and the
        // second finds the field empty again.
        speak.findViewById(R.id.xBack).performClick();
        speak.findViewById(R.id.xQ).performClick();
        speak.findViewById(R.id.xBack).performClick();
        speak.findViewById(R.id.xBack).performClick();
        assertEquals("", field(speak));
    }

    @Test
    public void pasteAppendsTheClipboardAndAnEmptyClipboardPastesNothing() {
        Activity speak = speak();
        // Pasting with nothing on the clipboard shows a toast and leaves the field unchanged.
        speak.findViewById(R.id.lin_paste).performClick();
        assertEquals("Nothing To Paste", ShadowToast.getTextOfLatestToast());
        assertEquals("", field(speak));
        speak.findViewById(R.id.xQ).performClick();
        ClipboardManager clipboard = (ClipboardManager) speak.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is appended after the existing letter, so the field holds Q's letter followed
        // by the whole clip text.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "\u0928\u092E\u0938\u094D\u0924\u0947"));
        speak.findViewById(R.id.lin_paste).performClick();
        assertEquals("\u0915\u0928\u092E\u0938\u094D\u0924\u0947", field(speak));
        assertEquals("Text Pasted", ShadowToast.getTextOfLatestToast());
    }
}
