// Stand-in for Lottie's BaseLayer (served as com.airbnb.lottie.model.layer.BaseLayer, not extendable outside its
// package) under the app's R8 name: only the type is used.
package l1;

public abstract class b_2 {
}
