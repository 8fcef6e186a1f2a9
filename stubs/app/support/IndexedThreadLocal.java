// Stand-in for Lottie Utils' scratch ThreadLocals (their initial-value lambdas merged by R8 under one kind) under the
// app's name: kind 10 holds a PathMeasure, 13 a float[4], the others a Path.
package app.support;

import android.graphics.Path;
import android.graphics.PathMeasure;

public class IndexedThreadLocal extends ThreadLocal {
    private final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 10: return new PathMeasure();
            case 13: return new float[4];
            default: return new Path();
        }
    }
}
