/*
 * Contract for encoding the elements of one structured value described by a SerialDescriptor. It
 * has one method per primitive kind, plus methods for string, inline, serializable and
 * nullable-serializable elements, each addressed by descriptor and element index. endStructure
 * closes the structure.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface StructureEncoder {

    void encodeShortElement(SerialDescriptor descriptor, int index, short value);

    void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    void endStructure(SerialDescriptor descriptor);

    Encoder encodeInlineElement(SerialDescriptor descriptor, int index);

    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerialType serializer, Object value);

    /**
     * The default null-checks the descriptor and then returns true, so default-valued elements are
     * encoded unless an implementation overrides this.
     */
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        descriptor.getClass();
        return true;
    }

    void encodeCharElement(SerialDescriptor descriptor, int index, char value);

    void encodeByteElement(SerialDescriptor descriptor, int index, byte value);

    void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

    /**
     * The argument order differs from its siblings: index and value come before the descriptor, so
     * callers must not pass them positionally as they would to the other methods.
     */
    void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, SerialType serializer, Object value);
}
