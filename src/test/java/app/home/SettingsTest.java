/*
 * Drives the Settings tab of MainActivity under Robolectric and checks what each row leads to:
 * started intents, dialogs, saved preferences, app locales, night mode and the file observer
 * service. Before each test a new MainActivity is built, switched to the settings tab and left
 * with no pending permission request and no recorded starts, so every test reads only what its own
 * clicks caused. The night mode is static across tests and is reset after each one. The row clicks
 * go through the fragment's binding, and settle() follows each step that posts work before
 * anything is read. Two public static helpers let other tests mark a service as running and grant
 * the notification and all-files permissions.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import java.util.Collections;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ThemeChooserDialogFragment;
import app.filedialog.RatingDialogFragment;
import app.ui2.BottomNavBinding;
import app.ui2.SettingsSwitchBinding;
import app.ui2.SplitPaneBinding;
import app.util.AppStateUtils;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.services.FileObserverService;
import com.example.alldocumentreader.ui.actiivites.AppStartFlowTest;
import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Settings tab of MainActivity and what its rows do. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * All three are set anew in openSettings before each test; settings stays null if no fragment
     * carries the SETTINGS_FRAGMENT tag, and every rows() call then fails.
     */
    private Application app;
    private MainActivity main;
    private SettingsFragment settings;

    @Before
    public void openSettings() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStartFlowTest.newProcess();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The tab change is a fragment transaction, so it has to be settled before
        // findFragmentByTag can see the settings fragment.
        AppStartFlowTest.settle();
        main = controller.get();
        ((BottomNavBinding) main.getBinding()).bottomBar.setSelectedItemId(R.id.nav_settings);
        AppStartFlowTest.settle();
        settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        // Home asked for the notification permission on this first session: the user dismisses it.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // getLastRequestedPermission is null when nothing was asked, and the answer step is then
        // skipped.
        if (asked != null) {
            // The answer goes to the activity under the requestPermissions result key with the
            // request's own code, so it reaches the handler of that request as a cancel.
            shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_CANCELED, null);
            AppStartFlowTest.settle();
        }
        // Without this, getNextStartedActivity in a test could return something that start-up
        // launched instead of what the test's click started.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void resetNightMode() {
        // AppCompatDelegate keeps the default night mode for the whole process, so a test that
        // picks night would otherwise leave it on for the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private SettingsSwitchBinding rows() {
        // The rows row1 to row6, toggle and detailText that the tests use all come from this
        // binding.
        return (SettingsSwitchBinding) settings.requireBinding();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Returns the first fragment of the type among the activity's current fragments; a dialog
        // fragment only appears here once its transaction has been settled.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Failing with the type's name, instead of returning null, turns a dialog that never
        // opened into a clear assertion.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static Intent chosen(Intent started) {
        // A row that starts its intent without a chooser fails here; EXTRA_INTENT then yields the
        // wrapped intent for the checks.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void languageChosenFromSettingsIsSavedAndApplied() throws Exception {
        rows().row1.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalizationActivity.class.getName(), started.getComponent().getClassName());
        // The extra's default is false, so this also passes when the extra is absent; only an
        // explicit true fails.
        assertFalse(started.getBooleanExtra("splash_localization", false));

        // Robolectric only records the start, so the recorded intent is replayed to build the
        // language screen.
        ActivityController<LocalizationActivity> controller = Robolectric.buildActivity(LocalizationActivity.class, started).setup();
        AppStartFlowTest.settle();
        LocalizationActivity screen = controller.get();
        RecyclerView list = ((SplitPaneBinding) screen.getBinding()).recyclerView;
        // The click goes to the list row that holds the French label, not to the label itself.
        list.findContainingItemView(AppStartFlowTest.findText(list, "French")).performClick();
        ((View) ((SplitPaneBinding) screen.getBinding()).secondPanel.icon).performClick();
        AppStartFlowTest.settle();

        assertTrue(screen.isFinishing());
        // Back to MainActivity (nothing new started) with French applied and saved.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // Matching with the quotes means a saved "fr-CA", for example, would not pass for "fr".
        assertTrue(app.getSharedPreferences("SELECTED_LANGUAGE_FILE", 0).getString("SELECTED_LANGUAGE", "").contains("\"fr\""));
    }

    @Test
    public void nightThemeIsSavedAppliedAndKeptAtTheNextStart() throws Exception {
        rows().row5.performClick();
        AppStartFlowTest.settle();
        ThemeChooserDialogFragment dialog = shown(ThemeChooserDialogFragment.class);
        // The night option is clicked on the chooser's binding after the dialog was found by
        // shown().
        dialog.binding.nightLayout.performClick();
        AppStartFlowTest.settle();

        assertEquals("NIGHT", app.getSharedPreferences("SELECTED_THEME_FILE", 0).getString("SELECTED_THEME", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The row's detail text must equal the string resource under that numeric id.
        assertEquals(app.getString(2131951772), rows().detailText.getText().toString());

        // Next start: the application applies the saved theme again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Resetting to follow-system first means only the application's onCreate can bring
        // MODE_NIGHT_YES back, from the saved NIGHT value.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * Opens the rating dialog from row3, sets the stars on its bar and presses the primary button,
     * then settles so the started intent can be read.
     */
    private void rate(float stars) throws Exception {
        rows().row3.performClick();
        AppStartFlowTest.settle();
        RatingDialogFragment dialog = shown(RatingDialogFragment.class);
        ((AppCompatRatingBar) dialog.binding.ratingView).setRating(stars);
        ((View) dialog.binding.primaryView).performClick();
        AppStartFlowTest.settle();
    }

    @Test
    public void fiveStarsOpenTheStorePage() throws Exception {
        rate(5f);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Five stars give a plain ACTION_VIEW with the store page as data, with no chooser around
        // it.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=pdf.reader.pdfviewer.pdfeditor.documentreader", started.getDataString());
    }

    @Test
    public void twoStarsOpenTheFeedbackMail() throws Exception {
        rate(2f);
        // Two stars take the other path: a mail wrapped in a chooser, with the feedback address as
        // the first EXTRA_EMAIL entry.
        Intent mail = chosen(shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        rows().row4.performClick();
        Intent send = chosen(shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing goes through a chooser with a text/plain ACTION_SEND whose text holds the store
        // link.
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=pdf.reader.pdfviewer.pdfeditor.documentreader"));
    }

    @Test
    public void privacyPolicyOpensTheBrowser() {
        // An activity that takes https VIEW intents in the DEFAULT category is registered, so the
        // privacy link resolves to it and is started.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("https");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);

        rows().row2.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.getDataString().endsWith("privacy-policy.html"));
    }

    @Test
    public void privacyPolicyWithoutBrowserShowsAMessage() {
        // No browser is registered in this test, so the link resolves to nothing: nothing starts
        // and a toast shows instead.
        rows().row2.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("No application found to open the link.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumShowsBothPlansAndBuyingLeavesTheAppUnpremium() throws Exception {
        rows().row6.performClick();
        AppStartFlowTest.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Both plan layouts must be on screen, not merely present in the dialog.
        assertTrue(dialog.findViewById(R.id.premium_yearly_layout).isShown());
        assertTrue(dialog.findViewById(R.id.premium_monthly_layout).isShown());

        // No purchase completes in the test, so after continue the dialog must still show and both
        // the purchase check and the PURCHASE_PREF_KEY flag must stay false.
        dialog.findViewById(R.id.premium_continue).performClick();
        AppStartFlowTest.settle();
        // Unpaid: the purchase page stays open and nothing is marked as bought.
        assertTrue(dialog.isShowing());
        assertFalse(AppStateUtils.isPurchased(main));
        assertFalse(app.getSharedPreferences("PURCHASE_PREF_FILE", 0).getBoolean("PURCHASE_PREF_KEY", false));
    }

    /** As the system does for a started service: runs it and lists it among the running ones. */
    public static void runStartedService(Application app, Intent service) {
        // Always builds FileObserverService, whatever component the intent names, and starts it
        // with start id 1; listing the intent's component through the ActivityManager shadow then
        // makes it show among the running services.
        Robolectric.buildService(FileObserverService.class, service).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = service.getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
    }

    /** Notifications allowed and all-files access given, as on the device's settings screens. */
    public static void allowNotificationsAndFiles(Application app) {
        // The external dir is added before the permissions are granted, so both the storage and
        // the two grants are in place before a toggle is switched.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    @Test
    public void notificationSwitchStartsAndStopsTheFileObserverService() throws Exception {
        allowNotificationsAndFiles(app);
        rows().toggle.setChecked(true);
        AppStartFlowTest.settle();
        // Null here means the switch started no service, which assertNotNull reports before the
        // component check.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(FileObserverService.class.getName(), service.getComponent().getClassName());
        // Marking the service as running before switching off lets the stop be recorded and
        // checked below.
        runStartedService(app, service);

        rows().toggle.setChecked(false);
        AppStartFlowTest.settle();
        assertEquals(FileObserverService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void notificationSwitchWithoutPermissionAsksForIt() throws Exception {
        // Only the external dir is set up and nothing is granted, so switching on must start the
        // platform's permission request for POST_NOTIFICATIONS and no service.
        ShadowEnvironment.addExternalDir("sdcard");
        rows().toggle.setChecked(true);
        AppStartFlowTest.settle();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertNotNull(request);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertEquals("android.permission.POST_NOTIFICATIONS", request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void notificationSwitchedOffStaysOffAtTheNextStart() throws Exception {
        allowNotificationsAndFiles(app);
        rows().toggle.setChecked(true);
        AppStartFlowTest.settle();
        runStartedService(app, shadowOf(app).getNextStartedService());
        rows().toggle.setChecked(false);
        AppStartFlowTest.settle();
        // Clearing the running list and the recorded starts means that only a start from the new
        // MainActivity could fail the last check.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.emptyList());
        shadowOf(app).clearStartedServices();

        // Next start: Home does not start the service again.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppStartFlowTest.settle();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
