// Library-internal cases moved out of unnamed.ChatListContentLambda: another version's restart of ChatScreenComponents.MessageList (exists nowhere); else branch, no compiled code reaches it (only ChatListContentLambda(0) is built, ChatComposables); it stays out of the build (README).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.component.ChatScreenComponents;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ChatListContentLambdaCases {
    ArrayList items;
    Function1 onAction;
    Function0 onSelect;

    Object invoke(int label, Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (label) {
            // else branch
            default: {
                ArrayList messages2 = items;
                Function1 onAction2 = onAction;
                Function0 doRefresh2 = onSelect;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags are not forwarded; a fixed value is passed instead.
                ChatScreenComponents.MessageList(messages2, onAction2, doRefresh2, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
        }
    }
}
