/*
 * Measures a text box layout in one of two ways chosen by variant. Variant 0 takes the full
 * maximum size from the constraints and defers placement to a MultiCaseLambda2 block that captures
 * the measurables and this policy. Any other variant measures only the child whose layout id is
 * "text". It sizes the box from that child with a minimum height and padding, then hands the
 * placeable, size and two alignment values to a TextBoxPlacement.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

public final class TextBoxMeasurePolicy implements IntrinsicMeasurePolicy {
    public SlotContent owner;
    public final int variant;

    public TextBoxMeasurePolicy(int variant) {
        this.variant = variant;
    }

    @Override
    public final LayoutMeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        switch (variant) {
            case 0: {
                int maxWidth = ConstraintValues.maxWidth(constraints);
                int maxHeight = ConstraintValues.maxHeight(constraints);
                MultiCaseLambda2 block = new MultiCaseLambda2(29);

                block.owner = measurables;
                block.captured = this;

                // The fence keeps the two captured-field stores ordered before the block is passed
                // on, so it is not seen half set.
                VarHandle.storeStoreFence();

                return LayoutMeasureScope.layout(scope, maxWidth, maxHeight, block);
            }
            default: {
                TextSlotContent content = (TextSlotContent) this.owner;
                LayoutMeasureResult result = null;
                LayoutPlaceable textPlaceable;
                // With no owner, nothing is measured and the box falls back to zero width, the
                // minimum height and null alignments.
                if (content != null) {
                    int size = ((Collection) measurables).size();
                    int i = 0;
                    // Measure the child whose layout id is "text"
                    while (true) {
                        // Reaching the end without a "text" child is reported through
                        // ElementErrors.noSuchElement, so such a child is required whenever owner
                        // is set.
                        if (i >= size) {
                            ElementErrors.noSuchElement("Collection contains no element matching the predicate.");
                            ControlFlow.unreachable();
                            return result;
                        }
                        LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(i);
                        if (TextUtils2.safeEquals(LayoutIdLookup.idOf(measurable), "text")) {
                            textPlaceable = measurable.measure(ConstraintValues.copy(0, 0, 0, 0, 11, constraints));
                            break;
                        }
                        i++;
                    }
                } else {
                    textPlaceable = null;
                }

                // The width is the text width, or 0 with no text child.
                int width = Math.max(textPlaceable != null ? textPlaceable.width : 0, 0);
                int minHeight = scope.roundToPx(TextBoxDefaults.minHeight);
                int contentHeight = 0 + (textPlaceable != null ? textPlaceable.height : 0);
                // Example: if minHeight rounds to 56 px and padding to 16 px, a 20 px text gives
                // max(56, 36) = 56, while a 48 px text gives max(56, 64) = 64.
                int height = Math.max(minHeight, scope.roundToPxFromUnit(TextBoxDefaults.padding) + contentHeight);
                // Both alignment values stay null when there is no text placeable.
                Integer primaryAlignment = textPlaceable != null
                        ? Integer.valueOf(textPlaceable.alignmentValue(androidx.compose.ui.layout.a.a)) : null;
                Integer secondaryAlignment = textPlaceable != null
                        ? Integer.valueOf(textPlaceable.alignmentValue(androidx.compose.ui.layout.a.b)) : null;

                TextBoxPlacement placement = new TextBoxPlacement();
                placement.placeable = textPlaceable;
                placement.secondary = null;
                placement.scope = scope;
                placement.width = width;
                placement.height = height;
                placement.primaryAlignment = primaryAlignment;
                placement.secondaryAlignment = secondaryAlignment;

                VarHandle.storeStoreFence();

                result = LayoutMeasureScope.layout(scope, width, height, placement);
                return result;
            }
        }
    }
}
