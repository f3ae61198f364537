/*
 * Keeps one ProtoWriter per k instance: the private constructor stores itself in the instance's a
 * field, and wrap returns that stored one when it is set. writeGroup has the schema write the
 * message through the stored ProtoWriter, between two calls to o with the same field number, 3
 * before and 4 after.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzua;

import java.nio.charset.Charset;

public final class ProtoWriter {
    public final com.google.android.gms.internal.mlkit_vision_face_bundled.k writer;

    private ProtoWriter(com.google.android.gms.internal.mlkit_vision_face_bundled.k writer) {
        Charset charset = ProtoInternal.DEFAULT_CHARSET;
        this.writer = writer;
        writer.a = this;
    }

    public static ProtoWriter wrap(com.google.android.gms.internal.mlkit_vision_face_bundled.k writer) {
        ProtoWriter protoWriter = writer.a;
        return protoWriter != null ? protoWriter : new ProtoWriter(writer);
    }

    public final void writeGroup(int i, Object obj, ProtoSchema schema) throws zzua {
        ProtoMessage message = (ProtoMessage) obj;
        com.google.android.gms.internal.mlkit_vision_face_bundled.k output = this.writer;
        output.o(i, 3);
        schema.writeTo(message, output.a);
        output.o(i, 4);
    }
}
