/*
 * Supplies the content for a set of small Compose slots: spacers, button labels, icons, a progress
 * indicator and short label-plus-icon rows. One Function3 switches on an id fixed at construction.
 * A caller builds an instance with an id and gives it to a layout, which later invokes it with a
 * scope, a Composer and the boxed change flags. Most branches ask the composer whether they may
 * skip, then either emit their content or skip to the group end. Row branches open, configure and
 * close their layout node by hand through the composer's node calls. Every branch returns Unit,
 * except case 15 when its receiver is not null.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import com.melronix.messenger.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextGeometricTransform;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Holds no state beyond the id, so two instances built with the same id always draw the same
 * branch and can be swapped for each other.
 */
public final class EditorToolbarContent implements Function3 {
    /**
     * Selects the branch that invoke runs. Ids 0 to 9 and 12 to 28 have their own cases. Any other
     * value, including 10, 11, negatives and anything above 28, runs the default branch, which
     * draws the delete icon.
     */
    public final int lambdaId;

    /**
     * Stores the id unchecked, so an unknown id is not rejected here. At invoke time it silently
     * maps to the default branch.
     */
    public EditorToolbarContent(int i) {
        this.lambdaId = i;
    }

    /**
     * Takes the slot scope, the Composer and the boxed change flags in that order. Every branch
     * except case 2 casts obj2 to ComposerImpl, so a Composer of another class raises
     * ClassCastException. Those same branches unbox obj3, so null flags raise
     * NullPointerException. Apart from case 15, the scope argument is only cast and never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Looked up on every call but read only by the row branches (3, 21, 25 and 28), where it
        // centers the children vertically through the row measure policy.
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                ColumnScope Column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Masking with 17 keeps bits 0 and 4, so shouldRender is false only when bit 4 is
                // set and bit 0 is clear. For example, flags 16 give 16 & 17 = 16, so shouldRender
                // is false and the composer may skip. Flags 17 give 17 and flags 0 give 0, both
                // true.
                boolean shouldRender = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute receives both the computed value and bit 0 on its own. When it
                // answers false, skipToGroupEnd keeps the output already emitted for this group,
                // so the branch body does not run again.
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    // A fixed 24f square spacer. The ColumnScope receiver is cast but not used, so
                    // the spacer simply lands wherever the column places its next child.
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.size(Modifier.Companion, 24.0f));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Save label inside a primary text button, using ColorSchemes.textStyle and no
                // explicit colour (0L).
                RowScope PrimaryTextButton = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue1 = (Integer) obj3;
                boolean shouldRender1 = (intValue1 & 17) != 16;
                ComposerImpl composerImpl1 = (ComposerImpl) composer2;
                if (composerImpl1.shouldExecute(shouldRender1, intValue1 & 1)) {
                    ComposableKey composableKey2 = ComposeDefaults.key;
                    TextComposable.Text(StringResources.resolve(R.string.save, composerImpl1), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.textStyle(composerImpl1), composerImpl1, 0, 0, 131070);
                } else {
                    composerImpl1.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Unlike the other branches, this one reads no flags and never calls shouldExecute
                // or skipToGroupEnd, so it emits its 16f spacer on every invocation. obj3 is
                // ignored, and obj2 is used as a plain Composer without the ComposerImpl cast.
                AnimatedVisibilityScope Row = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ComposableKey composableKey3 = ComposeDefaults.key;
                SpacerComposable.Spacer(composer3, SizeModifiers.size(Modifier.Companion, 16.0f));
                return unit;
            case 3:
                RowScope Button = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                boolean shouldRender3 = (intValue3 & 17) != 16;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(shouldRender3, intValue3 & 1)) {
                    ComposableKey composableKey4 = ComposeDefaults.key;
                    // Children are spaced 4f apart here, wider than the 2f used by the other row
                    // branches.
                    Arrangement.HorizontalOrVertical spacing3 = DimensUtils.spacedBy(4.0f);
                    Modifier.Companion companion2 = Modifier.Companion;
                    MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(spacing3, centerVertically, composerImpl3, 54);
                    // Long.hashCode folds the composer's 64-bit key into an int by XOR-ing its
                    // high and low halves. For example, a key of 0x100000002 becomes 1 ^ 2 = 3.
                    // That int is what the node stores below.
                    int hashCode3 = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composerImpl3.getCurrentCompositionLocalMap();
                    // Materializes the empty companion modifier against this composer, so the
                    // value handed to the node is already resolved. The row has no size or padding
                    // of its own.
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl3, companion2);
                    Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                    // Emits the row layout node inline
                    composerImpl3.startReusableNode();
                    // On first composition the node is created from ComposeUiNode's constructor.
                    // On recomposition the existing node is reused instead. Either way the setters
                    // below run, so a reused node picks up changed values.
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(factory3);
                    } else {
                        composerImpl3.useNode();
                    }
                    // The setters run after the node is opened and before any child is emitted, in
                    // this order: measure policy, resolved locals, key hash, deactivated-node
                    // reconcile, then the modifier. New setters belong in the same stretch.
                    Base32Utils.set(composerImpl3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3);
                    Base32Utils.set(composerImpl3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
                    Integer compositeKeyHash3 = hashCode3;
                    Base32Utils.set(composerImpl3, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash3);
                    Base32Utils.reconcile(composerImpl3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl3, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    // The tint is ColorTokens2.iconTintDark when ThemeCheck.isDark returns true
                    // and iconTintLight otherwise. This is the only Icon call in the switch that
                    // passes a tint, and its last argument is 4 rather than the 12 used by the
                    // untinted icons.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_help_outline, composerImpl3, 0), "help icon", null, ThemeCheck.isDark(composerImpl3) ? ColorTokens2.iconTintDark : ColorTokens2.iconTintLight, composerImpl3, 56, 4);
                    String aboutRoles = StringResources.resolve(R.string.about_roles, composerImpl3);
                    TextStyle textStyle3 = ColorSchemes.textStyle(composerImpl3);
                    // The caption passes ColorTokens2.captionText as its colour and ends with
                    // 131066, not the 131070 used by the Text calls that leave colour at 0L.
                    TextComposable.Text(aboutRoles, null, ColorTokens2.captionText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl3, 0, 0, 131066);
                    // Closes the node opened by startReusableNode. The icon and caption emitted in
                    // between become its children, so they must stay between these two calls.
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 4:
                // Done label for a plain button, styled like the save label in case 1.
                RowScope Button2 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                boolean shouldRender4 = (intValue4 & 17) != 16;
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldExecute(shouldRender4, intValue4 & 1)) {
                    ComposableKey composableKey5 = ComposeDefaults.key;
                    TextComposable.Text(StringResources.resolve(R.string.done, composerImpl4), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.textStyle(composerImpl4), composerImpl4, 0, 0, 131070);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 5:
                // Select-role label. Among the single-label branches it is the only one that sets
                // a colour, ColorTokens2.primaryText, which is why its last argument is 131066.
                RowScope Button3 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                boolean shouldRender5 = (intValue5 & 17) != 16;
                ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                if (composerImpl5.shouldExecute(shouldRender5, intValue5 & 1)) {
                    ComposableKey composableKey6 = ComposeDefaults.key;
                    String selectRole = StringResources.resolve(R.string.select_role, composerImpl5);
                    TextStyle textStyle5 = ColorSchemes.textStyle(composerImpl5);
                    TextComposable.Text(selectRole, null, ColorTokens2.primaryText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composerImpl5, 0, 0, 131066);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 6:
                // Cases 6 and 7 emit the same OK label with identical arguments, so either id
                // gives the same output.
                RowScope Button4 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                boolean shouldRender6 = (intValue6 & 17) != 16;
                ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                if (composerImpl6.shouldExecute(shouldRender6, intValue6 & 1)) {
                    ComposableKey composableKey7 = ComposeDefaults.key;
                    TextComposable.Text(StringResources.resolve(R.string.ok, composerImpl6), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.textStyle(composerImpl6), composerImpl6, 0, 0, 131070);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope Button5 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                boolean shouldRender7 = (intValue7 & 17) != 16;
                ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                if (composerImpl7.shouldExecute(shouldRender7, intValue7 & 1)) {
                    ComposableKey composableKey8 = ComposeDefaults.key;
                    TextComposable.Text(StringResources.resolve(R.string.ok, composerImpl7), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.textStyle(composerImpl7), composerImpl7, 0, 0, 131070);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 8:
                // Cases 8 and 9 both show the don't-show-again label. They use secondaryTextStyle
                // rather than textStyle and are otherwise identical.
                RowScope Button6 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                boolean shouldRender8 = (intValue8 & 17) != 16;
                ComposerImpl composerImpl8 = (ComposerImpl) composer9;
                if (composerImpl8.shouldExecute(shouldRender8, intValue8 & 1)) {
                    ComposableKey composableKey9 = ComposeDefaults.key;
                    TextComposable.Text(StringResources.resolve(R.string.dont_show_again, composerImpl8), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.secondaryTextStyle(composerImpl8), composerImpl8, 0, 0, 131070);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope Button7 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                boolean shouldRender9 = (intValue9 & 17) != 16;
                ComposerImpl composerImpl9 = (ComposerImpl) composer10;
                if (composerImpl9.shouldExecute(shouldRender9, intValue9 & 1)) {
                    ComposableKey composableKey10 = ComposeDefaults.key;
                    TextComposable.Text(StringResources.resolve(R.string.dont_show_again, composerImpl9), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.secondaryTextStyle(composerImpl9), composerImpl9, 0, 0, 131070);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 12:
                // Branches 12 to 14, 18 to 20, 22 to 24, 26, 27 and the default all pass a null
                // modifier, 0L tint and trailing arguments 56 and 12. They differ only in the
                // drawable and the content description, which accessibility services read aloud.
                RowScope Button8 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                boolean shouldRender12 = (intValue12 & 17) != 16;
                ComposerImpl composerImpl12 = (ComposerImpl) composer13;
                if (composerImpl12.shouldExecute(shouldRender12, intValue12 & 1)) {
                    ComposableKey composableKey13 = ComposeDefaults.key;
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_add_more, composerImpl12, 0), "Add more button", null, 0L, composerImpl12, 56, 12);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope Button9 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                boolean shouldRender13 = (intValue13 & 17) != 16;
                ComposerImpl composerImpl13 = (ComposerImpl) composer14;
                if (composerImpl13.shouldExecute(shouldRender13, intValue13 & 1)) {
                    ComposableKey composableKey14 = ComposeDefaults.key;
                    // Shows the image drawable but keeps the same content description as case 12,
                    // so both icons read identically to accessibility services.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_image, composerImpl13, 0), "Add more button", null, 0L, composerImpl13, 56, 12);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope Button10 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                boolean shouldRender14 = (intValue14 & 17) != 16;
                ComposerImpl composerImpl14 = (ComposerImpl) composer15;
                if (composerImpl14.shouldExecute(shouldRender14, intValue14 & 1)) {
                    ComposableKey composableKey15 = ComposeDefaults.key;
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_send_outline, composerImpl14, 0), "Send button", null, 0L, composerImpl14, 56, 12);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 15:
                // Only a null receiver is composed; any other value fails
                Unit result15 = null;
                if (obj == null) {
                    Composer composer16 = (Composer) obj2;
                    int intValue15 = (Integer) obj3;
                    // When bits 1 and 2 of the flags are both clear, the receiver's change is
                    // worked out here. Bit 3 picks changedInstance over changed, and the answer
                    // ORs in 4 when changed or 2 when unchanged.
                    if ((intValue15 & 6) == 0) {
                        intValue15 |= ((intValue15 & 8) == 0 ? ((ComposerImpl) composer16).changed(null) : ((ComposerImpl) composer16).changedInstance(null)) ? 4 : 2;
                    }
                    // Masking with 19 keeps bits 0, 1 and 4, and shouldRender is false only when
                    // that reads 18. For example, flags 16 with an unchanged receiver become 18,
                    // and 18 & 19 = 18, so the composer may skip. A changed receiver gives 20, and
                    // 20 & 19 = 16, so it renders.
                    boolean shouldRender15 = (intValue15 & 19) != 18;
                    ComposerImpl composerImpl15 = (ComposerImpl) composer16;
                    if (composerImpl15.shouldExecute(shouldRender15, intValue15 & 1)) {
                        ComposableKey composableKey16 = ComposeDefaults.key;
                        // intValue15 & 14 hands bits 1 to 3, the receiver bits just computed, to
                        // the indicator as its own flags. Every other argument is null or zero.
                        ProgressIndicators.ProgressIndicator(null, null, 0L, 0L, 0L, 0.0f, composerImpl15, intValue15 & 14);
                    } else {
                        composerImpl15.skipToGroupEnd();
                    }
                    result15 = unit;
                } else {
                    // If Failures.unhandled returns instead of throwing, result15 is still null,
                    // and null is what invoke then returns.
                    Failures.unhandled();
                }
                return result15;
            case 16:
                // Shows the literal sample text Aa tagged sending_screen_default_font_weight. Its
                // style is a copy of primaryTextStyle given a fresh default
                // TextGeometricTransform.
                RowScope Button11 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                boolean shouldRender16 = (intValue16 & 17) != 16;
                ComposerImpl composerImpl16 = (ComposerImpl) composer17;
                if (composerImpl16.shouldExecute(shouldRender16, intValue16 & 1)) {
                    ComposableKey composableKey17 = ComposeDefaults.key;
                    TextComposable.Text("Aa", TestTagKt.testTag(Modifier.Companion, "sending_screen_default_font_weight"), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(ColorSchemes.primaryTextStyle(composerImpl16), 0L, 0L, null, null, null, 0L, 0, 0L, new TextGeometricTransform(), null, 16252927), composerImpl16, 54, 0, 131068);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 17:
                // Same text, tag and copied style as case 16, plus FontWeight Normal, with flag
                // and mask values of 1572918 and 131004. Both cases share the test tag, so a test
                // that finds nodes by that tag can match either one.
                RowScope ArrowButton = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                boolean shouldRender17 = (intValue17 & 17) != 16;
                ComposerImpl composerImpl17 = (ComposerImpl) composer18;
                if (composerImpl17.shouldExecute(shouldRender17, intValue17 & 1)) {
                    ComposableKey composableKey18 = ComposeDefaults.key;
                    // The modifier and style are built into locals before the Text call. Their
                    // values match the ones case 16 builds inline.
                    Modifier modifier17 = TestTagKt.testTag(Modifier.Companion, "sending_screen_default_font_weight");
                    TextStyle textStyle17 = TextStyles.copy(ColorSchemes.primaryTextStyle(composerImpl17), 0L, 0L, null, null, null, 0L, 0, 0L, new TextGeometricTransform(), null, 16252927);
                    TextComposable.Text("Aa", modifier17, 0L, null, 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, 0L, 0, false, 0, 0, textStyle17, composerImpl17, 1572918, 0, 131004);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope Button12 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                boolean shouldRender18 = (intValue18 & 17) != 16;
                ComposerImpl composerImpl18 = (ComposerImpl) composer19;
                if (composerImpl18.shouldExecute(shouldRender18, intValue18 & 1)) {
                    ComposableKey composableKey19 = ComposeDefaults.key;
                    // Cases 18 and 20 emit the same close icon with identical arguments, so either
                    // id gives the same output.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composerImpl18, 0), "Close button", null, 0L, composerImpl18, 56, 12);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope Button13 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                boolean shouldRender19 = (intValue19 & 17) != 16;
                ComposerImpl composerImpl19 = (ComposerImpl) composer20;
                if (composerImpl19.shouldExecute(shouldRender19, intValue19 & 1)) {
                    ComposableKey composableKey20 = ComposeDefaults.key;
                    // Draw icon built from the draw-outline drawable, with the shared untinted
                    // icon arguments.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_draw_outline, composerImpl19, 0), "Draw button", null, 0L, composerImpl19, 56, 12);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope Button14 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                boolean shouldRender20 = (intValue20 & 17) != 16;
                ComposerImpl composerImpl20 = (ComposerImpl) composer21;
                if (composerImpl20.shouldExecute(shouldRender20, intValue20 & 1)) {
                    ComposableKey composableKey21 = ComposeDefaults.key;
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composerImpl20, 0), "Close button", null, 0L, composerImpl20, 56, 12);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            // Cases 21, 25 and 28 each build a row spaced 2f apart holding the Done label and then
            // the check icon. They are laid out like case 3 but carry no tint. Case 21 differs
            // only in the icon's content description.
            case 21:
                RowScope Button15 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                boolean shouldRender21 = (intValue21 & 17) != 16;
                ComposerImpl composerImpl21 = (ComposerImpl) composer22;
                if (composerImpl21.shouldExecute(shouldRender21, intValue21 & 1)) {
                    ComposableKey composableKey22 = ComposeDefaults.key;
                    Arrangement.HorizontalOrVertical spacing21 = DimensUtils.spacedBy(2.0f);
                    Modifier.Companion companion5 = Modifier.Companion;
                    MeasurePolicy measurePolicy21 = RowKt.rowMeasurePolicy(spacing21, centerVertically, composerImpl21, 54);
                    // Same 64-bit to int fold as in case 3. The value changes with the composer's
                    // current position, so it is read fresh on each call.
                    int hashCode21 = Long.hashCode(composerImpl21.getCompositeKeyHashCode());
                    CompositionLocalMap localMap21 = composerImpl21.getCurrentCompositionLocalMap();
                    Modifier modifier21 = ComposedModifierKt.materializeModifier(composerImpl21, companion5);
                    Function0 factory21 = ComposeUiNode.Companion.getConstructor();
                    // Emits the row layout node inline
                    composerImpl21.startReusableNode();
                    if (composerImpl21.getInserting()) {
                        composerImpl21.createNode(factory21);
                    } else {
                        composerImpl21.useNode();
                    }
                    Base32Utils.set(composerImpl21, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy21);
                    Base32Utils.set(composerImpl21, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap21);
                    Integer compositeKeyHash21 = hashCode21;
                    Base32Utils.set(composerImpl21, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash21);
                    // The reconcile step sits between the key hash and the modifier, matching the
                    // order in case 3. Keeping the orders aligned keeps the three row branches
                    // interchangeable.
                    Base32Utils.reconcile(composerImpl21, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl21, ComposeUiNode.Companion.getSetModifier(), modifier21);
                    // Children are emitted in call order, so the label precedes the check icon
                    // along the row's spaced arrangement.
                    TextComposable.Text(StringResources.resolve(R.string.done, composerImpl21), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.primaryTextStyle(composerImpl21), composerImpl21, 0, 0, 131070);
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_check, composerImpl21, 0), "Flash button", null, 0L, composerImpl21, 56, 12);
                    // Ends the row opened by startReusableNode. Both children must be emitted
                    // before this call to belong to the row.
                    composerImpl21.endNode();
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope Button16 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                boolean shouldRender22 = (intValue22 & 17) != 16;
                ComposerImpl composerImpl22 = (ComposerImpl) composer23;
                if (composerImpl22.shouldExecute(shouldRender22, intValue22 & 1)) {
                    ComposableKey composableKey23 = ComposeDefaults.key;
                    // Text-tool icon using the ic_text drawable.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_text, composerImpl22, 0), "Text button", null, 0L, composerImpl22, 56, 12);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope Button17 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                boolean shouldRender23 = (intValue23 & 17) != 16;
                ComposerImpl composerImpl23 = (ComposerImpl) composer24;
                if (composerImpl23.shouldExecute(shouldRender23, intValue23 & 1)) {
                    ComposableKey composableKey24 = ComposeDefaults.key;
                    // Back icon drawn from the slim left chevron drawable.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composerImpl23, 0), "Back button", null, 0L, composerImpl23, 56, 12);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope Button18 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                boolean shouldRender24 = (intValue24 & 17) != 16;
                ComposerImpl composerImpl24 = (ComposerImpl) composer25;
                if (composerImpl24.shouldExecute(shouldRender24, intValue24 & 1)) {
                    ComposableKey composableKey25 = ComposeDefaults.key;
                    // Rotate icon using the crop-rotate drawable, with the shared untinted icon
                    // arguments.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_crop_rotate, composerImpl24, 0), "Rotate button", null, 0L, composerImpl24, 56, 12);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope Button19 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                boolean shouldRender25 = (intValue25 & 17) != 16;
                ComposerImpl composerImpl25 = (ComposerImpl) composer26;
                if (composerImpl25.shouldExecute(shouldRender25, intValue25 & 1)) {
                    ComposableKey composableKey26 = ComposeDefaults.key;
                    Arrangement.HorizontalOrVertical spacing25 = DimensUtils.spacedBy(2.0f);
                    Modifier.Companion companion7 = Modifier.Companion;
                    MeasurePolicy measurePolicy25 = RowKt.rowMeasurePolicy(spacing25, centerVertically, composerImpl25, 54);
                    // Same key fold as in cases 3 and 21, recomputed on every call.
                    int hashCode25 = Long.hashCode(composerImpl25.getCompositeKeyHashCode());
                    CompositionLocalMap localMap25 = composerImpl25.getCurrentCompositionLocalMap();
                    Modifier modifier25 = ComposedModifierKt.materializeModifier(composerImpl25, companion7);
                    Function0 factory25 = ComposeUiNode.Companion.getConstructor();
                    // Emits the row layout node inline
                    composerImpl25.startReusableNode();
                    if (composerImpl25.getInserting()) {
                        composerImpl25.createNode(factory25);
                    } else {
                        composerImpl25.useNode();
                    }
                    Base32Utils.set(composerImpl25, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy25);
                    Base32Utils.set(composerImpl25, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap25);
                    Integer compositeKeyHash25 = hashCode25;
                    Base32Utils.set(composerImpl25, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash25);
                    Base32Utils.reconcile(composerImpl25, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl25, ComposeUiNode.Companion.getSetModifier(), modifier25);
                    // Label first, then the check icon, with the same arguments and order as case
                    // 21. The only difference is the Done button content description.
                    TextComposable.Text(StringResources.resolve(R.string.done, composerImpl25), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.primaryTextStyle(composerImpl25), composerImpl25, 0, 0, 131070);
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_check, composerImpl25, 0), "Done button", null, 0L, composerImpl25, 56, 12);
                    composerImpl25.endNode();
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 26:
                RowScope Button20 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                boolean shouldRender26 = (intValue26 & 17) != 16;
                ComposerImpl composerImpl26 = (ComposerImpl) composer27;
                if (composerImpl26.shouldExecute(shouldRender26, intValue26 & 1)) {
                    ComposableKey composableKey27 = ComposeDefaults.key;
                    // Blur icon drawn from the blur-button drawable.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_blur_button, composerImpl26, 0), "Blur button", null, 0L, composerImpl26, 56, 12);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            case 27:
                RowScope Button21 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                boolean shouldRender27 = (intValue27 & 17) != 16;
                ComposerImpl composerImpl27 = (ComposerImpl) composer28;
                if (composerImpl27.shouldExecute(shouldRender27, intValue27 & 1)) {
                    ComposableKey composableKey28 = ComposeDefaults.key;
                    // The content description is just Undo, without the button suffix used by the
                    // neighbouring icons.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_undo, composerImpl27, 0), "Undo", null, 0L, composerImpl27, 56, 12);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope Button22 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                boolean shouldRender28 = (intValue28 & 17) != 16;
                ComposerImpl composerImpl28 = (ComposerImpl) composer29;
                if (composerImpl28.shouldExecute(shouldRender28, intValue28 & 1)) {
                    ComposableKey composableKey29 = ComposeDefaults.key;
                    // Third copy of the Done row. Its spacing, alignment and children match case
                    // 25 exactly, so ids 25 and 28 render the same output.
                    Arrangement.HorizontalOrVertical spacing28 = DimensUtils.spacedBy(2.0f);
                    Modifier.Companion companion9 = Modifier.Companion;
                    MeasurePolicy measurePolicy28 = RowKt.rowMeasurePolicy(spacing28, centerVertically, composerImpl28, 54);
                    int hashCode28 = Long.hashCode(composerImpl28.getCompositeKeyHashCode());
                    CompositionLocalMap localMap28 = composerImpl28.getCurrentCompositionLocalMap();
                    Modifier modifier28 = ComposedModifierKt.materializeModifier(composerImpl28, companion9);
                    Function0 factory28 = ComposeUiNode.Companion.getConstructor();
                    // Emits the row layout node inline
                    composerImpl28.startReusableNode();
                    if (composerImpl28.getInserting()) {
                        composerImpl28.createNode(factory28);
                    } else {
                        composerImpl28.useNode();
                    }
                    Base32Utils.set(composerImpl28, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy28);
                    Base32Utils.set(composerImpl28, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap28);
                    Integer compositeKeyHash28 = hashCode28;
                    Base32Utils.set(composerImpl28, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash28);
                    Base32Utils.reconcile(composerImpl28, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl28, ComposeUiNode.Companion.getSetModifier(), modifier28);
                    TextComposable.Text(StringResources.resolve(R.string.done, composerImpl28), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.primaryTextStyle(composerImpl28), composerImpl28, 0, 0, 131070);
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_check, composerImpl28, 0), "Done button", null, 0L, composerImpl28, 56, 12);
                    // Closes the row node. As in the other row branches, the skip path never opens
                    // a node, so endNode is called only on the composing path.
                    composerImpl28.endNode();
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            // Reached for every id without its own case, including 10, 11 and anything outside 0
            // to 28. It shows the delete-outline icon.
            default:
                RowScope Button23 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                boolean shouldRender29 = (intValue29 & 17) != 16;
                ComposerImpl composerImpl29 = (ComposerImpl) composer30;
                if (composerImpl29.shouldExecute(shouldRender29, intValue29 & 1)) {
                    ComposableKey composableKey30 = ComposeDefaults.key;
                    // Uses the shared untinted icon arguments. The content description names the
                    // delete-text action for accessibility services.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_delete_outline, composerImpl29, 0), "Delete text icon", null, 0L, composerImpl29, 56, 12);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
        }
    }
}
