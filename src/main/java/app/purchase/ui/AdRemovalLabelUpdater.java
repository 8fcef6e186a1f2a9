/*
 * Runs as a coroutine body that copies one entry of a string-keyed flags map into the binding's
 * ad-removal label. PurchaseEventHandler launches it on the main dispatcher, so the view changes
 * on the UI thread. create copies the captured binding and map into a new instance bound to the
 * given continuation, and invoke builds that copy and runs its body once.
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

import java.util.Map;
import app.unit.UnitValue;
import app.result.ResultUtils;

public final class AdRemovalLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SortDialogBinding $binding;
    public final Map $flags;

    public AdRemovalLabelUpdater(SortDialogBinding sortDialogBinding, Map flags, Continuation completion) {
        super(2, completion);
        this.$binding = sortDialogBinding;
        this.$flags = flags;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdRemovalLabelUpdater(this.$binding, this.$flags, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((AdRemovalLabelUpdater) create(scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result goes through ResultUtils.throwOnFailure before the view is touched.
        // If the map lacks the key, Map.get returns null and that null is what setText receives.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.adRemovalText).setText((CharSequence) this.$flags.get("com.rubicapps.pdfreader.ad.remove"));
        return UnitValue.INSTANCE;
    }
}
