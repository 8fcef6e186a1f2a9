// Stand-in for Firebase components' Component (com.google.firebase.components, not served here),
// under the app's R8 name G6.a_2: only the factory field f that the merged tracing wrapper reads.
package G6;

public final class a_2 {
    public final d_2 f;

    public a_2(d_2 factory) {
        this.f = factory;
    }
}
