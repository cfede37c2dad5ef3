/*
 * Drives the launcher start to MainActivity, completing any guidance screen on the way, then
 * renders the main window into a PNG and writes its view tree as text.
 */
package com.dalrotia.mdesmdp;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.appguidance.AppGuidanceActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Starts the program as the launcher does (AppController, LaunchActivity, splash, launch steps,
 * MainActivity) for a user who has chosen country and language, and writes the main window to
 * target/start-screen.png and its view tree to target/start-screen.txt.
 * Run: mvn test -Dtest=StartScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartScreen {

    @Test
    public void writeFirstScreen() throws Exception {
        StartDriver.startServer();
        StartDriver.returningUser();
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Each step waits for the current screen to start the next one, and next returns null when
        // none starts, which ends the loop without reaching MainActivity.
        while (screen != null && !(screen instanceof MainActivity)) {
            // The guidance screen only moves on once onboarding is completed, so without this call
            // the chain would stop here.
            if (screen instanceof AppGuidanceActivityNew) {
                ((AppGuidanceActivityNew) screen).completeOnboarding();
            }
            screen = StartDriver.next(screen);
        }
        assertNotNull("the start did not reach MainActivity", screen);
        Activity main = screen;
        // The condition never holds, so this always waits the full 10 s for pending work to finish
        // before drawing.
        StartDriver.settle(() -> false);

        View root = main.getWindow().getDecorView();
        int width = 1080;
        int height = 2340;
        // EXACTLY specs force the fixed pixel size, whatever the window would otherwise report.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Real pixels depend on the NATIVE graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        File out = new File("target");
        out.mkdirs();
        try (OutputStream png = new FileOutputStream(new File(out, "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        Files.write(new File(out, "start-screen.txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes one line per view, depth-first, indented two spaces per level, for example: two
     * spaces then android.widget.TextView id=title text="Hi" [0,48 1080x120]. Bounds are left and
     * top within the parent, followed by width x height.
     */
    private static void dump(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            // Ids that have no resource name make the lookup throw, so the numeric id is written
            // instead.
            try {
                out.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            out.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        // Visible views get no suffix, and any other state is written as GONE or INVISIBLE.
        out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
