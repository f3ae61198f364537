// Library-internal cases moved out of unnamed.ContentLambda5: another version's lambdas built on names that exist nowhere (CompositionLocals, ContentScope, LocalValueKey, ModifierCallbacks); no compiled code constructs them; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ButtonKt;

final class ContentLambda5Cases {
    Object invoke(int label) {
        switch (label) {
            case 0:
                {
                    // The lambda's captured fields are copied to locals before use; the three
                    // invoke arguments arrive as Objects and are cast to the content scope, the
                    // composer and the changed flags.
                    DensityConverter densityConverter = this.densityConverter;
                    MutableState state = this.state;
                    Function1 content = this.content;
                    ContentScope scope = (ContentScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    // getClass() here is only a null check: a null scope throws
                    // NullPointerException before anything is composed.
                    scope.getClass();
                    // The body runs unless the 0x11 bits of changed equal 16 and the composer is
                    // allowed to skip; bit 1 of changed forces it to run anyway.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        LocalValueKey localKey = CompositionLocals.LOCAL_KEY;
                        Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                        // The remembered lambda is rebuilt only when densityConverter differs from
                        // the last composition or the slot still holds the composer's empty
                        // sentinel; otherwise the stored instance is reused.
                        boolean densityChanged = composerImpl.changed(densityConverter);
                        Object remembered = composerImpl.rememberedValue();
                        rememberLambda: {
                            if (!densityChanged) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break rememberLambda;
                                }
                            }
                            ComposeLambda4 lambda = new ComposeLambda4(0);
                            remembered = lambda;
                            lambda.density = densityConverter;
                            lambda.state = state;
                            // The fence publishes the density and state fields before the lambda
                            // is stored in the slot table.
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The remembered lambda is attached as a callback to the full-width
                        // modifier, so it follows whichever instance survived the remember step
                        // above.
                        Modifier callbackModifier = ModifierCallbacks.withCallback(modifier, (Function1) remembered);
                        Alignment.Companion.getClass();
                        MeasurePolicy policy = BoxHelper.createMeasurePolicy(alignment, false);
                        // The composite key hash is reduced to an int and later handed to the node
                        // as its key hash.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, callbackModifier);
                        LayoutNodeConstants.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // A new layout node is created with the ComposeUiNode constructor only
                        // while inserting; on recomposition the existing node is reused. Either
                        // way it must be closed by the endNode call below.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, composition locals, key hash and the materialized
                        // modifier are applied to the node in this order, after it has been
                        // created or reused.
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The click callback uses the same remember pattern, keyed on content: a
                        // new ActionCallbacks wrapping content is stored only when content changed
                        // or the slot was empty.
                        boolean contentChanged = composerImpl.changed(content);
                        Object rememberedCallback = composerImpl.rememberedValue();
                        rememberCallback: {
                            if (!contentChanged) {
                                Composer.Companion.getClass();
                                if (rememberedCallback != empty) {
                                    break rememberCallback;
                                }
                            }
                            ActionCallbacks callbacks = new ActionCallbacks(14);
                            rememberedCallback = callbacks;
                            callbacks.callback = content;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(rememberedCallback);
                        }
                        // Button gets the remembered callback as its click action and composes
                        // inside the node opened above.
                        ButtonKt.Button((Function0) rememberedCallback, null, false, null, null, null, null, null, null, (Function3) InternalUtils.composableLambda, composerImpl, 805306368, 510);
                        composerImpl.endNode();
                    } else {
                        // On a skip nothing is emitted and the composer jumps past this group.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit2;
                }
        }
        // Any label other than 0 falls through to here and yields null.
        return null;
    }
}
