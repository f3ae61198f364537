/*
 * Marker interface that adds nothing to Request2.
 */
package unnamed;

public interface ListAction extends Request2 {}
