package pool;

import app.nativeads.NativeAdHolder;

/**
 * The language screen's type for its native-ad holder companion (NativeAdHolder.cacheLock): get()
 * gives the holder.
 */
public abstract class ObjectPool {
    public abstract NativeAdHolder get();
}
