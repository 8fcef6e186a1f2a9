// Stand-in for the office engine's document view (Word page layout, spreadsheet grid, slide view;
// the renderer is not rebuilt here): shows the document's text, one page after the other, each
// page a chunk of the text (a sheet for spreadsheets, a slide for presentations). Page jump,
// search and zoom of the reader menus work on this text.
package app.reader;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.filereader.java.awt.Rectangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.util.GestureHost;
import media.MediaObserver;
import selection.Highlight;

public class PageView extends ScrollView {
    /** showPage mode used by the jump-to-page menu. */
    public static final int SHOW_PAGE_JUMP = 536870926;
    private static final float TEXT_SIZE_SP = 15.0f;

    public final GestureHost control;
    public final List<String> pages;
    public final int pageCount;
    public final AnnotationLayer annotationLayer = new AnnotationLayer();
    private final LinearLayout column;
    private final List<TextView> pageViews = new ArrayList<>();
    private final Status status = new Status();
    private final Highlight highlight = new Highlight();
    private final GestureDetector tapDetector;
    private float zoom = 1.0f;
    private int currentPage;
    private String searchText;
    private int searchPage = -1;
    private int searchIndex = -1;
    private int markedPage = -1;

    public PageView(Context context, GestureHost control, List<String> pages) {
        super(context);
        this.control = control;
        this.pages = pages.isEmpty() ? Collections.singletonList("") : pages;
        this.pageCount = this.pages.size();
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        setFillViewport(true);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int gap = dp(8);
        column.setPadding(gap, gap, gap, gap);
        boolean wide = control.getMode() == 1;
        for (int i = 0; i < this.pageCount; i++) {
            if (this.pageCount > 1) {
                TextView label = new TextView(context);
                label.setText(String.format(Locale.getDefault(), "%d / %d", i + 1, this.pageCount));
                label.setTextColor(Color.GRAY);
                label.setPadding(0, i == 0 ? 0 : gap, 0, gap / 2);
                column.addView(label);
            }
            TextView page = new TextView(context);
            page.setText(this.pages.get(i));
            page.setTextColor(Color.BLACK);
            page.setBackgroundColor(Color.WHITE);
            page.setPadding(dp(16), dp(16), dp(16), dp(16));
            page.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            page.setTextIsSelectable(false);
            pageViews.add(page);
            if (wide) {
                // Sheet rows are not wrapped: the sheet scrolls sideways.
                page.setHorizontallyScrolling(true);
                HorizontalScrollView row = new HorizontalScrollView(context);
                row.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (PageView.this.control.getToken() != null) {
                    PageView.this.control.getToken().onPageTapped();
                }
                return true;
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int page = 0;
        for (int i = 0; i < pageViews.size(); i++) {
            if (pageTop(i) <= t + getHeight() / 3) {
                page = i;
            }
        }
        currentPage = page;
    }

    private int pageTop(int index) {
        View view = pageViews.get(index);
        View child = (View) view.getParent() == column ? view : (View) view.getParent();
        return child.getTop();
    }

    /** Scrolls page index (0-based) to the top. */
    public void showPage(int index, int mode) {
        // The mode argument is ignored, so SHOW_PAGE_JUMP scrolls like any other mode. An index
        // outside 0 to pageCount - 1 does nothing. The scroll is posted so that it runs after
        // layout has placed the pages.
        if (index < 0 || index >= pageCount) {
            return;
        }
        currentPage = index;
        post(() -> scrollTo(0, pageTop(index)));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getPageText(int index) {
        return index >= 0 && index < pageCount ? pages.get(index) : null;
    }

    /**
     * Finds text (ignoring case) after (or before) the last match, marks it and scrolls to it.
     * Returns false when the text is nowhere in the document.
     */
    public boolean find(String text, boolean forward) {
        String needle = text.toLowerCase(Locale.getDefault());
        if (!needle.equals(searchText)) {
            searchText = needle;
            searchPage = forward ? -1 : pageCount;
            searchIndex = -1;
        }
        int page = searchPage < 0 ? 0 : Math.min(searchPage, pageCount - 1);
        int from = searchPage < 0 || searchPage >= pageCount ? -2 : searchIndex;
        for (int n = 0; n <= pageCount; n++) {
            String haystack = pages.get(page).toLowerCase(Locale.getDefault());
            int at;
            if (forward) {
                at = haystack.indexOf(needle, from == -2 ? 0 : from + 1);
            } else {
                at = from == -2 ? haystack.lastIndexOf(needle) : (from > 0 ? haystack.lastIndexOf(needle, from - 1) : -1);
            }
            if (at >= 0) {
                mark(page, at, needle.length());
                return true;
            }
            page = forward ? (page + 1) % pageCount : (page - 1 + pageCount) % pageCount;
            from = -2;
        }
        return false;
    }

    private void mark(int page, int at, int length) {
        if (markedPage >= 0) {
            pageViews.get(markedPage).setText(pages.get(markedPage));
        }
        markedPage = page;
        searchPage = page;
        searchIndex = at;
        TextView view = pageViews.get(page);
        SpannableString marked = new SpannableString(pages.get(page));
        marked.setSpan(new BackgroundColorSpan(Color.YELLOW), at, at + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(marked);
        currentPage = page;
        view.post(() -> {
            int line = view.getLayout() != null ? view.getLayout().getLineForOffset(at) : 0;
            int y = pageTop(page) + view.getPaddingTop() + (view.getLayout() != null ? view.getLayout().getLineTop(line) : 0);
            scrollTo(0, Math.max(0, y - getHeight() / 3));
        });
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(0.5f, Math.min(zoom, 3.0f));
        for (TextView page : pageViews) {
            page.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP * this.zoom);
        }
    }

    public float getZoom() {
        return zoom;
    }

    public Rectangle getVisibleRect() {
        return new Rectangle(getScrollX(), getScrollY(), getWidth(), getHeight());
    }

    /** 0: the document is laid out as pages (not as a web/draft view). */
    public int getCurrentRootType() {
        return 0;
    }

    public int getWordWidth() {
        return column.getWidth();
    }

    public int getWordHeight() {
        return column.getHeight();
    }

    public Status getStatus() {
        return status;
    }

    /** The text view has no document positions: -1 everywhere. */
    public long getOffsetAt(int x, int y) {
        // Every point maps to -1 in this stub, so no touch resolves to a position in the document.
        return -1L;
    }

    /** The text view keeps no document model. */
    public Object getDocument() {
        return null;
    }

    public Object getHighlight() {
        return highlight;
    }

    public GestureHost getControl() {
        return control;
    }

    public void registerObserver(MediaObserver observer) {
        annotationLayer.host.mediaObserver = observer;
    }

    /** State of the view: selecting is true while a text selection is dragged. */
    public static final class Status {
        public boolean selecting;
    }

    /** The annotation layer and its host (which holds the observer registered on the view). */
    public static final class AnnotationLayer {
        public final Host host = new Host();
    }

    public static final class Host {
        public MediaObserver mediaObserver;
    }
}
