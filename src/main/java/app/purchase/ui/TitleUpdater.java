/*
 * Runs as a coroutine body that writes the captured string into the binding's title label.
 * PurchaseEventHandler launches it on the main dispatcher in mode 0, so the change happens on the
 * UI thread. create copies the binding and title into an instance bound to the new continuation,
 * and invoke builds that copy and runs its body once.
 */
package app.purchase.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.ui.binding.SortDialogBinding;
import kotlin.Unit;

import android.widget.TextView;
import app.unit.UnitValue;
import app.result.ResultUtils;

public final class TitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SortDialogBinding $binding;
    public final String $title;

    public TitleUpdater(SortDialogBinding sortDialogBinding, String title, Continuation completion) {
        super(2, completion);
        this.$binding = sortDialogBinding;
        this.$title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TitleUpdater(this.$binding, this.$title, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((TitleUpdater) create(scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is checked before the title is set.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.titleText).setText(this.$title);
        return UnitValue.INSTANCE;
    }
}
