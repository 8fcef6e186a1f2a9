/*
 * Callback contract: implementations receive a color filter with a PropertyCallback, and node-list
 * updates tagged with an event type.
 */
package app.ui.style;

import android.graphics.ColorFilter;

import callbacks.PropertyCallback;

import java.util.ArrayList;

public interface RenderListener {
    void applyColorFilter(ColorFilter filter, PropertyCallback behavior);
    void onNodesUpdated(RenameClickListener sseSource, int eventType, ArrayList nodes, RenameClickListener lifecycleOwner);
}
