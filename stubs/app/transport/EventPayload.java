// Stand-in for datatransport's Event (not served here).
package app.transport;

public final class EventPayload {
    public final Object payload;
    public final EncodingPolicy policy;

    public EventPayload(Object payload, EncodingPolicy policy) {
        this.payload = payload;
        this.policy = policy;
    }
}
