/*
 * Base for bundle argument types that supply a default and turn a value into a List.
 */
package unnamed;

import java.util.List;

public abstract class NullableListArgType extends BundleArgType {
    public abstract Object getDefault();
    public abstract List toList(Object obj);

    public NullableListArgType(boolean nullable) {
        super(nullable);
    }
}
