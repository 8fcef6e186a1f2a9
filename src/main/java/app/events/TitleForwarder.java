package app.events;

import G3.i_2;

import L8.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards one text line per result item to callback.
 */
public final class TitleForwarder implements r1.h_2 {
    public final int code;
    public final l_2 callback;

    public TitleForwarder(int i, l_2 callback) {
        this.code = i;
        this.callback = callback;
    }

    @Override
    public void a(O0.b_2 result, ArrayList arrayList) {
        for (r1.g_2 item : (ArrayList<r1.g_2>) arrayList) {
            List list = item.h;
            // Only the first element of each list is read, and an empty list is not guarded, so
            // get(0) throws.
            r1.f_2 first = list != null ? (r1.f_2) list.get(0) : null;
            String line = null;

            if (first != null) {
                i_2 group = first.b;
                if (group != null) {
                    ArrayList entries = group.b;
                    if (entries != null) {
                        r1.e_2 entry = (r1.e_2) entries.get(0);
                        if (entry != null) {
                            line = entry.a;
                        }
                    }
                }
            }
            // The callback runs once per item, with null when any step of the chain is null.
            this.callback.h(line);
        }
    }
}
