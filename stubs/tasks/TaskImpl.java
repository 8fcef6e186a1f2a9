// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for the Task implementation (play-services-tasks internals): only the members
// that merged code names; never reached by the app.
package tasks;

public class TaskImpl {
    public TaskImpl addSuccessListener(Object executor, Object listener) {
        return this;
    }

    public TaskImpl addFailureListener(Object listener) {
        return this;
    }
}
