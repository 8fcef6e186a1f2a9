package app.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

/** Toasts, and the screen brightness the reader's brightness slider starts from. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, String message, boolean isLong) {
        Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message, boolean isLong) {
        show(context, message, isLong);
    }

    /**
     * The brightness of the activity's window from 0 to 1. A window that follows the system
     * setting (a negative value) reports the system brightness instead.
     */
    public static float getScreenBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness >= 0.0f) {
            return brightness;
        }
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
        } catch (Settings.SettingNotFoundException e) {
            return 0.5f;
        }
    }

    public static float getBrightness(Activity activity) {
        return getScreenBrightness(activity);
    }

    public static float loadSize(Activity activity) {
        return getScreenBrightness(activity);
    }
}
