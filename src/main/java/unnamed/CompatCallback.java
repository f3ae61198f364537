/*
 * Adds no members; it only ties implementers to Kotlin's Function type.
 */
package unnamed;

import kotlin.Function;

public interface CompatCallback extends Function {}
