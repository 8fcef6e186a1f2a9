package res;

import java.util.HashMap;

/**
 * The reader's own message texts, looked up by key (for example "DIALOG_LOADING"). An unknown key
 * comes back as itself.
 */
public final class Localizer {
    public static final Localizer instance = new Localizer();
    /** Same object as instance (the Kotlin callers' name). */
    public static final Localizer INSTANCE = instance;

    private final HashMap<String, String> texts = new HashMap<>();

    private Localizer() {
        texts.put("DIALOG_LOADING", "Loading the document...");
        texts.put("DIALOG_ENTER_PASSWORD", "Enter the password");
        texts.put("BUTTON_OK", "OK");
        texts.put("BUTTON_CANCEL", "Cancel");
    }

    public String getText(String key) {
        String text = texts.get(key);
        return text != null ? text : key;
    }
}
