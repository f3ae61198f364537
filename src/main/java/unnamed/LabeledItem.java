/*
 * Base type giving subclasses one mutable, unchecked label string.
 */
package unnamed;

public abstract class LabeledItem {
    public String label;
}
