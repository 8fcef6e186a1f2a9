/*
 * Runnable that sets one ConstraintLayout's visibility when run: kinds 0 and 2 hide it with GONE,
 * while kind 1 and every other value show it with VISIBLE.
 */
package app.events;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final ConstraintLayout view;

    /**
     * Takes the view before the kind, the reverse of the field order.
     */
    public VisibilityRunnable(ConstraintLayout constraintLayout, int kind) {
        this.kind = kind;
        this.view = constraintLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.view.setVisibility(View.GONE);
                return;
            case 1:
                this.view.setVisibility(View.VISIBLE);
                return;
            case 2:
                this.view.setVisibility(View.GONE);
                return;
            default:
                this.view.setVisibility(View.VISIBLE);
                return;
        }
    }
}
