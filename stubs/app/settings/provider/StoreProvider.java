// Stand-in for PDFBox's COSObjectable as app.settings.SettingsStore implements it.
package app.settings.provider;

import app.settings.values.SettingsMap;

public interface StoreProvider {
    SettingsMap getStore();
}
