/*
 * Walks the app from its launcher screen, one activity at a time, to the screen that waits for
 * input. start() holds a controller for the current screen, advances the main looper a second at a
 * time and follows each activity start it finds. show() settles, reads and draws every screen
 * reached, numbering the files in order from 1-SplashAppActivity.png.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): Robolectric plays the device. The manifest's application is created, then the launcher
 * activity; the main looper runs, and each activity that the app starts is started in turn, until nothing new
 * starts for 30 seconds of the app's time (the app waits for the user). Each screen reached is printed (its class
 * and texts) and drawn to app/target/start/. Not part of the test run: `mvn test -Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashAppActivity.class);
        // setup() runs create, start, postCreate, resume and visible, so the screen is laid out
        // before show() draws it.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(SplashAppActivity.class, launcher).setup();
        int shown = show(screen.get(), 1);
        for (int idle = 0; idle < 30; idle++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Starts are looked up on the current activity first, then on the application, which
            // also catches starts made from a non-activity context.
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> previous = screen;
            screen = Robolectric.buildActivity(type, next).setup();
            previous.pause().stop();
            // Only a previous activity that called finish() is destroyed; one that would stay on
            // the back stack is left stopped.
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
            shown = show(screen.get(), shown + 1);
            // -1, not 0, because the loop's increment follows, which gives each new screen a full
            // 30 idle seconds.
            idle = -1;
        }
        System.out.println("The app waits for the user on " + screen.get().getClass().getSimpleName() + ".");
    }

    /** Prints the screen and writes its picture; returns its number. */
    private static int show(Activity activity, int number) throws Exception {
        // Runs the work already posted, so the texts and the drawing include what the screen's
        // handlers set.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        File file = new File("target/start", number + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        // Each side is at least 1 because createBitmap throws on a zero size, which a decor view
        // without a layout has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + number + ": " + activity.getClass().getName() + " \"" + activity.getTitle() + "\" " + texts
                + " -> " + file.getAbsolutePath());
        return number;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, whatever their own
        // visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit texts are TextViews too, so their labels and contents are collected;
        // empty texts are not.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
