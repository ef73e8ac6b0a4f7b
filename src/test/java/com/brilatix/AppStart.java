package com.brilatix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.brilatix.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric from the manifest's launcher activity, through the
 * Application class, with the API server stand-in running and the app's base URL setting pointed at it, lets the
 * first screens run and writes a screenshot of what shows to app/target/start.png.
 * Arguments: none, or an e-mail and password to sign in with first (the start then goes on to the home screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static String[] account = new String[0];

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        account = args;
        boolean ok = new JUnitCore().run(Request.method(AppStart.class, "start")).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(Path.of("../stubs/server/data.json")).start(0);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            StartSupport.pointAt(context, server.baseUrl());
            if (account.length == 2) {
                StartSupport.signIn(context, server.baseUrl(), account[0], account[1]);
            }
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            StartSupport.run(Duration.ofSeconds(8));
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: app/target/start.png (" + activity.getClass().getSimpleName() + ")");
        } finally {
            server.stop();
        }
    }
}
