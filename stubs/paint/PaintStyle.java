// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package paint;

public class PaintStyle {
    public Object alpha;

    public Object color;

    public Object size;

    public Object offset;

    public Object entries;

}
