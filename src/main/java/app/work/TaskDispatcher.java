/*
 * Routes many unrelated callbacks through one class: mode plus two untyped fields, primary and
 * secondary, decide what each interface method does with its argument. It bridges an Executor or a
 * coroutine Job to a CallbackToFutureAdapter completer and loads a batch of stored events with
 * their metadata. It deletes or reports stored events, checks Google Play Billing purchases
 * against a product list, and builds app-info values and traced components for a container. It
 * forwards permission results and chains Remote Config tasks for cache activation, fetch status,
 * the real-time connection and the splash config load. Each method casts the fields to what its
 * mode's caller stored.
 */
package app.work;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.gson.Gson;

import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.work.DirectExecutor;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.splash.SaveNotificationSettingsKt;
import app.splash.SplashBaseActivity;
import app.remoteconfig.RemoteConfigHolder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdsData;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AppUpdateModel;
import com.example.filereader.external_classes.utils.remote_config_utils.models.NotificationContentModel;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import m7.b_2;

import ui.overlay.NotificationToggleResult;

import org.json.JSONException;

public final class TaskDispatcher implements I4.b_2, f7.a_2, H4.g_2, CallbackToFutureAdapter.Resolver, ActivityResultCallback, OnCompleteListener, G6.d_2, SuccessContinuation, com.google.android.gms.tasks.Continuation, PurchasesResponseListener {

    /**
     * Types vary by mode: for example an Executor and a Function0 in mode 4, or a Job and a debug
     * label in the other attachCompleter branch.
     */
    public final Object primary;
    public final Object secondary;
    public final int mode;

    /**
     * The caller chooses the mode, and primary and secondary must match the types that mode's
     * branches cast them to.
     */
    public TaskDispatcher(int mode, Object primary, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes mode 4, which selects the executor branch of attachCompleter.
     */
    public TaskDispatcher(Executor executor, Function0 block) {
        this.mode = 4;
        this.primary = executor;
        this.secondary = block;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.mode) {
            case 4: {
                // Flipped by the cancellation listener, so a task that has not started yet skips
                // block after the future is cancelled. A block that is already running is not
                // interrupted.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                Runnable cancelListener = () -> cancelled.set(true);
                // DirectExecutor runs the listener inline on the cancelling thread, so the flag is
                // set before cancel returns.
                Executor directExecutor = DirectExecutor.INSTANCE;
                completer.addCancellationListener(cancelListener, directExecutor);

                Function0 block = (Function0) this.secondary;
                Runnable task = () -> {
                    if (cancelled.get()) {
                        return;
                    }
                    // Both the block's value and any Throwable it throws reach the completer, so
                    // the future settles either way unless it was cancelled first.
                    try {
                        completer.set(block.invoke());
                    } catch (Throwable t) {
                        completer.setException(t);
                    }
                };
                ((Executor) this.primary).execute(task);
                // attachCompleter's return value only serves as a debug label for the future.
                return Unit.INSTANCE;
            }
            default: {
                Job job = (Job) this.primary;
                // onCancelling false waits for the Job to reach its final state, and
                // invokeImmediately true fires the handler at once if it already has. Cancellation
                // cancels the future, any other failure becomes its exception, and normal
                // completion sets Unit.
                job.invokeOnCompletion(false, true, cause -> {
                    if (cause instanceof CancellationException) {
                        completer.setCancelled();
                    } else if (cause != null) {
                        completer.setException(cause);
                    } else {
                        completer.set(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                });
                // In this mode secondary is returned as the future's debug label.
                return this.secondary;
            }
        }
    }

    @Override
    public Object apply(Object result) {
        SQLiteDatabase db = (SQLiteDatabase) result;

        H4.i_2 impl = (H4.i_2) this.primary;
        H4.a_2 cfg = impl.B;
        A4.j target = (A4.j) this.secondary;

        // Loads up to cfg.b events for the target first, then tops up from the other x4.c_2 values
        // in declaration order.
        List batch = impl.h(db, target, cfg.b);

        for (x4.c_2 p : x4.c_2.values()) {
            // The value equal to target.c is skipped because the first query already covered it.
            if (p == target.c) {
                continue;
            }
            int got = batch.size();
            // Example: with cfg.b = 100 and 70 events loaded, the next value may add at most 30.
            // Once the batch is full the loop stops.
            int remaining = cfg.b - got;
            if (remaining <= 0) {
                break;
            }
            A4.j newTarget = target.b(p);
            batch.addAll(impl.h(db, newTarget, remaining));
        }

        // Collects metadata name/value pairs per event id, so each event is rebuilt once below
        // with all of its pairs.
        HashMap<Long, Set<H4.h_2>> byEvent = new HashMap<>();

        // Commas go only between ids; for example, ids 5 and 9 give event_id IN (5,9).
        StringBuilder idInClause = new StringBuilder("event_id IN (");
        for (int i = 0; i < batch.size(); i++) {
            idInClause.append(((H4.b_2) batch.get(i)).a);
            if (i < batch.size() - 1) {
                idInClause.append(',');
            }
        }
        idInClause.append(')');

        String table = "event_metadata";
        String[] columns = {"event_id", "name", "value"};
        Cursor c = db.query(table, columns, idInClause.toString(), null, null, null, null);
        try {
            while (c.moveToNext()) {
                long eventId = c.getLong(0);
                Set set = byEvent.get(eventId);
                // The first row for an id creates its set; later rows for that id add to it.
                if (set == null) {
                    set = new HashSet();
                    byEvent.put(eventId, set);
                }
                H4.h_2 md = new H4.h_2(c.getString(1), c.getString(2));
                set.add(md);
            }
        } finally {
            c.close();
        }

        // ListIterator.set replaces entries in place, keeping batch order. Events with no metadata
        // rows keep their original object.
        ListIterator it = batch.listIterator();
        while (it.hasNext()) {
            H4.b_2 dbEvt = (H4.b_2) it.next();
            long key = dbEvt.a;
            if (!byEvent.containsKey(key)) {
                continue;
            }
            // Every stored pair is passed to builder.a before builder.b() produces the event that
            // replaces the entry, keeping its id and dbEvt.b.
            A4.h_2 builder = dbEvt.c.c();
            long eventId = dbEvt.a;
            Set metas = byEvent.get(eventId);
            for (Object m : metas) {
                H4.h_2 md = (H4.h_2) m;
                builder.a(md.a, md.b);
            }
            A4.i_2 event = builder.b();
            it.set(new H4.b_2(eventId, dbEvt.b, event));
        }

        return batch;
    }

    @Override
    public Object b() {
        switch (this.mode) {
            // Mode 0 deletes the given event ids in one statement. An empty iterable skips the
            // statement and returns null.
            case 0: {
                H4.i_2 store = (H4.i_2) ((G4.n_2) this.primary).c;
                store.getClass();
                Iterable ids = (Iterable) this.secondary;

                if (ids.iterator().hasNext()) {
                    String idList = H4.i_2.p(ids);
                    String sql = "DELETE FROM events WHERE _id in " + idList;
                    store.a().compileStatement(sql).execute();
                }

                return null;
            }
            default: {
                // Other modes report each map entry as transport name to count, passing the count
                // widened to long and INVALID_PAYLOD as the reason to j on uploader.i.
                G4.n_2 uploader = (G4.n_2) this.primary;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.secondary).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    D4.c_2 reason = D4.c_2.INVALID_PAYLOD;
                    String transport = (String) entry.getKey();
                    ((H4.i_2) uploader.i).j(count, reason, transport);
                }

                return null;
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        Function1 callback = (Function1) this.primary;
        // Response code 0 is the billing library's OK code. Any other code logs the debug message
        // and reports false.
        if (billingResult.getResponseCode() == 0) {
            Log.d("CheckPurchases", "Purchases found: " + purchasesList.size());

            Iterator iterator = purchasesList.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                StringBuilder message = new StringBuilder("Purchase: ").append(purchase.getProducts()).append(", State: ");
                // purchaseState 4 marks a pending purchase
                int state = purchase.getPurchaseState();

                Log.d("CheckPurchases", message.append(state).toString());
            }

            // Pending purchases are dropped, so only the remaining purchases are matched against
            // the product ids.
            ArrayList activePurchases = new ArrayList();
            iterator = purchasesList.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((Purchase) next).getPurchaseState() != Purchase.PurchaseState.PENDING) {
                    activePurchases.add(next);
                }
            }

            List productIds = (List) this.secondary;
            // The callback receives true for the first product id found in secondary and returns
            // at once, so it runs exactly once per response. Without a match it receives false.
            for (Object item : activePurchases) {
                Purchase purchase = (Purchase) item;
                for (Object product : purchase.getProducts()) {
                    String productId = (String) product;
                    if (productIds.contains(productId)) {
                        callback.invoke(true);
                        return;
                    }
                }
            }

            callback.invoke(false);
        } else {
            Log.e("CheckPurchases", "Failed to query purchases: " + billingResult.getDebugMessage());
            callback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public Object f(B5.m_2 container) {
        switch (this.mode) {
            case 8: {
                // Mode 8 returns an m7.a_2 pairing the name in primary with a string chosen by the
                // selector y of secondary.
                Context context = (Context) container.b(Context.class);
                String version;
                switch (((b_2) this.secondary).y) {
                    case 16: {
                        ApplicationInfo info = context.getApplicationInfo();
                        // A missing ApplicationInfo yields an empty string instead of failing.
                        if (info == null) {
                            version = "";
                        } else {
                            version = String.valueOf(info.targetSdkVersion);
                        }
                        break;
                    }
                    case 17: {
                        ApplicationInfo info = context.getApplicationInfo();
                        if (info == null) {
                            version = "";
                        } else {
                            version = String.valueOf(info.minSdkVersion);
                        }
                        break;
                    }
                    case 18: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checks run in order tv, watch, auto, embedded, so the first matching
                        // feature wins. Embedded is only checked from API 26, and no match gives
                        // an empty string.
                        version = context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.television") ? "tv" : (context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.watch") ? "watch" : (context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "")));
                        break;
                    }
                    default: {
                        // getInstallerPackageName returns null when the installer is unknown,
                        // which gives an empty value. Otherwise the name goes through
                        // FirebaseCommonRegistrar.a.
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installer == null) {
                            version = "";
                        } else {
                            version = FirebaseCommonRegistrar.a(installer);
                        }
                        break;
                    }
                }
                return new m7.a_2((String) this.primary, version);
            }
            default: {
                // Other modes run the wrapped component's factory inside a trace section named by
                // primary. The finally block ends the section even when the factory throws,
                // keeping begin and end paired on this thread.
                String sectionName = (String) this.primary;
                G6.a_2 component = (G6.a_2) this.secondary;
                try {
                    Trace.beginSection(sectionName);
                    return component.f.f(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        int mode = this.mode;
        Map updatedConfig = (Map) result;
        switch (mode) {
            // Mode 5 resolves the result map against a stored Activity, and other modes against a
            // Fragment's host. requireActivity throws IllegalStateException if the fragment is not
            // attached.
            case 5: {
                Intrinsics.checkNotNullParameter(updatedConfig, "it");
                NotificationToggleResult state = NotificationToggleResult.fromPermissionResult((Activity) this.secondary, updatedConfig);
                ((Function1) this.primary).invoke(state);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(updatedConfig, "it");
                NotificationToggleResult state = NotificationToggleResult.fromPermissionResult(((Fragment) this.secondary).requireActivity(), updatedConfig);
                ((Function1) this.primary).invoke(state);
                return;
            }
        }
    }

    /**
     * Registers the same listener with both wrapped f7.a_2 objects, primary first.
     */
    @Override
    public void i(f7.b_2 listener) {
        ((f7.a_2) this.primary).i(listener);
        ((f7.a_2) this.secondary).i(listener);
    }

    @Override
    public Task then(Object ignored) {
        // Ignores the incoming value. Under cache's lock it stores a completed task holding
        // container in cache.c, then returns a separate completed task with the same container.
        o7.b_2 cache = (o7.b_2) this.primary;
        o7.c_2 container = (o7.c_2) this.secondary;
        synchronized (cache) {
            cache.c = Tasks.forResult(container);
        }
        return Tasks.forResult(container);
    }

    @Override
    public Object then(Task task) {
        switch (this.mode) {
            case 10: {
                // Mode 10 forwards the task, 0L and the map to handler b and returns its result.
                HashMap map = (HashMap) this.secondary;
                return ((o7.e_2) this.primary).b(task, 0L, map);
            }
            case 11: {
                o7.e_2 handler = (o7.e_2) this.primary;
                Date fetchTime = (Date) this.secondary;
                handler.getClass();
                // A success stores status -1 with the fetch time in millis, an n7.e_2 failure
                // stores 2, and any other exception stores 1. A failed task with no exception
                // writes nothing.
                if (task.isSuccessful()) {
                    o7.h_2 metadata = handler.g;
                    // apply() writes asynchronously; holding metadata.b keeps these edits from
                    // interleaving with others that take the same lock.
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    Exception error = task.getException();
                    if (error != null) {
                        if (error instanceof n7.e_2) {
                            o7.h_2 metadata = handler.g;
                            synchronized (metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            o7.h_2 metadata = handler.g;
                            synchronized (metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }

                // The same task is returned, so later steps see the original outcome.
                return task;
            }
            default: {
                o7.j client = (o7.j) this.primary;
                Task connectionTask = (Task) this.secondary;
                client.getClass();

                Integer responseCode = null;
                HttpURLConnection connection = null;
                try {
                    // A failed connection task becomes an IOException, which the catch logs, so
                    // the finally block alone decides between client.g and client.h.
                    if (!connectionTask.isSuccessful()) {
                        throw new IOException(connectionTask.getException());
                    }
                    // client.b stays true only from here until the finally block resets it, and
                    // both writes take client's lock.
                    synchronized (client) {
                        client.b = true;
                    }
                    connection = (HttpURLConnection) connectionTask.getResult();
                    int status = connection.getResponseCode();
                    responseCode = status;
                    // Only status 200 updates client.c, calls client.o.d and then d() on
                    // client.j(connection).
                    if (status == 200) {
                        synchronized (client) {
                            client.c = 8;
                        }
                        client.o.d(0, o7.h_2.f);
                        client.j(connection).d();
                    }
                } catch (IOException e) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                } finally {
                    // The finally block runs after success or IOException alike, and connection is
                    // still null if the task failed before it was read.
                    o7.j.b(connection);
                    synchronized (client) {
                        client.b = false;
                    }
                    // A missing status code is treated as retryable
                    boolean retryable = responseCode == null || o7.j.d(responseCode);
                    // Each retryable outcome passes the current time as a Date to client.k.
                    if (retryable) {
                        client.n.getClass();
                        long now = System.currentTimeMillis();
                        client.k(new Date(now));
                    }

                    // A null code counts as retryable, so it reaches client.h like a 200. Only a
                    // non-retryable code other than 200 calls client.g, and for 403 the message
                    // comes from o7.j.f on the error stream.
                    if (!retryable && responseCode != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        String errorMessage = responseCode == 403 ? o7.j.f(connection.getErrorStream()) : message;
                        new n7.f_2(responseCode, errorMessage, 0);
                        client.g();
                    } else {
                        client.h();
                    }
                }

                // Resolves with null whenever the method returns normally; results are recorded on
                // client instead.
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        Job job = (Job) this.primary;
        // Cancelling the Job makes isActive false, so this body runs at most once per Job. A Job
        // that is already finished makes the call a no-op.
        if (job.isActive()) {
            job.cancel((CancellationException) null);

            boolean successful = task.isSuccessful();
            SplashBaseActivity activity = (SplashBaseActivity) this.secondary;
            // A failed fetch skips parsing and calls activity.proceed() directly.
            if (successful) {

                // Each Remote Config string is parsed by Gson into its model class and stored in a
                // RemoteConfigHolder field. This parsing sits outside the try below, which only
                // catches w7.j.
                Gson converter = new Gson();
                Class<AppUpdateModel> modelClass = AppUpdateModel.class;

                FirebaseRemoteConfig rc = RemoteConfigHolder.remoteConfig;
                RemoteConfigHolder.appUpdate = (AppUpdateModel) converter.fromJson(rc.getString("update_content"), modelClass);
                RemoteConfigHolder.adSlot1 = (AdElementModel) converter.fromJson(rc.getString("show_splash_inter"), AdElementModel.class);
                RemoteConfigHolder.adSlot2 = (AdElementModel) converter.fromJson(rc.getString("show_splash_return_inter"), AdElementModel.class);
                RemoteConfigHolder.adSlot3 = (AdElementModel) converter.fromJson(rc.getString("show_splash_openWith_inter"), AdElementModel.class);
                RemoteConfigHolder.adSlot4 = (AdElementModel) converter.fromJson(rc.getString("show_language_splash_banner"), AdElementModel.class);
                RemoteConfigHolder.adSlot5 = (AdElementModel) converter.fromJson(rc.getString("show_language_spash_native"), AdElementModel.class);
                RemoteConfigHolder.adSlot6 = (AdElementModel) converter.fromJson(rc.getString("show_home_native"), AdElementModel.class);
                RemoteConfigHolder.adSlot7 = (AdElementModel) converter.fromJson(rc.getString("show_listing_native"), AdElementModel.class);
                RemoteConfigHolder.adSlot8 = (AdElementModel) converter.fromJson(rc.getString("show_listing_banner"), AdElementModel.class);
                RemoteConfigHolder.adSlot9 = (AdElementModel) converter.fromJson(rc.getString("show_reader_banner"), AdElementModel.class);
                RemoteConfigHolder.adSlot10 = (AdElementModel) converter.fromJson(rc.getString("show_reader_native"), AdElementModel.class);
                RemoteConfigHolder.adSlot11 = (AdElementModel) converter.fromJson(rc.getString("show_reader_ow_native"), AdElementModel.class);
                RemoteConfigHolder.adSlot12 = (AdElementModel) converter.fromJson(rc.getString("show_reader_ow_banner"), AdElementModel.class);
                RemoteConfigHolder.adSlot13 = (AdElementModel) converter.fromJson(rc.getString("reader_back_press_inter"), AdElementModel.class);
                RemoteConfigHolder.adSlot14 = (AdElementModel) converter.fromJson(rc.getString("merge_result_inter_show"), AdElementModel.class);
                RemoteConfigHolder.adSlot15 = (AdElementModel) converter.fromJson(rc.getString("show_split_result_inter"), AdElementModel.class);
                RemoteConfigHolder.adSlot16 = (AdElementModel) converter.fromJson(rc.getString("show_lock_result_inter"), AdElementModel.class);
                RemoteConfigHolder.adSlot17 = (AdElementModel) converter.fromJson(rc.getString("show_unlock_result_inter"), AdElementModel.class);
                RemoteConfigHolder.adSlot18 = (AdElementModel) converter.fromJson(rc.getString("show_camera_result_inter"), AdElementModel.class);
                RemoteConfigHolder.adSlot19 = (AdElementModel) converter.fromJson(rc.getString("show_language_banner"), AdElementModel.class);
                RemoteConfigHolder.adSlot20 = (AdElementModel) converter.fromJson(rc.getString("show_language_native"), AdElementModel.class);
                RemoteConfigHolder.adSlot21 = (AdElementModel) converter.fromJson(rc.getString("show_result_banner"), AdElementModel.class);
                RemoteConfigHolder.adSlot22 = (AdElementModel) converter.fromJson(rc.getString("show_result_native"), AdElementModel.class);
                RemoteConfigHolder.adSlot23 = (AdElementModel) converter.fromJson(rc.getString("show_app_open"), AdElementModel.class);


                RemoteConfigHolder.notificationContent = (NotificationContentModel) converter.fromJson(rc.getString("schedualed_notification_list"), NotificationContentModel.class);
                try {
                    // defaultAdsData is updated in place rather than replaced.
                    AdsData adsData = RemoteConfigHolder.defaultAdsData;

                    adsData.setAppUpdate(rc.getString("app_update"));

                    adsData.setEeaMembers(rc.getBoolean("eea_members"));

                    long notificationDuration;

                    // The duration comes from the activated cache first, then the defaults cache.
                    // A config that is absent or lacks the key falls through to the next source.
                    o7.f_2 handler = rc.f;

                    String key = "scheduled_notification_duration";
                    o7.b_2 activatedCache = handler.c;
                    o7.c_2 config = activatedCache.c();
                    Long activatedValue = null;
                    if (config != null) {
                        // JSONObject.getLong throws JSONException when the key is missing or not
                        // numeric, which counts as no value.
                        try {
                            activatedValue = config.b.getLong(key);
                        } catch (JSONException e) {
                            activatedValue = null;
                        }
                    }
                    if (activatedValue != null) {

                        // handler.a receives the activated config only when that config supplied
                        // the value.
                        handler.a(key, activatedCache.c());
                        notificationDuration = activatedValue;

                    } else {
                        o7.c_2 defaults = handler.d.c();

                        Long defaultValue = null;

                        if (defaults != null) {
                            try {
                                defaultValue = defaults.b.getLong(key);
                            } catch (JSONException e) {
                                defaultValue = null;
                            }
                        }

                        if (defaultValue != null) {
                            notificationDuration = defaultValue;
                        } else {

                            // With neither source, o7.f_2.c is called with the key and "Long", and
                            // the duration falls back to 0.
                            o7.f_2.c(key, "Long");

                            notificationDuration = 0L;
                        }
                    }

                    adsData.setNotificationDuration(notificationDuration);

                    // Saving runs as a coroutine in the activity's lifecycleScope, which is
                    // cancelled when its lifecycle is destroyed. This path does not call proceed
                    // itself.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> SaveNotificationSettingsKt.saveNotificationSettings(activity, (Continuation) completion));

                } catch (w7.j e) {
                    // A w7.j thrown in this block is printed, and activity.proceed() still runs.
                    e.printStackTrace();
                    activity.proceed();
                }
            } else {
                activity.proceed();
            }
        }
    }
}
