/*
 * Compose modifier node that writes its value and enabled flag into the parent data as weight and
 * fill.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ValueHolderNode extends Modifier.Node implements ParentDataNode {
    public float value;
    public boolean enabled;

    @Override
    public final Object modifyParentData(DensityConverter density, Object obj) {
        WeightParentData data;
        // An incoming WeightParentData is reused, so it is updated in place. A null or different
        // object is replaced by a new WeightParentData.
        if (obj instanceof WeightParentData) {
            data = (WeightParentData) obj;
        } else {
            data = null;
        }
        if (data == null) {
            data = new WeightParentData();
        }
        data.weight = this.value;
        data.fill = this.enabled;
        return data;
    }
}
