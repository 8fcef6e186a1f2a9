// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a stroke (a drawing library): only the members
// that merged code names; never reached by the app.
package drawing;

public class StrokeStyle {
    public float width;
}
