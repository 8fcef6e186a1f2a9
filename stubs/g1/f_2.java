// Stand-in for Lottie keyframe animations merged by R8 under one kind (served, but the R8 name does not say which)
// under the app's R8 name: only the constructor.
package g1;

import java.util.List;

public class f_2 implements e_2 {
    public f_2(List keyframes, int kind) {
    }
}
