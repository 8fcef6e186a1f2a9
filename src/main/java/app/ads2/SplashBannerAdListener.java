package app.ads2;

import D5.f7_2;

import L4.k;

/**
 * Splash counterpart of SettingBannerAdListener that only logs; no loader receives load results.
 */
public final class SplashBannerAdListener extends L4.c_2 {
    @Override // L4.c_2
    public final void b(k adError) {
        f7_2.a("splash_lang_banner_failed", null);
    }

    @Override // L4.c_2
    public final void g() {
        f7_2.a("splash_lang_banner_show", null);
    }

    @Override // L4.c_2
    public final void h() {
        f7_2.a("splash_lang_banner_load", null);
    }

    @Override // L4.c_2
    public final void y() {
        f7_2.a("splash_lang_banner_click", null);
    }
}
