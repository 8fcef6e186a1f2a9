/*
 * Resumes the stored continuation with false when invoked. PasswordEntryHandler is its counterpart
 * and resumes with true once a password is entered.
 */
package app.ui.actions2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.UnitValue;

public final class DismissCallback implements Function0 {
   public final Continuation continuation;

   public DismissCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final Object invoke() {
      this.continuation.resumeWith(false);
      return UnitValue.INSTANCE;
   }
}
