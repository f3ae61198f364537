/*
 * Compose item-content lambda taking a scope, an item index, the Composer and a change-flag int,
 * and returning Unit. Kind 1 renders a GridItem through GridComponents.GridCell; every other kind
 * renders an EmojiCategoryData section through ChatScreenComponents.EmojiCategorySection. Each
 * branch first records whether the scope and index changed, then either skips to the group end or
 * runs its call inside its own replace group.
 */
package unnamed;

import com.melronix.chat.presentation.component.ChatScreenComponents;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/** Item content lambda for lazy lists over {@link #items}; {@link #kind} selects the item layout. */
public final class ListItemComposable implements Function4 {

    public final int kind;

    /**
     * Read by item index with no bounds check, so every index passed in must be in range or get
     * throws; it must be set before the lambda runs.
     */
    public List items;
    /**
     * Passed unchanged to every section or cell rendered.
     */
    public ContentColorSource contentColor;

    public ListItemComposable(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                ListItemScope itemScope = (ListItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits under mask 6 describe the scope; when they are 0 the state is unknown, so
                // changed() decides, adding 4 if the scope differs from the last composition and 2
                // if not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                // Bits under mask 48 do the same for the index, with 32 for changed and 16 for
                // unchanged.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                // The first argument is false only when the value masked with 147 equals 146.
                // Starting from 0 with both arguments unchanged gives 2 + 16 = 18, not 146, so it
                // is true.
                if (!((ComposerImpl) composer).shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposeMarker componentRegistry = ComposeDefaults.marker;
                    EmojiCategoryData categoryAndEmojis = (EmojiCategoryData) this.items.get(intValue);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The group is ended before returning, keeping start and end calls balanced
                    // for the Composer.
                    composerImpl.startReplaceGroup(1713780319);
                    ChatScreenComponents.EmojiCategorySection(categoryAndEmojis, this.contentColor, null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same flag handling as case 0, but the scope is a grid item scope and items must
                // hold GridItem values.
                GridItemScope gridScope = (GridItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int intValue5 = intValue4;
                if ((intValue4 & 6) == 0) {
                    intValue5 |= ((ComposerImpl) composer3).changed(gridScope) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= ((ComposerImpl) composer3).changed(intValue3) ? 32 : 16;
                }
                if (!((ComposerImpl) composer3).shouldExecute((intValue5 & 147) != 146, intValue5 & 1)) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    ComposeMarker componentRegistry2 = ComposeDefaults.marker;
                    GridItem item = (GridItem) this.items.get(intValue3);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    composerImpl4.startReplaceGroup(1598349593);
                    GridComponents.GridCell(item, this.contentColor, composerImpl4, 0);
                    composerImpl4.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Identical to case 0 apart from its group key and a cast of items to ArrayList,
                // which throws ClassCastException for any other List type.
                ListItemScope itemScope2 = (ListItemScope) obj;
                int intValue6 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue7 = ((Number) obj4).intValue();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= ((ComposerImpl) composer5).changed(itemScope2) ? 4 : 2;
                }
                if ((intValue7 & 48) == 0) {
                    intValue7 |= ((ComposerImpl) composer5).changed(intValue6) ? 32 : 16;
                }
                if (!((ComposerImpl) composer5).shouldExecute((intValue7 & 147) != 146, intValue7 & 1)) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    ComposeMarker componentRegistry3 = ComposeDefaults.marker;
                    EmojiCategoryData categoryAndEmojis2 = (EmojiCategoryData) ((ArrayList) this.items).get(intValue6);
                    ComposerImpl composerImpl6 = (ComposerImpl) composer5;
                    composerImpl6.startReplaceGroup(355965493);
                    ChatScreenComponents.EmojiCategorySection(categoryAndEmojis2, this.contentColor, null, composerImpl6, 0);
                    composerImpl6.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
