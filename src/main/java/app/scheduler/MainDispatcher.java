package app.scheduler;

import kotlinx.coroutines.CoroutineDispatcher;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for a
// kotlinx.coroutines dispatcher (the screens only keep it in an unused local).
public final class MainDispatcher {
    public final CoroutineDispatcher dispatcher;

    public MainDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
