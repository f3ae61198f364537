/*
 * Each instance serves one composable, chosen by its final label. The registering code fills only
 * the fields its case reads, and invoke passes them through RestartArgs.arg so each parameter's
 * type decides the cast. Cases 1 and 2 use changedFlags and defaultFlags, while cases 3, 4, 13 and
 * 24 use the shared changed field.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.components.MemberComponents;
import com.melronix.lists.presentation.listmembers.components.ListMembersComponentsKt;
import com.melronix.messenger.settings.about.connection.ConnectionDiagnoseScreenKt;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart lambda: handed to a restart group's updateScope, it recomposes the composable that
 * registered it with the arguments it captured. The label is the merged-lambda case, one per
 * composable; a case whose caller captured no changed flags recomposes with only the forced bit.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;

    // MemberComponents.errorSnackbar (2), ComposeHelpers2.ComposeNodeBox (1)
    public Object modifier;
    public Object message;
    public Object hostState;
    public Object onDismiss;
    public Object onRetry;
    public Object duration;
    /**
     * For cases 1 and 2, changedFlags holds the caller's changed bits and gets the forced bit
     * added. defaultFlags, the default-argument mask, is passed through unchanged.
     */
    public int changedFlags;
    public int defaultFlags;

    // ListMembersComponentsKt.ListMembersControllerScreen (3)
    public Object capturedB;
    public Object capturedC;
    public Object capturedD;
    public Object capturedE;
    public Object capturedF;
    public Object capturedG;
    public Object capturedH;
    public Object capturedI;
    public Object capturedJ;

    // ConnectionDiagnoseScreen (13), EmailConfirmScreen (24): navigator and view model
    public Object owner;
    public Object scope;

    // EmojiLabels.EmojiLabel (4)
    public Object text;
    public int resId;
    public boolean flag;
    public Object callback;

    // SignupTables.SignupRoute (25)
    public Object startDestination;
    public Object registerViewModel;
    public Object syncDataViewModel;
    public Object userDataViewModel;

    // ComposeHelpers2.ComposeNodeBox (1)
    public Object painter;
    public Object description;
    public Object alignment;
    public Object contentScale;
    public float alpha;
    public Object colorFilter;

    /**
     * Changed bits for cases 3, 4, 13 and 24; each of those ORs in 1 before updateChangedFlags.
     */
    public int changed;

    public RestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Each case reads only its own fields, so a field the label does not use may stay null
        // without harm.
        switch (label) {
            case 1:
                // OR-ing 1 sets the forced bit; for example, changedFlags 6 becomes 7 before
                // updateChangedFlags is applied, so the recomposition is not skipped as unchanged.
                ComposeHelpers2.ComposeNodeBox(RestartArgs.arg(painter), RestartArgs.arg(description), RestartArgs.arg(modifier),
                        RestartArgs.arg(alignment), RestartArgs.arg(contentScale), alpha, RestartArgs.arg(colorFilter),
                        composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            case 2:
                MemberComponents.errorSnackbar(RestartArgs.arg(modifier), RestartArgs.arg(message), RestartArgs.arg(hostState),
                        RestartArgs.arg(onDismiss), RestartArgs.arg(onRetry), RestartArgs.arg(duration), composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            case 3:
                // The captured fields go to the parameters in the order E, F, C, G, B, H, D, I, J,
                // not alphabetically, so swapping which field a capture is stored in changes which
                // argument it becomes.
                ListMembersComponentsKt.ListMembersControllerScreen(RestartArgs.arg(capturedE), RestartArgs.arg(capturedF),
                        RestartArgs.arg(capturedC), RestartArgs.arg(capturedG), RestartArgs.arg(capturedB),
                        RestartArgs.arg(capturedH), RestartArgs.arg(capturedD), RestartArgs.arg(capturedI),
                        RestartArgs.arg(capturedJ), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 4:
                // resId and flag are primitives and are passed directly without RestartArgs.arg.
                EmojiLabels.EmojiLabel(RestartArgs.arg(text), resId, flag, RestartArgs.arg(callback), composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Cases 13 and 24 share the owner and scope fields; one instance has one label, so the
            // two screens never compete for them.
            case 13:
                ConnectionDiagnoseScreenKt.ConnectionDiagnoseScreen(RestartArgs.arg(owner), RestartArgs.arg(scope),
                        composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 24:
                EmailConfirmScreenKt.EmailConfirmScreen(RestartArgs.arg(owner), RestartArgs.arg(scope), composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Any label without a case here, such as 25, throws an IllegalStateException that
            // names the label, rather than silently skipping the recomposition.
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
