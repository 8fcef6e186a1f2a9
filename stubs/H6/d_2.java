// Stand-in for Firebase concurrent (com.google.firebase:firebase-common, not served here): the scheduled Runnable wrapper
// under the app's R8 name H6.d_2. Nothing schedules it here; run() runs the task.
package H6;

public final class d_2 implements Runnable {
    public final f_2 a;
    public final Runnable b;
    public final B3.a_2 c;
    public final int d;

    public d_2(f_2 executor, Runnable task, B3.a_2 completer, int kind) {
        this.a = executor;
        this.b = task;
        this.c = completer;
        this.d = kind;
    }

    @Override
    public void run() {
        b.run();
    }
}
