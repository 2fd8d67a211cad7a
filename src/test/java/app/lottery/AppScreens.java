/*
 * Base for the Robolectric screen tests. It starts the launcher activity named in the manifest,
 * keeps the activity in front in screen, and offers helpers that click, select and read that
 * activity's views. Each action runs the main looper afterwards, so listeners and posted work have
 * finished before an assertion runs. Ball helpers turn the visible tv1..tv24 views into "id=text"
 * strings, which numbers and ids split for checks on values and layout. File helpers read and
 * write the app's files directory, so tests can seed or check what the app stores.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** Starts the app as its launcher does and works its screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {
    protected Activity screen;

    /**
     * Globals are static and outlive each test's activity, so they are emptied before every test;
     * otherwise saves from one test would show up in the next.
     */
    @Before
    public void noSavedResults() {
        Globals.savedResults.clear();
        Globals.savedResultIndex = 0;
    }

    /** The launcher activity named in the manifest, started and laid out. */
    protected Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that answers the launcher intent; get(0) throws if the manifest
        // declares none.
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        return start(main.setClassName(app, name));
    }

    /** Follows the activity that the last click started. */
    protected Activity follow() throws Exception {
        // If the last action started no activity, the intent is null and start throws a
        // NullPointerException.
        return start(shadowOf(screen).getNextStartedActivity());
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, resume and visible; the result becomes
        // screen, which every view helper then searches.
        screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    protected void idle() {
        // Robolectric's main looper does not run queued tasks by itself, so each action runs
        // whatever is due now before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        // The caller's variable type picks T; a mismatch throws ClassCastException at the caller,
        // not here.
        return (T) screen.findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected void select(int spinnerId, int position) {
        ((Spinner) view(spinnerId)).setSelection(position);
        // Running the looper lets the spinner's selection listener react before the test looks at
        // the screen.
        idle();
    }

    /** The image that Glide loads into the view, once its threads have handed it in. */
    protected Drawable image(int imageViewId) throws InterruptedException {
        ImageView image = view(imageViewId);
        // Polls at most 100 times, 20 ms apart (about two seconds), running the looper each time;
        // returns null if no image arrived.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return image.getDrawable();
    }

    protected String selected(int spinnerId) {
        // String.valueOf gives "null" for a spinner with nothing selected instead of throwing.
        return String.valueOf(((Spinner) view(spinnerId)).getSelectedItem());
    }

    /** Texts of the visible balls (tv1, tv2, ...), in order, and the ids' numbers beside them. */
    protected List<String> balls() {
        List<String> shown = new ArrayList<>();
        // A missing tv id gives 0 from getIdentifier, findViewById then returns null, and that
        // ball is skipped.
        for (int i = 1; i <= 24; i++) {
            TextView ball = screen.findViewById(screen.getResources().getIdentifier("tv" + i, "id", screen.getPackageName()));
            // For example, ball 6 showing "+" gives "6=+"; hidden balls are left out, so a list
            // index need not equal the ball's id number.
            if (ball != null && ball.getVisibility() == View.VISIBLE) shown.add(i + "=" + ball.getText());
        }
        return shown;
    }

    protected static List<Integer> numbers(List<String> balls) {
        List<Integer> numbers = new ArrayList<>();
        // Parses the text after '='; an empty or non-numeric ball text such as "+" throws
        // NumberFormatException.
        for (String ball : balls) numbers.add(Integer.parseInt(ball.substring(ball.indexOf('=') + 1)));
        return numbers;
    }

    protected static List<String> ids(List<String> balls) {
        List<String> ids = new ArrayList<>();
        for (String ball : balls) ids.add(ball.substring(0, ball.indexOf('=')));
        return ids;
    }

    /** Unique numbers from min to max, sorted. */
    protected static void assertUniqueSorted(List<Integer> numbers, int count, int min, int max) {
        assertEquals(count, numbers.size());
        // A TreeSet sorts and drops repeats, so equality means strictly increasing: [3, 3] becomes
        // [3] and fails.
        assertEquals(new ArrayList<>(new TreeSet<>(numbers)), numbers);
        // Since the list is sorted, only its first and last entries need checking against the
        // range.
        assertTrue(numbers + " in " + min + "-" + max, numbers.get(0) >= min && numbers.get(count - 1) <= max);
    }

    /** Digits from 0 to 9, repeats allowed. */
    protected static void assertDigits(List<Integer> numbers, int count) {
        assertEquals(count, numbers.size());
        for (int n : numbers) assertTrue(numbers.toString(), n >= 0 && n <= 9);
    }

    protected String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog was created or the latest one has been dismissed.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    protected static void write(String name, String text) throws IOException {
        try (FileWriter writer = new FileWriter(file(name))) {
            writer.write(text);
        }
    }

    protected static String read(String name) throws IOException {
        // Decoded as UTF-8, because the results file holds the non-ASCII "█" separator.
        return new String(Files.readAllBytes(file(name).toPath()), "UTF-8");
    }
}
