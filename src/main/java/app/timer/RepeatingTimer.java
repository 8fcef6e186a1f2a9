package app.timer;

import com.example.filereader.system.Callback;

import java.util.Timer;

/**
 * Calls callback every interval milliseconds on timer's thread (each app.dialog.ScheduleTask run
 * schedules the next one).
 */
public final class RepeatingTimer {
    /** The java.util.Timer the runs are scheduled on. */
    public Object timer;
    public long interval;
    /** The com.example.filereader.system.Callback to call. */
    public Object callback;

    public RepeatingTimer(Callback callback, long interval) {
        this.timer = new Timer();
        this.interval = interval;
        this.callback = callback;
    }
}
