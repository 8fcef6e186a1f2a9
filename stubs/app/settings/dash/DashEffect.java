// Stand-in for a line dash pattern (PDLineDashPattern) as app.settings.SettingsStore uses it.
package app.settings.dash;

public class DashEffect {
    public final float[] intervals;

    public DashEffect(float[] intervals) {
        this.intervals = intervals;
    }
}
