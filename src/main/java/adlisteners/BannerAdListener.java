package adlisteners;

import kotlin.jvm.functions.Function1;

/** The banner listener (app.ads.BannerAdListener) under the name the result screen creates it by. */
public final class BannerAdListener extends app.ads.BannerAdListener {
    public BannerAdListener(Object first, Object second, Function1 callback, int kind) {
        super(first, second, callback, kind);
    }
}
