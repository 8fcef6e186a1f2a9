/*
 * Countdown timer that ticks once per second and writes each remaining time back into its owning
 * controller, so a later resume restarts from that time. It forwards each tick to the listener and
 * marks the owner not running when it finishes.
 */
package ui.overlay;

import android.os.CountDownTimer;

import app.reader2.BaseActivity;

public final class TickCountDownTimer extends CountDownTimer {

    public final CountdownController owner;
    public final BaseActivity listener;

    public TickCountDownTimer(long millisInFuture,
                              CountdownController owner,
                              TickListener tickListener) {
        super(millisInFuture, 1000L);
        this.owner = owner;
        this.listener = (BaseActivity) tickListener;
    }

    @Override
    public final void onFinish() {
        this.owner.running = false;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.owner.remainingMillis = millisUntilFinished;
        ((TickListener) this.listener).onTick(millisUntilFinished);
    }
}
