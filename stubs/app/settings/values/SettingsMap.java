// Stand-in for a PDF dictionary (COSDictionary) as app.settings.SettingsStore uses it.
package app.settings.values;

import java.util.HashMap;
import java.util.Map;

public class SettingsMap {
    private final Map<SettingKey, Object> entries = new HashMap<>();

    public SettingValue get(SettingKey key) {
        return (SettingValue) entries.get(key);
    }

    public void put(SettingKey key, SettingValue value) {
        entries.put(key, value);
    }

    /**
     * Non-string values throw ClassCastException here; PDFBox's getString gives null.
     */
    public String getString(SettingKey key) {
        return (String) entries.get(key);
    }

    public void putString(SettingKey key, String value) {
        entries.put(key, value);
    }
}
