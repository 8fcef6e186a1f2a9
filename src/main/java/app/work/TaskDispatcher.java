package app.work;

import D5.X5;
import D5.Y_2;

import M6.v_2;

import Q0.p_2;

import R0.F_2;

import V8.f0_2;
import V8.w_2;
import V8.z_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.lifecycle.W_2;

import app.splash.SaveNotificationSettings;
import app.splash.SplashBaseActivity;
import app.remoteconfig.RemoteConfigHolder;

import com.android.billingclient.api.Purchase;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdsData;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AppUpdateModel;
import com.example.filereader.external_classes.utils.remote_config_utils.models.NotificationContentModel;
import com.google.firebase.FirebaseCommonRegistrar;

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
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.actions2.u_2;

import org.json.JSONException;

/**
 * One class serves many callback interfaces. The mode picks the branch, and primary and secondary
 * are cast to whatever that branch expects, so a mismatched pairing fails with ClassCastException.
 */
public final class TaskDispatcher implements I4.b_2, f7.a_2, H4.g_2, w.j, f.b_2, K5.d_2, G6.d_2, K5.h_2, K5.a_2 {

    public final Object primary;
    public final Object secondary;
    public final int mode;

    public TaskDispatcher(int mode, Object primary, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * This constructor always sets mode 4, which a() uses to run the block on the executor.
     */
    public TaskDispatcher(Executor executor, L8.a_2 block) {
        this.mode = 4;
        this.primary = executor;
        this.secondary = (M8.k) block;
    }

    @Override
    public Object a(w.i_2 completer) {
        switch (this.mode) {
            case 4: {
                // The same flag object goes to the listener on the future and to the task run on
                // the executor.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                Q0.o_2 cancelListener = new Q0.o_2(cancelled, 1);
                Q0.l_2 directExecutor = Q0.l_2.INSTANCE;
                w.h_2 future = completer.c;
                // When completer.c is null, no cancel listener is attached and the task still
                // runs.
                if (future != null) {
                    future.a(cancelListener, directExecutor);
                }

                p_2 task = new p_2(cancelled, completer, (L8.a_2) (M8.k) this.secondary);
                ((Executor) this.primary).execute(task);
                return y8.j.a;
            }
            default: {
                f0_2 job = (z_2) this.primary;
                job.K(false, true, new F_2(4, completer, job));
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

        // First query for the target as given, capped at cfg.b rows.
        List batch = impl.h(db, target, cfg.b);

        // Then top up from each other x4.c_2 value in declaration order, skipping the target's
        // own, until the batch holds cfg.b entries. For example, with cfg.b = 200 and 150 found,
        // the next query asks for 50.
        for (x4.c_2 p : x4.c_2.values()) {
            if (p == target.c) {
                continue;
            }
            int got = batch.size();
            int remaining = cfg.b - got;
            if (remaining <= 0) {
                break;
            }
            A4.j newTarget = target.b(p);
            batch.addAll(impl.h(db, newTarget, remaining));
        }

        HashMap<Long, Set<H4.h_2>> byEvent = new HashMap<>();

        // Each entry's a value is appended unquoted, so values 7 and 9 give "event_id IN (7,9)".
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

        // Events with metadata are replaced in place through it.set, so batch order and size are
        // unchanged. Events without metadata keep their original object.
        ListIterator it = batch.listIterator();
        while (it.hasNext()) {
            H4.b_2 dbEvt = (H4.b_2) it.next();
            long key = dbEvt.a;
            if (!byEvent.containsKey(key)) {
                continue;
            }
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
            case 0: {
                H4.i_2 store = (H4.i_2) ((G4.n_2) this.primary).c;
                store.getClass();
                Iterable ids = (Iterable) this.secondary;

                // With no ids the delete is skipped.
                if (ids.iterator().hasNext()) {
                    String idList = H4.i_2.p(ids);
                    String sql = "DELETE FROM events WHERE _id in " + idList;
                    store.a().compileStatement(sql).execute();
                }

                return null;
            }
            default: {
                G4.n_2 uploader = (G4.n_2) this.primary;
                uploader.getClass();
                // Each transport's count is reported with reason INVALID_PAYLOD. The Integer
                // values are widened to long.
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

    /**
     * Reports true as soon as a non-pending purchase holds a product from the secondary list, and
     * false otherwise. A non-zero response code also reports false.
     */
    public void c(O0.b_2 billingResult, List purchasesList) {
        M8.j.e(billingResult, "billingResult");
        M8.j.e(purchasesList, "purchasesList");
        L8.l_2 callback = (L8.l_2) this.primary;
        if (billingResult.b == 0) {
            Log.d("CheckPurchases", "Purchases found: " + purchasesList.size());

            Iterator iterator = purchasesList.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                StringBuilder message = new StringBuilder("Purchase: ").append(purchase.a()).append(", State: ");
                // purchaseState 4 marks a pending purchase
                int state = 1;
                if (purchase.c.optInt("purchaseState", 1) == 4) {
                    state = 2;
                }

                Log.d("CheckPurchases", message.append(state).toString());
            }

            // Pending purchases are left out of the product match.
            ArrayList activePurchases = new ArrayList();
            iterator = purchasesList.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((Purchase) next).c.optInt("purchaseState", 1) != 4) {
                    activePurchases.add(next);
                }
            }

            List productIds = (List) this.secondary;
            for (Object item : activePurchases) {
                Purchase purchase = (Purchase) item;
                // The first matching product ends the search; the remaining purchases are not
                // examined.
                for (Object product : purchase.a()) {
                    String productId = (String) product;
                    if (productIds.contains(productId)) {
                        callback.h(true);
                        return;
                    }
                }
            }

            callback.h(false);
        } else {
            Log.e("CheckPurchases", "Failed to query purchases: " + billingResult.c);
            callback.h(Boolean.FALSE);
        }
    }

    @Override
    public Object f(B5.m_2 container) {
        switch (this.mode) {
            case 8: {
                Context context = (Context) container.b(Context.class);
                String version;
                // The value of y picks what is reported: 16 is targetSdkVersion, 17 is
                // minSdkVersion, 18 is the device type, and anything else is the installer.
                switch (((u_2) this.secondary).y) {
                    case 16: {
                        ApplicationInfo info = context.getApplicationInfo();
                        // A null ApplicationInfo gives an empty string instead of failing.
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
                        // Features are checked in the order tv, watch, auto, embedded, and the
                        // first match wins. Embedded is only checked on API 26 and above; with no
                        // match the result is empty.
                        int sdkInt = Build.VERSION.SDK_INT;
                        version = context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.television") ? "tv" : (context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.watch") ? "watch" : (context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "")));
                        break;
                    }
                    default: {
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer package gives an empty string.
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
                String sectionName = (String) this.primary;
                G6.a_2 component = (G6.a_2) this.secondary;
                // endSection runs in finally, so the trace section is closed even when the factory
                // throws.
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
    public void h(Object result) {
        int mode = this.mode;
        Map updatedConfig = (Map) result;
        switch (mode) {
            case 5: {
                M8.j.e(updatedConfig, "it");
                // Both branches build the state the same way and differ only in where the first
                // argument comes from.
                e3.e_2 state = X5.a((n2.f_2) this.secondary, updatedConfig);
                ((L8.l_2) this.primary).h(state);
                return;
            }
            default: {
                M8.j.e(updatedConfig, "it");
                e3.e_2 state = X5.a(((n2.g_2) this.secondary).T(), updatedConfig);
                ((L8.l_2) this.primary).h(state);
                return;
            }
        }
    }

    /**
     * The listener is registered with primary first, then secondary.
     */
    @Override
    public void i(f7.b_2 listener) {
        ((f7.a_2) this.primary).i(listener);
        ((f7.a_2) this.secondary).i(listener);
    }

    @Override
    public K5.o_2 o(Object ignored) {
        o7.b_2 cache = (o7.b_2) this.primary;
        o7.c_2 container = (o7.c_2) this.secondary;
        // cache.c is replaced under the cache's lock; the caller receives a separate completed
        // task for the same container.
        synchronized (cache) {
            cache.c = Y_2.e(container);
        }
        return Y_2.e(container);
    }

    @Override
    public Object p(K5.o_2 task) {
        switch (this.mode) {
            case 10: {
                HashMap map = (HashMap) this.secondary;
                return ((o7.e_2) this.primary).b(task, 0L, map);
            }
            case 11: {
                o7.e_2 handler = (o7.e_2) this.primary;
                Date fetchTime = (Date) this.secondary;
                handler.getClass();
                // Success writes status -1 with the fetch time. An n7.e_2 failure writes 2, and
                // any other failure writes 1. A failed task with no exception writes nothing.
                if (task.j()) {
                    o7.h_2 metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    Exception error = task.g();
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

                return task;
            }
            default: {
                o7.j client = (o7.j) this.primary;
                K5.o_2 connectionTask = (K5.o_2) this.secondary;
                client.getClass();

                Integer responseCode = null;
                HttpURLConnection connection = null;
                try {
                    // A failed connection task becomes an IOException, which is logged and then
                    // handled by the retry logic in finally.
                    if (!connectionTask.j()) {
                        throw new IOException(connectionTask.g());
                    }
                    // client.b stays true only while the connection is handled; finally resets it
                    // on every path.
                    synchronized (client) {
                        client.b = true;
                    }
                    connection = (HttpURLConnection) connectionTask.h();
                    int status = connection.getResponseCode();
                    responseCode = status;
                    // Only status 200 sets client.c to 8 and reads the stream. Other statuses fall
                    // through to the decision in finally.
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
                    o7.j.b(connection);
                    synchronized (client) {
                        client.b = false;
                    }
                    // A missing status code is treated as retryable
                    boolean retryable = responseCode == null || o7.j.d(responseCode);
                    // Retryable outcomes record the current time through k before h is called.
                    if (retryable) {
                        client.n.getClass();
                        long now = System.currentTimeMillis();
                        client.k(new Date(now));
                    }

                    // Non-retryable, non-200 statuses go to g, and every other outcome goes to h.
                    // A 403 takes its message from the error stream instead of the formatted text.
                    if (!retryable && responseCode != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        String errorMessage = responseCode == 403 ? o7.j.f(connection.getErrorStream()) : message;
                        new n7.f_2(responseCode, errorMessage, 0);
                        client.g();
                    } else {
                        client.h();
                    }
                }

                // A completed task is returned whatever the connection outcome.
                return Y_2.e(null);
            }
        }
    }

    @Override
    public void z(K5.o_2 task) {
        M8.j.e(task, "task");
        f0_2 job = (z_2) this.primary;
        // Everything below runs only when job.a() is true, and job.b(null) is called first.
        if (job.a()) {
            job.b(null);

            boolean successful = task.j();
            SplashBaseActivity activity = (SplashBaseActivity) this.secondary;
            // On failure the splash proceeds without reading any config values.
            if (successful) {

                v_2 converter = new v_2(4);
                Class<AppUpdateModel> modelClass = AppUpdateModel.class;

                n7.b_2 rc = RemoteConfigHolder.remoteConfig;
                RemoteConfigHolder.appUpdate = (AppUpdateModel) converter.c(modelClass, rc.b("update_content"));
                RemoteConfigHolder.splashInter = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_splash_inter"));
                RemoteConfigHolder.splashReturnInter = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_splash_return_inter"));
                RemoteConfigHolder.splashOpenWithInter = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_splash_openWith_inter"));
                RemoteConfigHolder.languageSplashBanner = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_language_splash_banner"));
                RemoteConfigHolder.languageSplashNative = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_language_spash_native"));
                RemoteConfigHolder.homeNative = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_home_native"));
                RemoteConfigHolder.listingNative = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_listing_native"));
                RemoteConfigHolder.listingBanner = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_listing_banner"));
                RemoteConfigHolder.readerBanner = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_reader_banner"));
                RemoteConfigHolder.readerNative = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_reader_native"));
                RemoteConfigHolder.readerOpenWithNative = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_reader_ow_native"));
                RemoteConfigHolder.readerOpenWithBanner = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_reader_ow_banner"));
                RemoteConfigHolder.readerBackPressInter = (AdElementModel) converter.c(AdElementModel.class, rc.b("reader_back_press_inter"));
                RemoteConfigHolder.mergeResultInter = (AdElementModel) converter.c(AdElementModel.class, rc.b("merge_result_inter_show"));
                RemoteConfigHolder.splitResultInter = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_split_result_inter"));
                RemoteConfigHolder.lockResultInter = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_lock_result_inter"));
                RemoteConfigHolder.unlockResultInter = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_unlock_result_inter"));
                RemoteConfigHolder.cameraResultInter = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_camera_result_inter"));
                RemoteConfigHolder.languageBanner = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_language_banner"));
                RemoteConfigHolder.languageNative = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_language_native"));
                RemoteConfigHolder.resultBanner = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_result_banner"));
                RemoteConfigHolder.resultNative = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_result_native"));
                RemoteConfigHolder.appOpen = (AdElementModel) converter.c(AdElementModel.class, rc.b("show_app_open"));


                RemoteConfigHolder.notificationContent = (NotificationContentModel) converter.c(NotificationContentModel.class, rc.b("schedualed_notification_list"));
                try {
                    AdsData adsData = RemoteConfigHolder.defaultAdsData;

                    adsData.setAppUpdate(rc.b("app_update"));

                    adsData.setEeaMembers(rc.a());

                    long notificationDuration;

                    o7.f_2 handler = rc.f;

                    String key = "scheduled_notification_duration";
                    o7.b_2 activatedCache = handler.c;
                    o7.c_2 config = activatedCache.c();
                    Long activatedValue = null;
                    if (config != null) {
                        try {
                            activatedValue = config.b.getLong(key);
                        } catch (JSONException e) {
                            activatedValue = null;
                        }
                    }
                    if (activatedValue != null) {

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

                            o7.f_2.c(key, "Long");

                            notificationDuration = 0L;
                        }
                    }

                    adsData.setNotificationDuration(notificationDuration);

                    // On success this path does not call proceed() itself; only the w7.j catch and
                    // the failure branch do.
                    w_2.q(W_2.f(activity), null, 0, new SaveNotificationSettings(activity, null), 3);

                } catch (w7.j e) {
                    e.printStackTrace();
                    activity.proceed();
                }
            } else {
                activity.proceed();
            }
        }
    }
}
