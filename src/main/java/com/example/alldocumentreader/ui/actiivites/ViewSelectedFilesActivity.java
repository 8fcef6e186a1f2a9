/*
 * Lists the selected files in a vertical RecyclerView and decides once per creation whether to
 * request an interstitial ad. createBinding inflates the layout, verifies every required child and
 * returns a ShimmerListWithToolbarBinding. initViews builds a MixedListAdapter on the update view
 * model and attaches an item touch helper built on SwipeCallback over that same adapter. It then
 * observes the view model's selectedFiles LiveData and wires the toolbar and shimmer clicks. The
 * ad decision reads AdState and remote config slot adSlot14, and each path that skips the request
 * reports "LOAD_FAILED" to one ActivityCallback; onDestroy overwrites selectedFiles.
 */
package com.example.alldocumentreader.ui.actiivites;

import app.util.AppStateUtils;
import app.util.ViewFinder;

import binding.LayoutBinding;

import app.documents.ui.MixedListAdapter;

import coroutines.DispatcherHolder;
import coroutines.CoroutineLauncher;

import dispatchers.MainDispatcherHolder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scheduling.SchedulerDispatcher;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads4.AdState;
import app.ads4.SelectedFilesAdLoadWithTimeout;

import app.files.CompositeAction;

import app.events.ObserverHolder;

import app.remoteconfig.RemoteConfigHolder;

import app.reader2.BaseActivity;

import app.ui.actions2.CallbackWrapper;
import app.ui.actions2.SelectedFilesAction;
import app.ui.actions2.SelectedFilesClickListener;
import app.ui.actions2.SelectedFilesHandler;

import app.ui2.ShimmerListWithToolbarBinding;
import app.ui2.SwitchBinding;

import touch.ItemTouchHelperAttacher;

import swipe.SwipeCallback;

import observers.AdLoadObserver;

import iterables.ActivityCallback;

public final class ViewSelectedFilesActivity extends BaseActivity {
  public static final int DEFAULT_FLAGS = 0;
  
  /**
   * Created in initViews; the touch helper's SwipeCallback and the RecyclerView share this one
   * instance.
   */
  public MixedListAdapter filesAdapter;
  
  @Override
  public final LayoutBinding createBinding() {
    View view = getLayoutInflater().inflate(2131558444, null, false);
    // id follows the lookup in progress, so a thrown exception names the exact missing view.
    int id = 2131362297;
    View view1 = ViewFinder.findChildViewById(view, 2131362297);
    if (view1 != null) {
      id = 2131361897;
      ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findChildViewById(view1, 2131361897);
      if (constraintLayout != null) {
        id = 2131361941;
        ImageView imageView = (ImageView)ViewFinder.findChildViewById(view1, 2131361941);
        if (imageView != null) {
          id = 2131361981;
          TextView textView1 = (TextView)ViewFinder.findChildViewById(view1, 2131361981);
          if (textView1 != null) {
            id = 2131362527;
            TextView textView2 = (TextView)ViewFinder.findChildViewById(view1, 2131362527);
            if (textView2 != null) {
              id = 2131362803;
              ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewFinder.findChildViewById(view1, 2131362803);
              if (constraintLayout1 != null) {
                // The wrapper keeps the nested view's root, its first ConstraintLayout and the
                // ImageView; the two TextViews and the last nested layout are only checked for
                // presence.
                SwitchBinding switchBinding = new SwitchBinding((ConstraintLayout)view1, constraintLayout, imageView, 1);
                ConstraintLayout constraintLayout2 = (ConstraintLayout)view;
                id = 2131362626;
                RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(view, 2131362626);
                if (recyclerView != null) {
                  id = 2131362674;
                  ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)ViewFinder.findChildViewById(view, 2131362674);
                  if (shimmerFrameLayout != null) {
                    id = 2131362803;
                    // constraintLayout1 is reused only as a presence check for the root-level
                    // views.
                    constraintLayout1 = (ConstraintLayout)ViewFinder.findChildViewById(view, 2131362803);
                    if (constraintLayout1 != null) {
                      id = 2131362881;
                      TextView textView3 = (TextView)ViewFinder.findChildViewById(view, 2131362881);
                      if (textView3 != null) {
                        id = 2131362886;
                        constraintLayout1 = (ConstraintLayout)ViewFinder.findChildViewById(view, 2131362886);
                        if (constraintLayout1 != null)
                          return new ShimmerListWithToolbarBinding(constraintLayout2, switchBinding, recyclerView, shimmerFrameLayout); 
                      } 
                    } 
                  } 
                } 
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
              } 
            } 
          } 
        } 
      } 
      // Thrown when a child of the nested view is missing; the name comes from that view's
      // resources.
      throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @Override
  public final void initViews() {
    this.filesAdapter = new MixedListAdapter(this, getUpdateViewModel());
    ItemTouchHelperAttacher itemTouchHelperAttacher = new ItemTouchHelperAttacher((new SwipeCallback(this.filesAdapter)));
    itemTouchHelperAttacher.attachToRecyclerView(((ShimmerListWithToolbarBinding)getBinding()).list);
    ((ShimmerListWithToolbarBinding)getBinding()).list.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this));
    ((ShimmerListWithToolbarBinding)getBinding()).list.setAdapter(this.filesAdapter);
    MixedListAdapter mixedListAdapter = this.filesAdapter;
    // filesAdapter was assigned just above, so this branch runs and the adapter receives a
    // CompositeAction wrapping the touch helper.
    if (mixedListAdapter != null)
      mixedListAdapter.selectedLanguage = new CompositeAction(4, itemTouchHelperAttacher);
    (getUpdateViewModel()).selectedFiles.observe(this, new CallbackWrapper(1, new SelectedFilesHandler(this, 0)));
    ((ShimmerListWithToolbarBinding)getBinding()).toolbar.second.setOnClickListener((View.OnClickListener)new SelectedFilesClickListener(this, 0));
    ((ShimmerListWithToolbarBinding)getBinding()).toolbar.third.setOnClickListener((View.OnClickListener)new SelectedFilesClickListener(this, 1));
    ((ShimmerListWithToolbarBinding)getBinding()).shimmer.setOnClickListener((View.OnClickListener)new SelectedFilesClickListener(this, 2));
    // interstitialAd, pendingCount and sessionRequests below are all read from this one state
    // object, and pendingCount is changed on it.
    AdState adState = AdState.providerTwo.getMergeState();
    ActivityCallback activityCallback = new ActivityCallback(13);
    // Three gates come first: ads skipped for this app state, ads not loadable, or an interstitial
    // already held; each reports LOAD_FAILED and leaves every counter untouched.
    if (AppStateUtils.shouldSkipAds(this)) {
      activityCallback.apply("LOAD_FAILED");
    } else if (!AppStateUtils.canLoadAds(this)) {
      activityCallback.apply("LOAD_FAILED");
    } else if (adState.interstitialAd != null) {
      activityCallback.apply("LOAD_FAILED");
    } else {
      // Remote config decides whether the ad is shown and how often
      AdElementModel adElementModel1 = RemoteConfigHolder.adSlot14;
      Boolean bool;
      boolean enabled;
      // A missing slot or a null enable flag counts as enabled.
      if (adElementModel1 != null && (bool = adElementModel1.getEnable()) != null) {
        enabled = bool;
      } else {
        enabled = true;
      } 
      if (enabled) {
        AdElementModel adElementModel2 = RemoteConfigHolder.adSlot14;
        Long long_;
        long l;
        // interCount defaults to 1, and sessionCount (below) to 3, when the slot or its value is
        // missing.
        if (adElementModel2 != null && (long_ = adElementModel2.getInterCount()) != null) {
          l = long_;
        } else {
          l = 1L;
        } 
        AdElementModel adElementModel = RemoteConfigHolder.adSlot14;
        Long long_1;
        long sessionLimit;
        if (adElementModel != null && (long_1 = adElementModel.getSessionCount()) != null) {
          sessionLimit = long_1;
        } else {
          sessionLimit = 3L;
        } 
        Log.d("check_session", "requestAd: -- " + adState.sessionRequests + " and " + sessionLimit + " and " + (sessionLimit > adState.sessionRequests));
        // A request needs pendingCount to have reached interCount, and an interCount whose int
        // value is 0 never requests. Example with interCount 3: at pendingCount 0, 1 and 2 each
        // visit fails and steps the counter, and the fourth visit, at 3, goes on to the session
        // check.
        if (adState.pendingCount >= l && (int)l != 0) {
          // The test is strictly greater, so with the default limit 3 a request is still made
          // while sessionRequests is 3.
          if (adState.sessionRequests > sessionLimit) {
            activityCallback.apply("LOAD_FAILED");
          } else {
            SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            // Runs SelectedFilesAdLoadWithTimeout with the callback, the state and this activity
            // in a scope on the main dispatcher; this method does not change pendingCount on this
            // path.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherHolder.dispatcher), null, 0, new SelectedFilesAdLoadWithTimeout(activityCallback, adState, this, null), 3);
          } 
        } else {
          activityCallback.apply("LOAD_FAILED");
          // pendingCount only grows on this branch, after LOAD_FAILED is reported.
          adState.pendingCount++;
        } 
      } else {
        activityCallback.apply("LOAD_FAILED");
      } 
    } 
    // The back-press callback is bound to this activity's lifecycle.
    getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(0, new SelectedFilesAction(this, 0)));
  }
  
  @Override
  public final void onDestroy() {
    // LiveData hands its latest value to new observers, so after this any later observer of
    // selectedFiles first receives AdLoadObserver.INSTANCE rather than this screen's list.
    super.onDestroy();
    (getUpdateViewModel()).selectedFiles.setValue(AdLoadObserver.INSTANCE);
  }
}
