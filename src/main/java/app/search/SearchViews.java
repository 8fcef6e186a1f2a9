package app.search;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * The views of the reader's search bar.
 */
public final class SearchViews {
    public final ImageView closeButton;
    public final EditText input;
    public final ImageView clearButton;
    public final ImageView previousButton;
    public final ImageView nextButton;

    public SearchViews(ImageView closeButton, EditText input, ImageView clearButton, ImageView previousButton, ImageView nextButton) {
        this.closeButton = closeButton;
        this.input = input;
        this.clearButton = clearButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
    }

    /**
     * Enables the button that acts on the typed text (the clear button) while the field is not
     * empty, as BaseSearchPanel does after each edit.
     */
    public void setFindBtnState(boolean enabled) {
        this.clearButton.setEnabled(enabled);
    }
}
