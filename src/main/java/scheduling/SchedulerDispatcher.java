package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for a
// kotlinx.coroutines dispatcher (the screens only keep it in an unused local).
public final class SchedulerDispatcher {
    public final CoroutineDispatcher dispatcher;

    public SchedulerDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
