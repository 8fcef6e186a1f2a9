/*
 * Checks how the build starts: the application object is MyApp, the package's launch intent
 * resolves to SplashActivity, and that activity, built from the same intent, shows the app name in
 * its splash_title view.
 */
package com.example.alldocumentreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.example.alldocumentreader.core.MyApp;
import com.example.alldocumentreader.ui.actiivites.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's start: the manifest's application and launcher, and the splash screen's layout. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentShowsTheSplashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        // getLaunchIntentForPackage is null when no launcher activity is declared, and the next
        // line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView title = splash.findViewById(R.id.splash_title);
        assertEquals(app.getString(R.string.app_name), title.getText().toString());
    }
}
