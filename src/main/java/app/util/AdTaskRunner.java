/*
 * Gives one class many roles, each chosen by the kind fixed at construction, with that role's
 * objects kept in five untyped slots: target, source, state, cache and holder. The roles shown
 * include view-binding holders, a recent and favorite file history saved as JSON in
 * SharedPreferences, bookkeeping for threads that render page bitmaps, success and failure
 * callbacks for several ad loaders, a service client that hands one config object over a blocking
 * queue, a cue builder over a timed region tree, and a lazy ViewModel lookup. Each method casts
 * the slots to its own role's types, so it works only on an instance from the matching
 * constructor.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.webkit.WebViewFeature;

import app.cache.BitmapCache;
import app.dialogs.ActionCallback;
import app.json.JsonConverter;

import com.example.filereader.R;
import com.example.filereader.common.FileData;
import com.example.filereader.common.OpenAndFavoriteFilesHistory$loadFavoriteFilesData$type$1;
import com.example.filereader.common.OpenAndFavoriteFilesHistory$loadOpenFilesData$type$1;
import com.example.filereader.fc.pdf.PDFLib;
import com.example.filereader.system.ReaderContext;
import com.google.android.gms.internal.ads.Ad;
import com.google.android.gms.internal.ads.Af;
import com.google.android.gms.internal.ads.Ai;
import com.google.android.gms.internal.ads.As;
import com.google.android.gms.internal.ads.At;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Bf;
import com.google.android.gms.internal.ads.Bs;
import com.google.android.gms.internal.ads.CC;
import com.google.android.gms.internal.ads.Cq;
import com.google.android.gms.internal.ads.Cs;
import com.google.android.gms.internal.ads.Do;
import com.google.android.gms.internal.ads.Ef;
import com.google.android.gms.internal.ads.Eq;
import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.Et;
import com.google.android.gms.internal.ads.Fq;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.Hd;
import com.google.android.gms.internal.ads.Hf;
import com.google.android.gms.internal.ads.Ir;
import com.google.android.gms.internal.ads.Jf;
import com.google.android.gms.internal.ads.Jo;
import com.google.android.gms.internal.ads.KB;
import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.Kh;
import com.google.android.gms.internal.ads.Kq;
import com.google.android.gms.internal.ads.Kr;
import com.google.android.gms.internal.ads.Lr;
import com.google.android.gms.internal.ads.MB;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Mr;
import com.google.android.gms.internal.ads.Ns;
import com.google.android.gms.internal.ads.Oi;
import com.google.android.gms.internal.ads.Os;
import com.google.android.gms.internal.ads.Qq;
import com.google.android.gms.internal.ads.R7_2;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.Sj;
import com.google.android.gms.internal.ads.Sk;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.T8_2;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.UB;
import com.google.android.gms.internal.ads.Uw;
import com.google.android.gms.internal.ads.V7_2;
import com.google.android.gms.internal.ads.Vt;
import com.google.android.gms.internal.ads.W8_2;
import com.google.android.gms.internal.ads.X8_2;
import com.google.android.gms.internal.ads.Xg;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.Y8_2;
import com.google.android.gms.internal.ads.Yw;
import com.google.android.gms.internal.ads.ZB;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jH;
import com.google.android.gms.internal.ads.mC;
import com.google.android.gms.internal.ads.mo;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.ads.rh;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.w9;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.yt;
import com.google.android.gms.internal.ads.zq;
import com.google.android.gms.internal.ads.zt;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every interface method reads the slots as one role's types. J and a treat source as the sorted
 * long[] built by the kind 6 constructor. T, W and Y use the queue, handler thread and client
 * created by the kind 17 constructor. b and v switch on kind and send every kind other than 5, 12,
 * 13 and 14 to their default branch.
 */
public final class AdTaskRunner implements C4.b_2, Uw, com.google.android.gms.internal.ads.e2_2, Q4.d_2, n5.b_2, n5.c_2, androidx.viewbinding.ViewBinding {
    // Selects which of the merged behaviours this instance provides.
    public final int kind;

    /**
     * Role-specific slot: the SharedPreferences for kind 28, the ReaderContext in the render
     * bookkeeping, the service client for kind 17, the region tree for kind 6, the lock object for
     * kind 8 and the root view for the view bindings.
     */
    public Object target;

    /**
     * Role-specific slot: the sorted time array for kind 6, the favorites scratch list for kind
     * 28, the first request string for kind 17, the application context for kind 8 and the list of
     * pending render threads.
     */
    public Object source;

    /**
     * Role-specific slot: the recent-files scratch list for kind 28, the path-to-thread map in the
     * render bookkeeping, the unmodifiable style map for kind 6, the second request string for
     * kind 17, the lazily opened flag preferences for kind 8 and the gt reference to the WebView
     * for kind 16.
     */
    public Object state;

    /**
     * Role-specific slot: the last parsed favorites for kind 28, the blocking queue for kind 17,
     * the path-to-pages map in the render bookkeeping, the session map for kind 16 and the file
     * that readFileBytes reads for kind 18.
     */
    public Object cache;

    /**
     * Role-specific slot: the last parsed recent list for kind 28, the handler thread for kind 17,
     * the page-to-paths map in the render bookkeeping, the cached ViewModel for kind 4 and the
     * cached file bytes for kind 18.
     */
    public Object holder;

    /**
     * Leaves the five slots and the view aliases null, so any method that reads a slot fails until
     * something assigns it.
     */
    public AdTaskRunner(int type) {
        this.kind = type;
    }

    // Names the progress dialog (kind 24) and the search header read for the same slots.
    public Object animationView;

    /**
     * Assigned only by the six-argument constructor when kind is 24. The same objects also stay
     * reachable through source, state, cache and holder.
     */
    public Object progressBar;

    public Object percentText;

    public Object statusText;

    // The search header's clear button: the third view, the same as state.
    public Object clearButton;

    // The tabbed listing header's title: the third view, the same as state.
    public Object headerText;

    /**
     * Copies the five arguments into target through holder in argument order. clearButton and
     * headerText always alias the third argument, whatever the kind, so they hold a meaningful
     * view only for layouts whose third view is that button or title. For kind 25 built by bind,
     * they point at the TextView.
     */
    public AdTaskRunner(int type, Object a, Object b, Object c, Object d, Object e) {
        this.kind = type;
        this.target = a;
        this.source = b;
        this.state = c;
        this.cache = d;
        this.holder = e;
        this.clearButton = c;
        this.headerText = c;
        // Kind 24 is the merge progress dialog: (root, LottieAnimationView, ProgressBar,
        // percent TextView, status TextView).
        if (type == 24) {
            this.animationView = b;
            this.progressBar = c;
            this.percentText = d;
            this.statusText = e;
        }
    }

    /**
     * Collects fixed version fields, callback.y and an optional package name into one JSONObject.
     * A JSONException stops filling at the failing put, and the partly filled object is still
     * returned, so callers must tolerate missing keys. package_name is added only when v8_2.b.p()
     * yields true. dynamite_version is whatever w5.d_2.d returns for the module name.
     */
    public static JSONObject buildJsonParams(Context ctx, V4.a_2 callback) {
        JSONObject json = new JSONObject();
        try {
            if ((Boolean) v8_2.b.p()) {
                json.put("package_name", ctx.getPackageName());
            }
            json.put("js", callback.y);
            json.put("mf", v8_2.c.p());
            json.put("cl", "756340629");
            json.put("rapid_rc", "dev");
            json.put("rapid_rollup", "HEAD");
            json.put("admob_module_version", 12451000);
            json.put("dynamite_local_version", 251815200);
            json.put("dynamite_version", w5.d_2.d(ctx, "com.google.android.gms.ads.dynamite", false));
            json.put("container_version", 12451000);
        } catch (JSONException e) {
        }
        return json;
    }

    private void release() {
    }

    /**
     * Registers a script-defined session under sessionId. The configuration is built from the
     * DEFINED_BY_JAVASCRIPT and JAVASCRIPT constants, the context wraps the stored Ai and WebView
     * with As.HTML, and the new Bs replaces any earlier map entry for the same id. The steps run
     * in a fixed order: bs.b gets the current view first, then each Ns view from the Os list goes
     * to bs.b.a with its ns.c value, and bs.c() runs last.
     */
    public static void addSession(AdTaskRunner adTaskRunner, String sessionId) {
        Fs javascript = Fs.JAVASCRIPT;
        Et configuration = Et.a(
                Cs.DEFINED_BY_JAVASCRIPT,
                Es.DEFINED_BY_JAVASCRIPT,
                javascript,
                javascript,
                false);
        Ai ai = (Ai) adTaskRunner.target;
        com.google.android.gms.internal.ads.r2_2 sessionContext =
                new com.google.android.gms.internal.ads.r2_2(
                        ai,
                        (WebView) adTaskRunner.source,
                        null,
                        null,
                        As.HTML);
        Bs bs =
                new Bs(configuration, sessionContext, sessionId);
        ((HashMap) adTaskRunner.cache).put(sessionId, bs);
        // state is null until the kind 16 constructor stores a gt for the WebView. A missing or
        // cleared reference hands null to bs.b.
        Reference weakReference = (gt) adTaskRunner.state;
        View view = weakReference == null ? null : (View) weakReference.get();
        bs.b(view);
        for (Ns ns : (ArrayList<Ns>) ((Os) adTaskRunner.holder).a) {
            View obstruction = (View) ns.a.get();
            // Once bs.f is true every remaining entry is skipped, though the loop still walks the
            // whole list.
            if (bs.f) {
                continue;
            }
            bs.b.a(obstruction, ns.c);
        }
        bs.c();
    }

    /**
     * Looks up four required children in a fixed order. i always holds the ID being looked up, so
     * when one is missing the exception names the first absent view. On success it returns kind 25
     * with the root as target and the four children in source through holder.
     */
    public static AdTaskRunner bind(View view) {
        int i = R.id.btn_samsungsmartswitch;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_samsungsmartswitch);
        if (imageView != null) {
            i = R.id.btn_setting;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_setting);
            if (textView != null) {
                i = R.id.btn_usb;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_usb);
                if (imageView2 != null) {
                    i = R.id.btn_wifi;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_wifi);
                    if (imageView3 != null) {
                        return new AdTaskRunner(25, (ConstraintLayout) view, imageView, textView, imageView2, imageView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds the fallback H4_2 that T, W and the failure path of Y put on the queue. d() is called
     * on the builder before G writes 32768 into the builder's message z, and b() produces the
     * result. A fresh object is built on each call.
     */
    public static com.google.android.gms.internal.ads.H4_2 newDefaultConfig() {
        ZB builder = com.google.android.gms.internal.ads.H4_2.Y();
        builder.d();
        com.google.android.gms.internal.ads.H4_2.G((com.google.android.gms.internal.ads.H4_2) builder.z, 32768L);
        return (com.google.android.gms.internal.ads.H4_2) builder.b();
    }

    /**
     * Reads source as a jH array; an index outside 0 to length minus 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public jH getEntry(int index) {
        return ((jH[]) this.source)[index];
    }

    /**
     * Reads the file in cache once and keeps the bytes in holder, so later calls return the cached
     * content even if the file changes on disk. Each call returns a copy made by Arrays.copyOf, so
     * a caller that edits the array cannot alter the cache. After an IOException, holder is set to
     * null and the method returns null; the next call then reads the file again.
     */
    public byte[] readFileBytes() {
        if (this.holder == null) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream((File) this.cache);
                KB empty = MB.z;
                ArrayList chunks = new ArrayList();
                // Chunk sizes double from 256 up to a cap of 8192: 256, 512, 1024, 2048, 4096,
                // 8192, 8192 and so on. A 700-byte file fills 256 bytes, then 444 of 512 when read
                // reports -1. The third pass reads nothing, which ends the loop with 700 bytes in
                // two chunks.
                int size = 256;
                while (true) {
                    byte[] buffer = new byte[size];
                    int filled = 0;
                    // Keeps reading until the buffer is full or the stream ends, so a short read
                    // is never taken as the end of the file; only the last chunk can be partly
                    // filled.
                    while (filled < size) {
                        int read = fileInputStream.read(buffer, filled, size - filled);
                        if (read == -1) {
                            break;
                        }
                        filled += read;
                    }
                    KB chunk = null;
                    if (filled != 0) {
                        chunk = MB.C(0, filled, buffer);
                    }
                    // An empty pass marks the end of the file: the collected chunks are joined
                    // through MB.B(...).c() and cached. An empty file stops on the first pass and
                    // caches the join of an empty list.
                    if (chunk == null) {
                        this.holder = MB.B(chunks).c();
                        break;
                    }
                    chunks.add(chunk);
                    size = Math.min(size + size, 8192);
                }
            } catch (IOException unused) {
                this.holder = null;
            } catch (Throwable th) {
                t5.b_2.d(fileInputStream);
                throw th;
            }
            // t5.b_2.d receives the stream on every path: here after success or an IOException,
            // and in the Throwable catch before the rethrow.
            t5.b_2.d(fileInputStream);
        }
        byte[] bytes = (byte[]) this.holder;
        if (bytes == null) {
            return null;
        }
        return Arrays.copyOf(bytes, bytes.length);
    }

    /**
     * Returns the time at index from the ascending, duplicate-free array that the kind 6
     * constructor built from the region tree.
     */
    @Override
    public long J(int index) {
        return ((long[]) this.source)[index];
    }

    /**
     * Number of distinct times in that array; it is 0 when the tree yields none.
     */
    @Override
    public int a() {
        return ((long[]) this.source).length;
    }

    /**
     * Puts a fresh fallback config on the queue so a consumer waiting on it still receives a
     * value. The kind 17 queue is unbounded, so put does not wait for space. If put is interrupted
     * anyway, nothing is queued.
     */
    @Override
    public void T(int cause) {
        try {
            ((LinkedBlockingQueue)
                    this.cache)
                    .put(AdTaskRunner.newDefaultConfig());
        } catch (InterruptedException unused) {
        }
    }

    /**
     * Same fallback as T, for the other callback: whatever result arrives, only the default config
     * is queued.
     */
    @Override
    public void W(j5.b_2 result) {
        try {
            ((LinkedBlockingQueue)
                    this.cache)
                    .put(AdTaskRunner.newDefaultConfig());
        } catch (InterruptedException unused) {
        }
    }

    /**
     * Fetches one config over the connected service, hands it to the queue, then disconnects. The
     * request is yt(1, source, state), sent with transaction code 1, and the reply's bytes are
     * parsed into z only when needed. Once the service is obtained, the queue receives either the
     * parsed config or the fallback, and h() and the handler thread's quit() run before the method
     * ends or rethrows.
     */
    @Override
    public void Y() {
        LinkedBlockingQueue linkedBlockingQueue =
                (LinkedBlockingQueue)
                        this.cache;
        HandlerThread handlerThread =
                (HandlerThread)
                        this.holder;
        A5.a_2 service = null;
        // An IllegalStateException or DeadObjectException from t() leaves service null, which is
        // handled just below.
        try {
            service = (At) ((xt)
                    this.target).t();
        } catch (IllegalStateException | DeadObjectException unused) {
        }
        // This early return queues nothing and skips h() and quit(), unlike every later path.
        if (service == null) {
            return;
        }
        try {
            yt request =
                    new yt(
                            1,
                            (String)
                                    this.source,
                            (String)
                                    this.state);
            Parcel data = service.A1();
            com.google.android.gms.internal.ads.U5_2.c(data, request);
            Parcel reply = service.M2(data, 1);
            zt response = (zt) com.google.android.gms.internal.ads.U5_2.a(reply, zt.CREATOR);
            // The reply parcel is recycled right after zt is read from it and before its bytes are
            // parsed.
            reply.recycle();
            // z is parsed from the byte array A only when the reply did not already carry it, and
            // A is then set to null. A parse failure or missing bytes becomes an
            // IllegalStateException, which the outer catch turns into the fallback config.
            if (response.z == null) {
                try {
                    byte[] bytes = response.A;
                    UB registry = UB.a;
                    CC schema = CC.c;
                    response.z =
                            com.google.android.gms.internal.ads.H4_2.n0(
                                    bytes,
                                    UB.b);
                    response.A = null;
                } catch (mC | NullPointerException e) {
                    throw new IllegalStateException(e);
                }
            }
            response.g();
            linkedBlockingQueue.put(
                    response.z);
        } catch (Throwable th) {
            try {
                linkedBlockingQueue.put(AdTaskRunner.newDefaultConfig());
            } catch (InterruptedException unused2) {
            } catch (Throwable th2) {
                h();
                handlerThread.quit();
                throw th2;
            }
        }
        h();
        handlerThread.quit();
    }

    /**
     * Success callback shared by several roles. Kind 5 handles a b5.r_2 result for the Ad held in
     * state. Kinds 12, 13, 14 and the default branch hand a loaded object to target and record the
     * result while holding the loader's lock.
     */
    @Override
    public void b(Object obj) {
        switch (this.kind) {
            // signalGenerator.a0 is set to true before anything else, so it is set on every
            // outcome, including the disabled one. logger may be null, so each logging step checks
            // it together with the q8_2.e flag.
            case 5: {
                b5.r_2 queryInfo = (b5.r_2) obj;
                Lr logger =
                        b5.i_2.d4(
                                (x6.b_2)
                                        this.target,
                                (Hd)
                                        this.source);
                b5.i_2 signalGenerator =
                        (b5.i_2)
                                this.holder;
                signalGenerator.a0.set(true);
                boolean enabled = (Boolean) R4.q_2.d.c.a(V7_2.E7);
                Ir event = (Ir) this.cache;
                Ad ad = (Ad) this.state;
                // With E7 off, the Ad gets an error message and the event is logged here. This
                // return comes before the try whose finally does the logging on every other path.
                if (!enabled) {
                    if (ad != null) {
                        try {
                            ad.y("QueryInfo generation has been disabled.");
                        } catch (RemoteException e) {
                            V4.j.f("QueryInfo generation has been disabled.".concat(e.toString()));
                        }
                    }
                    if (((Boolean)
                                    q8_2.e.p())
                            && logger != null) {
                        event.t("QueryInfo generation has been disabled.");
                        event.q(false);
                        logger.a(event);
                        logger.h();
                    }
                    return;
                }
                try {
                    // A null result sends R1(null, null, null) and counts as success. The return
                    // still passes through the finally, which logs the event.
                    if (queryInfo == null) {
                        if (ad != null) {
                            ad.R1(null, null, null);
                        }
                        event.q(true);
                        return;
                    }
                    String adString;
                    JSONObject jSONObject;
                    try {
                        adString = queryInfo.a;
                        // A non-empty c is preferred over b. The same test below decides which
                        // string goes to R1, so the parsed JSON and the forwarded string always
                        // match. Example: with c empty and b holding the JSON, b is both parsed
                        // and sent.
                        jSONObject =
                                !TextUtils.isEmpty(queryInfo.c) ? new JSONObject(queryInfo.c) : new JSONObject(queryInfo.b);
                    } catch (JSONException e2) {
                        V4.j.i("Failed to create JSON object from the request string.");
                        if (ad != null) {
                            ad.y("Internal error for request JSON: ".concat(e2.toString()));
                        }
                        event.p(e2);
                        event.q(false);
                        Q4.k.C.h.h("SignalGeneratorImpl.generateSignals.onSuccess", e2);
                        return;
                    }
                    // optString with an empty default treats a missing and an empty request_id the
                    // same way, and both end as a failed event.
                    if (TextUtils.isEmpty(jSONObject.optString("request_id", ""))) {
                        V4.j.i("The request ID is empty in request JSON.");
                        if (ad != null) {
                            ad.y("Internal error: request ID is empty in request JSON.");
                        }
                        event.t("Request ID empty");
                        event.q(false);
                        return;
                    }
                    Bundle bundle = queryInfo.f;
                    boolean addCount = signalGenerator.O;
                    String idKey = signalGenerator.P;
                    String countKey = signalGenerator.Q;
                    // The count is written only when getInt returns its -1 default, so an existing
                    // value is kept. A bundle that stores -1 itself is also overwritten.
                    if (addCount && bundle != null && bundle.getInt(countKey, -1) == -1) {
                        bundle.putInt(countKey, signalGenerator.R.get());
                    }
                    // T is computed once through Q4.k.C.c.y and reused for later bundles. The id
                    // is written only when the bundle holds no non-empty string under idKey.
                    if (signalGenerator.N && bundle != null && TextUtils.isEmpty(bundle.getString(idKey))) {
                        if (TextUtils.isEmpty(signalGenerator.T)) {
                            signalGenerator.T =
                                    Q4.k.C.c.y(
                                            signalGenerator.A,
                                            signalGenerator.S.y);
                        }
                        bundle.putString(idKey, signalGenerator.T);
                    }
                    if (ad != null) {
                        if (!TextUtils.isEmpty(queryInfo.c)) {
                            ad.R1(
                                    adString,
                                    queryInfo.c,
                                    bundle);
                        } else {
                            ad.R1(
                                    adString,
                                    queryInfo.b,
                                    bundle);
                        }
                    }
                    event.q(true);
                } catch (RemoteException e3) {
                    event.p(e3);
                    event.q(false);
                    V4.j.g("", e3);
                    Q4.k.C.h.h("SignalGeneratorImpl.generateSignals.onSuccess", e3);
                } finally {
                    // Runs on every path after the E7 check, including the early returns for a
                    // null result, bad JSON and an empty request ID. The event is therefore logged
                    // once per call whenever the flag is on and logger exists.
                    if (((Boolean)
                                    q8_2.e.p())
                            && logger != null) {
                        logger.a(event);
                        logger.h();
                    }
                }
                return;
            }
            // Under the loader's lock, loader.i is cleared first. When i8 is on, loader.d and
            // loader.e are wired into the result's vi object before target.b runs, so target
            // receives an already wired result. With the same flag, yq tasks 0 and 1 are then
            // posted on loader.b.
            case 14: {
                Xg loaded =
                        (gj) obj;
                zq loader =
                        (zq)
                                this.holder;
                synchronized (loader) {
                    loader.i = null;
                    R7_2 flag = V7_2.i8;
                    R4.q_2 flags = R4.q_2.d;
                    if (((Boolean)
                                    flags.c.a(flag))) {
                        com.google.android.gms.internal.ads.n5_2 listenerHolder =
                                loaded.g.y;
                        Do delegate =
                                loader.d;
                        vi callbacks =
                                (vi)
                                        listenerHolder.z;
                        callbacks.z = delegate;
                        callbacks.C = loader.e;
                    }
                    ((Jo)
                                    this.target)
                            .b(loaded);
                    if (((Boolean)
                                    flags.c.a(flag))) {
                        loader.b.execute(
                                new yq(
                                        this,
                                        0));
                        loader.b.execute(
                                new yq(
                                        this,
                                        1));
                    }
                    // Exactly one reporting path runs. With q8_2.c on and a logger present, the
                    // logger receives the values and the event, and the method returns. Otherwise
                    // the same values go into the event, and event.n() is passed to loader.g.b.
                    if (((Boolean)
                                    q8_2.c.p())) {
                        Lr logger =
                                (Lr) this.source;
                        if (logger != null) {
                            logger.g(
                                    loaded.a.b);
                            logger.e(
                                    loaded.f.y);
                            Ir event =
                                    (Ir) this.state;
                            event.q(true);
                            logger.a(event);
                            logger.h();
                            return;
                        }
                    }
                    Ir event = (Ir) this.state;
                    event.j(loaded.a.b);
                    event.N(loaded.f.y);
                    event.q(true);
                    loader.g.b(event.n());
                }
                return;
            }
            // Unlike kinds 13 and 14, the vi delegate is wired without a flag check. The ch task
            // is posted on every success, through the executor from loader.z rather than loader.b.
            case 12: {
                com.google.android.gms.internal.ads.E6_2 loader =
                        (com.google.android.gms.internal.ads.E6_2)
                                this.holder;
                Xg loaded = (Xg) obj;
                synchronized (loader) {
                    com.google.android.gms.internal.ads.n5_2 listenerHolder = loaded.g.y;
                    Do delegate =
                            (Do) ((cr)
                                            loader.A)
                                    .A;
                    ((vi) listenerHolder.z).z = delegate;
                    ((com.google.android.gms.internal.ads.n5_2)
                                    this.target)
                            .b(loaded);
                    ((Bf) loader.z).a().execute(new ch(this, 1));
                    Lr logger;
                    if (((Boolean) q8_2.c.p()) && (logger = (Lr) this.source) != null) {
                        logger.g(loaded.a.b);
                        logger.e(loaded.f.y);
                        Ir event = (Ir) this.state;
                        event.q(true);
                        logger.a(event);
                        logger.h();
                    } else {
                        Mr tracker = (Mr) loader.B;
                        Ir event = (Ir) this.state;
                        event.j(loaded.a.b);
                        event.N(loaded.f.y);
                        event.q(true);
                        tracker.b(event.n());
                    }
                }
                return;
            }
            // Same shape as kind 14 but with flag h8. loader.j_2 is cleared, the vi field B
            // receives loader.d when the flag is on, and no follow-up tasks are posted. The
            // fallback report goes to loader.h.
            case 13: {
                Xg loaded = (Xg) obj;
                fq loader =
                        (fq)
                                this.holder;
                synchronized (loader) {
                    loader.j_2 = null;
                    R7_2 flag = V7_2.h8;
                    if (((Boolean)
                                    R4.q_2.d.c.a(flag))) {
                        com.google.android.gms.internal.ads.n5_2 listenerHolder =
                                loaded.g.y;
                        eq delegate =
                                loader.d;
                        vi callbacks =
                                (vi)
                                        listenerHolder.z;
                        callbacks.B = delegate;
                    }
                    ((Jo)
                                    this.target)
                            .b(loaded);
                    Lr logger;
                    if (((Boolean)
                                    q8_2.c.p())
                            && (logger = (Lr) this.source) != null) {
                        logger.g(loaded.a.b);
                        logger.e(loaded.f.y);
                        Ir event = (Ir) this.state;
                        event.q(true);
                        logger.a(event);
                        logger.h();
                    } else {
                        Mr tracker = loader.h;
                        Ir event = (Ir) this.state;
                        event.j(loaded.a.b);
                        event.N(loaded.f.y);
                        event.q(true);
                        tracker.b(event.n());
                    }
                }
                return;
            }
            // Reached by every kind other than 5, 12, 13 and 14, and casts holder to Fq. The
            // delegate is wired into field C without a flag check. After target.b, an Sj task
            // built with 15 is posted before loader.d.g() runs.
            default: {
                Fq loader =
                        (Fq)
                                this.holder;
                Xg loaded =
                        (Sk) obj;
                synchronized (loader) {
                    com.google.android.gms.internal.ads.n5_2 listenerHolder = loaded.g.y;
                    Cq delegate = loader.d;
                    ((vi) listenerHolder.z).C = delegate;
                    ((Jo)
                                    this.target)
                            .b(loaded);
                    Executor executor = loader.b;
                    Cq current = loader.d;
                    executor.execute(
                            new Sj(
                                    15,
                                    current));
                    loader.d.g();
                    if (((Boolean)
                                    q8_2.c.p())) {
                        Lr logger =
                                (Lr) this.source;
                        if (logger != null) {
                            logger.g(
                                    loaded.a.b);
                            logger.e(
                                    loaded.f.y);
                            Ir event = (Ir) this.state;
                            event.q(true);
                            logger.a(event);
                            logger.h();
                            return;
                        }
                    }
                    Ir event = (Ir) this.state;
                    event.j(loaded.a.b);
                    event.N(loaded.f.y);
                    event.q(true);
                    loader.g.b(event.n());
                }
                return;
            }
        }
    }

    /**
     * The root is always target. Only kind 23 casts it to CardView; every other kind, including
     * any unlisted one, casts it to ConstraintLayout, which throws ClassCastException if target
     * holds another type.
     */
    @Override
    public View getRoot() {
        switch (this.kind) {
            case 23:
                return (CardView) this.target;
            case 24:
                return (ConstraintLayout) this.target;
            case 25:
                return (ConstraintLayout) this.target;
            default:
                return (ConstraintLayout) this.target;
        }
    }

    /**
     * Reloads favorites from preferences, then compares file paths exactly. An empty list or no
     * match returns false.
     */
    public boolean hasFavorite(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        ArrayList favorites = loadFavorites();
        if (favorites == null || !favorites.isEmpty()) {
            for (Object item : favorites) {
                if (Intrinsics.areEqual(((FileData) item).getFilePath(), path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the cues active at time j from the region tree in target. root.h collects image
     * pairs, root.j fills textRegions, and root.i then receives textRegions together with the
     * style map in state and the region map in cache. Image cues come first in the result,
     * followed by text cues in the TreeMap's key order.
     */
    @Override
    public ArrayList f(long j) {
        com.google.android.gms.internal.ads.B2_2 root = (com.google.android.gms.internal.ads.B2_2) this.target;
        ArrayList imageRegions = new ArrayList();
        String rootId = root.h;
        root.h(j, rootId, imageRegions);
        TreeMap textRegions = new TreeMap();
        root.j(j, false, rootId, textRegions);
        HashMap map = (HashMap) this.cache;
        root.i(j, (Map) this.state, map, rootId, textRegions);
        ArrayList cues = new ArrayList();
        int size = imageRegions.size();
        for (int i2 = 0; i2 < size; i2++) {
            Pair pair = (Pair) imageRegions.get(i2);
            // pair.second keys the base64 image map in holder and pair.first keys the region map.
            // A pair with no encoded image is skipped. Base64 flag 0 is DEFAULT decoding.
            String encoded = (String) ((HashMap) this.holder).get(pair.second);
            if (encoded != null) {
                byte[] bytes = Base64.decode(encoded, 0);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                com.google.android.gms.internal.ads.D2_2 region = (com.google.android.gms.internal.ads.D2_2) map.get(pair.first);
                // getClass() acts as a null check, so a region id missing from the map throws
                // NullPointerException here.
                region.getClass();
                // The image cue takes its position fields from region c, e, b, f, g and j. The
                // other arguments are fixed; -3.4028235E38f equals -Float.MAX_VALUE.
                cues.add(new rh(
                        null,
                        null,
                        null,
                        bitmap,
                        region.c,
                        0,
                        region.e,
                        region.b,
                        0,
                        Integer.MIN_VALUE,
                        -3.4028235E38f,
                        region.f,
                        region.g,
                        region.j,
                        0.0f));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) textRegions.entrySet()) {
            com.google.android.gms.internal.ads.D2_2 region = (com.google.android.gms.internal.ads.D2_2) map.get(entry.getKey());
            region.getClass();
            hh builder = (hh) entry.getValue();
            CharSequence charSequence = builder.a;
            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            // Text carried by z2_2 spans is cut out before the whitespace is normalised.
            for (com.google.android.gms.internal.ads.z2_2 span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(),
                    com.google.android.gms.internal.ads.z2_2.class)) {
                int spanStart = spannableStringBuilder.getSpanStart(span);
                int spanEnd = spannableStringBuilder.getSpanEnd(span);
                spannableStringBuilder.replace(spanStart, spanEnd, "");
            }
            // Collapse runs of spaces and trim spaces around line breaks.
            int i3 = 0;
            while (i3 < spannableStringBuilder.length()) {
                int i4 = i3 + 1;
                if (spannableStringBuilder.charAt(i3) == ' ') {
                    int i5 = i4;
                    while (i5 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i5) == ' ') {
                        i5++;
                    }
                    int i6 = i5 - i4;
                    if (i6 > 0) {
                        spannableStringBuilder.delete(i3, i6 + i3);
                    }
                }
                i3 = i4;
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Drops one space after each newline. One delete is enough because the loop above
            // already shrank every run of spaces to one. Traced on '  a  b \n c ': collapsing
            // gives ' a b \n c ', the leading space goes, this loop gives 'a b \nc ', and the
            // steps below remove the trailing space and the space before the newline, leaving 'a
            // b\nc'.
            int i7 = 0;
            while (i7 < spannableStringBuilder.length() - 1) {
                int i8 = i7 + 1;
                if (spannableStringBuilder.charAt(i7) == '\n' && spannableStringBuilder.charAt(i8) == ' ') {
                    spannableStringBuilder.delete(i8, i7 + 2);
                }
                i7 = i8;
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Removes one space before each newline. Afterwards a single final newline is trimmed,
            // so text ending in two newlines keeps one.
            int i9 = 0;
            while (i9 < spannableStringBuilder.length() - 1) {
                int i10 = i9 + 1;
                if (spannableStringBuilder.charAt(i9) == ' ' && spannableStringBuilder.charAt(i10) == '\n') {
                    spannableStringBuilder.delete(i9, i10);
                }
                i9 = i10;
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            builder.e = region.c;
            builder.f = region.d;
            builder.g = region.e;
            builder.h = region.b;
            builder.l = region.f;
            builder.k = region.i;
            builder.j = region.h;
            builder.n = region.j;
            cues.add(builder.a());
        }
        return cues;
    }

    @Override
    public void g() {
    }

    /**
     * Resolves all five providers on every call and constructs a new F4.c_2 from them. state is
     * read through y5.e_2, while the other four slots use x8.a_2.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((x8.a_2) this.target).get();
        B4.e_2 registry = (B4.e_2) ((x8.a_2) this.source).get();
        G4.d_2 scheduler = (G4.d_2) ((y5.e_2) this.state).get();
        H4.d_2 store = (H4.d_2) ((x8.a_2) this.cache).get();
        I4.c_2 guard = (I4.c_2) ((x8.a_2) this.holder).get();
        return new F4.c_2(executor, registry, scheduler, store, guard);
    }

    /**
     * Kind 11 does nothing. Every other kind treats target as the xt client and calls l() only
     * when a() or g() reports true, so a null client, or one for which both report false, is left
     * alone. Y calls this after each completed fetch.
     */
    @Override
    public void h() {
        switch (this.kind) {
            case 11:
                break;
            default: {
                n5.e_2 client = (xt)
                        this.target;
                if (client != null && (client.a() || client.g())) {
                    client.l();
                }
                break;
            }
        }
    }

    /**
     * Works on the filtered list from loadRecent, so a stored path whose file name starts with '.'
     * is never reported as recent.
     */
    public boolean hasRecent(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        for (Object item : loadRecent()) {
            if (Intrinsics.areEqual(((FileData) item).getFilePath(), path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Renders through PDFLib into imagePath, then decodes that file into the bitmap cache. The
     * result is kept only while the job is still wanted: either there is no ReaderContext, or
     * imagePath is still in the thread map in state and the context still has a view. Otherwise
     * the method returns without touching the bookkeeping; a path missing from state has already
     * been removed, for example by clearThreads.
     */
    public void convertPdfToPng(String filePath, String imagePath, String extra, boolean silent) {
        HashMap map = (HashMap) this.state;
        try {
            PDFLib lib = PDFLib.getPDFLib();
            boolean convertToPNG = lib.convertToPNG(filePath, imagePath, extra);
            ReaderContext readerContext = (ReaderContext) this.target;
            if (readerContext == null || (map.get(imagePath) != null && readerContext.getView() != null)) {
                if (!convertToPNG) {
                    removeThread(imagePath);
                    return;
                }
                FileInputStream imageStream = new FileInputStream(imagePath);
                Bitmap decodeStream;
                try {
                    decodeStream = BitmapFactory.decodeStream(imageStream, null, null);
                } finally {
                    imageStream.close();
                }
                if (decodeStream != null) {
                    ((ReaderContext) this.target).toolkit.getBitmapCache().put(imagePath, decodeStream);
                    removeThread(imagePath);
                    // silent suppresses only the -268435456 event; caching and removeThread happen
                    // either way.
                    if (silent) {
                        return;
                    }
                    ((ReaderContext) this.target).dispatchEvent(-268435456, null);
                    return;
                }
                removeThread(imagePath);
            }
        } catch (OutOfMemoryError e) {
            ((ReaderContext) this.target).toolkit.getBitmapCache().getClass();
            // An OutOfMemoryError with a non-empty bitmap cache clears the cache and retries the
            // whole conversion. A second OutOfMemoryError while the cache is empty falls through
            // to error reporting, which bounds the retries unless other work refills the cache
            // between attempts.
            if (BitmapCache.entries.size() > 0) {
                ((ReaderContext) this.target).toolkit.getBitmapCache().clear();
                convertPdfToPng(filePath, imagePath, extra, silent);
                return;
            }
            ((ReaderContext) this.target).toolkit.getErrorHandler().report(e, false);
            removeThread(imagePath);
        } catch (Exception e2) {
            // Other exceptions are reported only when the job is still wanted, using the same test
            // as above, inverted.
            ReaderContext readerContext2 = (ReaderContext) this.target;
            if (readerContext2 != null && (map.get(imagePath) == null || readerContext2.getView() == null)) {
                return;
            }
            readerContext2.toolkit.getErrorHandler().report(e2, false);
            removeThread(imagePath);
        }
    }

    /**
     * Same flow as convertPdfToPng without the conversion step or the event. Type 3 decodes
     * imagePath directly, and type 2 goes through ThumbnailDecoder.decode with the requested size
     * and source path. Any other type, or a decode that yields null, leaves no bitmap, so the job
     * is only removed.
     */
    public void decodeBitmap(byte type, String sourcePath, String imagePath, int width, int height) {
        HashMap map = (HashMap) this.state;
        try {
            Bitmap bitmap = null;
            if (type == 3) {
                bitmap = BitmapFactory.decodeFile(imagePath);
            } else if (type == 2) {
                bitmap = ThumbnailDecoder.decode(width, height, sourcePath, imagePath);
            }
            ReaderContext readerContext = (ReaderContext) this.target;
            if (readerContext == null || (map.get(imagePath) != null && readerContext.getView() != null)) {
                if (bitmap != null) {
                    ((ReaderContext) this.target).toolkit.getBitmapCache().put(imagePath, bitmap);
                    removeThread(imagePath);
                    return;
                }
                removeThread(imagePath);
            }
        } catch (OutOfMemoryError e) {
            ((ReaderContext) this.target).toolkit.getBitmapCache().getClass();
            if (BitmapCache.entries.size() > 0) {
                ((ReaderContext) this.target).toolkit.getBitmapCache().clear();
                decodeBitmap(type, sourcePath, imagePath, width, height);
                return;
            }
            ((ReaderContext) this.target).toolkit.getErrorHandler().report(e, false);
            removeThread(imagePath);
        } catch (Exception e2) {
            ReaderContext readerContext2 = (ReaderContext) this.target;
            if (readerContext2 != null && (map.get(imagePath) == null || readerContext2.getView() == null)) {
                return;
            }
            readerContext2.toolkit.getErrorHandler().report(e2, false);
            removeThread(imagePath);
        }
    }

    /**
     * Interrupts every registered thread, then empties the three maps. An exception from one
     * interrupt is printed and the loop goes on. Because state is emptied, workers still running
     * find their path missing and drop their result.
     */
    public synchronized void clearThreads() {
        if (((HashMap) this.state) != null) {
            Iterator it = ((HashMap) this.state).values().iterator();
            while (it.hasNext()) {
                try {
                    ((Thread) it.next()).interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ((HashMap) this.state).clear();
            ((HashMap) this.cache).clear();
            ((HashMap) this.holder).clear();
        }
    }

    /**
     * Resolves the ViewModel once and caches it in holder, so later calls skip the three
     * producers. Each producer must return non-null or Intrinsics throws. The key is the
     * provider's default-key prefix plus the canonical class name, so the same store and class
     * give back the same instance. Local and anonymous classes have no canonical name; that
     * exception leaves holder null, so each later call tries again.
     */
    public Object getViewModel() {
        androidx.lifecycle.ViewModel viewModel = (androidx.lifecycle.ViewModel) this.holder;
        if (viewModel == null) {
            androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore)
                    ((Function0) this.source).invoke();
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory)
                    ((Function0) this.state).invoke();
            androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras)
                    ((Function0) this.cache).invoke();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras, "extras");
            androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
            kotlin.jvm.internal.ClassReference modelClass = (kotlin.jvm.internal.ClassReference) this.target;
            String name = modelClass.getJClass().getCanonicalName();
            if (name == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), (Class) modelClass.getJClass());
            this.holder = viewModel;
        }
        return viewModel;
    }

    /**
     * Parses the 'Favorite files' JSON into cache and returns that same list object, so callers
     * share it. When the key is absent or empty, the previous cache is returned unchanged;
     * initially that is the empty list from the kind 28 constructor.
     */
    public ArrayList loadFavorites() {
        JsonConverter favouriteFileGson = new JsonConverter(4);
        String string = ((SharedPreferences) this.target).getString("Favorite files", null);
        Type b = new OpenAndFavoriteFilesHistory$loadFavoriteFilesData$type$1().b();
        if (string != null && string.length() > 0) {
            this.cache = (ArrayList) favouriteFileGson.fromJson(string, TypeToken.get(b));
        }
        return (ArrayList) this.cache;
    }

    /**
     * Parses 'Recent files' into holder, which keeps every entry, then returns a new list without
     * entries whose file name starts with '.'. File.getName looks only at the last path segment:
     * '/docs/.notes.txt' is dropped, while '/.cache/a.pdf' is kept.
     */
    public ArrayList loadRecent() {
        JsonConverter recentFileGson = new JsonConverter(4);
        String string = ((SharedPreferences) this.target).getString("Recent files", null);
        Type b = new OpenAndFavoriteFilesHistory$loadOpenFilesData$type$1().b();
        if (string != null && string.length() > 0) {
            this.holder = (ArrayList) recentFileGson.fromJson(string, TypeToken.get(b));
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.holder).iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            FileData fileData = (FileData) next;
            String name = new File(fileData.getFilePath()).getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            if (!name.startsWith(".")) {
                arrayList.add(fileData);
            }
        }
        return arrayList;
    }

    /**
     * Drops one job's bookkeeping under the ReaderContext lock. Its thread leaves the map in state
     * and the pending list in source, and path leaves the path list of each page it was registered
     * for; pages left without paths are removed and collected. path must still have a page list in
     * cache, since list2.size() is called on the result.
     */
    public void removeThread(String path) {
        synchronized ((ReaderContext) this.target) {
            List<Integer> list = null;
            if (((HashMap) this.state) != null) {
                Thread thread = (Thread) ((HashMap) this.state).remove(path);
                ((ArrayList) this.source).remove(thread);
                List<Integer> list2 = (List) ((HashMap) this.cache).remove(path);
                for (int i = 0; i < list2.size(); i++) {
                    Number number = (Number) list2.get(i);
                    number.getClass();
                    int intValue = number.intValue();
                    List list3 = (List) ((HashMap) this.holder).get(Integer.valueOf(intValue));
                    list3.remove(path);
                    if (list3.size() == 0) {
                        ((HashMap) this.holder).remove(Integer.valueOf(intValue));
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(Integer.valueOf(intValue));
                    }
                }
                // If jobs are pending, the next thread started is the first one registered for the
                // current page; if that page has none, it is the last thread in the pending list.
                // Example: with pending paths p1 for page 3 and p2 for page 5, and page 5 showing,
                // p2's thread starts even though p1 was queued later.
                if (((ArrayList) this.source).size() > 0) {
                    List<Integer> list4 = (List) ((HashMap) this.holder).get(Integer.valueOf(((ReaderContext) this.target).pageView.getCurrentPage()));
                    if (list4 == null || list4.size() <= 0) {
                        ((Thread) ((ArrayList) this.source).get(((ArrayList) this.source).size() - 1)).start();
                    } else {
                        ((Thread) ((HashMap) this.state).get(list4.get(0))).start();
                    }
                }
                // Freed pages trigger event 27 with their numbers, and event 536870922 is sent
                // first if the current page is among them. Event 26 with FALSE follows once no
                // thread remains in state.
                if (list != null && list.size() > 0) {
                    if (list.contains(Integer.valueOf(((ReaderContext) this.target).pageView.getCurrentPage()))) {
                        ((ReaderContext) this.target).dispatchEvent(536870922, null);
                    }
                    ((ReaderContext) this.target).dispatchEvent(27, list);
                }
                if (((HashMap) this.state).size() == 0) {
                    ((ReaderContext) this.target).dispatchEvent(26, Boolean.FALSE);
                }
            }
        }
    }

    /**
     * Replaces state with the filtered list from loadRecent, removes the first entry whose path
     * matches and saves that list; nothing is written when no entry matches. The saved list is the
     * filtered one, so after a removal it no longer holds entries whose file name starts with '.'.
     */
    public void removeRecent(FileData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
        JsonConverter favouriteFileGson = new JsonConverter(4);
        ((ArrayList) this.state).clear();
        ArrayList loadRecent = loadRecent();
        this.state = loadRecent;
        Iterator it = loadRecent.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((FileData) it.next()).getFilePath(), item.getFilePath())) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            ((ArrayList) this.state).remove(i);
            edit.putString("Recent files", favouriteFileGson.toJson((ArrayList) this.state));
            edit.apply();
        }
    }

    /**
     * Acts only when oldItem's path is a favorite. It toggles oldItem off, then toggles newItem,
     * which puts newItem at the front when its path was absent. Each toggle reloads and saves, so
     * the second one sees the first one's result.
     */
    public void replaceFavorite(FileData oldItem, FileData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        ArrayList loadFavorites = loadFavorites();
        if (loadFavorites == null || !loadFavorites.isEmpty()) {
            for (Object favorite : loadFavorites) {
                if (Intrinsics.areEqual(oldItem.getFilePath(), ((FileData) favorite).getFilePath())) {
                    toggleFavorite(oldItem, new ActionCallback(6));
                    toggleFavorite(newItem, new ActionCallback(6));
                    return;
                }
            }
        }
    }

    /**
     * Acts only when oldItem's path is in the filtered list. addRecent with remove true deletes
     * that entry without calling its callback. addRecent with false then puts newItem first,
     * unless its path is already listed, in which case the list is only saved again. Example: [A,
     * B] with A replaced by C becomes [C, B].
     */
    public void replaceRecent(FileData oldItem, FileData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        ArrayList loadRecent = loadRecent();
        if (loadRecent.isEmpty()) {
            return;
        }
        for (Object recent : loadRecent) {
            if (Intrinsics.areEqual(oldItem.getFilePath(), ((FileData) recent).getFilePath())) {
                addRecent(oldItem, true, new ActionCallback(7));
                addRecent(newItem, false, new ActionCallback(8));
                return;
            }
        }
    }

    /**
     * Builds an ad component from the Kq params in state and the Qq in source, then publishes its
     * n5_2 holder into the ro slot while holding the slot's lock. Only after that does it call O()
     * and pass the result to target.
     */
    @Override
    public void t(View view) {
        po component =
                (po) ((mo) this.holder).e;
        Kq params = (Kq) this.state;
        Tk module =
                new Tk(
                        new Vt(
                                28,
                                params),
                        null,
                        1);
        cr configuration =
                new cr(
                        (Qq) this.source,
                        params,
                        null);
        Kf graph = (Kf) component.z;
        Jf adComponent =
                new Jf(
                        graph.b,
                        graph.c,
                        configuration,
                        module);
        com.google.android.gms.internal.ads.n5_2 componentHolder =
                new com.google.android.gms.internal.ads.n5_2(
                        20,
                        adComponent);
        ro slot = (ro) this.cache;
        synchronized (slot) {
            slot.y = componentHolder;
        }
        gj loadedAd =
                adComponent.O();
        ((Td) this.target).b(loadedAd);
    }

    /**
     * When item's path is not a favorite, adds item at the front and reports TRUE; otherwise
     * removes the first entry with that path and reports FALSE. In both cases the callback runs
     * before the list is saved. Example: [A, B] toggled with B gives [A] and FALSE, then toggled
     * with C gives [C, A] and TRUE. source is rebuilt from the freshly loaded favorites on each
     * call.
     */
    public void toggleFavorite(FileData item, Function1 callBack) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        ((ArrayList) this.source).clear();
        SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
        JsonConverter favouriteFileGson = new JsonConverter(4);
        if (loadFavorites() != null) {
            ((ArrayList) this.source).addAll((ArrayList) this.cache);
        }
        ArrayList arrayList = (ArrayList) this.source;
        if (arrayList != null) {
            if (arrayList.isEmpty()) {
                ((ArrayList) this.source).add(0, item);
                callBack.invoke(Boolean.TRUE);
                edit.putString("Favorite files", favouriteFileGson.toJson((ArrayList) this.source));
                edit.apply();
                return;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((FileData) it.next()).getFilePath(), item.getFilePath())) {
                    Iterator it2 = ((ArrayList) this.source).iterator();
                    int i = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i = -1;
                            break;
                        } else if (Intrinsics.areEqual(((FileData) it2.next()).getFilePath(), item.getFilePath())) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    ((ArrayList) this.source).remove(i);
                    callBack.invoke(Boolean.FALSE);
                    edit.putString("Favorite files", favouriteFileGson.toJson((ArrayList) this.source));
                    edit.apply();
                    return;
                }
            }
        }
        ((ArrayList) this.source).add(0, item);
        callBack.invoke(Boolean.TRUE);
        edit.putString("Favorite files", favouriteFileGson.toJson((ArrayList) this.source));
        edit.apply();
    }

    /**
     * Failure callback for the same roles as b. Kinds 12, 13, 14 and the default log the throwable
     * through U4.E_2.n only when L5 is on. They then turn it into an R4.r0_2 with Oi.k and report
     * it through the same two paths as on success.
     */
    @Override
    public void v(Throwable th) {
        switch (this.kind) {
            case 5: {
                String message = th.getMessage();
                if (((Boolean)
                        R4.q_2.d.c.a(V7_2.K7))) {
                    Q4.k.C.h.g("SignalGeneratorImpl.generateSignals", th);
                } else {
                    Q4.k.C.h.h("SignalGeneratorImpl.generateSignals", th);
                }
                Lr logger =
                        b5.i_2.d4(
                                (x6.b_2)
                                        this.target,
                                (Hd)
                                        this.source);
                if (((Boolean)
                                q8_2.e.p())
                        && logger != null) {
                    Ir event =
                            (Ir) this.cache;
                    event.p(th);
                    event.q(false);
                    logger.a(event);
                    logger.h();
                }
                Ad ad =
                        (Ad) this.state;
                if (ad != null) {
                    try {
                        // Any message except the exact unsupported-format text gets the 'Internal
                        // error. ' prefix, and a null message becomes 'Internal error. null'
                        // through String.valueOf.
                        if (!"Unknown format is no longer supported.".equals(message)) {
                            message = "Internal error. ".concat(String.valueOf(message));
                        }
                        ad.y(message);
                        return;
                    } catch (RemoteException e) {
                        V4.j.g("", e);
                        return;
                    }
                }
                return;
            }
            case 14: {
                if (((Boolean) R4.q_2.d.c.a(V7_2.L5))) {
                    U4.E_2.n("Interstitial ad failed to load", th);
                }
                Kf component = (Kf) this.cache;
                R4.r0_2 error = Oi.k(th, ((ih) component.j0.g()).l);
                zq loader =
                        (zq) this.holder;
                // The lock covers clearing loader.i, passing the error on, the optional xq tasks,
                // target.a_4() and the report, matching the locking in b for this kind.
                synchronized (loader) {
                    loader.i = null;
                    ((Kh) component.b0.g()).h(error);
                    R7_2 flag = V7_2.i8;
                    if (((Boolean) R4.q_2.d.c.a(flag))) {
                        loader.b.execute(
                                new xq(
                                        this,
                                        error,
                                        0));
                        loader.b.execute(
                                new xq(
                                        this,
                                        error,
                                        1));
                    }
                    Hf.n(error.y, th, "InterstitialAdLoader.onFailure");
                    ((Jo)
                                    this.target)
                            .a_4();
                    if (((Boolean)
                                    q8_2.c.p())) {
                        Lr logger =
                                (Lr) this.source;
                        if (logger != null) {
                            logger.c(error);
                            Ir event =
                                    (Ir) this.state;
                            event.p(th);
                            event.q(false);
                            logger.a(event);
                            logger.h();
                            return;
                        }
                    }
                    Ir event = (Ir) this.state;
                    event.l(error);
                    event.p(th);
                    event.q(false);
                    loader.g.b(event.n());
                }
                return;
            }
            // Unlike the other failure branches, this one takes no lock on the loader, and the Sm
            // task built with 5 is posted on every failure.
            case 12: {
                if (((Boolean) R4.q_2.d.c.a(V7_2.L5))) {
                    U4.E_2.n("Native ad failed to load", th);
                }
                Af component = (Af) this.cache;
                R4.r0_2 error = Oi.k(th, ((ih) component.t0.g()).l);
                ((Kh) component.p0.g()).h(error);
                com.google.android.gms.internal.ads.E6_2 loader =
                        (com.google.android.gms.internal.ads.E6_2) this.holder;
                ((Bf) loader.z).a().execute(new Sm(
                        5,
                        this,
                        error));
                Hf.n(error.y, th, "NativeAdLoader.onFailure");
                ((com.google.android.gms.internal.ads.n5_2)
                        this.target)
                        .a_4();
                if (((Boolean) q8_2.c.p())) {
                    Lr logger =
                            (Lr) this.source;
                    if (logger != null) {
                        logger.c(error);
                        Ir event = (Ir) this.state;
                        event.p(th);
                        event.q(false);
                        logger.a(event);
                        logger.h();
                        return;
                    }
                }
                Ir event = (Ir) this.state;
                event.l(error);
                event.p(th);
                event.q(false);
                Kr result = event.n();
                ((Mr) loader.B).b(result);
                return;
            }
            case 13: {
                if (((Boolean) R4.q_2.d.c.a(V7_2.L5))) {
                    U4.E_2.n("App open ad failed to load", th);
                }
                fq loader =
                        (fq)
                                this.holder;
                // loader.e.j() may return null. In that case Oi.k gets null instead of a value
                // from the component, and the error goes through loader.d.h and the loader.b chain
                // instead of the component's a0.
                Ef loadedAd = (Ef) loader.e.j();
                R4.r0_2 error;
                if (loadedAd == null) {
                    error = Oi.k(th, null);
                } else {
                    error = Oi.k(th, loadedAd.g().l);
                }
                synchronized (loader) {
                    loader.j_2 = null;
                    if (loadedAd != null) {
                        ((Kh) loadedAd.a0.g()).h(error);
                        R7_2 flag = V7_2.h8;
                        if (((Boolean) R4.q_2.d.c.a(flag))) {
                            loader.b.execute(new Sm(
                                    6,
                                    this,
                                    error));
                        }
                    } else {
                        loader.d.h(error);
                        loader.b((dq)
                                        this.cache)
                                .a()
                                .g()
                                .f
                                .d();
                    }
                    Hf.n(error.y, th, "AppOpenAdLoader.onFailure");
                    ((Jo)
                                    this.target)
                            .a_4();
                    if (((Boolean)
                                    q8_2.c.p())) {
                        Lr logger =
                                (Lr) this.source;
                        if (logger != null) {
                            logger.c(error);
                            Ir event = (Ir) this.state;
                            event.p(th);
                            event.q(false);
                            logger.a(event);
                            logger.h();
                            return;
                        }
                    }
                    Ir event = (Ir) this.state;
                    event.l(error);
                    event.p(th);
                    event.q(false);
                    loader.h.b(event.n());
                }
                return;
            }
            // Reached by every kind other than 5, 12, 13 and 14. As in kind 13, a missing
            // component changes where the error goes. Here, though, the Sm task built with 8 is
            // posted whenever a component exists, with no flag check.
            default: {
                if (((Boolean) R4.q_2.d.c.a(V7_2.L5))) {
                    U4.E_2.n("Rewarded ad failed to load", th);
                }
                Fq loader =
                        (Fq)
                                this.holder;
                Mf loadedAd = (Mf) loader.e.j();
                R4.r0_2 error;
                if (loadedAd == null) {
                    error = Oi.k(th, null);
                } else {
                    error = Oi.k(th, loadedAd.g().l);
                }
                synchronized (loader) {
                    if (loadedAd != null) {
                        ((Kh) loadedAd.c0.g()).h(error);
                        loader.b.execute(new Sm(8,
                                this,
                                error));
                    } else {
                        loader.d.h(error);
                        loader.b((Eq)
                                        this.cache)
                                .b()
                                .g()
                                .f
                                .d();
                    }
                    Hf.n(error.y, th, "RewardedAdLoader.onFailure");
                    ((Jo)
                                    this.target)
                            .a_4();
                    if (((Boolean)
                                    q8_2.c.p())) {
                        Lr logger =
                                (Lr) this.source;
                        if (logger != null) {
                            logger.c(error);
                            Ir event = (Ir) this.state;
                            event.p(th);
                            event.q(false);
                            logger.a(event);
                            logger.h();
                            return;
                        }
                    }
                    Ir event = (Ir) this.state;
                    event.l(error);
                    event.p(th);
                    event.q(false);
                    loader.g.b(event.n());
                }
                return;
            }
        }
    }

    /**
     * Rebuilds state from the unfiltered holder list, so entries hidden by loadRecent's filter are
     * kept and saved again. A new path goes to the front, the callback gets 'RECENT_ADD', and the
     * list is saved. A listed path is removed when remove is true, and the list is saved without
     * calling the callback. Example: [A, B] with B and false stays [A, B]; with B and true it
     * becomes [A].
     */
    public void addRecent(FileData item, boolean remove, Function1 callBack) {
        Intrinsics.checkNotNullParameter(item, "item");
        SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
        JsonConverter favouriteFileGson = new JsonConverter(4);
        loadRecent();
        ((ArrayList) this.state).clear();
        ((ArrayList) this.state).addAll((ArrayList) this.holder);
        ArrayList arrayList = (ArrayList) this.state;
        if (arrayList != null) {
            if (arrayList.isEmpty()) {
                ((ArrayList) this.state).add(0, item);
                callBack.invoke("RECENT_ADD");
                edit.putString("Recent files", favouriteFileGson.toJson((ArrayList) this.state));
                edit.apply();
                return;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((FileData) it.next()).getFilePath(), item.getFilePath())) {
                    if (remove) {
                        Iterator it2 = ((ArrayList) this.state).iterator();
                        int i = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                i = -1;
                                break;
                            } else if (Intrinsics.areEqual(((FileData) it2.next()).getFilePath(), item.getFilePath())) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        ((ArrayList) this.state).remove(i);
                    }
                    edit.putString("Recent files", favouriteFileGson.toJson((ArrayList) this.state));
                    edit.apply();
                    return;
                }
            }
        }
        ((ArrayList) this.state).add(0, item);
        callBack.invoke("RECENT_ADD");
        edit.putString("Recent files", favouriteFileGson.toJson((ArrayList) this.state));
        edit.apply();
    }

    /**
     * Opens the flag preferences lazily while holding the lock object in target, then skips the
     * fetch while the last update is recent. If the interval from v8_2.d were 3,600,000 and
     * js_last_update were 60,000 ms old, Yw.z would come back. With no stored time, j is 0, so the
     * fetch runs unless the interval exceeds the current epoch milliseconds. Otherwise the JSON
     * from buildJsonParams goes to cache.a, and the result is chained with Bc and Sd.g.
     */
    public x6.b_2 loadFlags() {
        synchronized (this.target) {
            if (((SharedPreferences) this.state) == null) {
                this.state = ((Context) this.source).getSharedPreferences("google_ads_flags_meta", 0);
            }
        }
        SharedPreferences sharedPreferences = (SharedPreferences) this.state;
        long j = sharedPreferences != null ? sharedPreferences.getLong("js_last_update", 0L) : 0L;
        Q4.k.C.k.getClass();
        if (System.currentTimeMillis() - j < ((Long) v8_2.d.p()).longValue()) {
            return Yw.z;
        }
        return Xs.G(
                ((Q4.c_2) this.cache).a(buildJsonParams((Context) this.source, (V4.a_2) this.holder)),
                new Bc(0, this),
                Sd.g);
    }

    /**
     * Reads target as an int array; an out-of-range index throws.
     */
    public int getInt(int index) {
        return ((int[]) this.target)[index];
    }

    /**
     * Kind 17 starts the handler thread before creating the client, so its looper exists. The
     * queue is assigned before client.n(), so callbacks arriving on that thread find it. this is
     * passed twice, so the client reports back through this instance's interface methods.
     */
    public AdTaskRunner(Context context, String str, String str2) {
        this.kind = 17;
        this.source = str;
        this.state = str2;
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.holder = handlerThread;
        handlerThread.start();
        n5.e_2 client = new xt(9200000, context, handlerThread.getLooper(), this, this);
        this.target = client;
        this.cache = new LinkedBlockingQueue();
        client.n();
    }

    /**
     * Kind 9 prefers the application context and falls back to the given one when
     * getApplicationContext returns null. The slots swap argument order: firstSource goes to state
     * and secondSource to source.
     */
    public AdTaskRunner(Context context, df firstSource, df secondSource, tl config) {
        this.kind = 9;
        this.target = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.state = firstSource;
        this.source = secondSource;
        this.holder = null;
        this.cache = config;
    }

    /**
     * Kind 8 uses a fresh Object in target only as the lock in loadFlags. state stays null until
     * loadFlags opens the preferences.
     */
    public AdTaskRunner(Context context, Q4.c_2 loader, V4.a_2 callback) {
        this.kind = 8;
        this.target = new Object();
        this.source = context.getApplicationContext();
        this.holder = callback;
        this.cache = loader;
    }

    /**
     * Kind 4 leaves holder null, so the first getViewModel call runs the producers.
     */
    public AdTaskRunner(kotlin.jvm.internal.ClassReference viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 4;
        this.target = viewModelClass;
        this.source = storeProducer;
        this.state = factoryProducer;
        this.cache = extrasProducer;
    }

    /**
     * Kind 28 keeps four lists. source and state are scratch lists for favorite and recent edits,
     * while cache and holder hold the last parsed favorites and recent entries, so lookups work
     * before anything is stored.
     */
    public AdTaskRunner(Context context) {
        this.kind = 28;
        Intrinsics.checkNotNullParameter(context, "context");
        this.target = context.getSharedPreferences("shared preferences", 0);
        this.source = new ArrayList();
        this.state = new ArrayList();
        this.cache = new ArrayList();
        this.holder = new ArrayList();
        new ArrayList();
    }

    /**
     * Kind 3 builds three X0.a_2 instances with variants 0, 1 and 2 and one X0.g_2, all on the
     * application context and the given executor. target keeps the context as passed, not its
     * application context.
     */
    public AdTaskRunner(Context context, b1.a_2 taskExecutor) {
        this.kind = 3;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        X0.a_2 firstTracker = new X0.a_2(applicationContext, taskExecutor, 0);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        X0.a_2 secondTracker = new X0.a_2(applicationContext2, taskExecutor, 1);
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        String tag = X0.h_2.a;
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        X0.g_2 stateTracker = new X0.g_2(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        X0.a_2 thirdTracker = new X0.a_2(applicationContext4, taskExecutor, 2);
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.target = context;
        this.source = firstTracker;
        this.state = secondTracker;
        this.cache = stateTracker;
        this.holder = thirdTracker;
    }

    /**
     * Kind 21 keeps the '.ttf' suffix in holder and the view's AssetManager in cache. When the
     * callback is not a View, a warning goes through p1.b_2.b and cache stays null.
     */
    public AdTaskRunner(Drawable.Callback callback) {
        this.kind = 21;
        this.target = new B5.D_2();
        this.source = new HashMap();
        this.state = new HashMap();
        this.holder = ".ttf";
        if (!(callback instanceof View)) {
            p1.b_2.b("LottieDrawable must be inside of a view for images to work.");
            this.cache = null;
            return;
        }
        this.cache = ((View) callback).getContext().getAssets();
    }

    /**
     * Kind 18 stores file2 in cache, which readFileBytes reads, and file3 in state, so slot order
     * differs from argument order.
     */
    public AdTaskRunner(com.google.android.gms.internal.ads.S5_2 owner, File file, File file2, File file3) {
        this.kind = 18;
        this.target = owner;
        this.source = file;
        this.state = file3;
        this.cache = file2;
    }

    /**
     * Kind 7 copies the images from F() into source, the items from H() into holder and the k()
     * image into state. Each remote call has its own catch, so a RemoteException in one step keeps
     * the earlier results, and the later steps still run.
     */
    public AdTaskRunner(w9 nativeAd) {
        this.kind = 7;
        this.source = new ArrayList();
        this.cache = new y5.e_2(16);
        this.holder = new ArrayList();
        this.target = nativeAd;
        Y8_2 mainImage = null;
        try {
            List images = nativeAd.F();
            if (images != null) {
                Iterator it = images.iterator();
                while (it.hasNext()) {
                    X8_2 image = null;
                    Object next = it.next();
                    IBinder iBinder = next instanceof IBinder ? (IBinder) next : null;
                    if (iBinder != null) {
                        // queryLocalInterface returns the object itself when the binder lives in
                        // this process; otherwise the binder is wrapped in a new W8_2. Entries
                        // that are not IBinder instances are skipped.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocalInterface instanceof X8_2) {
                            image = (X8_2) queryLocalInterface;
                        } else {
                            image = new W8_2(iBinder);
                        }
                    }
                    if (image != null) {
                        ((ArrayList) this.source).add(new Y8_2(image));
                    }
                }
            }
        } catch (RemoteException e) {
            V4.j.g("", e);
        }
        try {
            List items = ((w9) this.target).H();
            if (items != null) {
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    R4.c0_2 item = next instanceof IBinder ? R4.B0_2.U3((IBinder) next) : null;
                    if (item != null) {
                        ((ArrayList) this.holder).add(new R4.d0_2(item));
                    }
                }
            }
        } catch (RemoteException e2) {
            V4.j.g("", e2);
        }
        try {
            X8_2 icon = ((w9) this.target).k();
            if (icon != null) {
                mainImage = new Y8_2(icon);
            }
        } catch (RemoteException e3) {
            V4.j.g("", e3);
        }
        this.state = mainImage;
        try {
            if (((w9) this.target).e() != null) {
                new T8_2(((w9) this.target).e(), 0);
            }
        } catch (RemoteException e4) {
            V4.j.g("", e4);
        }
    }

    /**
     * Kind 16 requires Oi.M.z to be true and WebView support for web message listeners, throwing
     * otherwise. state is still null here, so the loop over the empty session map does nothing and
     * a new gt for the WebView is stored.
     */
    public AdTaskRunner(Ai adSource, WebView webView) {
        this.kind = 16;
        HashMap sessions = new HashMap();
        this.cache = sessions;
        this.holder = new Os();
        if (!Oi.M.z) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        this.target = adSource;
        this.source = webView;
        Reference weakReference = (gt) this.state;
        View view = weakReference == null ? null : (View) weakReference.get();
        if (view != webView) {
            for (Bs bs : (Collection<Bs>) sessions.values()) {
                bs.b(webView);
            }
            this.state = new gt(webView);
        }
        if (!WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            throw new UnsupportedOperationException("The JavaScriptSessionService cannot be supported in this WebView version.");
        }
        int ignored = O0.c_2.a;
        P0.c_2 feature = P0.m_2.d;
        if (!feature.b()) {
            throw P0.m_2.a();
        }
        ((WebViewProviderBoundaryInterface) O0.c_2.b((WebView) this.source).z).removeWebMessageListener("omidJsSessionService");
        // The listener under this name was removed just before, so an earlier instance's listener
        // on the same WebView is replaced rather than added twice. The new listener accepts every
        // origin through the '*' rule and hands messages to an n5_2 that wraps this instance.
        com.google.android.gms.internal.ads.n5_2 sessionListener = new com.google.android.gms.internal.ads.n5_2(26, this);
        WebView webView2 = (WebView) this.source;
        HashSet hashSet = new HashSet<>(Arrays.asList(new String[]{"*"}));
        if (!feature.b()) {
            throw P0.m_2.a();
        }
        m1.c_2 provider = O0.c_2.b(webView2);
        String[] origins = (String[]) hashSet.toArray(new String[0]);
        P0.j listenerAdapter = new P0.j(0, false);
        listenerAdapter.z = sessionListener;
        n9.a_2 handler = new n9.a_2(listenerAdapter);
        ((WebViewProviderBoundaryInterface) provider.z).addWebMessageListener("omidJsSessionService", origins, handler);
    }

    /**
     * state wraps the style map as unmodifiable. root.g fills a TreeSet, so the times in source
     * are ascending and distinct. Example: times 0, 500, 500 and 1200 become [0, 500, 1200], a()
     * returns 3 and J(1) returns 500.
     */
    public AdTaskRunner(com.google.android.gms.internal.ads.B2_2 root, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.kind = 6;
        this.target = root;
        this.cache = hashMap2;
        this.holder = hashMap3;
        this.state = Collections.unmodifiableMap(hashMap);
        TreeSet treeSet = new TreeSet();
        root.g(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        for (int i = 0; it.hasNext(); i++) {
            times[i] = ((Long) it.next()).longValue();
        }
        this.source = times;
    }

    /**
     * The first argument goes to holder and the next four go to target through cache, so slot
     * order is shifted by one against argument order; kind comes from type.
     */
    public AdTaskRunner(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int type, boolean z) {
        this.kind = type;
        this.target = obj2;
        this.source = obj3;
        this.state = obj4;
        this.cache = obj5;
        this.holder = obj;
    }
}
