/*
 * Replays a Viewfinder composable call with the arguments captured in its fields, for use as a
 * Function2 of a Composer and an Integer.
 */
package unnamed;

import androidx.camera.viewfinder.core.ImplementationMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ViewfinderContentLambda implements Function2 {
    public int primaryValue;
    public int secondaryValue;
    public ViewfinderState layoutState;
    public ImplementationMode implementationMode;
    public Modifier stateHolder;
    public Function1 callbacks;
    /**
     * Changed flags from the original call. invoke sets bit 0 before passing them through
     * updateChangedFlags, so changedBits 6 goes in as 7.
     */
    public int changedBits;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int primaryValue = this.primaryValue;
        int secondaryValue = this.secondaryValue;
        ViewfinderState layoutState = this.layoutState;
        ImplementationMode implementationMode = this.implementationMode;
        Modifier modifier2 = this.stateHolder;
        Function1 callback3 = this.callbacks;
        int i = this.changedBits;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fields are copied to locals first and passed in the order Viewfinder takes them,
        // with the composer from obj after the callback.
        StringResources.Viewfinder(primaryValue, secondaryValue, layoutState, implementationMode, modifier2, callback3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
