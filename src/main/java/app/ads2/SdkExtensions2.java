/*
 * Returns the platform SDK extension version for the id 1_000_000.
 */
package app.ads2;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensions2 {
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1_000_000);
    }
}
