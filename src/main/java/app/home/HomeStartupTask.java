/*
 * Runnable that does one of two home-screen jobs, chosen by kind. Kind 0 does its work at most
 * once per fragment. If the permission preference is not yet set, it shows a non-cancelable
 * permission dialog whose two views pass control to PermissionDialogListener kinds 1 and 2.
 * Otherwise it records the preference and replaces the permission group with the main panel. Any
 * other kind starts MainActivity, logs a listing event, re-initializes the shared FileViewModel
 * and opens DocumentListingNewActivity with "all". The fragment's adRequested flag and the
 * PERMISSION_PREF shared preference are the state these paths read and write.
 */
package app.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.documents.ui.ActionClickListener;
import app.ui2.PlayerScreenBinding;
import app.util.AnalyticsLogger;
import app.util.ViewFinder;
import app.viewmodel.FileViewModel;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.lang.ref.Reference;

public final class HomeStartupTask implements Runnable {
    /**
     * Selects the branch in run: 0 for the startup check, any other value for the listing launch.
     */
    public final int kind;
    public final HomeFragment host;

    public HomeStartupTask(HomeFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HomeFragment fragment = this.host;
                // The flag is set before the attachment and activity checks, so a run that exits
                // early still blocks every later kind-0 run on this fragment.
                if (!fragment.adRequested) {
                    fragment.adRequested = true;
                    // Nothing is shown unless the fragment is attached and its activity exists and
                    // is not finishing.
                    if (fragment.isAdded()) {
                        Activity activity = fragment.activity;
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        Context context = fragment.getContext();
                        // The dialog path needs a context and a false or absent PERMISSION_PREF. A
                        // null context falls into the else branch, the same as a preference that
                        // is already set.
                        if (context != null && !context.getSharedPreferences("PERMISSION_PREF_FILE", 0)
                                .getBoolean("PERMISSION_PREF", false)) {
                            context = fragment.getContext();
                            if (context != null) {
                                // Both listeners are created in advance but are attached to the
                                // dialog's views only if every required view is found.
                                PermissionDialogListener firstListener = new PermissionDialogListener(fragment, 1);
                                PermissionDialogListener secondListener = new PermissionDialogListener(fragment, 2);

                                // Uses the platform no-title-bar theme. setCancelable(false) means
                                // back presses and outside touches do not dismiss the dialog.
                                Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar);
                                dialog.requestWindowFeature(1);
                                dialog.setCancelable(false);

                                LayoutInflater inflater = dialog.getLayoutInflater();
                                View binding = inflater.inflate(R.layout.permission_home_dialog, null, false);

                                // id always holds the view currently being looked up, so a failed
                                // lookup reports that view. Example: if appDesign and appNameText
                                // are found but artAnim is not, id stays R.id.artAnim and the
                                // exception names its resource.
                                int id = R.id.appDesign;
                                ConstraintLayout firstView = ViewFinder.findChildViewById(binding, R.id.appDesign);
                                if (firstView != null) {
                                    id = R.id.appNameText;
                                    AppCompatTextView secondView = ViewFinder.findChildViewById(binding, R.id.appNameText);
                                    if (secondView != null) {
                                        id = R.id.artAnim;
                                        // Every view from here down must exist, but only appDesign
                                        // and appNameText are used after the chain; the other
                                        // lookups only check that the view is present.
                                        ShimmerFrameLayout artAnim = ViewFinder.findChildViewById(binding, R.id.artAnim);
                                        if (artAnim != null) {
                                            id = R.id.cll_1;
                                            ConstraintLayout cll1 = ViewFinder.findChildViewById(binding, R.id.cll_1);
                                            if (cll1 != null) {
                                                id = R.id.clll;
                                                View clll = ViewFinder.findChildViewById(binding, R.id.clll);
                                                if (clll != null) {
                                                    id = R.id.imageView7;
                                                    View imageView7 = ViewFinder.findChildViewById(binding, R.id.imageView7);
                                                    if (imageView7 != null) {
                                                        id = R.id.imageView8;
                                                        View imageView8 = ViewFinder.findChildViewById(binding, R.id.imageView8);
                                                        if (imageView8 != null) {
                                                            id = R.id.imageView9;
                                                            View imageView9 = ViewFinder.findChildViewById(binding, R.id.imageView9);
                                                            if (imageView9 != null) {
                                                                id = R.id.imageViewx;
                                                                View imageViewx = ViewFinder.findChildViewById(binding, R.id.imageViewx);
                                                                if (imageViewx != null) {
                                                                    id = R.id.imageViewy;
                                                                    View imageViewy = ViewFinder.findChildViewById(binding, R.id.imageViewy);
                                                                    if (imageViewy != null) {
                                                                        id = R.id.tickMark2;
                                                                        AppCompatTextView tickMark2 = ViewFinder.findChildViewById(binding, R.id.tickMark2);
                                                                        if (tickMark2 != null) {
                                                                            id = R.id.tickMark3;
                                                                            AppCompatTextView tickMark3 = ViewFinder.findChildViewById(binding, R.id.tickMark3);
                                                                            if (tickMark3 != null) {
                                                                                id = R.id.tv_1;
                                                                                View tv1 = ViewFinder.findChildViewById(binding, R.id.tv_1);
                                                                                if (tv1 != null) {
                                                                                    id = R.id.tv___;
                                                                                    TextView tv = ViewFinder.findChildViewById(binding, R.id.tv___);
                                                                                    if (tv != null) {
                                                                                        // The inflated root is cast to ConstraintLayout, so
                                                                                        // a layout with another root type would throw
                                                                                        // ClassCastException here.
                                                                                        dialog.setContentView((ConstraintLayout) binding);

                                                                                        Window window = dialog.getWindow();
                                                                                        if (window != null) {
                                                                                            // A zero ARGB color makes the dialog window's
                                                                                            // background fully transparent.
                                                                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                                                                        }

                                                                                        // appDesign gets ActionClickListener kind 3 with the
                                                                                        // first permission listener, and appNameText gets
                                                                                        // kind 4 with the second. Both listeners also
                                                                                        // receive the dialog.
                                                                                        ActionClickListener allowClickListener = new ActionClickListener(3, dialog, firstListener);
                                                                                        firstView.setOnClickListener(allowClickListener);

                                                                                        ActionClickListener declineClickListener = new ActionClickListener(4, dialog, secondListener);
                                                                                        secondView.setOnClickListener(declineClickListener);

                                                                                        dialog.show();
                                                                                        // Returning here skips the missing-view exception
                                                                                        // below.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Reached only when one lookup in the chain returned null. The
                                // exception is thrown on whatever thread runs this task, after
                                // adRequested was already set.
                                String resourceName = binding.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        } else {
                            context = fragment.getContext();
                            if (context != null) {
                                // Writes PERMISSION_PREF as true; if it was already true this
                                // changes nothing. With a null context the write is skipped, but
                                // the view changes below still run.
                                context.getSharedPreferences("PERMISSION_PREF_FILE", 0).edit()
                                        .putBoolean("PERMISSION_PREF", true).apply();
                            }
                            // Hides the permission group, scroll and image and shows the panel.
                            // Each step calls requireBinding again, so the view binding must still
                            // be live.
                            Group group = (Group) ((PlayerScreenBinding) fragment.requireBinding()).adView.permissionGroup;
                            group.setVisibility(View.GONE);
                            ((PlayerScreenBinding) fragment.requireBinding()).panel.setVisibility(View.VISIBLE);
                            ((PlayerScreenBinding) fragment.requireBinding()).scroll.setVisibility(View.GONE);
                            ((PlayerScreenBinding) fragment.requireBinding()).image.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            default:
                // Any kind other than 0 lands here, including negative values.
                HomeFragment homeFragment = this.host;
                Intent intent = new Intent(homeFragment.requireContext(), MainActivity.class);
                // The flag value is passed to setFlags unchanged. This start happens before the
                // listing activity is opened below.
                intent.setFlags(268468224);
                homeFragment.startActivity(intent);

                // Logged with no parameters after the MainActivity start request.
                AnalyticsLogger.logEvent("all_file_listing_shown", null);

                // The same guarded re-initialization as in ClearCacheCoroutine: skipped if the
                // activity, its application, the static reference or its referent is null.
                Activity activity = homeFragment.activity;
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        Reference reference = HomeFragment.homeViewModelRef;
                        if (reference != null) {
                            FileViewModel viewModel = (FileViewModel) reference.get();
                            if (viewModel != null) {
                                viewModel.initialize(application);
                            }
                        }
                    }
                }

                // Opens the listing with "all" even when the view model could not be
                // re-initialized.
                homeFragment.openActivity(DocumentListingNewActivity.class, "all");
                break;
        }
    }
}
