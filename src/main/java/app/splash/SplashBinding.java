/*
 * Inflates the splash layout and holds its root view, which it hands out through getRoot.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.R;

/** Binding of the splash layout (R.layout.activity_splash): only its root is used. */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;

    private SplashBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root gets no parent layout params. The
        // cast fails unless the layout's root is a ConstraintLayout.
        return new SplashBinding((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
