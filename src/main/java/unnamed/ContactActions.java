/*
 * Draws a contact's action row with Jetpack Compose: a full-width Row holding up to four equally
 * weighted labeled icon buttons for message, video, voice call and e-mail, picked from
 * UserProfileUi flags, with every click routed through callback3. drawButtons follows Compose's
 * restartable-function protocol: it opens a restart group, derives change bits for its arguments,
 * skips the body when nothing changed, otherwise emits the Row node and one replace group per
 * button, and finally registers a lambda that reruns it. Click objects are remembered in the slot
 * table and rebuilt only when callback3 changes.
 */
package unnamed;

import com.facebook.common.internal.ImmutableMap;
import com.facebook.imagepipeline.request.ImageRequest.CacheChoice;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ContactActions {
    /**
     * The bits in i describe what the caller knows about each argument: values 2 and 4 for
     * uIState, 16 and 32 for callback3, and the lowest bit acts as a force flag.
     */
    public static final void drawButtons(UserProfileUi uIState, Function1 callback3, Modifier modifier, Composer composer2, int i) {
        boolean canSendEmail = uIState.canSendEmail;
        boolean isBot = uIState.isBot;
        boolean canStartChat = uIState.canStartChat;
        boolean canMakeCall = uIState.canMakeCall;
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-408749338);
        int dirty;
        // When the caller left uIState's bits at 0, the composer is asked: 4 marks it changed and
        // 2 unchanged; callback3 gets 32 or 16 the same way, and 0x180 is always ORed in for the
        // third parameter.
        if ((i & 6) == 0) {
            dirty = (composer.changed(uIState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int i3 = ((i & 0x30) == 0 ? dirty | (composer.changed(callback3) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        // The body runs whenever i3 & 0x93 differs from 146, which needs uIState unchanged (2),
        // callback3 unchanged (16), the always-set 0x80 and a clear force bit; for example, i = 0
        // with both arguments unchanged gives 0x192, masked to 146, so shouldExecute decides and
        // may skip.
        if (composer.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            Modifier.Companion defaultModifierCompanion = Modifier.Companion;
            ComposableKey unusedLocal = ComposeDefaults.key;
            // Nothing to show: no chat, and either a bot or neither calls nor e-mail.
            if (!canStartChat && (isBot || !canMakeCall && !canSendEmail)) {
                // No Row node is emitted on this path, yet the restart group is still closed and a
                // restart lambda registered, so a later change in the flags can bring the buttons
                // back.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    Function2<Composer, Integer, Unit> restart = (restartComposer, ignored) -> {
                        drawButtons(uIState, callback3, defaultModifierCompanion, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                        return Unit.INSTANCE;
                    };
                    // The fence keeps writes made before it from being reordered after the scope
                    // update that publishes the lambda.
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(defaultModifierCompanion, 1.0F), 8.0F, 16.0F);
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8.0F);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, Alignments.centerVertically, composer, 6);
            // Key hash, composition locals and materialized modifier are gathered before the node
            // starts, then written onto it by the Base32Utils.set calls after createNode or
            // useNode.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting is true on the first composition at this position, so a new node is
            // built from ComposeUiNode's constructor; later passes reuse the node already in the
            // tree.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKeyHash = hashCode;
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Composer.Empty marks a slot with nothing remembered yet, so the first composition
            // always builds the click objects.
            Object empty = Composer.Companion.getEmpty();
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Every button branch and its else branch open replace groups with distinct keys; the
            // empty else groups keep the group sequence defined whether a flag is on or off.
            if (canStartChat) {
                composer.startReplaceGroup(1250417764);
                // Weight 1 with fill true gives each shown button an equal share, so three buttons
                // each get a third of the width left after spacing.
                Modifier buttonModifier = rowScope.weight(defaultModifierCompanion, 1.0F, true);
                String label = StringResources.get(R.string.message, composer);
                // (i3 & 0x70) == 32 holds only when callback3 was reported changed; then a new
                // click object capturing it replaces the remembered one, otherwise the stored one
                // is reused.
                boolean callbackChanged = (i3 & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    // ActionCallbacks must implement Function0, since the remembered object is
                    // cast to it before rendering.
                    ActionCallbacks startChat = new ActionCallbacks(28);
                    remembered = startChat;
                    startChat.callback = callback3;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // usedModifier is the companion on both branches; it becomes the weight receiver
                // for later buttons and the modifier passed to the restart lambda.
                usedModifier = defaultModifierCompanion;
                LabeledIconButton.render(buttonModifier, R.drawable.ic_new_message, label, onClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                usedModifier = defaultModifierCompanion;
                composer.startReplaceGroup(1250683000);
                composer.endReplaceGroup();
            }
            // Bots get only the message button, because the video, voice and e-mail groups all sit
            // inside this branch.
            if (!isBot) {
                composer.startReplaceGroup(1250805698);
                // Video and voice call both depend on canMakeCall, so they are shown or hidden
                // together.
                if (canMakeCall) {
                    composer.startReplaceGroup(1250820981);
                    Modifier buttonModifier = rowScope.weight(usedModifier, 1.0F, true);
                    String label = StringResources.get(R.string.video, composer);
                    boolean callbackChanged = (i3 & 0x70) == 32;
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        ActionCallbacks videoCall = new ActionCallbacks(29);
                        remembered = videoCall;
                        videoCall.callback = callback3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    LabeledIconButton.render(buttonModifier, R.drawable.ic_videocall_outline, label, (Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1251131384);
                    composer.endReplaceGroup();
                }
                if (canMakeCall) {
                    composer.startReplaceGroup(1251180085);
                    Modifier buttonModifier = rowScope.weight(usedModifier, 1.0F, true);
                    String label = StringResources.get(R.string.call, composer);
                    boolean callbackChanged = (i3 & 0x70) == 32;
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        // Voice call and e-mail use ContactActionCallbacks with variants 0 and 1,
                        // unlike the ActionCallbacks used for message and video.
                        ContactActionCallbacks voiceCall = new ContactActionCallbacks(0);
                        remembered = voiceCall;
                        voiceCall.callback = callback3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    LabeledIconButton.render(buttonModifier, R.drawable.ic_voicecall_outline, label, (Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1251490488);
                    composer.endReplaceGroup();
                }
                if (canSendEmail) {
                    composer.startReplaceGroup(1251539592);
                    Modifier buttonModifier = rowScope.weight(usedModifier, 1.0F, true);
                    String label = StringResources.get(R.string.email, composer);
                    boolean callbackChanged = (i3 & 0x70) == 32;
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        ContactActionCallbacks sendEmail = new ContactActionCallbacks(1);
                        remembered = sendEmail;
                        sendEmail.callback = callback3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    LabeledIconButton.render(buttonModifier, R.drawable.ic_email_outline, label, (Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1251831736);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1251841656);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Nothing changed: this group's contents are skipped and the caller's modifier goes to
            // the restart lambda.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // Registered after every executed or skipped pass so the runtime can rerun drawButtons
        // alone; i | 1 sets the lowest bit, which the check above reads as i3 & 1.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            Function2<Composer, Integer, Unit> restart = (restartComposer, ignored) -> {
                drawButtons(uIState, callback3, restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
