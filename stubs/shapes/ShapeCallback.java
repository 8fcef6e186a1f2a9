// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a shape transform callback (a drawing library): only the members
// that merged code names; never reached by the app.
package shapes;

public interface ShapeCallback {
    void applyTransform(ShapeSource source);
}
