package app.coroutine.dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlinx.coroutines.Dispatchers.Main.
public final class MainDispatcher {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcher() {
    }
}
