// Stand-in for the thread factory of androidx.arch.core's DefaultTaskExecutor under the name the R8-merged
// app.threading2.ThreadHelper uses: makes a plain thread for each task.
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
