/*
 * Abstract subclass of StreamTextReader that declares no members of its own.
 */
package unnamed;

public abstract class AbstractReaderAdapter extends StreamTextReader {}
