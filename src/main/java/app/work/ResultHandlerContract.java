package app.work;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Task callbacks merged by R8 and selected by kind. Kinds 17 and 18 (the document scanner's start
 * intent for ImageToPdfActions / MainActionHandler) hand the task's result to target, a Function1.
 * Other kinds (11, 23) belong to library code paths that are not part of this build: their target
 * is only kept.
 */
public final class ResultHandlerContract implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ResultHandlerContract(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }
}
