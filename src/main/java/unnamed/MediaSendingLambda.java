package unnamed;

import com.melronix.chat.presentation.component.ChatComponentsKt;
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
 * content and any other value renders a reaction row.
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
        int i4 = this.variant;
        Unit x = Unit.INSTANCE;
        switch (i4) {
            case 0:
                // Captured fields are cast in the order the callee expects, so the fields must be
                // filled to match this variant.
                Modifier modifier = this.modifier;
                MessageType messageType = (MessageType) this.first;
                Screens screen = (Screens) this.second;
                SuccessState3 content = (SuccessState3) this.third;
                RecipientList callbacks = (RecipientList) this.fourth;
                State state = (State) this.fifth;
                State extras = (State) this.sixth;
                Function1 onClick = this.firstCallback;
                Function1 onLongClick = this.secondCallback;
                Function1 reactions = (Function1) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Calls itself again with updated flags 1, which asks for a forced recomposition
                // of the whole content.
                ContentKt.Content(modifier, messageType, screen, content, callbacks, state, extras, onClick, onLongClick, reactions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return x;
            default:
                // Here first and third are strings, and fourth and fifth are no-arg functions; the
                // field roles differ from variant 0.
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
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatComponentsKt.ReactionItemRow(modifier2, content2, screen2, str, onClick2, callback3, callback32, callback33, reactions2, emoji, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return x;
        }
    }
}
