/*
 * Runs one of several composable calls chosen by the integer given at construction, using the
 * Compose shape of a function that takes a Composer and an Int of change flags. The caller fills
 * flag, first and second before invoke. Their runtime types depend on the selected branch, and a
 * wrong type fails with a ClassCastException at the cast. Most branches forward the captured
 * values with fixed flags, while branch 2 checks the incoming flags itself and may skip its work.
 * Every branch returns Unit.
 */
package unnamed;

import com.melronix.messenger.uicomponents.menu.CustomMenuView;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSwitchLambda implements Function2 {
    /**
     * Branch selector read on each invoke. The values 0 to 4 pick a case, and any other value,
     * including negatives, takes the default branch.
     */
    public final int arity;
    public boolean flag;
    /**
     * Untyped capture that holds a Modifier, CustomMenuView, ArrayList or String, depending on the
     * branch.
     */
    public Object first;
    /**
     * Untyped capture that holds a callback, a list or a String, depending on the branch.
     */
    public Object second;

    public ComposeSwitchLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.arity) {
            case 0:
                ((Integer) arg2).intValue();
                Modifier modifier2 = (Modifier) this.first;
                boolean booleanValue = this.flag;
                Function1 callback3 = (Function1) this.second;
                Composer composer = (Composer) arg1;
                // Passes freshly computed flags, updateChangedFlags(7), as the changed argument.
                AuthScreenComposables.SettingsRow(modifier2, booleanValue, callback3, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 1:
                ((Integer) arg2).intValue();
                CustomMenuView customMenuView = (CustomMenuView) this.first;
                List list = (List) this.second;
                boolean booleanValue2 = this.flag;
                int defaultStyle = CustomMenuView.DEFAULT_STYLE;
                Composer composer2 = (Composer) arg1;
                customMenuView.MenuItems(list, booleanValue2, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                int changedFlags = (Integer) arg2;
                boolean booleanValue3 = this.flag;
                ArrayList arrayList = (ArrayList) this.first;
                Function1 callback32 = (Function1) this.second;
                Composer composer3 = (Composer) arg1;
                // Example: flags 6 give (6 & 3) == 2, so shouldRender is false, while flags 3 or 0
                // make it true. shouldRender and the low bit go to shouldExecute, which decides
                // between rendering and skipToGroupEnd.
                boolean shouldRender = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                    ComposeDefaultValue defaultValue = ComposeDefaults.DEFAULT;
                    DpPadding padding = PaddingDefaults.ofDpUniform(24.0f);
                    long color;
                    // flag picks the active or inactive color token for the surface.
                    if (booleanValue3) {
                        color = ColorTokens2.activeColor;
                    } else {
                        color = ColorTokens2.inactiveColor;
                    }
                    IndexedLambda content = new IndexedLambda(25);
                    content.capturedA = arrayList;
                    content.capturedB = callback32;
                    // The fence orders the two capture writes before the lambda is handed to
                    // rememberComposableLambda, so a thread that sees the object also sees both
                    // fields.
                    VarHandle.storeStoreFence();
                    SurfaceComposable.render(null, padding, color, 0L, 0.0f, 6.0f, ComposableLambdaKt.rememberComposableLambda(959925072, true, content, composerImpl, 54), composerImpl, 12779520, 89);
                } else {
                    // Skipping keeps the composer's group structure intact when this branch does
                    // not render.
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 3:
                ((Integer) arg2).intValue();
                Modifier modifier22 = (Modifier) this.first;
                boolean booleanValue4 = this.flag;
                Composer composer4 = (Composer) arg1;
                Function0 function = (Function0) this.second;
                // Arguments go in a different order here: flags and composer first, then the
                // callback, the modifier and the flag.
                ActionComposables.actionRow(RecomposeScopeImplKt.updateChangedFlags(24577), composer4, function, modifier22, booleanValue4);
                break;
            case 4:
                ((Integer) arg2).intValue();
                String title = (String) this.first;
                boolean checked = this.flag;
                Composer composer5 = (Composer) arg1;
                int intValue6 = RecomposeScopeImplKt.updateChangedFlags(7);
                Function0 function1 = (Function0) this.second;
                ChatUtils.CheckableItem(title, checked, function1, composer5, intValue6);
                break;
            // The default also covers 5 and any other unlisted selector, and it reads first as a
            // Modifier and second as a String.
            default:
                ((Integer) arg2).intValue();
                Modifier modifier23 = (Modifier) this.first;
                String source = (String) this.second;
                boolean flagValue = this.flag;
                Composer composer6 = (Composer) arg1;
                int intValue7 = RecomposeScopeImplKt.updateChangedFlags(7);
                OpenMediaComposables.VideoPlayer(modifier23, source, flagValue, composer6, intValue7);
                break;
        }
        return Unit.INSTANCE;
    }
}
