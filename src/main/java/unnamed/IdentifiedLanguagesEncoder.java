/*
 * Exposes one shared encoder created when the class loads. The static block also builds a
 * FieldDescriptor builder for "identifiedLanguages" and passes it to EncoderBuilders.configure
 * together with a FieldBuilderConfig whose tag is 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
	/**
	 * The only instance; the private constructor prevents any other from being made.
	 */
	public final static IdentifiedLanguagesEncoder INSTANCE;
	private IdentifiedLanguagesEncoder() {
	}

	@Override
	public final void encode(Object obj, Object objectEncoderContext) {
		if (obj == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
			throw null;
		}
		throw new ClassCastException();
	}

	static {
		IdentifiedLanguagesEncoder identifiedLanguagesEncoder = new IdentifiedLanguagesEncoder();
		INSTANCE = identifiedLanguagesEncoder;
		FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
		FieldBuilderConfig config = new FieldBuilderConfig();
		config.tag = 1;
		EncoderBuilders.configure(config, builder);

	}
}
