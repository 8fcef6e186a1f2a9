// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for a task runner (Google datatransport, not served here): only the members
// that merged code names; the app never reaches them.
package tasks;

public class TaskRunner {
}
