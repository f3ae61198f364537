/*
 * Abstract base that lets subclasses report an integer width and height.
 */
package unnamed;

public abstract class Dimensions {

    public abstract int getWidth();

    public abstract int getHeight();
}
