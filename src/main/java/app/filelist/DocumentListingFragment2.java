/*
 * Fragment that shows a file list in a RecyclerView and reacts to rename, delete and data-change
 * events. setupUi wires the adapter, layout manager, scroll listener and LiveData observers from
 * its own view models, from the home view model reached through HomeFragment's weak reference and
 * from the global file list view model, skipping each source that is null. Rename and delete go
 * through static FileActions calls gated on the inherited fileActions field. onNewData refreshes
 * the adapter by launching ReleaseViewerJob on the main dispatcher.
 */
package app.filelist;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.util.AppGlobals;
import app.util.FragmentTracker;

import app.ui2.MultiHolderBinding;
import app.ui2.RecyclerErrorBinding;
import app.reader2.BaseFragment;
import app.listeners.AdLoadListener;
import app.listeners.RenameFileListener;
import app.home.HomeFragment;
import app.viewmodel.FileViewModel;
import app.fileops.BaseViewModel;
import app.fileops.FileListViewModel;
import app.fileops.FileActions;
import app.files2.SelectedItemsViewModel;
import app.ui.actions2.ObserverFunctionAdapter;
import app.ui.actions2.ScrollListener;
import app.documents.ui.FileListAdapter;
import app.documents.ui.ActionClickListener2;
import app.ui.actions.ActionRunnable;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.core.WrapContentLinearLayoutManager;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.filereader.common.FileData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DocumentListingFragment2 extends BaseFragment<RecyclerErrorBinding>
        implements RenameFileListener, AdLoadListener {

    public ArrayList fileList;
    /**
     * Created in setupUi only when dataViewModel is set; ReleaseViewerJob reads it and does
     * nothing while it is still null.
     */
    public FileListAdapter adapter;
    public int pendingPosition;
    public List pendingFiles;
    public FileData pendingFile;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater infl = LayoutInflater.from(requireContext());
        View root = infl.inflate(R.layout.recycler_view_error, null, false);
        int id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.list);
        if (list != null) {
            id = R.id.main_error_alert;
            ConstraintLayout errorAlert = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.main_error_alert);
            if (errorAlert != null) {
                id = R.id.main_native_ad_view;
                View nativeAd = ViewBindings.findChildViewById(root, R.id.main_native_ad_view);
                if (nativeAd != null) {
                    MultiHolderBinding.bind(nativeAd);
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
                    if (progressBar != null) {
                        id = R.id.tv_no_files;
                        ConstraintLayout tvNoFiles = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.tv_no_files);
                        if (tvNoFiles != null) {
                            return new RecyclerErrorBinding((ConstraintLayout) root, list, errorAlert, progressBar, tvNoFiles);
                        }
                    }
                }
            }
        }
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void renameFile(Context context, FileData fileData, String newName, Function1 callback) {
        Intrinsics.checkNotNullParameter(fileData, "file");
        if (fileActions != null) {
            FileActions.renameFile(requireContext(), fileData, newName, new FileActionHandler(fileData, this, 0));
        }
    }

    @Override
    public void setupUi() {
        WeakReference ref = DocumentListingNewActivity.instance;
        FragmentTracker.track(this);

        Reference ref2 = HomeFragment.homeViewModelRef;
        if (ref2 != null) {
            BaseViewModel vm = (FileViewModel) ref2.get();
            if (vm != null) {
                // Makes this fragment the target of the home view model; skipped when
                // HomeFragment's weak reference is unset or its view model has been collected.
                vm.target = this;
            }
        }

        AppCompatActivity host = (AppCompatActivity) requireActivity();
        FileViewModel dataViewModel = this.dataViewModel;
        if (dataViewModel != null) {
            PdfListCallback callback1 = new PdfListCallback(this, 6);
            PdfListCallback callback2 = new PdfListCallback(this, 7);
            adapter = new FileListAdapter(host, dataViewModel, this, callback1, callback2);

            FileViewModel vm2 = this.dataViewModel;
            if (vm2 != null) {
                // Observed with the owner from w(), as is every other observer here.
                MutableLiveData liveList = vm2.pdfFiles;
                if (liveList != null) {
                    // The view lifecycle owner makes LiveData drop these observers when the view
                    // is destroyed, so a later setupUi adds new ones rather than stacking them.
                    LifecycleOwner lifecycle = getViewLifecycleOwner();
                    PdfListCallback callback3 = new PdfListCallback(this, 8);
                    ObserverFunctionAdapter observerAdapter = new ObserverFunctionAdapter(7, callback3);
                    liveList.observe(lifecycle, observerAdapter);
                }
            }

            RecyclerErrorBinding binding = (RecyclerErrorBinding) requireBinding();
            binding.list.setAdapter(adapter);

            RecyclerErrorBinding binding2 = (RecyclerErrorBinding) requireBinding();
            // requireContext throws IllegalStateException when the fragment is no longer attached,
            // which stops the list setup here in that case.
            requireContext();
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(1, false);
            binding2.list.setLayoutManager(layoutManager);

            RecyclerErrorBinding binding3 = (RecyclerErrorBinding) requireBinding();
            ScrollListener scrollListener = new ScrollListener(5, this);
            binding3.list.addOnScrollListener(scrollListener);

            Reference ref3 = HomeFragment.homeViewModelRef;
            if (ref3 != null) {
                FileViewModel vm3 = (FileViewModel) ref3.get();
                if (vm3 != null) {
                    // The loading flag comes from the home view model, not from dataViewModel, so
                    // it is observed only when both exist.
                    MutableLiveData loading = vm3.loading;
                    if (loading != null) {
                        PdfListCallback callback4 = new PdfListCallback(this, 9);
                        ObserverFunctionAdapter observerAdapter2 = new ObserverFunctionAdapter(7, callback4);
                        loading.observe(getViewLifecycleOwner(), observerAdapter2);
                    }
                }
            }
        }

        FileViewModel vm4 = this.dataViewModel;
        if (vm4 != null) {
            MutableLiveData messages = vm4.messages;
            if (messages != null) {
                PdfListCallback callback5 = new PdfListCallback(this, 2);
                ObserverFunctionAdapter observerAdapter3 = new ObserverFunctionAdapter(7, callback5);
                messages.observe(getViewLifecycleOwner(), observerAdapter3);
            }
        }

        SelectedItemsViewModel selectedVm = this.configViewModel;
        if (selectedVm != null) {
            MutableLiveData selectedItems = selectedVm.selectedItems;
            if (selectedItems != null) {
                PdfListCallback callback6 = new PdfListCallback(this, 4);
                ObserverFunctionAdapter observerAdapter4 = new ObserverFunctionAdapter(7, callback6);
                selectedItems.observe(getViewLifecycleOwner(), observerAdapter4);
            }
        }

        // Images come from the process-wide AppGlobals view model and are observed whenever it and
        // its LiveData are set.
        FileListViewModel fileListVm = AppGlobals.fileListViewModel;
        if (fileListVm != null) {
            MutableLiveData liveData = fileListVm.images;
            if (liveData != null) {
                PdfListCallback callback7 = new PdfListCallback(this, 5);
                ObserverFunctionAdapter observerAdapter5 = new ObserverFunctionAdapter(7, callback7);
                liveData.observe(getViewLifecycleOwner(), observerAdapter5);
            }
        }

        RecyclerErrorBinding adBinding = (RecyclerErrorBinding) requireBinding();
        ConstraintLayout footer = adBinding.footer;
        ActionClickListener2 clickListener = new ActionClickListener2(13, this);
        footer.setOnClickListener(clickListener);
    }

    @Override
    public void onNewData(Object data) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReleaseViewerJob(this, null));
    }

    /**
     * Exactly "DELETE" deletes through FileActions.deleteFile; any other action only removes the
     * entry through removeFileEntry. A null action throws NullPointerException at equals, and
     * nothing happens when fileActions is null.
     */
    public void handleFileAction(Context context, FileData fileData, String action) {
        Intrinsics.checkNotNullParameter(fileData, "file");

        if (action.equals("DELETE")) {
            if (fileActions != null) {
                FileActions.deleteFile(context, fileData, new FileActionCallback(this, fileData, 1));
            }
        } else {
            if (fileActions != null) {
                FileActions.removeFileEntry(context, fileData, new FileActionCallback(this, fileData, 2));
            }
        }
    }

    @Override
    public void onSortChanged(String oldPath, String newPath) {
        FileViewModel vm = this.dataViewModel;
        if (vm != null) {
            vm.updateFilePath(oldPath, newPath);
        }
        new Handler().postDelayed(new ActionRunnable(28, this), 200L);
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onRefresh() {
    }
}
