/*
 * Builds Compose UI content for three screens, picked by the variant passed to the constructor,
 * and is called by the Compose runtime through invoke with a scope, the composer and a change
 * bitmask. Variant 0 lays out a padded full-size Box that shows a centred progress indicator while
 * loading, or the ready content with an optional dimming overlay. Variant 1 picks a media view, a
 * file view or a loading view from a preview state. Any other variant builds a centred Column with
 * a title, an optional subtitle, a divider and one row per action entry. Each branch reads the
 * four public fields, which the caller must set before the lambda is invoked.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import com.melronix.components.FilePreviewViews;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda6 implements Function3 {
    /**
     * flag, content, state and model mean different things per variant: for example state is a
     * ContentState in variant 0, a PreviewState in variant 1 and the title String otherwise, so
     * every branch casts them to its own types.
     */
    public boolean flag;
    public Object content;
    public Object state;
    public Object model;
    // Selects which of the bodies in invoke runs.
    public final int variant;

    /**
     * Only variant is fixed here; the other public fields are plain assignments made by whoever
     * builds the lambda.
     */
    public ComposeContentLambda6(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Value OR-ed into changed when the composer reports that the padding differs from the
        // last composition; 2 marks it as unchanged.
        int changedFlag = 4;
        Unit0 unit0 = Unit0.INSTANCE;
        switch (this.variant) {
            case 0: {
                ContentState contentState = (ContentState) this.state;
                ContentModel contentModel = (ContentModel) this.model;
                Function1 callback = (Function1) this.content;
                boolean showOverlay = this.flag;
                ContentPadding padding = (ContentPadding) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Acts as a null check: a null scope throws NullPointerException before anything
                // is composed.
                padding.getClass();
                // Only when bits 1 and 2 are both clear, meaning the caller did not state whether
                // padding changed, is the composer asked to compare it.
                if ((changed & 6) == 0) {
                    changed |= !((ComposerImpl) composer).changed(padding) ? 2 : changedFlag;
                }
                // Masking with 0x13 keeps bits 0, 1 and 4; the body may be skipped only when they
                // equal 18, for example changed = 18 (padding unchanged, no forcing bit) gives
                // false, while changed = 20 or 19 gives true.
                boolean mayRun = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd below keeps the previously
                // composed output instead of rebuilding it.
                if (composerImpl.shouldExecute(mayRun, changed & 1)) {
                    CompositionMarker marker = ComposeTracing.marker;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                    companion.then(fillMaxSize);
                    // fillMaxSize, inset by the scaffold-style padding, becomes the outer Box
                    // modifier; the unpadded fillMaxSize is reused later for the overlays.
                    Modifier paddedModifier = PaddingModifiers.padding(fillMaxSize, padding);
                    UiAlignment.Companion.getClass();
                    // Outer Box aligns its children to the top start; the overlays use a centred
                    // policy instead.
                    LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiAlignments.topStart, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    LayoutNodeApi.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be paired with the endNode at the end of this branch;
                    // a new node is created only while the composer is inserting, otherwise the
                    // existing node is reused and the setters below update it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter functions fetched here are reused for the nested overlay nodes so
                    // each node gets its measure policy, composition locals, key hash and modifier
                    // in the same order.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Base32Utils.set(composerImpl, setPolicy, boxPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Base32Utils.set(composerImpl, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Base32Utils.set(composerImpl, setKeyHash, keyHashValue);
                    Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Base32Utils.apply(composerImpl, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Base32Utils.set(composerImpl, setModifier, materialized);
                    // Loading and ready are the only accepted states; anything else throws at the
                    // ready check below.
                    boolean loading = contentState instanceof ContentStateLoading;
                    BiasAlign center = UiAlignments.center;
                    if (loading) {
                        // Each branch opens a replace group with its own key so switching between
                        // loading and ready discards the other branch's slots instead of reusing
                        // them.
                        composerImpl.startReplaceGroup(-2021441578);
                        LayoutPolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier overlayModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, setPolicy, overlayPolicy);
                        Base32Utils.set(composerImpl, setLocals, overlayLocals);
                        Base32Utils.set(composerImpl, setKeyHash, overlayKeyHash); Base32Utils.reconcile(composerImpl, initNode);
                        Base32Utils.set(composerImpl, setModifier, overlayModifier);
                        // Circular indicator drawn with all default arguments; it is centred
                        // because the enclosing Box uses the centre alignment.
                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // A state that is neither loading nor ready raises an error carrying this
                        // group key.
                        if (!(contentState instanceof ContentStateReady)) {
                            throw ComposeErrors.unexpectedState(composerImpl, 904622453, false);
                        }
                        composerImpl.startReplaceGroup(-2021125657);
                        // The ready data and the callback field are handed to the content renderer
                        // along with the model.
                        ContentViews.render(contentModel, ((ContentStateReady) contentState).data, callback, composerImpl, 0);
                        // The overlay is emitted after the content inside the same Box, so it is
                        // drawn on top of it and fills the whole area with the overlay colour.
                        if (showOverlay) {
                            composerImpl.startReplaceGroup(-2020880199);
                            Modifier overlayBackground = BackgroundModifiers.background(fillMaxSize, AppColors.overlay, BasicShapes.rectangle);
                            LayoutPolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier overlayModifier = ComposedModifierKt.materializeModifier(composerImpl, overlayBackground);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Base32Utils.set(composerImpl, setPolicy, overlayPolicy);
                            Base32Utils.set(composerImpl, setLocals, overlayLocals);
                            Base32Utils.set(composerImpl, setKeyHash, overlayKeyHash); Base32Utils.reconcile(composerImpl, initNode);
                            Base32Utils.set(composerImpl, setModifier, overlayModifier);
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            // An empty group keeps the group structure the same shape when the
                            // overlay is turned off.
                            composerImpl.startReplaceGroup(-2020509253);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer Box node opened at the top of the branch, after whichever
                    // child branch ran.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit0;
            }
            case 1: {
                // Media, file and loading states each fill the padded area and consume the same
                // padding as window insets so nested content does not apply it again.
                PreviewState previewState = (PreviewState) this.state;
                boolean flag = this.flag;
                SnackbarHostState material = (SnackbarHostState) this.model;
                Function1 callback = (Function1) this.content;
                ContentPadding padding = (ContentPadding) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= !((ComposerImpl) composer).changed(padding) ? 2 : changedFlag;
                }
                boolean mayRun = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mayRun, changed & 1)) {
                    CompositionMarker marker = ComposeTracing.marker;
                    if (previewState instanceof PreviewStateMedia) {
                        composerImpl.startReplaceGroup(529767588);
                        Modifier modifier = InsetModifiers.consumePadding(PaddingModifiers.padding(Modifier.Companion, padding), padding);
                        PreviewStateMedia media = (PreviewStateMedia) previewState;
                        // The media view also receives flag, the snackbar host state and the
                        // callback field; the file view receives only the snackbar host state and
                        // leaves its last three optional arguments null.
                        PreviewViews.media(modifier, media.content, flag, media.label, media.details, material, callback, composerImpl, 196608);
                        composerImpl.endReplaceGroup();
                    } else if (previewState instanceof PreviewStateFile) {
                        composerImpl.startReplaceGroup(529784472);
                        FilePreviewViews.render(InsetModifiers.consumePadding(PaddingModifiers.padding(Modifier.Companion, padding), padding), ((PreviewStateFile) previewState).content, material, null,
                                null, null, composerImpl, 384, 56);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Loading is matched by equality with the singleton, and any unknown state
                        // throws with this group key.
                        if (!TextUtils2.safeEquals(previewState, PreviewStateLoading.INSTANCE)) {
                            throw ComposeErrors.unexpectedState(composerImpl, 529766450, false);
                        }
                        composerImpl.startReplaceGroup(529793906);
                        LoadingView.render(0, 0, composerImpl, InsetModifiers.consumePadding(PaddingModifiers.padding(Modifier.Companion, padding), padding));
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit0;
            }
            default: {
                boolean flag = this.flag;
                String title = (String) this.state;
                String subtitle = (String) this.model;
                List entries = (List) this.content;
                // The column scope is only null-checked; unlike the padding variants, its change
                // is never compared.
                ColumnContext column = (ColumnContext) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                // Masking with 0x11 keeps bits 0 and 4, so the body may be skipped only when
                // changed has bit 4 set and bit 0 clear, for example 16 gives false and 17 gives
                // true.
                boolean mayRun = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mayRun, forceBit)) {
                    CompositionMarker marker = ComposeTracing.marker;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    UiAlignment.Companion.getClass();
                    HorizontalBiasAlign centerHorizontally = UiAlignments.centerHorizontally;
                    // Children stack from the top and are centred horizontally inside a full-width
                    // column node built with the same create-or-reuse sequence as variant 0.
                    ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
                    LayoutNodeApi.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer keyHashValue = keyHash;
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    Base32Utils.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Title and subtitle use the same full-width modifier with 16 passed as
                    // padding, so both texts line up.
                    Modifier titleModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
                    TextAppearance titleStyle = TypographyStyles.titleStyle(composerImpl);
                    TextAlignment.Companion.getClass();
                    // flag switches title, subtitle and divider to their selected colours; the
                    // title is always drawn, while the subtitle is optional.
                    TextViews.text(title, titleModifier, flag ? AppColors.titleSelected : AppColors.title, null, 0L, null, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0,
                            0, titleStyle, composerImpl, 48, 0, 130040);
                    // A null subtitle skips both the subtitle text and its 6-unit spacer, leaving
                    // an empty group in their place.
                    if (subtitle != null) {
                        composerImpl.startReplaceGroup(1517286612);
                        Spacers.spacer(composerImpl, SizeModifiers.height(companion, 6.0F));
                        Modifier subtitleModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
                        TextAppearance subtitleStyle = TypographyStyles.bodyStyle(composerImpl);
                        TextViews.text(subtitle, subtitleModifier, flag ? AppColors.subtitleSelected : AppColors.subtitle, null, 0L, null, null, null, 0L, TextAlignment.of(3), 0L, 0, false,
                                0, 0, subtitleStyle, composerImpl, 48, 0, 130040);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1517803630);
                        composerImpl.endReplaceGroup();
                    }
                    // After the text block come an 8-unit gap, a divider and a 4-unit gap before
                    // the entries.
                    Spacers.spacer(composerImpl, SizeModifiers.height(companion, 8.0F));
                    Dividers.horizontal(null, 0.0F, flag ? AppColors.dividerSelected : AppColors.divider, composerImpl, 0, 3);
                    Spacers.spacer(composerImpl, SizeModifiers.height(companion, 4.0F));
                    // One outer group wraps the loop, and each entry opens a keyed group of its
                    // own, so entries with and without a description keep distinct slot layouts.
                    composerImpl.startReplaceGroup(741705810);
                    for (ActionEntry entry : (List<ActionEntry>) entries) {
                        // Entries with a description get the two-line row.
                        if (entry.description != null) {
                            composerImpl.startReplaceGroup(1518101633);
                            DescribedEntryRow.render(entry.label, entry.description, entry.icon, entry.enabled, entry.action, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            continue;
                        }
                        composerImpl.startReplaceGroup(1518436247);
                        EntryRow.render(entry.label, entry.icon, entry.enabled, entry.action, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    // A closing 4-unit gap follows the last entry, then endNode closes the column
                    // node.
                    Spacers.spacer(composerImpl, SizeModifiers.height(Modifier.Companion, 4.0F));
                    composerImpl.endNode();
                    CompositionMarker endMarker = ComposeTracing.marker;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit0;
            }
        }
    }
}
