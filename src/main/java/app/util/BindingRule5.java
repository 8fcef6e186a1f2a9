/*
 * Runs a two-level r and g chain on SortOptionsDialog.class when the class loads; the shared
 * INSTANCE's a() ignores target and always throws.
 */
package app.util;

import com.google.android.gms.internal.ads.BB;

public final class BindingRule5 implements Z6.d_2 {
    public static final BindingRule5 INSTANCE = new BindingRule5();

    public BindingRule5() {
    }

    static {
        Class<SortOptionsDialog> kc = SortOptionsDialog.class;
        A.e_2.w(A.e_2.r(SortOptionsDialog.class, A.e_2.g(A.e_2.r(kc, new TagValue(1)), 2)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw BB.k(value);
    }
}
