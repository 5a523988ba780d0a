package epic.learn.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The conversation page and the word of the day, from their home tiles. */
@RunWith(RobolectricTestRunner.class)
public class ConversationWordTest {
    private Activity fromHome(int tile) {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(tile).performClick();
        return Screens.next(home);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void conversationShowsTheDialoguesAndClosesOnBackIcon() {
        Activity conversation = fromHome(R.id.linconversation);
        assertEquals("Conversation", text(conversation, R.id.textViewcan1));
        assertTrue(text(conversation, R.id.textViewcan).contains("Excuse me, where is the railway station?"));
        conversation.findViewById(R.id.imgback).performClick();
        assertTrue(conversation.isFinishing());
    }

    @Test
    public void wordOfTheDayShowsWordMeaningAndExampleOfOneEntry() {
        Activity word = fromHome(R.id.linwordoftheday);
        Resources res = word.getResources();
        String[] words = res.getStringArray(R.array.word_of_the_day_words);
        String[] meanings = res.getStringArray(R.array.word_of_the_day_meanings);
        String[] examples = res.getStringArray(R.array.word_of_the_day_examples);
        assertEquals(words.length, meanings.length);
        assertEquals(words.length, examples.length);
        int entry = Arrays.asList(words).indexOf(text(word, R.id.txt_word));
        assertNotEquals(-1, entry);
        assertEquals(meanings[entry], text(word, R.id.txt_meaning));
        assertEquals(examples[entry], text(word, R.id.txt_example));
    }
}
