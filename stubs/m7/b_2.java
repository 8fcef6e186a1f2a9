// Stand-in for Firebase platform info (com.google.firebase:firebase-common, not served here): the user-agent version
// extractors (LibraryVersionComponent.VersionExtractor lambdas, merged by R8); y picks what is read:
// 16 targetSdkVersion, 17 minSdkVersion, 18 device type, else the installer.
package m7;

public final class b_2 {
    public final int y;

    public b_2(int kind) {
        this.y = kind;
    }
}
