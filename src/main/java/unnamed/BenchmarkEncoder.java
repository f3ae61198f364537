/*
 * Builds field descriptors for three fields, name, stages and runMiniBenchmark, numbered 1, 2 and
 * 3 in that order, and exposes one shared encoder instance. Each field's builder is chained into
 * the next with the tag of the field before it, so the order of steps fixes which tag goes with
 * which name.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BenchmarkEncoder
   implements ObjectEncoder {
   /**
    * The only instance, because the constructor is private.
    */
   public static final BenchmarkEncoder instance = new BenchmarkEncoder();

   static {
      FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
      ProtobufTag nameTag = new ProtobufTag();
      nameTag.tag = 1;
      // The name tag is set to 1 before it is handed on with the name builder, so the tag must be
      // filled in before this call.
      FieldDescriptor.Builder stagesBuilder = EncoderBuilders.nextField(nameTag, nameBuilder, "stages");
      ProtobufTag stagesTag = new ProtobufTag();
      stagesTag.tag = 2;
      FieldDescriptor.Builder miniBenchmarkBuilder = EncoderBuilders.nextField(stagesTag, stagesBuilder, "runMiniBenchmark");
      ProtobufTag miniBenchmarkTag = new ProtobufTag();
      miniBenchmarkTag.tag = 3;
      // The last field has no successor, so its tag and builder are passed to finishField instead
      // of nextField.
      EncoderBuilders.finishField(miniBenchmarkTag, miniBenchmarkBuilder);
   }

   private BenchmarkEncoder() {
   }

   @Override
   public final void encode(final Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
