/*
 * Runs as a coroutine body that moves the progress dialog into its preparing phase. It hides the
 * percentage label and sets the status line to the preparing-images string from the activity's
 * resources. create copies the binding and activity into an instance bound to the new
 * continuation, and invoke builds that copy and runs it once.
 */
package app.purchase.ui;

import android.view.View;
import app.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.util.AdTaskRunner;

import android.app.Activity;
import android.widget.TextView;
import app.unit.UnitValue;
import app.result.ResultUtils;

public final class PrepareProgressState extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity $activity;
    public final AdTaskRunner $binding;

    public PrepareProgressState(AdTaskRunner adTaskRunner, Activity activity, Continuation completion) {
        super(2, completion);
        this.$binding = adTaskRunner;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PrepareProgressState(this.$binding, this.$activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((PrepareProgressState) create(scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is checked first. INVISIBLE hides the percent text but keeps its space in the
        // layout, so the status line does not shift.
        ResultUtils.throwOnFailure(result);
        ((TextView) this.$binding.percentText).setVisibility(View.INVISIBLE);
        ((TextView) this.$binding.statusText).setText(this.$activity.getString(R.string.preparingImages));
        return UnitValue.INSTANCE;
    }
}
