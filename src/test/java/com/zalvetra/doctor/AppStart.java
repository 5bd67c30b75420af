/*
 * Finds the launcher activity through the package manager of the Robolectric application and
 * builds it through setup and visible. It then drains the main looper and walks the decor view,
 * printing every visible TextView's text. Finally it draws the decor view into an ARGB bitmap
 * under native graphics and writes it as a PNG. StubServer is started first and its address is
 * printed.
 */
package com.zalvetra.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * Starts the app: the server stand-in first (the app's URLs point at it), then the manifest's launcher activity under
 * Robolectric; prints the texts on screen and writes a screenshot (target/app-start.png, or -Dapp.screenshot=path).
 * Not matched by Surefire's default includes, so plain `mvn test` skips it; run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("AppStart: server " + StubServer.ensureStarted());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // Fails with a clear message when the manifest has no launcher, instead of a
        // NullPointerException on getComponent.
        if (launch == null) throw new AssertionError("no launcher activity in the manifest of " + pkg);
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume. visible attaches the window so that the decor view
        // is measured and has a size to draw.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
        // Runs the tasks posted to the main thread so the view tree is read after they have run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("AppStart: " + cls.getName() + " " + decor.getWidth() + "x" + decor.getHeight());
        dump(decor, "  ");
        // createBitmap rejects a zero width or height, so this throws if the decor view was never
        // laid out.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The app.screenshot system property overrides the path, and a relative path resolves
        // against the working directory.
        File out = new File(System.getProperty("app.screenshot", "target/app-start.png")).getAbsoluteFile();
        // Creates missing folders. The result is ignored, so a failure shows up only when the
        // stream is opened.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("AppStart: screenshot " + out);
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with all its children. Groups recurse
        // with the same indent, so the output is flat.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
