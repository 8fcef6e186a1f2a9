/*
 * Tells the ActionHandler, through onItemPressed with this row's holder, when a finger first goes
 * down on a row. It returns false, so the touch is not consumed and the view still gets the later
 * events, clicks included.
 */
package app.documents.ui;

import android.view.MotionEvent;
import android.view.View;

public final class PageTouchListener implements View.OnTouchListener {
    public final ActionHandler owner;
    public final ItemHolder holder;

    public PageTouchListener(ActionHandler actionHandler, ItemHolder itemHolder) {
        this.owner = actionHandler;
        this.holder = itemHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 = MotionEvent.ACTION_DOWN
        if (motionEvent.getAction() == 0) {
            owner.onItemPressed(holder);
        }
        return false;
    }
}
