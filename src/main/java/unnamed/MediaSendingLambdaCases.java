// Else branch moved out of unnamed.MediaSendingLambda: another version, nothing reaches it: the only construction is
// ContentKt's `new MediaSendingLambda(0)` (literal, own case); ChatComponentsKt.ReactionItemRow and ReactionItem exist nowhere.
package unnamed;

import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-runs ChatComponentsKt.ReactionItemRow with arguments taken from the public fields. The caller
 * fills those fields first. invoke then casts each one back to the type that ReactionItemRow
 * expects, passes on the Composer it is given, and returns Unit.
 */
final class MediaSendingLambdaCases {
    public Modifier modifier;
    public Function1 firstCallback;
    public Function1 secondCallback;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    /**
     * Any label reaches the default case. Each field must already hold the type cast below, or
     * invoke throws ClassCastException before anything is composed.
     */
    Object invoke(int label, Object obj, Object obj2) {
        Unit x = Unit.INSTANCE;
        switch (label) {
            default:
                Modifier modifier2 = this.modifier;
                String content2 = (String) this.first;
                ReactionItem screen2 = (ReactionItem) this.second;
                String str = (String) this.third;
                Function0 onClick2 = (Function0) this.fourth;
                Function1 callback3 = this.firstCallback;
                Function0 callback32 = (Function0) this.fifth;
                Function1 callback33 = this.secondCallback;
                AvatarLoader reactions2 = (AvatarLoader) this.sixth;
                ReactionReportViewModel emoji = (ReactionReportViewModel) this.seventh;
                // obj is the Composer that the row composes into. obj2, the caller's changed
                // flags, is unboxed but its value is not used.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed argument is always updateChangedFlags(1), built from the constant 1
                // rather than from a stored flag field.
                ChatComponentsKt.ReactionItemRow(modifier2, content2, screen2, str, onClick2, callback3, callback32, callback33, reactions2, emoji, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return x;
        }
    }
}
