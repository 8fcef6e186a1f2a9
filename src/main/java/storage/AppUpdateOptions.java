/*
 * An immutable value that holds one update-type int. equals and hashCode use only that field, and
 * toString also reports allowAssetPackDeletion as a fixed false.
 */
package storage;

public final class AppUpdateOptions {
    public final int appUpdateType;

    public AppUpdateOptions(int i) {
        this.appUpdateType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppUpdateOptions)) {
            return false;
        }
        AppUpdateOptions appUpdateOptions = (AppUpdateOptions) obj;
        return this.appUpdateType == appUpdateOptions.appUpdateType;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), matching the fixed false that toString shows. Equal
        // update types therefore always give equal hashes.
        return ((1000003 ^ this.appUpdateType) * 1000003) ^ 1237;
    }

    @Override
    public final String toString() {
        int i = this.appUpdateType;
        StringBuilder sb = new StringBuilder("AppUpdateOptions{appUpdateType=");
        sb.append(i);
        sb.append(", allowAssetPackDeletion=");
        sb.append(false);
        sb.append("}");
        return sb.toString();
    }
}
