// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime, not served here):
// SQLiteEventStore under the app's R8 name H4.i_2, with the R8 members the merged code uses. There is
// no transport here, so no store is ever made; the members exist for that code to compile.
package H4;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class i_2 {
    public final a_2 B;
    private final SQLiteDatabase db;

    public i_2(SQLiteDatabase db, a_2 config) {
        this.db = db;
        this.B = config;
    }

    /** getDb */
    public SQLiteDatabase a() {
        return db;
    }

    /** Loads up to limit events of the transport context (none here). */
    public List h(SQLiteDatabase database, A4.j transportContext, int limit) {
        return new ArrayList();
    }

    /** The ids of the events as an SQL list: "(1,2,3)". */
    public static String p(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        Iterator it = events.iterator();
        while (it.hasNext()) {
            ids.append(((b_2) it.next()).a);
            if (it.hasNext()) {
                ids.append(',');
            }
        }
        return ids.append(')').toString();
    }

    /** recordLogEventDropped (nothing is recorded here). */
    public void j(long count, D4.c_2 reason, String transport) {
    }

    /** inTransaction */
    public Object f(g_2 function) {
        return function.apply(db);
    }
}
