/*
 * Holds the animatable properties of a shape: a transform, opacity, position and anchor factories,
 * and factories for rotation, width, height, corner radius and trim. It only stores them, and its
 * content method returns no object.
 */
package keyframes;

import d1.t_2;

public final class AnimatableShapeContainer implements k1.c_2 {
    public final M1.e_2 transform;
    public final KeyframeFactory position, anchor;
    public final ShapeKeyframeFactory rotation, width, height, cornerRadius, trim;
    public final AnimatableValue opacity;

    public AnimatableShapeContainer(
            M1.e_2 transform,
            AnimatableValue opacity,
            KeyframeFactory position,
            ShapeKeyframeFactory rotation,
            KeyframeFactory anchor,
            ShapeKeyframeFactory width,
            ShapeKeyframeFactory height,
            ShapeKeyframeFactory cornerRadius,
            ShapeKeyframeFactory trim
    ) {
        this.transform = transform;
        this.opacity = opacity;
        this.position = position;
        this.rotation = rotation;
        this.anchor = anchor;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.trim = trim;
    }

    @Override
    public f1.c_2 a(t_2 host, l1.b_2 layer) {
        return null;
    }
}
