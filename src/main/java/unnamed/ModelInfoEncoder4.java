/*
 * Provides a single shared encoder for a model-info record whose static setup pairs the field
 * names modelType, isDownloaded and modelName with the tag numbers 1, 2 and 3. That setup runs
 * once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder4 implements ObjectEncoder {
	public static final ModelInfoEncoder4 INSTANCE = new ModelInfoEncoder4();

	static {
		// The field builders are chained: each EncoderBuilders call takes the previous field's tag
		// holder and builder, and the last call closes the chain.
		FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
		DetectorOptionsBuilder3 modelTypeTag = new DetectorOptionsBuilder3();
		modelTypeTag.tag = 1;
		FieldDescriptor.Builder isDownloadedBuilder = EncoderBuilders.addField(modelTypeTag, modelTypeBuilder, "isDownloaded");
		DetectorOptionsBuilder3 isDownloadedTag = new DetectorOptionsBuilder3();
		isDownloadedTag.tag = 2;
		FieldDescriptor.Builder modelNameBuilder = EncoderBuilders.addField(isDownloadedTag, isDownloadedBuilder, "modelName");
		DetectorOptionsBuilder3 modelNameTag = new DetectorOptionsBuilder3();
		modelNameTag.tag = 3;
		EncoderBuilders.addFieldLast(modelNameTag, modelNameBuilder);
	}

	/**
	 * The constructor is private, so INSTANCE is the only instance.
	 */
	private ModelInfoEncoder4() {
	}

	@Override
	public void encode(Object obj, Object objectEncoderContext) {
		// Any non-null value fails the type cast.
		if (obj == null) {
			ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
			throw null;
		}
		throw new ClassCastException();
	}
}
