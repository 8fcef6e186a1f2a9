package app.base;

/**
 * The same bottom-sheet dialog base as base.BaseDialogFragment, under the name FileDetailsDialog
 * and OptionsDialog use.
 */
public abstract class BaseDialogFragment extends base.BaseDialogFragment {
}
