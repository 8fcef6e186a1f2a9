package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlinx.coroutines' launch / CoroutineScope(context); see app.coroutine.CoroutineLauncher.
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultsMask) {
        return app.coroutine.CoroutineLauncher.launch(scope, context, start, block, defaultsMask);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return app.coroutine.CoroutineLauncher.createScope(context);
    }
}
