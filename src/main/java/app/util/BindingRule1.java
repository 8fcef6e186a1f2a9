/*
 * Runs one deeply nested call chain once when the class loads, then serves a shared INSTANCE whose
 * a() ignores target and always ends by throwing.
 */
package app.util;

import com.google.android.gms.internal.ads.BB;

public final class BindingRule1 implements Z6.d_2 {
    public static final BindingRule1 INSTANCE = new BindingRule1();

    public BindingRule1() {
    }

    static {
        // All nine locals hold the same Class object, SortOptionsDialog.class, and are used only
        // in the chain below.
        Class<SortOptionsDialog> kc = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc1 = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc2 = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc3 = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc4 = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc5 = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc6 = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc7 = SortOptionsDialog.class;
        Class<SortOptionsDialog> kc8 = SortOptionsDialog.class;
        // Read from the inside out: r(kc, TagValue(1)), then g with 2, r(kc1), g with 3, and so on
        // up to g with 10. That makes ten r calls and nine g calls before the result reaches w.
        A.e_2.w(A.e_2.r(SortOptionsDialog.class,
                A.e_2.g(A.e_2.r(kc8,
                A.e_2.g(A.e_2.r(kc7,
                A.e_2.g(A.e_2.r(kc6,
                A.e_2.g(A.e_2.r(kc5,
                A.e_2.g(A.e_2.r(kc4,
                A.e_2.g(A.e_2.r(kc3,
                A.e_2.g(A.e_2.r(kc2, A.e_2.g(A.e_2.r(kc1, A.e_2.g(A.e_2.r(kc, new TagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
                9)), 10)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw BB.k(value);
    }
}
