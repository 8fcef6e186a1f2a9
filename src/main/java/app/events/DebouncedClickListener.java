/*
 * Click listener that runs the item handler only when more than intervalMillis have passed since
 * the last accepted click. It keeps that time in a LongRef, so listeners given the same ref share
 * one throttle.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.os.SystemClock;
import android.view.View;

import app.documents.ui.ItemClickHandler;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTracker;
    public final ItemClickHandler clickAction;
    public final long intervalMillis;

    public DebouncedClickListener(Ref.LongRef tracker, long intervalMillis, ItemClickHandler itemClickHandler) {
        this.clickTracker = tracker;
        this.intervalMillis = intervalMillis;
        this.clickAction = itemClickHandler;
    }

    @Override
    public final void onClick(View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Ref.LongRef tracker = this.clickTracker;
        // Clicks closer than intervalMillis to the last accepted one are ignored.
        if (elapsedRealtime - tracker.element > this.intervalMillis) {
            // Only accepted clicks move the mark: with interval 500 and a click accepted at 1000,
            // a click at 1500 is dropped and one at 1501 passes.
            tracker.element = elapsedRealtime;

            Intrinsics.checkNotNull(view);
            this.clickAction.invoke(view);
        }
    }
}
