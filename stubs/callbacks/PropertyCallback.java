// Stand-in for Lottie's LottieValueCallback (served as com.airbnb.lottie.value.LottieValueCallback) under the app's name: extends it.
package callbacks;

public class PropertyCallback extends com.airbnb.lottie.value.LottieValueCallback {
}
