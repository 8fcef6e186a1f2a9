/*
 * Keeps one process-wide instance, created lazily by double-checked locking on a volatile field.
 * Its ThreadHelper owns the thread pool to which backgroundExecutor forwards tasks.
 */
package app.threading2;

import app.util.TaskRunner;

public final class AppExecutors extends TaskRunner {
    public static volatile AppExecutors instance;
    public static final DispatchExecutor backgroundExecutor = new DispatchExecutor(0);
    public final ThreadHelper executorHelper;

    public AppExecutors() {
        this.executorHelper = new ThreadHelper();
    }

    public static AppExecutors getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppExecutors.class) {
            if (instance == null) {
                instance = new AppExecutors();
            }
        }
        return instance;
    }
}
