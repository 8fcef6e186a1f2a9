/*
 * Starts MainActivity in a freshly reset process, then checks that WorkManager holds the unique
 * periodic work it enqueued and that a run of that work posts a notification. Both tests read the
 * posted result through firstPosted, which polls the shadow NotificationManager. The second test
 * writes the saved message list to shared preferences before newProcess and the activity start, so
 * the posted title and text come from that list instead of the built-in message.
 */
package com.example.alldocumentreader.core.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.example.alldocumentreader.ui.actiivites.AppStartFlowTest;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.SplashActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MainActivity schedules the periodic notification; WorkManager runs it and it is posted. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicNotificationTest {

    /**
     * Polls at most 100 times and stops once anything is posted. Each AppStartFlowTest.settle
     * idles the main looper for 15 virtual seconds with short real sleeps, so the wait can cover
     * up to 1500 virtual seconds. It then requires exactly one notification, so a second post also
     * fails the test.
     */
    private static Notification firstPosted(Application app) throws InterruptedException {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            AppStartFlowTest.settle();
        }
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void mainScreenSchedulesThePeriodicNotificationAndARunPostsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStartFlowTest.newProcess();
        Robolectric.buildActivity(MainActivity.class).setup();

        // The unique-work name must match the one MainActivity enqueues. get blocks for at most 10
        // seconds on the returned future and throws TimeoutException past that.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ScheduledNotificationWork_pdf_reader").get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains("scheduled_notification"));
        assertTrue(work.get(0).getTags().contains(NotificationWorker.class.getName()));
        // A periodic request goes back to ENQUEUED after each run, so an unfinished state shows
        // that the work stays scheduled.
        assertFalse(work.get(0).getState().isFinished());

        // WorkManager's in-process scheduler runs the first period at once. Remote Config gave no
        // list (stand-in defaults), so the built-in message is posted.
        Notification notification = firstPosted(app);
        assertEquals("your_channel_id", notification.getChannelId());
        assertEquals("\uD83D\uDEE0\uFE0F All-in-One PDF Toolbox!", notification.extras.getString(Notification.EXTRA_TITLE));
        // The default of false in getBooleanExtra makes a missing from_notification extra fail the
        // check.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("from_notification", false));
    }

    @Test
    public void theTextComesFromTheListRemoteConfigGave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the list is saved before the process reset and the
        // worker run. The value is a JSON array of title/content objects, and its single entry has
        // to be the one that is posted.
        app.getSharedPreferences("notification_content_pref_file", 0).edit()
            .putString("notification_content_list_key", "[{\"title\":\"Scan it\",\"content\":\"Turn photos into a PDF\"}]").commit();
        AppStartFlowTest.newProcess();
        Robolectric.buildActivity(MainActivity.class).setup();

        Notification notification = firstPosted(app);
        assertEquals("Scan it", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Turn photos into a PDF", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
