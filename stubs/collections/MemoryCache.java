// Stand-in for the LruCache Lottie's LottieCompositionCache holds (served as androidx.collection.LruCache) under the app's name: extends it.
package collections;

public class MemoryCache extends androidx.collection.LruCache {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
