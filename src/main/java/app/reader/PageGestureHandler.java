/*
 * Turns touch gestures on a PageView into document scrolling, flinging, link activation and
 * selection clearing. Drag scrolls and flings each move along one dominant axis and stay within
 * the zoomed document size. During a fling, checkFlingEnd steps the view along the scroller and
 * uses lastScrollX and lastScrollY to notice when it stops advancing. The shared
 * ShapeRenderers.instance.renderEnabled flag is switched off while a fling runs and back on when
 * it ends, stalls or a new finger-down arrives. pageView must be set before gestures arrive, and
 * release clears it, so no gesture callback may run after release.
 */
package app.reader;

import app.dialog.GestureHandler;

import app.util.GestureHost;

import render.ShapeRenderers;

import docmodel.BaseDocElement;
import docmodel.DocElement;
import docmodel.WordDocument;

import hyperlink.Hyperlink;

import selection.Highlight;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.example.filereader.java.awt.Rectangle;
import com.example.filereader.officereader.AllFilesAppActivity;

public final class PageGestureHandler extends GestureHandler {
    /**
     * Static, so every handler shares one activity; onSingleTapUp calls it on each tap, so it must
     * be set before taps arrive.
     */
    public static AllFilesAppActivity activity;
    /**
     * Last scroller position applied during a fling; startFling resets both to 0 and seeds the one
     * on the fling axis.
     */
    public int lastScrollX;
    public int lastScrollY;
    public PageView pageView;
    /** Set while a scroll still owes its end-of-scroll actions to the next touch-up. */
    public boolean needsUpdate;

    public PageGestureHandler(Context context, GestureHost gestureHost) {
        super(context, gestureHost);
    }

    @Override
    public final void checkFlingEnd() {
        super.checkFlingEnd();
        Log.i("checkForMove", "computeScroll: ");
        // computeScrollOffset returns false once the fling has finished; rendering is switched
        // back on and repainted only if it was still off.
        if (!this.scroller.computeScrollOffset()) {
            Log.i("checkForMove", "computeScroll: else");
            ShapeRenderers renderers = ShapeRenderers.instance;
            if (!renderers.renderEnabled) {
                renderers.renderEnabled = true;
                this.pageView.postInvalidate();
                return;
            }
            return;
        }
        Log.i("checkForMove", "computeScroll: if");
        this.flinging = true;
        ShapeRenderers renderers = ShapeRenderers.instance;
        // Rendering stays disabled for as long as the fling keeps advancing.
        renderers.renderEnabled = false;
        int currX = this.scroller.getCurrX();
        int currY = this.scroller.getCurrY();
        // The fling counts as over when the scroller has not moved since the last step or already
        // matches the view's scroll position, as at a bound. Aborting the animation makes the next
        // call take the finished branch.
        if ((this.lastScrollX == currX && this.lastScrollY == currY) || (currX == this.pageView.getScrollX() && currY == this.pageView.getScrollY())) {
            renderers.renderEnabled = true;
            this.scroller.abortAnimation();
            this.pageView.postInvalidate();
            return;
        }
        this.lastScrollX = currX;
        this.lastScrollY = currY;
        this.pageView.scrollTo(currX, currY);
    }

    @Override
    public final void release() {
        Log.i("checkForMove", "dispose: ");
        super.release();
        this.pageView = null;
    }

    @Override
    public final void startFling(int velocityX, int velocityY) {
        Log.i("checkForMove", "fling: ");
        Rectangle visibleRect = this.pageView.getVisibleRect();
        float zoom = this.pageView.getZoom();
        this.lastScrollY = 0;
        this.lastScrollX = 0;
        int wordWidth;
        // For root type 1, a view already as wide as the document keeps the view width; otherwise
        // the scaled width gets a 5-pixel margin. For example, zoom 2 and document width 500 give
        // 1005.
        if (this.pageView.getCurrentRootType() == 1) {
            control.getFrame().getClass();
            wordWidth = this.pageView.getWidth() == this.pageView.getWordWidth() ? this.pageView.getWidth() : ((int) (this.pageView.getWordWidth() * zoom)) + 5;
        } else {
            wordWidth = (int) (this.pageView.getWordWidth() * zoom);
        }
        // Only the dominant axis gets velocity, with ties going horizontal; the other axis starts
        // at its current value with zero velocity, so it stays put.
        if (Math.abs(velocityY) > Math.abs(velocityX)) {
            int startY = visibleRect.y;
            this.lastScrollY = startY;
            // The vertical limit is the scaled document height minus the visible height. For
            // example, height 800 at zoom 1.5 with a 600-pixel view allows 0 to 600.
            this.scroller.fling(visibleRect.x, startY, 0, velocityY, 0, visibleRect.x, 0, ((int) (this.pageView.getWordHeight() * zoom)) - visibleRect.height);
        } else {
            int startX = visibleRect.x;
            this.lastScrollX = startX;
            this.scroller.fling(startX, visibleRect.y, velocityX, 0, 0, wordWidth - visibleRect.width, visibleRect.y, 0);
        }
        this.pageView.postInvalidate();
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        Log.i("checkForMove", "onDoubleTapEvent: ");
        super.onDoubleTapEvent(motionEvent);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Log.i("checkForMove", "onScroll: e1 " + motionEvent);
        Log.i("checkForMove", "onScroll: e2 " + motionEvent2);
        Log.i("checkForMove", "onScroll: distanceX " + f);
        Log.i("checkForMove", "onScroll: distanceY " + f2);
        // While a selection is in progress, the gesture is consumed without any scrolling.
        if (this.pageView.getStatus().selecting) {
            return true;
        }
        super.onScroll(motionEvent, motionEvent2, f, f2);
        // Whichever distance is larger in magnitude picks the axis, and ties go vertical.
        boolean horizontal = Math.abs(f) > Math.abs(f2);
        Rectangle visibleRect = this.pageView.getVisibleRect();
        int scrollX = visibleRect.x;
        int scrollY = visibleRect.y;
        float zoom = this.pageView.getZoom();
        int wordWidth;
        if (this.pageView.getCurrentRootType() == 1) {
            control.getFrame().getClass();
            // Unlike startFling, no 5-pixel margin is added here, so drag limits use the plain
            // scaled width.
            wordWidth = this.pageView.getWidth() == this.pageView.getWordWidth() ? this.pageView.getWidth() : (int) (this.pageView.getWordWidth() * zoom);
        } else {
            wordWidth = (int) (this.pageView.getWordWidth() * zoom);
        }
        int wordHeight = (int) (this.pageView.getWordHeight() * zoom);
        // scroll along the dominant axis only, clamped to the document bounds
        boolean moved = false;
        if (horizontal) {
            // Moves forward only while the far edge is short of the document end, then clamps. For
            // example, scrollX 550, view 400, width 1000 and distance 80 give 630, which is
            // clamped to 600.
            if (f > 0.0f && scrollX + visibleRect.width < wordWidth) {
                scrollX = (int) (scrollX + f);
                if (scrollX + visibleRect.width > wordWidth) {
                    scrollX = wordWidth - visibleRect.width;
                }
                moved = true;
            } else if (f < 0.0f && scrollX > 0) {
                scrollX = (int) (scrollX + f);
                if (scrollX < 0) {
                    scrollX = 0;
                }
                moved = true;
            }
        } else {
            if (f2 > 0.0f && scrollY + visibleRect.height < wordHeight) {
                scrollY = (int) (scrollY + f2);
                if (scrollY + visibleRect.height > wordHeight) {
                    scrollY = wordHeight - visibleRect.height;
                }
                moved = true;
            } else if (f2 < 0.0f && scrollY > 0) {
                scrollY = (int) (scrollY + f2);
                if (scrollY < 0) {
                    scrollY = 0;
                }
                moved = true;
            }
        }
        // scrollTo runs, and scrolled is set, only when a bound allowed movement.
        if (moved) {
            this.scrolled = true;
            this.pageView.scrollTo(scrollX, scrollY);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        int linkId;
        long offset;
        DocElement element;
        super.onSingleTapUp(motionEvent);
        Log.i("checkForMove", "onSingleTapUp: ");
        activity.onPageTapped();
        // Only a touch-up (action 1) maps the tap to a document offset. An attribute value of
        // Integer.MIN_VALUE means the element has no link id, and negative ids are skipped too. A
        // hyperlink that is found goes to the controller as an action event.
        if (motionEvent.getAction() == 1 && (offset = this.pageView.getOffsetAt(docX(motionEvent.getX()), docY(motionEvent.getY()))) >= 0 && (element = ((WordDocument) this.pageView.getDocument()).getElementAt(offset)) != null && (linkId = ((BaseDocElement) element).attributes.getAttribute((short) 12, true)) != Integer.MIN_VALUE && linkId >= 0) {
            Hyperlink hyperlink = control.getServices().getLinkManager().getLink(linkId);
            if (hyperlink != null) {
                control.actionEvent(536870920, hyperlink);
            }
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            Log.i("checkForMove", "onTouch: ");
            super.onTouch(view, motionEvent);
            int action = motionEvent.getAction();
            // Action codes are MotionEvent constants: 0 is down, 1 is up and 2 is move.
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        Log.i("checkForMove", "onTouch:ACTION_MOVE ");
                    }
                } else {
                    // On finger-up, pending end-of-scroll work runs once, with the flag cleared
                    // first. Event 536870922 fires only for root type 0, then 805306373 fires for
                    // every type.
                    if (this.needsUpdate) {
                        Log.i("checkForMove", "onTouch: MotionEvent.ACTION_UP");
                        this.needsUpdate = false;
                        if (this.pageView.getCurrentRootType() == 0) {
                            control.actionEvent(536870922, null);
                        }
                        control.getFrame().getClass();
                        control.actionEvent(805306373, null);
                    }
                    // Event 20 goes to the view's own controller on every finger-up, whether or
                    // not a scroll was pending.
                    this.pageView.getControl().actionEvent(20, null);
                }
            } else {
                Log.i("checkForMove", "onTouch:ACTION_DOWN ");
                // A new touch turns rendering back on in case a fling left it off.
                ShapeRenderers.instance.renderEnabled = true;
                processDown(motionEvent);
            }
        } catch (Exception e) {
            // Any exception goes to the error handler with false instead of propagating. false is
            // returned so the touch is not consumed here.
            control.getServices().getErrorHandler().handleException(e, false);
        }
        return false;
    }

    public final int docX(float x) {
        Log.i("checkForMove", "convertCoorForX: " + x);
        // Screen to document: add the scroll offset, then divide by zoom. For example, x 100,
        // scroll 300 and zoom 2 give 200.
        return (int) ((x + this.pageView.getScrollX()) / this.pageView.getZoom());
    }

    public final int docY(float y) {
        Log.i("checkForMove", "convertCoorForY: " + y);
        return (int) ((y + this.pageView.getScrollY()) / this.pageView.getZoom());
    }

    public final void processDown(MotionEvent motionEvent) {
        Log.i("checkForMove", "processDown: ");
        this.pageView.getOffsetAt(docX(motionEvent.getX()), docY(motionEvent.getY()));
        // An existing selection collapses to offsets 0..0 and the view repaints, so a new touch
        // clears it.
        if (((Highlight) this.pageView.getHighlight()).isSelected()) {
            Highlight highlight = (Highlight) this.pageView.getHighlight();
            highlight.startOffset = 0L;
            highlight.endOffset = 0L;
            this.pageView.getStatus();
            this.pageView.postInvalidate();
        }
    }
}
