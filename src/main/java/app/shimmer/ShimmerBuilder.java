/*
 * A ShimmerBuilder whose type picks its behaviour. For type 1 the constructor leaves translucency
 * alone, and l also reads attribute 2 into the base colour's RGB and attribute 12 into the
 * highlight colour. For every other type the constructor marks the ShimmerConfig cast from z as
 * translucent, and l defers to the superclass. q returns this for every type.
 */
package app.shimmer;

import B1.j;

import android.content.res.TypedArray;

/** Type 1 also reads the two colour attributes; any other type marks the config as translucent. */
public final class ShimmerBuilder extends j {
    public final int type;

    public ShimmerBuilder(int type) {
        super(6);
        this.type = type;
        switch (type) {
            case 1:
                return;
            default:
                ((ShimmerConfig) this.z).translucent = true;
                return;
        }
    }

    @Override
    public j l(TypedArray typedArray) {
        switch (this.type) {
            case 1:
                super.l(typedArray);
                if (typedArray.hasValue(2)) {
                    ShimmerConfig shimmerConfig = (ShimmerConfig) this.z;
                    int color = typedArray.getColor(2, shimmerConfig.baseColor);
                    // keep the existing alpha, take only the RGB part of the attribute
                    shimmerConfig.baseColor = color & 16777215 | (~16777215 & shimmerConfig.baseColor);
                }
                if (typedArray.hasValue(12)) {
                    ShimmerConfig shimmerConfig2 = (ShimmerConfig) this.z;
                    // Unlike baseColor, the highlight colour is replaced whole, alpha included.
                    shimmerConfig2.highlightColor = typedArray.getColor(12, shimmerConfig2.highlightColor);
                }
                return this;
            default:
                return super.l(typedArray);
        }
    }

    @Override
    public final j q() {
        switch(this.type) {
            default:
                return this;
        }
    }
}
