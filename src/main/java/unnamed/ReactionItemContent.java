/*
 * Compose item content for three kinds of list rows, chosen by caseId: 0 renders ReactionMember
 * entries, 1 renders GroupEntry entries, and any other id renders ContactEntry entries, each taken
 * from items at the given index. Every case works out Compose dirty bits for the scope and index,
 * then either skips the group or draws a memberItem row with a remembered click action, followed
 * by a divider after every row but the last. colorScheme holds the search query string, and state
 * is a ReactionState for cases 0 and 1 but a List for the default case.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

import com.melronix.components.MemberComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;

public final class ReactionItemContent implements Function4 {
   /**
    * Rows read by index; the element type must match the case (ReactionMember, GroupEntry or
    * ContactEntry) or the cast throws ClassCastException.
    */
   public List items;
   /**
    * ReactionState in cases 0 and 1, supplying the filter flag and the selection; the default case
    * casts it to a List whose last index decides the divider.
    */
   public Object state;
   public AvatarLoader contentScope;
   public MemberAction onClick;
   public MemberAction onLongClick;
   /**
    * Read as a State whose value is the query String passed to each row.
    */
   public MutableState colorScheme;
   /**
    * Handed to each row's click action, but not used as a remember key.
    */
   public SelectionState modifierHolder;
   /**
    * Fixed at construction; selects the row kind in invoke.
    */
   public final int caseId;

   public ReactionItemContent(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      // Sentinel that rememberedValue returns when nothing has been cached in this slot yet.
      Object empty = Composer.Companion.getEmpty();
      switch (caseId) {
         case 0: {
            ColumnScope scope = (ColumnScope) scopeArg;
            // Function4 passes boxed arguments, so index and changed are unboxed through Number.
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            MemberAction onLongClick = this.onLongClick;
            MemberAction onClick = this.onClick;
            State queryState = this.colorScheme;
            ReactionState reactionState = (ReactionState) this.state;
            int dirty;
            // Bits 1-2 of changed describe the scope; when the caller left them 0, the scope is
            // compared now, and 4 is recorded for changed or 2 for unchanged.
            if ((changed & 6) == 0) {
               dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            // Bits 4-5 do the same for index: 32 when it changed, 16 when it did not.
            if ((changed & 0x30) == 0) {
               dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }
            // Skipping needs the masked bits to equal 146 (2 + 16 + 128): scope and index
            // unchanged, plus bit 128 from the caller's flags. Example: changed = 128 with both
            // unchanged gives dirty 146, so notSkippable is false; changed = 0 gives 18, so the
            // row is recomposed.
            boolean notSkippable = (dirty & 0x93) != 146;
            // Bit 0 forces execution even when nothing changed.
            int forceFlag = dirty & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
               ComposableKey marker = ComposeDefaults.marker;
               ReactionMember member = (ReactionMember) this.items.get(index);
               // Group keys are fixed per case, and each start is closed by a matching
               // endReplaceGroup further down.
               composerImpl.startReplaceGroup(-1010080553);
               String id = member.getId();
               String name = member.getName();
               String descriptionText = member.getDescription();
               // Empty strings are passed to the row as null, and an empty member list is passed
               // as null too.
               String description = descriptionText.length() == 0 ? null : descriptionText;
               String subtitleText = member.getSubtitle();
               String subtitle = subtitleText.length() == 0 ? null : subtitleText;
               String trailingTextValue = member.getTrailingText();
               String trailingText = trailingTextValue.length() == 0 ? null : trailingTextValue;
               Collection memberCollection = (Collection) member.getMembers();
               List members = (List) (memberCollection.isEmpty() ? null : memberCollection);
               // Role2 instances are flagged as roles for the row.
               boolean isRole = member instanceof Role2;
               String query = (String) queryState.getValue();
               boolean filterEnabled = reactionState.filterEnabled;
               List selectedMembers = reactionState.selectedMembers;
               // Without an active filter every entry is selectable.
               boolean selectable;
               // Example: with selected ids [a, b] and the filter on, row a is selectable and
               // selected while row c is neither; with the filter off, row c is selectable but
               // still not selected.
               if (filterEnabled) {
                  selectable = false;
                  for (Object element : selectedMembers) {
                     if (TextUtils2.safeEquals(((Member2) element).getId(), member.getId())) {
                        selectable = true;
                        break;
                     }
                  }
               } else {
                  selectable = true;
               }
               boolean selected = false;
               // Selection means an id match against selectedMembers through
               // TextUtils2.safeEquals; each element is cast to Member2.
               for (Object element : selectedMembers) {
                  if (TextUtils2.safeEquals(((Member2) element).getId(), member.getId())) {
                     selected = true;
                     break;
                  }
               }
               AvatarLoader loader = this.contentScope;
               // The cached click action is rebuilt only when onClick, onLongClick or the row
               // instance changes, or when nothing is cached yet; the non-short-circuit | makes
               // every changed call run, so each one records its slot.
               boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(onLongClick) | composerImpl.changedInstance(member);
               Object onItemClick = composerImpl.rememberedValue();
               if (invalid || onItemClick == empty) {
                  SelectionState selectionState = this.modifierHolder;
                  // TabsActionLambda case 2, with the row in tabs and the selection state in item.
                  TabsActionLambda action = new TabsActionLambda(2);
                  onItemClick = action;
                  action.onSelect = onClick;
                  action.onSubmit = onLongClick;
                  action.tabs = member;
                  action.item = selectionState;
                  action.queryState = queryState;
                  // Orders the action's field writes before the action is stored in the
                  // composition.
                  VarHandle.storeStoreFence();
                  composerImpl.updateRememberedValue(onItemClick);
               }
               // Passes the selectable and selected values worked out above; the other literal
               // flags and trailing ints are fixed for this row kind.
               MemberComponents.memberItem(loader, 0L, id, name, description, null, subtitle, trailingText, members, isRole, query, selectable, false, false,
                     false, true, selected, false, true, (Function0) onItemClick, null, composerImpl, 0, 100859904, 1208354);
               // A divider follows every row except the last, judged against
               // reactionState.memberEntries rather than items; for example, with lastIndex 2,
               // rows 0 and 1 get a divider and row 2 does not.
               if (index < CollectionUtilsKt.lastIndex(reactionState.memberEntries)) {
                  composerImpl.startReplaceGroup(-1008782243);
                  // The divider colour is ColorTokens2.primary in dark theme and secondary
                  // otherwise.
                  Dividers.divider(PaddingModifiers.padding(Modifier.Companion, 68.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.primary : ColorTokens2.secondary,
                        composerImpl, 6, 2);
                  composerImpl.endReplaceGroup();
               } else {
                  // An empty group with its own key keeps this branch's slot structure distinct
                  // from the divider branch.
                  composerImpl.startReplaceGroup(-1008492982);
                  composerImpl.endReplaceGroup();
               }
               composerImpl.endReplaceGroup();
               ComposableKey markerAfter = ComposeDefaults.marker;
            } else {
               // Nothing relevant changed, so the composer reuses the previous output of this
               // group.
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            ColumnScope scope = (ColumnScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            MemberAction onLongClick = this.onLongClick;
            MemberAction onClick = this.onClick;
            State queryState = this.colorScheme;
            ReactionState reactionState = (ReactionState) this.state;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }
            boolean notSkippable = (dirty & 0x93) != 146;
            int forceFlag = dirty & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
               ComposableKey marker = ComposeDefaults.marker;
               // Same flow as case 0 but for GroupEntry rows: a secondary text takes the place of
               // the description, and there is no member list and no role flag.
               GroupEntry entry = (GroupEntry) this.items.get(index);
               composerImpl.startReplaceGroup(1083015248);
               String id = entry.getId();
               String name = entry.getName();
               String secondaryText = entry.getSecondary();
               String secondary = secondaryText.length() == 0 ? null : secondaryText;
               String subtitleText = entry.getSubtitle();
               String subtitle = subtitleText.length() == 0 ? null : subtitleText;
               String trailingTextValue = entry.getTrailingText();
               String trailingText = trailingTextValue.length() == 0 ? null : trailingTextValue;
               String query = (String) queryState.getValue();
               boolean filterEnabled = reactionState.filterEnabled;
               List selectedMembers = reactionState.selectedMembers;
               // Without an active filter every entry is selectable.
               boolean selectable;
               if (filterEnabled) {
                  selectable = false;
                  for (Object element : selectedMembers) {
                     if (TextUtils2.safeEquals(((Member2) element).getId(), entry.getId())) {
                        selectable = true;
                        break;
                     }
                  }
               } else {
                  selectable = true;
               }
               boolean selected = false;
               for (Object element : selectedMembers) {
                  if (TextUtils2.safeEquals(((Member2) element).getId(), entry.getId())) {
                     selected = true;
                     break;
                  }
               }
               AvatarLoader loader = this.contentScope;
               boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(onLongClick) | composerImpl.changedInstance(entry);
               Object onItemClick = composerImpl.rememberedValue();
               if (invalid || onItemClick == empty) {
                  SelectionState selectionState = this.modifierHolder;
                  // TabsActionLambda case 3, with its fields laid out as in case 0.
                  TabsActionLambda action = new TabsActionLambda(3);
                  onItemClick = action;
                  action.onSelect = onClick;
                  action.onSubmit = onLongClick;
                  action.tabs = entry;
                  action.item = selectionState;
                  action.queryState = queryState;
                  VarHandle.storeStoreFence();
                  composerImpl.updateRememberedValue(onItemClick);
               }
               MemberComponents.memberItem(loader, 0L, id, name, null, secondary, subtitle, trailingText, null, false, query, selectable, false,
                     false, false, true, selected, false, true, (Function0) onItemClick, null, composerImpl, 0, 100859904, 1209106);
               // Here the divider decision uses reactionState.groupEntries.
               if (index < CollectionUtilsKt.lastIndex(reactionState.groupEntries)) {
                  composerImpl.startReplaceGroup(1084428878);
                  Dividers.divider(PaddingModifiers.padding(Modifier.Companion, 68.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.primary : ColorTokens2.secondary,
                        composerImpl, 6, 2);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(1084737359);
                  composerImpl.endReplaceGroup();
               }
               composerImpl.endReplaceGroup();
               ComposableKey markerAfter = ComposeDefaults.marker;
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            ColumnScope scope = (ColumnScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            MemberAction onLongClick = this.onLongClick;
            MemberAction onClick = this.onClick;
            State queryState = this.colorScheme;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }
            boolean notSkippable = (dirty & 0x93) != 146;
            int forceFlag = dirty & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
               ComposableKey marker = ComposeDefaults.marker;
               // ContactEntry rows skip the filter and selection checks and pass false in those
               // argument positions.
               ContactEntry entry = (ContactEntry) this.items.get(index);
               composerImpl.startReplaceGroup(1342624658);
               AvatarLoader loader = this.contentScope;
               String id = entry.getId();
               String name = entry.getName();
               String subtitleText = entry.getSubtitle();
               String subtitle = subtitleText.length() == 0 ? null : subtitleText;
               String trailingTextValue = entry.getTrailingText();
               String trailingText = trailingTextValue.length() == 0 ? null : trailingTextValue;
               Collection memberCollection = (Collection) entry.getMembers();
               List members = (List) (memberCollection.isEmpty() ? null : memberCollection);
               String query = (String) queryState.getValue();
               boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(onLongClick) | composerImpl.changedInstance(entry);
               Object onItemClick = composerImpl.rememberedValue();
               if (invalid || onItemClick == empty) {
                  SelectionState selectionState = this.modifierHolder;
                  // TabsActionLambda case 9 takes the entry in item and the selection state in
                  // tabs, the reverse of cases 2 and 3.
                  TabsActionLambda action = new TabsActionLambda(9);
                  onItemClick = action;
                  action.onSelect = onClick;
                  action.onSubmit = onLongClick;
                  action.item = entry;
                  action.tabs = selectionState;
                  action.queryState = queryState;
                  VarHandle.storeStoreFence();
                  composerImpl.updateRememberedValue(onItemClick);
               }
               MemberComponents.memberItem(loader, 0L, id, name, null, null, subtitle, trailingText, members, false, query, false, false,
                     false, false, false, false, false, true, (Function0) onItemClick, null, composerImpl, 0, 100663296, 1309234);
               // Here state is cast to a List, so it must hold the contact list rather than a
               // ReactionState.
               if (index < CollectionUtilsKt.lastIndex((List) this.state)) {
                  composerImpl.startReplaceGroup(1343480908);
                  Dividers.divider(PaddingModifiers.padding(Modifier.Companion, 68.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.primary : ColorTokens2.secondary,
                        composerImpl, 6, 2);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(1343770169);
                  composerImpl.endReplaceGroup();
               }
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
