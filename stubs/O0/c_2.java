// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package O0;

public class c_2 {
    public static int a;

    /** getProvider(webView): the WebView's provider adapter, whose z is the boundary interface. */
    public static m1.c_2 b(android.webkit.WebView webView) {
        return new m1.c_2();
    }
}
