/*
 * Foreground service that keeps a MediaObserver registered on the MediaStore external files
 * collection. A caller sets the companion pendingObserverConfig before starting the service. Each
 * onStartCommand puts the service in the foreground, drops any previous observer and registers a
 * new one built from that config. onCreate creates the notification channel the foreground
 * notification uses on Android 8.0 and later. onDestroy unregisters the observer and clears the
 * shared config.
 */
package com.example.alldocumentreader.services

import app.filemonitor.MediaObserver
import app.notification.NotificationHelper
import app.util.NotificationFactory
import app.viewmodel.FileViewModel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.provider.MediaStore
import android.app.ForegroundServiceStartNotAllowedException

class FileObserverService : Service() {

    /**
     * Null until a start command finds pendingObserverConfig set; it holds the registration that
     * the next start command or onDestroy must undo.
     */
    private var contentObserver: MediaObserver? = null

    companion object {
        /**
         * Static handoff between the caller and the service: it is read on each start command and
         * cleared in onDestroy, so it must be set before the service is started.
         */
        var pendingObserverConfig: FileViewModel? = null
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.doNothing()
            val channel = NotificationHelper.createFileMonitoringChannel()
            NotificationHelper.describeChannel(channel)
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Called first in onStartCommand: a service started as a foreground service has to
            // call startForeground within the system time limit, or the system raises an error.
            startForeground(2533, NotificationFactory.createMonitoringNotification(this))
        } catch (e: IllegalStateException) {
            // On Android 12 and later the system refuses foreground starts from the background
            // with this exception, so the service stops itself and asks not to be recreated; any
            // other IllegalStateException is rethrown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                e is ForegroundServiceStartNotAllowedException
            ) {
                stopSelf()
                return START_NOT_STICKY
            }
            throw e
        }

        val config = pendingObserverConfig
        // Unregistering the old observer first keeps repeated start commands from stacking
        // duplicate registrations.
        contentObserver?.let { it.contentResolver.unregisterContentObserver(it.filesObserver) }
        // A null config leaves no observer, and the service just stays in the foreground.
        contentObserver = config?.let { MediaObserver(applicationContext, it) }

        contentObserver?.let { observer ->
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri("external")
            } else {
                MediaStore.Files.getContentUri("external")
            }
            if (uri != null) {
                // notifyForDescendants is true, so changes to individual file rows under the
                // collection URI also reach the observer.
                observer.contentResolver.registerContentObserver(uri, true, observer.filesObserver)
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed; on recreation
        // onStartCommand runs again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        contentObserver?.let { observer ->
            observer.contentResolver.unregisterContentObserver(observer.filesObserver)
        }
        pendingObserverConfig = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Called when the time limit for this foreground service type runs out; stopping here ends the
     * service.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        stopSelf()
    }

}
