// Stand-in for Lottie's TrimPathContent (served as com.airbnb.lottie.animation.content.TrimPathContent, which takes
// Lottie's own ShapeTrimPath) under the app's R8 name: only the constructor over the app's TrimPath.
package f1;

public class t_2 implements c_2 {
    public t_2(l1.b_2 layer, app.shape.TrimPath trimPath) {
    }
}
