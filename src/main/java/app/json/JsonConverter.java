package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The app's Gson front, with the argument order its callers use. The int is the kind number the
 * decompiled callers pass (always 4); it selects nothing.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public JsonConverter(int kind) {
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /** Null for null JSON text. */
    public Object fromJson(Class type, String json) {
        return gson.fromJson(json, type);
    }

    public Object fromJson(String json, TypeToken type) {
        return gson.fromJson(json, type);
    }
}
