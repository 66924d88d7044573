/*
 * Drives the launch path under Robolectric: the splash is started with a launcher intent, the main
 * looper clock is moved on so its pending work fires, and the intent it starts builds the next
 * activity. The visible texts of the screen it lands on are printed and its decor view is drawn
 * into a PNG, which holds real pixels because of native graphics mode.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.PermissionActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher does, from SplashActivity, lets the splash run, then opens the
 * screen it routes to, prints what that screen shows and saves a picture of it in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherSplashLandsOnItsNextScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // idleFor moves the looper clock forward two seconds and runs the messages due in that
        // span; anything scheduled later would not run, and next would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A fresh install has no permission granted yet.
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        // Reuses the started intent so the landed activity gets the same extras the splash put in.
        Activity landed = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = landed.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Landed on " + landed.getClass().getSimpleName() + texts);

        // The decor view has its size after the layout pass in setup; a zero width or height would
        // make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // A relative path, resolved against the working directory; FileOutputStream fails if
        // target/ does not exist.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + file.getAbsolutePath());
        assertTrue(file.length() > 0);
    }

    /**
     * Walks the tree depth first, appending the text of each non-empty TextView; an invisible or
     * gone view is skipped together with all its children.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
