package app.filelist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched from onRefresh that calls d() on the adapter. It does nothing while
 * adapter is null, and setupUi leaves it null when dataViewModel is null.
 */
public final class RefreshListJob extends E8.g_2 implements Function2 {
    public final DocumentListFragment2 fragment;

    public RefreshListJob(DocumentListFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        return new RefreshListJob(fragment, completion);
    }

    @Override
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);

        w0.L_2 controller = this.fragment.adapter;
        if (controller != null) {
            controller.d();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        RefreshListJob job = (RefreshListJob) a(completion, scope);
        Unit result = Unit.INSTANCE;
        job.k(result);
        return result;
    }
}
