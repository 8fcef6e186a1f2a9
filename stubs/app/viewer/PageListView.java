// Stand-in for the office engine's page-list view (pages side by side with fling, pinch zoom and page turning; not rebuilt here): the list with its zoom and current page.
package app.viewer;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class PageListView extends FrameLayout {
    public final PageListViewListener listener;
    /** Makes the page views (a PageViewFactory). */
    public FrameLayout pageContainer;
    public boolean pagesChanged;
    public boolean layoutRequested;
    public int pageCount;
    public int currentIndex;
    private float zoom = 1.0f;

    public PageListView(Context context, PageListViewListener listener) {
        super(context);
        this.listener = listener;
    }

    public PageListViewListener getPageListViewListener() {
        return listener;
    }

    public int getPageCount() {
        return pageCount;
    }

    public PageView getCurrentPageView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PageView && ((PageView) child).pageIndex == currentIndex) {
                return (PageView) child;
            }
        }
        return null;
    }

    /** How far pageView may move: the range its offset can take and still cover the view. */
    public Rect getScrollBounds(View pageView) {
        int xMin = getWidth() - pageView.getRight();
        int xMax = -pageView.getLeft();
        int yMin = getHeight() - pageView.getBottom();
        int yMax = -pageView.getTop();
        if (xMin > xMax) {
            xMin = xMax = (xMin + xMax) / 2;
        }
        if (yMin > yMax) {
            yMin = yMax = (yMin + yMax) / 2;
        }
        return new Rect(xMin, yMin, xMax, yMax);
    }

    /** The smallest move that brings the origin into bounds. */
    public static Point getCorrection(Rect bounds) {
        return new Point(Math.min(Math.max(0, bounds.left), bounds.right), Math.min(Math.max(0, bounds.top), bounds.bottom));
    }

    public void moveToNext() {
        if (currentIndex + 1 < pageCount) {
            currentIndex++;
            requestLayout();
        }
    }

    public void moveToPrevious() {
        if (currentIndex > 0) {
            currentIndex--;
            requestLayout();
        }
    }

    public float getZoom() {
        return zoom;
    }

    public float getFitZoom() {
        return 1.0f;
    }

    /** Sets the zoom; focus x/y Integer.MIN_VALUE keeps the current focus. */
    public void setZoom(float zoom, int focusX, int focusY, boolean notify) {
        this.zoom = zoom;
        if (notify) {
            listener.onZoomChanged();
        }
        requestLayout();
    }

    /** Lets the page come to rest inside the view. */
    public void settlePageView(View pageView) {
        if (pageView != null) {
            requestLayout();
        }
    }
}
