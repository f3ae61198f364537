/*
 * Holds one packed int color; the no-argument constructor uses -256.
 */
package unnamed;

public final class ColorBackground extends ColorBase {
    public final int color;

    public ColorBackground()
    {
        this(-256);
    }

    public ColorBackground(int color) {
        this.color = color;
    }
}
