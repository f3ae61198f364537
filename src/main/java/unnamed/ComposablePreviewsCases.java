// Library-internal cases moved out of unnamed.ComposablePreviews: @Preview bodies of another version (poll previews over PollUi), nothing constructs labels 7/8; they stay out of the build (README).
package unnamed;

import androidx.compose.foundation.ImageKt;
import com.melronix.messenger.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Renders preview bodies chosen by label: two poll previews (7 and 8) and two single-call previews
 * (23 and 25). Each case takes the composer and changed flags from the invocation, asks the
 * composer whether the body must run, and otherwise skips to the end of the group. Labels 7 and 8
 * emit a Box layout node and render PollUi.PollContent inside it with the shared preview poll and
 * callbacks remembered in slots. Label 23 renders a padded CallbackRow, and label 25 renders a top
 * app bar. Any other label returns null instead of the unit value.
 */
final class ComposablePreviewsCases {
    Object invoke(int label) {
        switch (label) {
            // Labels 7, 8: no site builds ComposablePreviews(7) or (8) (sites: 5 CursorUtil, 10 PointDecompressor, 11 DarkThemeCheck,
            // 15 MenuComposables, 26 TextFieldTrailingLambda.kt).
            case 7: {
                // The composer and flags arrive as the invocation's two arguments; the composer is
                // cast to ComposerImpl because node creation and slot access below go through that
                // class.
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                // shouldCompose is false only when the low two bits are exactly 2. For example,
                // changed = 2 gives false, and changed = 3 or 0 gives true. The force value is bit
                // 0, so 3 also asks for a forced run.
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false the body is not run, and skipToGroupEnd in the
                // else branch moves past this group's slots so the slot table stays aligned.
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The surface colour is picked by DarkThemeCheck.isDark during composition. A
                    // width of 300 and a uniform padding of 8 are applied through the background
                    // modifier.
                    Modifier modifier = BackgroundModifiers.background(ColorTheme.width(Modifier.Companion, 300.0f), DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.SURFACE_DARK : ColorTokens2.SURFACE_LIGHT, PaddingDefaults.ofDpUniform(8.0f));
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = SurfaceComposable.boxMeasurePolicy(topStart, false);
                    // The composer's composite key hash is a long. Long.hashCode folds it to an
                    // int because the node's key-hash setter below takes an Integer.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // materializeModifier runs against this composer before the node is emitted,
                    // so composed modifier elements resolve with the current composition locals.
                    Modifier componentModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens the node that endNode closes further down. On first
                    // insertion a node is created from the ComposeUiNode constructor; on
                    // recomposition useNode reuses the existing one. The property setters must
                    // come after this choice because they act on the current node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Box node: measure policy, locals, key hash and modifier
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    // The measure policy, resolved locals, key hash and materialized modifier are
                    // handed to the current node through Base32Utils.updateIfChanged, each with
                    // its matching ComposeUiNode setter, in this fixed order.
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = hashCode;
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    // The deactivated-node assertion is passed through Base32Utils.dispatchEvent
                    // rather than as a value setter. It sits between the key-hash and modifier
                    // updates.
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), componentModifier);
                    PollData previewPoll = PollUi.previewPoll;
                    // The content and secondary colours follow the same dark-theme check as the
                    // surface, so all three switch together.
                    long contentColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.CONTENT_DARK : ColorTokens2.CONTENT_LIGHT;
                    long secondaryColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.SECONDARY_DARK : ColorTokens2.SECONDARY_LIGHT;
                    // Remember pattern: a fresh NoOpAction(21) is stored only when the slot holds
                    // the empty marker, so later recompositions get the same instance back. The
                    // four remembered values are read in a fixed order, and reordering them would
                    // hand a stored object to the wrong cast.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == emptySlotMarker) {
                        remembered = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    Object remembered2 = composerImpl.rememberedValue();
                    if (remembered2 == emptySlotMarker) {
                        remembered2 = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 function02 = (Function0) remembered2;
                    Object remembered3 = composerImpl.rememberedValue();
                    if (remembered3 == emptySlotMarker) {
                        // The third slot holds a LambdaDispatcher2(2), used as the one-argument
                        // callback; the other three slots hold NoOpAction instances used as
                        // Function0.
                        remembered3 = new LambdaDispatcher2(2);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function1 callback3 = (Function1) remembered3;
                    Object remembered4 = composerImpl.rememberedValue();
                    if (remembered4 == emptySlotMarker) {
                        remembered4 = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    // PollContent receives a null first argument, the preview poll, the text
                    // "16:16", the two colours, a null sixth argument, the booleans true and
                    // false, and the four remembered callbacks. The trailing integers are passed
                    // through unchanged.
                    PollUi.PollContent(null, previewPoll, "16:16", contentColor, secondaryColor, null, true, false, function0, function02, callback3, (Function0) remembered4, composerImpl, 920322432, 54, 1);
                    // endNode closes the Box node opened by startReusableNode, after PollContent
                    // has emitted its children into it.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Handled labels return the unit value. Only labels with no case fall through to
                // the null at the end.
                return unit;
            }
            case 8: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // Label 8 repeats label 7's layout but uses the accent surface colour whatever
                    // the theme is. Its content and secondary colours are also fixed rather than
                    // theme-dependent.
                    Modifier modifier = BackgroundModifiers.background(ColorTheme.width(Modifier.Companion, 300.0f), ColorTokens2.SURFACE_ACCENT, PaddingDefaults.ofDpUniform(8.0f));
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = SurfaceComposable.boxMeasurePolicy(topStart, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier componentModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Box node: measure policy, locals, key hash and modifier
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = hashCode;
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), componentModifier);
                    PollData previewPoll2 = PollUi.previewPoll;
                    long contentColor = ColorTokens2.CONTENT_ACCENT;
                    long secondaryColor = ColorTokens2.SECONDARY_DARK;
                    // A drawable resource id for the sent-message icon fills the sixth PollContent
                    // argument, which label 7 leaves null.
                    Integer imageReplyAuthor = R.drawable.message_sent_icon;
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == emptySlotMarker) {
                        remembered = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 function03 = (Function0) remembered;
                    Object remembered2 = composerImpl.rememberedValue();
                    if (remembered2 == emptySlotMarker) {
                        remembered2 = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 function04 = (Function0) remembered2;
                    Object remembered3 = composerImpl.rememberedValue();
                    if (remembered3 == emptySlotMarker) {
                        remembered3 = new LambdaDispatcher2(2);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function1 callback32 = (Function1) remembered3;
                    Object remembered4 = composerImpl.rememberedValue();
                    if (remembered4 == emptySlotMarker) {
                        remembered4 = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    // Compared with label 7, this call passes the icon id instead of null and true
                    // instead of false as the eighth argument.
                    PollUi.PollContent(null, previewPoll2, "16:16", contentColor, secondaryColor, imageReplyAuthor, true, true, function03, function04, callback32, (Function0) remembered4, composerImpl, 920125824, 54, 1);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Labels 23, 25: no site builds ComposablePreviews(23) or (25); their bodies name CallbackRow / AppBarSlots, which exist nowhere
            // (another version, nothing constructs them).
            case 23: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // Label 23 builds a modifier with a padding of 8, and remembers a
                    // LambdaDispatcher2(3) once per slot for use as the row's one-argument
                    // callback.
                    Modifier it = PaddingModifiers.padding(Modifier.Companion, 8.0f);
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == emptySlotMarker) {
                        remembered = new LambdaDispatcher2(3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // CallbackRow.show receives the padded modifier, the remembered callback and
                    // two nulls; the trailing integers pass through unchanged.
                    CallbackRow.show(it, (Function1) remembered, null, null, composerImpl, 54, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The app bar background is read from the base_background colour resource
                    // through the composer, so it is resolved during composition.
                    long backgroundColor = NavigationUtils2.getThemeColor(R.color.base_background, composerImpl);
                    // The title slot comes from AppBarSlots.TITLE, and the other optional slots
                    // are null; the colour and numeric arguments pass through unchanged.
                    AppBars.topAppBar(AppBarSlots.TITLE, null, null, null, backgroundColor, 0L, 0.0f, composerImpl, 6, 110);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only for labels without a case, which yield null rather than the unit value.
        return null;
    }
}
