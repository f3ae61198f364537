/*
 * Collects pairs of Android state sets and shape values in parallel, growable arrays, and then
 * copies them by reference into a ShapeAppearance. The first state added, or any state with an
 * empty state set, also becomes the default value.
 */
package unnamed;

import android.util.StateSet;

import java.lang.invoke.VarHandle;

public final class StateListBuilder {
    /**
     * Count of used slots. Index i of stateSets always pairs with index i of values.
     */
    public int size;
    public ShapeModel defaultValue;
    public StateListEntry focusedEntry;
    public StateListEntry pressedEntry;
    public StateListEntry disabledEntry;
    public StateListEntry checkedEntry;
    public int[][] stateSets;
    public ShapeModel[] values;

    /**
     * Starts both arrays at capacity 10 and gives defaultValue an empty ShapeModel. The
     * no-argument constructor skips this, so callers using it must call initialize before
     * addState.
     */
    public final void initialize() {
        this.defaultValue = new ShapeModel();
        this.stateSets = new int[10][];
        this.values = new ShapeModel[10];
    }

    /**
     * Adds the shape under StateSet.WILD_CARD. Since this is the first entry, it also becomes the
     * default value.
     */
    public StateListBuilder(ShapeModel shapeModel) {
        this.initialize();
        this.addState(StateSet.WILD_CARD, shapeModel);
    }

    /**
     * Returns null when no state has been added. Otherwise the result holds the builder's own
     * arrays rather than copies, so an addState that doesn't grow the arrays also changes the
     * built object.
     */
    public final ShapeAppearance build() {
        int i = this.size;
        if (i == 0) {
            return null;
        }
        ShapeAppearance o = new ShapeAppearance();
        o.size = i;
        o.defaultValue = this.defaultValue;
        o.stateSets = this.stateSets;
        o.values = this.values;
        o.focusedEntry = this.focusedEntry;
        o.pressedEntry = this.pressedEntry;
        o.disabledEntry = this.disabledEntry;
        o.checkedEntry = this.checkedEntry;
        // Keeps the field writes to the new object from being reordered after the stores that
        // follow, so whoever receives it sees every field set.
        VarHandle.storeStoreFence();
        return o;
    }

    public StateListBuilder() {}

    /**
     * Appends one pair. When the arrays are full they grow by 10, so a builder holding 10 pairs
     * moves to capacity 20 with the first 10 entries copied over.
     */
    public final void addState(int[] stateSet, ShapeModel state) {
        int len = this.size;
        // The check runs before the append, so the first entry always becomes the default, and so
        // does each later entry with an empty state set, with the last one winning.
        if (len == 0 || stateSet.length == 0) {
            this.defaultValue = state;
        }
        int[][] stateSets = this.stateSets;
        if (len >= stateSets.length) {
            int newCapacity = len + 10;
            int[][] newStateSets = new int[newCapacity][];
            System.arraycopy(stateSets, 0, newStateSets, 0, len);
            this.stateSets = newStateSets;
            ShapeModel[] newValues = new ShapeModel[newCapacity];
            System.arraycopy(this.values, 0, newValues, 0, len);
            this.values = newValues;
        }
        int[][] array = this.stateSets;
        // This reads size again instead of reusing len. The value is the same, since nothing in
        // between changes it.
        int idx = this.size;
        array[idx] = stateSet;
        this.values[idx] = state;
        this.size = idx + 1;
    }
}
