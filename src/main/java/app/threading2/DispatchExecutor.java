package app.threading2;

import java.util.concurrent.Executor;

/**
 * Dispatches tasks either to the shared four-thread pool or inline on the caller, chosen once by
 * mode at construction.
 */
public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    // Mode 0 hands the task to the shared thread pool; any other mode runs it on the calling thread.
    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                AppExecutors instance = AppExecutors.getInstance();
                // The pool belongs to the process-wide AppExecutors singleton, so every mode-0
                // executor queues work on the same four threads.
                instance.executorHelper.threadPool.execute(command);
                break;
            default:
                command.run();
                break;
        }
    }
}
