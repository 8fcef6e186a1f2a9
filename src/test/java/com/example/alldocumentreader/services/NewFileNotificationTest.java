/*
 * Turns on the new-file switch through the Settings tab and runs the service that the switch
 * starts. It then inserts rows into Robolectric's MediaStore and notifies observers to see whether
 * notification 1001 is posted. switchOn must run first because it sets app, which the other
 * helpers read. The PDF test follows the notification's tap intent through the splash into
 * MainActivity. The image test checks that a non-document insert posts nothing under that id.
 */
package com.example.alldocumentreader.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.home.SettingsFragment;
import app.home.SettingsTest;
import app.ui2.BottomNavBinding;
import app.ui2.SettingsSwitchBinding;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.ui.actiivites.AppStartFlowTest;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the Settings switch on, a new document in MediaStore posts "New File Found". */
@RunWith(RobolectricTestRunner.class)
public class NewFileNotificationTest {

    /**
     * Assigned only in switchOn; saveToMediaStore and newFileNotification throw
     * NullPointerException if they are called before it.
     */
    private Application app;

    /** Home and Settings shown, the new-file switch turned on and its service running. */
    private void switchOn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStartFlowTest.newProcess();
        SettingsTest.allowNotificationsAndFiles(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartFlowTest.settle();
        ((BottomNavBinding) main.getBinding()).bottomBar.setSelectedItemId(R.id.nav_settings);
        AppStartFlowTest.settle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        ((SettingsSwitchBinding) settings.requireBinding()).toggle.setChecked(true);
        AppStartFlowTest.settle();
        // Robolectric records started services without running them, so the intent recorded when
        // the toggle was checked is taken here and run explicitly.
        SettingsTest.runStartedService(app, shadowOf(app).getNextStartedService());
    }

    /** Another app saves a file; MediaStore tells its observers. */
    private Uri saveToMediaStore(String name, String type, String folder) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, type);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        Uri item = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        assertNotNull(item);
        // With a null observer argument, the change reaches every ContentObserver registered for
        // this URI or one of its ancestors.
        app.getContentResolver().notifyChange(item, null);
        AppStartFlowTest.settle();
        return item;
    }

    private Notification newFileNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null until something is posted under id 1001.
        return shadowOf(manager).getNotification(1001);
    }

    @Test
    public void newPdfInMediaStorePostsTheNotificationThatOpensIt() throws Exception {
        switchOn();
        Uri item = saveToMediaStore("report.pdf", "application/pdf", "Documents/");

        // The observer reads MediaStore in the background: wait for its notification.
        Notification notification = newFileNotification();
        // Up to 100 more settle rounds of 15 virtual seconds each, stopping as soon as the
        // notification exists.
        for (int i = 0; i < 100 && notification == null; i++) {
            AppStartFlowTest.settle();
            notification = newFileNotification();
        }
        assertNotNull(notification);
        assertEquals("New File Found", notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification names the file as MediaStore stored it.
        String stored;
        // The stored DATA path can differ from the display name that was inserted. The expected
        // text is therefore read back from the row, and only its "report" prefix is fixed.
        try (Cursor cursor = app.getContentResolver().query(item, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            stored = new File(cursor.getString(0)).getName();
        }
        assertTrue(stored.startsWith("report"));
        assertEquals(stored, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, tap.getAction());

        // Tapping it: the splash hands the file to the main screen to be read.
        Intent main = AppStartFlowTest.runSplash(tap);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("READ", main.getStringExtra("fileAction"));
        // The file name reaches MainActivity as an extra together with the READ action.
        assertEquals(stored, main.getStringExtra("KEY_SELECTED_FILE_NAME"));
    }

    @Test
    public void newImageInMediaStorePostsNoNotification() throws Exception {
        switchOn();
        saveToMediaStore("photo.jpg", "image/jpeg", "Pictures/");
        // Checked right after saveToMediaStore's single settle, without the polling loop used in
        // the PDF test.
        assertNull(newFileNotification());
    }
}
