// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package b5;

public class r_2 {
    public String a;

    public String c;

    public String b;

    public android.os.Bundle f;

}
