// Stand-in, under the R8 name (com.google.android.gms.internal.ads.sd; the SDK is not served here)
// that the app's page-thumbnail row binding was merged into: kind 16 is that binding (root z,
// thumbnail A, page number B, selection frame C; cacheWriter is the split screen's name for C).
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class sd implements androidx.viewbinding.ViewBinding {
    public final int y;
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;
    public final Object cacheWriter;

    public sd(int kind, ConstraintLayout root, View thumbnail, View pageNumber, ConstraintLayout selectionFrame) {
        this.y = kind;
        this.z = root;
        this.A = thumbnail;
        this.B = pageNumber;
        this.C = selectionFrame;
        this.cacheWriter = selectionFrame;
    }

    @Override
    public View getRoot() {
        return (View) z;
    }
}
