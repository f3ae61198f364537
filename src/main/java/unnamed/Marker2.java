/*
 * Abstract class with no members; only its type is used.
 */
package unnamed;

public abstract class Marker2 {
}
