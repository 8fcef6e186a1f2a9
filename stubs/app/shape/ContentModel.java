// Stand-in for Lottie's ContentModel (served as com.airbnb.lottie.model.content.ContentModel) as the app's shape model
// names it: only toContent, over the app's names for LottieDrawable, BaseLayer and Content.
package app.shape;

public interface ContentModel {
    f1.c_2 toContent(d1.t_2 drawable, l1.b_2 layer);
}
