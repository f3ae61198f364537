/*
 * Declares no members; it only extends FunctionBase under another type name.
 */
package unnamed;

public interface RenderableMarker extends FunctionBase {
}
