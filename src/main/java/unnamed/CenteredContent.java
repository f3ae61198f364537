/*
 * Measures a child at a fixed size, then reports a layout of that measured size along with a
 * record holding centering offsets and this object's own configuration. invoke casts its three
 * arguments to the measure scope, the child and the incoming constraints. The fields must be set
 * before invoke runs, because they are copied into the record.
 */
package unnamed;


import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;

public final class CenteredContent implements Function3 {

    public int width;
    public int height;
    public ContentModifier modifier;
    public int flags;
    public ContentScale alignment;
    public Alignment arrangement;
    public MutableState state;

    @Override
    public final Object invoke(Object $this$layout, Object measurable, Object androidConstraints) {
        MeasureScope measureScope = (MeasureScope) $this$layout;
        Measurable measurable2 = (Measurable) measurable;
        Constraints constraints = (Constraints) androidConstraints;
        Constraints.Companion.getClass();
        // The child is measured against constraints built only from width and height; the incoming
        // constraints are used just for the offsets below.
        Placeable placeable = measurable2.measure(
                ConstraintsFactory.of(
                        this.width,
                        this.height
                )
        );
        // The offset is half of how far the child exceeds the incoming width, floored at zero. A
        // 300-wide child in a 200 constraint gives 50; a 150-wide child gives -25, which is
        // clamped to 0.
        int offsetX = (placeable.width - Constraints.widthOf(constraints.packed)) / 2;
        int cx = offsetX <= 0 ? 0 : offsetX;
        int offsetY = (placeable.height - Constraints.heightOf(constraints.packed)) / 2;
        int cy = offsetY > 0 ? offsetY : 0;
        CenteredLayoutData data = new CenteredLayoutData();
        data.placeable = placeable;
        data.x = cx;
        data.y = cy;
        data.constraints = constraints;
        data.width = this.width;
        data.height = this.height;
        data.modifier = this.modifier;
        data.flags = this.flags;
        data.alignment = this.alignment;
        data.arrangement = this.arrangement;
        data.state = this.state;
        // The fence keeps the writes into data ordered before the store that hands it to layout.
        VarHandle.storeStoreFence();
        return MeasureScope.layout(
                measureScope,
                placeable.width,
                placeable.height,
                data
        );
    }
}
