/*
 * Converts between org.json trees and plain Java collections. toJSONObject walks Maps and
 * Iterables recursively into JSONObject and JSONArray and accepts only strings, numbers, booleans
 * and nulls as leaves. getMap goes the other way, turning a nested JSONObject into a Dictionary,
 * arrays into Lists and JSONObject.NULL into null.
 */
package com.melronix.twandroid;

import com.melronix.core.Dictionary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonHelper {
    public static boolean isEmptyObject(JSONObject object) {
        // names() returns null when the object has no keys.
        return object.names() == null;
    }

    private static boolean isValidJSONValueType(Object value) {
        return value instanceof String || value instanceof Number ||
                value instanceof Boolean || value == null || value == JSONObject.NULL;
    }

    /**
     * Converts a {@link Map} to {@link JSONObject}
     *
     * @param map The map that should be converted
     * @return The resulting {@link JSONObject}
     * @throws JSONException if a value cannot be stored in the {@link JSONObject}
     */
    public static JSONObject toJSONObject(Map<String, Object> map) throws JSONException {
        JSONObject ret = new JSONObject();
        for (Object key : map.keySet()) {
            // Keys are turned into strings with toString, and each value is converted recursively.
            ret.put(key.toString(), toJSON(map.get(key)));
        }

        return ret;
    }

    private static JSONArray toJSONArray(Iterable<Object> list) throws JSONException {
        JSONArray array = new JSONArray();

        Iterator<Object> iterator = list.iterator();

        while (iterator.hasNext()) {
            array.put(toJSON(iterator.next()));
        }
        return array;
    }

    /**
     * Converts maps and iterables recursively into JSON objects and arrays; any other non-leaf
     * value throws a JSONException.
     */
    private static Object toJSON(Object object) throws JSONException {
        if (object instanceof Map) {
            // The cast is unchecked; only the values are read and keys go through toString, so
            // maps with non-String keys still convert.
            return toJSONObject((Map<String, Object>) object);
        } else if (object instanceof Iterable) {
            return toJSONArray((Iterable<Object>) object);
        } else {
            if (isValidJSONValueType(object)) {
                return object;
            }

            // Example: a Date or any custom object throws here and aborts the whole conversion.
            throw new JSONException("object is not serializable");
        }
    }

    public static Dictionary getMap(JSONObject jsonobj, String key) throws JSONException {
        // getJSONObject throws JSONException when the key is missing or its value is not an
        // object.
        return toDictionary(jsonobj.getJSONObject(key));
    }

    private static List toList(JSONArray array) throws JSONException {
        List list = new ArrayList();

        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.get(i)));
        }

        return list;
    }
    private static Object fromJson(Object json) throws JSONException {
        // JSONObject.NULL becomes Java null, so Dictionary and list entries hold null for a JSON
        // null.
        if (json == JSONObject.NULL) {
            return null;
        } else if (json instanceof JSONObject) {
            return toDictionary((JSONObject) json);
        } else if (json instanceof JSONArray) {
            return toList((JSONArray) json);
        } else {
            // Strings, numbers and booleans pass through unchanged.
            return json;
        }
    }

    private static Dictionary toDictionary(JSONObject object) throws JSONException {
        Dictionary map = new Dictionary();
        Iterator<String> keysItr = object.keys();

        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            map.put(key, fromJson(value));
        }

        return map;
    }
}
