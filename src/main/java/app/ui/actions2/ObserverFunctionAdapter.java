package app.ui.actions2;

import androidx.lifecycle.Observer;
import app.functional.AdLoadCallback;

/**
 * Wraps a callback as an Observer, and equality follows the wrapped callback.
 */
public final class ObserverFunctionAdapter implements Observer, M8.g_2 {
   public final int mode;
   public final AdLoadCallback delegate;

   public ObserverFunctionAdapter(int mode, AdLoadCallback delegate) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final AdLoadCallback a() {
      return this.delegate;
   }

   @Override
   public final void onChanged(Object value) {
      this.delegate.onResult(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      // Two adapters around the same callback compare equal, so a new wrapper can match an
      // observer that is already registered. The mode is not part of equality.
      if (other instanceof Observer && other instanceof M8.g_2) {
         result = this.delegate.equals(((M8.g_2)other).a());
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash code comes from the delegate to stay consistent with equals.
      return this.delegate.hashCode();
   }
}
