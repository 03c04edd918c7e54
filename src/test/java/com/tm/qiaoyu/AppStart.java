/*
 * Starts the activity that the manifest names as launcher and lets queued main-thread work run. It
 * then draws the decor view into a bitmap and writes it out as a PNG, so the start screen can be
 * viewed without a device. The test passes as long as the file is not empty.
 */
package com.tm.qiaoyu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app in Robolectric, its host, with the backend
 * stand-in: the Application of the manifest, then the launcher activity, and writes a picture of
 * the screen to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup drives the activity through create, start, resume and visible before the decor
        // view is measured for the bitmap.
        Activity activity = Robolectric.buildActivity(activityClass(launcher), launcher)
                .setup().get();
        // A condition that is already true still idles the main looper once, which runs the work
        // the activity posted during setup.
        waitFor(() -> true);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
        System.out.println("The launcher screen " + activity.getClass().getSimpleName() + " is drawn in " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent launcher) throws ClassNotFoundException {
        // The launcher intent's component names the class. The cast is unchecked because forName
        // returns Class<?>.
        return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
    }
}
