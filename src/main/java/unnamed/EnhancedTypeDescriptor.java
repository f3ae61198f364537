/*
 * Singleton marker annotation whose presence alone carries meaning: the annotation map, source and
 * type accessors throw IllegalStateException, and toString returns a fixed tag.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements AnnotationRef {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public final Map getAnnotations() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    /**
     * Passes itself to descriptorUtil.a.d. A result that DescriptorChecks.isErrorClass flags is
     * dropped, any other non-null result is mapped through descriptorUtil.a.c, and every other
     * case returns null.
     */
    @Override
    public final DomainName getContainingPackage() {
        ClassDescriptorBase descriptor = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.d(this);
        if (descriptor != null) {
            if (DescriptorChecks.isErrorClass(descriptor)) {
                descriptor = null;
            }
            if (descriptor != null) {
                return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.c(descriptor);
            }
        }

        return null;
    }

    @Override
    public final Describable getSource() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final TypeDescriptor getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }


    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
