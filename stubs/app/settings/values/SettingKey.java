// Stand-in for the PDF names (COSName W, S, D...) the R8-merged app.settings.SettingsStore keys its map by.
package app.settings.values;

public enum SettingKey {
    PATTERN_KEY, LABEL_KEY, SCALE_KEY, SEQUENCE_KEY
}
