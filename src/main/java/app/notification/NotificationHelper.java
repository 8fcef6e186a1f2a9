/*
 * Stateless static wrappers over platform calls: building and tuning notification channels,
 * registering broadcast receivers, reading a sticky broadcast, building an audio focus request and
 * asking for a pinned shortcut. The channels and builders returned here are not registered or
 * built here; callers finish them.
 */
package app.notification;

import android.content.BroadcastReceiver;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.media.AudioFocusRequest;

public abstract class NotificationHelper {
    public static NotificationChannel createFileMonitoringChannel() {
        // Importance 2 is IMPORTANCE_LOW, so notifications on this channel make no sound.
        return new NotificationChannel("FileMonitoringChannel", "File Monitoring Service", 2);
    }

    public static void describeChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Shows a notification when the file monitoring service is running");
    }

    public static void registerFileReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED: other apps cannot send broadcasts to this
        // receiver, while system broadcasts still arrive.
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerSecondaryReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Identical to registerFileReceiver, as are registerActivityReceiver,
        // registerContextReceiver and registerOtherReceiver.
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static NotificationChannel createScheduledChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT, so notifications on this channel may make a sound.
        return new NotificationChannel("your_channel_id", "Scheduled Notifications", 3);
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static Intent getStickyIntent(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // intent that matches the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder() {
        // Focus type 1 is AUDIOFOCUS_GAIN.
        return new AudioFocusRequest.Builder(1);
    }

    public static AudioFocusRequest.Builder disablePauseOnDuck(AudioFocusRequest.Builder builder) {
        // With false, the system lowers this app's volume itself when ducking instead of telling
        // the app to pause.
        return builder.setWillPauseWhenDucked(false);
    }

    public static void doNothing() {
    }

    public static void registerActivityReceiver(Activity activity, BroadcastReceiver receiver, IntentFilter intentFilter) {
        activity.registerReceiver(receiver, intentFilter, 4);
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void registerContextReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerOtherReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void requestPinnedShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender intentSender) {
        // The intent sender, if not null, is sent once the user pins the shortcut.
        shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
    }
}
