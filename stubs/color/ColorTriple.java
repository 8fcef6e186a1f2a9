// Stand-in for a Material color utility's red/green/blue holder under the name the R8-merged
// app.util.ColorTripleFactory uses: three plain int fields.
package color;

public final class ColorTriple {
    public int red;
    public int green;
    public int blue;
}
