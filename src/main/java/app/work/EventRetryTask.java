/*
 * Carries one of two kinds of deferred work in shared fields whose meaning depends on the
 * constructor. Work built from an owner, ids and a job runs through b(). Inside one transaction,
 * b() bumps num_attempts for those event ids, reports per transport how many events reached 16
 * attempts, and deletes them. It then records a retry at ctx.g.b() plus delay. Work built from a
 * scheduler runs through a(), which wraps a Runnable (mode 1) or a Callable (any other mode) and
 * schedules it on scheduler.z after delay in the stored unit.
 */
package app.work;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements I4.b_2, H6.g_2{
    public final Object source;
    public final Object payload;
    public final Object extra;

    public final long delay;
    public final int mode;

    public EventRetryTask(G4.n_2 owner, Iterable ids, A4.j job, long delay) {
        this.mode = 0;
        this.source = owner;
        this.payload = ids;
        this.extra = job;
        this.delay = delay;
    }

    public EventRetryTask(H6.f_2 owner, Object spec, long delay, TimeUnit unit, int mode) {
        this.mode = mode;
        this.source = owner;
        this.payload = spec;
        this.delay = delay;
        this.extra = unit;
    }

    @Override
    public Object b() {
        G4.n_2 ctx = (G4.n_2) this.source;
        H4.i_2 store = (H4.i_2) ctx.c;
        store.getClass();
        Iterable<H4.b_2> entries = (Iterable<H4.b_2>) this.payload;
        // With no ids the SQL steps are skipped, but the retry record below is still written.
        if (entries.iterator().hasNext()) {
            String idList = H4.i_2.p(entries);
            String updateSql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + idList;
            SQLiteDatabase db = store.a();
            // The increment, the report and the delete share one transaction. An exception in any
            // step reaches endTransaction without setTransactionSuccessful and rolls all three
            // back.
            db.beginTransaction();
            try {
                db.compileStatement(updateSql).execute();

                // The threshold covers every row in events, not only the ids bumped above. Each
                // transport's count of rows about to be deleted goes to store.j.
                String selectSql = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
                Cursor c = db.rawQuery(selectSql, null);
                try {
                    while (c.moveToNext()) {
                        int count = c.getInt(0);
                        String transport = c.getString(1);
                        store.j(count, D4.c_2.MAX_RETRIES_REACHED, transport);
                    }
                } finally {
                    c.close();
                }

                String deleteSql = "DELETE FROM events WHERE num_attempts >= 16";
                db.compileStatement(deleteSql).execute();

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // Example: if ctx.g.b() returns 1000 and delay is 500, the H4.e_2 passed to store.f
        // carries 1500.
        long retryAt = ctx.g.b() + this.delay;
        A4.j job = (A4.j) this.extra;
        store.f(new H4.e_2(retryAt, job));
        return null;
    }

    @Override
    public ScheduledFuture a(B3.a_2 manager) {
        // Mode 1 wraps a Runnable in H6.d_2; every other mode wraps a Callable in H6.e_2. Both go
        // to scheduler.z with the stored delay and TimeUnit.
        switch (this.mode) {
            case 1: {
                H6.f_2 scheduler = (H6.f_2) this.source;
                scheduler.getClass();
                Runnable task = (Runnable) this.payload;
                H6.d_2 wrapped = new H6.d_2(scheduler, task, manager, 1);
                return scheduler.z.schedule(wrapped, this.delay, (TimeUnit) this.extra);
            }
            default: {
                H6.f_2 scheduler = (H6.f_2) this.source;
                scheduler.getClass();
                Callable callback = (Callable) this.payload;
                H6.e_2 wrapped = new H6.e_2(0, scheduler, callback, manager);
                return scheduler.z.schedule(wrapped, this.delay, (TimeUnit) this.extra);
            }
        }
    }
}
