// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// ConfigCacheClient under the app's R8 name o7.b_2 (c = the cached container task, c() = the cached
// container, or null when nothing is cached - always so here).
package o7;

import com.google.android.gms.tasks.Task;

public final class b_2 {
    public Task c;

    public c_2 c() {
        Task cached = c;
        return cached != null && cached.isComplete() && cached.isSuccessful() ? (c_2) cached.getResult() : null;
    }
}
