package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectedSemanticsNode extends mz1 {
    public boolean selected;

    public SelectedSemanticsNode(sx8 interactionSource, td6 td6Var, boolean z, boolean z2, String str, ifb ifbVar, Function0 onClick) {
        super(interactionSource, td6Var, z, z2, str, ifbVar, onClick);
    }

    /**
     * Writes selected into the receiver as a Boolean, under the key held in semantics d.J,
     * whenever semantics are collected.
     */
    @Override
    public final void W0(tzb receiver) {
        boolean z = this.selected;
        tv6[] properties = androidx.compose.ui.semantics.f.a_3;
        androidx.compose.ui.semantics.g gVar = androidx.compose.ui.semantics.d.J;
        tv6 property = androidx.compose.ui.semantics.f.a_3[23];
        // Autoboxed, so the value written is the current flag at call time.
        Boolean boolValueOf = z;
        gVar.getClass();
        receiver.a(gVar, boolValueOf);
    }
}
