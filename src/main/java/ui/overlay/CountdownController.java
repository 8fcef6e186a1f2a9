/*
 * Tracks a countdown that can be paused and resumed. Pausing cancels the current timer and keeps
 * the last remaining time it reported; resuming starts a new timer from that time. Each method
 * acts only from its matching state, so repeated pauses or repeated resumes do nothing.
 */
package ui.overlay;

public final class CountdownController {
    public TickCountDownTimer timer;
    public boolean running;
    public long remainingMillis;
    public boolean paused;

    public final void pause() {
        if (this.running) {
            this.paused = true;
            this.running = false;
            TickCountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    public final void resume(TickListener listener) {
        if (this.paused) {
            this.paused = false;
            this.running = true;
            TickCountDownTimer countDownTimer = new TickCountDownTimer(this.remainingMillis, this, (TickListener) listener);
            this.timer = countDownTimer;
            countDownTimer.start();
        }
    }
}
