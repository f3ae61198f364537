/*
 * Renders a chat message screen as Compose content, with the body chosen by selector at
 * construction. Any selector other than 0 copies every public field into a new selector-0
 * instance, wraps it with rememberComposableLambda and hands it to LightColorScheme.apply, so the
 * selector-0 body runs as that call's content. Selector 0 emits a Box layout node that fills the
 * available size, attaches a remembered pointer handler bound to onClick, and calls
 * ChatScreenComponents.ChatScreen inside that node. Both paths read the fields directly, so all of
 * them must be assigned before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.melronix.chat.presentation.component.ChatScreenComponents;
import com.melronix.chat.presentation.model.MessageContentType;
import com.melronix.chat.presentation.router.ChatRouter;
import com.melronix.messenger.chat.extension.ChatContentPointerHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ChatMessageComposable implements Function2 {

    /**
     * These public fields carry the arguments for ChatScreen. The default branch copies each one
     * into the child instance, so any new field must also be copied there, or the inner render
     * will see null or false for it.
     */
    public Function0 onClick;
    public AvatarLoader message;
    public String text;
    public ChatRouter router;
    public MessageContentType contentType;
    public Long timestamp;
    public boolean isOwn;
    public String sender;
    public boolean isEdited;
    public Function2 content;
    public Flow leading;
    public Flow trailing;
    public Function1 modifier;
    /**
     * Fixed for the life of the object; 0 selects the inner render and every other value selects
     * the wrapping path.
     */
    public final int selector;

    public ChatMessageComposable(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0: {
                final Function0 onClick = this.onClick;
                final AvatarLoader message = this.message;
                final String text = this.text;
                final ChatRouter router = this.router;
                final MessageContentType contentType = this.contentType;
                final Long timestamp = this.timestamp;
                final boolean isOwn = this.isOwn;
                final String sender = this.sender;
                final boolean isEdited = this.isEdited;
                final Function2 content = this.content;
                final Flow leading = this.leading;
                final Flow trailing = this.trailing;
                final Function1 modifier = this.modifier;
                final Composer composerArg = (Composer) o;
                // The second argument must be the boxed Compose change-flags int; any other object
                // fails the cast.
                final int flags = (Integer) o2;
                // When the low two bits equal 2, nothing changed. For flags 2, changed is false
                // and force is 0, while flags 3 gives changed true and force 1. shouldExecute uses
                // both values to choose between running the body and skipping it.
                final boolean changed = (flags & 0x3) != 0x2;
                final int force = flags & 1;
                final ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, force)) {
                    final ComposableKey key = ComposeDefaults.key;
                    Modifier.Companion companion = Modifier.Companion;
                    final ColorValue fill = SizeModifiers.fillMaxSize;
                    companion.then(fill);
                    // changed compares onClick with the value stored in the slot table, and
                    // rememberedValue reads the next slot, which holds Composer's empty marker on
                    // first composition. Either case builds a new handler that holds the current
                    // onClick; otherwise the earlier handler is reused.
                    boolean clickChanged = composer.changed(onClick);
                    Object handler = composer.rememberedValue();
                    if (clickChanged || handler == Composer.Companion.getEmpty()) {
                        ChatContentPointerHandler pointerHandler = new ChatContentPointerHandler();
                        handler = pointerHandler;
                        pointerHandler.contentState = onClick;
                        composer.updateRememberedValue(handler);
                    }
                    // pointerInput is keyed on fill and onClick, so a changed click callback
                    // restarts pointer handling together with the new handler.
                    Modifier pointerModifier = PointerInputs.pointerInput(fill, onClick,
                            (PointerInputEventHandler) handler);
                    LayoutMeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, pointerModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens a layout node that endNode must close below. While
                    // the composer is inserting, a new node is built from the ComposeUiNode
                    // constructor; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, resolved composition locals, composite key hash and
                    // materialized modifier are applied to the node before any child is composed.
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer integer = hashCode;
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    Base32Utils.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // ChatScreen runs between the node calls, so everything it emits becomes a
                    // child of this Box. Its fourth argument is null and its flags are 512.
                    ChatScreenComponents.ChatScreen(message, text, router, null, contentType, timestamp, isOwn, sender,
                            isEdited, content, leading, trailing, modifier, composer, 512);
                    composer.endNode();
                }
                else {
                    // When shouldExecute returns false, skipToGroupEnd keeps this group's output
                    // from the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Function0 onClick2 = this.onClick;
                final AvatarLoader message2 = this.message;
                final String text2 = this.text;
                final ChatRouter router2 = this.router;
                final MessageContentType contentType2 = this.contentType;
                final Long timestamp2 = this.timestamp;
                final boolean isOwn2 = this.isOwn;
                final String sender2 = this.sender;
                final boolean isEdited2 = this.isEdited;
                final Function2 content2 = this.content;
                final Flow leading2 = this.leading;
                final Flow trailing2 = this.trailing;
                final Function1 modifier2 = this.modifier;
                final Composer composerArg = (Composer) o;
                final int flags = (Integer) o2;
                final boolean changed = (flags & 0x3) != 0x2;
                final int force = flags & 1;
                final ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, force)) {
                    final ComposableKey key = ComposeDefaults.key;
                    // A fresh selector-0 instance is built on each execution.
                    // rememberComposableLambda, under key 1185201957, keeps one lambda object in
                    // the slot table and gives it this instance.
                    ChatMessageComposable function2 = new ChatMessageComposable(0);
                    function2.onClick = onClick2;
                    function2.message = message2;
                    function2.text = text2;
                    function2.router = router2;
                    function2.contentType = contentType2;
                    function2.timestamp = timestamp2;
                    function2.isOwn = isOwn2;
                    function2.sender = sender2;
                    function2.isEdited = isEdited2;
                    function2.content = content2;
                    function2.leading = leading2;
                    function2.trailing = trailing2;
                    function2.modifier = modifier2;
                    // LightColorScheme.apply receives false, the remembered lambda and flags 384.
                    LightColorScheme.apply(false,
                            ComposableLambdas.rememberComposableLambda(1185201957, function2, composer), composer, 384);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
