// Stand-in for Lottie's ContentModel (served as com.airbnb.lottie.model.content.ContentModel) under the app's R8 name:
// only toContent (R8 name a), over the app's names for LottieDrawable, BaseLayer and Content.
package k1;

public interface c_2 {
    f1.c_2 a(d1.t_2 drawable, l1.b_2 layer);
}
