/*
 * Abstract subclass that passes its value unchanged to the ConstantValue constructor.
 */
package unnamed;

public abstract class ValueWrapper2 extends ConstantValue {

    public ValueWrapper2(Object value) {
        super(value);
    }
}
