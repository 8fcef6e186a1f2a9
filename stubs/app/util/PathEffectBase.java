// Stand-in, under the app's R8-merged name, for Material's CornerTreatment as the library fragment
// shape.ArcPathEffect (an R8 copy of CutCornerTreatment) extends it: applyTo(path, interpolation, radius)
// draws one corner. Nothing in the app uses it; the served Material draws its own shapes.
package app.util;

public abstract class PathEffectBase {
    public abstract void applyTo(shape.PathBuilder pathBuilder, float interpolation, float radius);
}
