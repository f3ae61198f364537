/*
 * A single Function3 stands in for many small Compose content blocks and picks one by the final
 * tag it was built with. Each invoke gets a receiver (a RowScope, ColumnScope, SnackbarHostState
 * or AnimatedVisibilityScope), the Composer, and an int of change flags, and always returns
 * kotlin.Unit.INSTANCE. Most cases first ask the composer whether to run, calling skipToGroupEnd
 * if it declines, and otherwise emit one thing: a text label, a chip, a spacer, a divider, a
 * snackbar, or, for tag 14, a hand-built Row holding an icon and text. The spacer cases under
 * AnimatedVisibilityScope have no such check and emit on every call. Several tags repeat another
 * tag's body exactly, so a visual change may have to be made in more than one case.
 */
package unnamed;

import com.melronix.components.SnackbarType;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SnackbarHostState;
import com.melronix.messenger.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ComposableBlock implements Function3 {

    /**
     * Selects the branch that invoke runs. It is final, so one instance always draws the same
     * content. Tag 15 and any value below 0 or above 26 reach the default branch and emit nothing.
     */
    public final int tag;

    public ComposableBlock(int tag) {
        this.tag = tag;
    }

    /**
     * Each case casts param1 to the receiver type it expects, param2 to Composer and param3 to
     * Integer. A caller that passes another type for its tag gets a ClassCastException, and a null
     * flags value throws a NullPointerException. Drawn or skipped, every path returns
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (this.tag) {
            case 0: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                // getClass() only forces a NullPointerException when the scope is null; the
                // RowScope is not read after this.
                buttonScope.getClass();
                // Only the 1 and 16 bits of the flags matter here. With i = 16, 16 & 17 = 16, so
                // shouldExecute is false. With i = 0, 1 or 17 it is true. The low bit i & 1 is
                // passed separately to the composer.
                boolean shouldExecute = ((i & 17) != 16) ? true : false;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd leaves whatever this group
                // emitted last time in place and nothing new is drawn. Otherwise the cancel label
                // is emitted below.
                if (!composerImpl.shouldExecute(shouldExecute, i2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // PaddingModifiers.padding gets 16 and 0 with a trailing 2. Cases 16 and 22
                    // make the same call, so a spacing change here has to be repeated there.
                    Modifier modifier2 = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 2);
                    String stringResource = StringResources.stringResource(R.string.cancel, composerImpl);
                    TextStyle titleTextStyle = ColorSchemes.titleTextStyle(composerImpl);
                    FontWeight.Companion.getClass();
                    // Bold is passed as the seventh Text argument. Case 18 draws the same cancel
                    // label in bold, but with no padding and with a color that depends on the
                    // theme.
                    FontWeight emphasized = FontWeight.Companion.getBold();
                    // The trailing ints change from case to case along with which Text arguments
                    // are filled: 131000 here, and 131070 in case 1, which fills only the text and
                    // the style. Keep them in step with the arguments when editing a call.
                    TextComposable.Text(stringResource, modifier2, ColorTokens2.Primary, null, 0L, null, emphasized, null, 0L, null, 0L, 0, false, 0, 0, titleTextStyle, composerImpl, 1572912, 0, 131000);
                    return kotlin.Unit.INSTANCE;
                }
                // Reached only on the skip path, because the drawing path has already returned.
                return kotlin.Unit.INSTANCE;
            }
            case  1:{
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                buttonScope.getClass();
                // Same skip test as case 0: flags 16 can skip, while 0, 1 or 17 always draw.
                boolean shouldExecute = ((i & 17) != 16) ? true : false;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute, i2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // Save label with the default text style. No modifier, color or weight is
                    // passed, so every other Text argument stays null or zero.
                    String stringResource = StringResources.stringResource(R.string.save, composerImpl);
                    TextStyle defaultTextStyle = ColorSchemes.defaultTextStyle(composerImpl);
                    TextComposable.Text(stringResource, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, defaultTextStyle, composerImpl, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  2:{
                ColumnScope columnScope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                // Null check only; the ColumnScope is not used.
                columnScope.getClass();
                // Same 17/16 skip test as the row cases; a ColumnScope receiver does not change
                // the masks.
                boolean shouldExecute = ((i & 17) != 16) ? true : false;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute, i2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // The chain is built from the innermost call outward: a 16/12 step, then a
                    // background in a rounded(4) shape, then a 5/3 step. In Compose modifier order
                    // decides which space the background fills, so moving a step across the
                    // background changes the chip's look.
                    Modifier paddingSymmetric2 = PaddingModifiers.padding(
                            BackgroundModifiers.background(
                                    ModifierFactory.paddingSymmetric(Modifier.Companion, 16.0F, 12.0F),
                                    ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.chipBackgroundDark : ColorTokens2.chipBackgroundLight, Shapes.rounded(4.0F)
                            ),
                            5.0F, 3.0F
                    );
                    // Contacts chip. Case 23 is an exact copy, and cases 3 and 24 differ from it
                    // only in the string resource.
                    String stringResource = StringResources.stringResource(R.string.contacts, composerImpl);
                    TextStyle bodyTextStyle = ColorSchemes.bodyTextStyle(composerImpl);
                    // isDarkTheme is read again for the text color, so the text and background
                    // switch together. Dark theme pairs contentDark text with chipBackgroundDark,
                    // and light theme pairs chipContentLight with chipBackgroundLight.
                    TextComposable.Text(stringResource, paddingSymmetric2, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.contentDark : ColorTokens2.chipContentLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyTextStyle, composerImpl, 0, 0, 131064);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  3:{
                ColumnScope columnScope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                columnScope.getClass();
                boolean shouldExecute = ((i & 17) != 16) ? true : false;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute, i2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // Identical chain to case 2. Nothing shares it, so each copy must be edited on
                    // its own.
                    Modifier paddingSymmetric3 = PaddingModifiers.padding(
                            BackgroundModifiers.background(
                                    ModifierFactory.paddingSymmetric(Modifier.Companion, 16.0F, 12.0F),
                                    ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.chipBackgroundDark : ColorTokens2.chipBackgroundLight, Shapes.rounded(4.0F)
                            ),
                            5.0F, 3.0F
                    );
                    // Same chip as case 2 with the backend_contacts text; case 24 repeats this
                    // case.
                    String stringResource2 = StringResources.stringResource(R.string.backend_contacts, composerImpl);
                    TextStyle bodyTextStyle2 = ColorSchemes.bodyTextStyle(composerImpl);
                    TextComposable.Text(stringResource2, paddingSymmetric3, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.contentDark : ColorTokens2.chipContentLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyTextStyle2, composerImpl, 0, 0, 131064);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  4:{
                SnackbarHostState snackbarHostState = (SnackbarHostState) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                // Unlike the other receivers, the SnackbarHostState is used below, so its change
                // state feeds into the skip decision.
                snackbarHostState.getClass();
                // The composer is asked whether the state changed only when the caller left both
                // the 2 and 4 bits clear. It then records 4 for changed or 2 for unchanged, so
                // flags the caller already set are kept.
                if ((i & 6) == 0) {
                    i |= ((ComposerImpl) composer).changed(snackbarHostState) ? 4 : 2;
                }
                // Example: flags 16 with an unchanged state become 16 | 2 = 18, and 18 & 19 = 18
                // gives false, so the composer may skip. A changed state gives 20, and 20 & 19 =
                // 16, which is not 18, so the snackbar is emitted.
                boolean shouldExecute2 = ((i & 19) != 18) ? true : false;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute2, i2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // Passes SnackbarType.INFO explicitly. It forwards only the state's flag bits
                    // (i & 14), ORed with 432, and a final 0. Case 25 uses the same form. Cases 5,
                    // 8, 13 and 26 instead pass null for the type, with 6 as the last argument.
                    SnackbarUtils.ShowSnackbar(snackbarHostState, SnackbarType.INFO, false, composerImpl, (i & 14) | 432, 0);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  5:{
                SnackbarHostState snackbarHostState2 = (SnackbarHostState) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                snackbarHostState2.getClass();
                // Same state-change step as case 4; the caller's 2 or 4 bit, if present, is
                // trusted as is.
                if ((i & 6) == 0) {
                    i |= ((ComposerImpl) composer).changed(snackbarHostState2) ? 4 : 2;
                }
                boolean shouldExecute3 = ((i & 19) != 18) ? true : false;
                int i3 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute3, i3)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // No type is given, and the last argument is 6. Only i & 14 is forwarded,
                    // without the 432 that case 4 adds. Cases 8, 13 and 26 are copies of this one.
                    SnackbarUtils.ShowSnackbar(snackbarHostState2, null, false, composerImpl, i & 14, 6);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  6:{
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                animatedScope.getClass();
                Function0 composeLambda3 = ComposeUiNode.Companion.getConstructor();
                // 16-unit spacer. SpacerComposable.Spacer takes the composer first and the
                // modifier second. Cases 9 and 11 are identical, and cases 7, 10 and 12 use 8
                // instead.
                Modifier size2 = SizeModifiers.size(Modifier.Companion, 16.0F);
                SpacerComposable.Spacer(composer, size2);
                return kotlin.Unit.INSTANCE;
            }
            case  7:{
                AnimatedVisibilityScope animatedScope2 = (AnimatedVisibilityScope) param1;
                Composer composer2 = (Composer) param2;
                ((Integer) param3).getClass();
                animatedScope2.getClass();
                Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                // 8-unit spacer with no skip check, the same as cases 10 and 12.
                Modifier size3 = SizeModifiers.size(Modifier.Companion, 8.0F);
                SpacerComposable.Spacer(composer2, size3);
                return kotlin.Unit.INSTANCE;
            }
            case  8:{
                SnackbarHostState snackbarHostState = (SnackbarHostState) param1;
                Composer composer = (Composer) param2;
                int intValue = ((Integer) param3).intValue();
                snackbarHostState.getClass();
                // Same state-change step and 19/18 test as case 5.
                if (((intValue & 6) == 0)) {
                    intValue |= ((ComposerImpl) composer).changed(snackbarHostState) ? 4 : 2;
                }
                boolean shouldExecute4 = ((intValue & 19) != 18) ? true : false;
                int i4 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute4, i4)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda7 = ComposeUiNode.Companion.getConstructor();
                    // Identical call to case 5.
                    SnackbarUtils.ShowSnackbar(snackbarHostState, null, false, composerImpl, intValue & 14, 6);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  9:{
                AnimatedVisibilityScope animatedScope3 = (AnimatedVisibilityScope) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                animatedScope3.getClass();
                Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                // Copy of case 6: a 16-unit spacer emitted without a skip check.
                Modifier size = SizeModifiers.size(Modifier.Companion, 16.0F);
                SpacerComposable.Spacer(composer, size);
                return kotlin.Unit.INSTANCE;
            }
            case  10:{
                AnimatedVisibilityScope animatedScope4 = (AnimatedVisibilityScope) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                animatedScope4.getClass();
                Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                // Copy of case 7: an 8-unit spacer.
                Modifier size4 = SizeModifiers.size(Modifier.Companion, 8.0F);
                SpacerComposable.Spacer(composer, size4);
                return kotlin.Unit.INSTANCE;
            }
            case  11:{
                AnimatedVisibilityScope animatedScope5 = (AnimatedVisibilityScope) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                animatedScope5.getClass();
                Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                // Copy of case 6.
                Modifier size5 = SizeModifiers.size(Modifier.Companion, 16.0F);
                SpacerComposable.Spacer(composer, size5);
                return kotlin.Unit.INSTANCE;
            }
            case  12:{
                AnimatedVisibilityScope animatedScope6 = (AnimatedVisibilityScope) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                animatedScope6.getClass();
                Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                // Copy of case 7.
                Modifier size6 = SizeModifiers.size(Modifier.Companion, 8.0F);
                SpacerComposable.Spacer(composer, size6);
                return kotlin.Unit.INSTANCE;
            }
            case  13:{
                SnackbarHostState snackbarHostState = (SnackbarHostState) param1;
                Composer composer = (Composer) param2;
                int intValue = ((Integer) param3).intValue();
                snackbarHostState.getClass();
                // Same state-change step as case 5.
                if (((intValue & 6) == 0)) {
                    intValue |= ((ComposerImpl) composer).changed(snackbarHostState) ? 4 : 2;
                }
                boolean shouldExecute5 = ((intValue & 19) != 18) ? true : false;
                int i6 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute5, i6)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda2 = ComposeUiNode.Companion.getConstructor();
                    // Identical to case 5's snackbar call.
                    SnackbarUtils.ShowSnackbar(snackbarHostState, null, false, composerImpl, intValue & 14, 6);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  14:{
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                buttonScope.getClass();
                boolean shouldExecute6 = ((i & 17) != 16) ? true : false;
                int i3 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute6, i3)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    Alignment.Companion.getClass();
                    // Children are spaced 4 apart and centered vertically. The 54 is passed to
                    // rowMeasurePolicy as given.
                    Arrangement.Horizontal spacedBy = DimensUtils.spacedBy(4.0F);
                    Modifier.Companion companion2 = Modifier.Companion;
                    MeasurePolicy Row = RowKt.rowMeasurePolicy(spacedBy, Alignment.Companion.getCenterVertically(), composerImpl, 54);
                    // Long.hashCode folds the composer's long key hash into an int, which is boxed
                    // below for the node's key-hash setter.
                    int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // Materializes the plain Modifier.Companion against this composer before it is
                    // set on the node.
                    Modifier c = ComposedModifierKt.materializeModifier(composerImpl, companion2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens the Row's node. On first composition (getInserting
                    // is true) createNode builds it from the ComposeUiNode constructor; otherwise
                    // useNode reuses the existing node. The setters must follow this call, and the
                    // icon and text must come before endNode, or they would not belong to this
                    // Row.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Applies the measure policy, composition locals, key hash, a deactivation
                    // assertion and finally the modifier, in that order, through the Base32Utils
                    // helpers, all before any child is emitted.
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), Row);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i4));
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
                    // Help icon from ic_help_outline, tinted contentDark in dark theme and
                    // iconLight in light theme. The 56 and 4 are passed to Icon as given.
                    Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_help_outline, composerImpl, 0);
                    IconButtons.Icon(painterResource, "help icon", null, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.contentDark : ColorTokens2.iconLight, composerImpl, 56, 4);
                    String stringResource2 = StringResources.stringResource(R.string.about_lists, composerImpl);
                    TextStyle defaultTextStyle2 = ColorSchemes.defaultTextStyle(composerImpl);
                    // about_lists text in secondaryText with the default style. As the second
                    // child it follows the icon in the Row.
                    TextComposable.Text(stringResource2, null, ColorTokens2.secondaryText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, defaultTextStyle2, composerImpl, 0, 0, 131066);
                    // Closes the node opened by startReusableNode; without it the composer's node
                    // nesting would not match.
                    composerImpl.endNode();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  16:{
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                buttonScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The same 17/16 skip test, written inline.
                if (!composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    Modifier modifier2 = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 2);
                    // OK label with the same padding and Primary color as case 22, which copies
                    // this case. Unlike case 0, no bold weight is passed.
                    String stringResource = StringResources.stringResource(R.string.ok, composerImpl);
                    TextStyle titleTextStyle2 = ColorSchemes.titleTextStyle(composerImpl);
                    TextComposable.Text(stringResource, modifier2, ColorTokens2.Primary, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleTextStyle2, composerImpl, 48, 0, 131064);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  17:{
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                buttonScope.getClass();
                boolean shouldExecute7 = ((i & 17) != 16) ? true : false;
                int i4 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute7, i4)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // Pin-message confirmation text in messageText, with the title style and no
                    // modifier.
                    String stringResource = StringResources.stringResource(R.string.modal_pin_message_confirmation, composerImpl);
                    TextStyle titleTextStyle2 = ColorSchemes.titleTextStyle(composerImpl);
                    TextComposable.Text(stringResource, null, ColorTokens2.messageText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleTextStyle2, composerImpl, 0, 0, 131066);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  18:{
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                buttonScope.getClass();
                boolean shouldExecute8 = ((i & 17) != 16) ? true : false;
                int i6 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute8, i6)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    String stringResource = StringResources.stringResource(R.string.cancel, composerImpl);
                    TextStyle titleTextStyle2 = ColorSchemes.titleTextStyle(composerImpl);
                    FontWeight.Companion.getClass();
                    FontWeight emphasized = FontWeight.Companion.getBold();
                    // Dark theme gives Primary and light theme gives actionLight, bold as in case
                    // 0. The first trailing int is 1572864 here and 1572912 in case 0, which also
                    // passes a modifier.
                    TextComposable.Text(stringResource, null, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.Primary : ColorTokens2.actionLight, null, 0L, null, emphasized, null, 0L, null, 0L, 0, false, 0, 0, titleTextStyle2, composerImpl, 1572864, 0, 131002);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  19:{
                ColumnScope columnScope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                columnScope.getClass();
                boolean shouldExecute9 = ((i & 17) != 16) ? true : false;
                int i7 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute9, i7)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // padding gets 0 and 16 with a trailing 1, whereas the label cases pass 16, 0,
                    // 2. divider receives the result with 0 and 0L for its other values.
                    Modifier padding2 = PaddingModifiers.padding(Modifier.Companion, 0.0F, 16.0F, 1);
                    Dividers.divider(padding2, 0.0F, 0L, composerImpl, 6, 6);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  20:{
                ColumnScope columnScope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                columnScope.getClass();
                boolean shouldExecute10 = ((i & 17) != 16) ? true : false;
                int i8 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute10, i8)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // 4-unit spacer. Unlike spacer cases 6 to 12, this one sits behind the
                    // shouldExecute check.
                    Modifier size7 = SizeModifiers.size(Modifier.Companion, 4.0F);
                    SpacerComposable.Spacer(composerImpl, size7);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  21:{
                ColumnScope columnScope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                columnScope.getClass();
                boolean shouldExecute11 = ((i & 17) != 16) ? true : false;
                int i9 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute11, i9)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // 40-unit spacer, also behind the skip check.
                    Modifier size8 = SizeModifiers.size(Modifier.Companion, 40.0F);
                    SpacerComposable.Spacer(composerImpl, size8);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  22:{
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                buttonScope.getClass();
                boolean shouldExecute = ((i & 17) != 16) ? true : false;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute, i2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // Copy of case 16: OK label, padded, in Primary.
                    Modifier paddingModifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 2);
                    String stringResource = StringResources.stringResource(R.string.ok, composerImpl);
                    TextStyle titleTextStyle = ColorSchemes.titleTextStyle(composerImpl);
                    TextComposable.Text(stringResource, paddingModifier, ColorTokens2.Primary, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleTextStyle, composerImpl, 48, 0, 131064);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  23:{
                ColumnScope columnScope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                columnScope.getClass();
                boolean shouldExecute = ((i & 17) != 16) ? true : false;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute, i2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // Copy of case 2's chip modifier.
                    Modifier paddingSymmetric = PaddingModifiers.padding(
                            BackgroundModifiers.background(
                                    ModifierFactory.paddingSymmetric(Modifier.Companion, 16.0F, 12.0F),
                                    ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.chipBackgroundDark : ColorTokens2.chipBackgroundLight, Shapes.rounded(4.0F)
                            ),
                            5.0F, 3.0F
                    );
                    // Contacts chip, the same as case 2.
                    String stringResource2 = StringResources.stringResource(R.string.contacts, composerImpl);
                    TextStyle bodyTextStyle2 = ColorSchemes.bodyTextStyle(composerImpl);
                    TextComposable.Text(stringResource2, paddingSymmetric, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.contentDark : ColorTokens2.chipContentLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyTextStyle2, composerImpl, 0, 0, 131064);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  24:{
                ColumnScope columnScope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                columnScope.getClass();
                boolean shouldExecute = ((i & 17) != 16) ? true : false;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute, i2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // Copy of case 3's chip modifier.
                    Modifier paddingSymmetric = PaddingModifiers.padding(
                            BackgroundModifiers.background(
                                    ModifierFactory.paddingSymmetric(Modifier.Companion, 16.0F, 12.0F),
                                    ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.chipBackgroundDark : ColorTokens2.chipBackgroundLight, Shapes.rounded(4.0F)
                            ),
                            5.0F, 3.0F
                    );
                    // backend_contacts chip, the same as case 3.
                    String stringResource = StringResources.stringResource(R.string.backend_contacts, composerImpl);
                    TextStyle bodyTextStyle = ColorSchemes.bodyTextStyle(composerImpl);
                    TextComposable.Text(stringResource, paddingSymmetric, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.contentDark : ColorTokens2.chipContentLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyTextStyle, composerImpl, 0, 0, 131064);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  25:{
                SnackbarHostState snackbarHostState = (SnackbarHostState) param1;
                Composer composer = (Composer) param2;
                int intValue = ((Integer) param3).intValue();
                snackbarHostState.getClass();
                // Same state-change step as case 4.
                if (((intValue & 6) == 0)) {
                    intValue |= ((ComposerImpl) composer).changed(snackbarHostState) ? 4 : 2;
                }
                boolean shouldExecute = ((intValue & 19) != 18) ? true : false;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute, i2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // Copy of case 4: INFO type with the 432 added.
                    SnackbarUtils.ShowSnackbar(snackbarHostState, SnackbarType.INFO, false, composerImpl, (intValue & 14) | 432, 0);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  26:{
                SnackbarHostState snackbarHostState2 = (SnackbarHostState) param1;
                Composer composer = (Composer) param2;
                int intValue2 = ((Integer) param3).intValue();
                snackbarHostState2.getClass();
                // Same state-change step as case 5.
                if (((intValue2 & 6) == 0)) {
                    intValue2 |= ((ComposerImpl) composer).changed(snackbarHostState2) ? 4 : 2;
                }
                boolean shouldExecute2 = ((intValue2 & 19) != 18) ? true : false;
                int i6 = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute2, i6)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                    // Copy of case 5: null type with 6 as the last argument.
                    SnackbarUtils.ShowSnackbar(snackbarHostState2, null, false, composerImpl, intValue2 & 14, 6);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Tag 15 and any tag outside 0 to 26 end here. They emit nothing and make no skip call
            // on the composer.
            default:
                // Every construction (0, 14, 17-21, 23-26) has its own case: the else body (empty skip-checked slot over
                // ScopeLike, which exists nowhere) moved to ComposableBlockCases.java.
                return kotlin.Unit.INSTANCE;
        }
    }
}
