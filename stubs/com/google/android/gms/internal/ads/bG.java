// Stand-in for a Google Mobile Ads internal class (not served here): the SDK's asynchronous
// MediaCodec input-buffer enqueuer that com.example.filereader.system.ReaderHandler (mode 1)
// serves. a is the codec, d the slot for a pending error, e the flush condition; g is the shared
// pool of request objects and h the lock for secure queueing.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class bG {
    public static final ArrayDeque<aG> g = new ArrayDeque<>();
    public static final Object h = new Object();

    public final MediaCodec a;
    public final AtomicReference<RuntimeException> d = new AtomicReference<>();
    public final Condition e = new Condition();

    public bG(MediaCodec codec) {
        this.a = codec;
    }

    /** The flush condition; c() opens it. */
    public static final class Condition {
        private boolean open;

        public synchronized void c() {
            open = true;
            notifyAll();
        }
    }
}
