package app.ui.actions2;

import android.content.Intent;

import app.dialogs.FileDetailsDialog;
import app.documents.ui.FileListAdapter;
import app.util.AnalyticsLogger;
import app.util.AppGlobals;
import app.util.ToastHelper;

import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;
import com.example.filereader.common.FileData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search screen's (FileSearchActivity) callbacks, selected by kind: 0 the bookmark state of
 * the selected file (Boolean), 1 and 2 the outcome of an unlock / lock (Pair of success flag and
 * output path), 3 a shared list changed (redraw), 4 the menu of a row (Pair of file and
 * position), 5 a row's bookmark press (Pair of file and position: only remembers the row).
 */
public final class SearchResultHandler implements Function1 {
    public final FileSearchActivity activity;
    public final int kind;

    public SearchResultHandler(FileSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        FileSearchActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Boolean bookmarked = (Boolean) input;
                FileData selected = activity.selectedFile;
                if (selected != null && bookmarked != null) {
                    activity.getDataViewModel().setBookmarked(selected, bookmarked);
                }
                redraw(activity);
                break;
            }
            case 1:
            case 2: {
                Pair result = (Pair) input;
                // Only a success is reported: a toast, then the result screen with the new file.
                if ((Boolean) result.getFirst()) {
                    ToastHelper.show(activity, activity.getString(kind == 1 ? 2131952059 : 2131952060), false);
                    activity.startActivity(new Intent(activity, SuccessActivity.class).putExtra("FILE_PATH", (String) result.getSecond()));
                }
                break;
            }
            case 3:
                redraw(activity);
                break;
            case 4: {
                Pair pair = (Pair) input;
                AnalyticsLogger.logEvent("search_file_menu_press", null);
                FileData file = (FileData) pair.getFirst();
                activity.selectedFile = file;
                activity.selectedIndex = (Integer) pair.getSecond();
                FileDetailsDialog menu = new FileDetailsDialog();
                // The chosen option goes to FileOptionHandler's option branch.
                menu.setup(activity, file, activity.getDataViewModel(), AppGlobals.fileListViewModel,
                        "recent".equals(activity.getIntent().getStringExtra("FILE_EXTENSION_KEY")), activity.selectedIndex,
                        new FileOptionHandler(activity, file, 2), new SearchResultHandler(activity, 5));
                menu.show(activity.getSupportFragmentManager(), menu.getTag());
                break;
            }
            default: {
                Pair pair = (Pair) input;
                activity.selectedFile = (FileData) pair.getFirst();
                activity.selectedIndex = (Integer) pair.getSecond();
            }
        }
        return Unit.INSTANCE;
    }

    private static void redraw(FileSearchActivity activity) {
        FileListAdapter adapter = activity.fileListAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
