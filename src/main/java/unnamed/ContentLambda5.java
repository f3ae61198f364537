/*
 * Composes a full-width box that holds a Material3 Button. The second argument is the composer and
 * the third carries its changed flags. The composer's slots remember two objects: a ComposeLambda4
 * built from densityConverter and state, which is attached to the box's modifier through
 * ModifierCallbacks.withCallback, and a CallbackLambda that wraps content and becomes the button's
 * onClick. Each one is rebuilt only when its key object changed or its slot is still empty. The
 * fields must be set before invoke runs, because their current values are copied into those
 * objects when they are rebuilt.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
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

/**
 * Compose content lambda whose branch is picked by kind; both branches build the same box and
 * differ only in the remembered helper objects and the content slot they pass on.
 */
public final class ContentLambda5 implements Function3 {
    public final int kind;
    /**
     * This is the key for the remembered click callback: passing a different content instance
     * makes the composer build a new CallbackLambda around it.
     */
    public Function1 content;
    /**
     * This is the key for the remembered ComposeLambda4; a different instance rebuilds that lambda
     * with the current state.
     */
    public DensityConverter densityConverter;
    /**
     * State is copied into ComposeLambda4 only when that lambda is rebuilt. A new state with the
     * same density converter and a filled slot leaves the old lambda in use.
     */
    public MutableState state;

    public ContentLambda5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Kind 0 takes the first branch; every other value takes the default branch.
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Alignment alignment = Alignments.TOP_START;
        // The composer returns this sentinel for a slot that was never written; both remember
        // blocks compare against it by identity.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            default:
                {
                    DensityConverter densityConverter = this.densityConverter;
                    MutableState state = this.state;
                    Function1 content = this.content;
                    // Calling getClass() on the scope serves as a null check on the receiver, so a
                    // null scope throws here.
                    ContentScope scope = (ContentScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    scope.getClass();
                    // For example, changed 16 gives shouldRun false, while 17 or 0 gives true. Bit
                    // 0 is passed separately as force.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        LocalValueKey localKey = CompositionLocals.LOCAL_KEY;
                        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // changed() and rememberedValue() each consume the next slot, so this
                        // order must be the same on every recomposition.
                        boolean densityChanged = composerImpl.changed(densityConverter);
                        Object remembered = composerImpl.rememberedValue();
                        rememberLambda: {
                            if (!densityChanged) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break rememberLambda;
                                }
                            }
                            // This branch mirrors kind 0 but builds ComposeLambda4 with variant 1.
                            ComposeLambda4 lambda = new ComposeLambda4(1);
                            remembered = lambda;
                            lambda.density = densityConverter;
                            lambda.state = state;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Modifier callbackModifier = ModifierCallbacks.withCallback(modifier, (Function1) remembered);
                        Alignment.Companion.getClass();
                        // The false means the box does not pass minimum constraints on to its
                        // content.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, callbackModifier);
                        LayoutNodeConstants.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Everything from here to endNode describes this single layout node,
                        // including the Button, which is composed as its child.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        boolean contentChanged = composerImpl.changed(content);
                        Object rememberedCallback = composerImpl.rememberedValue();
                        rememberCallback: {
                            if (!contentChanged) {
                                Composer.Companion.getClass();
                                if (rememberedCallback != empty) {
                                    break rememberCallback;
                                }
                            }
                            // It uses CallbackLambda(5) and DEFAULT_CONTENT where kind 0 uses
                            // ActionCallbacks(14) and composableLambda.
                            CallbackLambda callbacks = new CallbackLambda(5);
                            rememberedCallback = callbacks;
                            callbacks.callback = content;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(rememberedCallback);
                        }
                        // Because the slot content is ContentLambdas.DEFAULT_CONTENT, the content
                        // field reaches the button only through the click callback. The default
                        // mask 510 is binary 111111110, bits 1 through 8, so the eight arguments
                        // after onClick take Button's defaults and the nulls and false passed for
                        // them are not used.
                        ButtonKt.Button((Function0) rememberedCallback, null, false, null, null, null, null, null, null, (Function3) ContentLambdas.DEFAULT_CONTENT, composerImpl, 805306368, 510);
                        composerImpl.endNode();
                    } else {
                        // The composer jumps past this group's stored slots and node, so the
                        // previously composed button stays as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    // Unit is returned whether the group ran or was skipped.
                    return unit2;
                }
        }
    }
}
