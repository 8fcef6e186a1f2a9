/*
 * Forwards toast requests to ToastHelper.show unchanged.
 */
package app.util;

import android.content.Context;

/** PdfFileUtils' name for ToastHelper.show. */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * When isLong is true the toast uses LENGTH_LONG, otherwise LENGTH_SHORT.
     */
    public static void showMessage(Context context, String message, boolean isLong) {
        ToastHelper.show(context, message, isLong);
    }
}
