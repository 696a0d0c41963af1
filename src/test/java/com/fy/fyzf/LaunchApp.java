/*
 * Drives the app through its first screens under Robolectric, using the server that ServerTestBase
 * starts before each test. Robolectric only records an activity's start request. Each hop
 * therefore takes the recorded intent and builds that activity through start, while waitUntil
 * pumps the main looper until the previous activity finishes. The decor view of the last screen is
 * printed through the recursive dump and then drawn into a bitmap.
 */
package com.fy.fyzf;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command, not a test (its name does not end in Test): starts the stand-in server,
 * launches the manifest's LAUNCHER activity, follows it to the next screen, prints that screen's
 * view tree and writes a PNG of it.
 *   mvn test -Dtest=LaunchApp [-Dlaunch.account=.. -Dlaunch.password=..] [-Dlaunch.png=target/launch.png]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends ServerTestBase {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the app's permission checks for these succeed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", launch);
        Activity splash = start(launch);
        // The splash finishes itself; once it has, the intent it recorded names the next screen.
        waitUntil(splash::isFinishing);
        Activity screen = start(shadowOf(splash).getNextStartedActivity());

        String account = System.getProperty("launch.account");
        // Login is attempted only when launch.account is set; a missing launch.password is entered
        // as an empty string.
        if (account != null) {
            ((EditText) screen.findViewById(R.id.et_account)).setText(account);
            ((EditText) screen.findViewById(R.id.et_pwd)).setText(System.getProperty("launch.password", ""));
            screen.findViewById(R.id.tv_login).performClick();
            Activity login = screen;
            waitUntil(login::isFinishing);
            screen = start(shadowOf(login).getNextStartedActivity());
        }
        // A fixed second of looper pumping lets requests the screen made on start deliver their
        // answers before it is printed.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);

        View root = screen.getWindow().getDecorView();
        System.out.println("Showing " + screen.getClass().getName());
        dump(root, "  ");
        // Drawing needs a measured and laid-out tree; the exact 480 by 800 specs match the bitmap,
        // so the whole view fits it.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        String out = System.getProperty("launch.png", "target/launch.png");
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component. setup() takes the activity through
        // create, start and resume before get returns it.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Started " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void dump(View v, String indent) {
        // Views without an id print no name; a TextView's current text is appended in quotes.
        String id = v.getId() == View.NO_ID ? "" : " @" + safeName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an id
        // with no resource entry, such as one set at run time; the hex form of the id is printed
        // instead.
        try { return v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return Integer.toHexString(v.getId()); }
    }
}
