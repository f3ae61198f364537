/*
 * Declares one setter through which implementers receive a shape appearance model.
 */
package unnamed;

public interface ShapeHolder {
    void setShapeAppearanceModel(final ShapeAppearanceModel shapeAppearanceModel);
}
