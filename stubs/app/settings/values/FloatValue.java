// Stand-in for a PDF real number (COSFloat) as app.settings.SettingsStore stores it.
package app.settings.values;

public class FloatValue implements ByteSource {
    private final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public float floatValue() {
        return value;
    }
}
