/*
 * Marker interface that adds only the raw Comparable contract.
 */
package unnamed;

public interface Orderable extends Comparable {
}
