// Stand-in for a Firebase / Google SDK internal interface (not served here) under the app's R8 name:
// a supplier whose get() R8 named a (decompiled as a_4).
package B5;

public interface W_2 {
    Object a_4();
}
