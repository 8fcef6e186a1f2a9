/*
 * Callbacks for ViewSelectedFilesActivity keyed by action code. Code 0 adjusts the layout and the
 * adapter for a new list of selected files. Code 1 opens ProgressDialogHelper's action dialog with
 * the string it receives and passes it a code 2 handler. Other codes take a (success, path) Pair,
 * hand the new file to MediaScanner, and open SuccessActivity.
 */
package app.ui.actions2;

import android.content.Intent;
import android.view.View;

import app.documents.ui.MixedListAdapter;
import app.purchase.ui.ProgressDialogHelper;
import app.media.MediaScanner;
import app.ui2.ShimmerListWithToolbarBinding;

import com.example.alldocumentreader.ui.actiivites.SuccessActivity;
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedFilesHandler implements Function1 {
    public final int action;
    public final ViewSelectedFilesActivity activity;

    public SelectedFilesHandler(ViewSelectedFilesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(action) {
          case 0: {
              List list = (List)obj;
              // Shimmer shows only with two or more files. For example, sizes 0 and 1 hide it and
              // 2 shows it.
              if(list.size() > 1) ((ShimmerListWithToolbarBinding) activity.getBinding()).shimmer.setVisibility(View.VISIBLE);
              else ((ShimmerListWithToolbarBinding) activity.getBinding()).shimmer.setVisibility(View.GONE);
              // secondLayout stays visible up to nine files. For example, 9 shows it and 10 hides
              // it.
              if(list.size() <= 9) ((ShimmerListWithToolbarBinding) activity.getBinding()).toolbar.secondLayout.setVisibility(View.VISIBLE);
              else ((ShimmerListWithToolbarBinding) activity.getBinding()).toolbar.secondLayout.setVisibility(View.GONE);
              MixedListAdapter adapter = activity.filesAdapter;
              // With no adapter set, only the visibility changes take effect.
              if(adapter != null) adapter.submitList(list);
              return Unit.INSTANCE;
          }
          case 1: {
              String it = (String)obj;
              Intrinsics.checkNotNullParameter(it, "it");
              ViewSelectedFilesActivity activity = this.activity;
              ProgressDialogHelper.showActionDialogWithDefaults(activity, it, activity.getUpdateViewModel(), null, null, null, null, new SelectedFilesHandler(activity, 2), 248);
              return Unit.INSTANCE;
          }
        }
        Pair pair = (Pair)obj;
        Intrinsics.checkNotNullParameter(pair, "pair");
        // A false first item leaves the screen open and does nothing. A true one requires the
        // second item to be the output path string.
        if((Boolean)pair.getFirst()) {
            String filePath = (String) pair.getSecond();
            // The instance is not kept; only constructing it with the new file is relied on.
            new MediaScanner(activity, new File(filePath));
            // The path is forwarded as FILE_PATH before this screen finishes.
            activity.startActivity(new Intent(activity, SuccessActivity.class).putExtra("FILE_PATH", filePath));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
