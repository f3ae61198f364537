/*
 * Packs several unrelated two-argument callbacks into one Function2 class: kind chooses the body,
 * and the four arg fields plus changed hold what that body captured. For kinds 4, 11, 16 and the
 * default, invoke is a recomposition re-entry. The first argument is the Composer, the second an
 * Integer that is only cast, and the captured values go back to a composable with adjusted changed
 * flags. Kind 6 is instead a text-edit handler that rebuilds a TextInformation, reports it and
 * stores it in a map-valued MutableState. The caller must fill the arg fields with the types its
 * kind expects before invoke runs, or the casts fail.
 */
package unnamed;

import com.melronix.chat.presentation.bubbles.model.SysMessageIcon;
import com.melronix.chat.presentation.bubbles.model.SysMessageTone;
import com.melronix.chat.presentation.chatgroupmembers.components.ChatGroupMembersScreenKt;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import com.melronix.roles.presentation.members.component.RoleMembersScreenKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.SheetState;

public final class ChatComposeLambda implements Function2 {
    /**
     * Fixed at construction; every value other than 4, 6, 11 and 16 runs the default branch.
     */
    public final int kind;
    /**
     * Untyped slots for captured values; each branch casts them to its own types, so their meaning
     * depends on kind.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    /**
     * Compose changed-flag bits for the composable branches; kind 6 reuses it as the integer key
     * into the text map.
     */
    public int changed;

    public ChatComposeLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        int textAlignChanged = 1;
        switch (kind) {
            case 4:
                {
                    ComposableLambda content = (ComposableLambda) this.arg4;
                    Object first = this.arg1;
                    Object second = this.arg2;
                    Object third = this.arg3;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    // The cast before this call only checks the second argument: a non-Integer
                    // raises ClassCastException and null raises NullPointerException. Here
                    // updateChangedFlags gets changed first and the value 1 is OR-ed in
                    // afterwards, whereas the other composable branches set 1 before the call.
                    content.invoke(first, second, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                    return unit2;
                }
            case 6:
                {
                    int key = this.changed;
                    TextInformation current = (TextInformation) this.arg1;
                    ImageBounds imageBounds = (ImageBounds) this.arg3;
                    MutableState texts = (MutableState) this.arg2;
                    Function2 onChanged = (Function2) this.arg4;
                    String text = (String) object;
                    OffsetHolder offsetHolder = (OffsetHolder) object2;
                    text.getClass();
                    // Reads the entry stored under this key before the edit; a missing key yields
                    // null, which counts as no alignment change.
                    TextInformation previous = (TextInformation) ((Map) texts.getValue()).get(key);
                    if (previous == null || previous.textAlign == current.textAlign) {
                        textAlignChanged = 0;
                    }
                    long position;
                    // The current position is kept only when a previous entry exists, the new text
                    // is non-empty, the align value is 5 and it did not change; every other case
                    // takes offsetHolder.offset. Example: with no previous entry for key 3,
                    // position is the offset even when textAlign is 5.
                    if (previous != null && current.text.length() != 0) {
                        int textAlign = current.textAlign;
                        TextAlignCompanion.Companion.getClass();
                        if (textAlign == 5 && textAlignChanged == 0) {
                            position = current.position;
                        } else {
                            position = offsetHolder.offset;
                        }
                    } else {
                        position = offsetHolder.offset;
                    }
                    // The copy takes the new text, the chosen position and the width, height,
                    // startX and startY of imageBounds.
                    TextInformation updated = TextInformation.copy(current, text, 0L, null, 0, position, 0.0F, 0.0F, 0.0F, imageBounds.width, imageBounds.height, imageBounds.startX, imageBounds.startY, 238);
                    // The callback runs before the state map is replaced, so it still sees the old
                    // map if it reads texts.
                    onChanged.invoke(key, updated);
                    Map value = (Map) texts.getValue();
                    Integer integer = key;
                    // MapsKt.plus returns a new map with this key added or replaced, rather than
                    // mutating the map held by the state.
                    texts.setValue(MapsKt.plus(value, new Pair<>(integer, updated)));
                    return unit2;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) this.arg3;
                    com.melronix.components.utils.AvatarUtils avatarLoader = (com.melronix.components.utils.AvatarUtils) this.arg1;
                    ArrayList items = (ArrayList) this.arg2;
                    Function1 onEvent = (Function1) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    // Setting the value 1 in changed before updateChangedFlags forces the
                    // re-entered composable to run instead of skipping.
                    com.melronix.components.MemberComponents.horizontalMemberChipsList(modifier, avatarLoader, items, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            case 16:
                {
                    Modifier modifier = (Modifier) this.arg3;
                    com.melronix.components.utils.AvatarUtils avatarLoader = (com.melronix.components.utils.AvatarUtils) this.arg1;
                    SearchResult searchResult = (SearchResult) this.arg2;
                    Function1 onEvent = (Function1) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).intValue();
                    RoleMembersScreenKt.RoleMembersContent(modifier, avatarLoader, searchResult, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.arg3;
                    Function0 onPlay = (Function0) this.arg1;
                    Function0 onPause = (Function0) this.arg2;
                    Function1 onSeek = (Function1) this.arg4;
                    int changed = this.changed;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    // Any kind not matched above lands here and re-enters PlaybackTimeBar with the
                    // captured modifier and callbacks.
                    OpenMediaComposables.PlaybackTimeBar(modifier, onPlay, onPause, onSeek, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit2;
                }
        }
    }
}
