/*
 * ChildrenSequence that can also return a child sequence looked up by integer index.
 */
package unnamed;

public interface IndexedResolver extends ChildrenSequence {
    ChildrenSequence resolveAt(int index);
}
