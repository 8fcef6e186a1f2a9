// Stand-in for Lottie's named content (com.airbnb.lottie.animation.content.Content, served) under the app's name: only getName.
package app.graphics.content;

public interface NamedElement {
    String getName();
}
