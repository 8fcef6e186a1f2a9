// Stand-in for Google Mobile Ads (not served here): MediaContent of a native ad (never served here).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    VideoController getVideoController();

    Drawable getMainImage();
}
