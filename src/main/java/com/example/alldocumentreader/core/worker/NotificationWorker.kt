/*
 * Runs as a WorkManager job that posts one local notification each time it fires. It reads a JSON
 * list of notification items from private shared preferences and parses it into
 * NotificationItemModel objects. When nothing usable is stored, it falls back to one built-in
 * message, then picks one item at random. Tapping the notification opens SplashActivity in a fresh
 * task with a from_notification extra. The only result doWork returns is success, so a finished
 * run is not retried.
 */
package com.example.alldocumentreader.core.worker

import app.util.AnalyticsLogger
import app.json.JsonConverter
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.example.alldocumentreader.R
import com.example.alldocumentreader.ui.actiivites.SplashActivity
import com.example.filereader.external_classes.utils.remote_config_utils.models.NotificationItemModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class NotificationWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val sharedPreferences = applicationContext.getSharedPreferences(
            "notification_content_pref_file", Context.MODE_PRIVATE
        )

        // Null when the key was never written; both that case and an empty string take the
        // empty-list branch below.
        val jsonString = sharedPreferences.getString("notification_content_list_key", null)

        val notificationContentList: List<NotificationItemModel> = if (jsonString.isNullOrEmpty()) {
            emptyList()
        } else {
            // The anonymous TypeToken subclass captures the full List<NotificationItemModel> type,
            // which erasure would otherwise lose, so the parser can build elements of the right
            // class.
            val type1: Type = object : TypeToken<List<NotificationItemModel>>() {}.type
            JsonConverter(4).fromJson(jsonString, TypeToken.get(type1)) as List<NotificationItemModel>
        }
        // Copied into a mutable list so the fallback item can be added when the stored list is
        // empty or parses to no items.
        val notifications = notificationContentList.toMutableList()
        // Logged on every run, before it is known which message will be shown.
        AnalyticsLogger.logEvent("local_notification_trigger", null)

        // Fall back to a default message when no content was stored
        if (notifications.isEmpty()) {
            notifications.add(
                NotificationItemModel(
                    title = "🛠️ All-in-One PDF Toolbox!",
                    content = "Merge, split, lock/unlock, and compress your PDFs—everything you need in one place."
                )
            )
        }

        // random() throws on an empty list; the fallback above ensures at least one element is
        // here.
        val chosenNotification = notifications.random()

        val intent = Intent(applicationContext, SplashActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK replaces any existing task of the app, so the tap
            // starts at the splash screen instead of on top of an old back stack.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("from_notification", true)
        }

        // Request code 0 with the same intent gives the same PendingIntent on every run;
        // FLAG_UPDATE_CURRENT refreshes its extras, and a mutability flag such as FLAG_IMMUTABLE
        // is required on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notification = NotificationCompat.Builder(applicationContext, "your_channel_id")
            .setContentTitle(chosenNotification.title)
            .setContentText(chosenNotification.content)
            .setSmallIcon(R.drawable.app_icon)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // The id is the current time in milliseconds cut to its low 32 bits, so each run normally
        // posts a separate notification instead of replacing the previous one.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)

        return Result.success()
    }
}
