/*
 * Coroutine body that reads the saved sort order and sort method from shared preferences and
 * passes them to the current document listing through its weak static instance. create binds a
 * fresh instance to the same activity, invoke runs it with Unit, and invokeSuspend finishes
 * without suspending.
 */
package app.ui.actions2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import android.content.Context;

import app.listeners.RenameFileListener;
import kotlin.ResultKt;
import kotlin.Unit;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;

import java.lang.ref.Reference;
import app.util.UnitValue;
import app.util.ResultUtils;

public final class SortPreferenceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DocumentListingNewActivity activity;

   public SortPreferenceLoader(DocumentListingNewActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SortPreferenceLoader(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SortPreferenceLoader)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultUtils.throwOnFailure(value);
      Context context = this.activity;
      // The defaults apply when nothing is stored, so with empty preferences the listener receives
      // DESCENDING and DATE.
      String sortOrder = context.getSharedPreferences("SORT_ORDER_PREF_FILE", 0).getString("SORT_ORDER_PREF", "DESCENDING");
      if (sortOrder != null) {
         String sortMethod = context.getSharedPreferences("SORT_METHOD_PREF_FILE", 0).getString("SORT_METHOD_PREF", "DATE");
         if (sortMethod != null) {
            // The static reference may point to a different DocumentListingNewActivity than
            // this.activity. The call is skipped if the reference is unset or has already been
            // cleared.
            Reference instance = DocumentListingNewActivity.instance;
            if (instance != null) {
               RenameFileListener listener = (RenameFileListener)instance.get();
               if (listener != null) {
                  listener.onSortChanged(sortOrder, sortMethod);
               }
            }
         }
      }

      return UnitValue.INSTANCE;
   }
}
