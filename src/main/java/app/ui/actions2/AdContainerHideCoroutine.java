package app.ui.actions2;

import app.util.ViewUtils;
import app.ui2.ItemHeaderBinding;
import app.util.ResultUtils;
import app.util.UnitValue;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

/**
 * Coroutine that hides the success screen's ad container, launched when the native ad fails to
 * load.
 */
public final class AdContainerHideCoroutine extends E8.g_2 implements L8.p_2 {
   public final SuccessActivity activity;

   public AdContainerHideCoroutine(SuccessActivity activity, C8.d_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final C8.d_2 a(C8.d_2 completion, Object value) {
      return new AdContainerHideCoroutine(this.activity, completion);
   }

   @Override
   public final Object f(Object scope, Object completion) {
      return ((AdContainerHideCoroutine)this.a((C8.d_2)completion, scope)).k(UnitValue.INSTANCE);
   }

   @Override
   public final Object k(Object value) {
      ResultUtils.throwOnFailure(value);
      ConstraintLayout adContainer = ((ItemHeaderBinding)this.activity.getBinding()).content;
      // Hides the entire container, not only the icon, so no empty ad area is left.
      ViewUtils.hide(adContainer);
      return UnitValue.INSTANCE;
   }
}
