package app.util;

import android.app.Activity;
import android.content.pm.ShortcutManager;

import java.util.List;

/** Static wrapper for the launcher-shortcut call PdfFileUtils makes (API 25+). */
public abstract class ShortcutUtils {
    /** The app's pinned home-screen shortcuts. */
    public static List getShortcuts(Activity activity) {
        return activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }
}
