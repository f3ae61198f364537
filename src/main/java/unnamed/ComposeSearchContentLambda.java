package unnamed;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

/**
 * Each instance runs exactly one branch of invoke, chosen by caseIndex. Any value not 0 through 9
 * runs the default branch, so a caseIndex that is out of range still renders something instead of
 * failing. $searchQuery$delegate must be set before the first invoke, because every branch reads
 * it.
 */
public final class ComposeSearchContentLambda implements ThreeArgFunction {
    /**
     * The search query state shared by every branch. Branches 1 to 9 cast its value to String and
     * call length() on it, so it must hold a non-null String when they run.
     */
    public ValueState $searchQuery$delegate;
    public final int caseIndex;

    public ComposeSearchContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Branches 1 to 9 use (content block, composer, changed flags) as their arguments. Branch
        // 0 reads only the composer, and the default branch reads only the composer and the flags.
        switch (this.caseIndex) {
            // Branch 0 reads only obj2, the composer. It ignores obj and obj3, so callers may pass
            // anything in those positions.
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                // The pointer handler is built only when the slot is empty. Later passes reuse the
                // same instance, so the modifier built from it is not recreated on every
                // recomposition.
                Object remembered = ((UiComposerImpl) composer).rememberedValue();
                if (remembered == ComposerSlots.EMPTY) {
                    PointerLambda pointerLambda = new PointerLambda(24);
                    remembered = pointerLambda;
                    pointerLambda.queryState = this.$searchQuery$delegate;
                    // The queryState write has to be visible before the handler is published into
                    // the slot table. Without the fence, another thread could see the handler
                    // before the field is set.
                    VarHandle.storeStoreFence();
                    ((UiComposerImpl) composer).updateRememberedValue(remembered);
                }
                // The order of the chain matters. The pointer input is attached first, then alpha
                // 0.8, then the themed background, and the default padding comes last. Because the
                // padding is appended after the background, it is applied outside the background
                // area.
                Modifier2 modifier = BackgroundModifiers.background(AlphaModifiers.alpha(androidx.compose.ui.input.pointer.e.b(Modifier2.Companion, (PointerInputBlock) remembered), 0.8f), NavigationUtils2.getThemeColor(R.color.base_background, (UiComposerImpl) composer), AlignmentValues.defaultValue).then(ColorTheme.defaultPadding);
                SurfaceComposable.Surface(modifier, (UiComposerImpl) composer, 0);
                return Unit2.a;
            }
            // Branches 1 to 9 share one layout. Each emits a layout node aligned centre-start,
            // shows a placeholder text only while the query is empty, and then renders the
            // supplied block inside that node.
            case 1: {
                ComposableBlock block = (ComposableBlock) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // The low bits 1 and 2 of changed (mask 6) describe the block. When both are
                // clear, its state is unknown, so it is compared here: 4 means it changed and 2
                // means it is the same as last time.
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                // The body may be skipped only when (changed & 19) equals 18, meaning the block is
                // unchanged and the parent allows skipping. For example, 2|16 = 18 can skip, but
                // 4|16 = 20 must run. Bit 1 forces execution either way.
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    LayoutPolicy measurePolicy = SurfaceComposable.rememberMeasurePolicy(Alignments.CENTER_START, false);
                    // The composite key hash is a long, so it is folded to an int here because the
                    // node slot stores an Integer.
                    int keyHash = Long.hashCode(((UiComposerImpl) composer).compositeKeyHash);
                    CompositionLocalValues localValues = ((UiComposerImpl) composer).getCompositionContext();
                    Modifier2 modifier = androidx.compose.ui.b.c((UiComposerImpl) composer, Modifier2.Companion);
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    ((UiComposerImpl) composer).startNode();
                    if (((UiComposerImpl) composer).inserting) {
                        ((UiComposerImpl) composer).createNode(constructor);
                    } else {
                        ((UiComposerImpl) composer).useNode();
                    }
                    // The node properties are written only when their values changed. The measure
                    // policy, locals, key hash and modifier all have to be in place before the
                    // block is rendered into the node.
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.g, measurePolicy);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.f, localValues);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.j, Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((UiComposerImpl) composer, androidx.compose.ui.node.d.k);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.d, modifier);
                    // An empty query shows the placeholder. The else branch still opens and closes
                    // its own empty group, so both outcomes have distinct group keys and the slot
                    // table stays consistent when the query toggles between empty and non-empty.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((UiComposerImpl) composer).startReplaceableGroup(-1321534223);
                        TextComposable.Text(UserSyncWorker.resolveString(R.string.search, (UiComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((UiComposerImpl) composer), Palette.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (UiComposerImpl) composer, 0, 0, 131070);
                        ((UiComposerImpl) composer).endGroup(false);
                    } else {
                        ((UiComposerImpl) composer).startReplaceableGroup(-1321180575);
                        ((UiComposerImpl) composer).endGroup(false);
                    }
                    // Only the block's own flag bits (changed & 14) are passed on, so the block
                    // can use the same skip logic for itself.
                    ColorUtils.invokeWithFlag(changed & 14, block, (UiComposerImpl) composer, true);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
            case 2: {
                ComposableBlock block = (ComposableBlock) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    LayoutPolicy measurePolicy = SurfaceComposable.rememberMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((UiComposerImpl) composer).compositeKeyHash);
                    CompositionLocalValues localValues = ((UiComposerImpl) composer).getCompositionContext();
                    Modifier2 modifier = androidx.compose.ui.b.c((UiComposerImpl) composer, Modifier2.Companion);
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    ((UiComposerImpl) composer).startNode();
                    if (((UiComposerImpl) composer).inserting) {
                        ((UiComposerImpl) composer).createNode(constructor);
                    } else {
                        ((UiComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.g, measurePolicy);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.f, localValues);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.j, Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((UiComposerImpl) composer, androidx.compose.ui.node.d.k);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.d, modifier);
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((UiComposerImpl) composer).startReplaceableGroup(1774300313);
                        TextComposable.Text(UserSyncWorker.resolveString(R.string.search, (UiComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((UiComposerImpl) composer), Palette.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (UiComposerImpl) composer, 0, 0, 131070);
                        ((UiComposerImpl) composer).endGroup(false);
                    } else {
                        ((UiComposerImpl) composer).startReplaceableGroup(1774653961);
                        ((UiComposerImpl) composer).endGroup(false);
                    }
                    ColorUtils.invokeWithFlag(changed & 14, block, (UiComposerImpl) composer, true);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
            case 3: {
                ComposableBlock block = (ComposableBlock) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    LayoutPolicy measurePolicy = SurfaceComposable.rememberMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((UiComposerImpl) composer).compositeKeyHash);
                    CompositionLocalValues localValues = ((UiComposerImpl) composer).getCompositionContext();
                    Modifier2 modifier = androidx.compose.ui.b.c((UiComposerImpl) composer, Modifier2.Companion);
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    ((UiComposerImpl) composer).startNode();
                    if (((UiComposerImpl) composer).inserting) {
                        ((UiComposerImpl) composer).createNode(constructor);
                    } else {
                        ((UiComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.g, measurePolicy);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.f, localValues);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.j, Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((UiComposerImpl) composer, androidx.compose.ui.node.d.k);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.d, modifier);
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((UiComposerImpl) composer).startReplaceableGroup(-1618395298);
                        TextComposable.Text(UserSyncWorker.resolveString(R.string.search, (UiComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((UiComposerImpl) composer), Palette.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (UiComposerImpl) composer, 0, 0, 131070);
                        ((UiComposerImpl) composer).endGroup(false);
                    } else {
                        ((UiComposerImpl) composer).startReplaceableGroup(-1618041650);
                        ((UiComposerImpl) composer).endGroup(false);
                    }
                    ColorUtils.invokeWithFlag(changed & 14, block, (UiComposerImpl) composer, true);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
            case 4: {
                ComposableBlock block = (ComposableBlock) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    LayoutPolicy measurePolicy = SurfaceComposable.rememberMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((UiComposerImpl) composer).compositeKeyHash);
                    CompositionLocalValues localValues = ((UiComposerImpl) composer).getCompositionContext();
                    Modifier2 modifier = androidx.compose.ui.b.c((UiComposerImpl) composer, Modifier2.Companion);
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    ((UiComposerImpl) composer).startNode();
                    if (((UiComposerImpl) composer).inserting) {
                        ((UiComposerImpl) composer).createNode(constructor);
                    } else {
                        ((UiComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.g, measurePolicy);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.f, localValues);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.j, Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((UiComposerImpl) composer, androidx.compose.ui.node.d.k);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.d, modifier);
                    // Unlike the other branches, this one shows the group-name string as its
                    // placeholder. It also picks the hint colour by dark or light theme instead of
                    // using the single hint colour.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((UiComposerImpl) composer).startReplaceableGroup(-2027867474);
                        TextComposable.Text(UserSyncWorker.resolveString(R.string.group_name, (UiComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((UiComposerImpl) composer), ThemeChecks.isDarkTheme((UiComposerImpl) composer) ? Palette.hintDark : Palette.hintLight, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (UiComposerImpl) composer, 0, 0, 131070);
                        ((UiComposerImpl) composer).endGroup(false);
                    } else {
                        ((UiComposerImpl) composer).startReplaceableGroup(-2027558993);
                        ((UiComposerImpl) composer).endGroup(false);
                    }
                    ColorUtils.invokeWithFlag(changed & 14, block, (UiComposerImpl) composer, true);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
            case 5: {
                ComposableBlock block = (ComposableBlock) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    LayoutPolicy measurePolicy = SurfaceComposable.rememberMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((UiComposerImpl) composer).compositeKeyHash);
                    CompositionLocalValues localValues = ((UiComposerImpl) composer).getCompositionContext();
                    Modifier2 modifier = androidx.compose.ui.b.c((UiComposerImpl) composer, Modifier2.Companion);
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    ((UiComposerImpl) composer).startNode();
                    if (((UiComposerImpl) composer).inserting) {
                        ((UiComposerImpl) composer).createNode(constructor);
                    } else {
                        ((UiComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.g, measurePolicy);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.f, localValues);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.j, Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((UiComposerImpl) composer, androidx.compose.ui.node.d.k);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.d, modifier);
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((UiComposerImpl) composer).startReplaceableGroup(433489601);
                        TextComposable.Text(UserSyncWorker.resolveString(R.string.search, (UiComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((UiComposerImpl) composer), Palette.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (UiComposerImpl) composer, 0, 0, 131070);
                        ((UiComposerImpl) composer).endGroup(false);
                    } else {
                        ((UiComposerImpl) composer).startReplaceableGroup(433843249);
                        ((UiComposerImpl) composer).endGroup(false);
                    }
                    ColorUtils.invokeWithFlag(changed & 14, block, (UiComposerImpl) composer, true);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
            case 6: {
                ComposableBlock block = (ComposableBlock) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    LayoutPolicy measurePolicy = SurfaceComposable.rememberMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((UiComposerImpl) composer).compositeKeyHash);
                    CompositionLocalValues localValues = ((UiComposerImpl) composer).getCompositionContext();
                    Modifier2 modifier = androidx.compose.ui.b.c((UiComposerImpl) composer, Modifier2.Companion);
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    ((UiComposerImpl) composer).startNode();
                    if (((UiComposerImpl) composer).inserting) {
                        ((UiComposerImpl) composer).createNode(constructor);
                    } else {
                        ((UiComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.g, measurePolicy);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.f, localValues);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.j, Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((UiComposerImpl) composer, androidx.compose.ui.node.d.k);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.d, modifier);
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((UiComposerImpl) composer).startReplaceableGroup(-1851585015);
                        TextComposable.Text(UserSyncWorker.resolveString(R.string.search, (UiComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((UiComposerImpl) composer), Palette.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (UiComposerImpl) composer, 0, 0, 131070);
                        ((UiComposerImpl) composer).endGroup(false);
                    } else {
                        ((UiComposerImpl) composer).startReplaceableGroup(-1851258275);
                        ((UiComposerImpl) composer).endGroup(false);
                    }
                    ColorUtils.invokeWithFlag(changed & 14, block, (UiComposerImpl) composer, true);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
            case 7: {
                ComposableBlock block = (ComposableBlock) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    LayoutPolicy measurePolicy = SurfaceComposable.rememberMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((UiComposerImpl) composer).compositeKeyHash);
                    CompositionLocalValues localValues = ((UiComposerImpl) composer).getCompositionContext();
                    Modifier2 modifier = androidx.compose.ui.b.c((UiComposerImpl) composer, Modifier2.Companion);
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    ((UiComposerImpl) composer).startNode();
                    if (((UiComposerImpl) composer).inserting) {
                        ((UiComposerImpl) composer).createNode(constructor);
                    } else {
                        ((UiComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.g, measurePolicy);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.f, localValues);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.j, Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((UiComposerImpl) composer, androidx.compose.ui.node.d.k);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.d, modifier);
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((UiComposerImpl) composer).startReplaceableGroup(1132714971);
                        TextComposable.Text(UserSyncWorker.resolveString(R.string.search, (UiComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((UiComposerImpl) composer), Palette.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (UiComposerImpl) composer, 0, 0, 131070);
                        ((UiComposerImpl) composer).endGroup(false);
                    } else {
                        ((UiComposerImpl) composer).startReplaceableGroup(1132985012);
                        ((UiComposerImpl) composer).endGroup(false);
                    }
                    ColorUtils.invokeWithFlag(changed & 14, block, (UiComposerImpl) composer, true);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
            case 8: {
                ComposableBlock block = (ComposableBlock) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    LayoutPolicy measurePolicy = SurfaceComposable.rememberMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((UiComposerImpl) composer).compositeKeyHash);
                    CompositionLocalValues localValues = ((UiComposerImpl) composer).getCompositionContext();
                    Modifier2 modifier = androidx.compose.ui.b.c((UiComposerImpl) composer, Modifier2.Companion);
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    ((UiComposerImpl) composer).startNode();
                    if (((UiComposerImpl) composer).inserting) {
                        ((UiComposerImpl) composer).createNode(constructor);
                    } else {
                        ((UiComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.g, measurePolicy);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.f, localValues);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.j, Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((UiComposerImpl) composer, androidx.compose.ui.node.d.k);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.d, modifier);
                    // This branch sets an explicit colour and a font size of 16 sp directly on the
                    // text, instead of copying a themed text style. The changed value 24576 and
                    // the mask 262122 match those explicit arguments, so they must change together
                    // with them.
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((UiComposerImpl) composer).startReplaceableGroup(1282398598);
                        String label = UserSyncWorker.resolveString(R.string.search, (UiComposerImpl) composer);
                        long fontSize = TextUnits.sp(16);
                        TextComposable.Text(label, null, Palette.searchHint, null, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposerImpl) composer, 24576, 0, 262122);
                        ((UiComposerImpl) composer).endGroup(false);
                    } else {
                        ((UiComposerImpl) composer).startReplaceableGroup(1282602051);
                        ((UiComposerImpl) composer).endGroup(false);
                    }
                    ColorUtils.invokeWithFlag(changed & 14, block, (UiComposerImpl) composer, true);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
            case 9: {
                ComposableBlock block = (ComposableBlock) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changedInstance(block) ? 4 : 2;
                }
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 19) != 18)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    LayoutPolicy measurePolicy = SurfaceComposable.rememberMeasurePolicy(Alignments.CENTER_START, false);
                    int keyHash = Long.hashCode(((UiComposerImpl) composer).compositeKeyHash);
                    CompositionLocalValues localValues = ((UiComposerImpl) composer).getCompositionContext();
                    Modifier2 modifier = androidx.compose.ui.b.c((UiComposerImpl) composer, Modifier2.Companion);
                    NoArgFunction constructor = androidx.compose.ui.node.d.b;
                    ((UiComposerImpl) composer).startNode();
                    if (((UiComposerImpl) composer).inserting) {
                        ((UiComposerImpl) composer).createNode(constructor);
                    } else {
                        ((UiComposerImpl) composer).useNode();
                    }
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.g, measurePolicy);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.f, localValues);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.j, Integer.valueOf(keyHash));
                    Base32Utils.dispatchEvent((UiComposerImpl) composer, androidx.compose.ui.node.d.k);
                    Base32Utils.updateIfChanged((UiComposerImpl) composer, androidx.compose.ui.node.d.d, modifier);
                    if (((String) this.$searchQuery$delegate.getValue()).length() == 0) {
                        ((UiComposerImpl) composer).startReplaceableGroup(-2002134476);
                        TextComposable.Text(UserSyncWorker.resolveString(R.string.search, (UiComposerImpl) composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copyStyle(ColorSchemes.materialColors((UiComposerImpl) composer), Palette.hint, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), (UiComposerImpl) composer, 0, 0, 131070);
                        ((UiComposerImpl) composer).endGroup(false);
                    } else {
                        ((UiComposerImpl) composer).startReplaceableGroup(-2001834644);
                        ((UiComposerImpl) composer).endGroup(false);
                    }
                    ColorUtils.invokeWithFlag(changed & 14, block, (UiComposerImpl) composer, true);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
            // The default branch receives no content block. It can skip when (changed & 17) equals
            // 16, and bit 1 forces it to run.
            default: {
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (((UiComposerImpl) composer).shouldExecute(changed & 1, (changed & 17) != 16)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    // The click action is remembered so the button gets the same instance on every
                    // pass. The action keeps its own reference to the query state.
                    Object remembered = ((UiComposerImpl) composer).rememberedValue();
                    if (remembered == ComposerSlots.EMPTY) {
                        ActionLambda action = new ActionLambda(1);
                        remembered = action;
                        action.queryState = this.$searchQuery$delegate;
                        VarHandle.storeStoreFence();
                        ((UiComposerImpl) composer).updateRememberedValue(remembered);
                    }
                    // The button is a fixed 48 by 48 size with the preset icon content. The flag
                    // and mask integers are tied to this exact argument list, so changing the
                    // arguments means changing them too.
                    ComposeCard.Button((NoArgFunction) remembered, ColorTheme.size(Modifier2.Companion, 48.0f), false, null, null, IconContents.content, (UiComposerImpl) composer, 1572918, 60);
                } else {
                    ((UiComposerImpl) composer).skipCurrentGroup();
                }
                return Unit2.a;
            }
        }
    }
}
