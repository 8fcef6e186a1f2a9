/*
 * Reacts to tab selection in a TabLayout for three kinds of target, held as a KeyEvent.Callback
 * and cast according to the kind. Kind 0 treats the target as DocumentListingNewActivity and, for
 * tab positions 0 to 6, sets the header text and tab colours. Kind 1 treats it as
 * FileSearchNewActivity, clears its search box and sets the same colours. Any other kind treats
 * the target as a ViewPager2 and moves it to the selected tab's page, so tapping a tab drives the
 * pager. Only selection is handled; unselect and reselect are ignored.
 */
package app.ui.actions2;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.TabsBinding;
import app.ui2.TabsPagerBinding;
import app.util.ViewUtils;
import com.example.alldocumentreader.ui.actiivites.DocumentListingNewActivity;
import com.example.alldocumentreader.ui.actiivites.FileSearchNewActivity;
import com.google.android.material.tabs.TabLayout;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import java.lang.ref.WeakReference;

public final class PageSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final int kind;
    /**
     * Activity and View both implement KeyEvent.Callback, so one field can hold either an activity
     * or the pager; the kind must match the real type or the cast throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public PageSelectionHandler(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    // Each page sets its own title (string resource) and tab colour (color resource).
    @Override
    public final void onTabSelected(TabLayout.Tab selectionEvent) {
        KeyEvent.Callback obj = this.target;
        // The kind is fixed when the listener is built, and each branch casts the target once to
        // the type that branch expects.
        switch (this.kind) {
            case 0:
                // A null tab is skipped, and positions below 0 or above 6 match no case and change
                // nothing.
                if (selectionEvent != null) {
                    int position = selectionEvent.getPosition();
                    DocumentListingNewActivity documentListingNewActivity = (DocumentListingNewActivity) obj;
                    switch (position) {
                        case 0:
                            WeakReference weakReference = DocumentListingNewActivity.instance;
                            ((TextView) ((TabsPagerBinding) documentListingNewActivity.getBinding()).headerView.headerText).setText(documentListingNewActivity.getString(2131951681));
                            // The colour id for each position is the same as in kind 1 below, so
                            // both screens colour each tab alike; keep the two mappings in step
                            // when changing one.
                            ViewUtils.setTabColors(((TabsPagerBinding) documentListingNewActivity.getBinding()).tabLayout, documentListingNewActivity, 2131099697);
                            break;
                        case 1:
                            WeakReference weakReference2 = DocumentListingNewActivity.instance;
                            ((TextView) ((TabsPagerBinding) documentListingNewActivity.getBinding()).headerView.headerText).setText(documentListingNewActivity.getString(2131952068));
                            ViewUtils.setTabColors(((TabsPagerBinding) documentListingNewActivity.getBinding()).tabLayout, documentListingNewActivity, 2131099738);
                            break;
                        case 2:
                            WeakReference weakReference3 = DocumentListingNewActivity.instance;
                            ((TextView) ((TabsPagerBinding) documentListingNewActivity.getBinding()).headerView.headerText).setText(documentListingNewActivity.getString(2131952236));
                            ViewUtils.setTabColors(((TabsPagerBinding) documentListingNewActivity.getBinding()).tabLayout, documentListingNewActivity, 2131100575);
                            break;
                        case 3:
                            WeakReference weakReference4 = DocumentListingNewActivity.instance;
                            ((TextView) ((TabsPagerBinding) documentListingNewActivity.getBinding()).headerView.headerText).setText(documentListingNewActivity.getString(2131951816));
                            ViewUtils.setTabColors(((TabsPagerBinding) documentListingNewActivity.getBinding()).tabLayout, documentListingNewActivity, 2131099835);
                            break;
                        case 4:
                            WeakReference weakReference5 = DocumentListingNewActivity.instance;
                            ((TextView) ((TabsPagerBinding) documentListingNewActivity.getBinding()).headerView.headerText).setText(documentListingNewActivity.getString(2131952087));
                            ViewUtils.setTabColors(((TabsPagerBinding) documentListingNewActivity.getBinding()).tabLayout, documentListingNewActivity, 2131100534);
                            break;
                        case 5:
                            WeakReference weakReference6 = DocumentListingNewActivity.instance;
                            ((TextView) ((TabsPagerBinding) documentListingNewActivity.getBinding()).headerView.headerText).setText(documentListingNewActivity.getString(2131952201));
                            ViewUtils.setTabColors(((TabsPagerBinding) documentListingNewActivity.getBinding()).tabLayout, documentListingNewActivity, 2131100565);
                            break;
                        case 6:
                            WeakReference weakReference7 = DocumentListingNewActivity.instance;
                            ((TextView) ((TabsPagerBinding) documentListingNewActivity.getBinding()).headerView.headerText).setText(documentListingNewActivity.getString(2131952055));
                            ViewUtils.setTabColors(((TabsPagerBinding) documentListingNewActivity.getBinding()).tabLayout, documentListingNewActivity, 2131100528);
                            break;
                    }
                }
                break;
            case 1:
                // The null tab and out-of-range positions are handled as in kind 0.
                if (selectionEvent != null) {
                    int position = selectionEvent.getPosition();
                    FileSearchNewActivity fileSearchNewActivity = (FileSearchNewActivity) obj;
                    switch (position) {
                        case 0:
                            int num = FileSearchNewActivity.DEFAULT_INDEX;
                            ((EditText) ((TabsBinding) fileSearchNewActivity.getBinding()).toolbar.searchInput).setText("");
                            TabLayout tabLayout = ((TabsBinding) fileSearchNewActivity.getBinding()).tabLayout;
                            // Throws if the binding has no tabLayout; the search text has already
                            // been cleared by then.
                            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
                            // Position 0 uses the same colour as position 0 in kind 0, and
                            // positions 1 to 6 below follow the same mapping.
                            ViewUtils.setTabColors(tabLayout, fileSearchNewActivity, 2131099697);
                            break;
                        case 1:
                            int num2 = FileSearchNewActivity.DEFAULT_INDEX;
                            ((EditText) ((TabsBinding) fileSearchNewActivity.getBinding()).toolbar.searchInput).setText("");
                            TabLayout tabLayout2 = ((TabsBinding) fileSearchNewActivity.getBinding()).tabLayout;
                            Intrinsics.checkNotNullExpressionValue(tabLayout2, "tabLayout");
                            ViewUtils.setTabColors(tabLayout2, fileSearchNewActivity, 2131099738);
                            break;
                        case 2:
                            int num3 = FileSearchNewActivity.DEFAULT_INDEX;
                            ((EditText) ((TabsBinding) fileSearchNewActivity.getBinding()).toolbar.searchInput).setText("");
                            TabLayout tabLayout3 = ((TabsBinding) fileSearchNewActivity.getBinding()).tabLayout;
                            Intrinsics.checkNotNullExpressionValue(tabLayout3, "tabLayout");
                            ViewUtils.setTabColors(tabLayout3, fileSearchNewActivity, 2131100575);
                            break;
                        case 3:
                            int num4 = FileSearchNewActivity.DEFAULT_INDEX;
                            ((EditText) ((TabsBinding) fileSearchNewActivity.getBinding()).toolbar.searchInput).setText("");
                            TabLayout tabLayout4 = ((TabsBinding) fileSearchNewActivity.getBinding()).tabLayout;
                            Intrinsics.checkNotNullExpressionValue(tabLayout4, "tabLayout");
                            ViewUtils.setTabColors(tabLayout4, fileSearchNewActivity, 2131099835);
                            break;
                        case 4:
                            int num5 = FileSearchNewActivity.DEFAULT_INDEX;
                            ((EditText) ((TabsBinding) fileSearchNewActivity.getBinding()).toolbar.searchInput).setText("");
                            TabLayout tabLayout5 = ((TabsBinding) fileSearchNewActivity.getBinding()).tabLayout;
                            Intrinsics.checkNotNullExpressionValue(tabLayout5, "tabLayout");
                            ViewUtils.setTabColors(tabLayout5, fileSearchNewActivity, 2131100534);
                            break;
                        case 5:
                            int num6 = FileSearchNewActivity.DEFAULT_INDEX;
                            ((EditText) ((TabsBinding) fileSearchNewActivity.getBinding()).toolbar.searchInput).setText("");
                            TabLayout tabLayout6 = ((TabsBinding) fileSearchNewActivity.getBinding()).tabLayout;
                            Intrinsics.checkNotNullExpressionValue(tabLayout6, "tabLayout");
                            ViewUtils.setTabColors(tabLayout6, fileSearchNewActivity, 2131100565);
                            break;
                        case 6:
                            int num7 = FileSearchNewActivity.DEFAULT_INDEX;
                            ((EditText) ((TabsBinding) fileSearchNewActivity.getBinding()).toolbar.searchInput).setText("");
                            TabLayout tabLayout7 = ((TabsBinding) fileSearchNewActivity.getBinding()).tabLayout;
                            Intrinsics.checkNotNullExpressionValue(tabLayout7, "tabLayout");
                            ViewUtils.setTabColors(tabLayout7, fileSearchNewActivity, 2131100528);
                            break;
                    }
                }
                break;
            default:
                // This kind needs a non-null tab, because getPosition is called on it directly.
                int position2 = selectionEvent.getPosition();
                ((ViewPager2) obj).setCurrentItem(position2, true);
                break;
        }
    }

    /**
     * Nothing is reset when a tab is unselected; the next selection sets header text and colours
     * again, overwriting the previous tab's state.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab leaves the header, the search text and the pager as they are.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
