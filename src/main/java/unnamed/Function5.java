/*
 * A five-argument function type with untyped arguments and result, extending Kotlin's Function
 * marker.
 */
package unnamed;

import kotlin.Function;

public interface Function5 extends Function {
    Object invoke(Object a1, Object a2, Object a3, Object a4, Object a5);
}
