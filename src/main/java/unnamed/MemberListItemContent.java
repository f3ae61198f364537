/*
 * A four-argument Compose lambda whose behavior depends on variant. Only variant 3 draws anything:
 * one contact row inside a column, taken from items at the given index. The row has a cached click
 * handler and a divider below every row except the last in members. Before invoke runs, scope,
 * user (the click callback), state (search text), callback (an int state), items and members must
 * already be set. Every other variant returns Unit without composing.
 */
package unnamed;

import com.melronix.components.utils.AvatarUtils;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasurePolicy;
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

public final class MemberListItemContent implements Function4 {
    public final int variant;
    public AvatarUtils scope;
    public Object callback;
    public Object members;
    public Object state;
    public Object user;
    public List items;

    public MemberListItemContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.variant;
        Alignment topStart = Alignment.Companion.getTopStart();
        Unit unit = Unit.INSTANCE;
        Object emptySlotMarker = Composer.Companion.getEmpty();
        // each variant renders one row of a different list
        switch (i) {
            case 3: {
                ColumnScope columnScope = (ColumnScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                Function2 onContactClick = (Function2) this.user;
                // Parameter bits 1–2 are zero when the caller left the argument's stability
                // unknown, so the composer is asked: 4 marks changed, 2 marks unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                }
                // The same check for index in bits 4–5: 32 marks changed, 16 unchanged.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146, which is scope
                // unchanged (2), index unchanged (16) and bit 128 set. For example, 18 gives 18 &
                // 147 = 18, so the row still runs; bit 1 is passed as a force flag.
                if (((ComposerImpl) composer).shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
                    Modifier.Companion composeTag = Modifier.Companion;
                    ContactEntry contactEntry = (ContactEntry) this.items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-549202312);
                    AvatarUtils memberListState = this.scope;
                    String contactId = contactEntry.getId();
                    String name = contactEntry.getName();
                    String caption = contactEntry.getCaption();
                    // Empty strings become null, so memberItem sees absent caption, detail and
                    // extra info as missing.
                    String captionOrNull = caption.length() == 0 ? null : caption;
                    String detail = contactEntry.getDetail();
                    String detailOrNull = detail.length() == 0 ? null : detail;
                    String extraInfo = contactEntry.getExtraInfo();
                    String extraInfoOrNull = extraInfo.length() == 0 ? null : extraInfo;
                    String searchText = (String) ((MutableState) this.state).getValue();
                    // Bitwise | instead of || so both checks always run; each call reads a
                    // composer slot, and skipping one would shift every later slot.
                    boolean changed = composerImpl.changed(onContactClick) | composerImpl.changedInstance(contactEntry);
                    Object onClick = composerImpl.rememberedValue();
                    // The handler is rebuilt only on first composition or when the callback or
                    // entry changes; otherwise the remembered instance is reused, which keeps the
                    // click argument stable.
                    if (changed || onClick == emptySlotMarker) {
                        androidx.compose.runtime.MutableIntState selectionState = (androidx.compose.runtime.MutableIntState) this.callback;
                        // Bundles the click callback, the entry and the int state into the object
                        // later cast to Function0 as the row's click handler.
                        TypeResolver typeResolver = new TypeResolver(6);
                        typeResolver.owner = onContactClick;
                        typeResolver.input = contactEntry;
                        typeResolver.callback = selectionState;
                        // Makes the field writes visible before the object is published through
                        // the composer's slot table.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(typeResolver);
                        onClick = typeResolver;
                    }
                    MemberComponents.memberItem(memberListState, 0L, contactId, name, null, captionOrNull, detailOrNull, extraInfoOrNull, null, false, searchText, false, false, false, false, false, false, false, true, (Function0) onClick, null, composerImpl, 0, 100663296, 1309458);
                    // getLastIndex is size minus one, so with three members only rows 0 and 1 get
                    // a divider.
                    if (index < CollectionsKt.getLastIndex((List) this.members)) {
                        composerImpl.startReplaceGroup(-548243235);
                        // The divider is inset 68 from the start edge and coloured for the current
                        // light or dark theme.
                        Dividers.divider(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DIVIDER_DARK : ColorTokens2.DIVIDER_LIGHT, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group under its own key keeps both branches structurally
                        // distinct for the composer.
                        composerImpl.startReplaceGroup(-547934754);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the group opened before the row, keeping start and end calls
                    // balanced.
                    composerImpl.endReplaceGroup();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            // The group-row variant that was here is another version (MemberListItemContentCases.java).
            default:
                // Other variants render nothing and just return Unit.
                return unit;
        }
    }
}
