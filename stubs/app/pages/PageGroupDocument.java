// Stand-in for the office engine's presentation control view (not rebuilt here): the slide text
// view (pages.PageGroupDocument) with page turning; the latest one is EventTracker.instance.
package app.pages;

import android.content.Context;

import java.util.List;

import app.util.GestureHost;

public class PageGroupDocument extends pages.PageGroupDocument {

    public PageGroupDocument(Context context, GestureHost control, List<String> slides) {
        super(context, control, slides);
        EventTracker.instance = this;
    }

    /** Shows slide index (0-based). */
    public void goToPage(int index, boolean animate) {
        showPage(index, 0);
    }
}
