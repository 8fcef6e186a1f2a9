// Stand-in for Firebase concurrent (com.google.firebase:firebase-common, not served here): DelegatingScheduledExecutorService
// under the app's R8 name H6.f_2; z is the scheduler it delegates to.
package H6;

import java.util.concurrent.ScheduledExecutorService;

public final class f_2 {
    public final ScheduledExecutorService z;

    public f_2(ScheduledExecutorService scheduler) {
        this.z = scheduler;
    }
}
