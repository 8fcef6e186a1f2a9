// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for a job token (Google datatransport, not served here): only the members
// that merged code names; the app never reaches them.
package work;

public class JobToken {
}
