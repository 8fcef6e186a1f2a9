// Stand-in for Material's ElevationOverlayProvider as the R8-merged shape.ShapeConstantState names it
// (a copy of MaterialShapeDrawable's drawable state): only the type is used.
package animation;

public class ShapeAnimator {
}
