/*
 * Contract for a descriptor that can report its value and return type, its getter, accessors and
 * extensions, and whether it is constant. It can also yield its original form or a substituted
 * copy of the same interface type.
 */
package unnamed;

import java.util.ArrayList;

public interface NameResolver extends FunctionDescriptor2, DescriptorHolder {
    abstract TypeHolder defaultValue();

    abstract NameResolver original();

    abstract AccessorHolder accessors();

    abstract NameResolver substitute(kotlin.reflect.jvm.internal.impl.types.a substitution);

    abstract GetterHolder getGetter();

    abstract ArrayList extensions();

    abstract TypeHolder returnType();

    abstract boolean isConst();
}
