/*
 * Coroutine body that hides the ad container of a SuccessActivity. NativeAdStateHandler starts it
 * on the main dispatcher when a displayed native ad reports LOAD_FAILED. create builds a fresh
 * instance bound to the same activity and ignores the value passed to it. invoke runs that
 * instance straight through with Unit, and invokeSuspend makes the view change without suspending.
 */
package app.ui.actions2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import app.util.ViewUtils;
import app.ui2.ItemHeaderBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;
import app.util.UnitValue;
import app.util.ResultUtils;

public final class AdContainerHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SuccessActivity activity;

   public AdContainerHideCoroutine(SuccessActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AdContainerHideCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AdContainerHideCoroutine)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultUtils.throwOnFailure(value);
      // The binding is cast to ItemHeaderBinding, and its content layout is the same view that
      // NativeAdStateHandler shows on DISPLAY.
      ConstraintLayout adContainer = ((ItemHeaderBinding)this.activity.getBinding()).content;
      ViewUtils.hide(adContainer);
      return UnitValue.INSTANCE;
   }
}
