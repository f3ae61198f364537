/*
 * A ValueEncoderContext that accepts exactly one value and forwards it to a ProtobufWriter. It
 * tags the value with the current fieldDescriptor and inlined settings, which callers assign
 * before calling add. Every add overload first calls markValueEncoded, so a second add fails
 * before anything reaches the writer.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class SingleValueEncoderContext implements ValueEncoderContext {

    public final ProtobufWriter objectWriter;
    /**
     * Once set, nothing in this class clears it, so an instance serves a single value.
     */
    public boolean valueEncoded = false;
    /**
     * Assigned from outside before add; every write uses whatever is stored at that moment.
     */
    public FieldDescriptor fieldDescriptor;
    public boolean inlined = false;
    public SingleValueEncoderContext(ProtobufWriter objectWriter) {
        this.objectWriter = objectWriter;
    }

    public final void markValueEncoded() {
        // Checked before writing, so a rejected second value leaves the output untouched.
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        markValueEncoded();
        objectWriter.writeString(fieldDescriptor, value, inlined);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        markValueEncoded();
        objectWriter.writeDouble(fieldDescriptor, value, inlined);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {

        markValueEncoded();
        objectWriter.writeFloat(fieldDescriptor, value, inlined);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        markValueEncoded();
        objectWriter.writeInt(fieldDescriptor, value, inlined);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        markValueEncoded();
        objectWriter.writeLong(fieldDescriptor, value, inlined);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        markValueEncoded();
        // Booleans go out as int fields: true as 1, false as 0.
        objectWriter.writeInt(fieldDescriptor, value ? 1 : 0, inlined);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        markValueEncoded();
        objectWriter.writeBytes(fieldDescriptor, bytes, inlined);
        return this;
    }


}
