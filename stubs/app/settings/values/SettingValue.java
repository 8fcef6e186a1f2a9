// Stand-in for a PDF object (COSBase) as app.settings.SettingsStore stores it.
package app.settings.values;

public interface SettingValue {
}
