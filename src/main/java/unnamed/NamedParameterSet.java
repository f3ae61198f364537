/*
 * ParameterSetBase subclass that only passes its string to the base constructor.
 */
package unnamed;

public final class NamedParameterSet extends ParameterSetBase {
    public NamedParameterSet(String string) {
        super(string);
    }
}
