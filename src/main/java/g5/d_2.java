/*
 * Holds one static j5.d_2 built from 1L and "app_set_id", and an array containing that same
 * instance.
 */
package g5;

public abstract class d_2 {

    public static final j5.d_2 a = new j5.d_2(1L, "app_set_id");

    /**
     * Declared after a, so static initialisation has already set a and the array never holds null.
     */
    public static final j5.d_2[] b = {d_2.a};
}
