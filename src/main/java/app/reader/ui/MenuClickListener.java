/*
 * Handles the reader's toolbar and menu-sheet clicks, picking one action by the mode given at
 * construction. The back action either shows an interstitial dialog, whose result goes to
 * ActivityResultCallback mode 0, or finishes the activity. Mode 4 builds the reader bottom sheet
 * and fills it from the current file, preferences and configuration. It wires the sheet's controls
 * to ReaderActionListener, BrightnessSeekListener, other listeners and further instances of this
 * class. Mode 6 swaps that sheet for a jump-to-page sheet driven by PageJumpListener and
 * ClearIconWatcher. All sheets share the activity's bottomSheetDialog field, so dismissing modes
 * close whichever sheet was stored last.
 */
package app.reader.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads4.AdManager;
import app.documents.ui.ActionClickListener;
import app.documents.ui.ActionClickListener3;
import app.documents.ui.ActionHandler;
import app.fileops.SettingsViewModel;
import app.files.CompositeAction;
import app.files.FileActions;
import app.sheets.ClearTextListener;
import app.tasks.DelayedTask;
import androidx.core.content.ContextCompat;
import app.util.InterstitialDialogHelper;
import app.util.AdTaskRunner;
import app.util.ToastHelper;

import com.example.filereader.R;
import com.example.filereader.common.FileData;
import com.example.filereader.officereader.AllFilesAppActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Modes: 0 back, 1 details, 2 orientation toggle, 3 search, 4 menu sheet, 5 posts a DelayedTask
 * and closes the sheet, 6 page-jump sheet; 7 and any other value only close the stored sheet.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final int mode;
    public final AllFilesAppActivity activity;

    public MenuClickListener(AllFilesAppActivity allFilesAppActivity, int i) {
        this.mode = i;
        this.activity = allFilesAppActivity;
    }

    @Override
    public final void onClick(View view) {
        AllFilesAppActivity allFilesAppActivity = this.activity;
        switch (mode) {
            case 0:
                Log.i("custombtn", "onClick:back ");
                ExecutorService executorService = AllFilesAppActivity.executorService;
                // The interstitial is offered only when the back-state AdManager holds a non-null
                // interstitialAd; otherwise the activity closes at once.
                if (AdManager.backupProvider.getReaderBackState().interstitialAd != null) {
                    InterstitialDialogHelper.showDialog(allFilesAppActivity, Boolean.FALSE, new ActivityResultCallback(allFilesAppActivity, 0));
                    return;
                } else {
                    allFilesAppActivity.finish();
                    return;
                }
            case 1:
                SettingsViewModel settingsViewModel = allFilesAppActivity.settingsViewModel;
                FileData fileData = allFilesAppActivity.currentFile;
                // With no current file there is nothing to describe, so the click is ignored.
                if (fileData == null) {
                    return;
                }
                // The callback for the details view wraps this listener in CompositeAction code 12
                // and then in ActionHandler code 8, together with the settings view model.
                CompositeAction compositeAction = new CompositeAction(12, this);
                ActionHandler actionHandler = new ActionHandler(8, compositeAction, settingsViewModel);
                FileActions.showDetails(allFilesAppActivity, fileData, actionHandler);
                return;
            case 2:
                // Requested orientation 0 is SCREEN_ORIENTATION_LANDSCAPE and 1 is
                // SCREEN_ORIENTATION_PORTRAIT. In landscape this switches to portrait, shows the
                // auto text and deselects the button. From any other state it locks landscape,
                // shows the portrait text and selects the button.
                if (allFilesAppActivity.getRequestedOrientation() == 0) {
                    allFilesAppActivity.orientationLabel.setText(allFilesAppActivity.getString(R.string.auto_orientation));
                    allFilesAppActivity.orientationButton.setSelected(false);
                    allFilesAppActivity.setRequestedOrientation(1);
                    return;
                } else {
                    allFilesAppActivity.orientationLabel.setText(allFilesAppActivity.getString(R.string.portrait_orientation));
                    allFilesAppActivity.orientationButton.setSelected(true);
                    allFilesAppActivity.setRequestedOrientation(0);
                    return;
                }
            case 3:
                allFilesAppActivity.openSearch();
                return;
            case 4:
                ExecutorService executorService2 = AllFilesAppActivity.executorService;
                View sheetView = LayoutInflater.from(allFilesAppActivity).inflate(R.layout.custom_bottom_reader, (ViewGroup) null);
                AdTaskRunner prefManager = new AdTaskRunner((android.content.Context) allFilesAppActivity);
                // Favorites are loaded before the sheet is filled, so hasFavorite below can answer
                // for the current file.
                prefManager.loadFavorites();
                BottomSheetDialog dialog = new BottomSheetDialog(allFilesAppActivity, R.style.BottomSheetDialogTheme);
                // The dialog is stored on the activity so that ReaderActionListener,
                // PageJumpListener and modes 5 to 7 here can dismiss it later.
                allFilesAppActivity.bottomSheetDialog = dialog;
                Window window = dialog.getWindow();
                // requireNonNull throws NullPointerException here if the dialog has no window,
                // instead of failing inside setBackgroundDrawableResource.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                allFilesAppActivity.bottomSheetDialog.setContentView(sheetView);
                // In requested landscape the sheet opens fully expanded (3 is
                // BottomSheetBehavior.STATE_EXPANDED) and cannot be hidden by dragging.
                if (allFilesAppActivity.getRequestedOrientation() == 0) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(allFilesAppActivity.bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                    behavior.setState(3);
                    behavior.setHideable(false);
                    behavior.setSkipCollapsed(false);
                }
                // A document opened without FileData hides the action_sheet_ll_share row, whose
                // click would start ReaderActionListener mode 1.
                if (allFilesAppActivity.currentFile == null) {
                    sheetView.findViewById(R.id.action_sheet_ll_share).setVisibility(View.GONE);
                }
                new Dialog(allFilesAppActivity);
                LayoutInflater.from(allFilesAppActivity).inflate(R.layout.dialog_rename, (ViewGroup) null);
                new Dialog(allFilesAppActivity);
                LayoutInflater.from(allFilesAppActivity).inflate(R.layout.info_dialog, (ViewGroup) null);
                ImageView starredIcon = (ImageView) sheetView.findViewById(R.id.bottom_reader_iv_starred);
                ImageView fileIcon = (ImageView) sheetView.findViewById(R.id.bottom_reader_file_icon);
                TextView nameText = (TextView) sheetView.findViewById(R.id.bottom_reader_file_name);
                TextView dateText = (TextView) sheetView.findViewById(R.id.bottom_reader_file_date);
                TextView sizeText = (TextView) sheetView.findViewById(R.id.bottom_reader_file_size);
                SeekBar brightnessBar = (SeekBar) sheetView.findViewById(R.id.bottom_reader_brightness);
                ImageView rotateIcon = (ImageView) sheetView.findViewById(R.id.bottom_reader_iv_rotate);
                ImageView brightnessIcon = (ImageView) sheetView.findViewById(R.id.bottom_reader_brightness_icon);
                TextView orientationText = (TextView) sheetView.findViewById(R.id.bottom_reader_tv_orientation);
                ConstraintLayout backLayout = (ConstraintLayout) sheetView.findViewById(R.id.bottom_reader_rl_back);
                ConstraintLayout pageJumpLayout = (ConstraintLayout) sheetView.findViewById(R.id.action_sheet_page_jump);
                TextView pageJumpText = (TextView) sheetView.findViewById(R.id.action_sheet_page_jump_tv);
                TextView viewInfoText = (TextView) sheetView.findViewById(R.id.action_sheet_view_info_tv);
                ConstraintLayout eyeProtectLayout = (ConstraintLayout) sheetView.findViewById(R.id.action_sheet_eye_protection);
                ImageView eyeProtectIcon = (ImageView) sheetView.findViewById(R.id.action_sheet_eye_protection_icon);
                // The saved brightness is a 0.0 to 1.0 float, with ToastHelper.getBrightness as
                // the fallback when nothing is stored. It is scaled by 100 and truncated: 0.457
                // sets the bar to 45.
                brightnessBar.setProgress((int) (allFilesAppActivity.getSharedPreferences("BRIGHTNESS_FILE", 0).getFloat("BRIGHTNESS", ToastHelper.getBrightness(allFilesAppActivity)) * 100.0f));
                // Eye protection defaults to off when the preference is missing, which gives the
                // unselected tints.
                if (!allFilesAppActivity.getSharedPreferences("EYE_PROTECT_FILE", 0).getBoolean("EYE_PROTECT", false)) {
                    eyeProtectLayout.setBackgroundTintList(ContextCompat.getColorStateList(allFilesAppActivity, R.color.action_item_backg));
                    eyeProtectIcon.setImageTintList(ContextCompat.getColorStateList(allFilesAppActivity, R.color.enabled));
                } else {
                    eyeProtectLayout.setBackgroundTintList(ContextCompat.getColorStateList(allFilesAppActivity, R.color.action_item_backg_selected));
                    eyeProtectIcon.setImageTintList(ContextCompat.getColorStateList(allFilesAppActivity, R.color.selected));
                }
                // This reads the actual configuration, where 2 is
                // Configuration.ORIENTATION_LANDSCAPE, and not the requested orientation that mode
                // 2 checks. The label and icon therefore follow what is on screen.
                if (allFilesAppActivity.getResources().getConfiguration().orientation == 2) {
                    orientationText.setText(allFilesAppActivity.getString(R.string.portrait_orientation));
                    rotateIcon.setSelected(true);
                } else {
                    orientationText.setText(allFilesAppActivity.getString(R.string.auto_orientation));
                    rotateIcon.setSelected(false);
                }
                // Size, name and date are filled only when a current file exists; otherwise the
                // layout's default texts stay.
                if (allFilesAppActivity.currentFile != null) {
                    sizeText.setText(allFilesAppActivity.currentFile.getSizeName());
                    nameText.setText(allFilesAppActivity.currentFile.getFileName());
                    dateText.setText(allFilesAppActivity.currentFile.getDateCreatedName());
                }
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so right-to-left locales align
                // the name to the right.
                if (allFilesAppActivity.getResources().getConfiguration().getLayoutDirection() == 1) {
                    nameText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                } else {
                    nameText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
                // Icons are matched by path suffix, and only .docx includes the dot, so a path
                // ending in xlsx, pptx or txt matches even without a dot. Any other type keeps the
                // layout's default icon.
                if (allFilesAppActivity.currentFile == null) {
                    Log.i("AppActivity", "setBottomFileView: no current file");
                } else if (allFilesAppActivity.currentFile.getFilePath().endsWith(".docx")) {
                    fileIcon.setImageResource(R.drawable.documents_icon_docx_small);
                } else if (allFilesAppActivity.currentFile.getFilePath().endsWith("xlsx")) {
                    fileIcon.setImageResource(R.drawable.documents_icon_xlsx_small);
                } else if (allFilesAppActivity.currentFile.getFilePath().endsWith("pptx")) {
                    fileIcon.setImageResource(R.drawable.documents_icon_pptx_small);
                } else if (allFilesAppActivity.currentFile.getFilePath().endsWith("txt")) {
                    fileIcon.setImageResource(R.drawable.documents_icon_txt_small);
                }
                // documentType 1 shows the row tied to ReaderActionListener mode 0 and the
                // page-jump text. It hides the page-jump row and view-info text with INVISIBLE, so
                // they still take up space. Other types remove the first pair with GONE and show
                // the second.
                if (allFilesAppActivity.readerContext.documentType == 1) {
                    backLayout.setVisibility(View.VISIBLE);
                    pageJumpText.setVisibility(View.VISIBLE);
                    pageJumpLayout.setVisibility(View.INVISIBLE);
                    viewInfoText.setVisibility(View.INVISIBLE);
                } else {
                    backLayout.setVisibility(View.GONE);
                    pageJumpText.setVisibility(View.GONE);
                    pageJumpLayout.setVisibility(View.VISIBLE);
                    viewInfoText.setVisibility(View.VISIBLE);
                }
                // The catch also covers the NullPointerException from a null currentFile, which
                // leaves the star unselected.
                try {
                    starredIcon.setSelected(prefManager.hasFavorite(allFilesAppActivity.currentFile.getFilePath()));
                } catch (Exception e) {
                    Log.i("AppActivity", "setBottomFileView: " + e);
                }
                backLayout.setOnClickListener(new ReaderActionListener(allFilesAppActivity, 0));
                sheetView.findViewById(R.id.action_sheet_ll_share).setOnClickListener(new ReaderActionListener(allFilesAppActivity, 1));
                sheetView.findViewById(R.id.action_sheet_eye_protection).setOnClickListener(new ActionClickListener3(1, allFilesAppActivity, eyeProtectLayout, eyeProtectIcon));
                starredIcon.setOnClickListener(new ActionClickListener(7, allFilesAppActivity, starredIcon));
                sheetView.findViewById(R.id.bottom_reader_ll_rotate).setOnClickListener(new ReaderActionListener(allFilesAppActivity, 2));
                // Nested instances of this class with modes 5 and 6 handle the screen row and the
                // page-jump row.
                sheetView.findViewById(R.id.bottom_menu_rl_screen).setOnClickListener(new MenuClickListener(allFilesAppActivity, 5));
                sheetView.findViewById(R.id.action_sheet_page_jump).setOnClickListener(new MenuClickListener(allFilesAppActivity, 6));
                // The listener is attached after setProgress above, so filling in the initial
                // value neither saves nor rotates the icon.
                brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekListener(allFilesAppActivity, brightnessIcon));
                allFilesAppActivity.bottomSheetDialog.show();
                return;
            case 5:
                // Click handlers run on the UI thread, where runOnUiThread runs the task at once,
                // so it runs before the sheet is dismissed.
                allFilesAppActivity.runOnUiThread(new DelayedTask(8, this));
                allFilesAppActivity.bottomSheetDialog.dismiss();
                return;
            case 6:
                // The menu sheet is closed first, and then the field is overwritten with the jump
                // sheet, so later dismiss calls close the jump sheet.
                allFilesAppActivity.bottomSheetDialog.dismiss();
                View jumpView = LayoutInflater.from(allFilesAppActivity).inflate(R.layout.bottom_jump_to_page, (ViewGroup) null);
                BottomSheetDialog jumpDialog = new BottomSheetDialog(allFilesAppActivity, R.style.BottomSheetDialogTheme);
                allFilesAppActivity.bottomSheetDialog = jumpDialog;
                jumpDialog.setContentView(jumpView);
                // As in mode 4, requested landscape opens the sheet expanded, but here it stays
                // hideable.
                if (allFilesAppActivity.getRequestedOrientation() == 0) {
                    BottomSheetBehavior.from(allFilesAppActivity.bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(3);
                }
                EditText pageInput = (EditText) jumpView.findViewById(R.id.bottom_sheet_et_number);
                TextView okButton = (TextView) jumpView.findViewById(R.id.bottom_sheet_tv_ok);
                TextView cancelButton = (TextView) jumpView.findViewById(R.id.bottom_sheet_tv_cancel);
                ImageView clearIcon = (ImageView) jumpView.findViewById(R.id.bottom_sheet_iv_cancel);
                // The clear icon starts hidden because the input starts empty; the watchers show
                // it once text is typed.
                clearIcon.setVisibility(View.GONE);
                // documentType 2 takes the count from slideContent, matching the check in
                // PageJumpListener; with 12 pages the hint ends in (1-12).
                if (allFilesAppActivity.readerContext.documentType == 2) {
                    pageInput.setHint(allFilesAppActivity.getString(R.string.page_number) + " (1-" + allFilesAppActivity.readerContext.slideContent.pageCount + ")");
                } else {
                    pageInput.setHint(allFilesAppActivity.getString(R.string.page_number) + " (1-" + allFilesAppActivity.readerContext.pageContent.getPageCount() + ")");
                }
                // Two ClearIconWatcher instances, modes 1 and 0, are attached to the same input;
                // both apply the same visibility rule.
                pageInput.addTextChangedListener(new ClearIconWatcher(clearIcon, 1));
                // The OK button validates and jumps; the cancel button is another instance of this
                // class with mode 7, which falls to the default branch.
                okButton.setOnClickListener(new PageJumpListener(allFilesAppActivity, pageInput));
                cancelButton.setOnClickListener(new MenuClickListener(allFilesAppActivity, 7));
                clearIcon.setOnClickListener(new ClearTextListener(8, pageInput));
                pageInput.addTextChangedListener(new ClearIconWatcher(clearIcon, 0));
                allFilesAppActivity.bottomSheetDialog.show();
                return;
            default:
                // Mode 7, the jump sheet's cancel, and any unknown mode just dismiss the stored
                // sheet.
                allFilesAppActivity.bottomSheetDialog.dismiss();
                return;
        }
    }
}
