/*
 * Implementation of EmptyListener that adds no members of its own.
 */
package unnamed;

public final class EmptyHandler implements EmptyListener {
}
