package epic.learn.english;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): runs the app under Robolectric from its launcher activity and
 * prints every screen it reaches. -Dtaps="Yes,Tap to start,Grammar" taps a view, dialog button
 * or menu item with that text, in order; "back" presses the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    private final Deque<Activity> screens = new ArrayDeque<>();
    private String lastToast;

    @Test
    public void launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launcher);
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("\n> " + tap.trim());
            if (tap.trim().equals("back")) {
                screens.peek().onBackPressed();
            } else if (!tap(tap.trim())) {
                System.out.println("(nothing with the text \"" + tap.trim() + "\" on this screen)");
            }
            settle();
        }
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.push(Robolectric.buildActivity(cls, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** Runs the main looper's timers, follows the screens started or finished, prints the top one. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Intent next = shadowOf(screens.peek()).getNextStartedActivity();
        while (!screens.isEmpty() && screens.peek().isFinishing()) {
            screens.pop();
        }
        if (next != null && next.getComponent() != null) {
            open(next);
            return;
        }
        if (next != null) {
            System.out.println("[intent " + next.getAction() + " " + (next.getData() != null ? next.getData() : next.getType()) + "]");
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("[toast] " + toast);
            lastToast = toast;
        }
        if (screens.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        System.out.println("== " + screens.peek().getClass().getName());
        print(screens.peek().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            System.out.println("  " + (text.length() > 300 ? text.substring(0, 300) + " ..." : text));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private boolean tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && tapIn(dialog.getWindow().getDecorView(), text)) {
            return true;
        }
        Activity activity = screens.peek();
        if (tapIn(activity.getWindow().getDecorView(), text)) {
            return true;
        }
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (text.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                return activity.onOptionsItemSelected(item);
            }
        }
        return false;
    }

    /** Clicks the first view or list row showing the text (or described by it), through its clickable parent. */
    private boolean tapIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        boolean match = text.equalsIgnoreCase(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString());
        for (View v = view; match && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                return list.performItemClick(v, position, list.getItemIdAtPosition(position));
            }
            if (v.hasOnClickListeners()) {
                return v.performClick();
            }
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int position = 0; position < list.getCount(); position++) {
                if (text.equalsIgnoreCase(String.valueOf(list.getItemAtPosition(position)).trim())) {
                    return list.performItemClick(null, position, list.getItemIdAtPosition(position));
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapIn(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
