package unnamed;

import com.melronix.messenger.Application;

/**
 * Builds the application's dependency graph for its ComponentManagerHolder. The graph's providers
 * are public fields of StateNode, assigned by whoever wires the graph.
 */
public final class ComponentSupplier implements ComponentFactory {
    public Application application;

    @Override
    public final Object a() {
        return new StateNode();
    }
}
