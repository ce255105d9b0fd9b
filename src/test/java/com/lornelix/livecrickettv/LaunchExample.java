/*
 * Starts the activity that the manifest names as launcher, the way a home screen would, then
 * prints its class and saves a PNG of its laid-out window.
 */
package com.lornelix.livecrickettv;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the launcher's part, prints the started activity and draws its screen into
 * target/grid.png. Run with mvn -B test -Dtest=LaunchExample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent's component carries only a class name, so that class is loaded and
        // narrowed to Activity before Robolectric can build it.
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        System.out.println("Started " + activity.getClass().getName());

        View screen = activity.getWindow().getDecorView();
        // setup has already laid out the decor view, which gives it the size used here, and native
        // graphics mode makes the bitmap hold real drawn pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target directory must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/grid.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
