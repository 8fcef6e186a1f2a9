// Stand-in for Facebook Shimmer's config (served as com.facebook.shimmer.Shimmer, whose fields are package-private)
// under the app's name: only the fields the app's Shimmer pieces use, with Shimmer's defaults.
package app.shimmer;

public class ShimmerConfig {
    public int baseColor = 0x4CFFFFFF;
    public int highlightColor = 0xFFFFFFFF;
    public int startColor;
    public int endColor;
    public int shape;
    public int direction;
    public int fixedWidth;
    public int fixedHeight;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float tilt = 20f;
    public boolean autoStart = true;
    public boolean hasAlpha;
    public boolean translucent;
}
