// Stand-in for Firebase concurrent (com.google.firebase:firebase-common, not served here): the scheduled Callable wrapper
// under the app's R8 name H6.e_2. Nothing schedules it here; run() calls the task.
package H6;

import java.util.concurrent.Callable;

public final class e_2 implements Runnable {
    public final int a;
    public final f_2 b;
    public final Callable c;
    public final B3.a_2 d;

    public e_2(int kind, f_2 executor, Callable task, B3.a_2 completer) {
        this.a = kind;
        this.b = executor;
        this.c = task;
        this.d = completer;
    }

    @Override
    public void run() {
        try {
            c.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
