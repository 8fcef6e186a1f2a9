package app.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alldocumentreader.R;
import com.example.alldocumentreader.services.FileObserverService;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialog.FileDeleteDialogBinding;
import app.documents.ui.UnitProvider;
import app.fileload.StoreHolder;
import app.files2.LoadingViewModel;
import app.listeners.AdLoadListener;
import app.nativeads.NativeAdManager;
import app.reader2.BaseActivity;
import app.reader2.BaseFragment;
import app.rename.RenameBinding;
import app.ui.item.ItemBinding;
import app.ui2.PlayerScreenBinding;
import app.util.AnalyticsLogger;
import app.util.AppStateUtils;
import app.util.PremiumLauncher;
import app.viewmodel.FileViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Home tab of MainActivity: the PDF tools (merge, split, lock, unlock), the document categories
 * with their file counts, bookmarks and recent files, and the home native ad. On first use it asks
 * for storage access (HomeStartupTask kind 0). Its FileViewModel is published weakly in
 * homeViewModelRef so the listing screens can load through the same lists.
 */
public final class HomeFragment extends BaseFragment<PlayerScreenBinding> implements AdLoadListener {
    /**
     * The home screen's FileViewModel. fileViewModelRef is the same reference under the name some
     * list screens use.
     */
    public static WeakReference homeViewModelRef;
    public static WeakReference fileViewModelRef;
    /**
     * Loading state of the premium purchase sheet, shared through the activity's store.
     */
    public static LoadingViewModel recentViewModel;

    /**
     * Set by the first HomeStartupTask kind 0 run, so the access dialog shows once per view.
     */
    public boolean adRequested;
    public Activity activity;
    /**
     * True while the user is in the system all-files-access screen (Android 11 and newer).
     */
    public boolean awaitingStorageAccess;
    /**
     * True once a load of the lists has ended, with data or with an error.
     */
    public boolean filesLoaded;
    public final ActivityResultLauncher storagePermissionLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;

    public HomeFragment() {
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (Boolean.TRUE.equals(granted)) {
                onStorageAccessGranted(false);
            }
        });
        notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (result.containsValue(Boolean.TRUE) && activity != null) {
                startFileObserver();
            }
        });
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        int id = R.id.home_ad_container;
        ConstraintLayout adContainer = ViewBindings.findChildViewById(root, id);
        if (adContainer != null) {
            id = R.id.home_content;
            View content = ViewBindings.findChildViewById(root, id);
            if (content != null) {
                id = R.id.home_ad_slot;
                View adSlot = ViewBindings.findChildViewById(root, id);
                if (adSlot != null) {
                    id = R.id.home_tools_one;
                    View toolsOne = ViewBindings.findChildViewById(root, id);
                    if (toolsOne != null) {
                        id = R.id.home_panel;
                        ConstraintLayout panel = ViewBindings.findChildViewById(root, id);
                        if (panel != null) {
                            id = R.id.home_animation;
                            LottieAnimationView animation = ViewBindings.findChildViewById(root, id);
                            if (animation != null) {
                                id = R.id.home_scroll;
                                ScrollView scroll = ViewBindings.findChildViewById(root, id);
                                if (scroll != null) {
                                    id = R.id.home_image;
                                    ImageView image = ViewBindings.findChildViewById(root, id);
                                    if (image != null) {
                                        id = R.id.home_toolbar;
                                        View toolbar = ViewBindings.findChildViewById(root, id);
                                        if (toolbar != null) {
                                            id = R.id.home_tools_two;
                                            View toolsTwo = ViewBindings.findChildViewById(root, id);
                                            if (toolsTwo != null) {
                                                return new PlayerScreenBinding((FrameLayout) root, adContainer, HomeContentBinding.bind(content), ItemBinding.bind(adSlot), RenameBinding.bind(toolsOne), panel, animation, scroll, image, FileDeleteDialogBinding.bind(toolbar), RenameBinding.bind(toolsTwo));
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void setupUi() {
        PlayerScreenBinding binding = (PlayerScreenBinding) requireBinding();
        activity = requireActivity();
        FileViewModel viewModel = this.dataViewModel;
        homeViewModelRef = new WeakReference(viewModel);
        fileViewModelRef = homeViewModelRef;
        viewModel.target = this;
        recentViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);

        // Counts follow every list, whichever screen made it change.
        for (Object list : viewModel.lists()) {
            ((LiveData) list).observe(getViewLifecycleOwner(), value -> updateCounts());
        }
        // A new document on the device: load the lists again.
        viewModel.loading.observe(getViewLifecycleOwner(), value -> {
            if (Boolean.TRUE.equals(value)) {
                launch(new ResetCacheCoroutine(this, null));
            }
        });

        HomeContentBinding content = binding.adView;
        content.permissionButton.setOnClickListener(view -> {
            adRequested = false;
            new HomeStartupTask(this, 0).run();
        });
        content.allFiles.setOnClickListener(view -> openActivity(DocumentListingNewActivity.class, "all"));
        content.pdfFiles.setOnClickListener(view -> openActivity(DocumentListingNewActivity.class, ".pdf"));
        content.wordFiles.setOnClickListener(view -> openActivity(DocumentListingNewActivity.class, ".docx"));
        content.excelFiles.setOnClickListener(view -> openActivity(DocumentListingNewActivity.class, ".xlsx"));
        content.pptFiles.setOnClickListener(view -> openActivity(DocumentListingNewActivity.class, ".pptx"));
        content.txtFiles.setOnClickListener(view -> openActivity(DocumentListingNewActivity.class, ".txt"));
        content.otherFiles.setOnClickListener(view -> openActivity(DocumentListingNewActivity.class, "OTHER"));
        content.bookmarkFiles.setOnClickListener(view -> openActivity(DocumentListingActivity.class, "bookmark"));
        content.recentFiles.setOnClickListener(view -> openActivity(DocumentListingActivity.class, "recent"));

        binding.bannerOne.firstTitle.setText(R.string.tool_merge);
        binding.bannerOne.secondTitle.setText(R.string.tool_split);
        binding.bannerTwo.firstTitle.setText(R.string.tool_lock);
        binding.bannerTwo.secondTitle.setText(R.string.tool_unlock);
        binding.bannerOne.firstTile.setOnClickListener(view -> openTool("MERGE"));
        binding.bannerOne.secondTile.setOnClickListener(view -> openTool("SPLIT"));
        binding.bannerTwo.firstTile.setOnClickListener(view -> openTool("LOCK"));
        binding.bannerTwo.secondTile.setOnClickListener(view -> openTool("UNLOCK"));
        binding.toolbar.premiumButton.setOnClickListener(view -> {
            AnalyticsLogger.logEvent("home_premium_press", null);
            if (recentViewModel != null) {
                PremiumLauncher.launch((BaseActivity) requireActivity(), requireContext(), recentViewModel, new UnitProvider(0), new UnitProvider(0));
            }
        });
        updateCounts();

        // Home native ad: the container shows only once an ad is displayed.
        Function1 adCallback = state -> {
            if ("DISPLAY".equals(state)) {
                launch(new ShowAdContainerCoroutine(this, null));
            } else if ("LOAD_FAILED".equals(state) || "DISPLAY_FAILED".equals(state)) {
                launch(new HideAdContainerCoroutine(this, null));
            }
            return Unit.INSTANCE;
        };
        if (AppStateUtils.isPurchased(requireContext())) {
            launch(new HideAdContainerCoroutine(this, null));
        } else {
            NativeAdManager adManager = NativeAdManager.Companion.getInstance();
            adManager.loadAd(requireActivity(), "HOME_NATIVE", adCallback);
            adManager.showAd((BaseActivity) requireActivity(), getViewLifecycleOwner(), binding.header.container, adCallback);
        }

        if (requireContext().getSharedPreferences("NOTIFICATION_ENABLE_FILE", 0).getBoolean("NOTIFICATION_ENABLE", true)) {
            startFileObserver();
        }
        // Without access the load fails or finds only media, and the counts say so.
        launch(new ClearCacheCoroutine(this, null));
        // Runs after the view is attached: the access dialog, or the granted layout.
        binding.root.post(new HomeStartupTask(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Back from the system all-files-access screen with access granted.
        if (awaitingStorageAccess && hasStorageAccess(requireContext())) {
            awaitingStorageAccess = false;
            onStorageAccessGranted(true);
        }
    }

    /**
     * Opens a listing screen with FILE_EXTENSION_KEY: DocumentListingNewActivity takes "all",
     * ".pdf", ".docx", ".xlsx", ".pptx", ".txt" or "OTHER"; DocumentListingActivity "bookmark" or
     * "recent".
     */
    public final void openActivity(Class activityClass, String fileExtension) {
        startActivity(new Intent(requireContext(), activityClass).putExtra("FILE_EXTENSION_KEY", fileExtension));
    }

    /**
     * Opens the file picker for one PDF tool: "MERGE", "SPLIT", "LOCK" or "UNLOCK".
     */
    public final void openTool(String action) {
        AnalyticsLogger.logEvent("home_tool_" + action.toLowerCase(), null);
        startActivity(new Intent(requireContext(), SelectFileForActionActivity.class).putExtra("select_file_activity_for_action", "main").putExtra("previous_act_key", "main").putExtra("action_key", action));
    }

    /**
     * Shows the size of every list on its tile, and once loaded swaps the loading panel for the
     * content.
     */
    public final void updateCounts() {
        if (getView() == null) {
            return;
        }
        PlayerScreenBinding binding = (PlayerScreenBinding) requireBinding();
        HomeContentBinding content = binding.adView;
        FileViewModel viewModel = this.dataViewModel;
        setCount(content.allCount, viewModel.allFiles);
        setCount(content.pdfCount, viewModel.pdfFiles);
        setCount(content.wordCount, viewModel.docxFiles);
        setCount(content.excelCount, viewModel.xlsxFiles);
        setCount(content.pptCount, viewModel.pptxFiles);
        setCount(content.txtCount, viewModel.txtFiles);
        setCount(content.otherCount, viewModel.otherFiles);
        setCount(content.bookmarkCount, viewModel.bookmarkedFiles);
        setCount(content.recentCount, viewModel.recentFiles);
        if (filesLoaded) {
            content.loadingGroup.setVisibility(View.GONE);
            binding.panel.setVisibility(View.GONE);
            binding.scroll.setVisibility(View.VISIBLE);
        }
    }

    private void setCount(TextView view, LiveData list) {
        List files = (List) list.getValue();
        int count = files != null ? files.size() : 0;
        view.setText(getResources().getQuantityString(R.plurals.home_file_count, count, count));
    }

    /**
     * Storage access: all-files access on Android 11 and newer, read permission below.
     */
    public static boolean hasStorageAccess(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Allow button of the access dialog.
     */
    public final void requestStorageAccess() {
        if (hasStorageAccess(requireContext())) {
            onStorageAccessGranted(false);
        } else if (Build.VERSION.SDK_INT >= 30) {
            awaitingStorageAccess = true;
            startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + requireContext().getPackageName())));
        } else {
            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Remembers the grant, then shows all files: after the system settings screen MainActivity is
     * started again first (HomeStartupTask kind 1), otherwise in place (ShowAllFilesCoroutine).
     */
    public final void onStorageAccessGranted(boolean restart) {
        requireContext().getSharedPreferences("PERMISSION_PREF_FILE", 0).edit().putBoolean("PERMISSION_PREF", true).apply();
        if (restart) {
            new HomeStartupTask(this, 1).run();
        } else {
            launch(new ShowAllFilesCoroutine(this, null));
        }
    }

    /**
     * Starts the new-file notification service ("home" asks for the notification permission only
     * every other session).
     */
    public final void startFileObserver() {
        // The service watches MediaStore for this view model's lists.
        FileObserverService.Companion.setPendingObserverConfig(this.dataViewModel);
        new StoreHolder().store.updateObserverService(requireContext(), true, "home", notificationPermissionLauncher);
    }

    private void launch(Function2 block) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void onRefresh() {
        launch(new ShowLoadingCoroutine(this, null));
    }

    @Override
    public final void onNewData(Object data) {
        filesLoaded = true;
        launch(new LogFileNumbersCoroutine(this, null));
    }

    @Override
    public final void onError(Exception exception) {
        Log.e("HomeFragment", "file load failed", exception);
        filesLoaded = true;
        launch(new LogFileNumbersCoroutine(this, null));
    }
}
