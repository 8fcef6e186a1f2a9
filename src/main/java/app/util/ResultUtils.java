package app.util;

import kotlin.ResultKt;

/** Start of every coroutine step: rethrows the failure a resumed coroutine was given. */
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
