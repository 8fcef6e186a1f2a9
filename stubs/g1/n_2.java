// Stand-in for a Lottie keyframe animation (served, but the R8 name does not say which) under the app's R8 name: only the constructor.
package g1;

import java.util.List;

public class n_2 implements e_2 {
    public n_2(List keyframes) {
    }
}
