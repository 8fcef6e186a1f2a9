// Stand-in for the Firebase settings task type (a Task, not served here) that
// MultiCallbackHandler.processData returns.
package tasks;

public class PendingTask {
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }
}
