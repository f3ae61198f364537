/*
 * Emits a full-width clickable row for a profile's roles: an icon, a spacer and a column. The
 * column holds a row with the comma-joined roles and, after them, a nested row with a plus icon
 * and a label, then a divider. RoleChips follows the Compose restart-group pattern. It folds
 * changed-argument flags into i2, skips the body when neither argument changed, caches its click
 * and join lambdas in the slot table, and registers a restart scope at the end. Layout nodes are
 * opened and closed in strict nested order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.window.SecureFlagPolicy;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Static composable for the role profile section: a clickable row listing assigned roles (the
 * tooltip anchor copies of material3 internals moved to RoleTooltipComposablesCases.java).
 */
public abstract class RoleTooltipComposables {
    public static final int DEFAULT_VALUE = 0;

    public static final void RoleChips(
            ArrayList list,
            Function0 onClick,
            Composer composer,
            int i
    ) {
        // Throws NullPointerException for a null onClick; list gets no such check.
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This key names the group in the slot table and must be paired with endRestartGroup
        // below.
        composerImpl.startRestartGroup(-1592718216);
        // Adds 4 when list differs from its stored value and 2 when not, then 32 or 16 the same
        // way for onClick.
        int i2 = i | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);

        // With i = 0 and both arguments unchanged, i2 = 18 and 18 & 19 = 18, so the body is
        // skipped. If list changed, i2 = 20 and 20 & 19 = 16, so it runs; bit 0 of i forces a run
        // too.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {

            ComposableKey stringResource = ComposeDefaults.KEY;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierA = ColorTheme.fillHorizontal(companion, 1.0f);

            // True when onClick was reported changed, since the onClick bits then equal 32.
            boolean changed = (i2 & 112) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();

            // The handler is rebuilt when onClick changed or the slot is still empty on first
            // composition; otherwise the cached one is reused.
            if (changed || rememberedValue == emptySlotMarker) {
                RoleChipClickHandler clickHandler = new RoleChipClickHandler(13);
                clickHandler.onClick = onClick;
                // Makes the onClick field visible before the handler is cached and shared.
                VarHandle.storeStoreFence();
                rememberedValue = clickHandler;
                composerImpl.updateRememberedValue(rememberedValue);
            }

            Modifier modifierOriginal = PaddingModifiers.padding(
                    ClickableModifiers.clickable(
                            modifierA,
                            false,
                            null,
                            null,
                            (Function0) rememberedValue,
                            15
                    ),
                    16.0f, 4.0f, 16.0f, 12.0f
            );

            Alignment.Companion.getClass();
            // The outer row spaces its children 4 apart and centres them vertically.
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(DimensUtils.spacedBy(4.0f), Alignments.CENTER_VERTICALLY, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, modifierOriginal);
            LayoutNodeConstants.Companion.getClass();

            // One node factory serves all four layout nodes below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every node follows the same order. It is started, created when inserting or reused
            // otherwise, then given its measure policy, composition locals, key hash and modifier.
            // Each is closed by a later endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 function2Layout = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.updateIfChanged(composerImpl, function2Layout, measurePolicyA);
            Function2 function2Context = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged(composerImpl, function2Context, currentCompositionContext);
            Function2 function2Hash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.updateIfChanged(composerImpl, function2Hash, Integer.valueOf(keyHash));
            Function1 callback3 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.dispatchEvent(composerImpl, callback3);
            Function2 function2Composed = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged(composerImpl, function2Composed, composed);


            // The tint follows the dark-theme check, here and for the plus icon and roles text.
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_roles_outline, composerImpl, 0);
            IconButtons.Icon(
                    painterResource,
                    "User Role Icon",
                    null,
                    DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.TINT_DARK : ColorTokens2.TINT_LIGHT,
                    composerImpl,
                    56,
                    4
            );
            SpacerComposable.Spacer(composerImpl, PaddingModifiers.padding(companion, 4.0f));

            // The column stacks the roles row and the divider from the top, start aligned.
            MeasurePolicy measurePolicyB = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composerImpl, 0);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, function2Layout, measurePolicyB);
            Base32Utils.updateIfChanged(composerImpl, function2Context, currentCompositionContext2);
            // The same settings as the outer row, with the key hash written through set and
            // reconcile.
            Base32Utils.set(composerImpl, function2Hash, keyHash2); Base32Utils.reconcile(composerImpl, callback3);
            Base32Utils.updateIfChanged(composerImpl, function2Composed, composed2);

            Modifier modifierC = ColorTheme.fillHorizontal(companion, 1.0f);
            // This row puts its children at opposite ends and aligns them to the top.
            MeasurePolicy measurePolicyC = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignments.TOP_VERTICALLY, composerImpl, 48);

            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionContext3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed3 = ComposedModifierKt.materializeModifier(composerImpl, modifierC);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, function2Layout, measurePolicyC);
            Base32Utils.updateIfChanged(composerImpl, function2Context, currentCompositionContext3);
            Base32Utils.set(composerImpl, function2Hash, keyHash3); Base32Utils.reconcile(composerImpl, callback3);
            Base32Utils.updateIfChanged(composerImpl, function2Composed, composed3);

            // Weight 1 with fill lets the roles text take whatever width the nested row leaves.
            Modifier weightModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            Object rememberedValueA = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // This mapper has no key, unlike the click handler, so it is created once and kept in
            // its slot.
            if (rememberedValueA == emptySlotMarker) {
                rememberedValueA = new TransformLambda(13);
                composerImpl.updateRememberedValue(rememberedValueA);
            }

            // Each role is passed through the remembered mapper, and the results are joined with a
            // comma and a space.
            String assigned = CollectionJoiner.joinToString(list, ", ", null, null, (Function1) rememberedValueA, 30);
            TextStyle defaultTextStyle = ColorSchemes.defaultTextStyle(composerImpl);

            TextComposable.Text(
                    assigned,
                    weightModifier,
                    DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.TINT_DARK : ColorTokens2.TINT_LIGHT,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    defaultTextStyle,
                    composerImpl,
                    0,
                    0,
                    131064
            );

            // Opened before the roles row is closed, so this row sits inside it, after the roles
            // text.
            MeasurePolicy measurePolicyD = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignments.CENTER_VERTICALLY, composerImpl, 48);
            int keyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionContext4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed4 = ComposedModifierKt.materializeModifier(composerImpl, companion);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, function2Layout, measurePolicyD);
            Base32Utils.updateIfChanged(composerImpl, function2Context, currentCompositionContext4);
            Base32Utils.set(composerImpl, function2Hash, keyHash4); Base32Utils.reconcile(composerImpl, callback3);
            Base32Utils.updateIfChanged(composerImpl, function2Composed, composed4);

            Painter painterResource2 = PainterResources_androidKt.painterResource(R.drawable.ic_plus, composerImpl, 0);
            IconButtons.Icon(
                    painterResource2,
                    "User Role Icon",
                    null,
                    DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.TINT_DARK : ColorTokens2.TINT_LIGHT,
                    composerImpl,
                    56,
                    4
            );

            // The label text comes from a string resource and uses the secondary text style.
            String s2 = StringResources.stringResource(R.string.roles_profile_field, composerImpl);

            TextComposable.Text(
                    s2,
                    null,
                    ColorTokens2.TEXT,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ColorSchemes.secondaryTextStyle(composerImpl),
                    composerImpl,
                    0,
                    0,
                    131066
            );

            // Closes the nested row, then the roles row, leaving the column open for the divider.
            composerImpl.endNode();
            composerImpl.endNode();

            // The divider is drawn inside the column, after both rows.
            Dividers.divider(
                    null,
                    0.0f,
                    ColorTokens2.SURFACE,
                    composerImpl,
                    0,
                    3
            );

            // Closes the column, then the outer clickable row.
            composerImpl.endNode();
            composerImpl.endNode();

        } else {
            // Neither argument changed and no run was forced, so the stored content of the group
            // is kept.
            composerImpl.skipToGroupEnd();
        }

        // When Compose returns a scope, an object holding the same list and onClick is registered,
        // so the group can be recomposed alone with these arguments.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            TraversableKey function0Scope = new TraversableKey(5);
            function0Scope.roles = list;
            function0Scope.onClick = onClick;
            // Makes both fields visible before the object is handed to updateScope.
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(function0Scope);
        }
    }
}
