/*
 * Runs one nested call chain on SortOptionsDialog.class when the class loads and offers a shared
 * INSTANCE whose a() always throws.
 */
package app.util;

import com.google.android.gms.internal.ads.BB;

public final class BindingRule4 implements Z6.d_2 {
    public static final BindingRule4 INSTANCE = new BindingRule4();

    public BindingRule4() {
    }

    static {
        Class<SortOptionsDialog> kc = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc1 = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc2 = SortOptionsDialog.class;
        // Four r calls wrap TagValue(1), with g given 2, 3 and 4 between them, innermost first.
        A.e_2.w(A.e_2.r(SortOptionsDialog.class, A.e_2.g(A.e_2.r(kc2, A.e_2.g(A.e_2.r(kc1, A.e_2.g(A.e_2.r(kc, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw BB.k(value);
    }
}
