/*
 * Default post casts the implementer and forwards the runnable to execute.
 */
package app.threading;

import Z0.n_2;

import a1.g_2;

public interface RunnableExecutor {
    default void post(Runnable runnable) {
        ((g_2) ((n_2) this).y).execute(runnable);
    }
}
