/*
 * Contract for decoding and encoding one Kotlin metadata ProtoBuf.Property, given a property
 * context and a type descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public interface ProtoPropertyHandler extends PropertyBase2 {
    Object decodeProperty(PropertyContext propertyContext, ProtoBuf.Property protoBuf$Property, TypeDescriptor typeDescriptor);

    Object encodeProperty(PropertyContext propertyContext, ProtoBuf.Property protoBuf$Property, TypeDescriptor typeDescriptor);
}
