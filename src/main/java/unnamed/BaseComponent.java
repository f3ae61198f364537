/*
 * Abstract subclass of Component2 that adds no fields or methods.
 */
package unnamed;

public abstract class BaseComponent extends Component2 {}
