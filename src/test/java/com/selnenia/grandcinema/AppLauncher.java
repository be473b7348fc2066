/*
 * Runs the app as a launcher would and records each screen it reaches. launch starts the
 * ApiServer, opens the start activity and, for each screen, runs the main looper for a while,
 * prints the view tree and saves a PNG. It then follows the next activity that screen started,
 * until none was started or the screen cap is reached. StoredCatalogue reuses idle and show.
 */
package com.selnenia.grandcinema;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The app's start here: Robolectric is its host. Opens the launcher activity (SplashActivity) under the
 * app's own Application class as the launcher would, lets the main looper run, then follows each activity
 * the app starts, with the stand-in API server (stubs/server) started first and the app pointed at it
 * (system property api.base.url). For every screen it reaches it prints the view tree and saves
 * target/screenshots/NN-Activity.png.
 *
 * Run with  mvn -B test -Dtest=AppLauncher   (surefire skips it otherwise: its name does not end in Test)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * The default start activity, which the "activity" system property can replace.
     */
    static final String LAUNCHER = "com.selnenia.grandcinema.ui.splash.SplashActivity";
    /**
     * The cap on screens visited, from the "screens" system property, 4 if unset.
     */
    static final int MAX_SCREENS = Integer.getInteger("screens", 4);

    /**
     * Runs the class through JUnitCore outside the build tool, prints each failure's trace and
     * exits with 0 only when everything passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        System.out.println("stand-in API server: " + stub.ApiServer.start());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // An ACTION_MAIN intent with CATEGORY_LAUNCHER, matching what the device launcher sends.
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, System.getProperty("activity", LAUNCHER));
        // Stops when the last screen started nothing (next is null) or after MAX_SCREENS screens;
        // with the default 4, screens 1 to 4 at most.
        for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
            // asSubclass throws ClassCastException if the started class is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            // The wait per screen comes from the "waitMillis" property, 3000 ms if unset.
            idle(Long.getLong("waitMillis", 3000));
            // File names are the zero-padded screen number plus the class name, for example
            // "01-SplashActivity".
            show(activity, String.format("%02d-%s", screen, cls.getSimpleName()));
            // Takes only the first activity started since the last call; any others stay queued
            // and come out in later rounds.
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
    }

    /** Lets the main looper run, with time for the app's background work (network, database) to post back. */
    static void idle(long millis) throws InterruptedException {
        // do-while, so even a wait of 0 ms idles once; the last idle after the deadline runs what
        // the final sleep let background threads post.
        long end = System.currentTimeMillis() + millis;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A screen that finished itself during setup is still shown, marked "(finishing)".
        System.out.println("== screen " + name + (activity.isFinishing() ? " (finishing)" : ""));
        dump(decor, "");
        System.out.println("screenshot: " + save(decor, name).getAbsolutePath());
    }

    /** Draws the view (on white, for views without a background of their own) to target/screenshots/name.png. */
    public static File save(View view, String name) throws Exception {
        // createBitmap rejects a zero width or height, so a view that was never laid out is drawn
        // into a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes in first, so views without their own background are drawn on white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File out = new File("target/screenshots/" + name + ".png");
        // The path is relative to the working directory; mkdirs creates the folder if it is
        // missing.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    static void dump(View v, String indent) {
        // Invisible and gone views are skipped, and so are all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            // If the id has no resource entry name, the lookup throws and the line is printed
            // without an id.
            try { id = " id/" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // One line per view, such as "TextView id/title "Hi" [0,0 360x48]": left and top within
        // the parent, then the size.
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
