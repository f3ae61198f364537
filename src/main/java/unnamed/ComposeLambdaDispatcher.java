/*
 * Packs a set of small Compose UI bodies into one Function3, and the id fixed at construction
 * picks which body runs. Each call gets a layout scope or a snackbar host state, the Composer and
 * the caller's change bitmask. The body first asks the ComposerImpl whether it must run, and
 * otherwise skips to the end of its group. A body that runs either calls shared composables (text,
 * icons, spacers, section titles, a snackbar) or builds a Box or Row layout node by hand, setting
 * its measure policy, locals, key hash and modifier before emitting children. Every path returns
 * Unit.INSTANCE, and calls share no state beyond the Composer passed in.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import com.melronix.components.SnackbarType;
import com.melronix.messenger.R;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Layout and composable lambdas; {@link #id} picks which body
 * {@link #invoke(Object, Object, Object)} runs.
 */
public final class ComposeLambdaDispatcher implements Function3 {

    /**
     * Selects the branch in invoke. It is final and set once by the constructor, so one instance
     * always renders the same body. Ids without a case of their own, such as 0, 22 or 29, all fall
     * to the default branch.
     */
    public final int id;

    /**
     * Stores only the branch selector. Nothing is checked here, so an id with no case of its own
     * is accepted and later runs the default body.
     */
    public ComposeLambdaDispatcher(int id) {
        super();
        this.id = id;
    }

    /**
     * Compose calls this with the scope or state, the composer and the change flags. Argument
     * types must match the chosen branch: a RowScope for ids 6, 9, 12, 16, 19 to 21, 23 and 24, a
     * SnackbarHostState for 15, and a ColumnScope for all others. A mismatch throws
     * ClassCastException at the first cast, and a null third argument throws when it is unboxed.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each case is self-contained: it decodes its own arguments and repeats the skip check. A
        // new id therefore needs the whole pattern copied, including the skipToGroupEnd else
        // branch.
        switch (this.id) {
            case 6 -> {
                // Take-photo button: two stacked images inside a box node
                RowScope rowScope = (RowScope) first;
                // The composer is cast to ComposerImpl below because shouldExecute and the
                // node-building calls are used on that class.
                Composer composer = (Composer) second;
                // This is the change bitmask from the caller. Unboxing it throws
                // NullPointerException when it is null.
                int changed = (Integer) third;
                // Calling getClass on the scope throws NullPointerException at once when the scope
                // is null, before any composer work starts.
                rowScope.getClass();
                // Mask 17 keeps bits 0 and 4, so shouldRun is false only when bit 4 is set and bit
                // 0 is clear. With changed = 16 the test is 16 != 16, which is false. With 17 it
                // is 17 != 16, true, and with 0 it is 0 != 16, also true.
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                // shouldExecute combines shouldRun with bit 0 and the composer's own skipping
                // state. When it returns false the body must emit nothing, and the else branch
                // skips the group so the earlier output stays in place.
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    Alignment.Companion.getClass();
                    Modifier modifierCompanion = Modifier.Companion;
                    // Top-start alignment with propagateMinConstraints off puts both icons below
                    // at the same top-left corner, so they overlap instead of lining up.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its two
                    // halves. For a key of 0x1_0000_0002 that gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    // Captures the composition locals visible at this point so they can be handed
                    // to the node below.
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer. Here the
                    // input is the bare Modifier.Companion.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    // The factory is fetched before startNode so it is ready if getInserting calls
                    // for a new node.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startNode must come before createNode or useNode, and endNode must close it.
                    // The two icon calls in between become this node's children.
                    composerImpl.startNode();
                    // getInserting is true when this spot is being composed for the first time, so
                    // a new node is built from the factory. On recomposition the existing node is
                    // reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    // These steps run after the node is created or reused, in this order: measure
                    // policy, locals, key hash, deactivation check, modifier. Each step goes
                    // through Base32Utils with the composer and a ComposeUiNode accessor.
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedHashCode = hashCode;
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHashCode);
                    // Unlike the steps around it, this one passes no value, only the ComposeUiNode
                    // accessor.
                    Base32Utils.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The ic_camera_action_out image is emitted first and ic_camera_action_in
                    // second, so inside the Box the second image is drawn over the first.
                    Painter outerPainter = PainterResources_androidKt.painterResource(R.drawable.ic_camera_action_out, composerImpl, 0);
                    // Both icons use this one white tint value, and both carry the same content
                    // description.
                    long tint = Color2.WHITE;
                    IconButtons.Icon(outerPainter, "Take photo button", null, tint, composerImpl, 56, 4);
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_camera_action_in, composerImpl, 0),
                            "Take photo button", null, tint, composerImpl, 56, 4);
                    // Closes the node opened by startNode. Without it, content emitted later would
                    // nest inside this Box.
                    composerImpl.endNode();
                } else {
                    // Reached when the composer chose not to run the body. skipToGroupEnd leaves
                    // the previous node and icons untouched.
                    composerImpl.skipToGroupEnd();
                }

                // Every branch returns Unit.INSTANCE, the value a Kotlin lambda that returns
                // nothing is expected to produce.
                return Unit.INSTANCE;
            }
            case 7 -> {
                // Column body that shows a section title from R.string.new_android through
                // ActivityComponentsKt.SectionTitle, passing 0 as its change flags.
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    ActivityComponentsKt.SectionTitle(StringResources.stringResource(R.string.new_android, composerImpl),
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 8 -> {
                // Same shape as case 7, but the title comes from R.string.previous.
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    ActivityComponentsKt.SectionTitle(StringResources.stringResource(R.string.previous, composerImpl),
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9 -> {
                // Row body that holds only the R.string.next label, styled with
                // ColorSchemes.buttonTextStyle.
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                rowScope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    // Only the text and the style are set. The other arguments are null, 0 or 0L,
                    // and the trailing mask 131070 is passed unchanged.
                    TextComposable.Text(StringResources.stringResource(R.string.next, composerImpl), null, 0L, null, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ColorSchemes.buttonTextStyle(composerImpl), composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10 -> {
                // Column body that shows a small badge with the R.string.contacts text.
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    // The chain reads from outer to inner. Padding of 16 and 12 comes first, then
                    // a background in the badge colour drawn in a rounded shape of 4, then padding
                    // of 5 and 3. The colour therefore sits between the outer spacing and the
                    // inset around the text.
                    Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(
                            PaddingModifiers.padding(Modifier.Companion, 16.0f, 12.0f),
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight,
                            Shapes.rounded(4.0f)), 5.0f, 3.0f);
                    String text = StringResources.stringResource(R.string.contacts, composerImpl);
                    // The text style comes from ColorSchemes.textStyle, not the button style used
                    // in cases 9, 12 and 16.
                    TextStyle style = ColorSchemes.textStyle(composerImpl);
                    // ThemeCheck.isDark is checked again for the text colour, picking
                    // badgeTextDark or badgeTextLight to match the background choice above.
                    TextComposable.Text(text, modifier,
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeTextDark : ColorTokens2.badgeTextLight,
                            null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 11 -> {
                // Same badge as case 10, but with the R.string.backend_contacts text.
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(
                            PaddingModifiers.padding(Modifier.Companion, 16.0f, 12.0f),
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight,
                            Shapes.rounded(4.0f)), 5.0f, 3.0f);
                    String text = StringResources.stringResource(R.string.backend_contacts, composerImpl);
                    TextStyle style = ColorSchemes.textStyle(composerImpl);
                    TextComposable.Text(text, modifier,
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeTextDark : ColorTokens2.badgeTextLight,
                            null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12 -> {
                // Identical to case 9: a Row holding only the R.string.next label.
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                rowScope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    TextComposable.Text(StringResources.stringResource(R.string.next, composerImpl), null, 0L, null, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ColorSchemes.buttonTextStyle(composerImpl), composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13 -> {
                // Same badge and R.string.contacts text as case 10.
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(
                            PaddingModifiers.padding(Modifier.Companion, 16.0f, 12.0f),
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight,
                            Shapes.rounded(4.0f)), 5.0f, 3.0f);
                    String text = StringResources.stringResource(R.string.contacts, composerImpl);
                    TextStyle style = ColorSchemes.textStyle(composerImpl);
                    TextComposable.Text(text, modifier,
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeTextDark : ColorTokens2.badgeTextLight,
                            null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 14 -> {
                // Same badge and R.string.backend_contacts text as case 11.
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(
                            PaddingModifiers.padding(Modifier.Companion, 16.0f, 12.0f),
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight,
                            Shapes.rounded(4.0f)), 5.0f, 3.0f);
                    String text = StringResources.stringResource(R.string.backend_contacts, composerImpl);
                    TextStyle style = ColorSchemes.textStyle(composerImpl);
                    TextComposable.Text(text, modifier,
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeTextDark : ColorTokens2.badgeTextLight,
                            null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15 -> {
                // Snackbar host slot. The first argument is the SnackbarHostState instead of a
                // layout scope, so its change bits are worked out here.
                SnackbarHostState hostState = (SnackbarHostState) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                hostState.getClass();
                // Bits 1 and 2 (mask 6) hold what is known about hostState. When both are clear
                // the composer is asked, and the code sets 4 if the state differs from the stored
                // one or 2 if it is the same. For example, changed = 16 with an unchanged state
                // becomes 18.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(hostState) ? 4 : 2;
                }

                // Mask 19 keeps bits 0, 1 and 4, so the body can be skipped only for the "same"
                // value 2 with bit 4 set and bit 0 clear. With 18 the test is 18 != 18, false.
                // With 20 it is 16 != 18, true.
                boolean shouldRun = (changed & 19) != 18;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    // Forwards bits 1 to 3 of the host state's flags, combined with the fixed bits
                    // 432, along with SnackbarType.INFO and false. For example, changed = 20 gives
                    // 20 & 14 = 4, and 4 | 432 = 436.
                    SnackbarUtils.ShowSnackbar(hostState, SnackbarType.INFO, false, composerImpl,
                            changed & 14 | 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 16 -> {
                // Row body holding only the R.string.save label in the button text style.
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                rowScope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    TextComposable.Text(StringResources.stringResource(R.string.save, composerImpl), null, 0L, null, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ColorSchemes.buttonTextStyle(composerImpl), composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 17 -> {
                // Repeats the case 10 badge with R.string.contacts.
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(
                            PaddingModifiers.padding(Modifier.Companion, 16.0f, 12.0f),
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight,
                            Shapes.rounded(4.0f)), 5.0f, 3.0f);
                    String text = StringResources.stringResource(R.string.contacts, composerImpl);
                    TextStyle style = ColorSchemes.textStyle(composerImpl);
                    TextComposable.Text(text, modifier,
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeTextDark : ColorTokens2.badgeTextLight,
                            null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 18 -> {
                // Repeats the case 11 badge with R.string.backend_contacts.
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(
                            PaddingModifiers.padding(Modifier.Companion, 16.0f, 12.0f),
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeDark : ColorTokens2.badgeLight,
                            Shapes.rounded(4.0f)), 5.0f, 3.0f);
                    String text = StringResources.stringResource(R.string.backend_contacts, composerImpl);
                    TextStyle style = ColorSchemes.textStyle(composerImpl);
                    TextComposable.Text(text, modifier,
                            ThemeCheck.isDark(composerImpl) ? ColorTokens2.badgeTextDark : ColorTokens2.badgeTextLight,
                            null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Row body that emits no content when it runs. The else branch still lets the composer
            // skip the group.
            case 19 -> {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Behaves like case 19: no content, only the skip check.
            case 20 -> {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Row body that builds its own inner Row node, holding the R.string.blur_faces label
            // and a blur icon.
            case 21 -> {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                rowScope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    Alignment.Companion.getClass();
                    // The measure policy built from this arrangement spaces the inner row's
                    // children 2 units apart and centres them vertically.
                    Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(2.0f);
                    Modifier modifierCompanion = Modifier.Companion;
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(),
                            composerImpl, 54);
                    // Same key-hash, locals and modifier steps as the Box in case 6, here feeding
                    // a row measure policy.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // As in case 6, the node is opened, created on first insertion or reused,
                    // configured, given its children and then closed by endNode.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedHashCode = hashCode;
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHashCode);
                    Base32Utils.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The label is emitted before the icon, so the row places it first, ahead of
                    // the icon.
                    TextComposable.Text(StringResources.stringResource(R.string.blur_faces, composerImpl), null, 0L, null,
                            0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ColorSchemes.labelTextStyle(composerImpl), composerImpl, 0, 0, 131070);
                    // The blur icon gets 0L as its tint, unlike the white tint in case 6.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_blur_button, composerImpl, 0),
                            "Blur button", null, 0L, composerImpl, 56, 12);
                    // Closes the inner row opened by startNode. Both children above belong to it.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Row body holding only the ic_flip icon, with "Flip camera button" as its description
            // and 0L as tint.
            case 23 -> {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                rowScope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_flip, composerImpl, 0),
                            "Flip camera button", null, 0L, composerImpl, 56, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Same flip icon and description as case 23.
            case 24 -> {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                rowScope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_flip, composerImpl, 0),
                            "Flip camera button", null, 0L, composerImpl, 56, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Column body that adds a spacer 4 units tall.
            case 27 -> {
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.height(Modifier.Companion, 4.0f));
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Column body that adds a spacer 40 units tall, ten times the one in case 27.
            case 28 -> {
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.height(Modifier.Companion, 40.0f));
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Handles every id without a case of its own: 0 to 5, 22, 25, 26, anything above 28
            // and any negative value. Like the column cases, it expects a ColumnScope.
            default -> {
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                column.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = Modifier.Companion;
                    // Emits an empty Box that fills the full width (fraction 1.0), with padding
                    // values 0, 4, 0, 0 and the extra argument 13 passed unchanged. The Box gets 6
                    // as its change flags.
                    BoxKt.Box(PaddingModifiers.padding(
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13),
                            composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
