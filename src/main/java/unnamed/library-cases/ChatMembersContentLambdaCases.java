// Library-internal cases moved out of unnamed.ChatMembersContentLambda: copies of kotlinx.coroutines channel/select internals that no compiled code constructs; they stay out of the build (README).
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import com.melronix.chat.presentation.chatmembers.model.Tabs;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.animation.core.AnimationSpecKt;

final class ChatMembersContentLambdaCases {
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;

    Object invoke(int label, Object firstArg, Object secondArg, Object thirdArg) {
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 2:
                {
                    Object element = this.capturedFirst;
                    kotlinx.coroutines.channels.a channel = (kotlinx.coroutines.channels.a) this.capturedSecond;
                    SelectHandle select = (SelectHandle) this.capturedThird;
                    Throwable cause = (Throwable) firstArg;
                    CoroutineContextRef coroutineContext = (CoroutineContextRef) thirdArg;
                    // Only a real element is passed to the undelivered-element handler. The
                    // no-element marker means nothing was pending.
                    if (element != ChannelSymbols.noElement) {
                        SharedSingletons.callUndeliveredElement(channel.b_3, element, ((kotlinx.coroutines.selects.b) select).a);
                    }
                    return unit;
                }
        }
        return null;
    }
}
