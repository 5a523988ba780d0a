/*
 * Robolectric tests of the grammar quiz on the bundled quiz database. quiz() opens
 * StartQuizActivity directly on one table and set 1 through the "tablename" and "set" extras,
 * while the flow test gets there from the topic list through the set list. Right answers come from
 * the activity's own arrayList, and the score is read from its score field. Taps are clicks on the
 * four option TextViews, and results are read from text colours: green for the right option, red
 * for a wrong tap and black otherwise. The last test opens the database through DataBaseHelper and
 * checks each table's columns, set-1 row count and answer range.
 */
package epic.learn.english.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import epic.learn.english.R;
import epic.learn.english.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The grammar quiz: topics, sets and the quiz itself on the shipped quiz database. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The exact colour the quiz gives the right option, compared as an int.
     */
    static final int GREEN = Color.rgb(27, 123, 57);
    /**
     * Answers are 1-based, so option n is OPTIONS[n - 1].
     */
    static final int[] OPTIONS = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4};

    static StartQuizActivity quiz(String table) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartQuizActivity.class)
                .putExtra("tablename", table).putExtra("set", 1);
        return Robolectric.buildActivity(StartQuizActivity.class, intent).setup().get();
    }

    static int color(AppCompatActivity quiz, int option) {
        // Reads the text colour of option 1 to 4, which is how the quiz marks right and wrong.
        return ((TextView) quiz.findViewById(OPTIONS[option - 1])).getCurrentTextColor();
    }

    @Test
    public void pickTopicAndSetThenAnswerEveryQuestionAndSeeTheScore() {
        AppCompatActivity topics = Robolectric.buildActivity(MainActivityTest.class).setup().get();
        // Topic row 2 opens the set list titled Present Perfect.
        AppCompatActivity sets = (AppCompatActivity) Screens.open(Screens.clickRow(topics, R.id.listViewtest, 2));
        assertEquals("Present Perfect", sets.getSupportActionBar().getTitle());
        // Set row 0 opens that topic's first quiz.
        StartQuizActivity quiz = (StartQuizActivity) Screens.open(Screens.clickRow(sets, R.id.listViewtest, 0));
        assertEquals("I ___ finished my homework.", ((TextView) quiz.findViewById(R.id.textViewtest1)).getText().toString());
        assertEquals("have", ((TextView) quiz.findViewById(R.id.txt2)).getText().toString());

        for (int q = 0; q < 10; q++) {
            int right = quiz.arrayList.get(q).getAns();
            // The first question is answered wrong, the other nine right.
            int tapped = q == 0 ? right % 4 + 1 : right;
            quiz.findViewById(OPTIONS[tapped - 1]).performClick();
            // The right option turns green whether the tap was right or wrong.
            assertEquals(GREEN, color(quiz, right));
            // After the tenth question, Next opens the score dialog instead of another question.
            quiz.findViewById(R.id.imgnextque).performClick();
        }
        AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the Next after the tenth question opens the score", score);
        // One wrong answer out of ten gives 9/10.
        assertEquals("Marks : 9/10", shadowOf(score).getMessage().toString());
        score.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // idle(0) runs the tasks already due, so the finish triggered by the button can take
        // effect.
        Screens.idle(0);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void wrongTapIsRedWithTheRightOneGreenAndNextResetsTheColours() {
        StartQuizActivity quiz = quiz("presentindefinite");
        // Question 1's answer is option 2.
        quiz.findViewById(R.id.txt4).performClick();
        // The tapped wrong option is red, the right one green and untouched options stay black.
        assertEquals(Color.RED, color(quiz, 4));
        assertEquals(GREEN, color(quiz, 2));
        assertEquals(Color.BLACK, color(quiz, 1));
        // A wrong tap adds nothing to the score.
        assertEquals(0, quiz.score);
        quiz.findViewById(R.id.imgnextque).performClick();
        for (int option = 1; option <= 4; option++) {
            assertEquals(Color.BLACK, color(quiz, option));
        }
        // Question 2's answer is option 3.
        quiz.findViewById(R.id.txt3).performClick();
        assertEquals(GREEN, color(quiz, 3));
        assertEquals(1, quiz.score);
    }

    @Test
    public void onlyTheFirstTapOnAQuestionCounts() {
        StartQuizActivity quiz = quiz("presentindefinite");
        quiz.findViewById(R.id.txt1).performClick();
        // The second tap is on option 2, the right answer, but it is ignored: the score stays 0
        // and option 1 stays red.
        quiz.findViewById(R.id.txt2).performClick();
        assertEquals(0, quiz.score);
        assertEquals(Color.RED, color(quiz, 1));
        quiz.findViewById(R.id.imgnextque).performClick();
        quiz.findViewById(R.id.txt3).performClick();
        // A repeated right tap counts once.
        quiz.findViewById(R.id.txt3).performClick();
        assertEquals(1, quiz.score);
        // Ten questions have not been passed, so no score dialog exists yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void everyQuizTableIsBuiltWithItsColumnsInReadingOrder() throws Exception {
        // createDataBase must run before openDataBase.
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication(), "quiz", null, 1);
        helper.createDataBase();
        SQLiteDatabase db = helper.openDataBase();
        // Sixteen table names, spelled exactly as stored; the quiz screens look tables up by these
        // strings.
        List<String> tables = Arrays.asList("presentindefinite", "presentcontinous", "presentperfect",
                "presentperfectcontinuous", "pastindefinite", "pastcontinuous", "pastperfect",
                "pastperfectcontinuous", "futureindefinite", "futurecontinuous", "futureperfect",
                "possasiveadjective", "Personalpronounsubject", "personalpronounobject", "preposition", "vocabulary");
        for (String table : tables) {
            Cursor columns = db.rawQuery("pragma table_info(" + table + ")", null);
            List<String> names = new ArrayList<>();
            while (columns.moveToNext()) {
                names.add(columns.getString(1));
            }
            columns.close();
            assertEquals(table, Arrays.asList("id", "question", "opt1", "opt2", "opt3", "opt4", "ans", "set"), names);
            // set is back-quoted because SET is an SQL keyword; one query returns the row count
            // and the lowest and highest answer.
            Cursor rows = db.rawQuery("select count(*), min(ans), max(ans) from " + table + " where `set`=1", null);
            rows.moveToFirst();
            // vocabulary has 20 rows in set 1 and every other table 10, matching the 20- and
            // 10-question loops.
            assertEquals(table, table.equals("vocabulary") ? 20 : 10, rows.getInt(0));
            // Each answer in the set lies between 1 and 4, so it always names one of the four
            // options.
            assertTrue(table, rows.getInt(1) >= 1 && rows.getInt(2) <= 4);
            rows.close();
        }
        helper.close();
    }
}
