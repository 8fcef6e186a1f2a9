package app.state;

import app.nativeads.DocListingNativeAdManager;

/**
 * The listing and search screens' type for the listing native-ad manager's companion
 * (DocListingNativeAdManager.lock): lockInstance() gives the manager.
 */
public abstract class AdLock {
    public abstract DocListingNativeAdManager lockInstance();
}
