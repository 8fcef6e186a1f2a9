// Stand-in for a PDF number (COSNumber) as app.settings.SettingsStore reads it.
package app.settings.values;

public interface ByteSource extends SettingValue {
    float floatValue();
}
