/*
 * Lets the user pick files for an action named by the "action_key" extra and keeps the list in
 * step with several view models. initViews reads the launching intent's extras and builds a
 * FileSelectAdapter from the lifecycle scope, the selection view model, any files already selected
 * and the action. It attaches the adapter to the recycler view and starts its load task.
 * FileListResultHandler instances in modes 0 to 3 then observe the PDF list, the selection, the
 * file list (only for "LOCK") and the search query. createBinding must have produced a
 * ShimmerListBinding before initViews casts getBinding to it, and onResume refreshes the adapter
 * on every return.
 */
package com.example.alldocumentreader.ui.actiivites;

import app.util.AdTaskRunner;
import app.util.ViewFinder;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import callbacks.CancelableCallback;

import app.documents.ui.FileSelectAdapter;
import app.documents.ui.FileSelectLoadTask;

import coroutines.CoroutineLauncher;

import app.viewmodel.FileViewModel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.W_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.files2.FileSelectionViewModel;

import app.nativeads.NativeAdManager;

import java.io.Serializable;
import java.util.List;

import app.ui.actions2.FileListResultHandler;
import app.ui.actions2.SelectFileClickListener;

import app.reader2.BaseActivity;

import app.ui2.MultiHolderBinding;
import app.ui2.ShimmerListBinding;

import app.events.ObserverHolder;

import app.filedialog.SearchTextWatcher;

import app.ui.actions2.ObserverFunctionAdapter;

import collections.AdLoadObserver;

public final class SelectFileForActionActivity extends BaseActivity {
    // Read by this screen's handlers only to load the class (value of the shipped build).
    public static final int DEFAULT_POSITION = 0;
    public static final int instanceCount = 0;
    /**
     * Raw "action_key" extra, possibly null; initViews gives the adapter "MERGE" in that case but
     * leaves this field null.
     */
    public String actionKey;
    public FileSelectAdapter adapter;
    public List selectedFiles;
    public List unusedFiles;
    /**
     * Raw "select_file_activity_for_action" extra; null when the caller did not supply it.
     */
    public String selectFileForAction;
    public String previousActKey;
    // The selection handlers' names: origin = previousActKey (the screen this picker was opened
    // from), action = actionKey; allFiles is the loaded file list and displayedFiles the part of
    // it the search leaves shown.
    public String origin;
    public String action;
    public List allFiles;
    public List displayedFiles;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; every required child is then checked in a fixed order, and the
        // first one missing aborts with a NullPointerException.
        View view = getLayoutInflater().inflate(2131558438, null, false);
        // missingId is set to each id just before its lookup, so whichever check fails, the id
        // still held is the one reported.
        int missingId = 2131362036;
        // This child is only checked for presence; it is not passed to the binding.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362036) != null) {
            // The inflated view is itself a ConstraintLayout and becomes the binding's root.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131362456;
            ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362456);
            if (container != null) {
                missingId = 2131362457;
                View holderView = ViewFinder.findChildViewById(view, 2131362457);
                if (holderView != null) {
                    // The holder is bound only so that its own required children are validated;
                    // the returned binding is not kept.
                    MultiHolderBinding.bind(holderView);
                    missingId = 2131362568;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131362568);
                    if (progressBar != null) {
                        missingId = 2131362625;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131362625);
                        if (recyclerView != null) {
                            missingId = 2131362674;
                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, 2131362674);
                            if (shimmerLayout != null) {
                                missingId = 2131362804;
                                View headerRoot = ViewFinder.findChildViewById(view, 2131362804);
                                if (headerRoot != null) {
                                    // Views of the included header are looked up inside the header itself
                                    int missingHeaderId = 2131361941;
                                    ImageView sourceIcon = (ImageView) ViewFinder.findChildViewById(headerRoot, 2131361941);
                                    if (sourceIcon != null) {
                                        missingHeaderId = 2131362014;
                                        ImageView stateIcon = (ImageView) ViewFinder.findChildViewById(headerRoot, 2131362014);
                                        if (stateIcon != null) {
                                            missingHeaderId = 2131362527;
                                            TextView titleText = (TextView) ViewFinder.findChildViewById(headerRoot, 2131362527);
                                            if (titleText != null) {
                                                missingHeaderId = 2131362647;
                                                if ((ConstraintLayout) ViewFinder.findChildViewById(headerRoot, 2131362647) != null) {
                                                    missingHeaderId = 2131362648;
                                                    EditText searchInput = (EditText) ViewFinder.findChildViewById(headerRoot, 2131362648);
                                                    if (searchInput != null) {
                                                        missingHeaderId = 2131362803;
                                                        if ((ConstraintLayout) ViewFinder.findChildViewById(headerRoot, 2131362803) != null) {
                                                            // The header's icons, title and search box are
                                                            // bundled with selector 26; initViews later reads
                                                            // the bundle's state, source and holder fields back
                                                            // as the two icons and the search input.
                                                            AdTaskRunner headerView = new AdTaskRunner(26, (ConstraintLayout) headerRoot,
                                                                    sourceIcon, stateIcon, titleText, searchInput);
                                                            missingId = 2131362881;
                                                            // These two root-level views are only checked for
                                                            // presence, and neither ends up in the binding.
                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131362881) != null) {
                                                                missingId = 2131362886;
                                                                if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362886) != null) {
                                                                    return new ShimmerListBinding(root, container, progressBar,
                                                                            recyclerView, shimmerLayout, headerView);
                                                                }
                                                            }
                                                            // Reached when either of the last two root-level
                                                            // checks fails; missingId still names that view.
                                                            String rootResourceName = view.getResources().getResourceName(missingId);
                                                            throw new NullPointerException("Missing required view with ID: "
                                                                    .concat(rootResourceName));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Header failures are resolved through the header's own
                                    // resources, using the header-local id that was being checked.
                                    String headerResourceName = headerRoot.getResources().getResourceName(missingHeaderId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(headerResourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by every root-level failure before the header is built, including a missing
        // header root.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Clears the shared flag that SplashActivity sets when the app is opened on an external
        // file.
        NativeAdManager.Companion.getInstance().openedExternally = false;
        selectFileForAction = getIntent().getStringExtra("select_file_activity_for_action");
        previousActKey = getIntent().getStringExtra("previous_act_key");
        // origin and action simply mirror previousActKey and actionKey for the selection handlers.
        origin = previousActKey;

        actionKey = getIntent().getStringExtra("action_key");
        action = actionKey;
        LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        FileSelectionViewModel viewModel = getUpdateViewModel();
        // Anything that is not a List, including an absent extra, becomes null here and then the
        // empty AdLoadObserver.EMPTY, so the adapter never receives a null selection.
        Serializable serializableExtra = getIntent().getSerializableExtra("SELECTED_FILE_LIST_KEY");
        List selectedFileList = serializableExtra instanceof List
                ? (List) serializableExtra
                : null;
        selectedFileList = selectedFileList != null ? selectedFileList : AdLoadObserver.EMPTY;

        // This local shadows the field, so the "MERGE" fallback reaches only the adapter;
        // this.actionKey keeps its original value.
        String actionKey = this.actionKey;
        if (actionKey == null) actionKey = "MERGE";
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The adapter gets the lifecycle scope for its coroutines and the fragment manager for
        // anything it shows on top of the list.
        adapter = new FileSelectAdapter(lifecycleScope, this, viewModel, selectedFileList, actionKey, supportFragmentManager);

        final ShimmerListBinding binding = (ShimmerListBinding) getBinding();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        ((ShimmerListBinding) getBinding()).recyclerView.setAdapter(adapter);

        if (adapter != null) {
            // Starts FileSelectLoadTask for this adapter through CoroutineLauncher, scoped to the
            // adapter's lifecycleOwner.
            CoroutineLauncher.launch(adapter.lifecycleOwner, null, 0, new FileSelectLoadTask(adapter, null), 3);
        }
        final FileViewModel dataViewModel = getDataViewModel();
        // Mode 0 handles updates to the PDF file list; the activity is the observer's owner, so
        // the subscription follows this screen's lifecycle.
        FileListResultHandler function1 = new FileListResultHandler(this, 0);
        dataViewModel.pdfFiles.observe(this, new ObserverFunctionAdapter(2, function1));

        final FileSelectionViewModel selectionViewModel = getUpdateViewModel();
        // Mode 1 reacts to changes in the set of selected files.
        FileListResultHandler function2 = new FileListResultHandler(this, 1);
        selectionViewModel.selectedFiles.observe(this, new ObserverFunctionAdapter(2, function2));

        // The check reads the field, so a missing action (which the adapter treats as "MERGE")
        // never registers the lock observer.
        if (Intrinsics.areEqual(this.actionKey, "LOCK")) {
            final FileSelectionViewModel lockViewModel = getUpdateViewModel();
            FileListResultHandler function3 = new FileListResultHandler(this, 2);
            lockViewModel.files.observe(this, new ObserverFunctionAdapter(2, function3));
        }

        // Mode 3 handles search-query changes; the text watcher on the header's search input feeds
        // those queries.
        FileSelectionViewModel fileSelectionViewModel1 = getUpdateViewModel();
        FileListResultHandler function = new FileListResultHandler(this, 3);
        ObserverFunctionAdapter observerFunctionAdapter = new ObserverFunctionAdapter(2, function);
        fileSelectionViewModel1.searchQuery.observe(this, observerFunctionAdapter);
        ((ShimmerListBinding) getBinding()).shimmerLayout.setOnClickListener(new SelectFileClickListener(this, 0));
        ((ImageView) ((ShimmerListBinding) getBinding()).headerView.state).setOnClickListener(new SelectFileClickListener(this, 1));
        ((ImageView) ((ShimmerListBinding) getBinding()).headerView.source).setOnClickListener(new SelectFileClickListener(this, 2));
        ((EditText) ((ShimmerListBinding) getBinding()).headerView.holder).addTextChangedListener(new SearchTextWatcher(3, this));

        // Back presses go to CancelableCallback selector 5, wrapped in ObserverHolder and
        // registered with this activity as lifecycle owner.
        CancelableCallback backCallback = new CancelableCallback(5, this);
        getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(0, backCallback));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Guards against a null adapter, for example when initViews has not assigned one yet;
        // otherwise the list is reloaded on every resume.
        if (adapter != null) {
            adapter.refreshList();
        }
    }
}
