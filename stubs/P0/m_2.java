// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package P0;

public class m_2 {
    /** The WEB_MESSAGE_LISTENER feature. */
    public static final c_2 d = new c_2();

    /** The exception thrown for an unsupported feature. */
    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
