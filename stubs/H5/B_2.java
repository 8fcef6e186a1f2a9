// Stand-in for a Google SDK internal clock interface (not served here) under the app's R8 name: b() = wall-clock millis.
package H5;

public interface B_2 {
    long b();
}
