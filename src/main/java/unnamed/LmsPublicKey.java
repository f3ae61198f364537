/*
 * A public key made of a parameter set, a 32-byte digest and a payload whose length depends on the
 * parameters. getEncoded writes the parameter int, then the digest, then the payload. parse reads
 * the same layout back, and also accepts an existing key, a byte array or any input stream,
 * feeding each one into the DataInputStream path.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;

public final class LmsPublicKey implements Encodable
{
    public org.bouncycastle.pqc.crypto.lms.a parameters;
    public byte[] digest;
    public byte[] payload;

    @Override
    public final byte[] getEncoded()
    {
        MultiTypeHolder buffer = MultiTypeHolder.createBufferStream();
        // The order int, digest, payload must match what parse reads.
        buffer.writeInt(parameters.a);
        buffer.writeBytes(digest);
        buffer.writeBytes(payload);
        return ((ByteArrayOutputStream)buffer.target).toByteArray();
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null || LmsPublicKey.class != other.getClass())
        {
            return false;
        }

        LmsPublicKey that = (LmsPublicKey)other;
        // Parameters compare by identity, while the two byte arrays compare by content.
        if (parameters != that.parameters)
        {
            return false;
        }
        if (!Arrays.equals(this.digest, that.digest))
        {
            return false;
        }
        return Arrays.equals(this.payload, that.payload);
    }

    @Override
    public final int hashCode()
    {
        // Combines the three parts with the usual 31 multiplier, so keys that are equal under
        // equals hash equally.
        int result = parameters.hashCode();
        result = 31 * result + Arrays.hashCode(this.digest);
        result = 31 * result + Arrays.hashCode(this.payload);
        return result;
    }


    public static LmsPublicKey parse(Object source) throws IOException
    {
        if (source instanceof LmsPublicKey)
        {
            return (LmsPublicKey)source;
        }
        if (source instanceof DataInputStream)
        {
            DataInputStream input = (DataInputStream)source;
            // The leading int looks up the parameter set in a static map. An unknown id yields
            // null, and computing the payload size then throws NullPointerException.
            org.bouncycastle.pqc.crypto.lms.a params =
                (org.bouncycastle.pqc.crypto.lms.a)((HashMap)org.bouncycastle.pqc.crypto.lms.a.i).get(input.readInt());
            byte[] digest = new byte[32];
            // readFully throws EOFException if the stream ends early.
            input.readFully(digest);
            // Payload length is 32 times params.c; for example, c = 2 gives 64 bytes.
            byte[] payload = new byte[32 * params.c];
            input.readFully(payload);
            LmsPublicKey key = new LmsPublicKey();
            key.parameters = params;
            key.digest = digest;
            key.payload = payload;
            return key;
        }
        if (source instanceof byte[])
        {
            InputStream input = null;
            LmsPublicKey key;
            try
            {
                // The stream is closed in finally even when parsing throws.
                input = new DataInputStream(new ByteArrayInputStream((byte[])source));
                key = parse(input);
            }
            finally
            {
                if (input != null)
                {
                    input.close();
                }
            }
            return key;
        }
        if (source instanceof InputStream)
        {
            // Reads the stream with StreamReader.readAll and parses the result again.
            return parse(StreamReader.readAll((InputStream)source));
        }
        // Any other type, including null, reaches a failure with a cannot parse message; the null
        // return follows only if fail returns.
        Failures.fail(StringFormatter.withPrefix(source, "cannot parse "));
        return null;
    }
}
