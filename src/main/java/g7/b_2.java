/*
 * Runnable that selects its work by the operation code: codes 0 and 1 call the owner's a(), and
 * any other code runs a read, update, persist and publish cycle on the owner's stored entry. The
 * stored entry is read and written only while holding both the static lock c_2.m and a process
 * lock from s_2, and is released in finally blocks. The entry's status decides whether it goes
 * through h or, when d allows it, through b. The updated entry's status then decides whether the
 * owner gets i with an error or j with the entry.
 */
package g7;

import Z0.s_2;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class b_2 implements Runnable {
    public final int y;
    public final c_2 z;

    /**
     * Parameters are stored in the reverse order of the fields: the operation goes into y and the
     * owner into z.
     */
    public b_2(c_2 owner, int operation) {
        this.y = operation;
        this.z = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.y) {
            case 0:
                this.z.a();
                return;
            case 1:
                this.z.a();
                return;
            default: {
                // Read the stored entry, register or refresh it, then persist and publish the result
                c_2 state = this.z;
                Object lock = c_2.m;
                h7.a_2 persistedInstallationEntry;
                synchronized (lock) {
                    y6.f_2 app = state.a;
                    app.a();
                    // s_2.b may return null, so the release below is guarded; finally ensures a
                    // failing read still releases the lock.
                    s_2 processLock = s_2.b(app.a);
                    try {
                        persistedInstallationEntry = state.c.v();
                    } finally {
                        if (processLock != null) {
                            processLock.s();
                        }
                    }
                }
                h7.a_2 updatedEntry;
                try {
                    if (false) {
                        throw (e_2) null;
                    }
                    int persistedStatus = persistedInstallationEntry.b;
                    // Status 5 or 3 goes through h; any other status goes through b only when d
                    // approves the entry. Otherwise the task returns without persisting or
                    // notifying.
                    if ((persistedStatus == 5 ? 1 : 0) == 0 && (persistedStatus == 3 ? 1 : 0) == 0) {
                        if (!state.d.a(persistedInstallationEntry)) {
                            return;
                        }
                        updatedEntry = state.b(persistedInstallationEntry);
                    } else {
                        updatedEntry = state.h(persistedInstallationEntry);
                    }
                } catch (e_2 e) {
                    state.i(e);
                    return;
                }
                // The write repeats the read's double locking so no other holder of these locks
                // interleaves between the two steps.
                synchronized (lock) {
                    y6.f_2 app = state.a;
                    app.a();
                    s_2 processLock = s_2.b(app.a);
                    try {
                        state.c.s(updatedEntry);
                    } finally {
                        if (processLock != null) {
                            processLock.s();
                        }
                    }
                }
                synchronized (state) {
                    if (state.k.size() != 0 && !TextUtils.equals(persistedInstallationEntry.a, updatedEntry.a)) {
                        Iterator it = state.k.iterator();
                        if (it.hasNext()) {
                            if (it.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // Only status 4 records the entry's id in j_2, under the owner's monitor, which is
                // the same monitor that guards k.
                if (updatedEntry.b == 4) {
                    String fid = updatedEntry.a;
                    synchronized (state) {
                        state.j_2 = fid;
                    }
                }
                // Status 5 reports a new e_2; status 1 or 2 reports an IOException asking for a
                // retry; any other status publishes the entry through j.
                int updatedStatus = updatedEntry.b;
                if (updatedStatus == 5) {
                    state.i(new e_2());
                } else if (updatedStatus != 2 && updatedStatus != 1) {
                    state.j(updatedEntry);
                } else {
                    state.i(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }
}
