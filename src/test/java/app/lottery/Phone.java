package app.lottery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's host: Robolectric as a phone. Starts the launcher activity named in the manifest,
 * prints the views on screen, saves target/screen-1.png, then takes one command a line from
 * standard input and prints the screen again after each:
 *   click ID          click the view with that id name (in the dialog shown, else the screen)
 *   select ID N       choose position N in that spinner
 *   back              press back
 *   shot              save the next target/screen-N.png
 *   quit
 * The app's files are kept in target/phone-files between starts (delete it for a new install).
 * What the app writes to standard error goes to target/phone-log.txt. Run by mvn exec:exec (see
 * README); mvn test does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private int shots, toasts;

    public static void main(String[] args) throws Exception {
        System.setErr(new PrintStream(new FileOutputStream("target/phone-log.txt"), true)); // the app's log
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        copy(FILES, app.getFilesDir());
        start(main.setClassName(app, launcher));
        shot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !activities.isEmpty() && (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            System.out.println("> " + line.trim());
            try {
                switch (word[0]) {
                    case "click": find(word[1], true).performClick(); break;
                    case "select": select((Spinner) find(word[1], false), Integer.parseInt(word[2])); break;
                    case "back": back(); break;
                    case "shot": shot(); break;
                    case "quit": return;
                    default: System.out.println("commands: click ID | select ID N | back | shot | quit");
                }
            } catch (RuntimeException e) {
                System.out.println("cannot: " + e);
            }
            follow();
            copy(app.getFilesDir(), FILES);
        }
    }

    // The app's files directory is new in each run of the host: it is kept here between starts.
    private static final File FILES = new File("target/phone-files");

    private static void copy(File from, File to) throws Exception {
        to.mkdirs();
        File[] files = from.listFiles();
        for (File file : files == null ? new File[0] : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private Activity top() {
        return activities.peek().get();
    }

    private void start(Intent intent) throws Exception {
        if (!activities.isEmpty()) activities.peek().pause().stop();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activities.push(Robolectric.buildActivity(type, intent).setup());
        settle();
        print();
    }

    // Starts the activity that the last command asked for, or goes back from one that finished.
    private void follow() throws Exception {
        settle();
        Intent next = shadowOf(top()).getNextStartedActivity();
        if (next != null) { start(next); return; }
        while (!activities.isEmpty() && top().isFinishing()) {
            activities.pop().pause().stop().destroy();
            if (!activities.isEmpty()) activities.peek().restart().resume();
        }
        if (activities.isEmpty()) { System.out.println("(the app has closed)"); return; }
        settle();
        print();
    }

    // Runs the main looper and the animations on it, and lets Glide's threads hand in images.
    private void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(30);
        }
    }

    // The dialog shown over the screen on top, if any
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        return owner == top() ? dialog : null;
    }

    // A spinner can be chosen in while hidden, as the games spinner is behind its list.
    private View find(String name, boolean shown) {
        View found = dialog() == null ? null : find(dialog().getWindow().getDecorView(), name, shown);
        if (found == null) found = find(top().getWindow().getDecorView(), name, shown);
        if (found == null) throw new IllegalArgumentException("no view " + name + " on screen");
        return found;
    }

    private View find(View view, String name, boolean shown) {
        if ((view.isShown() || !shown) && view.getId() > 0 && name.equals(idName(view))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name, shown);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Choosing an entry closes the list that the spinner opened.
    private void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        if (dialog() instanceof AlertDialog && ((AlertDialog) dialog()).getListView() != null) {
            dialog().dismiss();
        }
    }

    private void back() {
        if (dialog() != null) dialog().dismiss();
        else top().onBackPressed();
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() {
        System.out.println("== " + top().getClass().getSimpleName());
        print(top().getWindow().getDecorView());
        if (dialog() != null) {
            System.out.println("-- dialog");
            print(dialog().getWindow().getDecorView());
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("-- toast\n" + ShadowToast.getTextOfLatestToast());
        }
    }

    private void print(View view) {
        if (!view.isShown()) return;
        String id = view.getId() > 0 ? idName(view) : null;
        if (view instanceof Spinner) {
            System.out.println(id + ": [" + ((Spinner) view).getSelectedItem() + "]");
            return;
        }
        if (view instanceof TextView && (id != null || ((TextView) view).length() > 0)) {
            System.out.println((id == null ? "-" : id) + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && id != null) {
            System.out.println(id + ": (image)");
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) System.out.println("  " + i + ": " + list.getItemAtPosition(i));
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    // Views here are drawn only for a shot, so an animation would show its first frame: show
    // each as it stands once its animation has run, as on a phone.
    private void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endAnimations(((ViewGroup) view).getChildAt(i));
        }
    }

    private void shot() throws Exception {
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        endAnimations(screen);
        screen.draw(canvas);
        if (dialog() != null) {
            View shown = dialog().getWindow().getDecorView();
            canvas.translate((screen.getWidth() - shown.getWidth()) / 2f, (screen.getHeight() - shown.getHeight()) / 2f);
            shown.draw(canvas);
        }
        File file = new File("target/screen-" + ++shots + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ")");
    }
}
