// Stand-in for datatransport's TransportFactory.getTransport / Transport.schedule (not served
// here): there is no backend, so nothing is sent.
package app.transport.runtime;

import app.transport.EncodingConfig;
import app.transport.EventPayload;
import app.transport.EventPublisher;

public interface EventTransport extends EventPublisher {
    Channel getTransport(String name, EncodingConfig encoding, Object transformer);

    interface Channel {
        void enqueue(EventPayload payload, EventCallback callback);
    }
}
