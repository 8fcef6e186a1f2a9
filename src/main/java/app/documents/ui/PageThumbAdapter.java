/*
 * Shows one thumbnail cell per page of a PDF so the user can pick pages to split. A bind shows the
 * bitmap cached for that position if there is one. Otherwise it shows a placeholder and launches
 * LoadPageContinuation on the IO dispatcher for that page. Selected pages are kept as 1-based
 * numbers in selectedPages, and each cell's click goes to FileItemClickListener with its 0-based
 * position. The path, password and page count are fixed at construction.
 */
package app.documents.ui;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;
import com.google.android.gms.internal.ads.sd;

import java.util.LinkedHashSet;

import app.ui.actions2.SplitPagesHandler;
import app.util.ViewFinder;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import intrinsics.Intrinsics;
import recycler.FileListController;
import recycler.ViewHolderBase;
import scheduling.MainDispatcher;
import scopes.IoDispatcher;

public final class PageThumbAdapter extends FileListController {
    /**
     * Bitmaps keyed by 0-based position. onBindViewHolder reads them; a missing key makes it start
     * a load.
     */
    public final SparseArray bitmapCache;
    public final MutableLiveData lifecycleState;
    public volatile boolean loading;
    public final ViewFilePagesForSplit activity;
    public final String filePath;
    public final String password;
    public final int pageCount;
    public final SplitPagesHandler renderer;
    /**
     * Insertion-ordered set of selected page numbers, 1-based, so position 0 is page 1.
     */
    public final LinkedHashSet selectedPages;

    public PageThumbAdapter(ViewFilePagesForSplit viewFilePagesForSplit, String filePath, String password, int pageCount, SplitPagesHandler splitPagesHandler) {
        this.activity = viewFilePagesForSplit;
        this.filePath = filePath;
        this.password = password;
        this.pageCount = pageCount;
        this.renderer = splitPagesHandler;
        this.bitmapCache = new SparseArray();
        this.selectedPages = new LinkedHashSet();
        this.lifecycleState = new MutableLiveData();
    }

    @Override
    public final int getItemCount() {
        // Positions therefore run from 0 to pageCount minus 1.
        return this.pageCount;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        PageThumbHolder pageThumbHolder = (PageThumbHolder) viewHolderBase;
        // The thumbnail view is tagged with the bound position, and the label shows the position
        // plus one, so position 0 reads as 1.
        sd binding = pageThumbHolder.binding;
        ((ImageView) binding.A).setTag(Integer.valueOf(i));
        ((TextView) binding.B).setText(String.valueOf(i + 1));
        PageThumbAdapter pageThumbAdapter = pageThumbHolder.adapter;
        Bitmap bitmap = (Bitmap) pageThumbAdapter.bitmapCache.get(i);
        ImageView imageView = (ImageView) binding.A;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // The placeholder is set before the load starts, so a recycled cell does not keep the
            // bitmap of the page it showed before.
            imageView.setImageResource(com.example.alldocumentreader.R.drawable.ic_file_placeholder);
            MainDispatcher dispatcher = Dispatchers.INSTANCE;
            // Every bind of an uncached position launches a new load. LoadPageContinuation
            // receives the adapter, the position and the holder.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.INSTANCE), null, 0, new LoadPageContinuation(pageThumbAdapter, i, pageThumbHolder, null), 3);
        }
        // selected pages are stored 1-based
        boolean selected = pageThumbAdapter.selectedPages.contains(Integer.valueOf(i + 1));
        // Position 4 is looked up as page 5. The selected state is set on every bind, so a
        // recycled cell loses any stale selection.
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.C;
        constraintLayout.setSelected(selected);
        ((ConstraintLayout) binding.z).setOnClickListener(new FileItemClickListener(i, pageThumbAdapter, pageThumbHolder));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The cell layout is inflated without attaching it; the parent only supplies the layout
        // parameters.
        View view = LayoutInflater.from(this.activity).inflate(com.example.alldocumentreader.R.layout.item_page_thumbnail, viewGroup, false);
        // missingId follows the ID being looked up, so the exception names the first absent child.
        int missingId = com.example.alldocumentreader.R.id.thumbnail;
        ImageView imageView = (ImageView) ViewFinder.find(view, com.example.alldocumentreader.R.id.thumbnail);
        if (imageView != null) {
            missingId = com.example.alldocumentreader.R.id.page_number;
            TextView textView = (TextView) ViewFinder.find(view, com.example.alldocumentreader.R.id.page_number);
            if (textView != null) {
                missingId = com.example.alldocumentreader.R.id.selection_check;
                // selection_check is only checked for presence. The binding holds the root, the
                // thumbnail, the page number and the selection frame, with code 16.
                if (((ConstraintLayout) ViewFinder.find(view, com.example.alldocumentreader.R.id.selection_check)) != null) {
                    missingId = com.example.alldocumentreader.R.id.selection_frame;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(view, com.example.alldocumentreader.R.id.selection_frame);
                    if (constraintLayout != null) {
                        return new PageThumbHolder(this, new sd(16, (ConstraintLayout) view, imageView, textView, constraintLayout));
                    }
                }
            }
        }
        // This is reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
