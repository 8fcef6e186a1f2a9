// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// ConfigFetchHandler under the app's R8 name o7.e_2 (g = metadata, b = fetch if the cache expired).
// There is no backend here, so a fetch fails.
package o7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class e_2 {
    public final h_2 g;

    public e_2(h_2 metadata) {
        this.g = metadata;
    }

    public Task b(Task cachedTask, long minimumFetchIntervalSeconds, HashMap customHeaders) {
        return Tasks.forException(new n7.e_2("Firebase Remote Config is not served here"));
    }
}
