/*
 * Searches a view tree recursively for the first view whose native-id tag equals a given string,
 * reading only tags and keeping no state between calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melronix.messenger.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class NativeViewFinder {
    public static final ArrayList<Object> instances = new ArrayList<>();
    public static final HashMap<Object, Object> cache = new HashMap<>();

    /**
     * Depth-first, pre-order search; returns the first view whose native-id tag is a String equal
     * to nativeId, or null.
     */
    public static final View findViewByNativeId(View view, String nativeId) {
        // Throws NullPointerException for a null view, acting as a non-null check.
        view.getClass();
        Object tag = view.getTag(R.id.view_tag_native_id);
        // A tag that is not a String is passed as null, so how null compares to nativeId is
        // decided by safeEquals.
        if (TextUtils2.safeEquals(tag instanceof String ? (String) tag : null, nativeId)) {
            return view;
        }
        // Leaf views end this branch; only ViewGroups are descended into.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        int i = 0;
        while (true) {
            if (i >= childCount) {
                return null;
            }
            View childAt = viewGroup.getChildAt(i);
            childAt.getClass();
            // Children are tried in index order, so a match in an earlier sibling's subtree wins
            // over later siblings.
            View found = findViewByNativeId(childAt, nativeId);
            if (found != null) {
                return found;
            }
            i++;
        }
    }
}
