package app.events;

import M8.j;
import M8.p_2;

import android.os.SystemClock;
import android.view.View;

import app.documents.ui.ItemClickHandler;

public final class DebouncedClickListener implements View.OnClickListener {
    public final p_2 clickTracker;
    public final ItemClickHandler clickAction;
    public final long intervalMillis;

    public DebouncedClickListener(p_2 tracker, long intervalMillis, ItemClickHandler itemClickHandler) {
        this.clickTracker = tracker;
        this.intervalMillis = intervalMillis;
        this.clickAction = itemClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot open or close the window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        p_2 tracker = this.clickTracker;
        // Clicks closer than intervalMillis to the last accepted one are ignored.
        if (elapsedRealtime - tracker.y > this.intervalMillis) {
            // Only accepted clicks reset the stamp, so rejected taps do not extend the wait.
            // Example: with an interval of 500 and a click accepted at 1000, taps at 1400 and 1500
            // are ignored and a tap at 1501 passes.
            tracker.y = elapsedRealtime;

            j.b(view);
            this.clickAction.h(view);
        }
    }
}
