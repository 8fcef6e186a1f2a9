// Stand-in for Lottie's KeyPath (served as com.airbnb.lottie.model.KeyPath) under the app's name: extends it.
package app.ui.style;

public class RenameClickListener extends com.airbnb.lottie.model.KeyPath {
}
