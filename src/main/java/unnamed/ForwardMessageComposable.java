/*
 * Draws the forward-message screen as Compose content, with one of three bodies chosen by
 * caseIndex. Index 0 calls MaterialScaffolds.scaffold with an index-1 instance as the top bar and
 * a ComposeLambdaDispatcher2 as the content, then emits a full-size Box holding three action
 * buttons at the bottom-end corner. Index 1 builds a top app bar and passes an instance of the
 * last body as its third argument. Any other index shows ForwardMessageList with a remembered
 * action. Every nested instance and lambda copies the activity field, so that field must be set
 * before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import com.melronix.messenger.R;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ForwardMessageComposable implements Function2 {

    /**
     * This field is read once per invoke and shared by every branch; it is copied into each nested
     * instance and action lambda, and it also serves as the remember key.
     */
    public ForwardMessageActivity activity;
    public final int caseIndex;

    public ForwardMessageComposable(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // rememberedValue returns this marker for a slot that has never been written; each
        // remember check below compares against it.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        ForwardMessageActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                Composer composerArg = (Composer) o;
                int flags = (Integer) o1;
                ForwardMessageActivity.Companion companion = ForwardMessageActivity.Companion;
                // Change flags are decoded the same way in every branch: changed is false only
                // when the low two bits equal 2, and force is bit 0.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, force)) {
                    ComposableKey key = ComposeDefaults.key;
                    // The base background color is read from resources on each execution and
                    // passed to the scaffold.
                    long background = ColorResources.colorResource(R.color.base_background, composer);
                    ForwardMessageComposable topBar = new ForwardMessageComposable(1);
                    topBar.activity = activity;
                    // Keyed lambdas keep their identity across recompositions, and the top bar and
                    // the content each use a distinct key.
                    ComposableLambda topBarLambda =
                            ComposableLambdas.rememberComposableLambda(107658146, topBar, composer);
                    ComposeLambdaDispatcher2 content = new ComposeLambdaDispatcher2(11);
                    content.capturedValue = activity;
                    // Beyond the top bar, background and content, the call passes nulls, zeros and
                    // false, with 384 and 98299 as the trailing ints.
                    MaterialScaffolds.scaffold(null, null, topBarLambda, null, null, null, 0, false, null, 0.0F, 0L, 0L,
                            0L, background, 0L,
                            ComposableLambdas.rememberComposableLambda(-1496628919, content, composer), composer, 384,
                            98299);
                    // A second layout node follows the scaffold at the same level, sized by
                    // fillMaxSize and laid out with a top-start Box measure policy.
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fill = SizeModifiers.fillMaxSize;
                    modifier.then(fill);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode here must stay paired with the endNode at the end of this
                    // branch. Whether the composer is inserting decides between creating a new
                    // node and reusing the old one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer integer = hashCode;
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    Base32Utils.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The buttons get a padded modifier aligned to the bottom-end corner within
                    // the Box scope.
                    Modifier padded = PaddingModifiers.padding(modifier, 0.0F, 0.0F, 16.0F, 16.0F, 3);
                    Alignment bottomEnd = Alignments.bottomEnd;
                    Modifier aligned = BoxScopeInstance.INSTANCE.align(padded, bottomEnd);
                    // Each action lambda is remembered and recreated only when the activity instance changes
                    boolean firstChanged = composer.changedInstance(activity);
                    // The three remember checks read consecutive slots, so their order fixes which
                    // slot holds which lambda. Reordering them, or adding another remember between
                    // them, would hand a stored lambda to the wrong action.
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        ForwardMessageLambda lambda = new ForwardMessageLambda(0);
                        firstAction = lambda;
                        lambda.activity = activity;
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 first = (Function0) firstAction;
                    boolean secondChanged = composer.changedInstance(activity);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        ForwardMessageLambda lambda = new ForwardMessageLambda(1);
                        secondAction = lambda;
                        lambda.activity = activity;
                        composer.updateRememberedValue(secondAction);
                    }
                    Function0 second = (Function0) secondAction;
                    boolean thirdChanged = composer.changedInstance(activity);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        ForwardMessageLambda lambda = new ForwardMessageLambda(2);
                        thirdAction = lambda;
                        lambda.activity = activity;
                        composer.updateRememberedValue(thirdAction);
                    }
                    // Actions 0, 1 and 2 are passed in that order, with flags 0 and the aligned
                    // modifier. endNode then closes the Box, so the buttons become its children.
                    ForwardActionButtons.show(0, composer, first, second, (Function0) thirdAction, aligned);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composerArg = (Composer) o;
                int flags = (Integer) o1;
                ForwardMessageActivity.Companion companion = ForwardMessageActivity.Companion;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, force)) {
                    ComposableKey key = ComposeDefaults.key;
                    long background = ColorResources.colorResource(R.color.base_background, composer);
                    // Index 2 falls to the default branch, so this lambda renders
                    // ForwardMessageList inside the top bar slot it is given.
                    ForwardMessageComposable title = new ForwardMessageComposable(2);
                    title.activity = activity;
                    ComposableLambda titleLambda =
                            ComposableLambdas.rememberComposableLambda(-1637057688, title, composer);
                    // ForwardTitle.INSTANCE, the lambda and the background color are the only
                    // non-default arguments; 390 and 106 are passed as the trailing ints.
                    TopBars.topAppBar(ForwardTitle.INSTANCE, null, titleLambda, null, background, 0L, 0.0F, composer,
                            390, 106);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerArg = (Composer) o;
                int flags = (Integer) o1;
                ForwardMessageActivity.Companion companion = ForwardMessageActivity.Companion;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, force)) {
                    ComposableKey key = ComposeDefaults.key;
                    // The case-4 action lambda is rebuilt only when a different activity instance
                    // arrives or the slot is still empty.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object value = composer.rememberedValue();
                    if (activityChanged || value == empty) {
                        ForwardMessageLambda lambda = new ForwardMessageLambda(4);
                        value = lambda;
                        lambda.activity = activity;
                        composer.updateRememberedValue(value);
                    }
                    // ForwardMessageList receives flags 24576, the action, null and false.
                    ForwardMessageList.show(24576, composer, (Function0) value, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
