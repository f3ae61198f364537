/*
 * Renders one row of an indexed list as a member item, as a four-argument callback that receives a
 * scope, an index, a Composer and change flags. The id given at construction selects the variant.
 * With 0 the elements are read as Item and the row shows a description, roles and a role flag.
 * With any other id they are read as UserBase and the row shows a status instead. Every field
 * except id is public and must be assigned before invoke runs. Both variants mark a row selected
 * by uid against selectedItems, remember a click lambda and draw a divider below each row except
 * the last of flagList.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

import com.melronix.components.MemberComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;

public final class FlagItemContent implements Function4 {
    /**
     * Row data looked up by the index argument; its elements must be Item for id 0 and UserBase
     * otherwise.
     */
    public List items;

    /**
     * When true, removeTeam is true only for rows whose uid is in selectedItems; when false, it is
     * true for every row.
     */
    public boolean filterActive;

    /**
     * Elements are cast to Member and compared with the row by uid to decide selection.
     */
    public List selectedItems;

    public AvatarLoader modifier;

    public Function2 interactionSource;

    public Function1 onItemClicked;

    /**
     * Only its last index is read, to decide which row gets no divider.
     */
    public List flagList;

    public MutableState searchString;

    public SelectionState onSelectionChanged;

    /**
     * Set once in the constructor; it selects the branch of invoke and the kind of click lambda
     * that is built.
     */
    public final int id;

    public FlagItemContent(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        ParseValueClass empty = ComposerEmpty.value;
        // noRoles stays null and is passed in place of an empty roles collection.
        Collection noRoles = null;
        switch (this.id) {
            case 0: {
                ColumnScope itemsIndexed = (ColumnScope) scopeArg;
                int i = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Function1 onItemClicked = this.onItemClicked;
                Function2 interactionSource = this.interactionSource;
                List selectedItems = this.selectedItems;
                State searchString = this.searchString;
                int dirty;
                // The bits masked by 6 hold the scope argument's change state; when the caller
                // sent none, the composer is asked, and 4 is added if the scope changed or 2 if it
                // did not.
                if ((intValue & 6) == 0) {
                    dirty = intValue | (((ComposerImpl) composer).changed(itemsIndexed) ? 4 : 2);
                } else {
                    dirty = intValue;
                }
                // The index is handled the same way in the bits masked by 0x30, adding 32 or 16.
                if ((intValue & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the bits masked by 0x93 equal exactly 146.
                // For example, changedArg 146 arrives with both slots filled, stays 146 and gives
                // false. changedArg 0 with nothing changed gives dirty 18, so the body runs.
                if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    ComposableKey traceStart = ComposeDefaults.marker;
                    Item itemData = (Item) this.items.get(i);
                    composerImpl.startReplaceGroup(528147);
                    String uid = itemData.getUid();
                    String displayName = itemData.getDisplayName();
                    String description = itemData.getDescription();
                    // Empty description, alias and last-seen strings are turned into null before
                    // they reach the row.
                    if (description.length() == 0) {
                        description = null;
                    }
                    String alias = itemData.getAlias();
                    if (alias.length() == 0) {
                        alias = null;
                    }
                    String lastSeen = itemData.getLastSeen();
                    String lastSeenText = lastSeen.length() == 0 ? null : lastSeen;
                    Collection roles = (Collection) itemData.getRoles();
                    // An empty roles collection is passed as null; the cast assumes that non-empty
                    // roles are a List.
                    List roleList = (List) (!roles.isEmpty() ? roles : noRoles);
                    boolean isRole = itemData instanceof Role;
                    String searchText = (String) searchString.getValue();
                    boolean removeTeam;
                    // When filterActive is true, removeTeam repeats the selection search below and
                    // so ends up equal to isSelected; otherwise it is always true.
                    if (this.filterActive) {
                        removeTeam = false;
                        for (Object selected : selectedItems) {
                            if (TextUtils2.safeEquals(((Member) selected).getUid(), itemData.getUid())) {
                                removeTeam = true;
                                break;
                            }
                        }
                    } else {
                        removeTeam = true;
                    }
                    boolean isSelected = false;
                    for (Object selected : selectedItems) {
                        if (TextUtils2.safeEquals(((Member) selected).getUid(), itemData.getUid())) {
                            isSelected = true;
                            break;
                        }
                    }
                    AvatarLoader avatarLoader = this.modifier;
                    // The non-short-circuit | runs every changed call in the same order on each
                    // pass. The lambda is rebuilt when either callback or the row object changed,
                    // or when nothing has been remembered yet.
                    boolean invalid = composerImpl.changed(interactionSource) | composerImpl.changed(onItemClicked) | composerImpl.changedInstance(itemData);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == empty) {
                        SelectionState selectionState = this.onSelectionChanged;
                        // The new lambda captures both callbacks, the row, onSelectionChanged and
                        // the search state; the fence orders these writes before the lambda is
                        // stored and passed on.
                        TabsActionLambda tabsActionLambda = new TabsActionLambda(6);
                        onClick = tabsActionLambda;
                        tabsActionLambda.onSelect = interactionSource;
                        tabsActionLambda.onSubmit = onItemClicked;
                        tabsActionLambda.tabs = itemData;
                        tabsActionLambda.item = selectionState;
                        tabsActionLambda.queryState = searchString;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // Description and roles fill their variant-specific slots, status is null
                    // here, and the click is the remembered lambda.
                    MemberComponents.memberItem(avatarLoader, 0L, uid, displayName, description, null, alias, lastSeenText, roleList, isRole, searchText, removeTeam, false, false, false, true, isSelected, false, true, (Function0) onClick, null, composerImpl, 0, 100859904, 1208354);
                    // Divider below every item except the last one
                    if (i < CollectionUtilsKt.lastIndex(this.flagList)) {
                        // Example: when flagList has size 3, lastIndex is 2, so rows 0 and 1 open
                        // this group with a divider and row 2 opens the empty group below.
                        composerImpl.startReplaceGroup(1745733);
                        // The divider is inset by 68 on the first padding edge, and its color
                        // follows the night-mode check.
                        SampleCodec.DrawElevatedSurface(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, DarkThemeCheck.isNightMode(composerImpl) ? ColorTokens2.darkDivider : ColorTokens2.lightDivider, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps a group present even when no
                        // divider is drawn.
                        composerImpl.startReplaceGroup(2034994);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    ComposableKey traceEnd = ComposeDefaults.marker;
                } else {
                    // Nothing relevant changed, so the composer skips the rest of this row's
                    // group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope itemsIndexed = (ColumnScope) scopeArg;
                int i = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Function1 onItemClicked = this.onItemClicked;
                Function2 interactionSource = this.interactionSource;
                List selectedItems = this.selectedItems;
                State searchString = this.searchString;
                int dirty;
                if ((intValue & 6) == 0) {
                    dirty = intValue | (((ComposerImpl) composer).changed(itemsIndexed) ? 4 : 2);
                } else {
                    dirty = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    ComposableKey traceStart = ComposeDefaults.marker;
                    // This branch follows the same flow as id 0, but its rows are UserBase and
                    // carry a status instead of a description and roles.
                    UserBase itemData = (UserBase) this.items.get(i);
                    composerImpl.startReplaceGroup(1276747092);
                    String uid = itemData.getUid();
                    String displayName = itemData.getDisplayName();
                    String status = itemData.getStatus();
                    if (status.length() == 0) {
                        status = null;
                    }
                    String alias = itemData.getAlias();
                    if (alias.length() == 0) {
                        alias = null;
                    }
                    String lastSeen = itemData.getLastSeen();
                    String lastSeenText = lastSeen.length() == 0 ? null : lastSeen;
                    String searchText = (String) searchString.getValue();
                    boolean removeTeam;
                    if (this.filterActive) {
                        removeTeam = false;
                        for (Object selected : selectedItems) {
                            if (TextUtils2.safeEquals(((Member) selected).getUid(), itemData.getUid())) {
                                removeTeam = true;
                                break;
                            }
                        }
                    } else {
                        removeTeam = true;
                    }
                    boolean isSelected = false;
                    for (Object selected : selectedItems) {
                        if (TextUtils2.safeEquals(((Member) selected).getUid(), itemData.getUid())) {
                            isSelected = true;
                            break;
                        }
                    }
                    AvatarLoader avatarLoader = this.modifier;
                    boolean invalid = composerImpl.changed(interactionSource) | composerImpl.changed(onItemClicked) | composerImpl.changedInstance(itemData);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == empty) {
                        SelectionState selectionState = this.onSelectionChanged;
                        // A different lambda kind is built here, capturing the same values as in
                        // the id 0 branch.
                        TabsActionLambda tabsActionLambda = new TabsActionLambda(7);
                        onClick = tabsActionLambda;
                        tabsActionLambda.onSelect = interactionSource;
                        tabsActionLambda.onSubmit = onItemClicked;
                        tabsActionLambda.tabs = itemData;
                        tabsActionLambda.item = selectionState;
                        tabsActionLambda.queryState = searchString;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The description and roles slots are null and the role flag is false; status
                    // fills the slot that the id 0 call leaves null.
                    MemberComponents.memberItem(avatarLoader, 0L, uid, displayName, null, status, alias, lastSeenText, null, false, searchText, removeTeam, false, false, false, true, isSelected, false, true, (Function0) onClick, null, composerImpl, 0, 100859904, 1209106);
                    // Divider below every item except the last one
                    if (i < CollectionUtilsKt.lastIndex(this.flagList)) {
                        composerImpl.startReplaceGroup(1277949302);
                        SampleCodec.DrawElevatedSurface(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, DarkThemeCheck.isNightMode(composerImpl) ? ColorTokens2.darkDivider : ColorTokens2.lightDivider, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1278257783);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    ComposableKey traceEnd = ComposeDefaults.marker;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
