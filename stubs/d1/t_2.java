// Stand-in for Lottie's LottieDrawable (served as com.airbnb.lottie.LottieDrawable) under the app's R8 name: extends it.
package d1;

public class t_2 extends com.airbnb.lottie.LottieDrawable {
}
