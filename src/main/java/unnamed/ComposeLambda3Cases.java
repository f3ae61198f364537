// Library-internal cases moved out of unnamed.ComposeLambda3: another version's lazy-list key/content-type selectors and sheet content built on names (ItemScope, ReactionItem/ReactionItemA/ReactionItemB, MemberItemA/MemberItemB, MessageItem/MessageItemA, SheetScope/SheetStateHolder/SnapshotState, ListScope, InputState, DisplayItem) that exist nowhere; no compiled code constructs them; they stay out of the build (README).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material.BottomSheetValue;
import com.melronix.messenger.R;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Maps an integer label to one small lambda body. Each body reads its inputs from first and second
 * and leaves a single value in result.
 */
final class ComposeLambda3Cases {
    /**
     * The case that matches label computes the return value. Labels with no case, such as 0, 18 or
     * 25, leave result null, so null is returned.
     */
    Object invoke(int label) {
        Object result = null;
        // Cases are matched by value, not by their order in the switch, so labels 12, 23, 24, 26
        // and 17 still work after 19.
        switch (label) {
            case 1: {
                ((Integer) first).intValue();
                ItemScope item = (ItemScope) second;
                // getClass() is called only for its null check. A null list element throws
                // NullPointerException here instead of giving a null key.
                item.getClass();
                // Cases 1 and 2 return the item's key field directly. The integer index in first
                // is unboxed, but the result does not depend on it.
                result = item.key;
                break;
            }
            case 2: {
                ((Integer) first).intValue();
                ItemScope item = (ItemScope) second;
                item.getClass();
                result = item.key;
                break;
            }
            case 3: {
                ((Integer) first).getClass();
                ReactionItem item = (ReactionItemA) second;
                item.getClass();
                // Cases 3 to 8, 14 and 15 all have this shape. The index is only null-checked and
                // the key comes from getKey(), so the key follows the item and not its position in
                // the list.
                result = item.getKey();
                break;
            }
            case 4: {
                ((Integer) first).getClass();
                ReactionItem item = (ReactionItemB) second;
                item.getClass();
                result = item.getKey();
                break;
            }
            case 5: {
                ((Integer) first).getClass();
                MemberItem item = (MemberItemA) second;
                item.getClass();
                result = item.getKey();
                break;
            }
            case 6: {
                ((Integer) first).getClass();
                MemberItem item = (MemberItemB) second;
                item.getClass();
                result = item.getKey();
                break;
            }
            case 7: {
                ((Integer) first).getClass();
                MessageItem item = (MessageItemA) second;
                item.getClass();
                result = item.getKey();
                break;
            }
            case 8: {
                ((Integer) first).getClass();
                MessageItem item = (MessageItemB) second;
                item.getClass();
                result = item.getKey();
                break;
            }
            case 9: {
                // The cast still runs, so a first argument that is not a SheetScope throws
                // ClassCastException before the sheet value is read.
                SheetScope scope = (SheetScope) first;
                // Reads the current anchored value of the sheet state, which is a
                // BottomSheetValue.
                result = (BottomSheetValue) ((SnapshotState) ((SheetStateHolder) second).anchoredState.currentValue).getValue();
                break;
            }
            case 10: {
                SheetScope scope = (SheetScope) first;
                Set set = (Set) second;
                scope.getClass();
                set.getClass();
                // Cases 10 and 11 are identical. Both null-check scope and set, then pass the set
                // to CollectionJoiner.toList as an Iterable.
                result = CollectionJoiner.toList((Iterable) set);
                break;
            }
            case 11: {
                SheetScope scope = (SheetScope) first;
                Set set = (Set) second;
                scope.getClass();
                set.getClass();
                result = CollectionJoiner.toList((Iterable) set);
                break;
            }
            case 13: {
                // Both casts run before Unit is returned, so first must be a ListScope and second
                // must be a String or null.
                ListScope scope = (ListScope) first;
                String value = (String) second;
                result = Unit.INSTANCE;
                // Ignores both arguments and returns Unit.
                break;
            }
            case 14: {
                ((Integer) first).getClass();
                MessageItem item = (MessageItemB) second;
                item.getClass();
                result = item.getKey();
                break;
            }
            case 15: {
                ((Integer) first).getClass();
                MessageItem item = (MessageItemB) second;
                item.getClass();
                result = item.getKey();
                break;
            }
            case 16: {
                ((Integer) first).getClass();
                InputState state = (InputState) second;
                state.getClass();
                // Returns the state's value field as it is at the time of the call. The integer in
                // first is only null-checked.
                result = state.value;
                break;
            }
            case 19: {
                String joined = (String) first;
                DisplayItem item = (DisplayItem) second;
                // Both arguments are null-checked, so a null accumulator or item throws
                // NullPointerException instead of adding the text "null".
                joined.getClass();
                item.getClass();
                // Folding step for a comma-separated list. The first item has no leading
                // separator: "" plus A gives "A", then "A" plus B gives "A, B".
                result = joined.length() == 0 ? item.toString() : joined + ", " + item;
                break;
            }
            // 12 (PrivateServersIcon nowhere) and 23/24 (drag handle: SheetDefaults/ColorTokens.dragHandleColor nowhere):
            // another version, no site constructs these labels (reached site: ColorKt 22; 17/25 only in unreached ContactListKt/ComposeSingletons).
            case 12: {
                // Calls PrivateServersIcon.Content again with flags from updateChangedFlags(1) and
                // the given composer. The integer in second is null-checked, but its bits are not
                // passed on.
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                PrivateServersIcon.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                result = Unit.INSTANCE;
                break;
            }
            case 23: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // (flags & 3) != 2 is false only when bit 1 is set and bit 0 is clear. For
                // example, flags 2 gives false, while 0, 1 or 3 give true.
                boolean changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                // If shouldExecute returns false, no drawing happens and skipToGroupEnd moves the
                // composer past this group's contents, so what was composed before stays in place.
                if (impl.shouldExecute(changed, flags & 1)) {
                    var trace = ComposeDefaults.TRACE;
                    SheetDefaults.instance.DragHandle(null, 0.0F, 0.0F, null, ColorTokens.dragHandleColor, impl, 196608, 15);
                } else {
                    impl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Case 24 is the same as case 23: the same flag test, then the same drag handle in
            // ColorTokens.dragHandleColor.
            case 24: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, flags & 1)) {
                    var trace = ComposeDefaults.TRACE;
                    SheetDefaults.instance.DragHandle(null, 0.0F, 0.0F, null, ColorTokens.dragHandleColor, impl, 196608, 15);
                } else {
                    impl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            // 26 (edit icon; ColorTokens.editIconTint nowhere): no site constructs it.
            case 26: {
                // Uses the same flag test and skip path as cases 23 and 24, but draws an edit icon
                // button instead of a drag handle.
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, flags & 1)) {
                    var trace = ComposeDefaults.TRACE;
                    // Edit icon button with a fixed size of 24.
                    Modifier modifier = SizeModifiers.size(Modifier.Companion, 24.0F);
                    // The ic_edit_outline painter is loaded through PainterResources.load with the
                    // same composer, then passed with "Edit", the sized modifier and the tint.
                    IconButtons.IconButton(PainterResources.load(R.drawable.ic_edit_outline, impl, 0), "Edit", modifier, ColorTokens.editIconTint, impl, 440, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Label 17: restart of ContactListKt.NoContactsPlaceholder, built only inside it; the placeholder is called only by
            // the dead ContactListScreen (both moved to ContactListKtCases).
            case 17: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Like case 12, it calls the placeholder again with flags from
                // updateChangedFlags(1). The integer in second is used only for its null check.
                ContactListKt.NoContactsPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                result = Unit.INSTANCE;
                break;
            }
        }
        // Each matched case sets result before break. The composable cases give Unit.INSTANCE; the
        // other cases give a key, a sheet value, a list, a field value or the joined text.
        return result;
    }
}
