/*
 * Renders the row at the given index of a member list inside a column. kind 0 treats items as
 * circle entries, and any other kind treats them as role entries. Both branches turn the shared
 * fields into display strings and selection flags, remember a click action, call memberItem, and
 * add a divider below rows other than the last. Callers set every field before invocation. The
 * composer's changed flags decide whether the row body runs or is skipped.
 */
package unnamed;

import com.melronix.components.MemberComponents;
import com.melronix.inbox.presentation.group.model.Tabs;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;

public final class TabItemContent implements Function4 {
    /**
     * Chooses the branch in invoke: 0 for circle rows, every other value for role rows; the
     * matching TabItemAction is built with 0 or 1.
     */
    public final int kind;

    public TabItemContent(int kind) {
        this.kind = kind;
    }

    public Function2 onClick;
    public Function2 onSelect;
    public MutableState title;
    /**
     * Ids already selected; a selected row is shown selected and marked, and is not selectable.
     */
    public Set selectedIds;
    public Tabs tab;
    /**
     * Read directly by row index, so it must hold an entry at every index rendered, of the type
     * the kind expects.
     */
    public List items;
    /**
     * Only decides whether a divider follows a row; the row data itself comes from items.
     */
    public List tabItems;
    public Set hiddenIds;
    public List filters;
    public AvatarLoader chipState;

    @Override
    public final Object invoke(Object $this$$receiver, Object index, Object changed, Object changed1) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        // Sentinel that the composer returns when nothing has been remembered at this slot yet.
        Object empty = ComposeDefaults.key;

        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) $this$$receiver;
                int itemIndex = ((Number) index).intValue();
                Composer composer = (Composer) changed;
                int changedFlags = ((Number) changed1).intValue();

                Function2 onClick = this.onClick;

                Function2 onSelect = this.onSelect;

                State query = this.title;

                Set selectedIds = this.selectedIds;

                Tabs tabs = this.tab;

                int dirty;
                // Bits 2 and 4 describe the column scope. When the caller left both clear, the
                // composer is asked, and 4 (changed) or 2 (same) is recorded.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((ComposerImpl) composer).changed(columnScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                // Bits 16 and 32 play the same role for the index.
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(itemIndex) ? 32 : 16;
                }
                // Mask 0x93 keeps bits 1, 2, 16 and 128, and the body is skipped only when the
                // result is 146. Example: incoming 128 with scope and index unchanged gives
                // 2|16|128 = 146, so the row skips. A changed index gives 2|32|128, which masks to
                // 130, so the row runs.
                boolean shouldRender = (dirty & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, dirty & 1)) {
                    ComposerMarker marker = ComposerMarkers.current;
                    // An entry of another type makes this cast throw, and an index outside items
                    // throws before any group opens.
                    CircleEntry tabsListEntry = (CircleEntry) this.items.get(itemIndex);
                    // Each branch and each divider path uses its own group key, so the composer
                    // can tell which path produced the stored slots. This group is closed by the
                    // final endReplaceGroup.
                    composerImpl.startReplaceableGroup(1982640324);
                    // Only a CircleItem with zero members counts as empty; other circle entry
                    // types never do.
                    boolean emptyCircle = tabsListEntry instanceof CircleItem && ((CircleItem) tabsListEntry).memberCount == 0;
                    String id = tabsListEntry.getId();
                    String name = tabsListEntry.getName();
                    String description = tabsListEntry.getDescription();
                    // Empty text becomes null, so the row receives null rather than an empty
                    // string; the subtitle and caption below follow the same rule.
                    String descriptionOrNull = description.length() == 0 ? null : description;
                    String subtitle = tabsListEntry.getSubtitle();
                    String subtitleOrNull = subtitle.length() == 0 ? null : subtitle;
                    String caption = tabsListEntry.getCaption();
                    String captionOrNull = caption.length() == 0 ? null : caption;
                    Collection members = (Collection) tabsListEntry.getMembers();
                    // An empty member collection is passed as null; a non-empty one must also be a
                    // List, or this cast throws.
                    List membersOrNull = (List) (members.isEmpty() ? null : members);
                    String value = (String) query.getValue();
                    Tabs tabs1 = Tabs.ROLES;
                    // On the roles tab, a circle row is flagged as a roles row, and empty circles
                    // stay selectable.
                    boolean isRolesTab = tabs == tabs1;
                    // All three conditions must hold: not hidden, not already selected, and either
                    // on the roles tab or not an empty circle. Example: an empty circle with a new
                    // id is selectable on ROLES, but not on any other tab.
                    boolean selectable = !this.hiddenIds.contains(tabsListEntry.getId())
                            && (tabs == tabs1 || !emptyCircle)
                            && !selectedIds.contains(tabsListEntry.getId());
                    boolean selected = selectedIds.contains(tabsListEntry.getId());
                    Iterable filterList = (Iterable) this.filters;
                    boolean inFilters = false;
                    // An empty Collection skips the scan. Other iterables are walked until the
                    // first id match, compared with safeEquals.
                    if (!(filterList instanceof Collection) || !((Collection) filterList).isEmpty()) {
                        Iterator iterator = filterList.iterator();
                        while (iterator.hasNext()) {
                            if (TextUtils2.safeEquals(((Filter) iterator.next()).getId(), tabsListEntry.getId())) {
                                inFilters = true;
                                break;
                            }
                        }
                    }
                    // A row counts as marked when its id appears in the filters or is already
                    // selected.
                    boolean marked = inFilters || selectedIds.contains(tabsListEntry.getId());
                    AvatarLoader avatarLoader = this.chipState;
                    // Plain | instead of || makes all four changed checks run every time, so the
                    // composer reads the same slots on each pass. Short-circuiting would skip some
                    // checks and shift the slots read after them.
                    boolean inputsChanged = composerImpl.changed(onSelect) | composerImpl.changed(tabs.ordinal())
                            | composerImpl.changed(onClick) | composerImpl.changedInstance(tabsListEntry);
                    Object clickAction = composerImpl.rememberedValue();
                    boolean recreate = inputsChanged;
                    if (!recreate) {
                        Composer.Companion.getClass();
                        // Even with unchanged inputs, a new action is built the first time, when
                        // the slot holds only the sentinel.
                        recreate = clickAction == empty;
                    }
                    if (recreate) {
                        TabItemAction action = new TabItemAction(0);
                        clickAction = action;
                        action.onSelect = onSelect;
                        action.tab = tabs;
                        action.onClick = onClick;
                        action.item = tabsListEntry;
                        action.query = query;
                        // The fence orders the action's field writes before the action is stored
                        // for later passes.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    // After the name, circle rows pass description, then null, then caption, then
                    // subtitle, followed by the member list and the roles-tab flag.
                    MemberComponents.memberItem(avatarLoader, 0L, id, name, descriptionOrNull, null, captionOrNull, subtitleOrNull, membersOrNull, isRolesTab, value, selectable, selected, false, false, true, marked, false, true, (Function0) clickAction, null, composerImpl, 0, 100859904, 1204258);
                    // Rows whose index is below the value lastIndex gives for tabItems get a
                    // divider. Other rows open an empty group, so each path still opens and closes
                    // exactly one group.
                    if (itemIndex < CollectionUtilsKt.lastIndex(this.tabItems)) {
                        composerImpl.startReplaceableGroup(1984162547);
                        // The divider is inset by 68 on its start side and colored according to
                        // the current dark-theme check.
                        SampleCodec.DrawElevatedSurface(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DARK : ColorTokens2.LIGHT, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(1984451808);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    ComposerMarker endMarker = ComposerMarkers.current;
                } else {
                    // Skipped rows keep the content composed on an earlier pass.
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }

            default: {
                ColumnScope columnScope = (ColumnScope) $this$$receiver;
                int itemIndex = ((Number) index).intValue();
                Composer composer = (Composer) changed;
                int changedFlags = ((Number) changed1).intValue();

                Function2 onClick = this.onClick;

                Tabs tabs = this.tab;

                Function2 onSelect = this.onSelect;

                State query = this.title;

                Set selectedIds = this.selectedIds;

                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((ComposerImpl) composer).changed(columnScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(itemIndex) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, dirty & 1)) {
                    ComposerMarker marker = ComposerMarkers.current;
                    // Role rows need RoleEntry objects in items; anything else throws here.
                    RoleEntry roleState = (RoleEntry) this.items.get(itemIndex);
                    composerImpl.startReplaceableGroup(2133753749);
                    String id = roleState.getId();
                    String name = roleState.getName();
                    String description = roleState.getDescription();
                    String descriptionOrNull = description.length() == 0 ? null : description;
                    String subtitle = roleState.getSubtitle();
                    String subtitleOrNull = subtitle.length() == 0 ? null : subtitle;
                    String caption = roleState.getCaption();
                    String captionOrNull = caption.length() == 0 ? null : caption;
                    String value = (String) query.getValue();
                    // Roles have no empty-circle rule: only a hidden or already selected id makes
                    // a row unselectable.
                    boolean selectable = !this.hiddenIds.contains(roleState.getId()) && !selectedIds.contains(roleState.getId());
                    boolean selected = selectedIds.contains(roleState.getId());
                    Iterable filterList = (Iterable) this.filters;
                    boolean inFilters = false;
                    if (!(filterList instanceof Collection) || !((Collection) filterList).isEmpty()) {
                        Iterator iterator = filterList.iterator();
                        while (iterator.hasNext()) {
                            if (TextUtils2.safeEquals(((Filter) iterator.next()).getId(), roleState.getId())) {
                                inFilters = true;
                                break;
                            }
                        }
                    }
                    boolean marked = inFilters || selectedIds.contains(roleState.getId());
                    AvatarLoader avatarLoader = this.chipState;
                    boolean inputsChanged = composerImpl.changed(onSelect) | composerImpl.changed(tabs.ordinal())
                            | composerImpl.changed(onClick) | composerImpl.changedInstance(roleState);
                    Object clickAction = composerImpl.rememberedValue();
                    boolean recreate = inputsChanged;
                    if (!recreate) {
                        Composer.Companion.getClass();
                        recreate = clickAction == empty;
                    }
                    if (recreate) {
                        // Kind 1 action, distinct from the 0 used by the circle branch.
                        TabItemAction action = new TabItemAction(1);
                        clickAction = action;
                        action.onSelect = onSelect;
                        action.tab = tabs;
                        action.onClick = onClick;
                        action.item = roleState;
                        action.query = query;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    // Role rows put null where circle rows put description, move description one
                    // slot later, and swap caption and subtitle relative to circle rows. They
                    // always send no members and a false roles flag, whatever the tab.
                    MemberComponents.memberItem(avatarLoader, 0L, id, name, null, descriptionOrNull, subtitleOrNull, captionOrNull, null, false, value, selectable, selected, false, false, true, marked, false, true, (Function0) clickAction, null, composerImpl, 0, 100859904, 1205010);
                    // Same divider rule as circle rows, under different group keys.
                    if (itemIndex < CollectionUtilsKt.lastIndex(this.tabItems)) {
                        composerImpl.startReplaceableGroup(2135204858);
                        SampleCodec.DrawElevatedSurface(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DARK : ColorTokens2.LIGHT, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(2135513339);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    ComposerMarker endMarker = ComposerMarkers.current;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
