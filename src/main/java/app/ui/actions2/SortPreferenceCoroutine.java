package app.ui.actions2;

import android.content.Context;
import android.os.Handler;

import app.ui.actions.ActionRunnable;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;

/**
 * Reloads the listing with the saved sort settings. It falls back to "DESCENDING" and "DATE" when
 * nothing is stored.
 */
public final class SortPreferenceCoroutine extends E8.g_2 implements L8.p_2 {
    public final DocumentListingActivity activity;
    public SortPreferenceCoroutine(DocumentListingActivity activity, C8.d_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final C8.d_2 a(C8.d_2 completion, Object value) {
        return new SortPreferenceCoroutine(activity, completion);
    }

    @Override
    public final Object f(Object o, Object object) {
        V8.v_2 scope = (V8.v_2) o;
        SortPreferenceCoroutine coroutine = (SortPreferenceCoroutine) a((C8.d_2) object, scope);
        coroutine.k(y8.j.a);
        return y8.j.a;
    }

    @Override
    public final Object k(Object object) {
        y6.b_2.b(object);
        Context context = activity;
        String order = context.getSharedPreferences("SORT_ORDER_PREF_FILE", 0).getString("SORT_ORDER_PREF", "DESCENDING");
        if (order != null) {
            String sortMethod = context.getSharedPreferences("SORT_METHOD_PREF_FILE", 0).getString("SORT_METHOD_PREF", "DATE");
            if (sortMethod != null) {
                activity.getDataViewModel().updateFilePath(order, sortMethod);
            }
        }
        // ActionRunnable mode 14 runs 200 ms later. The no-argument Handler binds to the current
        // thread's Looper and throws if that thread has none.
        new Handler().postDelayed(new ActionRunnable(14, activity), 200L);
        return y8.j.a;
    }

}
