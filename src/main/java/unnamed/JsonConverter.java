package unnamed;

import com.google.gson.Gson;

/**
 * The app's JSON reader and writer over Gson: the mentions list a media upload sends
 * (MediaUploadQueue, MappingCollector) and the call metadata of a call notification
 * (CallNotificationHandler). Malformed input throws Gson's JsonSyntaxException, which the callers
 * catch.
 */
public final class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
