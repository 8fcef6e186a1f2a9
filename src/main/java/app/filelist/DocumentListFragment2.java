/*
 * Shows a list of files in a RecyclerView and routes the actions taken on them. createBinding
 * builds the view binding, then setupUi creates the FileListAdapter, attaches it to the list and
 * subscribes FileListObservers to LiveData from the data, config, home and global view models, so
 * later updates reach the adapter. Menu choices go to FileActionCallback3, which reads and writes
 * this fragment's adapter, fileItems and selectedIndex. Delete and remove results come back
 * through ListRemoveCallback, and view-model writes for renames run in RenameFileJob.
 * selectedIndex must name the row being acted on before any of these callbacks run.
 */
package app.filelist;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.documents.ui.ActionClickListener2;
import app.documents.ui.FileListAdapter;
import app.fileops.BaseViewModel;
import app.fileops.FileActions;
import app.fileops.FileListViewModel;
import app.files2.SelectedItemsViewModel;
import app.home.HomeFragment;
import app.listeners.AdLoadListener;
import app.listeners.RenameFileListener;
import app.reader2.BaseFragment;
import app.ui.actions.ActionRunnable;
import app.ui.actions2.ObserverFunctionAdapter;
import app.ui.actions2.ScrollListener;
import app.ui2.MultiHolderBinding;
import app.ui2.RecyclerRefreshBinding;
import app.util.AppGlobals;
import app.util.FragmentTracker;
import androidx.viewbinding.ViewBindings;
import app.viewmodel.FileViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.core.WrapContentLinearLayoutManager;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.filereader.common.FileData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import app.util.ViewFinder;

public final class DocumentListFragment2 extends BaseFragment<RecyclerRefreshBinding> implements RenameFileListener, AdLoadListener {

    /**
     * A second copy of the file list, kept apart from the adapter's list; callbacks replace it
     * with a new list rather than changing it in place.
     */
    public ArrayList fileItems;
    public FileListAdapter adapter;
    public List pendingFiles;
    /**
     * Adapter position of the file an action applies to. Callbacks treat -1 as none and otherwise
     * use it for set and remove, so it must be in range for every list they touch.
     */
    public int selectedIndex;
    public FileData selectedFile;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflater argument is only null-checked. The layout is inflated with a fresh inflater
        // from the context and no parent, so no layout params from the container are applied.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Context context = requireContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View containerView = layoutInflater.inflate(R.layout.recycler_refresh, null, false);

        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.list;
        // Each lookup runs only if the earlier ones found their view, so missingId names the first
        // absent one. For example, with list present and contentLayout absent, the checks fall
        // through with missingId set to R.id.contentLayout.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(containerView, R.id.list);
        if (recyclerView != null) {
            missingId = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.find(containerView, R.id.contentLayout);
            if (contentLayout != null) {
                missingId = R.id.placeholder;
                View placeholder = ViewFinder.find(containerView, R.id.placeholder);
                if (placeholder != null) {
                    MultiHolderBinding.bind(placeholder);

                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(containerView, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.footer;
                        ConstraintLayout footer = (ConstraintLayout) ViewFinder.find(containerView, R.id.footer);
                        if (footer != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one or a ClassCastException follows.
                            return new RecyclerRefreshBinding(
                                    (ConstraintLayout) containerView,
                                    recyclerView,
                                    contentLayout,
                                    progressBar,
                                    footer
                            );
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id into readable
        // text for the message.
        String resourceName = containerView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void renameFile(Context context, FileData file, String newName, Function1 callback) {
        Intrinsics.checkNotNullParameter(file, "file");

        // Nothing happens while stateViewModel is null. The two-argument FileActionCallback3
        // constructor selects case 0, so the renamed FileData is handled there.
        if (stateViewModel != null) {
            FileActionCallback3 actionCallback = new FileActionCallback3(file, this);
            FileActions.renameFile(requireContext(), file, newName, actionCallback);
        }
    }

    @Override
    public final void setupUi() {
        WeakReference recentFragment = DocumentListingNewActivity.instance;
        FragmentTracker.track(this);

        // Points the home view model's target at this fragment, but only while the weak reference
        // and its referent both still exist.
        Reference homeReference = HomeFragment.homeViewModelRef;
        if (homeReference != null) {
            BaseViewModel viewModel = (FileViewModel) homeReference.get();
            if (viewModel != null) {
                viewModel.target = this;
            }
        }

        AppCompatActivity hostActivity = (AppCompatActivity) requireActivity();
        FileViewModel dataViewModel = this.dataViewModel;
        if (dataViewModel != null) {
            // Both callbacks must exist before the adapter, which takes them in its constructor.
            FileListObservers openCallback = new FileListObservers(this, 5);
            FileListObservers actionCallback = new FileListObservers(this, 6);

            adapter = new FileListAdapter(hostActivity, dataViewModel, this, openCallback, actionCallback);

            FileViewModel viewModel = this.dataViewModel;
            if (viewModel != null) {
                MutableLiveData pdfList = viewModel.xlsxFiles;
                if (pdfList != null) {
                    // The adapter already exists when this observer is added, since LiveData may
                    // hand over its current value and the observer can then reach the adapter.
                    // Observing with the view lifecycle owner removes the observer when the view
                    // is destroyed, so a recreated view does not stack old observers.
                    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                    FileListObservers listObserver = new FileListObservers(this, 7);
                    pdfList.observe(lifecycleOwner, new ObserverFunctionAdapter(4, listObserver));
                }
            }

            RecyclerRefreshBinding binding = (RecyclerRefreshBinding) requireBinding();
            binding.list.setAdapter(adapter);

            RecyclerRefreshBinding binding2 = (RecyclerRefreshBinding) requireBinding();
            requireContext();
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(1, false);
            binding2.list.setLayoutManager(layoutManager);

            RecyclerRefreshBinding binding3 = (RecyclerRefreshBinding) requireBinding();
            ScrollListener scrollListener = new ScrollListener(2, this);
            binding3.list.addOnScrollListener(scrollListener);

            // The loading state comes from the home view model, not from dataViewModel, and is
            // observed only while the weak reference still resolves.
            Reference viewModelRef = HomeFragment.homeViewModelRef;
            if (viewModelRef != null) {
                FileViewModel homeVm = (FileViewModel) viewModelRef.get();
                if (homeVm != null) {
                    MutableLiveData loading = homeVm.loading;
                    if (loading != null) {
                        FileListObservers rvClickCallback = new FileListObservers(this, 8);
                        loading.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(4, rvClickCallback));
                    }
                }
            }
        }

        FileViewModel toastViewModel = this.dataViewModel;
        if (toastViewModel != null) {
            MutableLiveData toastMessage = toastViewModel.messages;
            if (toastMessage != null) {
                FileListObservers messageCallback = new FileListObservers(this, 0);
                toastMessage.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(4, messageCallback));
            }
        }

        // The selection and global-list observers are added even when dataViewModel was null and
        // no adapter was made.
        SelectedItemsViewModel configViewModel = this.configViewModel;
        if (configViewModel != null) {
            MutableLiveData selectedItems = configViewModel.selectedItems;
            if (selectedItems != null) {
                FileListObservers selectedCallback = new FileListObservers(this, 3);
                selectedItems.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(4, selectedCallback));
            }
        }

        FileListViewModel globalViewModel = AppGlobals.fileListViewModel;
        if (globalViewModel != null) {
            MutableLiveData fileListLive = globalViewModel.audio;
            if (fileListLive != null) {
                FileListObservers fileListObserver = new FileListObservers(this, 4);
                fileListLive.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(4, fileListObserver));
            }
        }

        RecyclerRefreshBinding btnAds = (RecyclerRefreshBinding) this.requireBinding();
        ActionClickListener2 btnAdsClickListener = new ActionClickListener2(10, this);
        btnAds.footer.setOnClickListener(btnAdsClickListener);
    }

    /**
     * Launches RefreshListJob on the main dispatcher, because adapter notifications must run on
     * the UI thread. The whole list is redrawn; the data argument is not passed on.
     */
    @Override
    public final void onNewData(Object data) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshListJob(this, null));
    }

    /**
     * Exactly "DELETE" deletes the file through FileActions.deleteFile and gets ListRemoveCallback
     * case 1. Any other actionType, such as "RECENT_DELETE", removes only the entry and gets case
     * 2, which takes ListRemoveCallback's default branch. Nothing happens while stateViewModel is
     * null, and a null actionType throws on equals.
     */
    public final void removeFile(Context context, FileData file, String actionType) {
        Intrinsics.checkNotNullParameter(file, "file");

        if (!actionType.equals("DELETE")) {
            if (stateViewModel != null) {
                ListRemoveCallback removeCallback = new ListRemoveCallback(this, file, 2);
                FileActions.removeFileEntry(context, file, removeCallback);
            }
        } else if (stateViewModel != null) {
            ListRemoveCallback deleteCallback = new ListRemoveCallback(this, file, 1);
            FileActions.deleteFile(context, file, deleteCallback);
        }
    }

    /**
     * Errors passed here are dropped.
     */
    @Override
    public final void onError(Exception exception) {
    }

    /**
     * Updates the stored path first, then posts ActionRunnable 200 ms later. new Handler() binds
     * to the calling thread's Looper, so this must be called on a thread that has one, such as the
     * main thread.
     */
    @Override
    public final void onSortChanged(String oldPath, String newPath) {
        if (dataViewModel != null) {
            dataViewModel.updateFilePath(oldPath, newPath);
        }
        new Handler().postDelayed(new ActionRunnable(25, this), 200L);
    }

    @Override
    public final void onRefresh() {
    }
}
