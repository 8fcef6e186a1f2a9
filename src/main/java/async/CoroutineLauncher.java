package async;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlinx.coroutines' launch: the block runs in a new main-thread scope.
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(Function2 block) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
