package com.example.alldocumentreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command of the README (not part of the default test run): boots the application and
 * the launcher activity as Android would, or the activity that resolves the intent given with
 * -Dstart.action, -Dstart.file and -Dstart.type, lets the main looper run, follows the screens
 * that it starts, and prints each screen with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Robolectric does not start the manifest's providers: start androidx.startup's as Android
        // does at process start (it initializes WorkManager, which MainActivity uses).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, pkg + ".androidx-startup");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        String action = System.getProperty("start.action");
        if (action != null && !action.isEmpty()) {
            intent = new Intent(action);
            String file = System.getProperty("start.file");
            if (file != null && !file.isEmpty()) {
                intent.setDataAndType(Uri.fromFile(new File(file).getAbsoluteFile()), System.getProperty("start.type"));
            }
            intent.setPackage(pkg);
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        int screens = Integer.getInteger("start.screens", 4);
        for (int i = 0; i < screens && intent != null; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            settle();
            Activity activity = controller.get();
            System.out.println("== " + type.getName() + (activity.isFinishing() ? " (finished)" : " (on top)"));
            printTexts(activity.getWindow().getDecorView());
            intent = shadowOf(activity).getNextStartedActivity();
            // Requests that Android's own screens answer (e.g. a permission request) are only named.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("   (asks Android: " + intent.getAction() + ")");
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /** Runs the main looper, the delayed posts included, while background work delivers to it. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("   " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
