package app.util;

/**
 * Binding of one file-list row (R.layout.item_file), filled in by FileListAdapter. It is the
 * RequestQueue binding role (the row is passed on as a RequestQueue to the listing ad callbacks,
 * ActionHandler label 0 and AdDisplayHandler), plus the file-name view: sequence is the row root,
 * dispatchers the file name, listenerHolder the date line, responseCache the size, dispatchQueue
 * the file-type icon, cacheWriter the favourite star, waiters the menu button,
 * inFlight/networkQueue the ad row's animation background and card, appContext the file details,
 * delivery the ad slot (app.ui.item.ItemBinding) of the ad row.
 */
public final class LayoutBinding extends RequestQueue {
    public Object dispatchers;
}
