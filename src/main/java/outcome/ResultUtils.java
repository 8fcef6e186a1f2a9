package outcome;

import kotlin.ResultKt;

// Thin facade (no behaviour of its own) under the name the decompiled coroutines use for
// kotlin.ResultKt.throwOnFailure.
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }
}
