/*
 * A singleton ObjectEncoder whose static initializer builds field descriptors for "options" with
 * tag 1 and "errorCode" with tag 2, chaining them through EncoderBuilders. The encode method
 * writes nothing and always ends by throwing.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder describing the "options" and "errorCode" fields.
 */
public final class ErrorCodeEncoder16 implements ObjectEncoder {

	public static final ErrorCodeEncoder16 INSTANCE = new ErrorCodeEncoder16();

	private ErrorCodeEncoder16() {
	}

	static {
		final FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("options");
		final DetectorOptionsBuilder3 optionsTag = new DetectorOptionsBuilder3();
		optionsTag.tag = 1;
		final FieldDescriptor.Builder builder = EncoderBuilders.withTagThenNext(optionsTag, fieldDescriptorBuilder, "errorCode");
		final DetectorOptionsBuilder3 errorCodeTag = new DetectorOptionsBuilder3();
		errorCodeTag.tag = 2;
		EncoderBuilders.withTag(errorCodeTag, builder);
	}

	@Override
	public final void encode(final Object obj, final Object objectEncoderContext) {
		// A null obj reaches throw null, which raises a NullPointerException, and any other obj
		// gets a ClassCastException.
		if (obj == null) {
			throw null;
		}
		throw new ClassCastException();
	}
}
