// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for WebViewFeatureInternal (same package as TaggedWrapper, no import) (androidx.webkit internals): only the members
// that merged code names; never reached by the app.
package app.core;

public final class WebFeatures {
    public static final class Feature {
        /** No WebView provider features are reported here. */
        public boolean isSupported() {
            return false;
        }
    }

    public static final Feature arrayBufferFeature = new Feature();

    private WebFeatures() {
    }
}
