/*
 * Places measured children in five groups when invoked with a placement scope, reading precomputed
 * sizes from its public fields, which must all be set before invoke runs. Each group gets its own
 * value for the second position argument. Every group except bottom passes zero as the first.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildPlacementAction implements Function1 {
    public ArrayList startItems;
    public ArrayList centerItems;
    public ArrayList endItems;
    public ArrayList topItems;
    public ArrayList bottomItems;
    public int paddingStart;
    public int totalSize;
    public int endSize;
    public Integer centerSize;
    public Spacing spacing;
    public Integer bottomSize;

    @Override
    public Object invoke(Object receiver) {
        PlacementScope placementScope = (PlacementScope) receiver;
        // i is never changed, so it serves as the constant zero coordinate.
        int i = 0;
        int size = startItems.size();
        for (int i3 = 0; i3 < size; i3++) {
            LineSpacing space = (LineSpacing) startItems.get(i3);
            // Start items use paddingStart as the second position argument.
            PlacementScope.placeChild(placementScope, space, i, paddingStart);
        }
        int size2 = centerItems.size();
        for (int i5 = 0; i5 < size2; i5++) {
            LineSpacing space2 = (LineSpacing) centerItems.get(i5);
            // Center items are placed at zero for both position arguments.
            PlacementScope.placeChild(placementScope, space2, i, i);
        }
        int size3 = endItems.size();
        for (int i7 = 0; i7 < size3; i7++) {
            LineSpacing space3 = (LineSpacing) endItems.get(i7);
            // End items sit at totalSize minus endSize; for example, totalSize 100 and endSize 30
            // give 70.
            PlacementScope.placeChild(placementScope, space3, i, totalSize - endSize);
        }
        int size4 = topItems.size();
        for (int i9 = 0; i9 < size4; i9++) {
            LineSpacing space4 = (LineSpacing) topItems.get(i9);
            int i10 = totalSize;
            Integer num2 = centerSize;
            // A null centerSize counts as 0, which places top items at totalSize itself.
            PlacementScope.placeChild(placementScope, space4, i, i10 - (num2 != null ? num2.intValue() : 0));
        }
        int size5 = bottomItems.size();
        for (int i11 = 0; i11 < size5; i11++) {
            LineSpacing space5 = (LineSpacing) bottomItems.get(i11);
            Spacing spacing = this.spacing;
            // The first coordinate comes from spacing.a when spacing is set and is 0 otherwise.
            // For the second, totalSize 100 and bottomSize 20 give 80, and a null bottomSize gives
            // 100.
            int i12 = spacing != null ? spacing.a : i;
            int i13 = totalSize;
            Integer num3 = bottomSize;
            PlacementScope.placeChild(placementScope, space5, i12, i13 - (num3 != null ? num3.intValue() : 0));
        }
        // Returns Unit as the Kotlin function interface requires.
        return Unit.INSTANCE;
    }
}
