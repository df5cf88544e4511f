/*
 * Runs the app once, with no assertions beyond not throwing. The launcher activity is resolved by
 * name at runtime, so the run follows whatever activity the manifest marks as launcher. The stub
 * server and the Koin container are torn down in finally, even when startup fails.
 */
package com.lannotia.erotic.happyrumble;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import stubs.server.FaqReportServer;

/**
 * The host's part, as Android would do it: Robolectric makes the manifest's Application first, then
 * this starts the activity the launcher intent names, with the server replacement running, lets a
 * second of frames pass and writes the first screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Frames are spaced 16 ms apart, so endlessly repeating animations advance with the clock
        // instead of redrawing again within a single idle.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        FaqReportServer server = FaqReportServer.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // asSubclass makes the component's class name an Activity class, or throws
            // ClassCastException if the launcher is not an Activity.
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so target must already exist or
            // FileOutputStream throws.
            File png = new File("target/home.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("First screen of " + launcher.getSimpleName() + ": " + png.getAbsolutePath());
        } finally {
            server.stop();
            // Koin's global context outlives the test's Application, so it is stopped here and the
            // next test can start it again.
            DefaultContextExtKt.stopKoin();
        }
    }
}
