/*
 * Decides, for a flow layout, whether an item and the overflow element that may follow it still
 * fit on the current line or must wrap, and builds that element for placement. Sizes travel packed
 * in longs, with the main-axis size in the high 32 bits and the cross-axis size in the low 32
 * bits, both for the remaining space and for each placement. fitsLine answers with a pair of flags
 * and may call itself once to test a new line. createLineItem then uses the pair's overflow flag
 * to pick the first-line or later-line element from spec.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.layout.Measurable;

public final class FlowLineBreaker {

    public final FlowLineSpec spec;
    /**
     * Packed constraints. Only its main size, read with Constraints.widthOf, is used, as the main
     * space of a fresh line.
     */
    public final long origin;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;


    public FlowLineBreaker(FlowLineSpec spec, long origin, int mainAxisSpacing, int crossAxisSpacing) {
        this.spec = spec;
        this.origin = origin;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    public final FlowLineItem createLineItem(BooleanPair pair, boolean isFirst, int index, int longest, int outer, int lineSize) {

        // Nothing is built unless the fit check reported overflow.
        if(pair.overflow) {
            FlowLineSpec spec = this.spec;

            Measurable element = null;
            int lineType = spec.type.ordinal();

            Placement placement;
            LineSpacing spacing = null;

            FlowLineItem lineItem = null;
            // Ordinals 0 and 1 never get an extra element and ordinals 2 and 3 take one from spec.
            // Any other ordinal is reported through Failures.unexpected.
            if (lineType == 0 || lineType == 1) {
                return null;
            } else {
                if (lineType == 2 || lineType == 3) {
                    if (isFirst) {
                        element = spec.firstMeasurable;
                        placement = spec.firstPlacement;
                        spacing = spec.firstSpacing;
                    } else {
                        // On later lines the element is used only when index is at least -1 and
                        // longest is non-negative. Otherwise element stays null and no item is
                        // built.
                        if (index >= -1 && longest >= 0) {
                            element = spec.otherMeasurable;
                        }
                        placement = spec.otherPlacement;
                        spacing = spec.otherSpacing;
                    }

                    if (element != null) {
                        long constraints = placement.value;
                        FlowLineItem lineItemData = new FlowLineItem();

                        lineItemData.measurable = element;
                        lineItemData.spacing = spacing;
                        lineItemData.size = constraints;
                        lineItemData.fits = true;

                        VarHandle.storeStoreFence();
                        lineItem = lineItemData;
                    }
                } else {
                    Failures.unexpected();
                    return null;
                }
            }
            if(lineItem != null) {
                // fits needs index >= 0, and then either lineSize 0 or an item main size that fits
                // in outer. For example, outer 100 and item width 40 fit, because 100 - 40 = 60,
                // while width 120 does not.
                lineItem.fits = index >= 0 && (lineSize == 0 || (outer - (int) (lineItem.size >> 32) >= 0 && lineSize < Integer.MAX_VALUE));
                return lineItem;
            }
        }
        return null;
    }

    public final BooleanPair fitsLine(boolean firstOnLine, int index, long outerSize, Placement lineData,
                               int usedOuterSize, int usedCrossSize, int lineOuterSize, boolean lastLine, boolean estimate) {
        int lineCrossSize = usedCrossSize;

        int crossSize = lineCrossSize + lineOuterSize;
        // With no placement there is nothing to measure, so both flags are true.
        if (lineData == null) {
            return new BooleanPair(true, true);
        } else {
            long constraints = lineData.value;

            // Continues only when overflow is Visible, or when the remaining cross size minus the
            // placement's cross size is not negative.
            if (spec.type == FlowLayoutOverflow.OverflowType.Visible || usedOuterSize < Integer.MAX_VALUE && (int) (outerSize & 0xFFFFFFFFL) - (int) (constraints & 0xFFFFFFFFL) >= 0) {
                int mainAxisSpacing = this.mainAxisSpacing;
                int crossAxisSpacing = this.crossAxisSpacing;
                long origin = this.origin;

                // The item stays on this line when it is the first one or when its main size fits.
                // For example, remaining 100 and item 30 leave 70.
                if (index == 0 || index < Integer.MAX_VALUE && (int) (outerSize >> 32) - (int) (constraints >> 32) >= 0) {
                    int anchorCrossSize = (int) (constraints & 0xFFFFFFFFL);
                    int nextLineSize = Math.max(lineOuterSize, anchorCrossSize) + lineCrossSize;
                    // Outside an estimate, spec supplies the element that would follow, sized for
                    // the lines used so far and the cross extent including this item.
                    Placement next = estimate ? null : spec.placementFor(usedOuterSize, nextLineSize, firstOnLine);
                    // If that element would not fit after this item plus spacing, it is tested on
                    // a new line. For example, remaining 100, item 30, spacing 8 and element 70
                    // give 100 - 30 - 8 - 70 = -8, so it goes to a new line. Element 50 leaves 12
                    // and the result is false, false.
                    if (next != null) {
                        // is full line
                        if(index + 1 >= Integer.MAX_VALUE || (int) (outerSize >> 32) - (int) (constraints >> 32) - mainAxisSpacing - (int) (next.value >> 32) < 0) {
                            if (estimate){
                                return new BooleanPair(true, true);
                            } else {
                                // The new line restarts its main size from origin and loses
                                // crossAxisSpacing plus this line's cross extent from the cross
                                // space. estimate is true there, so the nested call fetches no
                                // further element.
                                BooleanPair fits = this.fitsLine(
                                        false,
                                        0,
                                        Placement.pack(Constraints.widthOf(origin), (int)(outerSize & 0xFFFFFFFFL) - crossAxisSpacing - Math.max(lineOuterSize, anchorCrossSize)),
                                        next,
                                        usedOuterSize + 1,
                                        nextLineSize,
                                        0,
                                        true,
                                        true
                                );
                                return new BooleanPair(fits.overflow, fits.overflow);
                            }
                        }
                    }
                    return new BooleanPair(false, false);
                } else if (lastLine) {
                    // On the last line there is nowhere to wrap, so both flags are true.
                    return new BooleanPair(true, true);
                } else {
                    // Wrapping moves the item to a new line with its main size cut by
                    // mainAxisSpacing. The first flag is true whatever the nested call returns.
                    BooleanPair fits = this.fitsLine(
                            firstOnLine,
                            0,
                            Placement.pack(Constraints.widthOf(origin), (int)(outerSize & 0xFFFFFFFFL) - crossAxisSpacing - lineOuterSize),
                            Placement.of(Placement.pack((int)(constraints >> 32) - mainAxisSpacing, (int)(constraints & 0xFFFFFFFFL))),
                            usedOuterSize + 1,
                            crossSize,
                            0,
                            true,
                            false
                    );
                    return new BooleanPair(true, fits.overflow);
                }
            } else {
                return new BooleanPair(true, true);
            }
        }
    }
}
