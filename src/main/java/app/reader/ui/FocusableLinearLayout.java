/*
 * LinearLayout that moves focus to a child chosen by index and ignores indexes outside the child
 * range.
 */
package app.reader.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public final class FocusableLinearLayout extends LinearLayout {

    public void setCurrentViewIndex(int index) {
        Log.d("AllActivity", "onClick: enter in setCurrentViewIndex " + index + " get child count " + getChildCount());
        // An index of -1, or one equal to getChildCount(), returns without requesting focus, so
        // callers may pass unchecked values.
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        Log.d("AllActivity", "onClick: index is " + index + " getChildCount is " + getChildCount());
        View childAt = getChildAt(index);
        if (childAt != null) {
            childAt.requestFocus();
        }
    }

    public FocusableLinearLayout(Context context) {
        super(context);
    }
}
