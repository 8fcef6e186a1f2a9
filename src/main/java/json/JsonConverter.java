package json;

/**
 * The app's Gson wrapper (app.json.JsonConverter) under the name the language screens create it
 * by.
 */
public final class JsonConverter extends app.json.JsonConverter {
    public JsonConverter(int kind) {
        super(kind);
    }
}
