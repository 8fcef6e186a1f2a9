/*
 * Drives MainActivity and PDFViewActivity under Robolectric to check when the rating dialogs
 * appear, each found by its source string. It covers the exit dialog on back from home, the daily
 * rate-us prompt and the update changelog dialog. Each test first stores a last-prompt time
 * through lastPromptAt, then builds an activity and runs AppStartFlowTest.settle so posted work
 * reaches the UI, then looks the dialog up with ratingDialog. The exit and changelog tests store
 * the current time, while the tests that expect the rate-us prompt store a time 25 hours back.
 */
package com.example.alldocumentreader.ui.actiivites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.filedialog.RatingDialogFragment;
import app.ui2.BottomNavBinding;
import app.dialogs.UpdateChangelogDialog;
import app.remoteconfig.RemoteConfigHolder;
import app.util.RateUsState;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import com.example.alldocumentreader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The rate-us prompt of the screens and the exit dialog of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    /**
     * Runs before every test, so each test starts from AppStartFlowTest.newProcess rather than
     * from whatever the previous test left.
     */
    @Before
    public void freshProcess() {
        AppStartFlowTest.newProcess();
    }

    /**
     * Scans the fragments currently attached to the support fragment manager for a
     * RatingDialogFragment whose source field equals the given string, such as "EXIT" or
     * "RATE_US". It returns the first match or null, so assertNull on it means no dialog of that
     * source is attached. Source must be non-null because equals is called on it.
     */
    private static RatingDialogFragment ratingDialog(FragmentActivity activity, String source) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RatingDialogFragment && source.equals(((RatingDialogFragment) fragment).source)) {
                return (RatingDialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Stores time, in epoch milliseconds, under _CURRENT_TIME in _RATE_US_PREF_FILE. commit writes
     * synchronously, so the value is in place before the next activity is built. A value of 0 puts
     * the last prompt at the epoch.
     */
    private static void lastPromptAt(long time) {
        RuntimeEnvironment.getApplication().getSharedPreferences("_RATE_US_PREF_FILE", 0).edit().putLong("_CURRENT_TIME", time).commit();
    }

    /**
     * Builds MainActivity through setup (create, start, resume, visible) and settles, so that work
     * posted during start-up has run before the caller inspects fragments.
     */
    private static MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartFlowTest.settle();
        return main;
    }

    @Test
    public void backOnHomeAsksAndExitClosesTheApp() throws Exception {
        lastPromptAt(System.currentTimeMillis());
        MainActivity main = startMain();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppStartFlowTest.settle();

        RatingDialogFragment exit = ratingDialog(main, "EXIT");
        assertNotNull(exit);
        // In the exit dialog, secondaryView is the exit button: it must be visible, and clicking
        // it must finish MainActivity.
        View exitButton = (View) exit.binding.secondaryView;
        assertTrue(exitButton.isShown());
        exitButton.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateUsInTheExitDialogOpensTheStorePage() throws Exception {
        lastPromptAt(System.currentTimeMillis());
        MainActivity main = startMain();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppStartFlowTest.settle();
        // Drops the activities started so far, so getNextStartedActivity below returns the one
        // started by the rating button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        RatingDialogFragment exit = ratingDialog(main, "EXIT");
        ((AppCompatRatingBar) exit.binding.ratingView).setRating(4f);
        ((View) exit.binding.primaryView).performClick();
        // With four stars set and primaryView clicked, the dialog starts a VIEW intent for the
        // Play Store details page and leaves MainActivity open, unlike the exit button.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertFalse(main.isFinishing());
    }

    @Test
    public void backOnSettingsGoesBackToHome() throws Exception {
        lastPromptAt(System.currentTimeMillis());
        MainActivity main = startMain();
        ((BottomNavBinding) main.getBinding()).bottomBar.setSelectedItemId(R.id.nav_settings);
        AppStartFlowTest.settle();
        // Back from the settings tab must return to home instead of asking to exit: nav_home is
        // selected again, HOME_FRAGMENT is visible and the activity is not finishing.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppStartFlowTest.settle();

        assertNull(ratingDialog(main, "EXIT"));
        assertEquals(R.id.nav_home, ((BottomNavBinding) main.getBinding()).bottomBar.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT").isVisible());
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateUsPromptShowsOnceADay() throws Exception {
        // 25 * 3600_000L is 90,000,000 ms, so the last prompt lies more than a day back and the
        // first start must show RATE_US.
        lastPromptAt(System.currentTimeMillis() - 25 * 3600_000L);
        MainActivity first = startMain();
        assertNotNull(ratingDialog(first, "RATE_US"));

        // Next process, the same day: no prompt.
        RateUsState.enabled = true;
        // With RateUsState.enabled set back to true, the second start differs from the first only
        // by the state the first start left behind, and RATE_US must not appear.
        MainActivity second = startMain();
        assertNull(ratingDialog(second, "RATE_US"));
    }

    @Test
    public void rateUsPromptNeverShowsOverThePdfViewer() throws Exception {
        // A time of 0 makes the last prompt as old as possible, yet the viewer must show no
        // RATE_US dialog and must leave RateUsState.enabled true.
        lastPromptAt(0);
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class).setup().get();
        AppStartFlowTest.settle();
        assertNull(ratingDialog(viewer, "RATE_US"));
        assertTrue(RateUsState.enabled);
    }

    @Test
    public void rateUsPromptShowsOnHomeAfterTheSplash() throws Exception {
        lastPromptAt(System.currentTimeMillis() - 25 * 3600_000L);
        // Stores 2 under session_string_key before the splash runs; the intent the splash produces
        // is then used to build MainActivity, as after a launch from the launcher.
        RuntimeEnvironment.getApplication().getSharedPreferences("SESSION_PREF_FILE", 0).edit().putLong("session_string_key", 2L).commit();
        Intent next = AppStartFlowTest.runSplash(AppStartFlowTest.launcherIntent());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStartFlowTest.settle();
        assertNotNull(ratingDialog(main, "RATE_US"));
    }

    @Test
    public void aFlexibleUpdateOffersTheChangelogOnHomeOnceAndItsUpdateStartsPlaysFlow() throws Exception {
        lastPromptAt(System.currentTimeMillis());
        // The fake Play manager offers a FLEXIBLE update and the remote config says "flexible", so
        // home is expected to offer UpdateChangelogDialog.
        FakeAppUpdateManager play = AppStartFlowTest.playOffers(AppUpdateType.FLEXIBLE);
        RemoteConfigHolder.defaultAdsData.setAppUpdate("flexible");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AppStartFlowTest.settle();
        // Takes the first attached UpdateChangelogDialog, or null if none is attached.
        UpdateChangelogDialog changelog = (UpdateChangelogDialog) home.get().getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof UpdateChangelogDialog).findFirst().orElse(null);
        assertNotNull(changelog);
        ((View) changelog.binding.shimmer).performClick();
        AppStartFlowTest.settle();
        // Clicking the dialog's shimmer view must start Play's flexible flow, which shows up as
        // the fake manager's confirmation dialog being visible.
        assertTrue(play.isConfirmationDialogVisible());

        // Pausing and resuming home runs its resume path again; the changelog must not be offered
        // a second time.
        home.pause().resume();
        AppStartFlowTest.settle();
        assertTrue(home.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof UpdateChangelogDialog));
    }
}
