// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for Remote Config's ConfigRealtimeHandler; never connects (Firebase internals, not served here): only the members
// that merged code names; the app never reaches them.
package config;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class RealtimeHandler {
    public final Set listeners;

    public RealtimeHandler(apps.CoreApp app, identity.InstallationsApi installations, FetchHandler fetchHandler, CacheClient activatedCache, Context context, Set listeners, MetadataClient metadataClient, ScheduledExecutorService executor) {
        this.listeners = listeners;
    }
}
