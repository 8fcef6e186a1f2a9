/*
 * Path value animated through separate x and y factories: its content pairs the two built
 * contents, keyframes are unsupported, and it is static only when both factories are.
 */
package keyframes;

import g1.i_2;
import g1.o_2;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final ShapeKeyframeFactory xValue, yValue;

    public SplitDimensionPathValue(ShapeKeyframeFactory x, ShapeKeyframeFactory y) {
        this.xValue = x;
        this.yValue = y;
    }

    @Override
    public g1.e_2 createContent() {
        g1.e_2 xContent = xValue.createContent();
        g1.e_2 yContent = yValue.createContent();
        // The casts hold because ShapeKeyframeFactory.createContent returns an i_2.
        return new o_2((i_2) xContent, (i_2) yContent);
    }

    @Override
    public List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xValue.isStatic() && yValue.isStatic();
    }
}
