// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for CreationContextFactory (Google datatransport, not served here): only the members
// that merged code names; the app never reaches them.
package clocks;

import android.content.Context;

public class ClockContextFactory {
    public final WallClock wallClock;
    public final MonotonicClock monotonicClock;
    public final Context context;

    public ClockContextFactory(WallClock wallClock, MonotonicClock monotonicClock, Context context) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.context = context;
    }
}
