// Stand-in for Lottie's Content (served as com.airbnb.lottie.animation.content.Content) under the app's R8 name: only the type is used.
package f1;

public interface c_2 {
}
