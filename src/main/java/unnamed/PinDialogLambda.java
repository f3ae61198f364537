/*
 * Renders one of two pieces of Compose UI from four captured objects and a captured number,
 * receiving a layout scope, the Composer and change flags. Variant 0 draws content clipped and
 * padded at the bottom by a fraction of the available height, with a remembered callback built
 * from an item state. Any other variant draws a column with a title and description from the
 * pin-message strings, a surface and two weighted buttons whose click actions are remembered. Each
 * branch skips its body when the composer allows it, and rebuilds a remembered action only when
 * its inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import com.melronix.chat.presentation.component.MenuActionLaunchers;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.text.TextStyle;

public final class PinDialogLambda implements Function3 {
    /**
     * Variant 0 casts first to fourth to a Modifier, DensityConverter, ItemState and
     * OffsetSetting; other variants cast them to a Function0, CoroutineContextProvider, SheetState
     * and Function0.
     */
    public int number;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final int variant;

    public PinDialogLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean alwaysRun = false;
        // Sentinel returned by rememberedValue when nothing has been stored in the slot yet.
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0: {
                int unchanged = 2;
                Modifier modifier = (Modifier) this.first;
                DensityConverter density = (DensityConverter) this.second;
                int number = this.number;
                ItemState itemState = (ItemState) this.third;
                OffsetSetting offset = (OffsetSetting) this.fourth;
                ConstraintsScope scope = (ConstraintsScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                // When neither bit 1 nor bit 2 is set, the composer is asked whether the scope
                // changed, adding 4 if so and 2 if not.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : unchanged;
                }

                // The body can be skipped only when the flags masked with 19 equal 18. For
                // example, flags 16 with an unchanged scope become 18 and may skip, while a
                // changed scope gives 20, which masks to 16 and runs.
                boolean shouldRun = (changed & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey key = ComposeDefaults.defaultKey;
                    float bottomPadding;
                    // With offset enabled, a factor of 0.5 and a converted maximum height of 800
                    // give 400 of bottom padding; when disabled there is none.
                    if (!offset.enabled) {
                        bottomPadding = 0.0F;
                    } else {
                        float height = density.pxIntToDp(Constraints.maxHeight(scope.constraints));
                        bottomPadding = offset.factor * height;
                    }

                    Modifier content = ShapeModifiers.clipTo(
                            LayoutAndFileUtils.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7),
                            PaddingDefaults.ofDp(number)).then(ColorTheme.baseModifier);
                    // The ActivityTask is rebuilt only when itemState is a different instance or
                    // the slot still holds the empty sentinel; otherwise the stored one is reused,
                    // so render gets the same callback across recompositions.
                    boolean stateChanged = composerImpl.changedInstance(itemState);
                    Object remembered = composerImpl.rememberedValue();
                    label88: {
                        if (!stateChanged) {
                            Composer.Companion.getClass();
                            if (remembered != empty) {
                                break label88;
                            }
                        }

                        ActivityTask task = new ActivityTask(5);
                        task.state = itemState;
                        // Orders the state field write before the task is stored in the composer,
                        // so a reader of the remembered value sees the field set.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(task);
                        remembered = task;
                    }

                    ComposeHelper.render(content, (Function1) remembered, composerImpl, 0);
                } else {
                    // When skipping, skipToGroupEnd keeps the previously emitted content in place.
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                int number = this.number;
                Function0 onDismiss = (Function0) this.first;
                CoroutineContextProvider coroutineScope = (CoroutineContextProvider) this.second;
                SheetState sheetState = (SheetState) this.third;
                Function0 onConfirm = (Function0) this.fourth;
                AnimationScope columnScope = (AnimationScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                columnScope.getClass();
                // Only bits 0 and 4 matter here: the body may be skipped only when bit 4 is set
                // and bit 0 is clear, as with flags 16; flags 17 or 0 run. The receiver scope is
                // not checked for changes.
                boolean shouldRun = (changed & 17) != 16 ? true : alwaysRun;

                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    ComposableKey key = ComposeDefaults.defaultKey;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    AlignmentCompanion2.Companion.getClass();
                    // The column stacks children from the top, aligns them to the start and fills
                    // the full width.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.startAlignment, composerImpl, 48);
                    // The composite key hash is folded from long to int by Long.hashCode before
                    // being stored on the node.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    LayoutNodeConstants.NodeCompanion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node, which stays open until endNode at the end of this
                    // branch; every text, spacer, surface and button emitted in between becomes
                    // its child. A new node is created only while inserting; otherwise the
                    // existing one is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer hash = keyHash;
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String text = StringResources.stringResource(R.string.modal_pin_message_title, composerImpl);
                    TextStyle textStyle = ColorSchemes.titleStyle(composerImpl);
                    FontWeight.Companion.getClass();
                    FontWeight weight = FontWeight.titleWeight;
                    long color;
                    // The title and description each pick a dark or light colour token, checking
                    // ThemeCheck.isDarkTheme separately for each text.
                    if (ThemeCheck.isDarkTheme(composerImpl)) {
                        color = ColorTokens2.darkTitle;
                    } else {
                        color = ColorTokens2.lightTitle;
                    }

                    TextComposable.text(text, null, color, null, 0L, null, weight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 131002);
                    SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 3.0F));
                    // number is turned into a string and passed as the only format argument of the
                    // description.
                    text = StringResources.formattedStringResource(R.string.modal_pin_message_description, new Object[]{String.valueOf(number)}, composerImpl);
                    textStyle = ColorSchemes.bodyStyle(composerImpl);
                    if (ThemeCheck.isDarkTheme(composerImpl)) {
                        color = ColorTokens2.darkBody;
                    } else {
                        color = ColorTokens2.lightBody;
                    }

                    TextComposable.text(text, null, color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
                    SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 14.0F));
                    SampleCodec.DrawElevatedSurface(null, 0.0F, 0L, composerImpl, 0, 7);
                    Modifier buttonModifier = StringFormatter.weightedModifier(companion, 2.0F, composerImpl, companion, 1.0F);
                    // The dismiss action is rebuilt when onDismiss, the coroutine scope or the
                    // sheet state changes, or the slot is still empty; the bitwise or evaluates
                    // all three checks so the composer records each one.
                    boolean inputsChanged = composerImpl.changed(onDismiss) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState);
                    Object dismissAction = composerImpl.rememberedValue();
                    label96: {
                        if (!inputsChanged) {
                            Composer.Companion.getClass();
                            if (dismissAction != empty) {
                                break label96;
                            }
                        }

                        // Kind 2 gets onDismiss in its onDismiss field, whereas the confirm action
                        // below uses kind 3 and stores onConfirm in that same field.
                        MenuActionLaunchers launchers = new MenuActionLaunchers(2);
                        launchers.onDismiss = onDismiss;
                        launchers.scope = coroutineScope;
                        launchers.menuState = sheetState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(launchers);
                        dismissAction = launchers;
                    }

                    ButtonKt.Button((Function0) dismissAction, buttonModifier, false, null, null, null, null, null, null, (Function3) BannerAdapter.enterLambda, composerImpl, 805306416, 508);
                    buttonModifier = StringFormatter.weightedModifier(companion, 2.0F, composerImpl, companion, 1.0F);
                    // The confirm action is keyed on the scope, the sheet state and onConfirm
                    // instead.
                    inputsChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState) | composerImpl.changed(onConfirm);
                    Object confirmAction = composerImpl.rememberedValue();
                    label72: {
                        if (!inputsChanged) {
                            Composer.Companion.getClass();
                            if (confirmAction != empty) {
                                break label72;
                            }
                        }

                        MenuActionLaunchers launchers = new MenuActionLaunchers(3);
                        launchers.scope = coroutineScope;
                        launchers.menuState = sheetState;
                        launchers.onDismiss = onConfirm;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(launchers);
                        confirmAction = launchers;
                    }

                    ButtonKt.Button((Function0) confirmAction, buttonModifier, false, null, null, null, null, null, null, (Function3) BannerAdapter.exitLambda, composerImpl, 805306416, 508);
                    SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 36.0F));
                    // Closes the column node opened by startReusableNode; without it the node
                    // group would stay unbalanced.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
