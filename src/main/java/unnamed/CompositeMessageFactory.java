/*
 * Chains MessageFactory instances. Both the support check and creation scan the array in order and
 * use the first factory that accepts the type, so earlier factories take priority.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public final MessageFactory[] factories;

    public CompositeMessageFactory(MessageFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean supports(Class type) {
        // only the first two factories are consulted
        for (int i = 0; i < 2; i++) {
            if (factories[i].supports(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageLayout create(Class type) {
        for (int i = 0; i < 2; i++) {
            MessageFactory messageFactory = factories[i];
            if (messageFactory.supports(type)) {
                return messageFactory.create(type);
            }
        }
        // Reached only when neither consulted factory supports the type; the message includes the
        // class's full name.
        DispatchAdapter.throwUnsupported("No factory is available for message type: ".concat(type.getName()));
        return null;
    }
}
