package app.ui.actions2;

import app.coroutine.context.BooleanCallback;
import app.util.UnitValue;
import app.functional.Action;

/**
 * Resumes the waiting caller with false, which is the answer for a dismissed prompt.
 */
public final class DismissCallback implements Action {
   public final BooleanCallback continuation;

   public DismissCallback(BooleanCallback continuation) {
      this.continuation = continuation;
   }

   @Override
   public final Object run() {
      this.continuation.accept(false);
      return UnitValue.INSTANCE;
   }
}
