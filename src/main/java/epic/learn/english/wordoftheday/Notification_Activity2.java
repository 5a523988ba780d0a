package epic.learn.english.wordoftheday;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import epic.learn.english.R;

import java.util.Calendar;

/**
 * Word of the day: the entry of the word list that today's date picks, with its Hindi meaning and
 * an example. The three arrays are read at the same index.
 */
public class Notification_Activity2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wordoftheday);
        Resources res = getResources();
        String[] words = res.getStringArray(R.array.word_of_the_day_words);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % words.length;
        ((TextView) findViewById(R.id.txt_word)).setText(words[today]);
        ((TextView) findViewById(R.id.txt_meaning)).setText(res.getStringArray(R.array.word_of_the_day_meanings)[today]);
        ((TextView) findViewById(R.id.txt_example)).setText(res.getStringArray(R.array.word_of_the_day_examples)[today]);
    }
}
