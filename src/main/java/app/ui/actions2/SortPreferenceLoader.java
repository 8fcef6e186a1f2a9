package app.ui.actions2;

import android.content.Context;

import app.listeners.RenameFileListener;
import app.util.ResultUtils;
import app.util.UnitValue;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;

import java.lang.ref.Reference;

/**
 * Coroutine that reads the saved sort settings and passes them to the live listing instance.
 */
public final class SortPreferenceLoader extends E8.g_2 implements L8.p_2 {
   public final DocumentListingNewActivity activity;

   public SortPreferenceLoader(DocumentListingNewActivity activity, C8.d_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final C8.d_2 a(C8.d_2 completion, Object value) {
      return new SortPreferenceLoader(this.activity, completion);
   }

   @Override
   public final Object f(Object scope, Object completion) {
      return ((SortPreferenceLoader)this.a((C8.d_2)completion, scope)).k(UnitValue.INSTANCE);
   }

   @Override
   public final Object k(Object value) {
      ResultUtils.throwOnFailure(value);
      Context context = this.activity;
      // Mode 0 is MODE_PRIVATE. When nothing is saved, the defaults are DESCENDING and DATE.
      String sortOrder = context.getSharedPreferences("SORT_ORDER_PREF_FILE", 0).getString("SORT_ORDER_PREF", "DESCENDING");
      if (sortOrder != null) {
         String sortMethod = context.getSharedPreferences("SORT_METHOD_PREF_FILE", 0).getString("SORT_METHOD_PREF", "DATE");
         if (sortMethod != null) {
            // No call is made if no instance was registered or it has been collected.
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
