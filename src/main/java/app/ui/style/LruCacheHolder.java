/*
 * Provides one shared holder, created at class load, wrapping a MemoryCache built with 20.
 */
package app.ui.style;

import collections.MemoryCache;

public final class LruCacheHolder {

    public static final LruCacheHolder shared = new LruCacheHolder();
    public final MemoryCache cache;

    public LruCacheHolder() {
        this.cache = new MemoryCache(20);
    }
}
