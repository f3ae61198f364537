/*
 * Records, for each gesture handler tag, the tag arrays read from a React Native config map under
 * waitFor, simultaneousHandlers and blocksHandlers. There is one SparseArray per relation, keyed
 * by handler tag. applyConfig also points the handler's config back at this object.
 */
package unnamed;

import android.util.SparseArray;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import kotlin.jvm.internal.Intrinsics;

public final class GestureRelationConfig {

    public static final GestureRelationConfigCompanion Companion;
    public SparseArray waitForMap;
    public SparseArray simultaneousMap;
    public SparseArray blocksMap;

    static {
        Companion = new GestureRelationConfigCompanion();
    }

    /**
     * The key must hold a non-null array, or checkNotNull throws. The ints are copied in order, so
     * [3, 7] becomes int[]{3, 7}, and an empty array gives a zero-length result.
     */
    public static int[] readIntArray(final ReadableMap readableMap, final String s) {
        final ReadableArray array = readableMap.getArray(s);
        Intrinsics.checkNotNull(array);
        final int[] array2 = new int[array.size()];
        for (int i = 0; i < array2.length; ++i) {
            array2[i] = array.getInt(i);
        }
        return array2;
    }

    /**
     * Each relation key present in the map replaces that tag's earlier entry in the matching
     * array. An absent key leaves any earlier entry for the tag in place.
     */
    public final void applyConfig(final ScrollItem wrapperViewConfig, final ReadableMap readableMap) {
        Intrinsics.checkNotNull(readableMap);
        wrapperViewConfig.relationConfig = this;
        if (readableMap.hasKey("waitFor")) {
            final int[] intArray = readIntArray(readableMap, "waitFor");
            this.waitForMap.put(wrapperViewConfig.handlerTag, (Object)intArray);
        }
        if (readableMap.hasKey("simultaneousHandlers")) {
            final int[] intArray2 = readIntArray(readableMap, "simultaneousHandlers");
            this.simultaneousMap.put(wrapperViewConfig.handlerTag, (Object)intArray2);
        }
        if (readableMap.hasKey("blocksHandlers")) {
            final int[] intArray3 = readIntArray(readableMap, "blocksHandlers");
            this.blocksMap.put(wrapperViewConfig.handlerTag, (Object)intArray3);
        }
    }
}
