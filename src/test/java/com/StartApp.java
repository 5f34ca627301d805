/*
 * Runs the app end to end outside a device. It starts an ApiServer on port 18080 and builds the
 * launcher activity, then follows the intent the launcher starts once it is finishing and opens
 * that screen. It then prints every visible non-empty text in the screen's view tree and renders
 * the decor view into a PNG file. The server is stopped in a finally block, so a failed step still
 * frees the port for the next run.
 */
package com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.activity.ActivityWelcome;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ApiServer;

/**
 * The README's start command: the stand-in server, then the launcher under Robolectric. Prints the
 * texts the main screen shows and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        ApiServer server = new ApiServer(18080);
        server.start();
        try {
            Activity welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
            // Idles the main looper until the launcher is finishing; only after that is the intent
            // it started read.
            ApiRule.await(welcome::isFinishing);
            Intent next = shadowOf(welcome).getNextStartedActivity();
            // The screen class comes from the intent rather than being fixed, so whichever screen
            // the launcher picked is the one opened.
            Activity home = Robolectric.buildActivity(homeClass(next), next).setup().get();
            // A condition that is already true still idles the main looper once, so replies
            // already posted update the screen before it is read.
            ApiRule.await(() -> true);
            View root = home.getWindow().getDecorView();
            System.out.println("Screen: " + home.getClass().getSimpleName());
            printTexts(root);
            // Sized to the laid-out decor view; the NATIVE graphics mode on the class is what lets
            // draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path, resolved against the working directory; FileOutputStream throws if
            // the target directory does not exist.
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> homeClass(Intent intent) {
        try {
            // The cast is unchecked, and a missing class becomes an AssertionError so the test
            // fails without a checked throws clause.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void printTexts(View view) {
        // A hidden view skips its whole subtree, so texts under a GONE or INVISIBLE parent are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth-first in child order; empty texts are skipped.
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
