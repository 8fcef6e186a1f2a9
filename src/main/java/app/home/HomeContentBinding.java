/*
 * Looks up every view of the home content include once, in the constructor, and keeps each as a
 * final field. HomeFragment uses these fields to wire the category tiles to the listing screens,
 * write file counts into the count texts, and show or hide the permission and loading groups.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.example.alldocumentreader.R;

/**
 * View binding of the home content include (layout_home_content): the storage-access prompt
 * (permissionGroup), the loading line (loadingGroup) and one tile with a file count per document
 * category. The decompiler named its type after an ads class (gms.internal.ads.Ji).
 */
public final class HomeContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * HomeFragment shows this group from the access dialog's "not now" answer, and its button
     * opens the dialog again.
     */
    public final Group permissionGroup;
    public final TextView permissionButton;
    public final Group loadingGroup;
    /**
     * Each category is a clickable tile paired with a count text. updateCounts fills the count
     * with a plural string, for example 0 when the list's value is still null.
     */
    public final ConstraintLayout allFiles;
    public final TextView allCount;
    public final ConstraintLayout pdfFiles;
    public final TextView pdfCount;
    public final ConstraintLayout wordFiles;
    public final TextView wordCount;
    public final ConstraintLayout excelFiles;
    public final TextView excelCount;
    public final ConstraintLayout pptFiles;
    public final TextView pptCount;
    public final ConstraintLayout txtFiles;
    public final TextView txtCount;
    public final ConstraintLayout otherFiles;
    public final TextView otherCount;
    public final ConstraintLayout bookmarkFiles;
    public final TextView bookmarkCount;
    public final ConstraintLayout recentFiles;
    public final TextView recentCount;

    /**
     * Each view field holds whatever findViewById returns, which is null when the id is not under
     * root. The cast of root throws ClassCastException if root is not a ConstraintLayout.
     */
    public HomeContentBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.permissionGroup = root.findViewById(R.id.home_permission_group);
        this.permissionButton = root.findViewById(R.id.home_permission_button);
        this.loadingGroup = root.findViewById(R.id.home_loading_group);
        this.allFiles = root.findViewById(R.id.home_all);
        this.allCount = root.findViewById(R.id.home_all_count);
        this.pdfFiles = root.findViewById(R.id.home_pdf);
        this.pdfCount = root.findViewById(R.id.home_pdf_count);
        this.wordFiles = root.findViewById(R.id.home_word);
        this.wordCount = root.findViewById(R.id.home_word_count);
        this.excelFiles = root.findViewById(R.id.home_excel);
        this.excelCount = root.findViewById(R.id.home_excel_count);
        this.pptFiles = root.findViewById(R.id.home_ppt);
        this.pptCount = root.findViewById(R.id.home_ppt_count);
        this.txtFiles = root.findViewById(R.id.home_txt);
        this.txtCount = root.findViewById(R.id.home_txt_count);
        this.otherFiles = root.findViewById(R.id.home_other);
        this.otherCount = root.findViewById(R.id.home_other_count);
        this.bookmarkFiles = root.findViewById(R.id.home_bookmark);
        this.bookmarkCount = root.findViewById(R.id.home_bookmark_count);
        this.recentFiles = root.findViewById(R.id.home_recent);
        this.recentCount = root.findViewById(R.id.home_recent_count);
    }

    /**
     * HomeFragment.createBinding calls this with the home_content child after checking that the
     * child exists.
     */
    public static HomeContentBinding bind(View view) {
        return new HomeContentBinding(view);
    }

    /**
     * Returns the view passed to the constructor, so the binding's root is the include itself.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
