/*
 * Declares an empty subinterface of kotlin.Function, adding no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface ActionListener2 extends Function {}
