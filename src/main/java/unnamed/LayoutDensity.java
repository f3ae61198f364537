/*
 * Declares an interface adding nothing beyond DensityConverter's own members.
 */
package unnamed;

public interface LayoutDensity extends DensityConverter {
}
