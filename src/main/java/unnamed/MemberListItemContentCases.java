// Library-internal cases moved out of unnamed.MemberListItemContent: member list item contents of another version (UserState, ServiceInterfaceHolder, GroupState, ReactionComponents exist nowhere) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import com.melronix.components.utils.AvatarUtils;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.melronix.chat.presentation.component.ReactionComponents;
import com.melronix.components.MemberComponents;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

/**
 * Draws one list row per call, chosen by label. Each case reads the row at the given index from
 * items and its other inputs from the shared fields (user, members, callback, state, scope), which
 * each case reads as a different type. It settles the change flags for the scope and the index,
 * and skips when nothing changed. Otherwise it opens a replace group, builds the row and an
 * optional divider, and closes the group.
 */
final class MemberListItemContentCases {
    public Object target;

    /**
     * Returns Unit after a row is drawn or skipped. Any label without a case, 3 included, returns
     * null.
     */
    Object invoke(int label) {
        switch (label) {
            // Member rows: MemberInfo items, with a "you" suffix on the current user's row and
            // selection marks taken from the user state's selected ids.
            case 0: {
                // The four lambda arguments, in order: the column scope, the row index, the
                // composer and the caller's changed flags.
                ColumnScope columnScope = (ColumnScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                // The shared fields read for member rows: callback is the member click handler,
                // state holds the search text and user is the UserState.
                Function1 onMemberClick = (Function1) this.callback;
                MutableState searchState = (MutableState) this.state;
                UserState userState = (UserState) this.user;
                // Low bits of changedFlags record whether each argument changed; when a pair is
                // unset, the composer is asked and 4/2 or 32/16 is ORed in.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Rendering is skipped (W) when the masked flags equal 146, meaning neither
                // argument changed; otherwise the row is rebuilt.
                if (((ComposerImpl) composer).shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    Modifier.Companion composeTag = ComposeRuntime.marker;
                    // The index must be valid for items; the divider test below bounds it by
                    // members instead.
                    MemberInfo memberInfo = (MemberInfo) this.items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Every c0 group start must be matched by a p close on every branch, including
                    // empty else branches, or the composer's group stack goes out of balance.
                    composerImpl.startReplaceGroup(-27105970);
                    // The row background follows the theme: DARK_BACKGROUND in dark theme,
                    // LIGHT_BACKGROUND otherwise.
                    boolean isDarkTheme = ThemeCheck.isDarkTheme(composerImpl);
                    long lightColor = ColorTokens2.LIGHT_BACKGROUND;
                    long itemColor = isDarkTheme ? ColorTokens2.DARK_BACKGROUND : lightColor;
                    String memberId = memberInfo.getId();
                    String displayName;
                    // The current user's row gets the localized "you" suffix, for example "Ann
                    // (you)".
                    if (memberInfo.equals(userState.currentUser)) {
                        composerImpl.startReplaceGroup(-26911756);
                        displayName = ExceptionMessages.concat(memberInfo.getName(), " (", StringResources.getString(R.string.you, composerImpl), ")");
                        composerImpl.endReplaceGroup();
                    } else {
                        // Each branch opens a group under its own key, even when the group is
                        // empty, so the composer can tell which branch ran last time when the
                        // current user changes.
                        composerImpl.startReplaceGroup(-26809797);
                        composerImpl.endReplaceGroup();
                        displayName = memberInfo.getName();
                    }
                    String subtitle = memberInfo.getSubtitle();
                    // Empty strings become null so memberItem leaves those lines out instead of
                    // drawing blank text.
                    String subtitleOrNull = subtitle.length() == 0 ? null : subtitle;
                    String detail = memberInfo.getDetail();
                    String detailOrNull = detail.length() == 0 ? null : detail;
                    String extraInfo = memberInfo.getExtraInfo();
                    String extraInfoOrNull = extraInfo.length() == 0 ? null : extraInfo;
                    // The search text goes to memberItem as its search query, and filterByQuery is
                    // passed true for member rows.
                    String searchText = (String) searchState.getValue();
                    // Selection marks are shown only while the search text is empty; during a
                    // search every row reads as unselected.
                    boolean contains = ((String) searchState.getValue()).length() > 0 ? false : userState.selectedIds.contains(memberInfo.getId());
                    // The scope field holds the avatar loader that memberItem uses for the row's
                    // picture.
                    AvatarUtils memberListState = this.scope;
                    // The click handler is cached in the composition slot and recreated only when
                    // a captured value changes or the slot is still empty.
                    boolean changed = composerImpl.changedInstance(userState) | composerImpl.changedInstance(memberInfo) | composerImpl.changed(onMemberClick);
                    // rememberedValue reads the next slot of this group. A new handler has to be
                    // written back with updateRememberedValue so the following slots stay aligned.
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == emptySlotMarker) {
                        // The new handler is a TypeResolver of label 1 that holds the user state,
                        // this row's member and the click callback.
                        TypeResolver typeResolver = new TypeResolver(1);
                        typeResolver.owner = userState;
                        typeResolver.input = memberInfo;
                        typeResolver.callback = onMemberClick;
                        // The fence publishes the handler's fields before it is stored and can be
                        // seen by another thread.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(typeResolver);
                        onClick = typeResolver;
                    }
                    // Nulls fill the badge and the detail list, and the selection flag is the
                    // fourteenth argument. The last three ints are the changed, changed1 and
                    // defaults words, the same three that MemberItemRestart stores for a restart.
                    MemberComponents.memberItem(memberListState, itemColor, memberId, displayName, subtitleOrNull, null, detailOrNull, extraInfoOrNull, null, false, searchText, false, false, contains, false, false, false, false, true, (Function0) onClick, null, composerImpl, 0, 100663296, 1301280);
                    // A divider follows every row except the last; the bound is the members list,
                    // not items, so the two must stay the same length.
                    if (index < CollectionsKt.getLastIndex((List) this.members)) {
                        composerImpl.startReplaceGroup(-25545307);
                        // For a list of five members getLastIndex is 4, so rows 0 to 3 get a
                        // divider and row 4 does not; an empty list gives -1, and no row gets one.
                        // The divider has a 68 start inset and a theme-dependent colour.
                        Dividers.divider(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DIVIDER_DARK : ColorTokens2.DIVIDER_LIGHT, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-25313706);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the row group opened at the start of the case, after both divider
                    // branches have closed their own.
                    composerImpl.endReplaceGroup();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            // Option rows: SelectableOption items, each drawn as a member row. The option equal to
            // the user field gets the "you" suffix.
            case 1: {
                ColumnScope columnScope = (ColumnScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                // Here callback is the option click handler. There is no user state, and the
                // search text is read from state further down.
                Function1 onOptionClick = (Function1) this.callback;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    Modifier.Companion composeTag = ComposeRuntime.marker;
                    SelectableOption selectableOption = (SelectableOption) this.items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1889455723);
                    AvatarUtils memberListState = this.scope;
                    boolean isDarkTheme = ThemeCheck.isDarkTheme(composerImpl);
                    long lightColor = ColorTokens2.LIGHT_BACKGROUND;
                    long itemColor = isDarkTheme ? ColorTokens2.DARK_BACKGROUND : lightColor;
                    // The option's variant fills the row's id slot, and its description becomes
                    // the shown name.
                    String variant = selectableOption.getVariant();
                    String description;
                    // Here the user field holds the option to compare against, not a user state.
                    if (selectableOption.equals((SelectableOption) this.user)) {
                        composerImpl.startReplaceGroup(1889673714);
                        description = ExceptionMessages.concat(selectableOption.getDescription(), " (", StringResources.getString(R.string.you, composerImpl), ")");
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1889783609);
                        composerImpl.endReplaceGroup();
                        description = selectableOption.getDescription();
                    }
                    // The key, label and tag fill the subtitle, trailing detail and detail slots,
                    // and each becomes null when it is empty.
                    String key = selectableOption.getKey();
                    String keyOrNull = key.length() == 0 ? null : key;
                    String label = selectableOption.getLabel();
                    String labelOrNull = label.length() == 0 ? null : label;
                    String tag = selectableOption.getTag();
                    String tagOrNull = tag.length() == 0 ? null : tag;
                    Collection collection = (Collection) selectableOption.getItems();
                    // An empty item collection is passed as null so no sub-list is drawn.
                    List list = (List) (collection.isEmpty() ? null : collection);
                    // The search text comes from the state field cast to MutableState, as in
                    // member rows.
                    String searchText = (String) ((MutableState) this.state).getValue();
                    // The cached handler is replaced when the click callback or the option
                    // instance changes.
                    boolean changed = composerImpl.changed(onOptionClick) | composerImpl.changedInstance(selectableOption);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == emptySlotMarker) {
                        // ServiceInterfaceHolder of label 3, with first set to the callback and
                        // second set to the option.
                        ServiceInterfaceHolder serviceInterfaceHolder = new ServiceInterfaceHolder(3);
                        serviceInterfaceHolder.first = onOptionClick;
                        serviceInterfaceHolder.second = selectableOption;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(serviceInterfaceHolder);
                        onClick = serviceInterfaceHolder;
                    }
                    // There is no selection mark here (the fourteenth argument is false); the
                    // detail list carries the option's items, and filterByQuery is true.
                    MemberComponents.memberItem(memberListState, itemColor, variant, description, keyOrNull, null, labelOrNull, tagOrNull, list, false, searchText, false, false, false, false, false, false, false, true, (Function0) onClick, null, composerImpl, 0, 100663296, 1309216);
                    // Same last-row rule as variant 0, again indexed against members.
                    if (index < CollectionsKt.getLastIndex((List) this.members)) {
                        // A divider for every row except the last, with the same 68 inset and
                        // theme colours as member rows.
                        composerImpl.startReplaceGroup(1890360023);
                        Dividers.divider(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DIVIDER_DARK : ColorTokens2.DIVIDER_LIGHT, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1890610844);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the option row's group.
                    composerImpl.endReplaceGroup();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            // Group rows: SectionContentBuilder items, each inside a full-width box whose modifier
            // block tracks size. Each row has a click handler and a second handler.
            case 2: {
                ColumnScope columnScope = (ColumnScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                // For group rows the user field is the GroupState and the members field holds a
                // DensityConverter, not a list.
                GroupState groupState = (GroupState) this.user;
                DensityConverter densityConverter = (DensityConverter) this.members;
                Function1 onGroupClick = (Function1) this.callback;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    Modifier.Companion composeTag = ComposeRuntime.marker;
                    SectionContentBuilder sectionContentBuilder = (SectionContentBuilder) this.items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1665659602);
                    // A fill fraction of 1.0 gives the box the full width of the column.
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    boolean converterChanged = composerImpl.changed(densityConverter);
                    Object block = composerImpl.rememberedValue();
                    // The size-tracking modifier block depends only on the density converter and
                    // shared state, so it is rebuilt only when the converter changes.
                    if (converterChanged || block == emptySlotMarker) {
                        // ModifierBlock of label 0, holding the density converter and the shared
                        // state field, which it is given as a MutableState.
                        ModifierBlock modifierBlock = new ModifierBlock(0);
                        modifierBlock.converter = densityConverter;
                        MutableState mutableState = (MutableState) this.state;
                        modifierBlock.state = mutableState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(modifierBlock);
                        block = modifierBlock;
                    }
                    // Attaches the remembered block to the full-width modifier before the box is
                    // materialized.
                    Modifier withBlock = ModifierExtensions.withBlock(fillMaxWidth, (Function1) block);
                    // These getClass calls only touch the companion objects and leave the layout
                    // unchanged.
                    Alignment.Companion.getClass();
                    // A box node is emitted by hand: insert a new node when inserting, else reuse
                    // the existing one, then update policy, locals, hash key and modifier in that
                    // order.
                    MeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(topStart, false);
                    // The composite key hash is a long; it is folded into an int for the node's
                    // key-hash property.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves any composed modifiers in the chain against this composition before
                    // the modifier is set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, withBlock);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens a reusable node; it must be closed by the endNode after the memberItem
                    // call, or the node stack goes out of balance.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // updateIfChanged writes a property into the node only when it is new or
                    // differs from the stored value, so a reused box keeps the properties that did
                    // not change.
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hashCodeValue = Integer.valueOf(hashCode);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeValue);
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    AvatarUtils memberListState = this.scope;
                    boolean isDarkTheme = ThemeCheck.isDarkTheme(composerImpl);
                    long lightColor = ColorTokens2.LIGHT_BACKGROUND;
                    long itemColor = isDarkTheme ? ColorTokens2.DARK_BACKGROUND : lightColor;
                    // The group's id, member count and name feed the row's id, subtitle and title.
                    String groupId = sectionContentBuilder.id;
                    int memberCount = sectionContentBuilder.memberCount;
                    String groupName = sectionContentBuilder.name;
                    String memberCountText;
                    // Exactly one member uses the singular string; every other count, zero
                    // included, uses the plural with the number.
                    if (memberCount == 1) {
                        memberCountText = BuilderUtils.formatWithFlag(composerImpl, -2043980474, R.string.one_member, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(-2043883351);
                        // For example, a count of 0 or 3 is passed as the string "0" or "3" into
                        // n_members, and only a count of 1 uses one_member.
                        memberCountText = StringResources.getFormattedString(R.string.n_members, new Object[]{String.valueOf(memberCount)}, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    // The group state's search query is passed to memberItem, but filterByQuery is
                    // false for group rows.
                    String searchQuery = groupState.searchQuery;
                    // The first handler is a SectionLambda of label 0, cached against the section
                    // and the group click callback.
                    boolean changed = composerImpl.changed(sectionContentBuilder) | composerImpl.changed(onGroupClick);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == emptySlotMarker) {
                        SectionLambda sectionLambda = new SectionLambda(0);
                        sectionLambda.section = sectionContentBuilder;
                        sectionLambda.callback = onGroupClick;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(sectionLambda);
                        onClick = sectionLambda;
                    }
                    Function0 noArgFunction = (Function0) onClick;
                    // A second handler with the same captures but variant 1 gives the row its
                    // secondary action.
                    boolean changedAgain = composerImpl.changed(sectionContentBuilder) | composerImpl.changed(onGroupClick);
                    // This second rememberedValue reads the slot after the first handler's slot,
                    // so the two handlers must always be read in this order.
                    Object onSecondaryClick = composerImpl.rememberedValue();
                    if (changedAgain || onSecondaryClick == emptySlotMarker) {
                        SectionLambda secondaryLambda = new SectionLambda(1);
                        secondaryLambda.section = sectionContentBuilder;
                        secondaryLambda.callback = onGroupClick;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(secondaryLambda);
                        onSecondaryClick = secondaryLambda;
                    }
                    // The two handlers become onClick and onLongClick; isGroup is false and the
                    // changed1 word is 0.
                    MemberComponents.memberItem(memberListState, itemColor, groupId, groupName, memberCountText, null, null, null, null, false, searchQuery, false, false, false, false, false, false, false, false, noArgFunction, (Function0) onSecondaryClick, composerImpl, 0, 0, 523232);
                    // Closes the box node opened above before the divider is placed outside it.
                    composerImpl.endNode();
                    // Group lists check against their own groups list, not members.
                    if (index < CollectionsKt.getLastIndex(groupState.groups)) {
                        composerImpl.startReplaceGroup(1667128970);
                        // The divider is counted against the group state's groups: for three
                        // groups, rows 0 and 1 get one and row 2 does not.
                        Dividers.divider(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DIVIDER_DARK : ColorTokens2.DIVIDER_LIGHT, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1667360571);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the group row's replace group, after the box node and the divider.
                    composerImpl.endReplaceGroup();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            // Reaction report rows: ReactionReportRow items drawn by ReactionComponents rather
            // than memberItem.
            case 4: {
                ColumnScope columnScope = (ColumnScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                // For reaction rows the user and members fields hold two strings, and callback is
                // the reaction click handler.
                String secondText = (String) this.user;
                String firstText = (String) this.members;
                Function1 onReactionClick = (Function1) this.callback;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    Modifier.Companion composeTag = ComposeRuntime.marker;
                    ReactionReportRow reactionReportRow = (ReactionReportRow) this.items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1190710250);
                    AvatarUtils memberListState = this.scope;
                    // The handler is replaced when the row instance, the callback or either string
                    // changes.
                    boolean changed = composerImpl.changedInstance(reactionReportRow) | composerImpl.changed(onReactionClick) | composerImpl.changed(firstText) | composerImpl.changed(secondText);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == emptySlotMarker) {
                        // ReactionLambda keeps the row, the callback and both strings for use when
                        // the row is clicked.
                        ReactionLambda reactionLambda = new ReactionLambda();
                        reactionLambda.row = reactionReportRow;
                        reactionLambda.callback = onReactionClick;
                        reactionLambda.firstText = firstText;
                        reactionLambda.secondText = secondText;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(reactionLambda);
                        onClick = reactionLambda;
                    }
                    // The state field is passed as a Function1 here, not read as a MutableState as
                    // in the other cases.
                    ReactionComponents.ReactionReportListItem(reactionReportRow, memberListState, (Function0) onClick, (Function1) this.state, composerImpl, 0);
                    // Reaction rows always get a divider, including the last row, with a narrower
                    // 64 inset and 1.0 thickness.
                    Dividers.divider(PaddingModifiers.padding(Modifier.Companion, 64.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DIVIDER_DARK : ColorTokens2.DIVIDER_LIGHT, composerImpl, 54, 0);
                    // Closes the reaction row's group; there is no branch group, since the divider
                    // is drawn unconditionally.
                    composerImpl.endReplaceGroup();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only for labels that match no case.
        return null;
    }
}

// default branch: group rows of another version (GroupSearchState, GroupEntry, ServiceInterfaceHolder(24),
// ModifierBlock(1), ModifierExtensions exist nowhere). Only site outside the *Cases files: new MemberListItemContent(3)
// (ChatScopeBuilder.java:92), which has its own case; the hub keeps `default: return unit;` (the branch gave Unit).
final class MemberListItemContentDefaultCase {
    /**
     * Takes the four row arguments directly, rather than reading them from fields as the other
     * cases do.
     */
    Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Unit, the empty-slot marker and the top-start alignment are fetched before the switch
        // and used by the row below.
        Unit unit = Unit.INSTANCE;
        Object emptySlotMarker = Composer.Companion.getEmpty();
        Alignment topStart = Alignment.Companion.getTopStart();
        // A switch on -1 matches no case, so the default branch always runs.
        switch (-1) {
            default: {
                ColumnScope columnScope = (ColumnScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                // Here user is a GroupSearchState, members holds a DensityConverter and callback
                // is the group click handler.
                Function1 onGroupClick = (Function1) this.callback;
                GroupSearchState groupSearchState = (GroupSearchState) this.user;
                DensityConverter densityConverter = (DensityConverter) this.members;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    Modifier.Companion composeTag = ComposeRuntime.marker;
                    GroupEntry groupEntry = (GroupEntry) this.items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1808565053);
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    boolean converterChanged = composerImpl.changed(densityConverter);
                    Object block = composerImpl.rememberedValue();
                    if (converterChanged || block == emptySlotMarker) {
                        // ModifierBlock of label 1, with the same converter and state captures as
                        // the label 0 block of group rows.
                        ModifierBlock modifierBlock = new ModifierBlock(1);
                        modifierBlock.converter = densityConverter;
                        MutableState mutableState = (MutableState) this.state;
                        modifierBlock.state = mutableState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(modifierBlock);
                        block = modifierBlock;
                    }
                    Modifier withBlock = ModifierExtensions.withBlock(fillMaxWidth, (Function1) block);
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(topStart, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, withBlock);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hashCodeValue = Integer.valueOf(hashCode);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeValue);
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    AvatarUtils memberListState = this.scope;
                    boolean isDarkTheme = ThemeCheck.isDarkTheme(composerImpl);
                    long lightColor = ColorTokens2.LIGHT_BACKGROUND;
                    long itemColor = isDarkTheme ? ColorTokens2.DARK_BACKGROUND : lightColor;
                    String groupId = groupEntry.id;
                    int memberCount = groupEntry.memberCount;
                    String groupName = groupEntry.name;
                    String memberCountText;
                    // A count of exactly 1 uses one_member; any other count, for example 5, passes
                    // "5" into n_members.
                    if (memberCount == 1) {
                        memberCountText = BuilderUtils.formatWithFlag(composerImpl, -1880560700, R.string.one_member, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(-1880463577);
                        memberCountText = StringResources.getFormattedString(R.string.n_members, new Object[]{String.valueOf(memberCount)}, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    String searchQuery = groupSearchState.searchQuery;
                    boolean changed = composerImpl.changed(groupEntry) | composerImpl.changed(onGroupClick);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == emptySlotMarker) {
                        // ServiceInterfaceHolder of label 24. Unlike the option handler, first
                        // holds the row's group entry and second holds the callback.
                        ServiceInterfaceHolder serviceInterfaceHolder = new ServiceInterfaceHolder(24);
                        serviceInterfaceHolder.first = groupEntry;
                        serviceInterfaceHolder.second = onGroupClick;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(serviceInterfaceHolder);
                        onClick = serviceInterfaceHolder;
                    }
                    // Unlike variant 2 there is no secondary action, and the tenth argument is
                    // true.
                    MemberComponents.memberItem(memberListState, itemColor, groupId, groupName, memberCountText, null, null, null, null, true, searchQuery, false, false, false, false, false, false, false, false, (Function0) onClick, null, composerImpl, 805306368, 0, 1571296);
                    // Closes the box node opened by startReusableNode, before the divider is
                    // placed outside it.
                    composerImpl.endNode();
                    // Dividers are counted against the group search state's groups, so a single
                    // group draws no divider.
                    if (index < CollectionsKt.getLastIndex(groupSearchState.groups)) {
                        composerImpl.startReplaceGroup(-1807329208);
                        Dividers.divider(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DIVIDER_DARK : ColorTokens2.DIVIDER_LIGHT, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1807097607);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Returns Unit whether the row was drawn or skipped.
                return unit;
            }
        }
    }
}
