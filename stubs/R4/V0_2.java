// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package R4;

public class V0_2 {
    public Object y;

    public V0_2(Object p0, int p1, int p2, boolean p3, int p4, int p5, Object p6, boolean p7, boolean p8, boolean p9, boolean p10, boolean p11, boolean p12, boolean p13, boolean p14) {
    }

    public Object H;

    public V0_2(Object p0, Object p1) {
    }

}
