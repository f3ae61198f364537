package unnamed;

import com.melronix.chat.presentation.component.ChatScreenComponents;

import java.util.ArrayList;
import java.util.List;

/** Item content lambda for lazy lists over {@link #items}; {@link #kind} selects the item layout. */
public final class ListItemComposable implements PdfPageFunction {

    public final int kind;

    public List items;
    public ContentColorSource contentColor;

    public ListItemComposable(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                ListItemScope itemScope = (ListItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 1-2 hold the scope's change state; when unset, ask the composer whether the
                // scope changed (4) or not (2).
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((UiComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                // Bits 4-5 do the same for the index: 32 if it changed, 16 if not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((UiComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                }
                // 146 means both inputs are known unchanged; only then, with bit 0 clear, may the
                // body be skipped.
                if (!((UiComposerImpl) composer).shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposeMarker componentRegistry = ComposeDefaults.marker;
                    // The index comes from the lazy list and must be inside items, or get throws.
                    EmojiCategoryData categoryAndEmojis = (EmojiCategoryData) this.items.get(intValue);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // The group key must stay unique and fixed per branch so the composer can
                    // match groups across recompositions.
                    composerImpl.startReplaceGroup(1713780319);
                    ChatScreenComponents.EmojiCategorySection(categoryAndEmojis, this.contentColor, null, composerImpl, 0);
                    composerImpl.endGroup(false);
                }
                return Unit2.INSTANCE;
            }
            case 1: {
                GridItemScope gridScope = (GridItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                UiComposer composer3 = (UiComposer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int intValue5 = intValue4;
                // Tests the incoming flags, but the bits are OR-ed into the copy in intValue5.
                if ((intValue4 & 6) == 0) {
                    intValue5 |= ((UiComposerImpl) composer3).changed(gridScope) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= ((UiComposerImpl) composer3).changedInt(intValue3) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer3).shouldExecute(intValue5 & 1, (intValue5 & 147) != 146)) {
                    ((UiComposerImpl) composer3).skipToGroupEnd();
                } else {
                    ComposeMarker componentRegistry2 = ComposeDefaults.marker;
                    // Here items must hold GridItem elements; the other branches expect
                    // EmojiCategoryData.
                    GridItem item = (GridItem) this.items.get(intValue3);
                    UiComposerImpl composerImpl4 = (UiComposerImpl) composer3;
                    composerImpl4.startReplaceGroup(1598349593);
                    GridComponents.GridCell(item, this.contentColor, composerImpl4, 0);
                    composerImpl4.endGroup(false);
                }
                return Unit2.INSTANCE;
            }
            default: {
                ListItemScope itemScope2 = (ListItemScope) obj;
                int intValue6 = ((Number) obj2).intValue();
                UiComposer composer5 = (UiComposer) obj3;
                int intValue7 = ((Number) obj4).intValue();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= ((UiComposerImpl) composer5).changed(itemScope2) ? 4 : 2;
                }
                if ((intValue7 & 48) == 0) {
                    intValue7 |= ((UiComposerImpl) composer5).changedInt(intValue6) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer5).shouldExecute(intValue7 & 1, (intValue7 & 147) != 146)) {
                    ((UiComposerImpl) composer5).skipToGroupEnd();
                } else {
                    ComposeMarker componentRegistry3 = ComposeDefaults.marker;
                    // This branch requires items to be an ArrayList, or the cast throws.
                    EmojiCategoryData categoryAndEmojis2 = (EmojiCategoryData) ((ArrayList) this.items).get(intValue6);
                    UiComposerImpl composerImpl6 = (UiComposerImpl) composer5;
                    composerImpl6.startReplaceGroup(355965493);
                    ChatScreenComponents.EmojiCategorySection(categoryAndEmojis2, this.contentColor, null, composerImpl6, 0);
                    composerImpl6.endGroup(false);
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
