// Stand-in for datatransport's TransportFactory (Firebase Sessions, not served here).
package app.transport;

public interface EventPublisher {
}
