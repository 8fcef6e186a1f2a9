// Stand-in for a PDF array (COSArray) as app.settings.SettingsStore uses it.
package app.settings.values;

import java.util.ArrayList;
import java.util.List;

public class SettingList implements SettingValue {
    public final List<SettingValue> items = new ArrayList<>();

    public void add(SettingValue value) {
        items.add(value);
    }

    public float[] toFloatArray() {
        float[] result = new float[items.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((ByteSource) items.get(i)).floatValue();
        }
        return result;
    }
}
