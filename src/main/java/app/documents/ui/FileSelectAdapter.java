/*
 * Shows the files on the picker screen and marks each row according to the current action and the
 * shared selection. Rows come from the base adapter's differ. Each bind sets the text fields, the
 * text gravity, the lock and check icons, the check state and the row alpha, then attaches a click
 * listener that carries the adapter, a new FileItem and the holder. lockFile and unlockFile are
 * the common entry points that the lock and unlock coroutines use to show the password dialog on
 * the fragment manager given at construction.
 */
package app.documents.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.PasswordDialogFragment;
import app.files2.FileSelectionViewModel;
import app.util.PdfFileUtils;
import app.util.ViewFinder;
import app.util.ViewUtils;
import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.filereader.common.FileData;

import java.io.File;
import java.util.List;

import binding.FileDeleteDialogBinding;
import app.compare.MultiComparator;
import androidx.fragment.app.FragmentManager;
import intrinsics.Intrinsics;
import model.FileItem;
import recycler.FileListAdapter;
import recycler.ViewHolderBase;

public final class FileSelectAdapter extends FileListAdapter {
    public final String action;
    public final SelectFileForActionActivity activity;
    public final List items;
    public final androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner;
    public final int maxSelection;
    public final FragmentManager selectionHandler;
    public final FileSelectionViewModel viewModel;

    public FileSelectAdapter(androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner, SelectFileForActionActivity activity, FileSelectionViewModel viewModel, List items, String action, FragmentManager dialogManager) {
        // MultiComparator(2) goes to the base adapter. onBindViewHolder later reads its rows by
        // position from that base class's differ.currentList.
        super(new MultiComparator(2));
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.viewModel = viewModel;
        this.items = items;
        this.action = action;
        // The fragment manager is kept as selectionHandler. lockFile, unlockFile and
        // OpenSplitViewContinuation show their password dialogs on it.
        this.selectionHandler = dialogManager;
        // The selection cap is fixed at 10. Once the view model holds that many files,
        // onBindViewHolder draws unselected rows at half alpha.
        this.maxSelection = 10;
    }

    /**
     * Opens a password dialog in LOCK mode for the item's file data. PasswordCallback with code 0
     * receives the outcome, and UnitProvider(0) is the second callback given to setup.
     * LockFileContinuation calls this with the adapter it holds.
     */
    public static final void lockFile(FileSelectAdapter fileSelectAdapter, FileItem fileItem) {
        PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
        passwordDialogFragment.setup(fileItem.data, "LOCK", new PasswordCallback(fileItem, fileSelectAdapter, 0), new UnitProvider(0));
        FragmentManager dialogManager = fileSelectAdapter.selectionHandler;
        // The dialog's own tag field is used as the fragment tag.
        String tag = passwordDialogFragment.tag;
        passwordDialogFragment.show(dialogManager, tag);
    }

    /**
     * Works like lockFile but in UNLOCK mode, and PasswordCallback gets code 1.
     * UnlockFileContinuation calls it.
     */
    public static final void unlockFile(FileSelectAdapter fileSelectAdapter, FileItem fileItem) {
        PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
        passwordDialogFragment.setup(fileItem.data, "UNLOCK", new PasswordCallback(fileItem, fileSelectAdapter, 1), new UnitProvider(0));
        FragmentManager dialogManager = fileSelectAdapter.selectionHandler;
        String tag = passwordDialogFragment.tag;
        passwordDialogFragment.show(dialogManager, tag);
    }

    /**
     * Binds the rows again (each resume of the picker: the selection may have changed on the
     * selected-files screen meanwhile).
     */
    public final void refreshList() {
        // notifyDataSetChanged rebinds every visible row, so the icons, check state and alpha are
        // all worked out again from the current selection.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        // This cast holds because onCreateViewHolder either returns a FileItemHolder or throws.
        FileItemHolder holder = (FileItemHolder) viewHolderBase;
        FileData data = (FileData) differ.currentList.get(position);
        FileDeleteDialogBinding binding = holder.binding;
        ((TextView) binding.nameText).setText(data.getFileName());
        ((TextView) binding.dateText).setText(data.getDateCreatedName());
        ((TextView) binding.sizeText).setText(data.getSizeName());
        // The adapter read back from the holder supplies the activity, action, view model and
        // limit used for the rest of the bind.
        FileSelectAdapter owner = holder.adapter;
        // Configuration layout direction 1 is right-to-left.
        int layoutDirection = owner.activity.getResources().getConfiguration().getLayoutDirection();
        TextView nameView = (TextView) binding.nameText;
        // 5 = Gravity.RIGHT for right-to-left layouts, 3 = Gravity.LEFT otherwise
        if (layoutDirection == 1) {
            nameView.setGravity(5);
        } else {
            nameView.setGravity(3);
        }
        // In MERGE mode every row shows the check icon and hides the lock icon, whatever the
        // file's encryption.
        boolean merge = Intrinsics.areEqual(owner.action, "MERGE");
        ImageView lockIcon = (ImageView) binding.lockIcon;
        ImageView checkIcon = (ImageView) binding.checkIcon;
        // Outside MERGE, each bind opens the file to test for encryption, and for an encrypted PDF
        // it also tries the empty password.
        if (merge) {
            ViewUtils.hide(lockIcon);
            ViewUtils.show(checkIcon);
        } else if (PdfFileUtils.isPdfEncrypted(new File(data.getFilePath()))) {
            String filePath = data.getFilePath();
            // The file is encrypted here. The lock icon appears only when the empty password fails
            // to open it; if that password works, both icons stay hidden.
            if (!PdfFileUtils.checkPdfPassword(owner.activity, filePath, "")) {
                ViewUtils.show(lockIcon);
                ViewUtils.hide(checkIcon);
            } else {
                ViewUtils.hide(lockIcon);
                ViewUtils.hide(checkIcon);
            }
        } else {
            // Unencrypted rows outside MERGE show neither icon.
            ViewUtils.hide(lockIcon);
            ViewUtils.hide(checkIcon);
        }
        FileItem fileItem = new FileItem(data, null);
        FileSelectionViewModel selectionViewModel = owner.viewModel;
        // Each lookup builds a new FileItem with a null password, and isItemSelected decides
        // whether it matches a selected entry.
        checkIcon.setSelected(selectionViewModel.isItemSelected(fileItem));
        boolean selected = selectionViewModel.isItemSelected(new FileItem(data, null));
        View itemView = holder.itemView;
        if (!selected) {
            // A null selected-files value counts as zero. With 10 files selected and maxSelection
            // at 10, an unselected row gets alpha 0.5; with 9 selected it stays at 1.0.
            List list = (List) selectionViewModel.selectedFiles.getValue();
            // dim unselected rows once the selection limit is reached
            if ((list != null ? list.size() : 0) >= owner.maxSelection) {
                itemView.setAlpha(0.5F);
            } else {
                itemView.setAlpha(1.0F);
            }
        } else {
            // Selected rows are never dimmed, even when the limit is reached.
            itemView.setAlpha(1.0F);
        }
        FileItem clickedItem = new FileItem(data, null);
        // The listener gets mode 0, the adapter, a new FileItem and the holder. It replaces the
        // previous listener on every bind, so a recycled holder acts on its current file.
        itemView.setOnClickListener(new ActionClickListener3(0, owner, clickedItem, holder));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row layout is inflated without attaching it; the parent only supplies the layout
        // parameters.
        View view = LayoutInflater.from(activity).inflate(2131558529, parent, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // required child that is absent.
        int missingId = 2131362012;
        View firstView = ViewFinder.find(view, 2131362012);
        if (firstView != null) {
            missingId = 2131362101;
            if ((ImageView) ViewFinder.find(view, 2131362101) != null) {
                missingId = 2131362167;
                TextView firstText = (TextView) ViewFinder.find(view, 2131362167);
                if (firstText != null) {
                    missingId = 2131362170;
                    TextView secondText = (TextView) ViewFinder.find(view, 2131362170);
                    if (secondText != null) {
                        missingId = 2131362173;
                        TextView thirdText = (TextView) ViewFinder.find(view, 2131362173);
                        if (thirdText != null) {
                            missingId = 2131362317;
                            ImageView firstIcon = (ImageView) ViewFinder.find(view, 2131362317);
                            if (firstIcon != null) {
                                missingId = 2131362662;
                                ImageView secondIcon = (ImageView) ViewFinder.find(view, 2131362662);
                                if (secondIcon != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    // The root must be a ConstraintLayout because of this cast.
                                    // The binding gets code 5, the root and the six children found
                                    // above.
                                    FileDeleteDialogBinding binding = new FileDeleteDialogBinding(5, layout, firstView, firstText, secondText, thirdText, firstIcon, secondIcon);
                                    return new FileItemHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups returned null. The message gives the
        // resource name for missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
