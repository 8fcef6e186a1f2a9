package app.util;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use { } ending: closes the resource, adding a close failure to the pending one. */
public final class CloseableUtil {

    private CloseableUtil() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void close(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }
}
