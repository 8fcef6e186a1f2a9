// Stand-in for a Google SDK internal Runnable (not served here) under the app's R8 name: the task the
// R8-merged RequestQueue posts to add an ad view; with no ad SDK it has nothing to add.
package K5;

public class p_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object view;

    public p_2(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
    }
}
