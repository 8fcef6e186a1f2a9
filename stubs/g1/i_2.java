// Stand-in for Lottie's FloatKeyframeAnimation (served as com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation)
// under the app's R8 name: extends it.
package g1;

import java.util.List;

public class i_2 extends com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation implements e_2 {
    public i_2(List keyframes) {
        super(keyframes);
    }
}
