/*
 * Abstract base for action sources; it adds no members of its own.
 */
package unnamed;

public abstract class ActionBase implements ActionSource {}
