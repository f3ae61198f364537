/*
 * Pairs an index with a method as a key; equality and hashing use only the index and the method
 * name, so overloads sharing both compare equal.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public int index;
    public Method method;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MethodKey) {
            MethodKey methodKey = (MethodKey) obj;
            if (this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, index 2 adds 62 to the name's hash; method must be non-null here and in
        // equals.
        return this.method.getName().hashCode() + (this.index * 31);
    }
}
