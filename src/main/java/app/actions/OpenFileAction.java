package app.actions;

import dialogs.AdSlotConfig;

/**
 * The merge job's progress holder under the name ProgressDialogHelper builds it with: the same
 * thing as dialogs.AdSlotConfig (progress views, activity, result callback, dialog), which the merge
 * job (ActivityFileScanner -> DataPreloadTask -> ExportPdfCoroutine) reads.
 */
public class OpenFileAction extends AdSlotConfig {
    public OpenFileAction(int kind, Object progressView, Object activity, Object callback, Object dialog) {
        super(kind, progressView, activity, callback, dialog);
    }
}
