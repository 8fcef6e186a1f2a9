// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation (served as
// com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation) under the app's R8 name: extends it.
package g1;

public class o_2 extends com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation implements e_2 {
    public o_2(i_2 x, i_2 y) {
        super(x, y);
    }
}
