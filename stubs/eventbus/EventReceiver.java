// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for an event subscriber (Firebase internals (not served here)): only the members
// that merged code names; never reached by the app.
package eventbus;

public interface EventReceiver {
    void dispatch(events.EventPayload payload);
}
