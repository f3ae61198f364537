/*
 * Declares an encoder singleton whose static block describes three fields, maxLabels,
 * confidenceThreshold and customLocalModelOptions, tagged 1 to 3 in that order; encode itself
 * writes none of them.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageLabelerOptionsEncoder2 implements ObjectEncoder {
	public static final ImageLabelerOptionsEncoder2 INSTANCE = new ImageLabelerOptionsEncoder2();

	static {
		// Each nextField call takes the previous field's tag and builder plus the next name and
		// yields that name's builder; lastField closes the chain with the final tag.
		FieldDescriptor.Builder maxLabelsBuilder = FieldDescriptor.builder("maxLabels");
		DetectorOptionsBuilder3 maxLabelsTag = new DetectorOptionsBuilder3();
		maxLabelsTag.type = 1;
		FieldDescriptor.Builder confThreshBuilder = EncoderBuilders.nextField(maxLabelsTag, maxLabelsBuilder, "confidenceThreshold");
		DetectorOptionsBuilder3 confThreshTag = new DetectorOptionsBuilder3();
		confThreshTag.type = 2;
		FieldDescriptor.Builder customLocalModelOptionsBuilder = EncoderBuilders.nextField(confThreshTag, confThreshBuilder, "customLocalModelOptions");
		DetectorOptionsBuilder3 customLocalModelOptionsTag = new DetectorOptionsBuilder3();
		customLocalModelOptionsTag.type = 3;
		EncoderBuilders.lastField(customLocalModelOptionsTag, customLocalModelOptionsBuilder);
	}

	private ImageLabelerOptionsEncoder2() {
	}

	@Override
	public final void encode(Object value, Object context) {
		// A null value ends in a NullPointerException from throw null, and any other value ends in
		// a ClassCastException, so encode never returns normally.
		if (value == null) {
			ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
