/*
 * Singleton ObjectEncoder whose static block declares two field descriptors, maxResults with tag 1
 * and modelType with tag 2, while encode accepts no input.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MaxResultsModelTypeEncoder implements ObjectEncoder {

  public static final MaxResultsModelTypeEncoder instance =
      new MaxResultsModelTypeEncoder();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
    ProtoTag maxResultsTag = new ProtoTag();
    maxResultsTag.tag = 1;
    // buildAndNext completes maxResults with its tag and is given the next field name, so the tag
    // objects are filled in the same order as the fields.
    FieldDescriptor.Builder builder1 =
        DescriptorBuilders.buildAndNext(maxResultsTag, builder, "modelType");
    ProtoTag modelTypeTag = new ProtoTag();
    modelTypeTag.tag = 2;
    DescriptorBuilders.build(modelTypeTag, builder1);
  }

  private MaxResultsModelTypeEncoder() {}

  @Override
  public final void encode(Object obj, Object context) {
    // Every input fails: null throws a NullPointerException, anything else a ClassCastException.
    if (obj == null) {
      ObjectEncoderContext objectEncoderContext =
          (ObjectEncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
