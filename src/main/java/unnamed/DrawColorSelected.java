/*
 * Event carrying a color as a raw long. Equality goes through Color2.sameColor, hashing uses the
 * raw long, and toString formats the color with Color2.asString.
 */
package unnamed;

public final class DrawColorSelected implements DrawEvent {
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawColorSelected)) {
            return false;
        } else {
            DrawColorSelected that = (DrawColorSelected)other;
            if (!Color2.sameColor(this.color, that.color)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        String colorText = Color2.asString(this.color);
        return "DrawColorSelected(color=" + colorText + ")";
    }

    /**
     * Raw color value; it stays 0 until assigned, because the constructor sets nothing.
     */
    public long color;

    public DrawColorSelected() {
    }
}
