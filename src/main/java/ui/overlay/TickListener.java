/*
 * Callback that receives the milliseconds left on each countdown tick.
 */
package ui.overlay;

public interface TickListener {
    void onTick(long millisUntilFinished);
}
