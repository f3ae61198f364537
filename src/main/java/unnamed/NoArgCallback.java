/*
 * Declares a marker interface that adds nothing to FunctionMarker.
 */
package unnamed;

public interface NoArgCallback extends FunctionMarker {}
