/*
 * Lazily creates the shared state object for each ad slot and returns it. Each getter uses
 * double-checked locking: it checks the static field, locks on this provider, checks again, then
 * builds, initialises and publishes the object. Concurrent first calls through the same provider
 * therefore create it once. The objects live in static fields of AdState, AdManager and
 * SplashAdManager rather than in the provider, so once one exists, every provider returns that
 * same object for its slot.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;

public final class AdStateProvider {

    public AdState getCreateState() {
        AdState createState;
        if (AdState.createState == null) {
            synchronized (this) {
                if (AdState.createState == null) {
                    createState = new AdState();
                    createState.isLoading = Boolean.FALSE;
                    createState.pendingCount = 1;
                    createState.sessionRequests = 1;
                    AdState.createState = createState;
                }
            }
        }
        // Reads the static field rather than the local, because the local stays unset when another
        // thread created the object first.
        createState = AdState.createState;
        Intrinsics.checkNotNull(createState);
        return createState;
    }

    /**
     * Both counters start at 1. Under the default config the first loadAd therefore passes the
     * skip gate, since 1 is not below 1, and the session gate, since 1 is not above 3.
     */
    public AdManager getLockState() {
        AdManager lockAdManager;
        if (AdManager.lockAdManager == null) {
            synchronized (this) {
                if (AdManager.lockAdManager == null) {
                    lockAdManager = new AdManager();
                    lockAdManager.isLoading = Boolean.FALSE;
                    lockAdManager.pendingCount = 1;
                    lockAdManager.sessionRequests = 1;
                    AdManager.lockAdManager = lockAdManager;
                }
            }
        }
        lockAdManager = AdManager.lockAdManager;
        Intrinsics.checkNotNull(lockAdManager);
        return lockAdManager;
    }

    /**
     * The splash state has no counters; it only starts with isShowing false.
     */
    public SplashAdManager getFlagState() {
        SplashAdManager instance;
        if (SplashAdManager.instance == null) {
            synchronized (this) {
                if (SplashAdManager.instance == null) {
                    instance = new SplashAdManager();
                    instance.isShowing = Boolean.FALSE;
                    SplashAdManager.instance = instance;
                }
            }
        }
        instance = SplashAdManager.instance;
        Intrinsics.checkNotNull(instance);
        return instance;
    }

    /**
     * ShowMergeInterstitialFlow reads this same object through AdState.providerTwo to log whether
     * an ad is held.
     */
    public AdState getMergeState() {
        AdState mergeState;
        if (AdState.mergeState == null) {
            synchronized (this) {
                if (AdState.mergeState == null) {
                    mergeState = new AdState();
                    mergeState.isLoading = Boolean.FALSE;
                    mergeState.pendingCount = 1;
                    mergeState.sessionRequests = 1;
                    AdState.mergeState = mergeState;
                }
            }
        }
        mergeState = AdState.mergeState;
        Intrinsics.checkNotNull(mergeState);
        return mergeState;
    }

    public AdManager getReaderBackState() {
        AdManager readerBackAdManager;
        if (AdManager.readerBackAdManager == null) {
            synchronized (this) {
                if (AdManager.readerBackAdManager == null) {
                    readerBackAdManager = new AdManager();
                    readerBackAdManager.isLoading = Boolean.FALSE;
                    readerBackAdManager.pendingCount = 1;
                    readerBackAdManager.sessionRequests = 1;
                    AdManager.readerBackAdManager = readerBackAdManager;
                }
            }
        }
        readerBackAdManager = AdManager.readerBackAdManager;
        Intrinsics.checkNotNull(readerBackAdManager);
        return readerBackAdManager;
    }

    /**
     * The reader screen's name for {@link #getReaderBackState()}: what it reads from
     * AdManager.backupProvider.
     */
    public AdManager getValue() {
        return getReaderBackState();
    }

    /**
     * Follows the same pattern and starting values as the other AdManager slots; only the static
     * field differs.
     */
    public AdManager getSplitState() {
        AdManager splitAdManager;
        if (AdManager.splitAdManager == null) {
            synchronized (this) {
                if (AdManager.splitAdManager == null) {
                    splitAdManager = new AdManager();
                    splitAdManager.isLoading = Boolean.FALSE;
                    splitAdManager.pendingCount = 1;
                    splitAdManager.sessionRequests = 1;
                    AdManager.splitAdManager = splitAdManager;
                }
            }
        }
        splitAdManager = AdManager.splitAdManager;
        Intrinsics.checkNotNull(splitAdManager);
        return splitAdManager;
    }

    public AdManager getUnlockState() {
        AdManager unlockAdManager;
        if (AdManager.unlockAdManager == null) {
            synchronized (this) {
                if (AdManager.unlockAdManager == null) {
                    unlockAdManager = new AdManager();
                    unlockAdManager.isLoading = Boolean.FALSE;
                    unlockAdManager.pendingCount = 1;
                    unlockAdManager.sessionRequests = 1;
                    AdManager.unlockAdManager = unlockAdManager;
                }
            }
        }
        unlockAdManager = AdManager.unlockAdManager;
        Intrinsics.checkNotNull(unlockAdManager);
        return unlockAdManager;
    }
}
