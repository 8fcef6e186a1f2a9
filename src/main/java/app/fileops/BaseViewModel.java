package app.fileops;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.b0_2;

abstract public class BaseViewModel<T> extends b0_2 {
   public T target;

    public BaseViewModel() {

    }

    @Override
    public final void d() {
        target = null;
    }

    public final T requireTarget() {
        if (target == null)
            throw new NullPointerException("attach method call first");

        Intrinsics.checkNotNull(target);
        return target;
    }
}
