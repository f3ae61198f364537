// Cases moved out of unnamed.ComposeLambdaWrapper: restart lambdas (kinds 0 and 1) of SlotComposables' PrimarySlotted and SecondarySlotted, composables of another version that exist nowhere; nothing constructs these kinds, so they stay out of the build (README).
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds the captured arguments of a restart call and replays that call when invoked, choosing the
 * callee by kind.
 */
final class ComposeLambdaWrapperCases {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public long firstLong;
    public long secondLong;
    public int kind;

    /**
     * Kind 0 calls SlotComposables.SecondarySlotted and kind 1 calls PrimarySlotted, each with the
     * same six captured values in the same order. Any other kind does nothing, and every path
     * returns null.
     */
    public final Object invoke(Object composerObj, Object changedObj) {
        switch(this.kind) {
            case 0:
                ComposableLambda content = (ComposableLambda) this.firstArg;
                Function2 updater = (Function2) this.secondArg;
                Function2 transform = (Function2) this.thirdArg;
                TextStyle modifier = (TextStyle) this.fourthArg;
                long color1 = this.firstLong;
                long color2 = this.secondLong;
                Composer composer = (Composer) composerObj;
                // Unboxing throws NullPointerException when changedObj is null.
                int changed = ((Integer) changedObj).intValue();
                // The flags argument is computed as RecomposeScopeImplKt.updateChangedFlags(1).
                SlotComposables.SecondarySlotted(content, updater, transform, modifier, color1, color2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ComposableLambda content1 = (ComposableLambda) this.firstArg;
                Function2 updater1 = (Function2) this.secondArg;
                Function2 transform1 = (Function2) this.thirdArg;
                TextStyle modifier1 = (TextStyle) this.fourthArg;
                long color1a = this.firstLong;
                long color2a = this.secondLong;
                Composer composer1 = (Composer) composerObj;
                int changed1 = ((Integer) changedObj).intValue();
                // Kind 1 mirrors kind 0, with PrimarySlotted as the callee.
                SlotComposables.PrimarySlotted(content1, updater1, transform1, modifier1, color1a, color2a, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return null;
    }
}
