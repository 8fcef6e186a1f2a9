/*
 * Displays a details card for one file and wires its menu entries to click handlers. A caller
 * fills the dialog's fields through setup, or through the static configure, before the view is
 * built. onCreateView reads fileData and bookmarked once to fill the name, date and size texts,
 * choose an icon by path suffix, run an EyeProtectRunnable mode picked by a PDF encryption probe,
 * mark the favorite badge, show or hide the PDF-only rows and pick the title string. The binding
 * lives from onCreateView to onDestroyView, and the dialog is created non-cancelable.
 */
package app.dialogs;

import app.util.ViewFinder;

import app.base.BaseDialogFragment;
import iterables.ActivityCallback;
import app.fileops.FileListViewModel;
import app.ui2.ProfileCardBinding;
import app.util.AdTaskRunner;
import app.util.PdfFileUtils;
import app.util.ViewUtils;
import app.viewmodel.FileViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filereader.common.FileData;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * All inputs are public mutable fields rather than arguments. The listeners created in
 * onCreateView are handed this instance, so they share whatever setup last stored here.
 */
public final class FileDetailsDialog extends BaseDialogFragment {
    /**
     * Stored by setup and not read elsewhere in this class. It stays null until setup runs.
     */
    public FileViewModel fetchFilesViewModel;

    /**
     * Starts as ActivityCallback(24) from the constructor. setup overwrites it with whatever it is
     * given, including null, because setup does not null-check this argument.
     */
    public Function1<Object, Object> removeCallback;
    /**
     * The file being described. It is null until setup runs, and every read in onCreateView guards
     * for null, so a view built without setup shows empty texts and the generic icon.
     */
    public FileData fileData;
    /**
     * Stored by setup, which rejects null, and not read elsewhere in this class.
     */
    public Activity activity;
    /**
     * Boxed flag choosing the title text. Only Boolean.TRUE selects the bookmarked title; false
     * and null both select the other one.
     */
    public Boolean bookmarked;
    /**
     * Position handed in by setup. configure forces it to 0 when bit 32 of its mask is set.
     */
    public int position;
    /**
     * Starts as ActivityCallback(26). setup replaces it and requires a non-null value, and
     * configure always passes ActivityCallback(25), so after configure the constructor default is
     * gone.
     */
    public Function1 bookmarkClick;
    /**
     * View binding for the inflated card. It is set in onCreateView and cleared in onDestroyView,
     * so code running outside that window must expect null.
     */
    public ProfileCardBinding binding;

    /**
     * Gives both callbacks non-null defaults and bookmarked the value false, so the view can still
     * be built, with blank content, if setup is never called.
     */
    public FileDetailsDialog() {
        removeCallback = new ActivityCallback(24);
        bookmarkClick = new ActivityCallback(26);
        bookmarked = false;
    }

    // Bit 0x20 of defaults resets the position to 0
    public static void configure(FileDetailsDialog fileDetailsDialog, Activity activity, FileData fileData, FileViewModel fetchFilesViewModel, FileListViewModel sharedViewModel, Boolean bookmarked, int position, Function1 removeCallback, int defaults) {
        // Only bit 32 is tested, and other mask bits have no effect. For example, defaults 32 with
        // position 7 calls setup with position 0, while defaults 0 keeps 7 and defaults 33 also
        // gives 0.
        if ((defaults & 32) != 0) {
            position = 0;
        }
        // Delegates to setup with a fresh ActivityCallback(25) as bookmarkClick, so callers of
        // configure cannot choose that handler. setup's null checks on activity, fileData and both
        // view models still apply and throw from here.
        fileDetailsDialog.setup(activity, fileData, fetchFilesViewModel, sharedViewModel, bookmarked, position, removeCallback, new ActivityCallback(25));
    }

    /**
     * Inflates the card, binds its views, then fills them from fileData and bookmarked, so setup
     * must already have run for any file details to appear. If the layout lacks any expected id,
     * it throws a NullPointerException naming the first missing view. A null inflater makes
     * checkNotNullParameter throw before anything is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // attachToRoot is false, so the layout root comes back unattached and the fragment
        // machinery attaches it to the container later.
        View inflate = layoutInflater.inflate(2131558461, viewGroup, false);

        // i is set to each id just before that id is looked up. When a lookup yields null, every
        // enclosing if is skipped and the throw at the end reports that same i. For example, if
        // the handle is found but the ImageView with id 2131362018 is not, the message names the
        // resource of 2131362018.
        int i = 2131362012;
        // Kept as a plain View and later passed to the binding.
        View handle = ViewFinder.find(inflate, 2131362012);
        if (handle != null) {
            i = 2131362018;
            // Presence-only check: this ImageView must exist, but its reference is dropped and
            // never reaches the binding. The same pattern recurs for several later ImageView
            // lookups.
            if (((ImageView) ViewFinder.find(inflate, 2131362018)) != null) {
                i = 2131362069;
                // Views kept in locals like this one are handed to the ProfileCardBinding
                // constructor below. Lookup order only decides which missing view is reported
                // first.
                ConstraintLayout headerRow = (ConstraintLayout) ViewFinder.find(inflate, 2131362069);
                if (headerRow != null) {
                    i = 2131362071;
                    if (((ImageView) ViewFinder.find(inflate, 2131362071)) != null) {
                        i = 2131362072;
                        TextView title = (TextView) ViewFinder.find(inflate, 2131362072);
                        if (title != null) {
                            i = 2131362084;
                            if (((ImageView) ViewFinder.find(inflate, 2131362084)) != null) {
                                i = 2131362086;
                                ConstraintLayout avatarRow = (ConstraintLayout) ViewFinder.find(inflate, 2131362086);
                                if (avatarRow != null) {
                                    i = 2131362101;
                                    ImageView avatar = (ImageView) ViewFinder.find(inflate, 2131362101);
                                    if (avatar != null) {
                                        i = 2131362116;
                                        ConstraintLayout statsRow = (ConstraintLayout) ViewFinder.find(inflate, 2131362116);
                                        if (statsRow != null) {
                                            i = 2131362117;
                                            if (((ImageView) ViewFinder.find(inflate, 2131362117)) != null) {
                                                i = 2131362158;
                                                ImageView badge = (ImageView) ViewFinder.find(inflate, 2131362158);
                                                if (badge != null) {
                                                    i = 2131362167;
                                                    TextView dateText = (TextView) ViewFinder.find(inflate, 2131362167);
                                                    if (dateText != null) {
                                                        i = 2131362170;
                                                        TextView fileNameText = (TextView) ViewFinder.find(inflate, 2131362170);
                                                        if (fileNameText != null) {
                                                            i = 2131362173;
                                                            TextView sizeText = (TextView) ViewFinder.find(inflate, 2131362173);
                                                            if (sizeText != null) {
                                                                i = 2131362318;
                                                                TextView summary = (TextView) ViewFinder.find(inflate, 2131362318);
                                                                if (summary != null) {
                                                                    i = 2131362320;
                                                                    ConstraintLayout actionsRow = (ConstraintLayout) ViewFinder.find(inflate, 2131362320);
                                                                    if (actionsRow != null) {
                                                                        i = 2131362321;
                                                                        ImageView actionIcon = (ImageView) ViewFinder.find(inflate, 2131362321);
                                                                        if (actionIcon != null) {
                                                                            i = 2131362373;
                                                                            ConstraintLayout panelOne = (ConstraintLayout) ViewFinder.find(inflate, 2131362373);
                                                                            if (panelOne != null) {
                                                                                i = 2131362375;
                                                                                if (((ImageView) ViewFinder.find(inflate, 2131362375)) != null) {
                                                                                    i = 2131362513;
                                                                                    // A ConstraintLayout that must be present but is not
                                                                                    // kept.
                                                                                    if (((ConstraintLayout) ViewFinder.find(inflate, 2131362513)) != null) {
                                                                                        i = 2131362564;
                                                                                        ConstraintLayout panelTwo = (ConstraintLayout) ViewFinder.find(inflate, 2131362564);
                                                                                        if (panelTwo != null) {
                                                                                            i = 2131362565;
                                                                                            if (((ImageView) ViewFinder.find(inflate, 2131362565)) != null) {
                                                                                                i = 2131362597;
                                                                                                ConstraintLayout panelThree = (ConstraintLayout) ViewFinder.find(inflate, 2131362597);
                                                                                                if (panelThree != null) {
                                                                                                    i = 2131362600;
                                                                                                    if (((ImageView) ViewFinder.find(inflate, 2131362600)) != null) {
                                                                                                        i = 2131362665;
                                                                                                        ConstraintLayout panelFour = (ConstraintLayout) ViewFinder.find(inflate, 2131362665);
                                                                                                        if (panelFour != null) {
                                                                                                            i = 2131362667;
                                                                                                            if (((ImageView) ViewFinder.find(inflate, 2131362667)) != null) {
                                                                                                                i = 2131362676;
                                                                                                                ConstraintLayout panelFive = (ConstraintLayout) ViewFinder.find(inflate, 2131362676);
                                                                                                                if (panelFive != null) {
                                                                                                                    i = 2131362677;
                                                                                                                    if (((ImageView) ViewFinder.find(inflate, 2131362677)) != null) {
                                                                                                                        i = 2131362711;
                                                                                                                        ConstraintLayout panelSix = (ConstraintLayout) ViewFinder.find(inflate, 2131362711);
                                                                                                                        if (panelSix != null) {
                                                                                                                            i = 2131362713;
                                                                                                                            if (((ImageView) ViewFinder.find(inflate, 2131362713)) != null) {
                                                                                                                                i = 2131362872;
                                                                                                                                // The last required view. Only when it is found too
                                                                                                                                // does control reach the code that builds the
                                                                                                                                // binding; otherwise it falls through to the throw.
                                                                                                                                View separator = ViewFinder.find(inflate, 2131362872);
                                                                                                                                if (separator != null) {
                                                                                                                                    // The inflated root must be a CardView, or this cast
                                                                                                                                    // throws ClassCastException before any binding
                                                                                                                                    // exists.
                                                                                                                                    CardView rootView = (CardView) inflate;
                                                                                                                                    // The binding holds the root plus twenty child
                                                                                                                                    // views. Every later step reads them through
                                                                                                                                    // this.binding rather than the locals, re-checking
                                                                                                                                    // the field for null each time.
                                                                                                                                    this.binding = new ProfileCardBinding(rootView, handle, headerRow, title, avatarRow, avatar,
                                                                                                                                            statsRow, badge, dateText, fileNameText, sizeText, summary, actionsRow, actionIcon,
                                                                                                                                            panelOne, panelTwo, panelThree, panelFour, panelFive, panelSix, separator);

                                                                                                                                    // Set the background color of the cardview to transparent
                                                                                                                                    rootView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

                                                                                                                                    // Show the file name, creation date and size
                                                                                                                                    ProfileCardBinding nameBinding = this.binding;
                                                                                                                                    // Each text comes from fileData when it is present.
                                                                                                                                    // With a null fileData, null is passed to setText,
                                                                                                                                    // which leaves the TextView empty.
                                                                                                                                    if (nameBinding != null) {
                                                                                                                                        FileData nameData = this.fileData;
                                                                                                                                        nameBinding.bioText.setText(nameData != null ? nameData.getFileName() : null);
                                                                                                                                    }
                                                                                                                                    ProfileCardBinding dateBinding = this.binding;
                                                                                                                                    if (dateBinding != null) {
                                                                                                                                        FileData dateData = this.fileData;
                                                                                                                                        // nameText receives getDateCreatedName, and it is
                                                                                                                                        // blank when fileData is null.
                                                                                                                                        dateBinding.nameText.setText(dateData != null ? dateData.getDateCreatedName() : null);
                                                                                                                                    }
                                                                                                                                    ProfileCardBinding sizeBinding = this.binding;
                                                                                                                                    if (sizeBinding != null) {
                                                                                                                                        FileData sizeData = this.fileData;
                                                                                                                                        // followersText receives getSizeName, with the same
                                                                                                                                        // null handling as the two texts above.
                                                                                                                                        sizeBinding.followersText.setText(sizeData != null ? sizeData.getSizeName() : null);
                                                                                                                                    }

                                                                                                                                    // Click listeners for the menu entries
                                                                                                                                    ProfileCardBinding profileCardBinding = this.binding;
                                                                                                                                    if (profileCardBinding != null) {
                                                                                                                                        // Each menu view gets its own FileMenuClickListener
                                                                                                                                        // carrying this dialog and a code. Across these
                                                                                                                                        // eleven calls the codes 0 through 10 each appear
                                                                                                                                        // once, so the code alone tells one view's listener
                                                                                                                                        // from another's. Swapping two codes swaps the
                                                                                                                                        // behaviour of the two views.
                                                                                                                                        profileCardBinding.avatarRow.setOnClickListener(new FileMenuClickListener(this, 3));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding2 = this.binding;
                                                                                                                                    if (binding2 != null) {
                                                                                                                                        // headerRow uses code 5. Each call targets a
                                                                                                                                        // different view, so the order of these
                                                                                                                                        // registrations has no effect.
                                                                                                                                        binding2.headerRow.setOnClickListener(new FileMenuClickListener(this, 5));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding3 = this.binding;
                                                                                                                                    if (binding3 != null) {
                                                                                                                                        binding3.panelThree.setOnClickListener(new FileMenuClickListener(this, 6));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding4 = this.binding;
                                                                                                                                    if (binding4 != null) {
                                                                                                                                        binding4.panelFour.setOnClickListener(new FileMenuClickListener(this, 7));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding5 = this.binding;
                                                                                                                                    if (binding5 != null) {
                                                                                                                                        binding5.statsRow.setOnClickListener(new FileMenuClickListener(this, 8));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding6 = this.binding;
                                                                                                                                    if (binding6 != null) {
                                                                                                                                        binding6.panelFive.setOnClickListener(new FileMenuClickListener(this, 9));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding7 = this.binding;
                                                                                                                                    if (binding7 != null) {
                                                                                                                                        binding7.actionsRow.setOnClickListener(new FileMenuClickListener(this, 10));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding8 = this.binding;
                                                                                                                                    if (binding8 != null) {
                                                                                                                                        // The bookmark badge gets code 0; its selected state
                                                                                                                                        // is set further down from the favorites lookup.
                                                                                                                                        binding8.badge.setOnClickListener(new FileMenuClickListener(this, 0));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding9 = this.binding;
                                                                                                                                    if (binding9 != null) {
                                                                                                                                        binding9.panelOne.setOnClickListener(new FileMenuClickListener(this, 1));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding10 = this.binding;
                                                                                                                                    if (binding10 != null) {
                                                                                                                                        binding10.panelSix.setOnClickListener(new FileMenuClickListener(this, 2));
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding11 = this.binding;
                                                                                                                                    if (binding11 != null) {
                                                                                                                                        // panelTwo gets code 4 here, and the PDF visibility
                                                                                                                                        // step below hides it for non-PDF files.
                                                                                                                                        binding11.panelTwo.setOnClickListener(new FileMenuClickListener(this, 4));
                                                                                                                                    }

                                                                                                                                    // Set up the icon based on the file extension
                                                                                                                                    FileData fileData3 = this.fileData;
                                                                                                                                    // Suffix tests run in this order and the first match
                                                                                                                                    // wins. endsWith is called with ignoreCase false, so
                                                                                                                                    // matching is case-sensitive: '/docs/a.pdf' takes
                                                                                                                                    // the PDF icon, but '/docs/a.PDF' falls through
                                                                                                                                    // every branch to the generic icon. A null fileData
                                                                                                                                    // or path also ends in the generic icon.
                                                                                                                                    if (fileData3 != null && fileData3.getFilePath() != null && (StringsKt.endsWith(fileData3.getFilePath(), ".pdf", false))) {

                                                                                                                                        // Icon for PDF files
                                                                                                                                        ProfileCardBinding binding12 = this.binding;
                                                                                                                                        if (binding12 != null) {
                                                                                                                                            // Only this branch and the show step below use the
                                                                                                                                            // .pdf test. Changing the suffix here without
                                                                                                                                            // changing it there would give a PDF icon without
                                                                                                                                            // the PDF rows, or the reverse.
                                                                                                                                            binding12.avatar.setImageResource(2131231283);
                                                                                                                                        }

                                                                                                                                    } else if (fileData3 != null && fileData3.getFilePath() != null && (StringsKt.endsWith(fileData3.getFilePath(), ".docx", false))) {

                                                                                                                                        // Icon for DOCX files
                                                                                                                                        ProfileCardBinding binding13 = this.binding;
                                                                                                                                        if (binding13 != null) {
                                                                                                                                            binding13.avatar.setImageResource(2131231219);
                                                                                                                                        }

                                                                                                                                    } else if (fileData3 != null && fileData3.getFilePath() != null && (StringsKt.endsWith(fileData3.getFilePath(), ".pptx", false))) {

                                                                                                                                        // Icon for PPTX files
                                                                                                                                        ProfileCardBinding binding14 = this.binding;
                                                                                                                                        if (binding14 != null) {
                                                                                                                                            binding14.avatar.setImageResource(2131231289);
                                                                                                                                        }

                                                                                                                                    } else if (fileData3 != null && fileData3.getFilePath() != null && (StringsKt.endsWith(fileData3.getFilePath(), ".xlsx", false))) {

                                                                                                                                        // Icon for XLSX files
                                                                                                                                        ProfileCardBinding binding15 = this.binding;
                                                                                                                                        if (binding15 != null) {
                                                                                                                                            binding15.avatar.setImageResource(2131231224);
                                                                                                                                        }

                                                                                                                                    } else if (fileData3 != null && fileData3.getFilePath() != null && (StringsKt.endsWith(fileData3.getFilePath(), ".txt", false))) {

                                                                                                                                        // Icon for TXT files
                                                                                                                                        ProfileCardBinding binding16 = this.binding;
                                                                                                                                        if (binding16 != null) {
                                                                                                                                            binding16.avatar.setImageResource(2131231355);
                                                                                                                                        }

                                                                                                                                    } else if (fileData3 != null && fileData3.getFilePath() != null && ((StringsKt.endsWith(fileData3.getFilePath(), ".jpeg", false)) || (StringsKt.endsWith(fileData3.getFilePath(), ".jpg", false)) || (StringsKt.endsWith(fileData3.getFilePath(), ".png", false)))) {

                                                                                                                                        // Icon for image files
                                                                                                                                        ProfileCardBinding binding17 = this.binding;
                                                                                                                                        // The image branch accepts three suffixes, .jpeg,
                                                                                                                                        // .jpg and .png, all mapped to one drawable. '.JPG'
                                                                                                                                        // does not match, because the test is
                                                                                                                                        // case-sensitive.
                                                                                                                                        if (binding17 != null) {
                                                                                                                                            binding17.avatar.setImageResource(2131231243);
                                                                                                                                        }

                                                                                                                                    } else if (fileData3 != null && fileData3.getFilePath() != null && ((StringsKt.endsWith(fileData3.getFilePath(), ".mp4", false)))) {

                                                                                                                                        // Icon for MP4 video files
                                                                                                                                        ProfileCardBinding binding18 = this.binding;
                                                                                                                                        if (binding18 != null) {
                                                                                                                                            binding18.avatar.setImageResource(2131231363);
                                                                                                                                        }

                                                                                                                                    } else if (fileData3 != null && fileData3.getFilePath() != null && (StringsKt.endsWith(fileData3.getFilePath(), ".zip", false))) {

                                                                                                                                        // Icon for ZIP archive files
                                                                                                                                        ProfileCardBinding binding19 = this.binding;
                                                                                                                                        if (binding19 != null) {
                                                                                                                                            binding19.avatar.setImageResource(2131231368);
                                                                                                                                        }

                                                                                                                                    } else {

                                                                                                                                        // Generic icon for other file types
                                                                                                                                        ProfileCardBinding binding20 = this.binding;
                                                                                                                                        // Reached for any other suffix, a path without an
                                                                                                                                        // extension, upper-case variants of the suffixes
                                                                                                                                        // above, or missing file data or path.
                                                                                                                                        if (binding20 != null) {
                                                                                                                                            binding20.avatar.setImageResource(2131231356);
                                                                                                                                        }

                                                                                                                                    }

                                                                                                                                    // isPdfEncrypted is called for every file with a
                                                                                                                                    // non-null path, whatever its suffix. A .docx path
                                                                                                                                    // is probed the same way as a .pdf path.
                                                                                                                                    FileData fileData = this.fileData;
                                                                                                                                    // Update the UI depending on whether the file is encrypted and whether an empty password opens it
                                                                                                                                    if (fileData != null && fileData.getFilePath() != null && PdfFileUtils.isPdfEncrypted(new File(fileData.getFilePath()))) {
                                                                                                                                        // The path is checked again before checkPdfPassword
                                                                                                                                        // is tried with an empty password. If it rejects
                                                                                                                                        // that empty password, mode 0 runs; if it accepts
                                                                                                                                        // it, mode 1 runs.
                                                                                                                                        if (fileData.getFilePath() != null && !PdfFileUtils.checkPdfPassword(requireContext(), fileData.getFilePath(), "")) {
                                                                                                                                            // onCreateView runs on the main thread, where
                                                                                                                                            // Activity.runOnUiThread executes the runnable at
                                                                                                                                            // once instead of queuing it. The runnable therefore
                                                                                                                                            // finishes before the rest of this method and
                                                                                                                                            // already sees the binding set above.
                                                                                                                                            // requireActivity throws if the fragment is not
                                                                                                                                            // attached.
                                                                                                                                            requireActivity().runOnUiThread(new EyeProtectRunnable(this, 0));
                                                                                                                                        } else {
                                                                                                                                            requireActivity().runOnUiThread(new EyeProtectRunnable(this, 1));
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // Mode 2 covers every case where the probe is
                                                                                                                                        // skipped, because fileData or its path is null, or
                                                                                                                                        // where isPdfEncrypted returns false.
                                                                                                                                        requireActivity().runOnUiThread(new EyeProtectRunnable(this, 2));
                                                                                                                                    }

                                                                                                                                    // Mark the bookmark icon if the file is bookmarked
                                                                                                                                    ProfileCardBinding binding21 = this.binding;
                                                                                                                                    if (binding21 != null) {
                                                                                                                                        FileData bookmarkData = this.fileData;
                                                                                                                                        // The badge is selected only when fileData and its
                                                                                                                                        // path exist and hasFavorite reports the path. A new
                                                                                                                                        // AdTaskRunner is built for this one query. Without
                                                                                                                                        // a path the badge is explicitly set unselected, so
                                                                                                                                        // it never keeps a state from the layout.
                                                                                                                                        binding21.badge.setSelected(bookmarkData != null && bookmarkData.getFilePath() != null ? (new AdTaskRunner(this.requireContext()).hasFavorite(bookmarkData.getFilePath())) : false);
                                                                                                                                    }

                                                                                                                                    // Show or hide the PDF actions based on the file extension
                                                                                                                                    FileData fileData4 = this.fileData;
                                                                                                                                    // Uses the same case-sensitive .pdf test as the icon
                                                                                                                                    // chain, so 'report.PDF' gets both the generic icon
                                                                                                                                    // and the hidden rows.
                                                                                                                                    if (fileData4 != null && fileData4.getFilePath() != null && (StringsKt.endsWith(fileData4.getFilePath(), ".pdf", false))) {
                                                                                                                                        ProfileCardBinding binding22 = this.binding;
                                                                                                                                        if (binding22 != null) {
                                                                                                                                            // For a PDF, actionsRow, panelOne and panelSix are
                                                                                                                                            // shown through ViewUtils.show. panelTwo is not
                                                                                                                                            // touched in this branch and keeps whatever
                                                                                                                                            // visibility the layout gives it.
                                                                                                                                            ViewUtils.show(binding22.actionsRow);
                                                                                                                                        }
                                                                                                                                        ProfileCardBinding binding23 = this.binding;
                                                                                                                                        if (binding23 != null) {
                                                                                                                                            ViewUtils.show(binding23.panelOne);
                                                                                                                                        }
                                                                                                                                        ProfileCardBinding binding24 = this.binding;
                                                                                                                                        if (binding24 != null) {
                                                                                                                                            ViewUtils.show(binding24.panelSix);
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // For every other file, including a missing fileData
                                                                                                                                        // or path, four views are hidden: the three shown in
                                                                                                                                        // the PDF branch plus panelTwo.
                                                                                                                                        ProfileCardBinding binding25 = this.binding;
                                                                                                                                        if (binding25 != null) {
                                                                                                                                            ViewUtils.hide(binding25.actionsRow);
                                                                                                                                        }
                                                                                                                                        ProfileCardBinding binding26 = this.binding;
                                                                                                                                        if (binding26 != null) {
                                                                                                                                            ViewUtils.hide(binding26.panelOne);
                                                                                                                                        }
                                                                                                                                        ProfileCardBinding binding27 = this.binding;
                                                                                                                                        if (binding27 != null) {
                                                                                                                                            ViewUtils.hide(binding27.panelSix);
                                                                                                                                        }
                                                                                                                                        ProfileCardBinding binding28 = this.binding;
                                                                                                                                        if (binding28 != null) {
                                                                                                                                            ViewUtils.hide(binding28.panelTwo);
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                    // Intrinsics.areEqual is null-safe, so a null
                                                                                                                                    // bookmarked takes the else branch just like false
                                                                                                                                    // rather than throwing on unboxing.
                                                                                                                                    if (Intrinsics.areEqual(this.bookmarked, Boolean.TRUE)) {
                                                                                                                                        ProfileCardBinding binding29 = this.binding;
                                                                                                                                        if (binding29 != null) {
                                                                                                                                            // Title string for the bookmarked case.
                                                                                                                                            // requireContext throws if the fragment has no
                                                                                                                                            // context at this point.
                                                                                                                                            binding29.titleText.setText(requireContext().getString(2131952113));
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        ProfileCardBinding binding30 = this.binding;
                                                                                                                                        if (binding30 != null) {
                                                                                                                                            // Title string for the false and null cases.
                                                                                                                                            binding30.titleText.setText(requireContext().getString(2131951775));
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                    ProfileCardBinding binding = this.binding;
                                                                                                                                    // Throws if the binding is null at this point, so
                                                                                                                                    // the method never returns null.
                                                                                                                                    Intrinsics.checkNotNull(binding);
                                                                                                                                    // The binding's root is cast back to CardView and
                                                                                                                                    // returned as the fragment's view.
                                                                                                                                    CardView cardView = (CardView) binding.root;
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
                                                                                                                                    return cardView;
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
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i into
        // its resource name for the message, so the exception identifies the first missing view
        // rather than a generic failure.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Drops the binding after the base class tears the view down, so this fragment no longer
     * references the old views. Code reading binding afterwards gets null, which the guarded reads
     * tolerate, while the checkNotNull in onCreateView would throw.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Supplies a fixed style resource as the dialog theme; OptionsDialog returns the same id.
     */
    @Override
    public int getTheme() {
        return 2132017447;
    }

    /**
     * Builds the dialog through the base class and marks it non-cancelable before returning it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Stores the dialog's inputs. Call it before the view is created, since onCreateView reads
     * fileData and bookmarked only once and does not re-read them after a later setup. Without any
     * setup call, the card shows blank texts, the generic icon, an unselected badge, hidden PDF
     * rows and the non-bookmarked title.
     */
    public final void setup(Activity activity, FileData item, FileViewModel fetchFilesViewModel, FileListViewModel sharedViewModel, Boolean bookmarked, int position, Function1 removeCallback, Function1 bookmarkClick) {
        // activity, item, both view models and bookmarkClick must be non-null, or
        // checkNotNullParameter throws before any field changes. removeCallback and bookmarked may
        // be null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(fetchFilesViewModel, "fetchFilesViewModel");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(bookmarkClick, "bookmarkClick");
        // Each assignment overwrites the previous value, so a second setup call replaces every
        // stored input. item is kept by reference.
        this.fileData = item;
        this.removeCallback = removeCallback;
        this.fetchFilesViewModel = fetchFilesViewModel;
        this.bookmarked = bookmarked;
        this.bookmarkClick = bookmarkClick;
        this.position = position;
        this.activity = activity;
    }
}
