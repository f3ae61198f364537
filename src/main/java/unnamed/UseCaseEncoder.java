/*
 * Singleton ObjectEncoder. Its static initializer builds two Firebase field descriptors,
 * "isFaceMeshEnabled" with tag 1 and then "useCase" with tag 2, each finished through
 * DescriptorTags.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UseCaseEncoder implements ObjectEncoder {

    public static final UseCaseEncoder INSTANCE = new UseCaseEncoder();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private UseCaseEncoder() {
    }

    @Override
    public final void encode(Object v, Object o) {
        if (v == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) o;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("isFaceMeshEnabled");
        FieldTag firstTag = new FieldTag();
        firstTag.tag = 1;
        FieldDescriptor.Builder nextBuilder = DescriptorTags.finishAndBegin(firstTag, builder, "useCase");
        FieldTag secondTag = new FieldTag();
        secondTag.tag = 2;
        DescriptorTags.finish(secondTag, nextBuilder);
    }
}
