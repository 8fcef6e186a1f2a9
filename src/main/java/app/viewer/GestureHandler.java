/*
 * Turns touch input on a PageListView into page turns, panning and pinch zoom, and reports each
 * raw gesture to the viewer's PageListViewListener as a numeric code from 0 (touch) to 10 (click).
 * Panning and fling animation share offsetX and offsetY: onScroll changes them directly, while
 * onFling and scrollPageIntoView start the Scroller and post this object, whose run method adds
 * each frame's scroller movement until the animation ends. Panning and flinging act only while
 * doubleTapped is set and doubleTapPending is clear; pinch zoom acts only when pageCount exceeds
 * one.
 */
package app.viewer;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Scroller;
import android.widget.Toast;

import java.util.NoSuchElementException;

import tracking.EventTracker;

public final class GestureHandler implements ScaleGestureDetector.OnScaleGestureListener,GestureDetector.OnGestureListener,Runnable, View.OnTouchListener , GestureDetector.OnDoubleTapListener, View.OnClickListener {
    public PageListView viewer;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public int pageCount;
    /**
     * Reused for every pinch step; onScale calls setText and show on it directly, so it must be
     * set before a multi-page pinch.
     */
    public android.widget.Toast zoomToast;
    public Scroller scroller;
    public boolean scaleInProgress;
    public boolean positionChanged;
    public boolean zoomChanged;
    public boolean pageTurned;
    /**
     * Set by onDoubleTap and cleared by onScaleBegin; onScroll and onFling pan only while it is
     * true and doubleTapPending is false.
     */
    public boolean doubleTapped;
    public boolean doubleTapPending;
    /**
     * Scroller position seen at the previous run step; run applies only the difference, so these
     * are zeroed whenever a scroll or fling starts at 0,0.
     */
    public int lastScrollX;
    public int lastScrollY;

    /**
     * Accumulated pan of the current page in pixels, changed by onScroll, run and onScale and
     * zeroed when a pinch begins.
     */
    public int offsetX;
    public int offsetY;

    /**
     * An axis wins only if its speed is more than twice the other's. Returns 1 for negative x, 2
     * for positive x, 3 for negative y, 4 for positive y and 0 otherwise; e.g. (300, -100) gives
     * 2, while (100, 150) gives 0 because 150 is not above 200.
     */
    public static int getFlingDirection(float flingX, float flingY) {
        if (Math.abs(flingX) > Math.abs(flingY) * 2.0F) {
            return flingX > 0.0F ? 2 : 1;
        } else {
            return Math.abs(flingY) > Math.abs(flingX) * 2.0F ? (flingY > 0.0F ? 4 : 3) : 0;
        }
    }

    /**
     * Animates by the correction getCorrection derives from the page's scroll bounds over 400 ms;
     * the listener is told even when no correction is needed.
     */
    public final void scrollPageIntoView(PageView pageView) {
        Point shift = PageListView.getCorrection( this.viewer.getScrollBounds(pageView));
        if (shift.x != 0 || shift.y != 0) {
            this.lastScrollX = 0;
            this.lastScrollY = 0;
            this.scroller.startScroll(0, 0, shift.x, shift.y, 400);
            this.viewer.post(this);
        }

        this.viewer.getPageListViewListener().onPageScrolledIntoView(pageView);
    }

    public final void onClick(View v) {
        Log.i("ppttttt", "onClick: ");
        this.viewer.getPageListViewListener().onGestureEvent(null, (byte) 10);
    }

    /**
     * Clearing zoomChanged lets run settle the page after the next finished animation; returning
     * false leaves the event unconsumed.
     */
    public final boolean onDoubleTap(MotionEvent e) {
        this.doubleTapPending = this.doubleTapped = true;
        this.zoomChanged = false;
        this.viewer.getPageListViewListener().onGestureEvent( e, (byte) 8);
        return false;
    }

    public final boolean onDoubleTapEvent(MotionEvent e) {
        this.doubleTapPending = true;
        this.zoomChanged = false;
        this.viewer.getPageListViewListener().onGestureEvent(e, (byte) 9);
        return false;
    }

    /**
     * Returning true is needed for GestureDetector to deliver the rest of the gesture.
     */
    public final boolean onDown(MotionEvent e) {
        this.scroller.forceFinished(true);
        this.viewer.getPageListViewListener().onGestureEvent(e, (byte) 1);
        return true;
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        PageListViewListener listener = this.viewer.getPageListViewListener();
        listener.onGestureEvent(e1, (byte) 6);
        if (this.doubleTapped && !this.doubleTapPending) {
            PageView pageView = this.viewer.getCurrentPageView();
            if (pageView != null) {
                Rect pageBounds = this.viewer.getScrollBounds(pageView);
                // A moving position of 0 pages horizontally; any other value pages vertically.
                if (listener.getPageListViewMovingPosition() == 0) {
                    if (pageView.getWidth() > this.viewer.getWidth()) {
                        this.viewer.getPageListViewListener().onPageMoving();
                    }

                    int direction = getFlingDirection(velocityX, velocityY);
                    switch (direction) {
                        case 1:
                            // A leftward fling turns to the next page only when the bounds leave
                            // no room toward negative x.
                            if (pageBounds.left >= 0) {
                                this.pageTurned = true;
                                this.viewer.moveToNext();
                                return true;
                            }
                            break;
                        case 2:
                            if (pageBounds.right <= 0) {
                                this.pageTurned = true;
                                this.viewer.moveToPrevious();
                                return true;
                            }
                    }
                } else {
                    if (pageView.getHeight() > this.viewer.getHeight()) {
                        this.viewer.getPageListViewListener().onPageMoving();
                    }

                    int direction = getFlingDirection(velocityX, velocityY);
                    switch (direction) {
                        case 3:
                            if (pageBounds.top >= 0) {
                                this.pageTurned = true;
                                this.viewer.moveToNext();
                                return true;
                            }
                            break;
                        case 4:
                            if (pageBounds.bottom <= 0) {
                                this.pageTurned = true;
                                this.viewer.moveToPrevious();
                                return true;
                            }
                    }
                }

                // No page was turned, so the fling is animated instead, and run measures its
                // deltas from these zeroed positions.
                this.lastScrollY = this.lastScrollX = 0;
                Rect expandedBounds = new Rect(pageBounds);
                // Negative insets grow the rect by 100 px per side, so a fling may start up to 100
                // px outside the bounds.
                expandedBounds.inset(-100, -100);
                boolean fling = false;
                switch (getFlingDirection(velocityX, velocityY)) {
                    case 0:
                        // A diagonal fling needs the origin inside the bounds; a straight one
                        // needs room on its side, e.g. leftward needs left <= 0.
                        fling = pageBounds.contains(0, 0);
                        break;
                    case 1:
                        fling = pageBounds.left <= 0;
                        break;
                    case 2:
                        fling = pageBounds.right >= 0;
                        break;
                    case 3:
                        fling = pageBounds.top <= 0;
                        break;
                    case 4:
                        fling = pageBounds.bottom >= 0;
                        break;
                    default:
                        throw new NoSuchElementException();
                }

                if (fling && expandedBounds.contains(0, 0)) {
                    // The bounds act as the scroller's min and max, stopping the animation at the
                    // page's scroll limits.
                    this.scroller.fling(0, 0, (int)velocityX, (int)velocityY, pageBounds.left, pageBounds.right, pageBounds.top, pageBounds.bottom);
                    this.viewer.post(this);
                }
            }
        }

        return true;
    }

    public final void onLongPress(MotionEvent e) {
        this.viewer.getPageListViewListener().onGestureEvent(e, (byte) 5);
    }

    public final boolean onScale(ScaleGestureDetector detector) {
        if (this.pageCount > 1) {
            this.viewer.getPageListViewListener().onScaleGesture();
            this.zoomChanged = true;
            float oldZoom = this.viewer.getZoom();
            float newZoom = this.viewer.getZoom();
            float scaledZoom = newZoom * detector.getScaleFactor();
            newZoom = this.viewer.getFitZoom();
            // Clamps between the fit zoom and 3.0: with zoom 1.0 and fit 0.8, a factor of 1.2
            // gives 1.2, 4 gives 3.0 and 0.5 gives 0.8.
            newZoom = Math.min(Math.max(scaledZoom, newZoom), 3.0F);
            // Truncating at seven decimal places keeps tiny float differences from counting as a
            // change.
            if ((int)(newZoom * 1.0E7F) != (int)(oldZoom * 1.0E7F)) {
                this.positionChanged = true;
                float scaleRatio = newZoom / oldZoom;
                this.viewer.setZoom(newZoom, Integer.MIN_VALUE, Integer.MIN_VALUE, false);
                View pageView = this.viewer.getCurrentPageView();
                if (pageView != null) {
                    int newFocusX = (int)detector.getFocusX() - (pageView.getLeft() + this.offsetX);
                    int newFocusY = (int)detector.getFocusY() - (pageView.getTop() + this.offsetY);
                    // Shifting by focus*(1-ratio) keeps the content under the fingers in place:
                    // with focus 100 px and ratio 2 the offset drops by 100, and the point now 200
                    // px from the moved origin lands where it was.
                    this.offsetX = (int)((float)newFocusX - (float)newFocusX * scaleRatio + (float)this.offsetX);
                    this.offsetY = (int)((float)newFocusY - (float)newFocusY * scaleRatio + (float)this.offsetY);
                    this.viewer.requestLayout();
                }
            }

            this.viewer.getPageListViewListener().onZoomChanged();
            // Shown on every step, even when clamping left the zoom unchanged; 1.254 becomes
            // "125%".
            String zoomMessage = Math.round(newZoom * 100.0F) + "%";
            android.widget.Toast toast = this.zoomToast;
            toast.setText(zoomMessage);
            toast.show();
        }

        return true;
    }

    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        if (this.pageCount > 1) {
            this.viewer.getPageListViewListener().onScaleGesture();
            this.scaleInProgress = true;
            // Each pinch restarts offsets from zero, and clearing doubleTapped stops panning until
            // the next double tap.
            this.offsetX = this.offsetY = 0;
            this.doubleTapped = false;
        }

        return true;
    }

    public final void onScaleEnd(ScaleGestureDetector detector) {
        if (this.pageCount > 1) {
            this.viewer.getPageListViewListener().onScaleGesture();
            this.scaleInProgress = false;
        }

    }

    /**
     * GestureDetector distances are previous minus current position, so subtracting them moves the
     * content with the finger.
     */
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.viewer.getPageListViewListener().onGestureEvent(e1, (byte) 4);
        if (this.doubleTapped && !this.doubleTapPending) {
            this.viewer.getPageListViewListener().setDrawPictrue(false);
            this.positionChanged = true;
            this.offsetX = (int)(this.offsetX - distanceX);
            this.offsetY = (int)(this.offsetY - distanceY);
            this.viewer.getPageListViewListener().onPageMoving();
            this.viewer.requestLayout();
        }

        return true;
    }

    public final void onShowPress(MotionEvent e) {
        this.viewer.getPageListViewListener().onGestureEvent(e, (byte) 2);
    }

    public final boolean onSingleTapConfirmed(MotionEvent e) {
            this.viewer.getPageListViewListener().onGestureEvent(e, (byte) 7);
        return false;
    }

    public final boolean onSingleTapUp(MotionEvent e) {
        Log.i("ppttttt", "onSingleTapUp: ");
        EventTracker.instance.onSingleTap();
        this.viewer.getPageListViewListener().onGestureEvent(e, (byte) 3);
        return false;
    }

    public final boolean onTouch(View v, MotionEvent ev) {
        this.viewer.getPageListViewListener().onGestureEvent(ev, (byte) 0);
        return false;
    }

    /**
     * Reposts itself each frame while the scroller runs. Once finished, and unless a pinch changed
     * the zoom since the last double tap, it settles the current page and re-enables picture
     * drawing.
     */
    public final void run() {
        if (!this.scroller.isFinished()) {
            this.viewer.getPageListViewListener().setDrawPictrue(false);
            this.scroller.computeScrollOffset();
            int x = this.scroller.getCurrX();
            int y = this.scroller.getCurrY();
            this.offsetX += x - this.lastScrollX;
            this.offsetY += y - this.lastScrollY;
            this.lastScrollX = x;
            this.lastScrollY = y;
            this.viewer.requestLayout();
            this.viewer.post(this);
        } else if (!this.zoomChanged) {
            this.viewer.settlePageView(this.viewer.getCurrentPageView());
            this.viewer.getPageListViewListener().onScrollFinished();
            this.viewer.getPageListViewListener().setDrawPictrue(true);
        }

    }

}
