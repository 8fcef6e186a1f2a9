package app.holders;

import app.nativeads.DocListingNativeAdManager;

/**
 * The listing screen's handle on the shared listing native-ad manager
 * (DocListingNativeAdManager.holder): get() is DocListingNativeAdManager's instance.
 */
public final class NativeAdHolder {
    public DocListingNativeAdManager get() {
        return DocListingNativeAdManager.Companion.getInstance();
    }
}
