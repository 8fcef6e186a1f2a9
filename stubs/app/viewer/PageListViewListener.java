// Stand-in for the office engine's page-list view (pages side by side with fling, pinch zoom and page turning; not rebuilt here): what the list reports to, and asks of, its owner.
package app.viewer;

import android.graphics.Rect;
import android.view.MotionEvent;

public interface PageListViewListener {

    /** A gesture callback by code: 0 touch, 1 down, 2 show press, 3 tap up, 4 scroll, 5 long press, 6 fling, 7 tap confirmed, 8 double tap, 9 double tap event, 10 click. */
    void onGestureEvent(MotionEvent event, byte code);

    /** 0 when pages move sideways, otherwise up and down. */
    int getPageListViewMovingPosition();

    void onPageMoving();

    void onPageScrolledIntoView(PageView pageView);

    void onScaleGesture();

    void onZoomChanged();

    void onScrollFinished();

    /** Turns picture drawing off while the pages move, and on again afterwards. */
    void setDrawPictrue(boolean draw);

    Rect getPageSize(int index);
}
