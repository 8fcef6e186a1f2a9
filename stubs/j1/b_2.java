// Stand-in for Lottie's AnimatableFloatValue (served as com.airbnb.lottie.model.animatable.AnimatableFloatValue)
// under the app's R8 name: extends it.
package j1;

import java.util.List;

public class b_2 extends com.airbnb.lottie.model.animatable.AnimatableFloatValue {
    public b_2(List keyframes) {
        super(keyframes);
    }
}
