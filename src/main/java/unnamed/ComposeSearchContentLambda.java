/*
 * Implements one Compose lambda of the form (block, composer, changed), with the body chosen by
 * caseIndex. For caseIndex 1 to 9 it emits a layout node whose Box measure policy aligns children
 * to Alignments.CENTER_START. Inside that node it shows a hint text only while the String held by
 * $searchQuery$delegate is empty, then renders block through BuilderUtils.invokeWithFlag after the
 * hint. Cases 1, 2, 3, 5, 6, 7 and 9 differ only in their group keys and show the search string in
 * the ColorTokens2.hint style. Case 4 shows the group-name string in a color picked by the theme,
 * and case 8 shows the search string at 16 sp in ColorTokens2.searchHint. Any other caseIndex
 * emits nothing, and the delegate field must be assigned before the first call.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Implemented as a raw Function3, so invoke receives its three arguments as Object and casts them;
 * an argument of another type fails with ClassCastException before anything is emitted.
 */
public final class ComposeSearchContentLambda implements Function3 {
    /**
     * Query state read on every invoke of cases 1 to 9. Its value is cast to String and its length
     * is taken, so it must hold a non-null String. The constructor leaves this field null, so
     * whoever creates the lambda has to assign it before the first invoke, or getValue is called
     * on null and throws.
     */
    public androidx.compose.runtime.State $searchQuery$delegate;
    /**
     * Selects the branch in invoke and is fixed at construction; 1 to 9 draw content, and any
     * other value returns at once.
     */
    public final int caseIndex;

    public ComposeSearchContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Each numbered case keeps the same order: settle the change bits for block, ask the composer
     * whether to run, open a node, push its properties, emit the hint group, then run block.
     * Groups and node calls have to come in the same order on every pass, because the composer
     * matches them against the slots it stored on the previous pass.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            // Case 1 is the baseline search variant; cases 2, 3, 5, 6, 7 and 9 repeat it with
            // other group keys only.
            case 1: {
                Function2 block = (Function2) obj;
                Composer composer = (Composer) obj2;
                // Unboxing means a null third argument throws NullPointerException here.
                int changed = (Integer) obj3;
                // Mask 6 selects the change bits for block. Zero means the caller did not say
                // whether block changed, so the composer compares it with the instance it stored
                // last time and records 4 for different or 2 for same. Example: changed 0 with a
                // new lambda becomes 4, while changed 2 from the caller is kept as it is.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // Runs the body unless the bits under mask 19 equal exactly 18, the pattern with
                // bit 0 clear and bits 1 and 4 set; bit 0 also goes to shouldExecute as its second
                // argument. Example: changed 18 gives 18 & 19 = 18, so the composer may skip, and
                // the else branch calls skipToGroupEnd to keep the previous output. Changed 20
                // gives 16 and changed 2 gives 2, so in both cases the body runs.
                if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    // Box measure policy that places children at the center-start position; false
                    // means the incoming minimum constraints are not passed on to the children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_START, false);
                    // The composer keeps a 64-bit key hash, but the node setter takes an int, so
                    // Long.hashCode folds it by XOR-ing the high and low halves. Example:
                    // 0x100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                    // Composition locals in scope at this position, later stored on the node so it
                    // sees the locals of this place in the tree.
                    CompositionLocalMap localValues = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    // Materializes the empty Modifier.Companion against this composer; the result
                    // is what the node's modifier setter receives further down.
                    Modifier modifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startNode();
                    // startNode comes first. On the first composition the composer is inserting
                    // and builds a fresh node with the ComposeUiNode constructor; on later passes
                    // useNode takes the node already held in the slots, so only its properties are
                    // updated.
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    // Each property goes through Base32Utils.updateIfChanged paired with the
                    // matching ComposeUiNode setter: measure policy, composition locals and key
                    // hash, then the modifier after the deactivated-node assertion. Every case
                    // uses this same sequence.
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((ComposerImpl) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The hint appears only for an empty query. Both branches open a replaceable
                    // group with a key of their own, the else branch an empty one, so switching
                    // between an empty and a non-empty query swaps one group for the other instead
                    // of mixing the hint's slots with nothing. A null value throws
                    // NullPointerException on length.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((ComposerImpl) composer).startReplaceableGroup(-1321534223);
                        // Search label from resources, in a style copied from the current material
                        // colors with ColorTokens2.hint; every other Text argument is passed as
                        // zero, false or null.
                        TextComposable.Text(StringResources.resolve(R.string.search, (ComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((ComposerImpl) composer), ColorTokens2.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (ComposerImpl) composer, 0, 0, 131070);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(-1321180575);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    // Runs block after the hint and hands it only its own change bits, mask 14,
                    // bits 1 to 3. Example: changed 20 passes 20 & 14 = 4, and changed 18 passes
                    // 18 & 14 = 2.
                    BuilderUtils.invokeWithFlag(changed & 14, block, (ComposerImpl) composer, true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Both the run path and the skip path end here with Unit, the value a
                // Unit-returning Kotlin lambda gives back.
                return Unit.INSTANCE;
            }
            // Case 2 repeats case 1; only the two hint-group keys are its own.
            case 2: {
                Function2 block = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Same settling of block's bits as case 1: zero under mask 6 triggers the instance
                // comparison and sets 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // Only a caller pattern of 18 under mask 19 lets the composer skip; any other
                // value runs the body.
                if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                    CompositionLocalMap localValues = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startNode();
                    // Create on the first pass, reuse afterwards, exactly as in case 1.
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((ComposerImpl) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // An empty query opens the group holding the hint; a non-empty one opens an
                    // empty group under a different key.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((ComposerImpl) composer).startReplaceableGroup(1774300313);
                        TextComposable.Text(StringResources.resolve(R.string.search, (ComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((ComposerImpl) composer), ColorTokens2.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (ComposerImpl) composer, 0, 0, 131070);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(1774653961);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    // block again receives bits 1 to 3 of changed and is emitted after the hint.
                    BuilderUtils.invokeWithFlag(changed & 14, block, (ComposerImpl) composer, true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 3 is identical to case 1 apart from its group keys.
            case 3: {
                Function2 block = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // A changed value of 0 here becomes 4 for a new block instance and 2 for the same
                // one.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // Example: changed 18 allows a skip, while changed 4 gives 4 & 19 = 4 and runs the
                // body.
                if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                    CompositionLocalMap localValues = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startNode();
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((ComposerImpl) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The hint is shown only while the query string has length zero.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((ComposerImpl) composer).startReplaceableGroup(-1618395298);
                        TextComposable.Text(StringResources.resolve(R.string.search, (ComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((ComposerImpl) composer), ColorTokens2.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (ComposerImpl) composer, 0, 0, 131070);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(-1618041650);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    // block follows the optional hint inside the same node.
                    BuilderUtils.invokeWithFlag(changed & 14, block, (ComposerImpl) composer, true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 4 is the group-name variant: the same node and skip logic, with a different
            // label and a theme-dependent hint color.
            case 4: {
                Function2 block = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Same rule as the other cases: mask 6 empty means block's state is unknown and is
                // checked against the stored instance.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // The same 19/18 skip test as case 1 decides between running the body and
                // skipToGroupEnd.
                if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                    CompositionLocalMap localValues = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startNode();
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((ComposerImpl) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The group-name hint is also gated on the query state being empty; that is
                    // the only condition this case tests.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((ComposerImpl) composer).startReplaceableGroup(-2027867474);
                        // Label from R.string.group_name. ThemeCheck.isDarkTheme is asked on each
                        // run: a dark theme gives ColorTokens2.hintDark, otherwise
                        // ColorTokens2.hintLight; the chosen color goes into the same style copy
                        // used by the search cases.
                        TextComposable.Text(StringResources.resolve(R.string.group_name, (ComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((ComposerImpl) composer), ThemeCheck.isDarkTheme((ComposerImpl) composer) ? ColorTokens2.hintDark : ColorTokens2.hintLight, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (ComposerImpl) composer, 0, 0, 131070);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(-2027558993);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    // As in every case, block comes after the hint and gets changed & 14.
                    BuilderUtils.invokeWithFlag(changed & 14, block, (ComposerImpl) composer, true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 5 repeats case 1 with its own pair of group keys.
            case 5: {
                Function2 block = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // Example: changed 18 may skip; changed 22 gives 22 & 19 = 18 as well, since bit 2
                // is outside mask 19.
                if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                    CompositionLocalMap localValues = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startNode();
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((ComposerImpl) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Empty query opens the hint group; any text opens the empty group instead.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((ComposerImpl) composer).startReplaceableGroup(433489601);
                        TextComposable.Text(StringResources.resolve(R.string.search, (ComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((ComposerImpl) composer), ColorTokens2.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (ComposerImpl) composer, 0, 0, 131070);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(433843249);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    // block is emitted after the hint with its three change bits.
                    BuilderUtils.invokeWithFlag(changed & 14, block, (ComposerImpl) composer, true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 6 repeats case 1 with its own pair of group keys.
            case 6: {
                Function2 block = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // Runs unless the masked value is exactly 18.
                if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                    CompositionLocalMap localValues = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startNode();
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((ComposerImpl) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Only the group keys here differ from case 1; the label and style are the
                    // same.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((ComposerImpl) composer).startReplaceableGroup(-1851585015);
                        TextComposable.Text(StringResources.resolve(R.string.search, (ComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((ComposerImpl) composer), ColorTokens2.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (ComposerImpl) composer, 0, 0, 131070);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(-1851258275);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    // block goes last, after the optional hint.
                    BuilderUtils.invokeWithFlag(changed & 14, block, (ComposerImpl) composer, true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 7 repeats case 1 with its own pair of group keys.
            case 7: {
                Function2 block = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // Same skip test: 18 under mask 19 may skip, anything else runs.
                if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                    CompositionLocalMap localValues = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startNode();
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((ComposerImpl) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Hint group for an empty query, empty group otherwise.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((ComposerImpl) composer).startReplaceableGroup(1132714971);
                        TextComposable.Text(StringResources.resolve(R.string.search, (ComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((ComposerImpl) composer), ColorTokens2.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (ComposerImpl) composer, 0, 0, 131070);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(1132985012);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    // block receives changed & 14, for example 4 when it was judged different.
                    BuilderUtils.invokeWithFlag(changed & 14, block, (ComposerImpl) composer, true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 8 gives the hint explicit text settings instead of a style copied from the
            // material colors.
            case 8: {
                Function2 block = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // The skip test and the node set-up that follows match case 1.
                if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                    CompositionLocalMap localValues = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startNode();
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((ComposerImpl) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // As elsewhere, the hint depends only on the query being empty.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((ComposerImpl) composer).startReplaceableGroup(1282398598);
                        // Same search label as the other search cases.
                        String label = StringResources.resolve(R.string.search, (ComposerImpl) composer);
                        // 16 sp from TextUnits.sp, passed below as the fontSize argument.
                        long fontSize = TextUnits.sp(16);
                        // ColorTokens2.searchHint and the 16 sp size go in as direct arguments,
                        // with null for the style, and the trailing int arguments here are 24576
                        // and 262122 rather than 0 and 131070.
                        TextComposable.Text(label, null, ColorTokens2.searchHint, null, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 24576, 0, 262122);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(1282602051);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    // block follows the hint, as in all other cases.
                    BuilderUtils.invokeWithFlag(changed & 14, block, (ComposerImpl) composer, true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 9 repeats case 1 with its own pair of group keys.
            case 9: {
                Function2 block = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // Same rule: only 18 under mask 19 lets the composer skip.
                if (((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
                    CompositionLocalMap localValues = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier((ComposerImpl) composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startNode();
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(constructor);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((ComposerImpl) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The hint group opens only when the query is empty; otherwise an empty group
                    // under another key is opened.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((ComposerImpl) composer).startReplaceableGroup(-2002134476);
                        TextComposable.Text(StringResources.resolve(R.string.search, (ComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((ComposerImpl) composer), ColorTokens2.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (ComposerImpl) composer, 0, 0, 131070);
                        ((ComposerImpl) composer).endReplaceGroup();
                    } else {
                        ((ComposerImpl) composer).startReplaceableGroup(-2001834644);
                        ((ComposerImpl) composer).endReplaceGroup();
                    }
                    // block is emitted last with bits 1 to 3 of changed.
                    BuilderUtils.invokeWithFlag(changed & 14, block, (ComposerImpl) composer, true);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Unit for both the run and the skip path.
                return Unit.INSTANCE;
            }
            // caseIndex 0, negative values and values above 9 land here: nothing is emitted, no
            // group or node is opened, and Unit is returned.
            default:
                // Every construction (2, 3, 6, 7, 9) has its own case: the lost clear-search button body moved to ComposeSearchContentLambdaCases.java.
                return Unit.INSTANCE;
        }
    }
}
