// Stand-in for PDFBox's COSInteger constants (THREE, ONE) that app.settings.SettingsStore writes as defaults.
package app.settings.values;

public class Pattern extends FloatValue {
    public static final Pattern DASH = new Pattern(3);
    public static final Pattern DOT = new Pattern(1);

    public Pattern(float value) {
        super(value);
    }
}
