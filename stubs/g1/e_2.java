// Stand-in for Lottie's BaseKeyframeAnimation (served as com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation,
// not extendable outside its package) under the app's R8 name: only the type is used.
package g1;

public interface e_2 {
}
