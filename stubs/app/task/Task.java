// Stand-in for the play-services Task as the AppSet code merged into MultiHolderBinding sees it
// (R8-inlined internals, not served here): a finished task with its exception.
package app.task;

public class Task {
    public boolean canceled;
    public Exception exception;
    public Object result;

    public boolean isSuccessful() {
        return !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
