/*
 * On class load, passes r(SortOptionsDialog.class, TagValue(1)) to w; the shared INSTANCE's a()
 * ignores target and always throws.
 */
package app.util;

import com.google.android.gms.internal.ads.BB;

public final class BindingRule3 implements Z6.d_2 {
    public static final BindingRule3 INSTANCE = new BindingRule3();

    public BindingRule3() {
    }

    static {
        A.e_2.w(A.e_2.r(SortOptionsDialog.class, new TagValue(1)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw BB.k(value);
    }
}
