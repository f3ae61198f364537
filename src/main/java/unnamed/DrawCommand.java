/*
 * A function object whose opcode, fixed at construction, selects one of two jobs. It either places
 * a target element in a placement scope or adds a paragraph's text-selection outline to a target
 * path. Opcodes 0 and 3 place the target at (x, y). Opcodes 1 and 2 center the target inside an
 * x-by-y area. Any other opcode treats x and y as global start and end text offsets.
 */
package unnamed;

import android.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCommand implements Function1 {
    /**
     * Cast per opcode: a LineSpacing for placement and a PathHolder for selection outlines.
     */
    public Object target;
    public final int opcode;
    public int x;
    public int y;
    public DrawCommand(int type) {
        this.opcode = type;
    }
    @Override
    public final Object invoke(Object argument) {
        switch (opcode) {
            case 0: {
                PlacementScope.placeAt((PlacementScope) argument, (LineSpacing) target, x, y);
                return Unit.INSTANCE;
            }
            case 1: {
                // With x 100, y 50 and a 40-by-20 target, the target is placed at (30, 15).
                PlacementScope.placeAt(
                        (PlacementScope) argument, (LineSpacing) target,
                        MathUtils.roundToInt((x - ((LineSpacing) target).width) / 2f),
                        MathUtils.roundToInt((y - ((LineSpacing) target).height) / 2f)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                PlacementScope.placeAt(
                        (PlacementScope) argument, (LineSpacing) target,
                        MathUtils.roundToInt((x - ((LineSpacing) target).width) / 2f),
                        MathUtils.roundToInt((y - ((LineSpacing) target).height) / 2f)
                );
                return Unit.INSTANCE;
            }
            case 3: {
                PlacementScope.placeAt((PlacementScope) argument, (LineSpacing) target, x, y);
                return Unit.INSTANCE;
            }
            default: {
                int start;
                int end;
                ParagraphInfo paragraphInfo = (ParagraphInfo) argument;
                Paragraph paragraph = paragraphInfo.paragraph;
                // Both offsets are converted into the paragraph's own index space before the range
                // check.
                start = paragraphInfo.toLocalIndex(x);
                end = paragraphInfo.toLocalIndex(y);
                CharSequence text = (CharSequence) paragraph.text;
                // Calls the failure helper for a negative start, a reversed range or an end past
                // the text; for example, start 5 with end 3.
                if (start < 0 || start > end || end > text.length()) {
                    IllegalStateHelper2.failIllegalArgument(
                            StringFormatter.buildIntBuilder(
                                            start, end, "start(",
                                            ") or end(", ") is out of range [0.."
                                    ).append(
                                            ((CharSequence) paragraph.text).length()
                                    ).append
                                            ("], or start > end!").
                                    toString()
                    );
                }
                Path path = new Path();
                TextLayout textLayout = (TextLayout) paragraph.layout;
                textLayout.platformLayout.getSelectionPath(start, end, path);
                // Shifts the outline down by the layout's top padding, skipping empty paths.
                if (textLayout.topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, (float) textLayout.topPadding);
                }
                PathHolder pathHolder = new PathHolder(path);
                // The paragraph's top is used to move the outline from paragraph coordinates to
                // its position in the whole text.
                float top = paragraphInfo.top;
                // Packs the offset (0, top) as two float bit patterns in one long.
                pathHolder.translate(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL));
                ShapePath.addPath((PathHolder) target, pathHolder);
                return Unit.INSTANCE;
            }
        }
    }
}
