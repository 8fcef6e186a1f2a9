/*
 * Base touch handler for a reader view. onTouch sends single-pointer events through a
 * GestureDetector and a VelocityTracker, and sends every two-pointer event to handlePinchZoom,
 * which steps the host's zoom by 0.1. On lift, a velocity above the scaled minimum starts a fling
 * through the subclass's startFling, and cancelFling and checkFlingEnd use the shared Scroller to
 * bracket that scroll. The gesture callbacks and the pinch code set the flags scrolled, tapped and
 * zoomed, and onTouch reads them on lift to choose between a plain tap, a fling and the end
 * actions sent to the host. After release, onTouch returns false at once.
 */
package app.dialog;

import app.util.GestureHost;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;
import android.widget.Toast;

public abstract class GestureHandler implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, View.OnClickListener {
    /**
     * -1 means no pointer is tracked; it is set on down and cleared on up and on cancel.
     */
    public int activePointerId;
    public final int minFlingVelocity;
    public boolean scrolled;
    public boolean tapped = false;
    public boolean zoomed;
    public final int maxFlingVelocity;
    public Scroller scroller;
    public GestureHost host;
    /** The same control as host, under the name the page gesture handler uses. */
    public GestureHost control;
    public GestureDetector detector;
    public boolean flinging;
    /**
     * Half the distance between the two pointers when the last zoom step was applied, or when the
     * second pointer went down.
     */
    public float lastSpan;
    /**
     * Midpoint of the two pointers when the second one went down; it is sent with each zoom step
     * and reset to -1 on lift.
     */
    public int focusX;
    public int focusY;
    public VelocityTracker velocityTracker;
    public Toast zoomToast;

    public GestureHandler(Context context, GestureHost host) {
        this.activePointerId = -1;
        this.lastSpan = 0.0F;
        this.zoomToast = null;
        this.host = host;
        this.control = host;
        this.detector = new GestureDetector(context, this, null, true);
        this.scroller = new Scroller(context);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Both limits come from ViewConfiguration, scaled for the screen density, in pixels per
        // second.
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        // One toast is made up front with empty text and reused; each zoom step only replaces its
        // text.
        this.zoomToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    /**
     * Meant to be polled: once a marked fling's scroller has stopped, it sends the two end actions
     * and clears the flag, so later calls do nothing.
     */
    public void checkFlingEnd() {
        if (this.flinging && this.scroller.isFinished()) {
            this.flinging = false;
            this.host.performAction(536870922, null);
            this.host.performAction(20, null);
        }
    }

    public final void cancelFling() {
        Scroller scroller = this.scroller;
        if (scroller != null && !scroller.isFinished()) {
            // Marking the abort as a fling lets the next checkFlingEnd, which now sees a finished
            // scroller, send the end actions for the interrupted scroll.
            this.flinging = true;
            this.scroller.abortAnimation();
        }
    }

    /**
     * Drops the host, detector, tracker, toast and scroller; onTouch sees the null detector and
     * returns false from then on.
     */
    public void release() {
        this.host = null;
        this.control = null;
        this.detector = null;
        if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
        }
        this.velocityTracker = null;
        this.zoomToast = null;
        Scroller scroller = this.scroller;
        if (scroller != null && !scroller.isFinished()) {
            this.scroller.abortAnimation();
        }
        this.scroller = null;
    }

    public abstract void startFling(int velocityX, int velocityY);

    public final void handlePinchZoom(MotionEvent motionEvent) {
        boolean changed;
        float newZoom;
        this.host.getToken().getClass();
        float zoom = ((Float) this.host.getValue(536870917)).floatValue();
        float minZoom = ((Float) this.host.getValue(536870918)).floatValue();
        // Compared as integers scaled by 10000 so float noise is ignored: a zoom of 1.00004 and a
        // minimum of 1.0 both give 10000.
        boolean atMinZoom = (int) (zoom * 10000.0f) == ((int) (10000.0f * minZoom));
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 2) {
            // Second pointer down (ACTION_POINTER_DOWN) records the midpoint as the zoom focus and
            // the starting half-span; pointers at (100,0) and (300,0) give focus (200,0) and
            // lastSpan 100.
            if (actionMasked == 5) {
                float x0 = motionEvent.getX(0);
                float y0 = motionEvent.getY(0);
                float x1 = motionEvent.getX(1);
                float y1 = motionEvent.getY(1);
                this.focusX = (int) (Math.abs(x0 - x1) / 2.0f + Math.min(x0, x1));
                this.focusY = (int) (Math.abs(y0 - y1) / 2.0f + Math.min(y0, y1));
                this.lastSpan = ((float) Math.sqrt((double) (((x0 - x1) * (x0 - x1)) + ((y0 - y1) * (y0 - y1))))) / 2.0f;
                changed = false;
            } else {
                changed = false;
            }
            newZoom = zoom;
        } else {
            // A two-pointer move (ACTION_MOVE) makes one zoom step for each change of more than 8
            // px in the half-span.
            float x0 = motionEvent.getX(0);
            float y0 = motionEvent.getY(0);
            float x1 = motionEvent.getX(1);
            float y1 = motionEvent.getY(1);
            float span = ((float) Math.sqrt((double) (((x0 - x1) * (x0 - x1)) + ((y0 - y1) * (y0 - y1))))) / 2.0f;
            changed = false;
            // lastSpan moves only when a step applies, so a slow pinch adds up until it passes 8
            // px; starting from 100, a half-span of 109 zooms in one step.
            if (Math.abs(this.lastSpan - span) > 8.0f) {
                boolean zoomingIn = span > this.lastSpan;
                // No change when already at the minimum or the maximum (3.0) zoom.
                boolean blocked = (Math.abs(zoom - minZoom) < 0.01d && !zoomingIn && atMinZoom)
                        || (Math.abs(zoom - 3.0f) < 0.001d && zoomingIn);
                if (!blocked) {
                    if (zoomingIn) {
                        newZoom = zoom + 0.1f;
                    } else {
                        newZoom = zoom - 0.1f;
                    }
                    // Steps are 0.1 and are clamped to the range minZoom to 3.0; for example, 2.95
                    // zooming in gives 3.0.
                    zoom = newZoom > 3.0f ? 3.0f : newZoom < minZoom ? minZoom : newZoom;
                    if (zoomingIn && atMinZoom) {
                        // Leaving the minimum snaps down to a tenth so later steps land on tenths:
                        // a minimum of 0.47 gives 0.57, which is truncated to 0.5.
                        zoom = ((float) ((int) (zoom * 10.0f))) / 10.0f;
                    }
                    this.lastSpan = span;
                    changed = true;
                }
            }
            newZoom = zoom;
        }
        if (changed) {
            // Setting zoomed keeps the coming lift from starting a fling, and setting scrolled
            // makes that lift send the end actions.
            this.scrolled = true;
            this.zoomed = true;
            // The zoom is sent as an int scaled by 10000 together with the focus point; for
            // example, 1.5 becomes 15000.
            this.host.performAction(536870917, new int[]{(int) (10000.0f * newZoom), this.focusX, this.focusY});
            this.host.getView().postInvalidate();
            this.host.getToken().getClass();
            // The percentage toast, such as 150% for a zoom of 1.5, is skipped in mode 2 while the
            // host is presenting.
            if (!(this.host.getMode() == 2 && this.host.isPresenting())) {
                this.zoomToast.setText(Math.round(100.0f * newZoom) + "%");
                this.zoomToast.show();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.host.getToken();
        this.host.getView();
    }

    /**
     * These detector callbacks only touch host getters and return false, leaving every decision to
     * onTouch; the non-final ones are points that subclasses can override.
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        this.host.getToken();
        this.host.getView();
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        this.host.getToken();
        this.host.getView();
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.host.getToken();
        this.host.getView();
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        this.host.getToken();
        this.host.getView();
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        this.host.getToken();
        this.host.getView();
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        // Any drag marks the gesture as scrolled, which rules out a tap and makes the lift send
        // the end actions.
        this.scrolled = true;
        this.host.getToken();
        this.host.getView();
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        this.host.getToken();
        this.host.getView();
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        this.host.getToken();
        this.host.getView();
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // A tap counts only if nothing has scrolled earlier in the gesture, since scrolled is
        // cleared on lift.
        if (!this.scrolled) {
            this.tapped = true;
        }
        this.host.getToken();
        this.host.getView();
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = false;
        try {
            if (this.detector == null) {
                return false;
            }
            this.host.getToken().getClass();
            // Two-pointer events skip the detector and the velocity tracker entirely and are
            // reported as consumed.
            if (motionEvent.getPointerCount() == 2) {
                handlePinchZoom(motionEvent);
                return true;
            }
            this.detector.onTouchEvent(motionEvent);
            if (this.velocityTracker == null) {
                // The tracker is obtained lazily for each gesture and recycled on lift or cancel.
                this.velocityTracker = VelocityTracker.obtain();
            }
            this.velocityTracker.addMovement(motionEvent);
            switch (motionEvent.getAction()) {
                // Down (ACTION_DOWN) stops any running fling and starts tracking the first
                // pointer.
                case 0:
                    cancelFling();
                    this.activePointerId = motionEvent.getPointerId(0);
                    break;
                case 1:
                    // A plain tap skips fling handling and cleanup.
                    if (!this.tapped) {
                        VelocityTracker tracker = this.velocityTracker;
                        // Velocities are in pixels per second, capped at the scaled maximum; their
                        // negated values go to startFling.
                        tracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                        int yVelocity = (int) tracker.getYVelocity(this.activePointerId);
                        int xVelocity = (int) tracker.getXVelocity(this.activePointerId);
                        if (Math.abs(yVelocity) > this.minFlingVelocity || Math.abs(xVelocity) > this.minFlingVelocity) {
                            if (!this.scrolled) {
                                // A fast lift counts as scrolled here only in mode 2.
                                this.scrolled = this.host.getMode() == 2;
                            }
                            if (!this.zoomed) {
                                // No fling starts while zoomed is set.
                                startFling(-xVelocity, -yVelocity);
                            }
                            handled = true;
                        }
                        this.focusX = -1;
                        this.focusY = -1;
                        this.activePointerId = -1;
                        if (this.velocityTracker != null) {
                            this.velocityTracker.recycle();
                            this.velocityTracker = null;
                        }
                        this.zoomToast.cancel();
                        // End actions: action 20 is always sent, and action 536870922 is sent
                        // except in mode 2 while presenting.
                        if (this.scrolled) {
                            this.scrolled = false;
                            if (this.host.getMode() == 0 && this.zoomed) {
                                this.host.getToken().getClass();
                            }
                            if (this.host.getMode() != 2) {
                                this.host.performAction(536870922, null);
                            } else if (!this.host.isPresenting()) {
                                this.host.performAction(536870922, null);
                            }
                            this.host.performAction(20, null);
                        }
                        // zoomed is cleared only outside mode 0.
                        if (this.host.getMode() != 0) {
                            this.zoomed = false;
                        }
                    }
                    this.tapped = false;
                    break;
                // Cancel (ACTION_CANCEL) drops tracking without any fling or end actions.
                case 3:
                    this.activePointerId = -1;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                        break;
                    }
                    break;
            }
            return handled;
        } catch (Exception e) {
            // Failures go to the host's error handler, and the result returned is whatever was
            // decided before the failure.
            this.host.getSystem().getErrorHandler().handleException(e, false);
            return handled;
        }
    }
}
