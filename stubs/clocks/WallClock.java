// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for the wall clock (Google datatransport, not served here): only the members
// that merged code names; the app never reaches them.
package clocks;

public interface WallClock {
}
