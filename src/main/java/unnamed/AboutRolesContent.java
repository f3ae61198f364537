/*
 * A Compose content lambda that draws one of two layouts, chosen by variant. Variant 0 places a
 * poll arrow row in the top-end corner of the scope it receives. Variant 1 and every other value
 * build the same centered column: the roles image, a title, a description and two full-width
 * buttons; the two branches differ only in the label lambdas given to the buttons. Each invoke
 * takes (scope, composer, change flags), asks the composer whether it can skip, and otherwise
 * emits its children. firstAction and secondAction are read fresh on every call and passed on as
 * callbacks.
 */
package unnamed;

import com.melronix.messenger.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ButtonKt;

public final class AboutRolesContent implements Function3 {
    /**
     * Click callback. Variant 0 hands it to the poll row, and the other variants use it as the
     * filled button's onClick. It is read on each invoke, so a value reassigned between
     * compositions takes effect on the next run.
     */
    public Function0 firstAction;
    /**
     * Second callback. Variant 0 hands it to the poll row, and the other variants use it as the
     * text button's onClick.
     */
    public Function0 secondAction;
    /**
     * 0 selects the poll row and any other value selects the roles column. Values 1 and above
     * differ only in where the button labels come from.
     */
    public final int variant;

    public AboutRolesContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.variant;
        // The vertical arrangement and center bias read here are shared by the measure policies of
        // both column branches.
        VerticalArrangement verticalArrangement = ArrangementHelper.verticalArrangement;
        VerticalBiasCenter verticalBiasCenter = Alignments.verticalBias;
        Unit unit2 = Unit.INSTANCE;
        // This flag value is recorded when the scope is found unchanged; 4 is the value recorded
        // when it changed.
        int i3 = 2;
        boolean z = false;
        switch (i2) {
            case 0: {
                Function0 composeLambda = this.firstAction;
                Function0 composeLambda2 = this.secondAction;
                ScopeLike scope = (ScopeLike) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // When neither bit of mask 6 is set, the scope's change state is worked out here.
                // The composer compares the scope, and 4 or 2 is ORed into the flags.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).changed(scope) ? 4 : i3;
                }
                // Skipping is only possible when the masked bits equal 18. For example, flags of
                // 16 with an unchanged scope become 16 | 2 = 18, and 18 & 0x13 = 18, so shouldRun
                // is false. With a changed scope the flags become 20, and 20 & 0x13 = 16, so the
                // body runs.
                boolean shouldRun = (iIntValue & 0x13) != 18 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute weighs shouldRun together with the low flag bit. When it returns
                // false, skipCurrentGroup keeps the output from the previous composition.
                if (composerImpl.shouldExecute(shouldRun, iIntValue & 1)) {
                    LayoutMarker marker = LayoutMarkers.marker;
                    Modifier.Companion companion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    // The row is aligned to the scope's TOP_END corner with an 8.0F padding value.
                    // It receives both callbacks and the fixed PollPreviewHolder.previewPoll.
                    PollUi.PollArrowRow(PaddingModifiers.padding(scope.align(companion, Alignments.TOP_END), 0.0F, 0.0F, 8.0F, 0.0F, 11), composeLambda, composeLambda2, PollPreviewHolder.previewPoll, composerImpl, 3072);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                // Every branch returns Unit.INSTANCE as the Object that Function3 requires.
                return unit2;
            }
            case 1: {
                Function0 composeLambda3 = this.firstAction;
                Function0 composeLambda4 = this.secondAction;
                Composer composer2 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The first argument is not read in this branch, so no scope comparison is done
                // and only mask 0x11 matters. Flags of 16 give 16, so the composer may skip; flags
                // of 0 or 17 force the body to run.
                boolean shouldRun = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(shouldRun, iIntValue & 1)) {
                    LayoutMarker marker = LayoutMarkers.marker;
                    Modifier.Companion companion3 = Modifier.Companion;
                    // The whole column is inset by 32.0F horizontally, and its vertical value is
                    // 0.
                    Modifier paddedModifier = ModifierFactory.paddingXY(companion3, 32.0F, 0.0F, 2);
                    Alignment.Companion.getClass();
                    // The column's measure policy combines the shared vertical arrangement with
                    // center bias.
                    MeasurePolicy measurePolicyM = ColumnPolicy.measurePolicy(verticalArrangement, verticalBiasCenter, composerImpl, 48);
                    // The key hash, the current locals and the materialized modifier are captured
                    // before the node starts, so they can be written into the node right after it
                    // is created or reused.
                    int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeNodeCompanion.Companion.getClass();
                    Function0 composeLambda5 = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be balanced by endNode after the last child. On the
                    // first composition the composer is inserting and builds a new node from the
                    // ComposeUiNode constructor; later runs reuse the existing node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeLambda5);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are pushed into the node
                    // through the ComposeUiNode setters, with the modifier last. This happens
                    // before any child is emitted.
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyM);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The image gets 24.0F of vertical padding and no horizontal padding.
                    Modifier imageModifier = ModifierFactory.paddingXY(companion3, 0.0F, 24.0F, 1);
                    // The roles drawable is loaded as a painter and shown with the text "Roles
                    // image".
                    ComposeHelpers2.ComposeNodeBox(PainterFactory.painterResource(R.drawable.image_roles_color, composerImpl, 0), "Roles image", imageModifier, null, null, 0.0F, null, composerImpl, 440, 120);
                    String title = StringResources.stringResource(R.string.about_roles, composerImpl);
                    TextStyleHolder title2 = ColorSchemeHelper.textStyle(composerImpl);
                    // The title color follows ThemeCheck.isNightMode: textDark when it reports
                    // night mode, textLight otherwise.
                    TextComposable.Text(title, null, ThemeCheck.isNightMode(composerImpl) ? ColorPalette.textDark : ColorPalette.textLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, title2, composerImpl, 0, 0, 131066);
                    // An 8.0F spacer separates the title from the description.
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.paddingUniform(companion3, 8.0F));
                    String description = StringResources.stringResource(R.string.about_roles_description, composerImpl);
                    TextAlignCompanion.Companion.getClass();
                    TextStyleHolder textStyleHolderBodyStyle = ColorSchemeHelper.bodyStyle(composerImpl);
                    // The description uses the secondary text color, the body style and an
                    // explicit alignment from TextAlignCompanion.of(3).
                    TextComposable.Text(description, null, ColorPalette.textSecondary, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, textStyleHolderBodyStyle, composerImpl, 0, 0, 130042);
                    // A 32.0F gap separates the text block from the buttons.
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.paddingUniform(companion3, 32.0F));
                    Modifier modifier2FillHorizontal = ColorTheme.fillHorizontal(companion3, 1.0F);
                    CornerShape cornerShapeOfDpUniform = DpValue.ofDpUniform(8.0F);
                    PaddingValues paddingValues = new PaddingValues(24.0F, 16.0F, 24.0F, 16.0F);
                    PaddingValues paddingValues2 = ButtonDefaults.contentPadding;
                    // Primary action: a full-width filled button with 8.0F rounded corners, custom
                    // container and content colors, and 24/16 content padding. Clicking it calls
                    // firstAction, and its label comes from ReactLogger.lambdaB.
                    androidx.compose.material3.a.a(composeLambda3, modifier2FillHorizontal, false, cornerShapeOfDpUniform, ButtonDefaults.buttonColors(ColorPalette.buttonContainer, ColorPalette.buttonContent, 0L, 0L, composerImpl, 12), null, paddingValues, ReactLogger.lambdaB, composerImpl, 805306416, 356);
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.paddingUniform(companion3, 8.0F));
                    Modifier modifier2FillHorizontal2 = ColorTheme.fillHorizontal(companion3, 1.0F);
                    PaddingValues paddingValues3 = new PaddingValues(14.0F, 8.0F, 14.0F, 8.0F);
                    // Secondary action: a full-width text-button-colored Button whose content
                    // color matches the title, with 14/8 padding. Clicking it calls secondAction,
                    // and its label comes from ReactLogger.lambdaC.
                    ButtonKt.Button(composeLambda4, modifier2FillHorizontal2, false, null, ButtonDefaults.textButtonColors(0L, ThemeCheck.isNightMode(composerImpl) ? ColorPalette.textDark : ColorPalette.textLight, 0L, composerImpl, 13), null, null, paddingValues3, null, (Function3) ReactLogger.lambdaC, composerImpl, 805306416, 364);
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.paddingUniform(companion3, 8.0F));
                    // endNode closes the column, so the image, texts, spacers and buttons emitted
                    // above become its children.
                    composerImpl.endNode();
                } else {
                    // If the group is skipped, none of the node calls above run and the previous
                    // column stays as it was.
                    composerImpl.skipCurrentGroup();
                }
                return unit2;
            }
            // This builds the same column as case 1, step for step. Only the two button labels
            // differ, coming from RolesButtonLabels, so any layout change has to be made in both
            // branches.
            default: {
                Function0 composeLambda3 = this.firstAction;
                Function0 composeLambda4 = this.secondAction;
                Composer composer2 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boolean shouldRun = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(shouldRun, iIntValue & 1)) {
                    LayoutMarker marker = LayoutMarkers.marker;
                    Modifier.Companion companion3 = Modifier.Companion;
                    Modifier paddedModifier = ModifierFactory.paddingXY(companion3, 32.0F, 0.0F, 2);
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicyM = ColumnPolicy.measurePolicy(verticalArrangement, verticalBiasCenter, composerImpl, 48);
                    int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeNodeCompanion.Companion.getClass();
                    Function0 composeLambda5 = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeLambda5);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyM);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    Modifier imageModifier = ModifierFactory.paddingXY(companion3, 0.0F, 24.0F, 1);
                    ComposeHelpers2.ComposeNodeBox(PainterFactory.painterResource(R.drawable.image_roles_color, composerImpl, 0), "Roles image", imageModifier, null, null, 0.0F, null, composerImpl, 440, 120);
                    String title = StringResources.stringResource(R.string.about_roles, composerImpl);
                    TextStyleHolder title2 = ColorSchemeHelper.textStyle(composerImpl);
                    TextComposable.Text(title, null, ThemeCheck.isNightMode(composerImpl) ? ColorPalette.textDark : ColorPalette.textLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, title2, composerImpl, 0, 0, 131066);
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.paddingUniform(companion3, 8.0F));
                    String description = StringResources.stringResource(R.string.about_roles_description, composerImpl);
                    TextAlignCompanion.Companion.getClass();
                    TextStyleHolder textStyleHolderBodyStyle = ColorSchemeHelper.bodyStyle(composerImpl);
                    TextComposable.Text(description, null, ColorPalette.textSecondary, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, textStyleHolderBodyStyle, composerImpl, 0, 0, 130042);
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.paddingUniform(companion3, 32.0F));
                    Modifier modifier2FillHorizontal = ColorTheme.fillHorizontal(companion3, 1.0F);
                    CornerShape cornerShapeOfDpUniform = DpValue.ofDpUniform(8.0F);
                    PaddingValues paddingValues = new PaddingValues(24.0F, 16.0F, 24.0F, 16.0F);
                    PaddingValues paddingValues2 = ButtonDefaults.contentPadding;
                    // The filled button's label is RolesButtonLabels.primaryLabel in this branch.
                    androidx.compose.material3.a.a(composeLambda3, modifier2FillHorizontal, false, cornerShapeOfDpUniform, ButtonDefaults.buttonColors(ColorPalette.buttonContainer, ColorPalette.buttonContent, 0L, 0L, composerImpl, 12), null, paddingValues, RolesButtonLabels.primaryLabel, composerImpl, 805306416, 356);
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.paddingUniform(companion3, 8.0F));
                    Modifier modifier2FillHorizontal2 = ColorTheme.fillHorizontal(companion3, 1.0F);
                    PaddingValues paddingValues3 = new PaddingValues(14.0F, 8.0F, 14.0F, 8.0F);
                    // The text button's label is RolesButtonLabels.secondaryLabel in this branch.
                    ButtonKt.Button(composeLambda4, modifier2FillHorizontal2, false, null, ButtonDefaults.textButtonColors(0L, ThemeCheck.isNightMode(composerImpl) ? ColorPalette.textDark : ColorPalette.textLight, 0L, composerImpl, 13), null, null, paddingValues3, null, (Function3) RolesButtonLabels.secondaryLabel, composerImpl, 805306416, 364);
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.paddingUniform(companion3, 8.0F));
                    composerImpl.endNode();
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit2;
            }
        }
    }
}
