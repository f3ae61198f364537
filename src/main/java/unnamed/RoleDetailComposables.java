/*
 * Compose UI for the role-detail member list, plus two unrelated helpers. RoleDetailScreen keeps
 * two remembered states: a Boolean in state1 and a query string in focusState. Both are updated
 * through callbacks handed to SearchBarField. The screen picks one of three layouts: a full empty
 * state via showEmptyState, a search bar over a no-matches box, or a search bar over a Surface
 * whose content lambda renders searchSuccess. createLayoutConfig builds a ResourceFont from style
 * flags. findSemanticsNode walks a coordinator's modifier chain for the first semantics node.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class RoleDetailComposables {

    public static final void showEmptyState(String searchQuery, Composer localComposer, int dirty) {
        ComposerImpl composer = (ComposerImpl) localComposer;
        composer.startRestartGroup(808548085);
        // The two low bits carry searchQuery's change state. When the caller leaves them 0, they
        // are computed here: 0b0100 if the query changed, 0b0010 if not.
        int dirty1 = (dirty & 0b0110) == 0 ? dirty | (composer.changed(searchQuery) ? 0b0100 : 0b0010) : dirty;
        // The body is skipped only when the query is reported unchanged (0b0010) and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty1 & 0b0011) != 0b0010, dirty1 & 1)) {
            ComposeTag composeTag = ComposeDefaults.a;
            // A non-empty query shows the no-matches view for that query. An empty one shows the
            // generic roles empty state.
            if (searchQuery.length() > 0) {
                composer.startReplaceGroup(1279474887);
                UiUtils.SearchNoMatchesView(searchQuery, null, 0.0F, composer, dirty1 & 0b1110, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1279523867);
                EmptyStateComposables.b(
                    null, R.drawable.ic_group, R.string.roles_detail_empty_state_title,
                    R.string.roles_detail_empty_state_description, 0, 0.0F, new Object[0], composer, 0, 49
                );
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures searchQuery and the caller's original dirty value, so
        // recomposition replays the same call.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ActionLambda restart = new ActionLambda(4);
            restart.b = searchQuery;
            restart.c = dirty;
            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(restart);
        }
    }

    /**
     * style bit 0b10 replaces the passed weight with FontWeight.f. Bit 0b100 sets c to 0;
     * otherwise c is 1. For example, style 0b110 gives FontWeight.f with c 0, and style 0 keeps
     * the given weight with c 1.
     */
    public static ResourceFont createLayoutConfig(int id, FontWeight weight, int style) {
        if ((style & 0b10) != 0) {
            FontWeight.Companion.getClass();
            weight = FontWeight.f;
        }
        int i = 0b01;
        if ((style & 0b100) != 0) {
            IconPreset.Companion.getClass();
            i = 0;
        }
        FontVariationFactory.Companion.getClass();
        FontVariation[] settings = new FontVariation[0];
        FontVariations variations = new FontVariations();
        // Font variations are always built from an empty settings array.
        variations.a = ArrayHelpers.O(settings);
        VarHandle.storeStoreFence();
        ResourceFont font = new ResourceFont();
        font.a = id;
        font.b = weight;
        font.c = i;
        font.d = variations;
        // The fence makes all four fields visible before the font is returned to other threads.
        VarHandle.storeStoreFence();
        return font;
    }

    public static final void RoleDetailScreen(Modifier modifier, AvatarLoader avatarLoader, SearchSuccess searchSuccess, Function1 selectionCallback, Composer localComposer, int dirty, int defaultSelector) {
        // The getClass calls make a null searchSuccess or selectionCallback fail at once with
        // NullPointerException.
        searchSuccess.getClass();
        List items = searchSuccess.members;
        selectionCallback.getClass();
        ComposerImpl composer = (ComposerImpl) localComposer;
        composer.startRestartGroup(1105075913);
        // Bit 0 of defaultSelector means the caller omitted modifier. The modifier is then marked
        // static with 0b0110 and later replaced by Modifier.Companion.
        int dirty1 = (defaultSelector & 1) != 0 ? dirty | 0b0110 : dirty | (composer.changed(modifier) ? 0b0100 : 0b0010);
        // avatarLoader's bits 4 and 5 are computed only if the caller left them clear.
        // searchSuccess's bits 7 and 8 are always recomputed. selectionCallback uses bits 10 and
        // 11.
        if ((dirty & 0b0011_0000) == 0) {
            dirty1 |= composer.changedInstance(avatarLoader) ? 0b0010_0000 : 0b0001_0000;
        }
        dirty1 |= composer.changedInstance(searchSuccess) ? 0b0001_0000_0000 : 0b1000_0000;
        if ((dirty & 0b1100_0000_0000) == 0) {
            dirty1 |= composer.changedInstance(selectionCallback) ? 0b1000_0000_0000 : 0b0100_0000_0000;
        }
        // The mask picks bits 0, 1, 4, 7 and 10. The body is skipped only when all four parameters
        // report the unchanged bit and bit 0 is clear.
        if (composer.shouldExecute((dirty1 & 0b0100_1001_0011) != 0b0100_1001_0010, dirty1 & 1)) {
            if ((defaultSelector & 1) != 0) {
                modifier = Modifier.Companion;
            }
            ComposeTag composeHelper = ComposeDefaults.a;
            Object object1 = composer.rememberedValue();
            Composer.Companion.getClass();
            Object slotEmpty = Composer.Companion.getEmpty();
            // Comparing to the empty slot means each state is created on first composition and
            // then reused across recompositions.
            if (object1 == slotEmpty) {
                object1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(object1);
            }
            MutableState state1 = (MutableState) object1;
            Object otherwise = composer.rememberedValue();
            if (otherwise == slotEmpty) {
                otherwise = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(otherwise);
            }
            MutableState focusState = (MutableState) otherwise;
            boolean darkTheme = ThemeCheck.a(composer);
            // The bare empty state is shown only when there are no members, the query string is
            // empty and state1 is false. Once the user types or state1 turns true, the search bar
            // stays visible even with no results.
            if (items.isEmpty() && ((String) focusState.getValue()).length() == 0 && !(Boolean) state1.getValue()) {
                composer.startReplaceGroup(392647334);
                showEmptyState(((String) focusState.getValue()), composer, 0);
                composer.endReplaceGroup();
                // This branch returns early, so it closes the restart group and registers its own
                // restart lambda. Without that, the group opened at the top would be left
                // unbalanced.
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    ScopeUpdateLambda restart = new ScopeUpdateLambda(0);
                    restart.b = modifier;
                    restart.c = avatarLoader;
                    restart.d = searchSuccess;
                    restart.e = selectionCallback;
                    restart.f = dirty;
                    restart.g = defaultSelector;
                    VarHandle.storeStoreFence();
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(392696345);
            composer.endReplaceGroup();
            // The column background is ColorTokens2.N in dark theme and ColorTokens2.q otherwise,
            // drawn as a rectangle over the caller's modifier.
            Modifier backgroundModifier = ComposeHelpers2.withFirstKey(BackgroundModifiers.background(modifier.g(ColorTheme.FillBoth), darkTheme ? ColorTokens2.N : ColorTokens2.q, RectangleShapeKt.getRectangleShape()));
            Alignment.Companion.getClass();
            HorizontalAlign horizontalAlignment = Alignments.n;
            MeasurePolicyValue rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            LayoutNodeConstants.NodeCompanion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing one
            // is reused. The following updateIfChanged calls then write measure policy,
            // composition locals, key hash and modifier only when they differ.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.updateIfChanged(composer, setMeasurePolicy, rowMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged(composer, setCompositionLocals, compositionContext);
            Integer boxedHash = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.updateIfChanged(composer, setCompositeKeyHash, boxedHash);
            Function1 applyOnNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, applyOnNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged(composer, setModifier, combinedModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedColumnModifier = LayoutAndFileUtils.m(ColorTheme.fillHorizontal(companion, 1.0F), (float) 16, 0.0F, 0b0010);
            // callbackFlags isolates selectionCallback's bits. dirty2 is 1 only for
            // 0b1000_0000_0000, meaning the callback changed. The query lambda is then rebuilt so
            // it does not keep calling an old callback.
            int callbackFlags = dirty1 & 0b0001_1100_0000_0000;
            int dirty2 = callbackFlags == 0b0000_1000_0000_0000 ? 1 : 0;
            Object lambdaEntry = composer.rememberedValue();
            if (dirty2 != 0 || lambdaEntry == slotEmpty) {
                StateSettingCallback queryCallback = new StateSettingCallback(17);
                lambdaEntry = queryCallback;
                queryCallback.b = selectionCallback;
                queryCallback.c = focusState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(lambdaEntry);
            }
            Function1 onQueryChange = (Function1) lambdaEntry;
            Object registryEntry = composer.rememberedValue();
            // The state1 setter is remembered once with no change key, because it captures only
            // state1, which is itself remembered.
            if (registryEntry == slotEmpty) {
                StateSetterLambda activeSetter = new StateSetterLambda(6);
                registryEntry = activeSetter;
                activeSetter.b = state1;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(registryEntry);
            }
            Function1 focusCallback = (Function1) registryEntry;
            SearchBarField.a(paddedColumnModifier, onQueryChange, null, focusCallback, composer, 0b1100_0000_0110, 4);
            // With no members but an active search, a full-width box shows the no-matches view for
            // the current query text.
            if (items.isEmpty()) {
                composer.startReplaceGroup(-1508040262);
                Modifier columnFillModifier = ColorTheme.fillHorizontal(AnimationScope.a(companion, 1.0F), 1.0F);
                MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.b, false);
                int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalsRegistry = composer.getCurrentCompositionLocalMap();
                Modifier emptyModifierChain = ComposedModifierKt.materializeModifier(composer, columnFillModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Base32Utils.updateIfChanged(composer, setMeasurePolicy, columnMeasurePolicy);
                Base32Utils.updateIfChanged(composer, setCompositionLocals, compositionLocalsRegistry);
                // A composite-key hash is computed for each node and written for this inner box,
                // matching the outer column's setup.
                Base32Utils.set(composer, setCompositeKeyHash, hash1); Base32Utils.reconcile(composer, applyOnNode);
                Base32Utils.updateIfChanged(composer, setModifier, emptyModifierChain);
                UiUtils.SearchNoMatchesView(((String) focusState.getValue()), null, 0.0F, composer, 0, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1507759495);
                Modifier contentModifier = ColorTheme.fillHorizontal(AnimationScope.a(companion, 1.0F), 1.0F);
                // The content lambda is rebuilt when searchSuccess or avatarLoader changes
                // instance, or when callbackFlags equals 2048 (0b1000_0000_0000). Otherwise the
                // remembered lambda is reused.
                boolean structuralChanged = composer.changedInstance(searchSuccess) | composer.changedInstance(avatarLoader) | callbackFlags == 2048;
                Object contentEntry = composer.rememberedValue();
                if (structuralChanged || contentEntry == slotEmpty) {
                    SearchContentLambda content = new SearchContentLambda(7);
                    contentEntry = content;
                    content.c = searchSuccess;
                    content.f = state1;
                    content.d = focusState;
                    content.e = avatarLoader;
                    content.b = selectionCallback;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(contentEntry);
                }
                Surface2.a(contentModifier, null, null, null, null, null, false, null, (Function1) contentEntry, composer, 0, 510);
                composer.endReplaceGroup();
            }
            // This closes the column node opened before the search bar. The inner box closed its
            // own node at the end of its branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda records every argument plus the caller's dirty and defaultSelector
        // values, so a restart recomposes with identical inputs.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(1);
            restart.b = modifier;
            restart.c = avatarLoader;
            restart.d = searchSuccess;
            restart.e = selectionCallback;
            restart.f = dirty;
            restart.g = defaultSelector;
            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(restart);
        }
    }

    /**
     * The coordinator's chain must contain a node flagged with mask bit 8. Otherwise found stays
     * null and found.getClass() throws NullPointerException. The returned object pairs that node's
     * inner node with the flag, the coordinator and its semantics configuration.
     */
    public static final androidx.compose.ui.semantics.c findSemanticsNode(androidx.compose.ui.node.h nodeCoordinator, boolean includeDeactivated) {
        Modifier.Node current = (Modifier.Node) nodeCoordinator.F.g;
        // The head node's aggregateMask tells whether any node in the chain carries bit 8. If none
        // does, the search is skipped entirely.
        int aggregate = current.aggregateMask & 8;
        Modifier.Node found = null;
        if (aggregate != 0) {
            // Walk the node chain for the first semantics node, expanding delegating nodes on the way.
            search:
            for (; current != null; current = current.next) {
                if ((current.childMask & 8) != 0) {
                    Modifier.Node lowestEntry = current;
                    ObjectArrayList2 deferredQueue = null;
                    while (lowestEntry != null) {
                        if (lowestEntry instanceof SemanticsModifier) {
                            found = lowestEntry;
                            break search;
                        }
                        // For a delegating node, its delegates are scanned. A single matching
                        // delegate is descended into directly. With two or more matches, they are
                        // pushed onto deferredQueue, and the next candidate comes from
                        // LayoutNodeUtils2.c.
                        if ((lowestEntry.childMask & 8) != 0 && lowestEntry instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) lowestEntry).p;
                            int yieldCount = 0;
                            for (; child != null; child = child.next) {
                                if ((child.childMask & 8) != 0) {
                                    if (++yieldCount == 1) {
                                        lowestEntry = child;
                                    } else {
                                        if (deferredQueue == null) {
                                            deferredQueue = new ObjectArrayList2(new Modifier.Node[16]);
                                        }
                                        if (lowestEntry != null) {
                                            deferredQueue.add(lowestEntry);
                                            lowestEntry = null;
                                        }
                                        deferredQueue.add(child);
                                    }
                                }
                            }
                            if (yieldCount == 1) {
                                continue;
                            }
                        }
                        lowestEntry = LayoutNodeUtils2.c(deferredQueue);
                    }
                }
                // The walk stops once the current node's aggregateMask lacks bit 8, since no later
                // node can match.
                if ((current.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        found.getClass();
        Modifier.Node modifierNode = found.node;
        // A coordinator without its own configuration gets a new empty SemanticsConfig, so the
        // result never holds a null configuration.
        SemanticsConfig configuration = nodeCoordinator.w();
        if (configuration == null) {
            configuration = new SemanticsConfig();
        }
        return new androidx.compose.ui.semantics.c(modifierNode, includeDeactivated, nodeCoordinator, configuration);
    }

}
