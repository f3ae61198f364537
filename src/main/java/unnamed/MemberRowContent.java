/*
 * Renders one row of a lazy member list through a Compose composer, choosing between two row
 * layouts by id: 0 reads the item at index as a TabRowItem, any other id reads it as a
 * PlainRowItem. Everything but the scope and index comes from fields on the instance: items,
 * memberIds, selectedIds, pendingSelections, searchQuery, the selected tab, the click and toggle
 * callbacks, rowItems and avatarLoader. Each branch works out enabled, selected and checked flags,
 * remembers a click action across recompositions, and passes everything to
 * MemberComponents.memberItem. It then adds a divider for rows whose index is below
 * d32.h(rowItems).
 */
package unnamed;

import com.melronix.chat.presentation.addmembers.model.Tabs;
import com.melronix.components.MemberComponents;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class MemberRowContent implements ed5 {
   public List items;
   public Set memberIds;
   public Set selectedIds;
   public List pendingSelections;
   public AvatarLoader avatarLoader;
   public Function2 onClick;
   public Tabs selectedTab;
   public Function2 onToggle;
   public List rowItems;
   public MutableState searchQuery;
   /**
    * Chooses the branch in g: 0 for the tab-item row, any other value for the plain row.
    */
   public final int id;

   public MemberRowContent(int id) {
      this.id = id;
   }

   @Override
   public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.id) {
         case 0: {
            l57 scope = (l57) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Function2 onToggle = this.onToggle;
            Function2 onClick = this.onClick;
            State searchQuery = this.searchQuery;
            Set selectedIds = this.selectedIds;
            Tabs selectedTab = this.selectedTab;
            int dirty;
            // When bits 6 of changed are clear, the caller has not said whether scope changed, so
            // the composer is asked: 4 marks it changed, 2 unchanged.
            if ((changed & 6) == 0) {
               dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            // Same scheme for the index in bits 48: 32 means changed, 16 unchanged.
            if ((changed & 48) == 0) {
               dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }

            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Mask 147 keeps bits 1, 2, 16 and 128. The body is skipped only when these equal 146:
            // both arguments unchanged, bit 128 set and bit 1 clear. For example, dirty 18 masks
            // to 18, not 146, so the row is composed.
            if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               Object groupMarker = Composer.Companion.getEmpty();
               // items must hold a TabRowItem at this index, or the cast throws.
               TabRowItem itemContent = (TabRowItem) this.items.get(index);
               composerImpl.startReplaceGroup(1236891435);
               // A circle with a zero count counts as empty, and an empty circle is disabled
               // unless the roles tab is shown.
               boolean isEmptyCircle = itemContent instanceof CircleItem && ((CircleItem) itemContent).count == 0;
               String itemId = itemContent.getId();
               String name = itemContent.getName();
               String imageUrl = itemContent.getImageUrl();
               // Empty URL, subtitle, description and tags are turned into null, so memberItem
               // gets null rather than empty values.
               String imageUrlOrNull = imageUrl.length() == 0 ? null : imageUrl;
               String subtitle = itemContent.getSubtitle();
               String subtitleOrNull = subtitle.length() == 0 ? null : subtitle;
               String description = itemContent.getDescription();
               String descriptionOrNull = description.length() == 0 ? null : description;
               Collection tags = (Collection) itemContent.getTags();
               List tagsOrNull = (List) (tags.isEmpty() ? null : tags);
               String query = (String) searchQuery.getValue();
               boolean isRolesTab = selectedTab == Tabs.ROLES;
               // A row is enabled only when its id is in neither memberIds nor selectedIds and,
               // outside the roles tab, it is not an empty circle. So a row shown as selected is
               // always disabled.
               boolean enabled = !this.memberIds.contains(itemContent.getId()) && (selectedTab == Tabs.ROLES || !isEmptyCircle) && !selectedIds.contains(itemContent.getId());
               boolean selected = selectedIds.contains(itemContent.getId());
               // checked when the item is among the pending selections or already selected
               Iterable pending = (Iterable) this.pendingSelections;
               boolean checked = false;
               // The instanceof test lets an empty collection skip iteration, while any other
               // iterable is walked. Each pending entry is a Pair whose first value is a
               // MessageEntity, compared with the item by id through mj6.d. The first match ends
               // the loop.
               if (!(pending instanceof Collection) || !((Collection) pending).isEmpty()) {
                  Iterator iterator = pending.iterator();
                  while (iterator.hasNext()) {
                     if (mj6.d(((MessageEntity) ((Pair) iterator.next()).a).getId(), itemContent.getId())) {
                        checked = true;
                        break;
                     }
                  }
               }

               if (!checked) {
                  checked = selectedIds.contains(itemContent.getId());
               }

               AvatarLoader avatarLoader = this.avatarLoader;
               // Because | does not short-circuit, all four changed checks run on every pass, so
               // the composer records each value even after an earlier one has already reported a
               // change.
               boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(selectedTab.ordinal()) | composerImpl.changed(onToggle) | composerImpl.changedInstance(itemContent);
               Object onItemClick = composerImpl.rememberedValue();
               // A new action is built when any input changed or when the remembered slot still
               // holds i92.b. Otherwise the stored action is reused, so memberItem keeps getting
               // the same Function0 instance.
               if (invalid || onItemClick == i92.b) {
                  TabsActionLambda action = new TabsActionLambda(4);
                  onItemClick = action;
                  action.onClick = onClick;
                  action.tab = selectedTab;
                  action.onToggle = onToggle;
                  action.item = itemContent;
                  action.searchQuery = searchQuery;
                  // The fence orders the field writes before the action is stored, so whoever
                  // reads the remembered value sees its fields already set.
                  VarHandle.storeStoreFence();
                  composerImpl.updateRememberedValue(onItemClick);
               }

               MemberComponents.memberItem(avatarLoader, 0L, itemId, name, imageUrlOrNull, null, subtitleOrNull, descriptionOrNull, tagsOrNull, isRolesTab, query, enabled, selected, false, false, true, checked, false, true, (Function0) onItemClick, null, composerImpl, 0, 100859904, 1204258);
               // Rows with an index below d32.h(rowItems) get a divider, colored dark or light
               // according to tbf.a(composerImpl).
               if (index < d32.h(this.rowItems)) {
                  composerImpl.startReplaceGroup(1238419424);
                  vsf.a(f4g.o(Modifier.Companion, 68.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, tbf.a(composerImpl) ? ColorTokens.dividerDark : ColorTokens.dividerLight, composerImpl, 6, 2);
                  composerImpl.endReplaceGroup();
               } else {
                  // This branch still opens and closes a group with its own key, so switching
                  // between divider and no divider replaces that group and keeps the enclosing
                  // groups matched.
                  composerImpl.startReplaceGroup(1238708685);
                  composerImpl.endReplaceGroup();
               }

               composerImpl.endReplaceGroup();
               Object groupMarkerEnd = Composer.Companion.getEmpty();
            } else {
               // When inputs are unchanged, the composer keeps what this row emitted last time.
               composerImpl.skipToGroupEnd();
            }

            return cxd.a;
         }
         // Plain rows follow the same steps, with these differences: they pass the icon URL in
         // place of an image URL, send no tags, set the roles flag to false and use action id 5.
         default: {
            l57 scope = (l57) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Function2 onToggle = this.onToggle;
            Tabs favoriteList = this.selectedTab;
            Function2 onClick = this.onClick;
            State searchQuery = this.searchQuery;
            Set selectedIds = this.selectedIds;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (!((ComposerImpl) composer).changed(scope) ? 2 : 4);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }

            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               Object groupMarker = Composer.Companion.getEmpty();
               // items must hold a PlainRowItem at this index, or the cast throws.
               PlainRowItem itemContent = (PlainRowItem) this.items.get(index);
               composerImpl.startReplaceGroup(1725762142);
               String itemId = itemContent.getId();
               String name = itemContent.getName();
               String iconUrl = itemContent.getIconUrl();
               String iconUrlOrNull = iconUrl.length() == 0 ? null : iconUrl;
               String subtitle = itemContent.getSubtitle();
               String subtitleOrNull = subtitle.length() == 0 ? null : subtitle;
               String description = itemContent.getDescription();
               String descriptionOrNull = description.length() == 0 ? null : description;
               String query = (String) searchQuery.getValue();
               // There is no empty-circle rule here: enabled depends only on memberIds and
               // selectedIds.
               boolean enabled = !this.memberIds.contains(itemContent.getId()) && !selectedIds.contains(itemContent.getId());
               boolean selected = selectedIds.contains(itemContent.getId());
               // checked when the item is among the pending selections or already selected
               Iterable pending = (Iterable) this.pendingSelections;
               boolean checked = false;
               if (!(pending instanceof Collection) || !((Collection) pending).isEmpty()) {
                  Iterator iterator = pending.iterator();
                  while (iterator.hasNext()) {
                     if (mj6.d(((MessageEntity) ((Pair) iterator.next()).a).getId(), itemContent.getId())) {
                        checked = true;
                        break;
                     }
                  }
               }

               if (!checked) {
                  checked = selectedIds.contains(itemContent.getId());
               }

               AvatarLoader avatarLoader = this.avatarLoader;
               boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(favoriteList.ordinal()) | composerImpl.changed(onToggle) | composerImpl.changedInstance(itemContent);
               Object onItemClick = composerImpl.rememberedValue();
               if (invalid || onItemClick == i92.b) {
                  TabsActionLambda action = new TabsActionLambda(5);
                  onItemClick = action;
                  action.onClick = onClick;
                  action.tab = favoriteList;
                  action.onToggle = onToggle;
                  action.item = itemContent;
                  action.searchQuery = searchQuery;
                  VarHandle.storeStoreFence();
                  composerImpl.updateRememberedValue(onItemClick);
               }

               // The icon URL goes in the slot after the null image URL, so the plain row is drawn
               // with an icon instead of an avatar image.
               MemberComponents.memberItem(avatarLoader, 0L, itemId, name, null, iconUrlOrNull, subtitleOrNull, descriptionOrNull, null, false, query, enabled, selected, false, false, true, checked, false, true, (Function0) onItemClick, null, composerImpl, 0, 100859904, 1205010);
               if (index < d32.h(this.rowItems)) {
                  composerImpl.startReplaceGroup(1727124839);
                  vsf.a(f4g.o(Modifier.Companion, 68.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, tbf.a(composerImpl) ? ColorTokens.dividerDark : ColorTokens.dividerLight, composerImpl, 6, 2);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(1727433320);
                  composerImpl.endReplaceGroup();
               }

               composerImpl.endReplaceGroup();
               Object groupMarkerEnd = Composer.Companion.getEmpty();
            } else {
               // When inputs are unchanged, the previously emitted row is kept.
               composerImpl.skipToGroupEnd();
            }

            return cxd.a;
         }
      }
   }
}
