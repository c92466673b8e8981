package json;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * Builds a flat JSON object key by key. It is a map, so Gson writes it as the same object, and
 * toString gives its JSON text.
 */
public class JsonBuilder extends LinkedHashMap<String, Object> {

    public JsonBuilder putInt(String key, int value) {
        put(key, value);
        return this;
    }

    public JsonBuilder putString(String key, String value) {
        put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return new JSONObject(this).toString();
    }
}
