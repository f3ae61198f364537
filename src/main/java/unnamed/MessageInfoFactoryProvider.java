/*
 * Holds the class factory used to look up message info. The no-argument constructor builds a
 * CompositeClassFactory from LiteClassFactory.INSTANCE followed by a descriptor-based factory
 * loaded by reflection, or by UNSUPPORTED when that lookup fails.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoFactoryProvider {
    public static final UnsupportedClassFactory UNSUPPORTED;
    public final ClassFactory messageInfoFactory;

    static {
        UNSUPPORTED = new UnsupportedClassFactory();
    }

    private MessageInfoFactoryProvider(ClassFactory messageInfoFactory) {
        super();
        Charset utf8 = ProtoCharsets.UTF_8;
        if (messageInfoFactory == null) {
            // A null factory calls org.json.a.a with the parameter name, and then throw null
            // raises NullPointerException.
            org.json.a.a("messageInfoFactory");
            throw null;
        }
        this.messageInfoFactory = messageInfoFactory;
    }

    public MessageInfoFactoryProvider() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(defaultFactory());
    }

    // Uses the descriptor-based factory when the full protobuf runtime is present.
    private static ClassFactory defaultFactory() {
        ClassFactory factory;
        try {
            factory = (ClassFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            factory = UNSUPPORTED;
        }
        ClassFactory[] factories = {LiteClassFactory.INSTANCE, factory};
        return new CompositeClassFactory(factories);
    }
}
