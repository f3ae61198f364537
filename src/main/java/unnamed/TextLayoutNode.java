/*
 * Builds the edit commands for the current selection and maps the cursor to the text offset found
 * after moving it vertically by a multiple of a visible height. Offsets pass through the offset
 * mapper, going from original to transformed text and back again.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TextLayoutNode extends TextSelectionBase {
    public EditResult2 editResult;
    public LayoutInfo layoutInfo;

    public final List buildDecorations(Function1 action) {
        // With a collapsed selection, the action alone decides the single command, or returns null
        // for none. Otherwise the result inserts empty text and then collapses the selection to
        // its end.
        if(Selection2.isCollapsed(selection)) {
            EditCommand editCommand = (EditCommand)action.invoke(this);
            if(editCommand != null) {
                return CollectionUtilsKt.listOf(editCommand);
            }
            return null;
        }
        return CollectionUtilsKt.listOfArray(new EditCommand[]{new TextInsertCommand("", 0), new SetSelectionCommand(Selection2.getEnd(selection), Selection2.getEnd(selection))});
    }

    public final int computeOffset(LayoutInfo info, int pageCount) {
        OffsetMapper mapper = this.offsetMapping;
        LayoutPosition inner = info.innerPosition;
        TextLayout layout = info.layout;
        Bounds bounds;
        if(inner != null) {
            LayoutPosition container = info.containerPosition;
            if(container != null) {
                bounds = container.boundsOf(inner, true);
            }
            else {
                bounds = null;
            }
            // Without an inner position, or when the container gives no bounds, the height is
            // zero, so the result stays on the cursor's own line.
            if(bounds == null) {
                Bounds.Companion.getClass();
                bounds = Bounds.ZERO;
            }
        }
        else {
            Bounds.Companion.getClass();
            bounds = Bounds.ZERO;
        }
        long editSelection = this.editResult.selection;
        Selection2Companion companion = Selection2.Companion;
        // The low 32 bits of the packed selection are taken as the offset and then mapped into
        // transformed text before the cursor bounds are looked up.
        Bounds cursor = layout.getCursorBounds(mapper.toTransformed(((int)(editSelection & 0xFFFFFFFFL))));
        float x = cursor.left;
        float top = cursor.top;
        // Shift the cursor down by the visible height once per page.
        float y = Float.intBitsToFloat(((int)(bounds.getSize() & 0xFFFFFFFFL))) * pageCount + top;
        long xBits = Float.floatToRawIntBits(x);
        // The point is packed with the raw bits of x in the high 32 bits and of y in the low 32
        // bits, which is the form offsetAt is given here.
        long position = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
        // The offset found at that point is mapped back from transformed text to original text.
        return mapper.toOriginal(layout.paragraphs.offsetAt(position));
    }
}
