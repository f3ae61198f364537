/*
 * Final subclass of Scte35SpliceCommand that declares no members of its own.
 */
package unnamed;

public final class ComposeEmptySubclass extends Scte35SpliceCommand { }
