/*
 * Static helpers of two kinds. For a key/value table named catalystLocalStorage, placeholders
 * builds a key IN clause and upsertValue deep-merges a new JSON value into any stored one through
 * mergeJson before writing it back. The resource helpers resolve theme attributes, test for
 * android-namespace XML attributes, and turn a TypedArray entry into a ColorStateList or a
 * ComplexColor. None of them keep state.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public abstract class ReactNativeStorageUtils {
    public static String placeholders(int len) {
        // placeholders(3) yields "key IN (?, ?, ?)" and placeholders(0) yields "key IN ()"; a
        // negative len throws NegativeArraySizeException, and len * 2 is only the builder's
        // initial capacity.
        StringBuilder sb = new StringBuilder(len * 2);
        String[] placeholder = new String[len];
        Arrays.fill(placeholder, "?");
        sb.append("key").append(" IN (");
        sb.append(TextUtils.join(", ", placeholder));
        sb.append(")");
        return sb.toString();
    }

    public static void mergeJson(JSONObject to, JSONObject from) throws JSONException {
        Iterator<String> keys = from.keys();

        while(keys.hasNext()) {
            String key = keys.next();
            JSONObject fromValue = from.optJSONObject(key);
            JSONObject toValue = to.optJSONObject(key);
            // Recursion happens only when both sides are JSON objects, and arrays, scalars and
            // mismatched types are replaced whole; to {a:{x:1,y:2}} merged with {a:{y:3},b:4}
            // becomes {a:{x:1,y:3},b:4}.
            if (fromValue != null && toValue != null) {
                mergeJson(toValue, fromValue);
                to.put(key, toValue);
            } else {
                to.put(key, from.get(key));
            }
        }

    }
    public static int resolveAttributeOr(Context context, int attrRes, int defaultRes) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, typedValue, true);
        // Returns the attribute id itself, not the resolved resource id, when the theme maps it to
        // a resource; a resourceId of 0, for example from a missing attribute, gives defaultRes.
        return typedValue.resourceId != 0 ? attrRes : defaultRes;
    }

    public static ColorStateList createColorStateList(TypedArray a, XmlPullParser parser, Resources.Theme theme) {
        if (hasAttribute(parser, "tint")) {
            TypedValue tintTypedValue = new TypedValue();
            // The tint is always read from index 1 of the TypedArray.
            a.getValue(1, tintTypedValue);
            int tintType = tintTypedValue.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, an unresolved theme reference, which is
            // reported rather than inflated; types 28 to 31 form the color-int range and become a
            // single-color list.
            if (tintType != 2) {
                if (tintType >= 28 && tintType <= 31) {
                    return ColorStateList.valueOf(tintTypedValue.data);
                } else {
                    // Any other type is treated as a color resource reference and inflated from
                    // its XML; a failure is logged and yields null.
                    Resources res = a.getResources();
                    int tintResId = a.getResourceId(1, 0);
                    try {
                        return ColorStateListParser.inflate(res, res.getXml(tintResId), theme);
                    } catch (Exception e) {
                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                        return null;
                    }
                }
            } else {
                ResourceErrors.reportUnresolved(tintTypedValue, "Failed to resolve attribute at index 1: ");
            }
        }
        return null;
    }

    public static ComplexColor createComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int index) {
        if (hasAttribute(parser, attrName)) {
            TypedValue tv = new TypedValue();
            a.getValue(index, tv);
            // Unlike createColorStateList, type 2 is not singled out, and the method never returns
            // null: a missing attribute, a failed inflation or a null result falls back to a
            // ComplexColor built with color 0.
            int type = tv.type;
            if (type >= 28 && type <= 31) {
                return new ComplexColor(null, null, tv.data);
            } else {
                Resources res = a.getResources();
                int resId = a.getResourceId(index, 0);
                ComplexColor complexColor;
                try {
                    complexColor = ComplexColor.inflate(res, resId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    complexColor = null;
                }
                if (complexColor != null) {
                    return complexColor;
                }
            }
        }

        return new ComplexColor(null, null, 0);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        // Only the Android namespace is checked, so an attribute with the same name in another
        // namespace is not found.
        String schema = "http://schemas.android.com/apk/res/android";
        return parser.getAttributeValue(schema, attrName) != null;
    }

    public static boolean upsertValue(SQLiteDatabase mReactDatabaseSupplier, String key, String value) throws JSONException {
        // The stored value for key is read first, and the cursor is closed in finally whether or
        // not a row exists.
        Cursor mCursor = mReactDatabaseSupplier.query("catalystLocalStorage", new String[]{"value"}, "key=?", new String[]{key}, (String)null, (String)null, (String)null);

        String oldValue;
        try {
            if (mCursor.moveToFirst()) {
                oldValue = mCursor.getString(0);
            } else {
                oldValue = null;
            }
        } finally {
            mCursor.close();
        }

        // With a stored value, both strings must parse as JSON objects, or JSONException
        // propagates and nothing is written; the new value wins on conflicting leaves.
        if (oldValue != null) {
            JSONObject jsonOld = new JSONObject(oldValue);
            JSONObject jsonNew = new JSONObject(value);
            ReactNativeStorageUtils.mergeJson(jsonOld, jsonNew);
            value = jsonOld.toString();
        }

        ContentValues mContentValues = new ContentValues();
        mContentValues.put("key", key);
        mContentValues.put("value", value);
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing row for the key
        // is replaced; a result of -1 means the write failed.
        return -1L != mReactDatabaseSupplier.insertWithOnConflict("catalystLocalStorage", (String)null, mContentValues, 5);
    }

    public static TypedArray obtainStyledAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // With a null theme, the resources' unthemed attributes are used, so theme attribute
        // references stay unresolved.
        return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
