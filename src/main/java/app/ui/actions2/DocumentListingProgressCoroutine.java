/*
 * Coroutine body that switches a DocumentListingActivity into its loading state by showing the
 * progress bar and removing the list. create binds a new instance to the same activity, invoke
 * runs it with Unit, and invokeSuspend makes both view changes without suspending.
 */
package app.ui.actions2;

import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import app.ui2.ListHeaderBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import app.util.UnitValue;
import app.util.ResultUtils;

public final class DocumentListingProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DocumentListingActivity activity;

   public DocumentListingProgressCoroutine(DocumentListingActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DocumentListingProgressCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DocumentListingProgressCoroutine)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultUtils.throwOnFailure(value);
      DocumentListingActivity activity = this.activity;
      ((ListHeaderBinding)activity.getBinding()).progressBar.setVisibility(View.VISIBLE);
      ((ListHeaderBinding)activity.getBinding()).recyclerView.setVisibility(View.GONE);
      return UnitValue.INSTANCE;
   }
}
