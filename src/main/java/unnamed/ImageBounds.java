/*
 * Immutable value type for an image's width, height and its start and end edges on both axes, with
 * field-by-field equality, a matching hash and a labelled string.
 */
package unnamed;

public final class ImageBounds {
    public final float width;

    public final float height;

    public final float startX;

    public final float endX;

    public final float startY;

    public final float endY;

    public ImageBounds(float width, float height, float startX, float endX, float startY, float endY) {
        this.width = width;
        this.height = height;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageBounds)) {
            return false;
        }
        ImageBounds imageBounds = (ImageBounds) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, unlike ==. So two
        // bounds with NaN widths are equal, while bounds whose edges are 0.0 and -0.0 are not.
        return Float.compare(this.width, imageBounds.width) == 0 && Float.compare(this.height, imageBounds.height) == 0 && Float.compare(this.startX, imageBounds.startX) == 0 && Float.compare(this.endX, imageBounds.endX) == 0 && Float.compare(this.startY, imageBounds.startY) == 0 && Float.compare(this.endY, imageBounds.endY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds width through startY in declaration order with multiplier 31, then adds endY's
        // hash last. Float.hashCode agrees with Float.compare's notion of equality, so equal
        // bounds always hash alike.
        return Float.hashCode(this.endY) + ExceptionMessages.hashWithFloat(ExceptionMessages.hashWithFloat(ExceptionMessages.hashWithFloat(ExceptionMessages.hashWithFloat(Float.hashCode(this.width) * 31, this.height, 31), this.startX, 31), this.endX, 31), this.startY, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageBounds(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", startX=");
        // The helper takes startX, the endX label, endX and the startY label, so the output keeps
        // the same label order as the fields.
        StringFormat.appendFloats(sb, this.startX, ", endX=", this.endX, ", startY=");
        sb.append(this.startY);
        sb.append(", endY=");
        sb.append(this.endY);
        sb.append(')');
        return sb.toString();
    }
}
