// Stand-in for a PDF array wrapper as app.settings.SettingsStore builds it.
package app.settings.sequence;

import app.settings.values.SettingList;

public class Sequence {
    public final SettingList list;

    public Sequence(SettingList list) {
        this.list = list;
    }
}
