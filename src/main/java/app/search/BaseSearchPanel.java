/*
 * Builds the reader's search bar in code and drives it: the constructor lays out close, a
 * single-line field, clear, previous and next, and registers the panel as the click listener of
 * each button and the text watcher of the field. Each edit enables or disables clear, previous and
 * next through afterTextChanged. Previous, next and the keyboard action all end in search, which
 * hides the keyboard and asks the control's PageView to find the text. After release, search and
 * close do nothing.
 */
package app.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.filereader.R;
import com.example.filereader.system.ReaderControl;

import app.reader.PageView;

/**
 * The reader's search bar: close, the text field, clear, previous and next. It searches the
 * document view of its control; previous/next are enabled only while the field has text.
 */
public class BaseSearchPanel extends LinearLayout implements View.OnClickListener, TextWatcher {
    /** Ids of the next and previous buttons, for setFlag. */
    public static final int ID_NEXT = 788529153;
    public static final int ID_PREVIOUS = 788529154;
    public static final int ID_CLEAR = 788529155;
    public static final int ID_CLOSE = 788529156;

    /**
     * Set to null by release; search and the close button check it before use.
     */
    public ReaderControl control;
    public final SearchViews views;
    /** Room kept for the buttons: the field gets the screen width minus 1.5 times this. */
    public int padding;

    public BaseSearchPanel(Context context, ReaderControl control) {
        super(context);
        this.control = control;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(context.getColor(R.color.reader_toolbar_background));
        // A square button side of 40 dp in pixels. At density 2.0 this is 80 px, so padding is
        // 240, and on a 1080 px screen the field gets 1080 - 360 = 720 px.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        this.padding = size * 3;
        ImageView close = button(context, ID_CLOSE, android.R.drawable.ic_menu_revert, size);
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(R.string.reader_search_hint);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.addTextChangedListener(this);
        // Any editor action, not only the search key, runs a forward search and is consumed by
        // returning true.
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(true);
            return true;
        });
        ImageView clear = button(context, ID_CLEAR, android.R.drawable.ic_menu_close_clear_cancel, size);
        ImageView previous = button(context, ID_PREVIOUS, android.R.drawable.ic_media_previous, size);
        ImageView next = button(context, ID_NEXT, android.R.drawable.ic_media_next, size);
        addView(close);
        addView(input, new LayoutParams(getResources().getDisplayMetrics().widthPixels - ((this.padding * 3) / 2), LayoutParams.WRAP_CONTENT));
        addView(clear);
        addView(previous);
        addView(next);
        this.views = new SearchViews(close, input, clear, previous, next);
        // These calls come after addView because setFlag finds the buttons by id under this panel
        // and would find nothing earlier. Clear is only disabled, without the dimming that setFlag
        // applies.
        clear.setEnabled(false);
        setFlag(ID_NEXT, false);
        setFlag(ID_PREVIOUS, false);
    }

    private ImageView button(Context context, int id, int icon, int size) {
        ImageView button = new ImageView(context);
        button.setId(id);
        button.setImageResource(icon);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setLayoutParams(new LayoutParams(size, size));
        button.setOnClickListener(this);
        return button;
    }

    /** SearchTextWatcher's name for {@link #setFlag(int, boolean)}. */
    public void setButtonEnabled(int id, boolean enabled) {
        setFlag(id, enabled);
    }

    /** Enables or disables the button with that id. */
    public void setFlag(int id, boolean enabled) {
        View button = findViewById(id);
        if (button != null) {
            button.setEnabled(enabled);
            // Disabled buttons are also drawn at 40% opacity, so their state is visible.
            button.setAlpha(enabled ? 1.0f : 0.4f);
        }
    }

    /** Searches the field's text forward (or backward) in the document view. */
    public void search(boolean forward) {
        String text = this.views.input.getText().toString();
        // Nothing happens for an empty field, after release, or when the control's view is not a
        // PageView.
        if (text.isEmpty() || this.control == null || !(this.control.getView() instanceof PageView)) {
            return;
        }
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        // find reports whether the text was found; a miss shows a short toast.
        if (!((PageView) this.control.getView()).find(text, forward)) {
            Toast.makeText(getContext(), getContext().getString(R.string.reader_search_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ID_NEXT) {
            search(true);
        } else if (id == ID_PREVIOUS) {
            search(false);
        } else if (id == ID_CLEAR) {
            // Emptying the field fires afterTextChanged, which disables clear, previous and next
            // again.
            this.views.input.setText("");
        } else if (id == ID_CLOSE && this.control != null) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
            // Closing is handed to the activity's back-press handling.
            this.control.getActivity().onBackPressed();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasText = s.length() > 0;
        this.views.clearButton.setEnabled(hasText);
        setFlag(ID_NEXT, hasText);
        setFlag(ID_PREVIOUS, hasText);
    }

    /** Drops the control; the panel is not used afterwards. */
    public void release() {
        this.control = null;
        // Without the watcher, later edits no longer toggle the buttons.
        this.views.input.removeTextChangedListener(this);
    }
}
