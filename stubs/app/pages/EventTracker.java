// Stand-in for the office engine's presentation control (not rebuilt here): instance is the
// slide view that was opened last.
package app.pages;

public final class EventTracker {
    public static PageGroupDocument instance;

    private EventTracker() {
    }
}
