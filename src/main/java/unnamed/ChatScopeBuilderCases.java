// Library-internal cases moved out of unnamed.ChatScopeBuilder: message sheet / chat list scope builders of another version (their content, state and singleton classes exist nowhere) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.animation.core.AnimationSpec;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;

/**
 * Fills chat-screen scopes by label, reading every input from the holder's fields first. Case 0
 * adds the message action sheet's items to a LazyListScope. Case 1 computes a MessageAnimation for
 * a pair of entries and records a per-key float in a shared map. Any other label returns null.
 */
final class ChatScopeBuilderCases {
    public Object target;

    Object invoke(int label) {
        switch (label) {
            case 0:
                MessageState eventPublisher = (MessageState) this.remoteItems;
                AvatarLoader appHeaderState = (AvatarLoader) this.listState;
                Function1 safeSetFinger = (Function1) this.localItems;
                Function1 safeStopScan = (Function1) this.scrollState;
                CoroutineContextProvider fingerprintScanner = (CoroutineContextProvider) this.pinnedMessage;
                SheetState popupState = (SheetState) this.selectedMessage;
                Function0 onConfirm = (Function0) this.selectionState;
                // Items are added in display order, and every key is distinct, because a lazy list
                // tells its items apart by key.
                LazyListScope handler = (LazyListScope) obj;
                MessageActionContent previewContent = new MessageActionContent(13);
                previewContent.message = eventPublisher;
                previewContent.target = appHeaderState;
                // The fence orders the two field writes before the content object is published
                // inside the composable lambda, so it is never read half-filled.
                VarHandle.storeStoreFence();
                handler.item("message_preview", ComposableLambdaKt.composableLambdaInstance(2055142901, true, previewContent));
                handler.item("divider", MessageSheetSingletons.divider);
                handler.item("spacer_top", MessageSheetSingletons.spacerTop);
                MessageActionContent pinContent = new MessageActionContent(14);
                pinContent.message = eventPublisher;
                pinContent.target = safeSetFinger;
                VarHandle.storeStoreFence();
                handler.item("pin_message", ComposableLambdaKt.composableLambdaInstance(-1102997860, true, pinContent));
                // This content object gets four fields: the select callback, the coroutine source,
                // the sheet state and the confirm action. They are fenced the same way before use.
                GoToMessageContent goToContent = new GoToMessageContent(8);
                goToContent.onSelect = safeStopScan;
                goToContent.coroutineScope = fingerprintScanner;
                goToContent.sheetState = popupState;
                goToContent.onConfirm = onConfirm;
                VarHandle.storeStoreFence();
                handler.item("go_to_message", ComposableLambdaKt.composableLambdaInstance(-690091653, true, goToContent));
                handler.item("spacer_bottom", MessageSheetSingletons.spacerBottom);
                return unit;
            case 1:
                FloatStateMap messageAnimations = (FloatStateMap) this.remoteItems;
                ScrollListener isProUser = (ScrollListener) this.listState;
                Function1 getLatestAnimation = (Function1) this.localItems;
                Function1 getInitialAnimation = (Function1) this.scrollState;
                Function1 getStartOffset = (Function1) this.pinnedMessage;
                State scrollToPinnedMessage = (State) this.selectedMessage;
                State groupedByDate = (MutableState) this.selectionState;
                Result3 isFreeUser = (Result3) obj;
                // If second is not in the list held by scrollToPinnedMessage, the default
                // transition and color specs are returned and the map is left untouched.
                if (!((List) scrollToPinnedMessage.getValue()).contains(isFreeUser.second())) {
                    TransitionSpec.Companion.getClass();
                    AnimationSpec transitionSpec = TransitionSpec.DEFAULT;
                    ColorSpec.Companion.getClass();
                    return androidx.compose.animation.a.i(transitionSpec, ColorSpec.DEFAULT);
                }
                String key = ((Wrapper2) isFreeUser.second()).key;
                // A key missing from messageAnimations starts at 0 and is stored at once, so later
                // calls find it.
                int index = messageAnimations.indexOf(key);
                float animationValue = index >= 0 ? messageAnimations.values[index] : 0.0f;
                if (index < 0) {
                    messageAnimations.put(key, animationValue);
                }
                // When the two keys differ, the value moves one step. For example, if second's key
                // "b" is new (0) and first's key is "a", the value becomes -1 when either boolean
                // state is true and 1 otherwise. It is then stored under "a". When the keys are
                // equal, the value is stored unchanged.
                if (!TextUtils2.safeEquals(((Wrapper2) isFreeUser.first()).key, ((Wrapper2) isFreeUser.second()).key)) {
                    animationValue = ((((Boolean) ((MutableStateFlowImpl) isProUser.state).getValue()).booleanValue() || ((Boolean) groupedByDate.getValue()).booleanValue())) ? animationValue - 1.0f : animationValue + 1.0f;
                }
                messageAnimations.put(((Wrapper2) isFreeUser.first()).key, animationValue);
                // Each of the three functions receives the whole pair, and the float computed
                // above becomes the animation's value.
                return new MessageAnimation((TransitionSpec) getLatestAnimation.invoke(isFreeUser), (ColorSpec) getInitialAnimation.invoke(isFreeUser), animationValue, (Output) getStartOffset.invoke(isFreeUser));
        }
        return null;
    }
}
