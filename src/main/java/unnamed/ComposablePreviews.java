package unnamed;

import androidx.compose.foundation.ImageKt;
import com.melronix.messenger.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Each instance renders one fixed piece of preview content chosen by the index passed at
 * construction. Indices 0 to 28 have their own branches; any other value, including negatives,
 * falls through to the default text branch.
 */
public final class ComposablePreviews implements Function2 {
    public final int index;

    public ComposablePreviews(int i) {
        this.index = i;
    }

    /**
     * Every branch follows the same protocol: cast the composer and the changed flags, then either
     * emit content or skip the group. The return value is always Unit, so callers can't tell which
     * branch ran.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Alignment topStart = Alignment.Companion.getTopStart();
        Object emptySlotMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                // The low two bits of the changed flags are tested against 2; only the exact value
                // 2 allows skipping. For example, changed = 6 gives 6 & 3 = 2, so composition may
                // be skipped, while changed = 7 gives 3 and composes.
                boolean shouldCompose = (changed & 3) != 2;
                // Bit 0 forces execution even when the skip test above would allow skipping, so
                // both values must be passed together to shouldExecute.
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    IconButtons.icon(PainterResources.painter(R.drawable.ic_add_user_outline, composerImpl, 0), "Add Members Button", null, 0L, composerImpl, 56, 12);
                } else {
                    // Skipping must still advance the composer past this group; leaving this call
                    // out would misalign the slot table for the groups that follow.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    Modifier modifier = ColorTheme.size(Modifier.Companion, 120.0f);
                    // The trailing integers are the changed and default bitmasks for the image
                    // call; they must stay in step with the argument list, or defaults and
                    // recomposition checks will apply to the wrong parameters.
                    ImageKt.Image(PainterResources.painter(R.drawable.image_error_color, composerImpl, 0), "Empty List Image", modifier, null, null, 0.0f, null, composerImpl, 440, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The value 196608 marks the drag handle's color argument as supplied, and 15
                    // asks for defaults on the first four parameters, which are passed here as
                    // null or zero.
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    androidx.compose.ui.graphics.painter.Painter icon = PainterResources.painter(R.drawable.ic_close_circle_solid, composerImpl, 0);
                    // The tint is read from the current theme on every composition, so switching
                    // between dark and light mode changes the icon color without restarting the
                    // preview.
                    long tint = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.ICON_TINT_DARK : ColorTokens2.ICON_TINT_LIGHT;
                    IconButtons.icon(icon, "Remove", ColorTheme.size(Modifier.Companion, 16.0f), tint, composerImpl, 440, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    // This branch emits nothing. It still goes through the skip protocol so that
                    // the group structure stays the same as in the other branches.
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The modifier chain is built before the node is started, because it has to be
                    // resolved against the composer before it is attached to the new Box node.
                    Modifier modifier = BackgroundModifiers.background(ColorTheme.width(Modifier.Companion, 300.0f), DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.SURFACE_DARK : ColorTokens2.SURFACE_LIGHT, PaddingDefaults.ofDpUniform(8.0f));
                    Alignment.Companion.getClass();
                    // The Box aligns its content to the top start, and the false argument means
                    // the minimum constraints are not propagated to its children.
                    MeasurePolicy measurePolicy = SurfaceComposable.boxMeasurePolicy(topStart, false);
                    // The compound key hash is captured before the node is created, so that the
                    // value stored on the node matches this composition position.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier componentModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Starting a reusable node opens a group that must be closed by the end(true)
                    // call after the poll content. Removing either side leaves the composer
                    // unbalanced.
                    composerImpl.startReusableNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, so the constructor is not run again.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Box node: measure policy, locals, key hash and modifier
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = hashCode;
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    // This runs between the key-hash setter and the modifier setter on every pass,
                    // not only when a value changed.
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), componentModifier);
                    PollData previewPoll = PollUi.previewPoll;
                    long contentColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.CONTENT_DARK : ColorTokens2.CONTENT_LIGHT;
                    long secondaryColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.SECONDARY_DARK : ColorTokens2.SECONDARY_LIGHT;
                    // The remembered slots are read in a fixed order. Each empty slot is filled
                    // once, on first composition, and later passes get the same instance back.
                    // Reordering these reads or adding a read in between would hand back the wrong
                    // object.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == emptySlotMarker) {
                        // A fresh no-op action is created only when the slot is empty, so the
                        // callback keeps its identity across recompositions and the poll content
                        // isn't invalidated by a new lambda.
                        remembered = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    Object remembered2 = composerImpl.rememberedValue();
                    if (remembered2 == emptySlotMarker) {
                        remembered2 = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 function02 = (Function0) remembered2;
                    Object remembered3 = composerImpl.rememberedValue();
                    if (remembered3 == emptySlotMarker) {
                        remembered3 = new LambdaDispatcher2(2);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function1 callback3 = (Function1) remembered3;
                    Object remembered4 = composerImpl.rememberedValue();
                    if (remembered4 == emptySlotMarker) {
                        remembered4 = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    // The poll is shown with a fixed time label, and the image argument is null.
                    // The three trailing integers encode which arguments are stable or supplied,
                    // and they have to match this argument order.
                    PollUi.PollContent(null, previewPoll, "16:16", contentColor, secondaryColor, null, true, false, function0, function02, callback3, (Function0) remembered4, composerImpl, 920322432, 54, 1);
                    // This closes the node group opened by startReusableNode above, and it is
                    // reached only on the composing path.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // This variant uses a fixed accent background instead of a theme-dependent
                    // one, so it looks the same in dark and light mode.
                    Modifier modifier = BackgroundModifiers.background(ColorTheme.width(Modifier.Companion, 300.0f), ColorTokens2.SURFACE_ACCENT, PaddingDefaults.ofDpUniform(8.0f));
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = SurfaceComposable.boxMeasurePolicy(topStart, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier componentModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Box node: measure policy, locals, key hash and modifier
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = hashCode;
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), componentModifier);
                    PollData previewPoll2 = PollUi.previewPoll;
                    long contentColor = ColorTokens2.CONTENT_ACCENT;
                    long secondaryColor = ColorTokens2.SECONDARY_DARK;
                    // Unlike the previous poll branch, this one passes a drawable id as the image
                    // argument and sets the second boolean flag to true. The first changed mask
                    // differs to match.
                    Integer imageReplyAuthor = R.drawable.message_sent_icon;
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == emptySlotMarker) {
                        remembered = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 function03 = (Function0) remembered;
                    Object remembered2 = composerImpl.rememberedValue();
                    if (remembered2 == emptySlotMarker) {
                        remembered2 = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 function04 = (Function0) remembered2;
                    Object remembered3 = composerImpl.rememberedValue();
                    if (remembered3 == emptySlotMarker) {
                        remembered3 = new LambdaDispatcher2(2);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function1 callback32 = (Function1) remembered3;
                    Object remembered4 = composerImpl.rememberedValue();
                    if (remembered4 == emptySlotMarker) {
                        remembered4 = new NoOpAction(21);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    // The remember sequence and the node setters mirror the previous branch
                    // exactly, so the slot layout for both poll previews is identical apart from
                    // the arguments.
                    PollUi.PollContent(null, previewPoll2, "16:16", contentColor, secondaryColor, imageReplyAuthor, true, true, function03, function04, callback32, (Function0) remembered4, composerImpl, 920125824, 54, 1);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The mask 63 tells the progress indicator to use defaults for all six leading
                    // parameters, so the zeros and null passed here are placeholders only.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The content description is resolved from string resources, so it follows the
                    // device locale, unlike the literal descriptions used in the other icon
                    // branches.
                    IconButtons.icon(PainterResources.painter(R.drawable.ic_close, composerImpl, 0), StringResources.stringResource(R.string.close, composerImpl), null, 0L, composerImpl, 8, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // Only the tint is explicit here; the mask 4 leaves the modifier to its
                    // default. The tint follows the current dark or light theme.
                    IconButtons.icon(PainterResources.painter(R.drawable.ic_chevron_slim_left, composerImpl, 0), "App Bar back button", null,
                            DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.NAV_ICON_DARK : ColorTokens2.NAV_ICON_LIGHT, composerImpl, 56, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0f, 0.0f, null, ColorTokens2.DRAG_HANDLE, composerImpl, 196608, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Indices 16 through 21 share one empty branch. They emit nothing but still honor the
            // skip protocol.
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    Modifier modifier = ColorTheme.size(Modifier.Companion, 24.0f);
                    // The tint is always the dark-theme value and does not depend on the current
                    // theme, unlike the theme-aware Remove icon branch.
                    IconButtons.icon(PainterResources.painter(R.drawable.ic_close_circle_solid, composerImpl, 0), "Close Icon", modifier, ColorTokens2.ICON_TINT_DARK, composerImpl, 440, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    Modifier it = PaddingModifiers.padding(Modifier.Companion, 8.0f);
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == emptySlotMarker) {
                        // The callback is remembered so the row gets the same instance on every
                        // recomposition. Constructor argument 3 selects a different dispatcher
                        // behavior from the 2 used in the poll branches.
                        remembered = new LambdaDispatcher2(3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CallbackRow.show(it, (Function1) remembered, null, null, composerImpl, 54, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    Modifier it2 = PaddingModifiers.padding(Modifier.Companion, 16.0f, 0.0f, 2);
                    // The text color is read from a theme color resource on every composition. The
                    // mask 131064 marks every argument after the color as defaulted.
                    TextComposable.text(StringResources.stringResource(R.string.share_with, composerImpl), it2, NavigationUtils2.getThemeColor(R.color.base_primary, composerImpl), 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composerImpl, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The background color is resolved from the theme before the app bar is built.
                    // The other app bar slots use defaults per the mask 110.
                    long backgroundColor = NavigationUtils2.getThemeColor(R.color.base_background, composerImpl);
                    AppBars.topAppBar(AppBarSlots.TITLE, null, null, null, backgroundColor, 0L, 0.0f, composerImpl, 6, 110);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    IconButtons.icon(PainterResources.painter(R.drawable.ic_close_circle_solid, composerImpl, 0), "Clear", null, 0L, composerImpl, 56, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    // The mask 262142 defaults every parameter except the text itself, and changed
                    // = 6 marks that literal as static.
                    TextComposable.text("Example", null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                            6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any index not listed above, including out-of-range values, renders the resource text
            // here instead of failing.
            default: {
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, force)) {
                    ComposableKey $this$invoke = ComposeDefaults.MARKER;
                    TextComposable.text(StringResources.stringResource(R.string.about_lists, composerImpl), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
