/*
 * Vertical arrangement whose kind picks the placement: kind 0 places sizes from the bottom using
 * totalSize, any other kind places them from the top, and toString names the same choice. The only
 * constructor sets kind to 1, so instances place from the top and print "Arrangement#Top".
 */
package unnamed;

public final class VerticalArrangement implements LayoutMeasurer {
    public final int kind;

    public VerticalArrangement() {
        this.kind = 1;
    }

    @Override // unnamed.LayoutMeasurer
    public final void measure(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        switch (this.kind) {
            case 0:
                DimensUtils.placeRightOrBottom(totalSize, sizes, outPositions, false);
                break;
            default:
                // Top placement needs only the sizes, so totalSize is not passed on.
                DimensUtils.placeLeftOrTop(sizes, outPositions, false);
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
