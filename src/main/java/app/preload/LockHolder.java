package app.preload;

/**
 * The companion object of a lazily created singleton: it only serves as the lock its double-checked
 * creation synchronizes on.
 */
public final class LockHolder {
}
