/*
 * Pairs a view class with a presenter class and a configuration.
 */
package unnamed;

public final class ComponentBinding {

    public Class viewClass;
    public Class presenterClass;
    public ComponentConfig config;
}
