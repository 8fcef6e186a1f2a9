// Stand-in for Firebase Common's FirebaseCommonRegistrar (not served here): only its safeValue helper,
// under the R8 name a that the merged user-agent code calls.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Makes a value safe for the user-agent string: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
