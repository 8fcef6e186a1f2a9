/*
 * Owns a fixed pool of four threads made by PoolThreadFactory, along with a volatile Handler field
 * and a lock object. It also builds Handlers whose messages are asynchronous on a given Looper.
 */
package app.threading2;

import app.compat.AsyncHandlers;
import app.concurrent.PoolThreadFactory;
import app.util.TaskRunner;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHelper extends TaskRunner {
    public volatile Handler handler;
    public final Object lock = new Object();
    /**
     * Each ThreadHelper creates its own pool. AppExecutors keeps a single instance, so the pool it
     * shares exists only once.
     */
    public final ExecutorService threadPool = Executors.newFixedThreadPool(4, new PoolThreadFactory());

    // Before API 28 the async Handler constructor is only reachable through reflection.
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
