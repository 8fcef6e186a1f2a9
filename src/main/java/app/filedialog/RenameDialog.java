package app.filedialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.alldocumentreader.R;
import com.example.filereader.common.FileData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import bindings.RenameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rename sheet for one file (dialog_rename). The name field starts with the file's name; the
 * rename text hands the new name to the host activity's RenameFileListener, which reports the
 * renamed FileData back through nameValidator. Set fileData (and nameValidator) before showing.
 */
public final class RenameDialog extends BottomSheetDialogFragment {
    public RenameBinding binding;
    public FileData fileData;
    public Function1 nameValidator = renamed -> Unit.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_rename, container, false);
        EditText input = root.findViewById(R.id.rename_input);
        ImageView clear = root.findViewById(R.id.rename_clear);
        TextView rename = root.findViewById(R.id.rename_ok);
        TextView cancel = root.findViewById(R.id.rename_cancel);
        this.binding = new RenameBinding(root, cancel, clear, rename, input, null, 11);
        root.setBackgroundColor(requireContext().getColor(android.R.color.transparent));
        input.setText(fileData != null ? fileData.getFileName() : null);
        input.setSelection(input.getText().length());
        // Mode 0 shows the clear icon only while the field has text.
        input.addTextChangedListener(new SearchTextWatcher(0, this));
        rename.setOnClickListener(new RenameDialogClickListener(this, 0));
        cancel.setOnClickListener(new RenameDialogClickListener(this, 1));
        clear.setOnClickListener(new RenameDialogClickListener(this, 2));
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final int getTheme() {
        return R.style.style_0127;
    }
}
