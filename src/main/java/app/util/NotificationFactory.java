/*
 * Builds the ongoing, low-priority notification shown while the file monitoring service runs;
 * tapping it relaunches the app at its splash screen in a fresh task.
 */
package app.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.example.alldocumentreader.services.FileObserverService;
import com.example.alldocumentreader.ui.actiivites.SplashActivity;

public abstract class NotificationFactory {
    public static final Notification createMonitoringNotification(FileObserverService service) {
        Intent intent = new Intent(service, SplashActivity.class);
        // NEW_TASK is needed because a service is not an activity, and CLEAR_TASK removes any
        // existing task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is required on newer Android releases; UPDATE_CURRENT updates the
        // existing request-code-0 intent with this one's data.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // On Android 8 and later, the notification shows only if a channel with this id has been
        // created.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "FileMonitoringChannel");
        builder.setContentTitle("File Monitoring Service");
        builder.setContentText("File Monitoring Service is running");
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(2131755008);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        // Ongoing means the user can't swipe the notification away while the service runs.
        builder.setOngoing(true);
        Notification notification = builder.build();
        return notification;
    }
}
