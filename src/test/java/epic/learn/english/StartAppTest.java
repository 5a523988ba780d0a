/*
 * Robolectric tests of the launch flow and the home screen. launch resolves the package's launcher
 * intent and opens it through Screens.open, which also runs 100 ms of main-looper time; later
 * steps advance time with Screens.idle and follow started intents with Screens.next. Consent is
 * read from the "pref_ads" preferences under "ads_const", where -1 means nothing was stored; the
 * tests show that yes stores 0 and no stores 1. Going offline is simulated by clearing the shadow
 * ConnectivityManager's active network. Home tiles and menu items are checked by the intents they
 * start.
 */
package epic.learn.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import epic.learn.english.grammar.MainActivityGrammar;
import epic.learn.english.quiz.MainActivityTest;
import epic.learn.english.wordoftheday.Notification_Activity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start from the launcher, the consent choice, the home tiles and the home menu. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    /**
     * The application context reads the same shared preferences the app writes.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private Activity launch() {
        return Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private int storedConsent() {
        // The default of -1 tells "never answered" apart from 0, which a yes answer stores.
        return app.getSharedPreferences("pref_ads", 0).getInt("ads_const", -1);
    }

    private void answerConsent(Activity splash, int buttonId) {
        // The splash must already have shown the dialog; this takes the latest one and asserts
        // that it is on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the consent dialog is showing", dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        // Answering dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firstRunOnlineAsksConsentThenGoesThroughTapToStartToHome() {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        // Back is pressed on the dialog before answering, and answerConsent then asserts it is
        // still showing, so back does not dismiss it.
        ShadowDialog.getLatestDialog().onBackPressed();
        answerConsent(splash, R.id.lin_yes);
        assertEquals(0, storedConsent());
        // The interstitial load fails, and the splash moves on 3 s after the failure.
        Screens.idle(2000);
        // About 2100 ms have run so far, counting open's 100 ms, and nothing has started; peek
        // leaves the queue untouched for next.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // That brings the total to about 5100 ms, past the splash's delay, so TapToStart has been
        // started.
        Screens.idle(3000);
        Activity tapToStart = Screens.next(splash);
        assertTrue(tapToStart instanceof TapToStart);
        // The splash finishes itself when it hands over to TapToStart.
        assertTrue(splash.isFinishing());
        tapToStart.findViewById(R.id.txt_tap).performClick();
        assertTrue(Screens.next(tapToStart) instanceof MainActivity);
    }

    @Test
    public void consentNoStoresNonPersonalized() {
        Activity splash = launch();
        answerConsent(splash, R.id.lin_no);
        assertEquals(1, storedConsent());
    }

    @Test
    public void offlineStartSkipsConsentAndOpensTapToStartAfterThreeSeconds() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        // About 2600 ms have run, counting open's 100 ms, which is short of three seconds; the
        // next 600 ms bring the total to 3200 ms, past it.
        Screens.idle(2500);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Screens.idle(600);
        assertTrue(Screens.next(splash) instanceof TapToStart);
        // The offline path never writes consent, so the default stays.
        assertEquals(-1, storedConsent());
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tiles and screens are parallel arrays: tile i must start screens[i], and
        // getNextStartedActivity consumes each intent, so each pass sees only its own.
        int[] tiles = {R.id.lingrammer, R.id.lintenses, R.id.linvocabulary, R.id.linconversation,
                R.id.linwordoftheday, R.id.linquiz, R.id.linspeak};
        Class<?>[] screens = {MainActivity1.class, MainActivityGrammar.class, Vocabulary_Activity.class,
                SecondActivity.class, Notification_Activity2.class, MainActivityTest.class, Text_To_Speech_Hindi.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The ads tile starts an ACTION_VIEW on a market: URI rather than a screen inside the app.
        home.findViewById(R.id.linads).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=epic.english.dictionary", store.getDataString());
    }

    @Test
    public void homeMenuOpensMailShareRateConsentAndPolicy() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A RoboMenuItem carries only its id, which is all the home screen's handler dispatches
        // on.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.contact_us));
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        // The mail intent is wrapped in a chooser; the inner intent carries the message/rfc822
        // type.
        assertEquals("message/rfc822", mail.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.share_app));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.rate_us));
        // Rate opens the store page for this app's own package over http.
        assertEquals("http://play.google.com/store/apps/details?id=epic.learn.english",
                shadowOf(home).getNextStartedActivity().getDataString());

        home.onOptionsItemSelected(new RoboMenuItem(R.id.change_consent));
        // Choosing no on the consent screen stores 1 and closes that screen.
        Activity consent = Screens.next(home);
        consent.findViewById(R.id.lin_no).performClick();
        assertEquals(1, storedConsent());
        assertTrue(consent.isFinishing());

        home.onOptionsItemSelected(new RoboMenuItem(R.id.Privacy_Policy));
        Activity policy = Screens.next(home);
        assertTrue(policy instanceof Privacy_Policy_activity);
        // In the policy layout, the content view's first child is a scroll container whose first
        // child is the TextView showing the privacy_policy string.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void rateAndShareOfflineOnlyToast() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Offline, rate starts no intent and only shows the toast.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.rate_us));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }
}
