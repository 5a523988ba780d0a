/*
 * Robolectric tests that click rows of the tense and grammar list screens and follow each started
 * intent into a lesson page through the Screens helper. They check that the page opened matches
 * the row's position and that it shows a long lesson text. lessonText searches the whole view tree
 * and returns the longest TextView text, which the tests treat as the lesson body. Pages are
 * closed with the back icon or the back key. A stubbed interstitial, written into the page by
 * reflection, shows that back displays the ad instead of finishing the page.
 */
package epic.learn.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import epic.learn.english.grammar.*;
import epic.learn.english.tense.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The tense list and the grammar list open every lesson page, and each page shows its lesson. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * The order must match the tense list's rows, because checkRows compares row i with entry i
     * and the array length with the list's item count; row 2 is PresentPerfect, which the first
     * test relies on.
     */
    private static final Class<?>[] TENSE_PAGES = {PresentIndefinite.class, PresentContinous.class,
            PresentPerfect.class, PresentPerfectContinous.class, PastIndefinite.class, PastContinous.class,
            PastPerfect.class, PastPerfectContinous.class, FutureIndefinite.class, FutureContinous.class,
            FuturePerfect.class};
    /**
     * The same position rule applies to the grammar list; index 25 is preposition, which the
     * grammar back-key test opens by row number.
     */
    private static final Class<?>[] GRAMMAR_PAGES = {FormationOfSentence.class, Intronegative.class, It.class,
            IsAmAre.class, WasWere.class, ThereIs.class, ThereWas.class, HasHave.class, Can.class, May.class,
            HasHaveTo.class, Had.class, ThereWillBe.class, AbleTo.class, AboutTo.class, GoingTo.class,
            WouldLikeTo.class, UsedTo.class, MayMight.class, Should.class, Must.class, OughtTo.class, Could.class,
            Let.class, The.class, preposition.class, Interjection.class, Exclamatory.class, AAn.class, Voice.class,
            WantTo.class, Idomatic.class};

    /** The longest text on the screen: a lesson page's lesson. */
    public static String lessonText(View view) {
        // A view that is not a TextView starts from the empty string, so a container counts only
        // through its children.
        String longest = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Each pass re-checks instanceof, so a leaf view skips the loop and returns its own text;
        // containers recurse depth-first into every child.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = lessonText(((ViewGroup) view).getChildAt(i));
            // The comparison is strict, so a tie keeps the earlier text; with children "ab" and
            // "cd" under a non-text parent the result is "ab".
            longest = text.length() > longest.length() ? text : longest;
        }
        return longest;
    }

    @Test
    public void tenseRowOpensItsPageAndBackIconClosesIt() {
        Activity list = Robolectric.buildActivity(MainActivity1.class).setup().get();
        // Row 2 of the tense list; clickRow returns the intent the tap started and open builds and
        // resumes that page.
        Activity page = Screens.open(Screens.clickRow(list, R.id.listViewmain, 2));
        assertTrue(page instanceof PresentPerfect);
        // Both sides are lower-cased, so the check passes whatever the capitalization of the
        // phrase in the lesson.
        assertTrue(lessonText(page.getWindow().getDecorView()).toLowerCase().contains("present perfect"));
        page.findViewById(R.id.imgback).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void grammarRowOpensItsPageAndBackKeyClosesIt() {
        Activity list = Robolectric.buildActivity(MainActivityGrammar.class).setup().get();
        Activity page = Screens.open(Screens.clickRow(list, R.id.listViewmain, 25));
        assertTrue(page instanceof preposition);
        // The heading view must match exactly, while the lesson body only has to contain the word.
        assertEquals("Preposition/Conjunction", ((TextView) page.findViewById(R.id.textViewcan1)).getText().toString());
        assertTrue(lessonText(page.getWindow().getDecorView()).contains("Preposition"));
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** An interstitial that has loaded, as one from the ad network would; show() is counted. */
    static final class LoadedAd extends InterstitialAd {
        /**
         * Counts show() calls; each back press in the interstitial test must raise it by exactly
         * one.
         */
        int shown;

        LoadedAd(Context context) {
            super(context);
        }

        @Override
        public boolean isLoaded() {
            // Always loaded, so the page's back handler takes its ad path with no network or real
            // ad request.
            return true;
        }

        @Override
        public void show() {
            // Nothing is displayed and no close event ever fires, so a page that waits for the ad
            // to close stays open.
            shown++;
        }
    }

    @Test
    public void backKeyWithALoadedInterstitialShowsItAndLeavesClosingToIt() {
        // These pages are checked one at a time, and each must have a field named mInterstitialAd1
        // for setField to write into; Idioms is among them but is not one of the grammar list's
        // rows.
        Class<?>[] pages = {AboutTo.class, HasHave.class, Idioms.class, Can.class, HasHaveTo.class, Must.class,
                UsedTo.class, WouldLikeTo.class, OughtTo.class};
        for (Class<?> cls : pages) {
            // Each page is built fresh, so one page's back press cannot affect the next page's
            // state or ad count.
            Activity page = Robolectric.buildActivity(cls.asSubclass(Activity.class)).setup().get();
            LoadedAd ad = new LoadedAd(page);
            // Written after setup, so it replaces whatever ad the page assigned while it was being
            // created.
            ReflectionHelpers.setField(page, "mInterstitialAd1", ad);
            page.onBackPressed();
            assertEquals(cls.getSimpleName(), 1, ad.shown);
            // Showing the ad must not finish the page, so isFinishing stays false after the press.
            assertFalse(cls.getSimpleName() + " stays until the ad closes", page.isFinishing());
        }
    }

    @Test
    public void everyRowOpensThePageItsPositionNamesWithALesson() {
        checkRows(MainActivity1.class, TENSE_PAGES);
        checkRows(MainActivityGrammar.class, GRAMMAR_PAGES);
    }

    private void checkRows(Class<? extends Activity> listScreen, Class<?>[] pages) {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        // Checking the row count first makes a list with extra or missing rows fail before any
        // click.
        assertEquals(pages.length, ((android.widget.ListView) list.findViewById(R.id.listViewmain)).getCount());
        for (int row = 0; row < pages.length; row++) {
            Intent intent = Screens.clickRow(list, R.id.listViewmain, row);
            // Checking the intent's target before opening it reports a wrong mapping by its row
            // number.
            assertEquals("row " + row, pages[row].getName(), intent.getComponent().getClassName());
            Activity page = Screens.open(intent);
            // The test passes only if some text on the page is longer than 300 characters.
            assertTrue(pages[row].getSimpleName() + " shows its lesson",
                    lessonText(page.getWindow().getDecorView()).length() > 300);
        }
    }
}
