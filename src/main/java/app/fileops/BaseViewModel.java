/*
 * Holds a nullable target of type T for a view model, cleared when the view model is cleared and
 * read back through requireTarget.
 */
package app.fileops;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

abstract public class BaseViewModel<T> extends ViewModel {
   public T target;

    public BaseViewModel() {

    }

    @Override
    protected final void onCleared() {
        target = null;
    }

    public final T requireTarget() {
        if (target == null)
            throw new NullPointerException("attach method call first");

        Intrinsics.checkNotNull(target);
        return target;
    }
}
