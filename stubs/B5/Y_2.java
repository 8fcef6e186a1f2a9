// Stand-in for a Firebase components internal class (not served here) under the app's R8 name: wraps one instance.
package B5;

public final class Y_2 {
    public final G_2 a;

    public Y_2(G_2 instance) {
        this.a = instance;
    }
}
