/*
 * Presents a SettingsMap as typed getters and setters for a dash pattern, a label, a scale and a
 * sequence. The pattern and sequence getters write a default list into the map when their key is
 * absent, so a first read changes the store. The label and scale getters fall back to constants
 * without writing. Each setter writes under the same SettingKey that its matching getter reads, so
 * values round-trip through one shared map.
 */
package app.settings;

import app.settings.values.ByteSource;
import app.settings.values.FloatValue;
import app.settings.values.Pattern;
import app.settings.values.SettingKey;
import app.settings.values.SettingList;
import app.settings.values.SettingValue;
import app.settings.values.SettingsMap;

import app.settings.provider.StoreProvider;

import app.settings.sequence.Sequence;

import app.settings.dash.DashEffect;

public class SettingsStore implements StoreProvider {
  private final SettingsMap store;
  
  public static final String DEFAULT_KEY_S = "S";
  public static final String DEFAULT_KEY_D = "D";
  
  public SettingsStore() {
    this(new SettingsMap());
  }
  
  /**
   * The given map is stored as is, so any other holder of the same map sees every write made here.
   */
  public SettingsStore(SettingsMap store) {
    this.store = store;
  }
  
  @Override
  public SettingsMap getStore() {
    return store;
  }
  
  public DashEffect getDashEffect() {
    SettingKey key = SettingKey.PATTERN_KEY;
    SettingList pattern = (SettingList) store.get(key);
    // When the key is absent, a list of three Pattern.DASH entries is stored, so later reads find
    // it instead of rebuilding it.
    if (pattern == null) {
      pattern = new SettingList();
      Pattern defaultPattern = Pattern.DASH;
      pattern.add(defaultPattern);
      pattern.add(defaultPattern);
      pattern.add(defaultPattern);
      
      store.put(key, pattern);
    }
    // The list is converted to a float array on every call, so each call returns a new DashEffect.
    return new DashEffect(pattern.toFloatArray());
  }
  
  public String getLabel() {
    String label = store.getString(SettingKey.LABEL_KEY);
    return label != null ? label : DEFAULT_KEY_S;
  }
  
  public float getScale() {
    SettingValue scale = store.get(SettingKey.SCALE_KEY);
    // Any value that is not a ByteSource, including a missing one, gives the neutral scale 1.0.
    if (scale instanceof ByteSource) {
      ByteSource floatValue = (ByteSource) scale;
      return floatValue.floatValue();
    }
    return 1.0f;
  }
  
  public Sequence getSequence() {
    SettingKey key = SettingKey.SEQUENCE_KEY;
    SettingList sequence = (SettingList) store.get(key);
    if (sequence == null) {
      sequence = new SettingList();
      sequence.add(Pattern.DOT);
      
      store.put(key, sequence);
    }
    SettingList clonedSequence = new SettingList();
    clonedSequence.add(sequence);
  
    return new Sequence(clonedSequence);
  }
  
  public void setPattern(DashEffect value) {
    SettingList rhs;
    
    if (value != null) {
      rhs = new SettingList();
      rhs.items.clear();
      // Each interval becomes one FloatValue, in the same order as the effect's array.
      for (float f : value.intervals) {
        rhs.add(new FloatValue(f));
      }
    } else {
      rhs = null;
    }
    
    store.put(SettingKey.PATTERN_KEY, rhs);
  }
  
  public void setLabel(String label) {
    store.putString(SettingKey.LABEL_KEY, label);
  }
  
  public void setScale(float scale) {
    SettingsMap map = store;
    SettingKey key = SettingKey.SCALE_KEY;
    map.put(key, new FloatValue(scale));
  }
  
  public void setSequence(SettingList value) {
    if (value == null) {
      value = null;
    }
    store.put(SettingKey.SEQUENCE_KEY, value);
  }
}
