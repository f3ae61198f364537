/*
 * Decoder for the elements of one structure, each addressed by a SerialDescriptor and an element
 * index. It offers typed reads for primitives, chars and strings, a nested Decoder for inline
 * elements, and access to a serializers module.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface CompositeDecoder {
   DecoderCompanion Companion = DecoderCompanion.INSTANCE;

   ModuleRegistry getSerializersModule();

   void endStructure(SerialDescriptor descriptor);

   boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

   byte decodeByteElement(SerialDescriptor descriptor, int index);

   short decodeShortElement(SerialDescriptor descriptor, int index);

   int decodeIntElement(SerialDescriptor descriptor, int index);

   long decodeLongElement(SerialDescriptor descriptor, int index);

   float decodeFloatElement(SerialDescriptor descriptor, int index);

   double decodeDoubleElement(SerialDescriptor descriptor, int index);

   char decodeCharElement(SerialDescriptor descriptor, int index);

   String decodeStringElement(SerialDescriptor descriptor, int index);

   Object g(SerialDescriptor descriptor, int index, Deserializer deserializer, Object previousValue);

   Object v(SerialDescriptor descriptor, int index, Deserializer deserializer, Object previousValue);

   /**
    * Returns a whole Decoder rather than a value, so the caller reads the inline element through
    * it.
    */
   Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

   int decodeElementIndex(SerialDescriptor descriptor);
}
