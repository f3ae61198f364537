/*
 * Singleton ObjectEncoder whose encode never returns normally: a null value raises
 * NullPointerException and any other value raises ClassCastException. The static initializer
 * starts a field-descriptor builder for "name" and chains it through version, source, uri, hash,
 * modelType, size, hasLabelMap and isManifestModel. Each addField call gets a fresh config, the
 * current builder and the next name, and its result becomes the builder for the next step. Configs
 * are numbered 1 through 8 in that order, and finish takes a ninth config with the last builder.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder implements ObjectEncoder {
  public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

  private ModelInfoEncoder() {
  }

  @Override
  public final void encode(Object o, Object objectEncoderContext) {
    // No value of the encoded type can reach here: null fails, anything else fails the cast.
    if (o == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
      // The context cast runs first, so a non-context second argument gives ClassCastException;
      // otherwise throw null raises NullPointerException.
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("name");
    EncoderConfig2 encoderConfig = new EncoderConfig2();
    encoderConfig.fieldNumber = 1;
    builder = EncoderBuilders.addField(encoderConfig, builder, "version");
    encoderConfig = new EncoderConfig2();
    encoderConfig.fieldNumber = 2;
    builder = EncoderBuilders.addField(encoderConfig, builder, "source");
    encoderConfig = new EncoderConfig2();
    encoderConfig.fieldNumber = 3;
    builder = EncoderBuilders.addField(encoderConfig, builder, "uri");
    encoderConfig = new EncoderConfig2();
    encoderConfig.fieldNumber = 4;
    builder = EncoderBuilders.addField(encoderConfig, builder, "hash");
    encoderConfig = new EncoderConfig2();
    encoderConfig.fieldNumber = 5;
    builder = EncoderBuilders.addField(encoderConfig, builder, "modelType");
    encoderConfig = new EncoderConfig2();
    encoderConfig.fieldNumber = 6;
    builder = EncoderBuilders.addField(encoderConfig, builder, "size");
    encoderConfig = new EncoderConfig2();
    encoderConfig.fieldNumber = 7;
    builder = EncoderBuilders.addField(encoderConfig, builder, "hasLabelMap");
    encoderConfig = new EncoderConfig2();
    encoderConfig.fieldNumber = 8;
    builder = EncoderBuilders.addField(encoderConfig, builder, "isManifestModel");
    encoderConfig = new EncoderConfig2();
    encoderConfig.fieldNumber = 9;
    EncoderBuilders.finish(encoderConfig, builder);
  }
}
