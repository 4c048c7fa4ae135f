/*
 * Drives the app under Robolectric in one test method. It builds the start activity, runs the main
 * looper forward, and rebuilds whatever activity was started next from its intent. It then walks
 * the visible view tree printing texts and renders the decor view to a PNG, relying on main-looper
 * idling so that posted delayed work runs between steps.
 */
package com.lansabex.earndoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's start of the app (README): launches StartActivity as a phone would, lets the splash
 * pass, follows the activity it starts, prints the texts on the screen reached and draws it to
 * target/screen.png. Not part of the test run; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // A value set beforehand, for example with -D on the command line, is kept; the demo file
        // is only the default.
        if (System.getProperty("earndoor.data") == null) {
            System.setProperty("earndoor.data", "stubs/demo-data.json");
        }
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advances the paused main looper's clock by three seconds so that delayed posts, such as
        // the splash delay, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // If nothing was started, the start activity itself is the screen drawn.
        if (next != null && next.getComponent() != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        printTexts(screen);
        // Uses the decor view's laid-out size; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target folder must already exist, or
        // FileOutputStream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Skips INVISIBLE and GONE views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
