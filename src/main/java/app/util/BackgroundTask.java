/*
 * Packs one unit of background work into a Runnable: an integer tag picks the job, and four
 * untyped fields carry its inputs, which run() casts back to the types that job expects. Typed
 * constructors fix the tag themselves, while the generic ones take it as an argument, so which
 * field a value lands in depends on the overload used. Jobs include dispatching a usage log
 * request, measurement-service calls that reply through listeners or a shared AtomicReference, ad
 * loads, a cache-entry read over a parcel transaction, audio-track release and submenu opening.
 * Tag 1 checks availability, then submits a new tag-5 task that does the bundling.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity;
import com.google.android.gms.internal.ads.BF;
import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.Hd;
import com.google.android.gms.internal.ads.Kq;
import com.google.android.gms.internal.ads.NF;
import com.google.android.gms.internal.ads.Qq;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.bo;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.dd;
import com.google.android.gms.internal.ads.gm;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each case in run() expects particular runtime types in particular fields, so a task built with
 * the wrong tag or field order fails with ClassCastException only when it runs.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run(): 0 to 21 have their own cases, and any other value falls to the
     * submenu branch.
     */
    public final int type;
    /**
     * The roles of payload, second, third and extra change from tag to tag; the matching case in
     * run() is the only place that fixes them.
     */
    public final Object payload;
    public final Object extra;
    public final Object second;
    public final Object third;

    /**
     * Argument order differs between overloads: here extra comes last, while the overload with a
     * trailing boolean takes extra first.
     */
    public BackgroundTask(int type, Object payload, Object second, Object third, Object extra) {
        this.type = type;
        this.payload = payload;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    /**
     * Fixes tag 1; the measurement service goes in third because case 1 obtains its service client
     * from it.
     */
    public BackgroundTask(AppMeasurementDynamiteService instance, com.google.android.gms.internal.measurement.U_2 listener, analytics.EventData user, String result) {
        this.type = 1;
        this.payload = listener;
        this.second = user;
        this.extra = result;
        this.third = instance;
    }

    /**
     * Fixes tag 6: eventName becomes the event name, bundle its parameters, and target is passed
     * as the second argument of logEvent.
     */
    public BackgroundTask(recorder.RecorderHolder delegate, String target, String eventName, Bundle bundle) {
        this.type = 6;
        this.extra = target;
        this.payload = eventName;
        this.second = bundle;
        this.third = delegate;
    }

    /**
     * The boolean is never stored; it only gives this overload a distinct signature, and here
     * extra is the first argument.
     */
    public BackgroundTask(Object extra, Object payload, Object second, Object third, int type, boolean b) {
        this.type = type;
        this.payload = payload;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    /**
     * Case 1 uses this overload for its follow-up tag-5 task: the service client goes in third,
     * the event data in payload, the request string in extra and the listener in second.
     */
    public BackgroundTask(Object third, Object payload, String extra, Object second, int type) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
        this.second = second;
        this.third = third;
    }

    /**
     * Unlike the overload above, payload comes first and the String extra second; the compiler
     * chooses between the two by which argument position holds a String.
     */
    public BackgroundTask(Object payload, String extra, Object second, Object third, int type) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes tag 19; the string stored as extra is the ad unit id later passed to
     * InterstitialAd.load.
     */
    public BackgroundTask(app.ads4.AdManager adManager, app.reader2.BaseActivity activity, String reason, kotlinx.coroutines.CancellableContinuation logger) {
        this.type = 19;
        this.payload = adManager;
        this.second = activity;
        this.extra = reason;
        this.third = logger;
    }

    /**
     * Runs for tag 13. Because the follow-up work sits in finally, the callback post and the
     * counter decrement still happen if flush() or release() throws.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.payload;
        Cr cr = (Cr) this.second;
        Handler handler = (Handler) this.third;
        BF bf = (BF) this.extra;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // Posts only when a callback was supplied and the handler's looper thread is still
            // running, since a message posted to a finished thread would never be handled.
            if (cr != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new Sm(23, cr, bf));
            }
            // The shared count is decremented under its lock so concurrent releases can't lose an
            // update; whichever release brings it to zero calls shutdown() on the shared field and
            // clears it. With two tracks open, the first release leaves 1 and the second triggers
            // the shutdown.
            synchronized (NF.Z) {
                int remaining = NF.b0 - 1;
                NF.b0 = remaining;
                if (remaining == 0) {
                    NF.a0.shutdown();
                    NF.a0 = null;
                }
            }
        }
    }

    @Override
    public final void run() {
        // Stays null unless case 5 gets bytes back, so that case's finally block delivers null on
        // failure.
        byte[] bArr = null;

        switch (type) {
            case 0: { // Build and dispatch a log request
                UsageLogger service = (UsageLogger) payload;
                holders.TaskRequest request = (holders.TaskRequest) second;
                TaskListener listener = (TaskListener) third;
                String storyId = (String) extra;

                AdTaskRunner gate = (AdTaskRunner) request.runner;
                gate.source = listener;

                RequestParams params = (RequestParams) gate.target;
                // The host falls back to "NA" when the params, its host or the host string is
                // missing or empty.
                String nav = (params != null && params.host != null && !params.host.isEmpty())
                        ? params.host : "NA";

                RequestQueue rq = new RequestQueue();
                rq.sequence = service.sequence;
                rq.inFlight = service.inFlight;

                // The system locale tags are computed once and cached
                FixedArrayList locales;
                // Locking on the class lets the first caller build the list while others wait;
                // every later call reuses the cached list and does not re-read the system locales.
                synchronized (UsageLogger.class) {
                    FixedArrayList cached = UsageLogger.cachedLocales;
                    if (cached == null) {
                        LocaleList ll = Resources.getSystem().getConfiguration().getLocales();
                        localization.LocaleListWrapper g = new localization.LocaleListWrapper(new localization.PlatformLocales(ll));
                        // Starts with room for four tags; idx, not the array length, counts the
                        // slots actually filled.
                        Object[] arr = new Object[4];
                        int idx = 0;
                        for (int i = 0; i < g.impl.list.size(); i++) {
                            Locale l = g.impl.list.get(i);
                            convert.ValueConverter c = converters.ConverterDefaults.DEFAULT;
                            String tag = l.toLanguageTag();
                            int need = idx + 1;
                            if (arr.length < need) {
                                // Grows by half plus one: a full array of 4 becomes 7, then 11,
                                // then 17.
                                int newCap = arr.length + (arr.length >> 1) + 1;
                                if (newCap < need) {
                                    int highestOneBit = Integer.highestOneBit(idx);
                                    newCap = highestOneBit + highestOneBit;
                                }
                                // A negative size means the int addition overflowed, so it is
                                // clamped to Integer.MAX_VALUE.
                                if (newCap < 0) newCap = Integer.MAX_VALUE;
                                arr = Arrays.copyOf(arr, newCap);
                            }
                            arr[idx++] = tag;
                        }
                        // idx is passed with the array because the slots past it are still null.
                        cached = FixedList.fromArray(idx, arr);
                        UsageLogger.cachedLocales = cached;
                    }
                    locales = cached;
                }
                rq.listenerHolder = locales;

                rq.responseCache = Boolean.TRUE;

                rq.dispatchQueue = nav;
                rq.networkQueue = storyId;

                // A present override id takes precedence, and the supplier is called only when
                // there is none.
                boolean hasVoucher = service.overrideId.isPresent();
                if (hasVoucher) {
                    rq.cacheWriter = (String) service.overrideId.get();
                } else {
                    rq.cacheWriter = service.idSupplier.get();
                }

                rq.waiters = 10;

                rq.delivery = service.delivery;

                // The queue must be attached to the request before dispatch, since the dispatcher
                // receives only the request.
                request.queue = rq;
                service.dispatcher.dispatch(request);
                return;
            }

            case 1: { // Bundle an event through the measurement service
                AppMeasurementDynamiteService self = (AppMeasurementDynamiteService) third;
                analytics.ServiceClient gws = shared.Utils.clientOf(self.y);
                results.ResultSender b = gws.sender();
                Context ctx = ((analytics.AnalyticsRuntime) b.runtime).context;
                int status = availability.PlayServicesChecker.INSTANCE.checkAvailability(ctx, 12451000);
                // Any nonzero status skips bundling entirely.
                if (status != 0) {
                    gws.monitor().warn.log("Not bundling data. Service unavailable or out of date");
                    // The listener still gets an empty byte array, so a waiting caller receives a
                    // reply rather than none.
                    gws.sender().deliverBytes((com.google.android.gms.internal.measurement.U_2) payload, new byte[0]);
                    return;
                }
                analytics.EventData voucher = (analytics.EventData) second;
                String req = (String) extra;
                // The bundling itself happens in a new tag-5 task submitted to the client, which
                // carries the listener for delivery.
                gws.submit(new BackgroundTask(gws, voucher, req, (com.google.android.gms.internal.measurement.U_2) payload, 5));
                return;
            }

            case 2: { // Run a service task with the current app info
                analytics.ServiceClient verifier = shared.Utils.clientOf((analytics.AnalyticsRuntime) ((analytics.RuntimeComponent) third).runtime);
                // The app info is built while run() executes and handed to the submitted task; the
                // trailing 1 here versus 2 in the next case is the only tag difference between the
                // two tasks.
                analytics.AppInfo token = verifier.buildAppInfo(false);
                AtomicReference outBox = (AtomicReference) payload;
                String url = (String) extra;
                String cookie = (String) second;
                verifier.submit(new tasks.ServiceTask(verifier, outBox, url, cookie, token, 1));
                return;
            }

            case 3: { // Run a service task with the current app info
                AppMeasurementDynamiteService self = (AppMeasurementDynamiteService) third;
                analytics.ServiceClient container = shared.Utils.clientOf(self.y);
                analytics.AppInfo c0 = container.buildAppInfo(false);
                String token = (String) second;
                com.google.android.gms.internal.measurement.U_2 listener = (com.google.android.gms.internal.measurement.U_2) payload;
                String referrer = (String) extra;
                container.submit(new tasks.ServiceTask(container, referrer, token, c0, listener, 2));
                return;
            }

            case 4: { // Fetch trigger URIs and wake the waiting thread
                AtomicReference box = (AtomicReference) payload;
                Bundle bundle = (Bundle) third;
                analytics.ServiceClient host = (analytics.ServiceClient) this.extra;

                // notify() requires holding the box's monitor, hence the synchronized block.
                // Because it sits in finally, it runs after success, a missing service or a remote
                // exception, and the box is set only on success.
                synchronized (box) {
                    try {
                        analytics.MeasurementService d0 = host.service;
                        if (d0 == null) {
                            host.monitor().error.log("Failed to get trigger URIs; not connected to service");
                        } else {
                            box.set(d0.getTriggerUris((analytics.AppInfo) second, bundle));
                            // The client is marked active only after a successful remote call.
                            host.markActive();
                        }
                    } catch (RemoteException e) {
                        host.monitor().error.logWithValue(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        box.notify();
                    }
                }
                return;
            }

            case 5: { // Bundle an event and deliver the bytes
                com.google.android.gms.internal.measurement.U_2 listener = (com.google.android.gms.internal.measurement.U_2) second;
                analytics.ServiceClient logs = (analytics.ServiceClient) third;
                try {
                    analytics.MeasurementService d0 = logs.service;
                    // With no connected service nothing is sent, and bArr stays null for delivery;
                    // unlike case 1, failures here deliver null rather than an empty array.
                    if (d0 == null) {
                        logs.monitor().error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bArr = d0.bundleEvent((analytics.EventData) payload, (String) extra);
                        logs.markActive();
                    }
                } catch (RemoteException e) {
                    logs.monitor().error.logWithValue(e, "Failed to send event to the service to bundle");
                } finally {
                    // Write whatever we got (possibly null)
                    logs.sender().deliverBytes(listener, bArr);
                }
                return;
            }

            case 6: { // Log one-off event
                recorder.RecorderHolder wrapper = (recorder.RecorderHolder) third;
                analytics.EventFactory e1 = ((analytics.MeasurementRecorder) wrapper.recorder).eventFactory();
                analytics.MeasurementRecorder t = (analytics.MeasurementRecorder) wrapper.recorder;
                t.clock();
                // The event is stamped with wall-clock time and origin "auto", and notNull makes a
                // null event fail before logEvent is reached.
                long now = System.currentTimeMillis();
                analytics.EventData ev = e1.createEvent((String) payload,
                        (Bundle) second, "auto", now, false);
                checks.Checks.notNull(ev);
                t.logEvent(ev, (String) extra);
                return;
            }

            case 7: { // AppOpen load
                Context ctx = (Context) payload;
                String unitId = (String) extra;
                adrequest.AdRequestConfig cfg = (adrequest.AdRequestConfig) second;
                adload.LoadCallback cb = (adload.LoadCallback) third;
                // An IllegalStateException from starting the load is caught and reported with a
                // label naming the ad format, so it doesn't escape run(); other exceptions still
                // propagate.
                try {
                    adclient.AdRequestParams req = cfg.params;
                    new com.google.android.gms.internal.ads.r2_2(ctx, unitId, req, cb).a();
                } catch (IllegalStateException ex) {
                    oc.a(ctx).c("AppOpenAd.load", ex);
                }
                return;
            }

            case 8: { // Interstitial load
                Context ctx = (Context) payload;
                String unitId = (String) extra;
                adrequest.AdRequestConfig cfg = (adrequest.AdRequestConfig) second;
                adload.LoadCallback cb = (adload.LoadCallback) third;
                // Same error handling as the app-open branch, with its own label.
                try {
                    new pa(ctx, unitId).d(cfg.params, cb);
                } catch (IllegalStateException ex) {
                    oc.a(ctx).c("InterstitialAd.load", ex);
                }
                return;
            }

            case 9: { // Initialize the remote service unless the unit is stored or the module is disabled
                adcore.AdModule module = (adcore.AdModule) payload;
                String adUnit = (String) extra;
                adcore.RemoteService remote = (adcore.RemoteService) second;
                Hd frame = (Hd) third;

                adcore.IdStore store = module.store;
                // ensureLoaded() is called before the lookup, and the membership check holds the
                // store's lock.
                store.ensureLoaded();
                boolean onDisk;
                synchronized (store.lock) {
                    onDisk = store.entries.contains(adUnit);
                }
                // Initialization is skipped when the unit is already in the store or the module is
                // disabled; otherwise the module's context is wrapped and passed in.
                if (!onDisk && !module.isDisabled()) {
                    Context ctx = module.context;
                    remote.initialize(new wrappers.ObjectHandle(ctx), frame, null);
                }
                return;
            }

            case 10: {
                adcore.FlowTracer tracer = (adcore.FlowTracer) payload;
                ql out = (ql) second;
                // Both deques are attached to the same output, first under "to" and then under
                // "of".
                tracer.attach(out, (ArrayDeque) third, "to");
                tracer.attach(out, (ArrayDeque) extra, "of");
                return;
            }

            case 11: { // Read an entry from the cache service
                cr cr = (cr) payload;
                com.google.android.gms.internal.ads.H6_2 fut = (com.google.android.gms.internal.ads.H6_2) second;
                Td holder = (com.google.android.gms.internal.ads.K6_2) extra;

                com.google.android.gms.internal.ads.J6_2 cg;
                boolean ro;
                // Either exception while obtaining the service is logged and reported to the
                // holder, and the session in cr.B is released before returning.
                try {
                    cg = (com.google.android.gms.internal.ads.J6_2) fut.t();
                    ro = fut.A();
                } catch (IOException e) {
                    logging.AdLog.error("Unable to obtain a cache service instance.", e);
                    holder.c(e);
                    cache.CacheSession.release((cache.CacheSession) cr.B);
                    return;
                } catch (RemoteException e) {
                    logging.AdLog.error("Unable to obtain a cache service instance.", e);
                    holder.c(e);
                    cache.CacheSession.release((cache.CacheSession) cr.B);
                    return;
                }

                com.google.android.gms.internal.ads.I6_2 cachey =
                        (com.google.android.gms.internal.ads.I6_2) this.third;
                try {
                    com.google.android.gms.internal.ads.F6_2 entry;
                    // ro only chooses the transaction code, 2 when set and 1 otherwise; writing
                    // the request and reading the entry are identical in both paths.
                    if (ro) {
                        Parcel p = cg.obtainParcel();
                        com.google.android.gms.internal.ads.U5_2.c(p, cachey);
                        Parcel q = cg.transact(p, 2);
                        entry = (com.google.android.gms.internal.ads.F6_2) com.google.android.gms.internal.ads.U5_2.a(q,
                                com.google.android.gms.internal.ads.F6_2.CREATOR);
                        q.recycle();
                    } else {
                        Parcel p = cg.obtainParcel();
                        com.google.android.gms.internal.ads.U5_2.c(p, cachey);
                        Parcel q = cg.transact(p, 1);
                        entry = (com.google.android.gms.internal.ads.F6_2) com.google.android.gms.internal.ads.U5_2.a(q,
                                com.google.android.gms.internal.ads.F6_2.CREATOR);
                        q.recycle();
                    }

                    // An entry without contents is reported as a failure, and the session is
                    // released.
                    if (!entry.j()) {
                        holder.c(new RuntimeException("No entry contents."));
                        cache.CacheSession.release((cache.CacheSession) cr.B);
                        return;
                    }

                    ParcelFileDescriptor.AutoCloseInputStream ais = entry.c();
                    com.google.android.gms.internal.ads.L6_2 in =
                            new com.google.android.gms.internal.ads.L6_2(cr, ais);
                    // One byte is read up front so that an empty stream fails here as an
                    // IOException; the stream is closed and the exception is rethrown to the outer
                    // handler, which releases the session.
                    int first;
                    try {
                        first = in.read();
                        if (first == -1) throw new IOException("Unable to read from cache.");
                    } catch (IOException e) {
                        ais.close();
                        throw e;
                    }
                    // Pushing the byte back lets the consumer read the stream from its first byte.
                    in.unread(first);

                    boolean unavail;
                    // These two fields are read while holding the entry's lock, unlike the other
                    // two flags.
                    synchronized (entry) { unavail = entry.z; }
                    boolean abort = entry.l();
                    long offset;
                    synchronized (entry) { offset = entry.B; }
                    boolean quiet = entry.k();
                    // On success the session is not released here; the holder receives the stream
                    // together with the four flags.
                    holder.b(new com.google.android.gms.internal.ads.M6_2(in, unavail, abort, offset, quiet));
                    return;
                } catch (IOException e) {
                    logging.AdLog.error("Unable to obtain a cache service instance.", e);
                    holder.c(e);
                    cache.CacheSession.release((cache.CacheSession) cr.B);
                    return;
                } catch (RemoteException e) {
                    logging.AdLog.error("Unable to obtain a cache service instance.", e);
                    holder.c(e);
                    cache.CacheSession.release((cache.CacheSession) cr.B);
                    return;
                }
            }

            case 12: {
                Object h = ((holders.ValueHolder) payload).value;
                bo.c((Qq) second, (Kq) third, (ln) extra);
                return;
            }

            case 13: // Release the audio track
                this.releaseAudioTrack();
                return;

            case 14: { // Rewarded load
                Context ctx = (Context) payload;
                String unitId = (String) extra;
                adrequest.AdRequestConfig cfg = (adrequest.AdRequestConfig) second;
                gm cb = (gm) third;
                // Same error handling as the app-open branch, labelled for rewarded ads.
                try {
                    new dd(ctx, unitId).b(cfg.params, cb);
                } catch (IllegalStateException ex) {
                    oc.a(ctx).c("RewardedAd.load", ex);
                }
                return;
            }

            case 15: { // Rewarded Interstitial load
                Context ctx = (Context) payload;
                String unitId = (String) extra;
                adrequest.AdRequestConfig cfg = (adrequest.AdRequestConfig) second;
                gm cb = (gm) third;
                // Same error handling as the app-open branch, labelled for rewarded interstitials.
                try {
                    new id(ctx, unitId).b(cfg.params, cb);
                } catch (IllegalStateException ex) {
                    oc.a(ctx).c("RewardedInterstitialAd.load", ex);
                }
                return;
            }

            case 16: { // Create inter load
                // Each interstitial branch logs its request event, builds a fresh request and
                // passes a callback whose third argument (0 create, 1 lock, 2 merge, 3 reader
                // back, 4 split, 5 unlock) is the only difference in how the callback is built.
                AnalyticsLogger.logEvent("create_inter_request", null);
                com.google.android.gms.ads.AdRequest cfg = AppStateUtils.createDispatcherConfig();
                app.ads4.AdState mgr = (app.ads4.AdState) second;
                kotlinx.coroutines.CancellableContinuation logger = (kotlinx.coroutines.CancellableContinuation) third;
                app.ads4.AdEventCallback cb = new app.ads4.AdEventCallback(mgr, logger, 0);
                String unitId = (String) extra;
                ImageToPDFActivity act = (ImageToPDFActivity) payload;
                com.google.android.gms.ads.interstitial.InterstitialAd.load(act, unitId, cfg, cb);
                return;
            }

            case 17: { // Lock inter load
                AnalyticsLogger.logEvent("lock_inter_request", null);
                com.google.android.gms.ads.AdRequest cfg = AppStateUtils.createDispatcherConfig();
                app.ads4.AdManager mgr = (app.ads4.AdManager) second;
                kotlinx.coroutines.CancellableContinuation logger = (kotlinx.coroutines.CancellableContinuation) third;
                app.ads4.AdEventCallback cb = new app.ads4.AdEventCallback(mgr, logger, 1);
                String unitId = (String) extra;
                app.reader2.BaseActivity act = (app.reader2.BaseActivity) payload;
                com.google.android.gms.ads.interstitial.InterstitialAd.load(act, unitId, cfg, cb);
                return;
            }

            case 18: { // Merge inter load
                AnalyticsLogger.logEvent("merge_inter_request", null);
                com.google.android.gms.ads.AdRequest cfg = AppStateUtils.createDispatcherConfig();
                app.ads4.AdState mgr = (app.ads4.AdState) second;
                kotlinx.coroutines.CancellableContinuation logger = (kotlinx.coroutines.CancellableContinuation) third;
                app.ads4.AdEventCallback cb = new app.ads4.AdEventCallback(mgr, logger, 2);
                String unitId = (String) extra;
                ViewSelectedFilesActivity act = (ViewSelectedFilesActivity) payload;
                com.google.android.gms.ads.interstitial.InterstitialAd.load(act, unitId, cfg, cb);
                return;
            }

            case 19: { // Reader back inter load
                AnalyticsLogger.logEvent("reader_back_inter_request", null);
                app.ads4.AdManager mgr = (app.ads4.AdManager) payload;
                // The manager is marked busy before the load starts; this is the only branch that
                // sets the flag.
                mgr.isBusy = true;
                String unitId = (String) extra;
                com.google.android.gms.ads.AdRequest cfg = AppStateUtils.createDispatcherConfig();
                app.reader2.BaseActivity act = (app.reader2.BaseActivity) second;
                app.ads4.AdEventCallback cb = new app.ads4.AdEventCallback(mgr, (kotlinx.coroutines.CancellableContinuation) third, 3);
                com.google.android.gms.ads.interstitial.InterstitialAd.load(act, unitId, cfg, cb);
                return;
            }

            case 20: { // Split inter load
                AnalyticsLogger.logEvent("split_inter_request", null);
                com.google.android.gms.ads.AdRequest cfg = AppStateUtils.createDispatcherConfig();
                app.ads4.AdManager mgr = (app.ads4.AdManager) second;
                kotlinx.coroutines.CancellableContinuation logger = (kotlinx.coroutines.CancellableContinuation) third;
                app.ads4.AdEventCallback cb = new app.ads4.AdEventCallback(mgr, logger, 4);
                String unitId = (String) extra;
                Activity act = (Activity) payload;
                com.google.android.gms.ads.interstitial.InterstitialAd.load(act, unitId, cfg, cb);
                return;
            }

            case 21: { // Unlock inter load
                AnalyticsLogger.logEvent("unlock_inter_request", null);
                com.google.android.gms.ads.AdRequest cfg = AppStateUtils.createDispatcherConfig();
                app.ads4.AdManager mgr = (app.ads4.AdManager) second;
                kotlinx.coroutines.CancellableContinuation logger = (kotlinx.coroutines.CancellableContinuation) third;
                app.ads4.AdEventCallback cb = new app.ads4.AdEventCallback(mgr, logger, 5);
                String unitId = (String) extra;
                app.reader2.BaseActivity act = (app.reader2.BaseActivity) payload;
                com.google.android.gms.ads.interstitial.InterstitialAd.load(act, unitId, cfg, cb);
                return;
            }

            // Any tag outside 0 to 21 lands here.
            default: { // Close the current menu level, then open the submenu item
                menu.MenuLevel mm = (menu.MenuLevel) payload;
                // A null level skips the close; otherwise closeImmediately is true only around
                // close(false) and is reset afterward.
                if (mm != null) {
                    listeners.PopupListener holderPair = (listeners.PopupListener) extra;
                    menu.CascadingPopup cs = (menu.CascadingPopup) holderPair.popup;
                    cs.closeImmediately = true;
                    mm.menu.close(false);
                    menu.CascadingPopup cs2 = (menu.CascadingPopup) ((listeners.PopupListener) extra).popup;
                    cs2.closeImmediately = false;
                }
                menu.MenuItemModel mi = (menu.MenuItemModel) second;
                // The action runs only for an enabled item that has a submenu, and the 4 is passed
                // through unchanged.
                if (mi.isEnabled() && mi.hasSubMenu()) {
                    menu.MenuModel owner = (menu.MenuModel) third;
                    owner.performItemAction(mi, null, 4);
                }
                return;
            }
        }
    }
}
