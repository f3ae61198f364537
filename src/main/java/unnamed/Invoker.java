/*
 * Single-method callback that takes a scope and an argument list and returns an untyped result.
 */
package unnamed;

import java.util.ArrayList;

public interface Invoker {
    Object invoke(PolymorphicScope scope, ArrayList arguments);
}
