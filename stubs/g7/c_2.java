// Stand-in for Firebase Installations' FirebaseInstallations (not served here) under the app's R8 name: only the
// members b_2's registration run uses (c = the persisted-entry store, d = the entry checker).
package g7;

public abstract class c_2 {
    public static final Object m = new Object();
    public y6.f_2 a;
    public Store c;
    public Checker d;
    public final java.util.Set k = new java.util.HashSet();
    public String j_2;

    public abstract void a();

    public abstract h7.a_2 b(h7.a_2 entry) throws e_2;

    public abstract h7.a_2 h(h7.a_2 entry) throws e_2;

    public abstract void i(Exception e);

    public abstract void j(h7.a_2 entry);

    public interface Store {
        h7.a_2 v();

        void s(h7.a_2 entry);
    }

    public interface Checker {
        boolean a(h7.a_2 entry);
    }
}
