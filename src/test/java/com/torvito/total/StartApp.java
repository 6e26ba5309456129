package com.torvito.total;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (not a test; run it as the README says): the app in its host. Robolectric starts the Application and
 * the launcher activity from the manifest against the stand-in server, follows the activities each screen starts,
 * and for each screen writes a PNG under app/target/screens and prints the texts shown, with a dialog that the
 * screen shows drawn over it and its texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("backend: " + StandInBackend.start(app));
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The screen counter starts at 1 so file names read 01-, 02-; next is null once a screen
        // started nothing.
        for (int screen = 1; next != null && screen <= Integer.getInteger("screens", 8); screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // At most 50 rounds of 100 ms of looper time, each with a 20 ms real pause for network
            // threads; peek leaves the started intent in place for the end of the loop.
            for (int i = 0; i < 50 && !activity.isFinishing() && shadowOf(app).peekNextStartedActivity() == null; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            String name = String.format("%02d-%s", screen, type.getSimpleName());
            System.out.println("== screen " + name);
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            texts.forEach(t -> System.out.println("   " + t));
            // A window that was never laid out has no size; it still gets its texts printed but no
            // PNG.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                root.draw(canvas);
                // The list also holds dialogs already dismissed, so only showing, laid-out ones
                // are drawn.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    View window = dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
                    if (window == null || window.getWidth() == 0 || window.getHeight() == 0) {
                        continue;
                    }
                    List<String> dialogTexts = new ArrayList<>();
                    collectTexts(window, dialogTexts);
                    dialogTexts.forEach(t -> System.out.println("   dialog: " + t));
                    canvas.drawColor(0x99000000);
                    canvas.save();
                    // Centres the dialog: a 1080-wide root and an 800-wide dialog give an x offset
                    // of 140.
                    canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                    window.draw(canvas);
                    canvas.restore();
                }
                try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            // Taking the intent consumes it, so the next screen is built from it and not met
            // again.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Depth first; an invisible or gone view hides its whole subtree, and any TextView subclass
     * with text counts.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
