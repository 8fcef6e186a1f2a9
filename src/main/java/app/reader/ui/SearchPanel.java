/*
 * Reader search bar built on BaseSearchPanel. It keeps a reference to the panel's SearchViews,
 * resizes the input to the screen width on configuration changes, and resets the input each time
 * the panel is shown.
 */
package app.reader.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.search.BaseSearchPanel;
import app.search.SearchViews;

import com.example.filereader.system.ReaderControl;

public final class SearchPanel extends BaseSearchPanel {
    public SearchViews searchViews;

    @Override
    public final void release() {
        super.release();
        // After release the reference is null, so onConfigurationChanged and
        // setVisibility(VISIBLE) must not be called again.
        this.searchViews = null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SearchViews searchViews = this.searchViews;
        // The input width is the screen width less one and a half paddings: 1080 px with padding
        // 40 gives 1080 - 60 = 1020.
        int i = getResources().getDisplayMetrics().widthPixels - ((this.padding * 3) / 2);
        searchViews.input.getLayoutParams().width = i;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            ((InputMethodManager) getContext().getSystemService("input_method")).toggleSoftInput(0, 2);
            setFlag(788529153, false);
            setFlag(788529154, false);
            SearchViews searchViews = this.searchViews;
            // Each showing starts with an empty query and a disabled clear button.
            searchViews.input.setText("");
            searchViews.clearButton.setEnabled(false);
        }
    }

    public SearchPanel(Context context, ReaderControl reader) {
        super(context, reader);
        // The views field is filled by the base constructor, so it is read only after super
        // returns.
        this.searchViews = this.views;
    }
}
