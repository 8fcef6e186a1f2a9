/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by forwarding each onChanged
 * value to the delegate.
 */
package app.ui.actions2;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
   public final int mode;
   public final Function1 delegate;

   public ObserverFunctionAdapter(int mode, Function1 delegate) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.delegate;
   }

   @Override
   public final void onChanged(Object value) {
      this.delegate.invoke(value);
   }

   /**
    * Equality and the hash code depend only on the delegate, so two adapters that wrap the same
    * function are equal whatever their mode values. The mode takes no part in any method.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = this.delegate.equals(((FunctionAdapter)other).getFunctionDelegate());
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
