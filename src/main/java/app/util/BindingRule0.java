/*
 * Runs one call chain when the class loads and exposes a shared INSTANCE whose a() ignores target
 * and always throws.
 */
package app.util;

import com.google.android.gms.internal.ads.BB;

public final class BindingRule0 implements Z6.d_2 {
    public static final BindingRule0 INSTANCE = new BindingRule0();

    public BindingRule0() {
    }

    static {
        Class<SortOptionsDialog> kc = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc1 = SortOptionsDialog.class;
        // Innermost first: r(kc, TagValue(1)), g with 2, r(kc1), g with 3, then
        // r(SortOptionsDialog.class), whose result goes to w.
        A.e_2.w(A.e_2.r(SortOptionsDialog.class, A.e_2.g(A.e_2.r(kc1, A.e_2.g(A.e_2.r(kc, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw BB.k(value);
    }
}
