// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// ConfigAutoFetch under the app's R8 name o7.a_2 (d = listenForNotifications; nothing to hear here).
package o7;

public final class a_2 {
    public void d() {
    }
}
