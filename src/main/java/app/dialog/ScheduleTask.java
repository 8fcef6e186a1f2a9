/*
 * Timer task that, on each run, schedules a fresh copy of itself after the stored interval and
 * then fires the callback, giving repeated ticks until the timer is cancelled.
 */
package app.dialog;

import app.timer.RepeatingTimer;

import com.example.filereader.system.Callback;

import java.util.Timer;
import java.util.TimerTask;

public final class ScheduleTask extends TimerTask {
    public final RepeatingTimer settings;

    public ScheduleTask(RepeatingTimer repeatingTimer) {
        this.settings = repeatingTimer;
    }

    @Override
    public final void run() {
        RepeatingTimer repeating = this.settings;
        // A new instance is needed because a TimerTask can be scheduled only once.
        try {
            ((Timer) repeating.timer).schedule(new ScheduleTask(repeating), repeating.interval);
            ((Callback) repeating.callback).onEvent();
        } catch (Exception e) {
        }
    }
}
