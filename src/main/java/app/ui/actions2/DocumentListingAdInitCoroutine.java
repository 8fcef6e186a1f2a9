/*
 * Coroutine body that initializes the home screen's file view model with the application of a
 * DocumentListingActivity. create binds a fresh instance to the same activity and ignores the
 * value passed to it. invoke runs that instance once with Unit, and invokeSuspend has no
 * suspension point, so it completes in a single step.
 */
package app.ui.actions2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import app.viewmodel.FileViewModel;
import app.home.HomeFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import android.app.Application;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;

import java.lang.ref.Reference;
import app.util.UnitValue;
import app.util.ResultUtils;

public final class DocumentListingAdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DocumentListingActivity activity;

   public DocumentListingAdInitCoroutine(DocumentListingActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DocumentListingAdInitCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DocumentListingAdInitCoroutine)this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultUtils.throwOnFailure(value);
      // HomeFragment holds the view model only through a weak reference. If that field is unset or
      // the model has been collected, the step does nothing and still returns Unit.
      Reference viewModelRef = HomeFragment.homeViewModelRef;
      if (viewModelRef != null) {
         FileViewModel viewModel = (FileViewModel)viewModelRef.get();
         if (viewModel != null) {
            Application application = this.activity.getApplication();
            viewModel.initialize(application);
         }
      }

      return UnitValue.INSTANCE;
   }
}
