/*
 * Keeps a shape with a start value and an end value, all fixed at construction; getShape ignores
 * its request and returns the stored shape.
 */
package unnamed;

public abstract class SizedResource {
    public final Shape shape;
    public final long startValue;
    public final long endValue;

    public SizedResource(Shape shape, long startValue, long endValue) {
        this.shape = shape;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public Shape getShape(ShapeRequest request) {
        return shape;
    }
}
