/*
 * Delegates to the first of its factories that supports a message class. Only entries 0 and 1 are
 * ever consulted, so the array needs at least two, and their order sets priority.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final ProtoInfo getFactory(Class cls) {
        int i = 0;
        while (i < 2) {
            MessageInfoFactory messageInfoFactory = this.factories[i];
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.getFactory(cls);
            }
            i++;
        }
        // If neither factory supports the class, the helper is called with a message naming the
        // class; null is returned only if that call returns.
        DispatchAdapter.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
