/*
 * Applies lists of FileData delivered to the file-selection screen, according to the mode. Mode 0
 * stores a newly loaded list as both allFiles and displayedFiles, first filtering it when the
 * screen's action is "SPLIT". Mode 1 sets the shimmer layout's visibility and the header count
 * text. Other modes only hand the list to the adapter. Every branch that submits a list also hides
 * the progress bar.
 */
package app.ui.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.ui2.ShimmerListBinding;

import com.example.alldocumentreader.ui.actiivites.SelectFileForActionActivity;
import com.example.filereader.common.FileData;

import app.documents.ui.FileSelectAdapter;
import java.io.File;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileListResultHandler implements Function1 {
    public final int mode;
    public final SelectFileForActionActivity activity;
    public FileListResultHandler(SelectFileForActionActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }
    @Override
    public final Object invoke(Object param1) {
        switch (mode) {
            case 0: {
                List<FileData> files = (List<FileData>) param1;
                if (Intrinsics.areEqual(activity.action, "SPLIT")) {
                    // Only the SPLIT path rejects a null list. The other paths store and submit
                    // null unchanged.
                    Intrinsics.checkNotNull(files);
                    List<FileData> filteredFiles = new ArrayList<>();
                    // The loop walks a copy made by toList, so the incoming list is never changed
                    // while the filtered list is built.
                    Iterator it = ((Iterable) CollectionsKt.toList((Iterable) files)).iterator();
                    while (it.hasNext()) {
                        FileData item = (FileData) it.next();
                        // The size limit is 100 * 1024 * 1024 = 104,857,600 bytes. A file of
                        // exactly that length fails the strict less-than test, and a missing file
                        // fails exists().
                        File file = new File(item.getFilePath());
                        // Only existing files under 100 MB can be split
                        if (file.exists() && file.length() < 100 * 1024 * 1024) {
                            filteredFiles.add(item);
                        }
                    }
                    files = (List) filteredFiles;
                    // Both fields refer to the same list object. SelectFileClickListener mode 1
                    // relies on this when it restores displayedFiles from allFiles.
                    activity.allFiles = files;
                    activity.displayedFiles = files;
                    FileSelectAdapter adapter = activity.adapter;
                    // The adapter may not exist yet. In that case the list is kept only in the
                    // fields.
                    if (adapter != null) {
                        adapter.submitList(files);
                    }
                    ((ShimmerListBinding) activity.getBinding()).progressBar.setVisibility(View.GONE);
                } else if (Intrinsics.areEqual(activity.action, "LOCK")) {
                    activity.allFiles = files;
                    activity.displayedFiles = files;
                    FileSelectAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.submitList(files);
                    }
                    ((ShimmerListBinding) activity.getBinding()).progressBar.setVisibility(View.GONE);
                } else {
                    activity.allFiles = files;
                    activity.displayedFiles = files;
                    FileSelectAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.submitList(files);
                    }
                    ((ShimmerListBinding) activity.getBinding()).progressBar.setVisibility(View.GONE);
                }
                // After the new list is handed over, notifyDataSetChanged asks the adapter to
                // rebind every visible row.
                FileSelectAdapter listAdapter = activity.adapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 1:
                int ins2 = SelectFileForActionActivity.instanceCount;
                List<FileData> alldocsported = (List<FileData>) param1;
                // The shimmer layout shows only for two or more files. For example, 0 or 1 files
                // hide it and 2 show it.
                if (alldocsported.size() <= 1) {
                    ((ShimmerListBinding) activity.getBinding()).shimmerLayout.setVisibility(View.GONE);
                } else {
                    ((ShimmerListBinding) activity.getBinding()).shimmerLayout.setVisibility(View.VISIBLE);
                }
                // A non-empty list sets the header to the count, a space and a string resource;
                // for 5 files that is "5 " followed by the resource text. An empty list shows a
                // different string resource instead.
                if (!alldocsported.isEmpty()) {
                    // The header's cache view is cast to TextView, so it must be one.
                    TextView textView = (TextView) ((ShimmerListBinding) activity.getBinding()).headerView.cache;
                    String suffix = activity.getString(2131952140);
                    textView.setText(alldocsported.size() + " " + suffix);
                } else {
                    TextView textView2 = (TextView) ((ShimmerListBinding) activity.getBinding()).headerView.cache;
                    String textToSet = activity.getString(2131952138);
                    textView2.setText(textToSet);
                }

                break;
            case 2:
                List<FileData> filez = (List<FileData>) param1;
                FileSelectAdapter adapters = activity.adapter;
                if (adapters != null) {
                    adapters.submitList(filez);
                }
                ((ShimmerListBinding) activity.getBinding()).progressBar.setVisibility(View.GONE);
                break;
            default:
                List<FileData> items = (List<FileData>) param1;

                FileSelectAdapter adapt = activity.adapter;
                if (adapt != null) {
                    adapt.submitList(items);
                }
                ((ShimmerListBinding) activity.getBinding()).progressBar.setVisibility(View.GONE);

                break;

        }
        return Unit.INSTANCE;
    }

}
