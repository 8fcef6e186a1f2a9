/*
 * Each invoke copies the captured activity and data into a new instance bound to the given
 * completion. That instance's invokeSuspend runs once: it checks the start result for failure,
 * posts the refresh to the main looper and returns Unit without waiting for it.
 */
package app.ui.actions2;

import android.os.Handler;
import android.os.Looper;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block DocumentListingActivity launches when new file data arrives (onNewData): the list
 * refresh itself (listingRefreshCoroutine, ListingRefreshCoroutine.kt) changes views, so it is
 * handed to the main thread.
 */
public final class ListingRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListingActivity activity;
    public final Object data;

    public ListingRefreshCoroutine(DocumentListingActivity activity, Object data, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListingRefreshCoroutine(activity, data, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ListingRefreshCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // post returns at once, so the coroutine completes before the refresh runs, and the
        // refresh sees the activity as it is when the main looper reaches it.
        new Handler(Looper.getMainLooper()).post(() -> ListingRefreshCoroutineKt.listingRefreshCoroutine(activity, data));
        return Unit.INSTANCE;
    }
}
