package coroutines;

import scheduling.SchedulerDispatcher;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlinx.coroutines.Dispatchers.Default.
public final class DispatcherHolder {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherHolder() {
    }
}
