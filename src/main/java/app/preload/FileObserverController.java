/*
 * Turns the file observer service on or off and reports whether it is running afterwards. On API
 * 33 and above, enabling needs the notification permission first. When it is granted, the service
 * starts if file observation is allowed; when it is not, the permission is requested through the
 * given launcher. Disabling stops the service only if it is running.
 */
package app.preload;

import utils.AccessChecks;
import app.util.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.example.alldocumentreader.services.FileObserverService;

import androidx.activity.result.ActivityResultLauncher;

public final class FileObserverController {
    public static FileObserverController instance;
    public static final LockHolder factory = new LockHolder();

    public final boolean updateObserverService(Context ctx, boolean enable,
                                               String tag, ActivityResultLauncher permissions
    ) {

        if (enable) {
            if (Build.VERSION.SDK_INT >= 33) {
                // A result of 0 is PackageManager.PERMISSION_GRANTED.
                if (androidx.core.content.ContextCompat.checkSelfPermission(ctx,
                        "android.permission.POST_NOTIFICATIONS") == 0) {
                    if (AccessChecks.canObserveFiles(ctx)) {
                        ctx.startService(new Intent(ctx, FileObserverService.class));
                    }
                } else {
                    // From the home screen the request is shown only when the stored session
                    // counter is even: a counter of 4 asks, 3 does not, and the default of 0 asks
                    // on the first run.
                    if (tag.equals("home")) {
                        SharedPreferences shPreferences = ctx.getSharedPreferences(
                                "SESSION_PREF_FILE", 0);
                        long noSession = shPreferences.getLong(
                                "notification_session_string_key", 0L);
                        if ((int) noSession % 2 == 0) {
                            permissions.launch(new String[]{
                                    "android.permission.POST_NOTIFICATIONS"
                            });
                        }
                    } else {
                        permissions.launch(new String[]{
                                "android.permission.POST_NOTIFICATIONS"
                        });
                    }
                }
            } else {
                // Below API 33 the service starts on the file observation check alone.
                if (AccessChecks.canObserveFiles(ctx)) {
                    ctx.startService(new Intent(ctx, FileObserverService.class));
                }
            }
        } else {
            Intent intent = new Intent(ctx, FileObserverService.class);
            if (ViewUtils.isFileObserverServiceRunning(ctx)) {
                ctx.stopService(intent);
            }
        }
        // The running state is read again after the start or stop call rather than assumed from
        // the request.
        return ViewUtils.isFileObserverServiceRunning(ctx);
    }
}
