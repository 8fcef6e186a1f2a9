// Stand-in for Tasks.forResult of the Firebase settings code in MultiCallbackHandler (not served
// here).
package util;

import tasks.PendingTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static PendingTask completedTask(Object result) {
        return new PendingTask(result);
    }
}
