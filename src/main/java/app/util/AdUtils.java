package app.util;

import android.app.Activity;
import android.content.Intent;

/** Whether the splash screen was started to open a file sent by another app. */
public final class AdUtils {

    private AdUtils() {
    }

    /** True for a VIEW intent with data, or a SEND intent with a stream. */
    public static boolean canHandleIntent(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            return intent.getData() != null;
        }
        if (Intent.ACTION_SEND.equals(action)) {
            return intent.getParcelableExtra(Intent.EXTRA_STREAM) != null;
        }
        return false;
    }

    public static boolean isAdEnabled(Activity activity) {
        return canHandleIntent(activity);
    }
}
