/*
 * Runnable that marks a PageListView for re-layout by action code: 0 re-lays out only if the page
 * container exists and reports changed pages, 1 sets both pagesChanged and layoutRequested, and
 * any other code sets only layoutRequested. Each flag is set before requestLayout is called.
 */
package app.viewer;

import android.widget.FrameLayout;

public final class ViewerTask implements Runnable {
    public final PageListView viewer;
    public final int action;

    public ViewerTask(PageListView viewer, int action) {
        this.action = action;
        this.viewer = viewer;
    }

    public final void run() {
        boolean invalidate;
        FrameLayout factory;
        switch(this.action) {
            case 0:
                factory = this.viewer.pageContainer;
                invalidate = factory != null && ((PageViewFactory) factory).checkPagesChanged();
                if (invalidate) {
                    this.viewer.pagesChanged = true;
                    this.viewer.requestLayout();
                }

                return;
            case 1:
                this.viewer.pagesChanged = true;
                this.viewer.layoutRequested = true;
                this.viewer.requestLayout();
                return;
            default:
                this.viewer.layoutRequested = true;
                this.viewer.requestLayout();
        }
    }
}
