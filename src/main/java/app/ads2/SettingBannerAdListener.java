package app.ads2;

import D5.f7_2;

import L4.k;

import app.ui.actions2.y_2;

/**
 * Logs setting-screen banner events; load success and failure are also reported to the loader.
 */
public final class SettingBannerAdListener extends L4.c_2 {
    public final y_2 loader;

    public SettingBannerAdListener(y_2 loader) {
        this.loader = loader;
    }

    @Override // L4.c_2
    public final void b(k adError) {
        this.loader.h("LOAD_FAILED");
        f7_2.a("setting_lang_banner_failed", null);
    }

    /**
     * Show and click are only logged; the loader is not notified of them.
     */
    @Override // L4.c_2
    public final void g() {
        f7_2.a("setting_lang_banner_show", null);
    }

    @Override // L4.c_2
    public final void h() {
        this.loader.h("LOADED");
        f7_2.a("setting_lang_banner_load", null);
    }

    @Override // L4.c_2
    public final void y() {
        f7_2.a("setting_lang_banner_click", null);
    }
}
