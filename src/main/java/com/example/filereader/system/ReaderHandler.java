/*
 * One Handler class serves four unrelated message routes; the constructor used picks the route and
 * records it in mode, and target holds the object that route works on. Mode 0 drives document
 * loading for a ReaderContext by posting follow-up Runnables to itself. Mode 1 forwards
 * buffer-queueing requests on a given looper, and mode 2 dispatches dialog button clicks and
 * dismissals. Mode 3 runs on the main looper and turns session updates into coroutine launches.
 * Each branch casts target to its own type, so target must match the constructor that was used.
 */
package com.example.filereader.system;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.ads.aG;
import com.google.android.gms.internal.ads.bG;
import com.google.android.gms.internal.ads.nt;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

import s7.N;

public final class ReaderHandler extends Handler
{
    public final int mode;
    public Object target;

    /**
     * Binds to the current thread's looper and leaves target null. Mode 2 reads target as a
     * WeakReference to a dialog, so target has to be assigned before button messages arrive.
     */
    public ReaderHandler() {
        this.mode = 2;
    }

    public ReaderHandler(bG enqueuer, Looper looper) {
        super(looper);

        this.mode = 1;
        this.target = enqueuer;
    }

    /**
     * Bound to the constructing thread's looper, so the tasks posted in mode 0 run on that same
     * thread after the current message has finished.
     */
    public ReaderHandler(ReaderContext reader) {
        this.mode = 0;
        this.target = reader;
    }

    public ReaderHandler(CoroutineContext context) {
        super(Looper.getMainLooper());

        this.mode = 3;
        this.target = context;
    }

    @Override
    public final void handleMessage(Message message)
    {

        switch (this.mode) {
            case 0: {
                ReaderContext reader = (ReaderContext) this.target;
                // Once the back key has aborted loading (see ReaderKeyListener), every later
                // message is dropped, including results and progress updates.
                if (reader.aborted)
                    break;

                // Work is posted rather than done inline, so it runs after handleMessage returns;
                // that is why ReaderMessageTask captures message.obj when it is built. Codes: 0
                // result, 1 failure, 2 open the loading dialog, 3 close the reader, 4 register the
                // Reader that the back key will abort.
                switch (message.what) {
                    case 0:
                        post(new ReaderMessageTask(this, message, 0));
                        break;
                    case 1:
                        post(new ReaderMessageTask(this, message, 1));
                        break;
                    case 2:
                        reader.activity.getClass();
                        post(new ProgressShowTask(this, 0));
                        break;
                    case 3:
                        post(new ProgressShowTask(this, 1));
                        break;
                    case 4:
                        reader.reader = (Reader) message.obj;
                        break;
                }
                return;
            }
            case 1: {
                bG enqueuer = (bG) this.target;
                // Stays null in the code-3 and settings branches, so only frame-data messages are
                // returned to the shared deque at the end.
                aG framedata = null;
                switch (message.what) {
                    case 1: {
                        framedata = (aG) message.obj;
                        int index = framedata.a;
                        int size = framedata.b;
                        long presentationTimeUs = framedata.d;
                        int flags = framedata.e;
                        try {
                            // A RuntimeException from the call goes to nt.j together with
                            // enqueuer.d instead of propagating, so the looper thread keeps
                            // running.
                            enqueuer.a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            nt.j(enqueuer.d, e);
                        }
                        break;
                    }
                    case 2: {
                        framedata = (aG) message.obj;
                        int index = framedata.a;
                        MediaCodec.CryptoInfo cryptoInfo = framedata.c;
                        long presentationTimeUs = framedata.d;
                        int flags = framedata.e;
                        try {
                            // Held on the static lock bG.h, so this call is serialized with any
                            // other code that synchronizes on the same object.
                            synchronized (bG.h)
                            {
                                enqueuer.a.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            nt.j(enqueuer.d, e);
                        }
                        break;
                    }
                    case 3:
                        enqueuer.e.c();
                        break;
                    case 4: {
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            enqueuer.a.setParameters(bundle);
                        } catch (RuntimeException e) {
                            nt.j(enqueuer.d, e);
                        }
                        break;
                    }
                    default:
                        // An unknown code is not thrown here; an IllegalStateException carrying
                        // the code goes down the same nt.j path as call failures.
                        nt.j(enqueuer.d, new IllegalStateException(String.valueOf(message.what)));
                        break;
                }
                // The message object is added back to the static deque bG.g under that deque's own
                // lock, even when the call failed.
                if (framedata != null) {
                    ArrayDeque queue = bG.g;
                    synchronized (queue)
                    {
                        queue.add(framedata);
                    }
                }
                return;
            }
            case 2:
                switch (message.what) {
                    // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                    // BUTTON_NEUTRAL. The listener in obj receives the dialog through the weak
                    // reference, which yields null once the dialog has been collected.
                    case -1:
                    case -2:
                    case -3:
                        ((DialogInterface.OnClickListener) message.obj)
                                .onClick((DialogInterface) ((WeakReference) this.target).get(),
                                        message.what);
                        break;
                    // Code 1 carries the dialog itself in obj and dismisses it.
                    case 1:
                        ((DialogInterface) message.obj).dismiss();
                        break;
                }
                break;
            default:
                // Only code 3 is a session update. Its text is read from the "SessionUpdateExtra"
                // string and falls back to an empty update when the bundle or key is missing; it
                // is then handed to a new coroutine in a scope built from the stored context.
                if (message.what == 3) {
                    BaseBundle data = message.getData();
                    String update;
                    if (data == null || (update = data.getString("SessionUpdateExtra")) == null) {
                        update = "";
                    }
                    Log.d("SessionLifecycleClient", "Session update received: ".concat(update));
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) this.target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new N(update, null));
                    break;
                }
                // Any other code is logged as unexpected and passed to the base Handler, whose
                // handleMessage does nothing.
                Log.w("SessionLifecycleClient",
                        "Received unexpected event from the SessionLifecycleService: " + message);
                super.handleMessage(message);
                break;
        }
    }
}
