// Stand-in for datatransport's TransportScheduleCallback (not served here).
package app.transport.runtime;

public final class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
