// Library-internal roles moved out of unnamed.ContactListKt: two dead composables (ContactListScreen, NoContactsPlaceholder: called only by their own
// restarts) and filterKeys (a copy of androidx.navigation's missingRequiredArguments over NavArgument; no caller). They stay out
// of the build (README).
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.jvm.internal.markers.KMutableSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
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
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Composable bodies of a contact list with a search field and an empty-list placeholder, plus a
 * map-key filter. The composables follow the Compose restart-group protocol: compare the
 * parameters, run or skip the body, then register a restart lambda.
 */
final class ContactListKtCases {
    // ContactListScreen: grep `ContactListScreen(`: only ContactListUpdate 0/1 (its restarts, built only inside it; moved to ContactListUpdateCases).
    // NoContactsPlaceholder: called only by ContactListScreen and its own restart ComposeLambda3 17 (built only inside it; moved to ComposeLambda3Cases).
    // filterKeys: no caller anywhere (grep filterKeys).
    public static final void ContactListScreen(Modifier modifier, AvatarLoader avatarLoader, SelectableOption selectableOption, List contacts, Function1 onItemClick, Function1 onInvite, Function1 onRefresh, Composer composer, int i, int i2) {
        int i4;
        Modifier currentModifier;
        // Each getClass call throws a NullPointerException if a required argument is null.
        contacts.getClass();
        onItemClick.getClass();
        onInvite.getClass();
        onRefresh.getClass();
        ComposerImpl composerimpl = (ComposerImpl) composer;
        composerimpl.startRestartGroup(-184133234);
        // Bit 0 of i2 means no modifier was passed. Marking its slot with 6 keeps it from being
        // compared, and Modifier.Companion is used instead.
        int i6 = i2 & 1;
        if (i6 != 0) {
            i4 = i | 6;
        } else {
            i4 = i;
            if ((i & 6) == 0) {
                // Each parameter n owns the bits 6 << (3n) of the mask. The composer compares a
                // value only when the caller left those bits zero, then records 2 ("same") or 4
                // ("changed") shifted to that slot, e.g. 16 or 32 for avatarLoader.
                i4 |= true != composerimpl.changed(modifier) ? 2 : 4;
            }
        }
        if ((i & 48) == 0) {
            i4 |= true != composerimpl.changedInstance(avatarLoader) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            i4 |= true != composerimpl.changedInstance(selectableOption) ? 128 : 256;
        }
        if ((i & 3072) == 0) {
            i4 |= true != composerimpl.changedInstance(contacts) ? 1024 : 2048;
        }
        if ((i & 24576) == 0) {
            i4 |= true != composerimpl.changedInstance(onItemClick) ? 8192 : 16384;
        }
        if ((i & 196608) == 0) {
            i4 |= true != composerimpl.changedInstance(onInvite) ? 65536 : 131072;
        }
        if ((i & 1572864) == 0) {
            i4 |= true != composerimpl.changedInstance(onRefresh) ? 524288 : 1048576;
        }
        int i7 = i4;
        // 599186 is the sum of the "same" bits of all seven slots
        // (2+16+128+1024+8192+65536+524288), and the mask adds bit 0. The body runs unless every
        // parameter reported "same" and bit 0 is clear; a single changed slot, such as 32 for
        // avatarLoader, clears its "same" bit and forces execution.
        if (composerimpl.shouldExecute((i4 & 599187) != 599186, i7 & 1)) {
            Modifier resolvedModifier = i6 != 0 ? Modifier.Companion : modifier;
            ComposableKey composableKey = ComposeDefaults.a;
            // Remembered across recompositions: created only when the slot is still empty, so the
            // search focus flag starts false once and then survives.
            Object focusedSlot = composerimpl.rememberedValue();
            Composer.Companion.getClass();
            Object composerslots = Composer.Companion.getEmpty();
            if (focusedSlot == composerslots) {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerimpl.updateRememberedValue(focusedSlot);
            }
            MutableState searchFocused = (MutableState) focusedSlot;
            // The search text is remembered the same way, starting empty.
            Object querySlot = composerimpl.rememberedValue();
            if (querySlot == composerslots) {
                querySlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerimpl.updateRememberedValue(querySlot);
            }
            MutableState searchQuery = (MutableState) querySlot;
            // The search column is shown while there are contacts, a non-empty query, or a focused
            // field. An empty list with the query "a" still shows the column, so the no-match view
            // below can appear; only an empty list with no search activity falls through to the
            // placeholder.
            if (!contacts.isEmpty() || !((String) searchQuery.getValue()).isEmpty() || ((Boolean) searchFocused.getValue()).booleanValue()) {
                // An empty replace group with its own key keeps this branch's slot layout distinct
                // from the placeholder branch.
                composerimpl.startReplaceGroup(-839418284);
                composerimpl.endReplaceGroup();
                // The column fills both dimensions and gets one of two background colours
                // depending on night mode.
                Modifier columnModifier = ComposeHelpers2.withFirstKey(BackgroundModifiers.background(resolvedModifier.then(ColorTheme.FillBoth), DarkThemeCheck.isNightMode(composerimpl) ? ColorTokens2.N : ColorTokens2.q, AlignmentValues.defaultShape));
                Alignment.Companion.getClass();
                MeasurePolicy columnPolicy = ColumnPolicies.a(DimensUtils.c, Alignment.Companion.getStart(), composerimpl, 0);
                int compoundKey = Long.hashCode(composerimpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext = composerimpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerimpl, columnModifier);
                LayoutNodeConstants.Companion.getClass();
                Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
                // On first composition (inserting) a new layout node is created with the
                // ComposeUiNode constructor; on later passes the existing node is reused.
                composerimpl.startReusableNode();
                if (composerimpl.getInserting()) {
                    composerimpl.createNode(noArgFunction);
                } else {
                    composerimpl.useNode();
                }
                // The node's measure policy, composition locals, key hash and modifier are pushed
                // only when they differ from what the node already holds.
                Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                Base32Utils.updateIfChanged(composerimpl, function2, columnPolicy);
                Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Base32Utils.updateIfChanged(composerimpl, function22, compositionContext);
                Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Base32Utils.updateIfChanged(composerimpl, function23, Integer.valueOf(compoundKey));
                Function1 callback34 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                Base32Utils.dispatchEvent(composerimpl, callback34);
                Function2 function24 = ComposeUiNode.Companion.getSetModifier();
                Base32Utils.updateIfChanged(composerimpl, function24, materializedModifier);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Full-width search field with 16 of horizontal padding.
                Modifier searchModifier = PaddingModifiers.padding(ColorTheme.fillHorizontal(modifierCompanion, 1.0f), 16.0f, 0.0f, 2);
                Object queryCallbackSlot = composerimpl.rememberedValue();
                // 458752 masks onInvite's slot and 131072 is its "changed" value. The query
                // callback is rebuilt only when onInvite changed or on first composition, so the
                // field keeps a stable callback between passes.
                if ((i7 & 458752) == 131072 || queryCallbackSlot == composerslots) {
                    StateSettingCallback stateSettingCallback = new StateSettingCallback(2);
                    stateSettingCallback.callback = onInvite;
                    stateSettingCallback.state = searchQuery;
                    // Orders the field stores before the object is published to the slot table, so
                    // a reader on another thread never sees it half-filled.
                    VarHandle.storeStoreFence();
                    composerimpl.updateRememberedValue(stateSettingCallback);
                    queryCallbackSlot = stateSettingCallback;
                }
                Function1 queryCallback = (Function1) queryCallbackSlot;
                Object focusCallbackSlot = composerimpl.rememberedValue();
                // Same pattern for onRefresh (slot mask 3670016, "changed" value 1048576), paired
                // with the focus state.
                if ((i7 & 3670016) == 1048576 || focusCallbackSlot == composerslots) {
                    StateSettingCallback stateSettingCallback2 = new StateSettingCallback(3);
                    stateSettingCallback2.callback = onRefresh;
                    stateSettingCallback2.state = searchFocused;
                    VarHandle.storeStoreFence();
                    composerimpl.updateRememberedValue(stateSettingCallback2);
                    focusCallbackSlot = stateSettingCallback2;
                }
                SearchField.a(searchModifier, queryCallback, null, (Function1) focusCallbackSlot, composerimpl, 6, 4);
                // Reached with no contacts only while a query or focus is active, so this is the
                // no-match case.
                if (contacts.isEmpty()) {
                    composerimpl.startReplaceGroup(1136389291);
                    // The no-match box takes the column's remaining height (weight 1, fill true)
                    // with 32 of padding.
                    Modifier emptyModifier = PaddingModifiers.padding(ColorTheme.fillHorizontal(ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), 1.0f), 32.0f);
                    MeasurePolicy boxPolicy = SurfaceComposable.resolveDefault(Alignments.TOP_START, false);
                    int compoundKey2 = Long.hashCode(composerimpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext2 = composerimpl.getCurrentCompositionLocalMap();
                    Modifier emptyMaterializedModifier = ComposedModifierKt.materializeModifier(composerimpl, emptyModifier);
                    composerimpl.startReusableNode();
                    if (composerimpl.getInserting()) {
                        composerimpl.createNode(noArgFunction);
                    } else {
                        composerimpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerimpl, function2, boxPolicy);
                    Base32Utils.updateIfChanged(composerimpl, function22, compositionContext2);
                    // The key hash and the deactivation assertion go through set and reconcile
                    // here, rather than the updateIfChanged and dispatchEvent calls used for the
                    // column.
                    Base32Utils.set(composerimpl, function23, compoundKey2); Base32Utils.reconcile(composerimpl, callback34);
                    Base32Utils.updateIfChanged(composerimpl, function24, emptyMaterializedModifier);
                    // Shows the current query text in the no-match view.
                    UiUtils.SearchNoMatchesView((String) searchQuery.getValue(), null, 0.0f, composerimpl, 0, 6);
                    composerimpl.endNode();
                    composerimpl.endReplaceGroup();
                } else {
                    composerimpl.startReplaceGroup(1136717519);
                    Modifier listModifier = ColorTheme.fillHorizontal(ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), 1.0f);
                    // The list content is rebuilt when the contacts, option or loader instance
                    // changes, or when onItemClick's slot (mask 57344) reports "changed" (16384).
                    boolean contentChanged = composerimpl.changedInstance(contacts) | composerimpl.changedInstance(selectableOption) | composerimpl.changedInstance(avatarLoader) | ((i7 & 57344) == 16384);
                    Object contentSlot = composerimpl.rememberedValue();
                    if (contentChanged || contentSlot == composerslots) {
                        // The builder carries everything the list body needs: items, both search
                        // states, the selectable option, the avatar loader and the item click
                        // handler. It is handed to Surface2.a as the content function.
                        SectionContentBuilder sectionContentBuilder = new SectionContentBuilder(3);
                        sectionContentBuilder.items = contacts;
                        sectionContentBuilder.third = searchFocused;
                        sectionContentBuilder.first = searchQuery;
                        sectionContentBuilder.second = selectableOption;
                        sectionContentBuilder.context = avatarLoader;
                        sectionContentBuilder.fourth = onItemClick;
                        VarHandle.storeStoreFence();
                        composerimpl.updateRememberedValue(sectionContentBuilder);
                        contentSlot = sectionContentBuilder;
                    }
                    Surface2.a(listModifier, null, null, null, null, null, false, null, (Function1) contentSlot, composerimpl, 0, 510);
                    composerimpl.endReplaceGroup();
                }
                // Closes the column node opened above; both inner branches close their own nodes
                // first.
                composerimpl.endNode();
            } else {
                // Placeholder branch: shown only for an empty list with an empty, unfocused
                // search.
                composerimpl.startReplaceGroup(-839465373);
                NoContactsPlaceholder(0, composerimpl);
                composerimpl.endReplaceGroup();
                // This branch ends the restart group itself and returns, so the common
                // endRestartGroup below is not reached a second time. The restart lambda gets
                // label 1 and the caller's original masks i and i2.
                ScopeUpdateScope recomposeScope = composerimpl.endRestartGroup();
                if (recomposeScope != null) {
                    ContactListUpdate contactListUpdate = new ContactListUpdate(1);
                    contactListUpdate.modifier = resolvedModifier;
                    contactListUpdate.state = avatarLoader;
                    contactListUpdate.selectableOption = selectableOption;
                    contactListUpdate.contacts = contacts;
                    contactListUpdate.onItemClick = onItemClick;
                    contactListUpdate.onInvite = onInvite;
                    contactListUpdate.onRefresh = onRefresh;
                    contactListUpdate.changed = i;
                    contactListUpdate.defaultMask = i2;
                    VarHandle.storeStoreFence();
                    recomposeScope.updateScope(contactListUpdate);
                }
                return;
            }
            // The resolved modifier, which may be the default, is what the restart replays.
            currentModifier = resolvedModifier;
        } else {
            // All parameters were unchanged, so the group's previous content is kept and the
            // caller's modifier is replayed as given.
            composerimpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerimpl.endRestartGroup();
        if (recomposeScope != null) {
            // Restart with label 0 replays the call with the same arguments and the original
            // change and default masks.
            ContactListUpdate contactListUpdate = new ContactListUpdate(0);
            contactListUpdate.modifier = currentModifier;
            contactListUpdate.state = avatarLoader;
            contactListUpdate.selectableOption = selectableOption;
            contactListUpdate.contacts = contacts;
            contactListUpdate.onItemClick = onItemClick;
            contactListUpdate.onInvite = onInvite;
            contactListUpdate.onRefresh = onRefresh;
            contactListUpdate.changed = i;
            contactListUpdate.defaultMask = i2;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(contactListUpdate);
        }
    }

    /**
     * defaultMask acts as the change mask here: a zero value lets the composer skip. Otherwise an
     * empty-state view with the no-contacts title, description and icon is drawn.
     */
    public static final void NoContactsPlaceholder(int defaultMask, Composer composer) {
        ComposerImpl composerimpl = (ComposerImpl) composer;
        composerimpl.startRestartGroup(-167446838);
        if (composerimpl.shouldExecute(defaultMask != 0, defaultMask & 1)) {
            ComposableKey composableKey = ComposeDefaults.a;
            EmptyStateView.a(null, R.string.list_no_contacts, R.string.list_no_contacts_description, 0, new Object[0], EmptyStateIcons.b, composerimpl, 196608, 9);
        } else {
            composerimpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerimpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda carries no fields, since the placeholder takes no inputs beyond
            // the composer.
            ComposeLambda3 composeLambda3 = new ComposeLambda3(17);
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(composeLambda3);
        }
    }

    /**
     * Keeps the entries whose value is neither hidden nor pinned, in the map's iteration order
     * through a LinkedHashMap, then returns the keys the predicate accepts. For {a: shown, b:
     * hidden, c: pinned} with a predicate that accepts everything, the result is [a].
     */
    public static final ArrayList filterKeys(Map map, Function1 callback3) {
        map.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : map.entrySet()) {
            FilterEntry filterEntry = (FilterEntry) ((Map.Entry) obj).getValue();
            Boolean bool = filterEntry != null ? filterEntry.hidden : null;
            // A null entry value or a null hidden flag makes bool null, so this call throws a
            // NullPointerException.
            bool.getClass();
            if (!bool.booleanValue() && !filterEntry.pinned) {
                linkedHashMap.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
            }
        }
        // Keys are treated as Strings; a key of another type fails with a ClassCastException when
        // cast for the predicate.
        Iterable iterable = (Iterable<String>) linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (((Boolean) callback3.invoke((String) obj2)).booleanValue()) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
