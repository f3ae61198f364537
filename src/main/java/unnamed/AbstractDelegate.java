/*
 * Abstract subclass of StreamTextReader that adds no members of its own.
 */
package unnamed;

public abstract class AbstractDelegate extends StreamTextReader {}
