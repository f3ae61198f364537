/*
 * Subclass of pointer b that stores its icon value in the IconService returned by
 * NodeLocals.currentValueOf, and accepts only pointer types 3 and 4.
 */
package unnamed;

public final class StylusHoverIconModifier extends androidx.compose.ui.input.pointer.b {
    @Override
    public final void U0(PointerIconValue value) {
        IconService service = (IconService) NodeLocals.currentValueOf(this, androidx.compose.ui.platform.m.v);
        // When no service is found, the value is dropped.
        if (service != null) {
            ((PlatformViewState) service).currentIcon = value;
        }
    }

    @Override
    public final boolean W0(int type) {
        PointerTypeCompanion companion = PointerType.Companion;
        // The companion getClass calls only check for null and do not affect the result.
        companion.getClass();
        if (type != 3) {
            companion.getClass();
            if (type != 4) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object m() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconModifier(PointerIcon pointerIcon, TouchBoundsExpansion touchBoundsExpansion) {
        super(pointerIcon, touchBoundsExpansion);
    }
}
