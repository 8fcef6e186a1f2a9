package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import app.files.FileRepository;
import app.remoteconfig.RemoteConfigHolder;
import app.ui2.BottomNavBinding;
import app.util.RateUsState;
import app.ui2.SplitPaneBinding;

import com.example.alldocumentreader.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The start of the app: splash, first-run language screen, main screen with Home and Settings. */
@RunWith(RobolectricTestRunner.class)
public class AppStartFlowTest {

    /**
     * A new process, as Android starts one: the statics of the app and its libraries, which
     * outlive a test's application, are forgotten, and androidx.startup's provider is started
     * (Robolectric does not start the manifest's providers; it initializes WorkManager and the
     * process lifecycle).
     */
    @Before
    public void startProcess() {
        newProcess();
    }

    public static void newProcess() {
        // The shared file lists: a value posted to them in an earlier test, whose looper was then
        // cleared, would keep them from taking new values.
        FileRepository.instance = null;
        // No update type from the remote config, and no changelog shown yet in this process.
        RemoteConfigHolder.defaultAdsData.setAppUpdate("none");
        RemoteConfigHolder.shown = false;
        // The rate-us prompt may come once in a process; it was shown today, so that it does not
        // cover the screens under test (PromptsTest sets its own time).
        RateUsState.enabled = true;
        RuntimeEnvironment.getApplication().getSharedPreferences("_RATE_US_PREF_FILE", 0).edit()
            .putLong("_CURRENT_TIME", System.currentTimeMillis()).commit();
        // AppCompat keeps every activity's delegate in a static set; those of earlier tests would be
        // recreated by a night-mode change.
        try {
            Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        forget(AppInitializer.class, "sInstance");
        forget(WorkManagerImpl.class, "sDelegatedInstance");
        forget(WorkManagerImpl.class, "sDefaultInstance");
        Robolectric.setupContentProvider(InitializationProvider.class,
            RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
    }

    private static void forget(Class<?> type, String field) {
        try {
            Field holder = type.getDeclaredField(field);
            holder.setAccessible(true);
            holder.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
    }

    /** Runs the launcher splash as the app starts it and returns the screen it starts next. */
    public static Intent runSplash(Intent intent) throws InterruptedException {
        // Forget what earlier screens started (e.g. Home's permission request).
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        settle();
        SplashActivity splash = controller.get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy();
        return next;
    }

    /** Play with an update of this type on offer, on a device online (Play's update flows need the internet). */
    public static FakeAppUpdateManager playOffers(int updateType) {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        FakeAppUpdateManager play = (FakeAppUpdateManager) AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication());
        play.setUpdateAvailable(2, updateType);
        return play;
    }

    public static Intent launcherIntent() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    }

    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void firstStartGoesThroughLanguageScreenToHomeThenSecondStartGoesStraightToMain() throws Exception {
        Intent next = runSplash(launcherIntent());
        assertEquals(LocalizationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("splash_localization", false));

        ActivityController<LocalizationActivity> langController = Robolectric.buildActivity(LocalizationActivity.class, next).setup();
        settle();
        LocalizationActivity languageScreen = langController.get();
        RecyclerView list = ((SplitPaneBinding) languageScreen.getBinding()).recyclerView;
        View french = findText(list, "French");
        assertNotNull(french);
        list.findContainingItemView(french).performClick();
        ((View) ((SplitPaneBinding) languageScreen.getBinding()).secondPanel.icon).performClick();
        settle();

        Intent main = shadowOf(languageScreen).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());

        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, main).setup();
        settle();
        MainActivity home = mainController.get();
        Fragment homeTab = home.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
        assertNotNull(homeTab);
        assertTrue(homeTab.isVisible());
        // Its tools and document categories.
        assertNotNull(findText(homeTab.requireView(), "Merge PDF"));
        assertNotNull(findText(homeTab.requireView(), "All files"));

        ((BottomNavBinding) home.getBinding()).bottomBar.setSelectedItemId(R.id.nav_settings);
        settle();
        Fragment settingsTab = home.getSupportFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        assertNotNull(settingsTab);
        assertTrue(settingsTab.isVisible());
        assertTrue(homeTab.isHidden());

        Intent second = runSplash(launcherIntent());
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void doneWithoutChoosingGoesOnToMainAndSavesNoLanguage() throws Exception {
        Intent next = runSplash(launcherIntent());
        ActivityController<LocalizationActivity> controller = Robolectric.buildActivity(LocalizationActivity.class, next).setup();
        settle();
        LocalizationActivity languageScreen = controller.get();
        ((View) ((SplitPaneBinding) languageScreen.getBinding()).secondPanel.icon).performClick();
        settle();

        Intent main = shadowOf(languageScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(languageScreen.isFinishing());
        assertEquals(null, languageScreen.getSharedPreferences("SELECTED_LANGUAGE_FILE", 0).getString("SELECTED_LANGUAGE", null));
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty());
    }

    @Test
    public void withNoUpdateOfferedTheSplashGoesOnByItself() throws Exception {
        Intent next = runSplash(launcherIntent());
        assertEquals(LocalizationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anImmediateUpdateShowsPlaysFlowFromTheSplash() throws Exception {
        FakeAppUpdateManager play = playOffers(AppUpdateType.IMMEDIATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        settle();
        assertTrue(play.isImmediateFlowVisible());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
