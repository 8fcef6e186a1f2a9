// Stand-in for Firebase platform info (com.google.firebase:firebase-common, not served here): LibraryVersion under the
// app's R8 name m7.a_2 (a library name and its version, for the user-agent string).
package m7;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String libraryName, String version) {
        this.a = libraryName;
        this.b = version;
    }
}
