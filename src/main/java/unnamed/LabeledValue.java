/*
 * Abstract matcher whose string form is its label, which stays null until assigned.
 */
package unnamed;

public abstract class LabeledValue
extends CharacterMatcherBase {
    public String label;

    @Override
    public final String toString() {
        return this.label;
    }
}
