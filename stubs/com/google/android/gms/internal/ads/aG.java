// Stand-in for a Google Mobile Ads internal class (not served here): one queued input-buffer
// request of the SDK's asynchronous MediaCodec enqueuer (index, size, crypto info, time, flags).
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class aG {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
    public long d;
    public int e;
}
