package app.coroutines;

import app.scheduler.MainDispatcher;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlinx.coroutines.Dispatchers.Main.
public final class DispatcherProvider {
    public static final MainDispatcher main = new MainDispatcher(kotlinx.coroutines.Dispatchers.getMain());

    private DispatcherProvider() {
    }
}
