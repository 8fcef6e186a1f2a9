/*
 * Runs as a coroutine body that applies one progress value to the conversion dialog by setting the
 * progress bar and writing the value with a percent sign into the label. If the label is not yet
 * visible, it also swaps the animation for the numeric display and changes the status line. create
 * copies the binding, activity and percent into an instance bound to the new continuation, and
 * invoke runs that copy once.
 */
package app.purchase.ui;

import android.view.View;
import app.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import app.util.AdTaskRunner;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import app.unit.UnitValue;
import app.kotlin.NullChecks;
import app.result.ResultUtils;

public final class ProgressUpdateState extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity $activity;
    public final AdTaskRunner $binding;
    public final int $percent;

    public ProgressUpdateState(AdTaskRunner adTaskRunner, Activity activity, int percent, Continuation completion) {
        super(2, completion);
        this.$binding = adTaskRunner;
        this.$activity = activity;
        this.$percent = percent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressUpdateState(this.$binding, this.$activity, this.$percent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((ProgressUpdateState) create(scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is checked before any view changes.
        ResultUtils.throwOnFailure(result);
        TextView percentText = (TextView) this.$binding.percentText;
        // The label is checked for null before its visibility is read. Visibility 0 is
        // View.VISIBLE, so once the label is shown, later calls skip the swap and only update the
        // numbers: a value of 42 sets the bar's progress to 42 and the label to "42%".
        NullChecks.checkExpressionNotNull(percentText, "percentText");
        // On the first update switch from the animation to the percentage display
        if (percentText.getVisibility() != 0) {
            ((TextView) this.$binding.percentText).setVisibility(View.VISIBLE);
            ((TextView) this.$binding.statusText).setText(this.$activity.getString(R.string.creatingPdf));
            ((LottieAnimationView) this.$binding.animationView).setVisibility(View.GONE);
        }
        ((ProgressBar) this.$binding.progressBar).setProgress(this.$percent);
        ((TextView) this.$binding.percentText).setText(this.$percent + "%");
        return UnitValue.INSTANCE;
    }
}
