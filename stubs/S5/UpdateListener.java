// Stand-in for animator update listeners merged by R8 under one kind (ShimmerDrawable's among them) under the app's
// name: redraws the drawable it was given on each frame.
package S5;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final Object target;

    public UpdateListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((Drawable) target).invalidateSelf();
    }
}
