package app.ui.actions2;

import app.ui2.ListHeaderBinding;
import app.util.ResultUtils;
import app.util.UnitValue;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;

/**
 * Coroutine body that switches the listing screen into its loading state by showing the progress
 * bar and removing the list.
 */
public final class DocumentListingProgressCoroutine extends E8.g_2 implements L8.p_2 {
   public final DocumentListingActivity activity;

   public DocumentListingProgressCoroutine(DocumentListingActivity activity, C8.d_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final C8.d_2 a(C8.d_2 completion, Object value) {
      return new DocumentListingProgressCoroutine(this.activity, completion);
   }

   @Override
   public final Object f(Object scope, Object completion) {
      return ((DocumentListingProgressCoroutine)this.a((C8.d_2)completion, scope)).k(UnitValue.INSTANCE);
   }

   @Override
   public final Object k(Object value) {
      ResultUtils.throwOnFailure(value);
      DocumentListingActivity activity = this.activity;
      ((ListHeaderBinding)activity.getBinding()).progressBar.setVisibility(0);
      ((ListHeaderBinding)activity.getBinding()).recyclerView.setVisibility(8);
      return UnitValue.INSTANCE;
   }
}
