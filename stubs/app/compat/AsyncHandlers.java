// Stand-in for androidx.arch.core's DefaultTaskExecutor.Api28Impl under the name the R8-merged
// app.threading2.ThreadHelper uses: an async Handler on API 28+.
package app.compat;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
