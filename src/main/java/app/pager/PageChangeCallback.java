package app.pager;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.FileViewModel;

import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;

import java.util.List;

/**
 * Page changes of the listing screen's pager (kind 2): the header options follow whether the page
 * now shown has files, as when the screen opens (pages 0 all, 1 PDF, 2 Word, 3 Excel, 4 PowerPoint,
 * 5 text, 6 other).
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        DocumentListingNewActivity activity = (DocumentListingNewActivity) target;
        FileViewModel viewModel = activity.getDataViewModel();
        MutableLiveData[] pages = {viewModel.allFiles, viewModel.pdfFiles, viewModel.docxFiles, viewModel.xlsxFiles, viewModel.pptxFiles, viewModel.txtFiles, viewModel.otherFiles};
        if (position < 0 || position >= pages.length) {
            return;
        }
        List files = (List) pages[position].getValue();
        activity.toggleOptions(files != null && !files.isEmpty());
    }
}
