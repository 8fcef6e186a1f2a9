/*
 * Coroutine body that reads the saved sort order and sort method from shared preferences and
 * passes them to the activity's data view model. It then posts an ActionRunnable in mode 14 to run
 * 200 ms later. invoke creates a new instance and runs its body immediately.
 */
package app.ui.actions2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import android.content.Context;
import android.os.Handler;

import app.ui.actions.ActionRunnable;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;

public final class SortPreferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListingActivity activity;
    public SortPreferenceCoroutine(DocumentListingActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SortPreferenceCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object o, Object object) {
        CoroutineScope scope = (CoroutineScope) o;
        SortPreferenceCoroutine coroutine = (SortPreferenceCoroutine) create(scope, (Continuation) object);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        Context context = activity;
        // Without a saved value, the order defaults to "DESCENDING" and the method to "DATE". Mode
        // 0 opens the preference files privately.
        String order = context.getSharedPreferences("SORT_ORDER_PREF_FILE", 0).getString("SORT_ORDER_PREF", "DESCENDING");
        if (order != null) {
            String sortMethod = context.getSharedPreferences("SORT_METHOD_PREF_FILE", 0).getString("SORT_METHOD_PREF", "DATE");
            if (sortMethod != null) {
                // The view model is updated only when both values are non-null. Order is passed
                // first, then method.
                activity.getDataViewModel().updateFilePath(order, sortMethod);
            }
        }
        // The delayed runnable is posted whether or not the view model was updated. A Handler
        // built without a Looper binds to the calling thread's looper, so this body must run on a
        // thread that has one.
        new Handler().postDelayed(new ActionRunnable(14, activity), 200L);
        return Unit.INSTANCE;
    }

}
