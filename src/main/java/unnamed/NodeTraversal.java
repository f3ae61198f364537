/*
 * Static helpers for equality that handles null, for loading a drawable through the appcompat
 * ResourceManagerInternal, and for combining hashes with multiplier 37.
 */
package unnamed;


import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.Modifier;

public abstract class NodeTraversal {
    /**
     * Null equals only null; otherwise first.equals decides.
     */
    public static boolean safeEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    public static int combineHash(int hash, int newValue) {
        // Example: combineHash(1, 5) gives 1 * 37 + 5 = 42. Large values wrap around under int
        // overflow.
        return (hash * 37) + newValue;
    }

    public static int combineHashWith(int hash, Object value) {
        // A null value counts as 0, so combining null gives hash * 37.
        return combineHash(hash, value != null ? value.hashCode() : 0);
    }

}
