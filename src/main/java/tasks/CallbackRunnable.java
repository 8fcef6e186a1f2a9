/*
 * A Runnable that delivers its stored ResultData to its ResultHandler when run. The mode is kept,
 * but both branches of the switch make the same handle call.
 */
package tasks;

import handlers.ResultHandler;

import results.ResultData;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final ResultHandler target;
    public final ResultData argument;

    public CallbackRunnable(ResultHandler target, ResultData argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.handle(argument);
                break;
            default:
                target.handle(argument);
                break;
        }

    }
}
