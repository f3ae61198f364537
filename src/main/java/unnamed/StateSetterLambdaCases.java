// Library-internal cases moved out of unnamed.StateSetterLambda: default branch: a Compose foundation text-selection
// check (Selection/SingleSelection exist nowhere); every construction passes a literal label with its own case (6 RoleDetailComposables:206,
// 19 NewGroupScreenContent:238); the hub keeps `default: return Unit.INSTANCE;` (its value). It stays out of the build (README).
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

final class StateSetterLambdaCases {
    MutableState state;

    Object invoke(int label, Object o) {
        switch (label) {
            default: {
                MutableState chkSel = this.state;
                Selection sel = (Selection) o;
                // Stores true only when the selection is a SingleSelection, and false for any
                // other type or for null.
                chkSel.setValue(sel instanceof SingleSelection);

                return Unit.INSTANCE;
            }
        }
    }
}
