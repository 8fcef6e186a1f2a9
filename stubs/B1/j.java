// Stand-in for Lottie's BaseAnimatableValue merged by R8 with Shimmer's Shimmer.Builder (neither extendable here) under
// the app's R8 name: z holds the keyframes, or the Shimmer config the builder fills; only the members the app uses.
package B1;

import android.content.res.TypedArray;
import app.shimmer.ShimmerConfig;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class j {
    public final Object z;

    public j(int kind) {
        z = new ShimmerConfig();
    }

    public j(int kind, Object value) {
        z = value;
    }

    public g1.e_2 createContent() {
        throw new UnsupportedOperationException();
    }

    public boolean isStatic() {
        List keyframes = (List) z;
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }

    /** Shimmer.Builder.consumeAttributes over the ShimmerFrameLayout attributes the config holds. */
    public j l(TypedArray a) {
        ShimmerConfig c = (ShimmerConfig) z;
        c.hasAlpha = a.getBoolean(3, c.hasAlpha);
        c.autoStart = a.getBoolean(0, c.autoStart);
        if (a.hasValue(1)) {
            c.baseColor = (int) (Math.min(1f, Math.max(0f, a.getFloat(1, 0.3f))) * 255f) << 24 | (c.baseColor & 0xFFFFFF);
        }
        if (a.hasValue(11)) {
            c.highlightColor = (int) (Math.min(1f, Math.max(0f, a.getFloat(11, 1f))) * 255f) << 24 | (c.highlightColor & 0xFFFFFF);
        }
        c.direction = a.getInt(5, c.direction);
        c.shape = a.getInt(17, c.shape);
        c.fixedWidth = a.getDimensionPixelSize(9, c.fixedWidth);
        c.fixedHeight = a.getDimensionPixelSize(8, c.fixedHeight);
        c.widthRatio = a.getFloat(19, c.widthRatio);
        c.heightRatio = a.getFloat(10, c.heightRatio);
        c.tilt = a.getFloat(18, c.tilt);
        return q();
    }

    public j q() {
        return this;
    }
}
