// Stand-in for a Google Mobile Ads internal interface (not served here) under the app's R8 name: l(s) starts a task for s.
package V4;

public interface d_2 {
    l_2 l(String s);
}
