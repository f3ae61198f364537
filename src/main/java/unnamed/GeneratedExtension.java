/*
 * Immutable descriptor for a protobuf-style extension: the containing type's default instance, a
 * default value, a message default instance and a field descriptor. The constructor validates them
 * before storing them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzxg;

public final class GeneratedExtension extends ExtensionBase {
    public final ProtoMessage containingTypeDefaultInstance;
    public final Object defaultValue;
    public final ProtoMessage messageDefaultInstance;
    public final ExtensionDescriptor descriptor;

    public GeneratedExtension(ProtoMessage containingTypeDefaultInstance, Object defaultValue, ProtoMessage messageDefaultInstance, ExtensionDescriptor descriptor, Class singularType) {
        // A null containing type is always rejected, before any other check.
        if (containingTypeDefaultInstance != null) {
            // A message default instance is required only when the descriptor's field type is
            // MESSAGE; for other field types it may be null.
            if (descriptor.fieldType == zzxg.MESSAGE && messageDefaultInstance == null) {
                Failures.reportNull("Null messageDefaultInstance");
                throw null;
            } else {
                this.containingTypeDefaultInstance = containingTypeDefaultInstance;
                this.defaultValue = defaultValue;
                this.messageDefaultInstance = messageDefaultInstance;
                this.descriptor = descriptor;
            }
        } else {
            Failures.reportNull("Null containingTypeDefaultInstance");
            throw null;
        }
    }
}
