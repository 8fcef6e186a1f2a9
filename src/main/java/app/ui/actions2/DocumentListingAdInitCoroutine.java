package app.ui.actions2;

import app.viewmodel.FileViewModel;
import app.home.HomeFragment;
import app.util.ResultUtils;
import app.util.UnitValue;
import android.app.Application;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;

import java.lang.ref.Reference;

/**
 * Coroutine that initializes the home view model, reached through a weak reference, with the
 * application.
 */
public final class DocumentListingAdInitCoroutine extends E8.g_2 implements L8.p_2 {
   public final DocumentListingActivity activity;

   public DocumentListingAdInitCoroutine(DocumentListingActivity activity, C8.d_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final C8.d_2 a(C8.d_2 completion, Object value) {
      return new DocumentListingAdInitCoroutine(this.activity, completion);
   }

   @Override
   public final Object f(Object scope, Object completion) {
      return ((DocumentListingAdInitCoroutine)this.a((C8.d_2)completion, scope)).k(UnitValue.INSTANCE);
   }

   @Override
   public final Object k(Object value) {
      ResultUtils.throwOnFailure(value);
      // The reference may not be set yet, or the view model may already have been collected. In
      // either case nothing happens.
      Reference viewModelRef = HomeFragment.homeViewModelRef;
      if (viewModelRef != null) {
         FileViewModel viewModel = (FileViewModel)viewModelRef.get();
         if (viewModel != null) {
            // Uses the Application, not the activity, so the view model gets a context that
            // outlives this screen.
            Application application = this.activity.getApplication();
            viewModel.initialize(application);
         }
      }

      return UnitValue.INSTANCE;
   }
}
