/*
 * A single mutable static slot for a Dialog, shared process-wide and null until assigned.
 */
package app.util;

import android.app.Dialog;

public abstract class DialogHolder {
    public static Dialog dialog = null;
}
