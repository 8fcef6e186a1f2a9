// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for TaskExecutors (play-services-tasks internals): only the members
// that merged code names; never reached by the app.
package tasks;

public final class TaskThreads {
    public static final java.util.concurrent.Executor main = Runnable::run;

    private TaskThreads() {
    }
}
