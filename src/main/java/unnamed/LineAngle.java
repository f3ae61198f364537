/*
 * Holds a stroke's start coordinates and end point and computes the angle of the line joining
 * them.
 */
package unnamed;

public final class LineAngle extends GestureStroke {

    public GesturePoint endPoint;

    public float startX;

    public float startY;

    public final float angle() {
        GesturePoint endPoint = this.endPoint;
        // atan keeps the result between -90 and 90 degrees. Start (0,0) and end (2,2) give 45, and
        // an equal x with a different y gives ±90.
        return (float) Math.toDegrees(Math.atan((endPoint.y - this.startY) / (endPoint.x - this.startX)));
    }
}
