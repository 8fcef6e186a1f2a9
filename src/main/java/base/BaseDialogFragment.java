package base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom-sheet dialogs (sort, theme, password, delete, file menu ...). Each
 * subclass inflates its own card, returns its theme from getTheme() and sets cancelability in
 * onCreateDialog().
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
}
