/*
 * Turns a composer and a changed-flags pair into emitted UI, choosing the path by the variant
 * fixed at construction. Each run first decodes the low flag bits and either runs its body or
 * skips to the end of the group. The box variants emit one layout node with top-start alignment
 * and a bare Modifier, then compose the content lambda inside it as its children. The fallback
 * variant passes content to a text composable whose style is the theme default with only its text
 * alignment replaced. The only state shared between calls is the two fields, and no branch writes
 * either of them.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * One Function2 class for several composable content wrappers; variant selects the wrapper and
 * content is the child lambda.
 */
public final class ComposableContentLambda2 implements Function2 {
    /**
     * Read again on every run of a body, so a new value assigned here is used the next time invoke
     * runs rather than at construction.
     */
    public Function2 content;
    /**
     * Fixed for the life of the instance, so one object always takes the same branch on every
     * recomposition.
     */
    public final int variant;

    /**
     * Values 0 to 3 each build the same box; any other value runs the themed text branch.
     */
    public ComposableContentLambda2(int variant) {
        this.variant = variant;
    }

    /**
     * Casts the first argument to Composer and the second to Number, so any other argument types
     * throw ClassCastException; every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Read once per call but used only by variants 0 to 3; the fallback branch ignores it.
        BiasAlignment topStart = Alignments.TOP_START;
        Unit unit = Unit.INSTANCE;
        // content must be set before invoke, since every branch hands it on unchecked.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Example: flags 2 gives changed false and force 0, so the body may be
                    // skipped; flags 3 gives changed true and force 1.
                    int flags = ((Number) changedArg).intValue();
                    // Low two bits equal to 2 mean no input changed; bit 0 forces execution even
                    // then.
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    // The cast needs the concrete ComposerImpl, because shouldExecute, startNode
                    // and the node calls below are invoked on it.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When skipping, skipToGroupEnd keeps the composer's group structure
                    // consistent with the last run.
                    if (composerImpl.shouldExecute(changed, force)) {
                        ComposableKey key = ComposeDefaults.key;
                        Function2 content = this.content;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        // Box measured with top-start alignment and propagateMinConstraints set to
                        // false.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        // The composite key hash is read before the node starts so it matches this
                        // call site's position.
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                        // The context built here is the value written to the node as its resolved
                        // composition locals a few steps later.
                        CompositionContext compositionContext = composerImpl.buildContext();
                        // The modifier is materialized from the bare Modifier.Companion, so the
                        // node receives an empty modifier chain resolved against this composer.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        UiNode.Companion.getClass();
                        // The constructor is fetched every run but only used when the composer is
                        // inserting and a new node has to be created.
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // startNode must come before creating or reusing the node, and the updates
                        // below must follow in this order.
                        composerImpl.startNode();
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, composition context and modifier are written only when
                        // they differ from the stored values.
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                        // The setter is fetched before the check so the same reference is passed
                        // to the update helper when the hash must be written.
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insertion or whenever it changed, so saved
                        // state restores against the right key.
                        if (composerImpl.getInserting() || !ObjectUtils.safeEquals(composerImpl.getCompoundKeyHash(), keyHash)) {
                            // Runs only on first insertion or when the stored compound hash
                            // differs from the hash read before startNode.
                            ExceptionMessages.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        // The modifier is written last among the node properties, after measure
                        // policy, locals and key hash.
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                        // Children are composed last, inside the node opened above.
                        BuilderUtils.invokeWithFlag(0, content, composerImpl, true);
                    } else {
                        // Skipping emits nothing new and leaves the node and children from the
                        // previous composition in place.
                        composerImpl.skipToGroupEnd();
                    }
                    // Returns without ending the node, so closing the node group is left to
                    // invokeWithFlag or the caller.
                    return unit;
                }
            // Repeats case 0 step for step with the same alignment, modifier and measure policy,
            // so a change made to one box branch has to be copied to the other three to keep them
            // alike.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Same skip rule as case 0: the body runs when the low two bits differ from 2
                    // or the force bit is set.
                    if (composerImpl.shouldExecute(changed, force)) {
                        ComposableKey key = ComposeDefaults.key;
                        Function2 content = this.content;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                        CompositionContext compositionContext = composerImpl.buildContext();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        UiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !ObjectUtils.safeEquals(composerImpl.getCompoundKeyHash(), keyHash)) {
                            ExceptionMessages.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                        BuilderUtils.invokeWithFlag(0, content, composerImpl, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Third copy of the box branch; its output is indistinguishable from cases 0, 1 and 3.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Same decision as the other box branches, based only on the flags passed by
                    // the caller.
                    if (composerImpl.shouldExecute(changed, force)) {
                        ComposableKey key = ComposeDefaults.key;
                        Function2 content = this.content;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                        CompositionContext compositionContext = composerImpl.buildContext();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        UiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !ObjectUtils.safeEquals(composerImpl.getCompoundKeyHash(), keyHash)) {
                            ExceptionMessages.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                        BuilderUtils.invokeWithFlag(0, content, composerImpl, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Fourth copy of the box branch, again with top-start alignment and
            // propagateMinConstraints false.
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When false, control jumps to skipToGroupEnd and no node is started or
                    // touched.
                    if (composerImpl.shouldExecute(changed, force)) {
                        ComposableKey key = ComposeDefaults.key;
                        Function2 content = this.content;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                        CompositionContext compositionContext = composerImpl.buildContext();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        UiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !ObjectUtils.safeEquals(composerImpl.getCompoundKeyHash(), keyHash)) {
                            ExceptionMessages.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                        BuilderUtils.invokeWithFlag(0, content, composerImpl, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Unrecognised variants render content with the default theme text style, copied with
            // its text alignment set to 3.
            default:
                {
                    // The fallback decodes the flags exactly as the box branches do; only the body
                    // differs.
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Example: flags 6 has low bits 2 and force 0, so the body is skipped; flags 7
                    // has low bits 3 and runs it.
                    if (composerImpl.shouldExecute(changed, force)) {
                        ComposableKey key = ComposeDefaults.key;
                        // The theme style is read through the composer on each run, so a theme
                        // change is picked up the next time this body executes.
                        TextStyle themeStyle = MaterialThemeProvider.provideTheme(ThemeKeys.DEFAULT_THEME, composerImpl);
                        TextAlign.Companion.getClass();
                        // 16744447 is the mask telling copy which arguments were left at their
                        // defaults.
                        TextComposable.TextWithModifier(TextStyle.copy(themeStyle, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447), this.content, composerImpl, 0);
                    } else {
                        // Skipping here leaves the previously composed text untouched.
                        composerImpl.skipToGroupEnd();
                    }
                    // Same Unit result as every box branch, so callers cannot tell which variant
                    // ran.
                    return unit;
                }
        }
    }
}
