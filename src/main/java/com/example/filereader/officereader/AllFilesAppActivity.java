package com.example.filereader.officereader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.filereader.R;
import com.example.filereader.common.FileData;
import com.example.filereader.system.ReaderContext;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.DatabaseHolder;
import app.documents.ui.ActionClickListener;
import app.fileops.FileActions;
import app.fileops.SettingsViewModel;
import app.files.CompositeAction;
import app.listeners.RenameFileListener;
import app.nativeads.NativeAdHolder;
import app.reader.ui.ActivityResultCallback;
import app.reader.ui.MenuClickListener;
import app.reader.ui.SearchPanel;
import app.reader.ui.StartupTask;
import app.reader2.BaseActivity;
import app.util.AppGlobals;
import app.util.FileDataFactory;
import app.viewmodel.FileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a Word, Excel, PowerPoint or text document (from the file lists, or opened from another
 * app) with the reader menu: back, details, orientation, search in the document, the bottom sheet
 * (jump to page, rename, info, brightness, eye protection, bookmark).
 * StartupTask(this, 0) reads the launch intent on executorService and then calls loadDocument,
 * which opens the file in a ReaderContext; onReaderReady puts the document view on screen.
 */
public class AllFilesAppActivity extends BaseActivity implements RenameFileListener {

    /** Background work of the reader screen (intent and file set-up). The three names are one executor. */
    public static final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public static final ExecutorService EXECUTOR = executorService;
    public static final ExecutorService executor = executorService;

    public Intent launchIntent;
    /** Path of the shown file. */
    public String fileUri;
    public String fileName;
    public FileData currentFile;
    /** Opened from outside the app ("is_ow"). */
    public boolean isOw;
    public DatabaseHolder databaseHolder;
    /** Write reader errors to ASReader/errorLog.txt. */
    public boolean errorLogEnabled;
    public ReaderContext readerContext;

    public View toolbar;
    public TextView titleView;
    /** The toolbar bookmark button (both names are the same view). */
    public ImageView bookmarkButton;
    public ImageView bookmarkIcon;
    public TextView orientationLabel;
    public ImageView orientationButton;
    public SearchPanel searchBar;
    public boolean searchShown;
    public FrameLayout searchContainer;
    public FrameLayout contentFrame;
    public View eyeProtectView;
    /** The ad area: adFrame/adLayout is the whole area, adLoadingView/adPlaceholder its loading placeholder. */
    public View adFrame;
    public View adLayout;
    public View adLoadingView;
    public View adPlaceholder;
    public FrameLayout nativeAdContainer;
    public BottomSheetDialog bottomSheetDialog;
    public int lastBrightnessProgress;

    public SettingsViewModel settingsViewModel;
    /** The app's file lists (recents, bookmarks); the three names are one view model. */
    public FileViewModel filesViewModel;
    public FileViewModel bookmarkRepository;
    public FileViewModel fileListModel;
    /** Passes current-file changes to the main screen's shared lists; both names are the same object. */
    public FileStore fileStore;
    public FileStore currentFileData;

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_all_files_app, null);
        return () -> root;
    }

    @Override
    public void initViews() {
        View root = getBinding().getRoot();
        toolbar = root.findViewById(R.id.reader_toolbar);
        titleView = root.findViewById(R.id.reader_title);
        bookmarkButton = root.findViewById(R.id.reader_bookmark);
        bookmarkIcon = bookmarkButton;
        orientationLabel = root.findViewById(R.id.reader_orientation_label);
        orientationButton = root.findViewById(R.id.reader_orientation);
        searchContainer = root.findViewById(R.id.reader_search_container);
        contentFrame = root.findViewById(R.id.reader_content);
        eyeProtectView = root.findViewById(R.id.reader_eye_protect);
        adFrame = root.findViewById(R.id.reader_ad_frame);
        adLayout = adFrame;
        adLoadingView = root.findViewById(R.id.reader_ad_loading);
        adPlaceholder = adLoadingView;
        nativeAdContainer = root.findViewById(R.id.reader_native_container);

        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        filesViewModel = getDataViewModel();
        bookmarkRepository = filesViewModel;
        fileListModel = filesViewModel;
        fileStore = new FileStore(AppGlobals.fileListViewModel);
        currentFileData = fileStore;

        root.findViewById(R.id.reader_back).setOnClickListener(new MenuClickListener(this, 0));
        root.findViewById(R.id.reader_details).setOnClickListener(new MenuClickListener(this, 1));
        orientationButton.setOnClickListener(new MenuClickListener(this, 2));
        root.findViewById(R.id.reader_search).setOnClickListener(new MenuClickListener(this, 3));
        root.findViewById(R.id.reader_more).setOnClickListener(new MenuClickListener(this, 4));
        bookmarkButton.setOnClickListener(new ActionClickListener(7, this, bookmarkButton));
        orientationLabel.setText(getString(getRequestedOrientation() == 0 ? R.string.portrait_orientation : R.string.auto_orientation));

        SharedPreferences brightness = getSharedPreferences("BRIGHTNESS_FILE", 0);
        if (brightness.contains("BRIGHTNESS")) {
            float value = brightness.getFloat("BRIGHTNESS", 0.5f);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = value;
            getWindow().setAttributes(attributes);
            lastBrightnessProgress = (int) (value * 100.0f);
        }
        setEyeProtection(getSharedPreferences("EYE_PROTECT_FILE", 0).getBoolean("EYE_PROTECT", false));

        // The native ad (separate placement for files opened from other apps); the result
        // callbacks show it or hide the ad area.
        NativeAdHolder.readerLock.getInstance().loadAd(this, isOwIntent() ? "READER_NATIVE_OW" : "READER_NATIVE", new ActivityResultCallback(this, isOwIntent() ? 3 : 1));
        executorService.execute(new StartupTask(this, 0));
    }

    private boolean isOwIntent() {
        return getIntent() != null && getIntent().getBooleanExtra("is_ow", false);
    }

    /**
     * Opens fileUri on the main thread. Called by StartupTask once the intent is read.
     */
    public void loadDocument() {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (fileUri == null || !new File(fileUri).isFile()) {
                Toast.makeText(this, getString(R.string.reader_open_error), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            if (fileName == null) {
                fileName = new File(fileUri).getName();
            }
            if (currentFile == null) {
                currentFile = FileDataFactory.create(this, fileUri, fileName);
            }
            titleView.setText(fileName);
            bookmarkButton.setSelected(currentFile.isBookmark());
            // Stores the file as recently opened; the callback adds it to the recent list.
            filesViewModel.openFileOnDevice(this, currentFile, new CompositeAction(11, this));
            readerContext = new ReaderContext(this);
            readerContext.openFile(fileUri);
        });
    }

    /**
     * The document view is built: shows it and sets up the search bar for it.
     */
    public void onReaderReady() {
        if (readerContext == null || readerContext.getView() == null) {
            return;
        }
        contentFrame.removeAllViews();
        contentFrame.addView(readerContext.getView(), new FrameLayout.LayoutParams(-1, -1));
        if (searchBar == null) {
            searchBar = new SearchPanel(this, readerContext);
            searchContainer.addView(searchBar, new FrameLayout.LayoutParams(-1, -2));
            hideView(searchBar);
        }
    }

    /** Replaces the toolbar by the search bar. */
    public void openSearch() {
        if (searchBar == null) {
            return;
        }
        searchShown = true;
        hideView(toolbar);
        showView(searchBar);
    }

    /** A tap on the page shows or hides the toolbar (not while searching). */
    public void onPageTapped() {
        if (searchShown || toolbar == null) {
            return;
        }
        if (toolbar.getVisibility() == View.VISIBLE) {
            hideView(toolbar);
        } else {
            showView(toolbar);
        }
    }

    /** Eye protection lays a warm translucent layer over the document. */
    public void setEyeProtection(boolean on) {
        if (on) {
            showView(eyeProtectView);
        } else {
            hideView(eyeProtectView);
        }
    }

    @Override
    public void renameFile(Context context, FileData file, String newName, Function1<? super FileData, Unit> callback) {
        FileActions.renameFile(this, file, newName, new ActivityResultCallback(this, 5));
    }

    @Override
    public void onSortChanged(String sortOrder, String sortMethod) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (readerContext != null) {
            getWindow().getDecorView().post(new StartupTask(this, 1));
        }
    }

    @Override
    public void onBackPressed() {
        if (searchShown) {
            new StartupTask(this, 2).run();
            return;
        }
        new MenuClickListener(this, 0).onClick(null);
    }

    @Override
    protected void onDestroy() {
        if (readerContext != null) {
            readerContext.dispose();
        }
        if (searchBar != null) {
            searchBar.release();
        }
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        super.onDestroy();
    }
}
