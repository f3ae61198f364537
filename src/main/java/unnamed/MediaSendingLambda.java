/*
 * Wraps a call to `ContentKt.Content` as a two-argument composable lambda, with every argument
 * captured in public fields before invocation. The untyped fields `first` through `seventh` are
 * cast on invoke to the types `Content` expects, so the creator must fill them in that order or
 * the cast fails. The second invoke argument is unboxed but not used. The composable is then
 * called with the changed flags from `updateChangedFlags(1)`. Variants other than 0 return `Unit`
 * without composing anything.
 */
package unnamed;

import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.component.ContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

/**
 * One class serves two composable call sites, chosen by variant; 0 renders the media sending
 * content (the only variant built; ContentKt's restart). The reaction-row default moved to MediaSendingLambdaCases.java.
 */
public final class MediaSendingLambda implements Function2 {
    public final int variant;
    public Modifier modifier;
    public Function1 firstCallback;
    public Function1 secondCallback;
    // Captured arguments; their types depend on the variant.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    public MediaSendingLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit x = Unit.INSTANCE;
        switch (variant) {
            case 0:
                Modifier modifier = this.modifier;
                // Field-to-parameter order is message type, screen, UI state, recipient list, two
                // `State` values, then the three callbacks.
                MessageType messageType = (MessageType) this.first;
                Screens screen = (Screens) this.second;
                SendingUiState content = (SendingUiState) this.third;
                RecipientList callbacks = (RecipientList) this.fourth;
                State state = (State) this.fifth;
                State extras = (State) this.sixth;
                Function1 onClick = this.firstCallback;
                Function1 onLongClick = this.secondCallback;
                Function1 reactions = (Function1) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // `updateChangedFlags(1)` is used as the changed flags instead of the caller's
                // value.
                ContentKt.Content(modifier, messageType, screen, content, callbacks, state, extras, onClick, onLongClick, reactions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return x;
            default:
                // Any variant other than 0 ends here without touching the composer.
                return x;
        }
    }
}
