// Stand-in for the office engine's slide-show tap tracker of the page-list view (not rebuilt
// here): a tap notification that does nothing.
package tracking;

public final class EventTracker {
    public static final EventTracker instance = new EventTracker();

    public void onSingleTap() {
    }
}
