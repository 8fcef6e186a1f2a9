package app.shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;

/** Static wrappers for building launcher shortcuts (API 25+), like app.notification.NotificationHelper. */
public abstract class ShortcutFactory {
    /** Kept where the shortcut is built; there is nothing to reset between builds. */
    public static void reset() {
    }

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
