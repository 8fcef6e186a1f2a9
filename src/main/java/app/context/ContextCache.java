/*
 * Holds an Android Context together with a string key, next to a static HashMap that every
 * instance shares.
 */
package app.context;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache {
  public final Context context;
  public final String key;
  public static final HashMap cache = new HashMap<>();
  
  public ContextCache(Context context, String key) {
    this.context = context;
    this.key = key;
  }
  
}
