// Stand-in for Firebase Installations' PersistedInstallationEntry (not served here) under the app's R8 name:
// a = the installation id, b = the registration status.
package h7;

public class a_2 {
    public final String a;
    public final int b;

    public a_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
