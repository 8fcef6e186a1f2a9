// Stand-in for Firebase's settings SuccessContinuation (not served here), under the decompiled
// name MultiCallbackHandler and TaggedWrapper implement.
package tasks;

public interface TaskContinuation {
    PendingTask processData(Object obj);

    /** The whenAll continuation role app.core.TaggedWrapper overrides (merged). */
    default Object combineLists(TaskImpl task) {
        throw new UnsupportedOperationException();
    }
}
