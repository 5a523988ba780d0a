/*
 * Robolectric tests of Vocabulary_Activity's list, where row 0 opens the Idioms page and row 1
 * opens StartQuizActivityVocab on the "vocabulary" table. openQuiz checks the table extra on the
 * intent before opening it. The quiz tests reuse QuizTest's OPTIONS, GREEN and color helpers and
 * read right answers from the activity's arrayList. The quiz has twenty questions, and Next after
 * the last one shows the score dialog.
 */
package epic.learn.english.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import epic.learn.english.LessonsTest;
import epic.learn.english.R;
import epic.learn.english.Screens;
import epic.learn.english.Vocabulary_Activity;
import epic.learn.english.grammar.Idioms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The vocabulary screen: the idioms page and the vocabulary quiz. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyTest {
    private Activity vocabulary() {
        return Robolectric.buildActivity(Vocabulary_Activity.class).setup().get();
    }

    private StartQuizActivityVocab openQuiz() {
        // Row 1 is the quiz row; its intent must name the vocabulary table.
        Intent intent = Screens.clickRow(vocabulary(), R.id.listViewtest, 1);
        assertEquals("vocabulary", intent.getStringExtra("tablename"));
        return (StartQuizActivityVocab) Screens.open(intent);
    }

    @Test
    public void idiomsRowOpensTheIdiomsPage() {
        Activity idioms = Screens.open(Screens.clickRow(vocabulary(), R.id.listViewtest, 0));
        assertTrue(idioms instanceof Idioms);
        assertTrue(((TextView) idioms.findViewById(R.id.textViewcan1)).getText().length() > 0);
        // lessonText returns the longest text on the page, which must contain this idiom.
        assertTrue(LessonsTest.lessonText(idioms.getWindow().getDecorView()).contains("A friend in need is a friend indeed."));
        idioms.findViewById(R.id.imgback).performClick();
        assertTrue(idioms.isFinishing());
    }

    @Test
    public void vocabularyQuizScoresFirstTapsOutOfTwenty() {
        StartQuizActivityVocab quiz = openQuiz();
        assertEquals("Brave का हिंदी अर्थ है", ((TextView) quiz.findViewById(R.id.textViewtest1)).getText().toString());
        for (int q = 0; q < 20; q++) {
            int right = quiz.arrayList.get(q).getAns();
            // Question 1 is answered wrong first; the right tap after it does not count.
            if (q == 0) {
                // OPTIONS[right % 4] is option right % 4 + 1, so right = 4 taps option 1; it is
                // never the right one.
                quiz.findViewById(QuizTest.OPTIONS[right % 4]).performClick();
            }
            // On question 1 this right tap follows the wrong one and does not count; on every
            // other question it is the first tap.
            quiz.findViewById(QuizTest.OPTIONS[right - 1]).performClick();
            assertEquals(QuizTest.GREEN, QuizTest.color(quiz, right));
            quiz.findViewById(R.id.imgnextque).performClick();
        }
        AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
        // Nineteen first-tap answers out of twenty are right.
        assertEquals("Marks : 19/20", shadowOf(score).getMessage().toString());
        score.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle(0);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void scoreDialogComesWhenNextPassesTheLastQuestionNotBefore() {
        StartQuizActivityVocab quiz = openQuiz();
        // Nineteen Next presses without answering move from question 1 to question 20 without a
        // dialog.
        for (int q = 0; q < 19; q++) {
            quiz.findViewById(R.id.imgnextque).performClick();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(quiz.arrayList.get(19).getQus(), ((TextView) quiz.findViewById(R.id.textViewtest1)).getText().toString());
        quiz.findViewById(R.id.imgnextque).performClick();
        // The twentieth Next shows the score, which is 0 because nothing was answered.
        assertEquals("Marks : 0/20", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
