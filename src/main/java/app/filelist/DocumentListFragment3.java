/*
 * Fragment that shows a file list in a RecyclerView, fed by the shared FileViewModel's otherFiles
 * live data. It sends rename, delete and entry-removal requests to FileActions. setupUi builds the
 * adapter, layout manager and scroll listener and attaches LiveData observers to the view
 * lifecycle. It also makes the fragment the target of the weakly held home view model. Helpers
 * such as FileActionHandler4, OtherFileRemoveCallback and the coroutines read and replace the
 * public fields adapter, fileList and listPosition, so those fields are state shared with them.
 * setupUi reads the view binding through requireBinding.
 */
package app.filelist;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.ui.ActionClickListener2;
import app.documents.ui.FileListAdapter;
import app.fileops.BaseViewModel;
import app.fileops.FileActions;
import app.fileops.FileListViewModel;
import app.files2.SelectedItemsViewModel;
import app.home.HomeFragment;
import app.reader2.BaseFragment;
import app.ui.actions.ActionRunnable;
import app.ui.actions2.ObserverFunctionAdapter;
import app.ui.actions2.ScrollListener;
import app.ui2.MultiHolderBinding;
import app.ui2.RecyclerProgressBinding;
import app.util.AppGlobals;
import app.util.FragmentTracker;
import androidx.viewbinding.ViewBindings;
import app.viewmodel.FileViewModel;

import com.example.alldocumentreader.core.WrapContentLinearLayoutManager;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.filereader.common.FileData;

import androidx.lifecycle.LifecycleOwner;
import app.reader2.BaseActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.AdLoadListener;
import app.listeners.RenameFileListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import app.util.ViewFinder;

/**
 * The RecyclerProgressBinding type parameter is what lets requireBinding be cast to reach the list
 * and footer views that createBinding collects.
 */
public final class DocumentListFragment3 extends BaseFragment<RecyclerProgressBinding> implements RenameFileListener, AdLoadListener{

    /**
     * Created in setupUi only when fileViewModel is non-null; every shown reader checks it for
     * null first.
     */
    public FileListAdapter adapter;
    /**
     * Cached copy of the listed files; on a rename FileActionHandler4 swaps in a fresh copy
     * instead of editing this one in place.
     */
    public ArrayList<FileData> fileList;
    /**
     * Row index a rename writes into; rename code treats -1 as no row and skips both list updates.
     */
    public int listPosition;
    public List<FileData> selectedList;
    public FileData selectedFile;

    @Override
    public final void onSortChanged(@Nullable String oldPath, @Nullable String newPath) {
        // The view model's record of the path changes first. After that, the follow-up
        // ActionRunnable is posted, and a Handler made here uses the calling thread's looper to
        // run it 200 ms later.
        FileViewModel viewModel = this.fileViewModel;
        if (viewModel != null) {
            viewModel.updateFilePath(oldPath, newPath);
        }
        (new Handler()).postDelayed(new ActionRunnable(26,this), 200L);
    }

    @Override
    public final void onNewData(@Nullable Object data) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The response is the same whatever the data: ClearListCoroutine is launched in a new
        // scope on the main dispatcher, because the adapter refresh must happen on the main
        // thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearListCoroutine(this, null));
    }

    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and attachToRoot false, so its root is returned as
        // a standalone view.
        View view = LayoutInflater.from(requireContext()).inflate(2131558516, null, false);
        // id always holds the view being looked up and is updated before each lookup, so the
        // exception at the end names the first required view that was not found.
        int id = 2131362312;
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131362312);
        if (list != null) {
            id = 2131362456;
            ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362456);
            if (layout != null) {
                id = 2131362457;
                View holderView = ViewFinder.findChildViewById(view, 2131362457);
                if (holderView != null) {
                    // The holder view is checked only by binding it; the resulting binding object
                    // is not kept.
                    MultiHolderBinding.bind(holderView);
                    id = 2131362568;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131362568);
                    if (progressBar != null) {
                        id = 2131362808;
                        ConstraintLayout footer = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362808);
                        if (footer != null) {
                            // Reached only when all five lookups succeeded; the root is cast to
                            // ConstraintLayout, so the layout's root must be one.
                            return new RecyclerProgressBinding((ConstraintLayout) view, list, layout, progressBar, footer);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the tracked id into a
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupUi() {

        WeakReference activityRef = DocumentListingNewActivity.instance;
        FragmentTracker.track(this);
        Reference homeViewModelRef = HomeFragment.homeViewModelRef;
        if (homeViewModelRef != null) {
            BaseViewModel homeViewModel = (FileViewModel) homeViewModelRef.get();
            if (homeViewModel != null) {
                // Makes the fragment the target of the same weakly held model that
                // AppInitCoroutine initializes; if that model has been collected, nothing is set.
                homeViewModel.target = this;
            }
        }

        // requireActivity throws when the fragment is detached, and the cast requires the host to
        // extend BaseActivity.
        BaseActivity activity = (BaseActivity) requireActivity();

        FileViewModel viewModel = this.fileViewModel;
        if (viewModel != null) {
            // Each FileListCallback2 holds this fragment and an integer code; the adapter gets two
            // of them, with codes 5 and 6.
            FileListCallback2 firstAdapterCallback = new FileListCallback2(this, 5);
            FileListCallback2 secondAdapterCallback = new FileListCallback2(this, 6);
            // The adapter, layout manager, scroll listener and loading observer are all set up
            // only inside this non-null fileViewModel branch; otherwise adapter stays null and
            // ClearListCoroutine skips its refresh.
            this.adapter = new FileListAdapter(activity, viewModel, this, firstAdapterCallback, secondAdapterCallback);
            FileViewModel listViewModel = this.fileViewModel;
            if (listViewModel != null) {
                MutableLiveData otherLiveList = listViewModel.otherFiles;
                if (otherLiveList != null) {
                    LifecycleOwner lifecycleHolder = this.getViewLifecycleOwner();
                    FileListCallback2 listObserver = new FileListCallback2(this, 7);
                    // otherLiveList is bound to the view lifecycle, as are the observers below.
                    otherLiveList.observe(lifecycleHolder, new ObserverFunctionAdapter(5, listObserver));

                }
            }

            RecyclerView adapterList = ((RecyclerProgressBinding) requireBinding()).list;
            // The adapter is attached before the layout manager and scroll listener; all three
            // target the same RecyclerView from the binding.
            adapterList.setAdapter(this.adapter);
            RecyclerView layoutList = ((RecyclerProgressBinding) requireBinding()).list;
            requireContext();
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(1, false);
            layoutList.setLayoutManager(layoutManager);
            RecyclerView scrollList = ((RecyclerProgressBinding) requireBinding()).list;
            ScrollListener scrollListener = new ScrollListener(3, this);
            scrollList.addOnScrollListener(scrollListener);
            // The loading observer goes on the home model reached through the weak reference, not
            // on this fragment's fileViewModel, so it is skipped once that model has been
            // collected.
            Reference loadingViewModelRef = HomeFragment.homeViewModelRef;
            if (loadingViewModelRef != null) {
                FileViewModel loadingViewModel = (FileViewModel) loadingViewModelRef.get();
                if (loadingViewModel != null) {
                    MutableLiveData loading = loadingViewModel.loading;
                    if (loading != null) {
                        FileListCallback2 loadingObserver = new FileListCallback2(this, 8);
                        loading.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(5, loadingObserver));
                    }
                }
            }

        }
        // The messages and selection observers are attached whether or not the list setup above
        // ran.
        FileViewModel messageViewModel = this.fileViewModel;
        if (messageViewModel != null) {
            MutableLiveData messages = messageViewModel.messages;
            if (messages != null) {
                FileListCallback2 messageObserver = new FileListCallback2(this, 0);
                messages.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(5, messageObserver));
            }
        }
        // The selected-items live data comes from configViewModel; when either is null, no
        // selection observer is added.
        SelectedItemsViewModel itemsViewModel = this.configViewModel;
        if (itemsViewModel != null) {
            MutableLiveData selectedItems = itemsViewModel.selectedItems;
            if (selectedItems != null) {
                FileListCallback2 selectionObserver = new FileListCallback2(this,3);
                selectedItems.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(5, selectionObserver));
            }
        }

        // The apps list comes from a global view model; if AppGlobals has none, or it has no apps
        // live data, no observer is registered.
        FileListViewModel appsViewModel = AppGlobals.fileListViewModel;
        if (appsViewModel != null) {
            MutableLiveData apps = appsViewModel.apps;
            if (apps != null) {
                FileListCallback2 appsObserver = new FileListCallback2(this, 4);
                apps.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(5, appsObserver));
            }
        }

        ((RecyclerProgressBinding) requireBinding()).footer.setOnClickListener(new ActionClickListener2(11,this));
    }

    @Override
    public final void renameFile(@NonNull Context context, @NonNull FileData file, @NonNull String opt, @NonNull Function1 onComplete) {
        // The rename uses requireContext() rather than the context argument. Its callback is
        // FileActionHandler4 built with the two-argument constructor, which sets mode 2, so the
        // renamed FileData goes down its list-update path.
        Intrinsics.checkNotNullParameter(file, "file");
        // fileActions is only checked for null; the rename itself is a static call on FileActions.
        if (fileActions != null) {
            FileActions.renameFile(requireContext(), file, opt, new FileActionHandler4(file,this));
        }
    }

    @Override
    public final void onError(@Nullable Exception e) {

    }

    @Override
    public final void onRefresh() {

    }

    /**
     * Only the exact string DELETE calls FileActions.deleteFile. Any other action, such as
     * RECENT_DELETE, calls removeFileEntry instead. Each path gets an OtherFileRemoveCallback with
     * its own code, 1 or 2. A null action throws at equals.
     */
    public final void runFileAction(@NonNull Context context, @NonNull FileData file, @NonNull String action) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (action.equals("DELETE")) {
            if (this.fileActions != null) {
                FileActions.deleteFile(context, file, new OtherFileRemoveCallback(this,file,1));
            }
        } else {
            if (this.fileActions != null) {
                FileActions.removeFileEntry(context, file, new OtherFileRemoveCallback(this,file,2));
            }
        }
    }

}
