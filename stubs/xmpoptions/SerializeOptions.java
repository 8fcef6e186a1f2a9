// Stand-in for Adobe XMP Core's SerializeOptions (bundled with iText 5, not used here) under the name the
// XMP step copied into app.core.TaggedWrapper uses; the repo's options.DocumentOptions is the XMP core's
// copy of the same class (maxWidth = padding). Only the member the copied code sets.
package xmpoptions;

public class SerializeOptions {
    public int padding = 2048;
}
