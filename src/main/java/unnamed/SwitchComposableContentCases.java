// Library-internal cases moved out of unnamed.SwitchComposableContent: default branch: the open-media playback controls'
// animated visibility built on obfuscated compose-animation names (m3e, e44, androidx.compose.animation.i) that exist nowhere; every
// construction passes a literal label with its own case (0 PinConfirmScreenKt:317, 2 UserDataScreenKt:352, 8 UserDataScreenKt:338), so
// it is never taken; it stays out of the build (README).
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.melronix.media.presentation.sending.model.DiscardChangesType;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function3;

/**
 * Keeps six captured values and composes the content for a label; every label, whatever its value,
 * runs the single default branch.
 */
final class SwitchComposableContentCases {
    /**
     * The fields are untyped and are cast to Function0 or Function1 in the branch, so assigning
     * another type fails with a ClassCastException when invoke runs.
     */
    Object state, content, callback, capturedItem, focusRequester, holder;

    /**
     * arg is the AnimatedVisibilityScope and composerArg the Composer; flagsArg is only
     * null-checked, and Unit is returned.
     */
    Object invoke(int label, Object arg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (label) {
            default: {
                Function0 state = (Function0) this.state;
                Function0 content = (Function0) this.content;
                Function1 callback = (Function1) this.callback;
                Function0 capturedItem = (Function0) this.capturedItem;
                Function1 focusRequester = (Function1) this.focusRequester;
                Function0 holder = (Function0) this.holder;

                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();

                // These getClass() calls act as null checks: a null scope or flags value throws
                // before any node is opened.
                scope.getClass();
                // Composer.Empty is the sentinel that rememberedValue returns on first
                // composition, which is when each value is created and stored.
                Object key = Composer.Companion.getEmpty();
                Modifier.Companion modifier = Modifier.Companion;
                Alignment.Companion.getClass();
                // A top-start measure policy for the root box that wraps the controls.
                MeasurePolicy rootMeasure = BoxHelper.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // The key hash is read through the runtime helper instead of impl.T used
                // elsewhere.
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                // The composition locals, key hash and materialized modifier are computed before
                // the node opens and then written to it by the setters below.
                CompositionLocalMap compositionContext = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                Modifier composedModifier = ComposedModifierKt.materializeModifier(composer,modifier);
                Composer.Companion.getClass();
                Function0 ctor = ComposeUiNode.Companion.getConstructor();
                ComposerImpl impl = (ComposerImpl) composer;
                // This is the reusable-node pattern: create the node when inserting, otherwise
                // reuse the existing one; it has to be balanced by endNode further down.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(ctor);
                } else {
                    impl.useNode();
                }
                // The node updates are applied in order: measure policy, composition locals, key
                // hash, the deactivated-node check, then the modifier.
                Base32Utils.set(composer,ComposeUiNode.Companion.getSetMeasurePolicy(),rootMeasure);
                Base32Utils.set(composer,ComposeUiNode.Companion.getSetResolvedCompositionLocals(),compositionContext);
                Base32Utils.set(composer,ComposeUiNode.Companion.getSetCompositeKeyHash(),hashCode);
                Base32Utils.reconcile(composer,ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.set(composer,ComposeUiNode.Companion.getSetModifier(),composedModifier);
                // Fills the width and aligns to the bottom centre within the box.
                Modifier animated = SizeModifiers.fillMaxWidth(BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getBottomCenter()),1.0F);
                // Both animation lambdas are created once each from the same kind, so enter and
                // exit animations never rebuild.
                Object cached = impl.rememberedValue();
                if (cached == key) {
                    cached = new m3e(19);
                    impl.updateRememberedValue(cached);
                }
                e44 enter = androidx.compose.animation.i.f((Function1) cached);
                Object cached2 = impl.rememberedValue();
                if (cached2 == key) {
                    cached2 = new m3e(19);
                    impl.updateRememberedValue(cached2);
                }
                // The aligned modifier goes to the scope together with the enter and exit values
                // built from the two remembered lambdas; the result becomes the controls'
                // modifier.
                Modifier animatedVisibility = scope.b(animated, enter, androidx.compose.animation.i.g((Function1) cached2));
                // Passes the six captured functions in field order with changed flags 0, so
                // nothing inside can skip.
                com.melronix.openmedia.presentation.component.OpenMediaComposables.PlaybackControls(animatedVisibility, state, content, callback, capturedItem, focusRequester, holder, composer, 0);
                // Closes the root box opened for the playback controls.
                impl.endNode();
                break;
            }
        }
        return unit;
    }
}
