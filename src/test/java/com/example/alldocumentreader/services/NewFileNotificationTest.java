package com.example.alldocumentreader.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    @Test
    public void newPdfInMediaStorePostsTheNotificationThatOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStartFlowTest.startInitializationProvider();
        SettingsTest.allowNotificationsAndFiles(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartFlowTest.settle();
        ((BottomNavBinding) main.getBinding()).bottomBar.setSelectedItemId(R.id.nav_settings);
        AppStartFlowTest.settle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        ((SettingsSwitchBinding) settings.requireBinding()).toggle.setChecked(true);
        AppStartFlowTest.settle();
        SettingsTest.runStartedService(app, shadowOf(app).getNextStartedService());

        // Another app saves a PDF; MediaStore tells its observers.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "report.pdf");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Documents/");
        Uri item = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        assertNotNull(item);
        app.getContentResolver().notifyChange(item, null);
        AppStartFlowTest.settle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1001);
        assertNotNull(notification);
        assertEquals("New File Found", notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification names the file as MediaStore stored it.
        String stored;
        try (Cursor cursor = app.getContentResolver().query(item, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            stored = new File(cursor.getString(0)).getName();
        }
        assertTrue(stored.startsWith("report"));
        assertEquals(stored, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
    }
}
