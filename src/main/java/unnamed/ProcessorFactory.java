/*
 * Creates transitions that carry the given drawable provider and image result. All instances are
 * equal to one another, with a class-based hash to match.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ProcessorFactory implements TransitionFactory {
    @Override
    public final Transition create(DrawableProvider drawableProvider, ImageResult imageResult) {
        UiEventDispatcher dispatcher = new UiEventDispatcher();
        dispatcher.provider = drawableProvider;
        dispatcher.result = imageResult;
        // Orders the field stores before the dispatcher is returned.
        VarHandle.storeStoreFence();
        return dispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ProcessorFactory;
    }

    @Override
    public final int hashCode() {
        return ProcessorFactory.class.hashCode();
    }
}
