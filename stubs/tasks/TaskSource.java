// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a TaskCompletionSource (play-services-tasks internals): only the members
// that merged code names; never reached by the app.
package tasks;

public class TaskSource {
    public final TaskImpl task = new TaskImpl();
}
