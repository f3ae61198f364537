/*
 * Public-key parameters for LMS: the LMS type, the OTS type, a 16-byte identifier and a 32-byte
 * root. parse reads them from a DataInputStream, a byte array or any InputStream, and getEncoded
 * writes the fields back in the same order. The byte array and InputStream inputs are wrapped and
 * sent on to the DataInputStream branch, which does the actual reading. equals and hashCode cover
 * all four fields.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;

public final class LmsPublicKeyParams
    extends LmsKeyParams
{
    public final org.bouncycastle.pqc.crypto.lms.a otsType;
    public final byte[] identifier;
    public final byte[] root;
    public final org.bouncycastle.pqc.crypto.lms.b lmsType;

    public LmsPublicKeyParams(org.bouncycastle.pqc.crypto.lms.b lmsType, org.bouncycastle.pqc.crypto.lms.a otsType, byte[] root, byte[] identifier)
    {
        this.lmsType = lmsType;
        this.otsType = otsType;
        this.identifier = ArrayUtils.copyBytes(identifier);
        this.root = ArrayUtils.copyBytes(root);
    }

    /**
     * An existing instance is returned as is rather than copied.
     */
    public static LmsPublicKeyParams parse(Object src)
        throws IOException
    {
        if (src instanceof LmsPublicKeyParams)
        {
            return (LmsPublicKeyParams)src;
        }
        else if (src instanceof DataInputStream)
        {
            DataInputStream in = (DataInputStream)src;

            // Each type is read as a 4-byte big-endian code and looked up in a static map. A code
            // with no entry yields null from the lookup.
            org.bouncycastle.pqc.crypto.lms.b lmsType = (org.bouncycastle.pqc.crypto.lms.b) ((HashMap) org.bouncycastle.pqc.crypto.lms.b.i).get(in.readInt());
            org.bouncycastle.pqc.crypto.lms.a otsType = (org.bouncycastle.pqc.crypto.lms.a) ((HashMap) org.bouncycastle.pqc.crypto.lms.a.i).get(in.readInt());

            // readFully demands exactly 16 identifier bytes and then 32 root bytes, so input of 56
            // bytes or more is needed in total. Shorter input fails with an EOFException.
            byte[] identtifier = new byte[16];
            in.readFully(identtifier);
            byte root[] = new byte[32];
            in.readFully(root);
            return new LmsPublicKeyParams(lmsType, otsType, root, identtifier);
        }
        else if (src instanceof byte[])
        {
            DataInputStream in = null;
            try
            {
                in = new DataInputStream(new ByteArrayInputStream((byte[])src));
                // The stream is closed in finally, whether parsing succeeds or throws.
                return parse(in);
            }
            finally
            {
                if (in != null)
                {
                    in.close();
                }
            }
        }
        else if (src instanceof InputStream)
        {
            // This check must come after the DataInputStream one, because every DataInputStream is
            // also an InputStream.
            return parse(StreamUtils.asDataInput((InputStream)src));
        }
        // Any other source type, including null, is reported through Failures.fail.
        Failures.fail("cannot parse " + src);
        return null;
    }

    @Override
	public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        LmsPublicKeyParams other = (LmsPublicKeyParams)o;

        if (!lmsType.equals(other.lmsType))
        {
            return false;
        }

        if (!otsType.equals(other.otsType))
        {
            return false;
        }

        if (!Arrays.equals(identifier, other.identifier))
        {
            return false;
        }

        return Arrays.equals(root, other.root);
    }

    @Override
	public byte[] getEncoded()
    {
        MultiTypeHolder out = MultiTypeHolder.createBufferStream();

        // Writes the two type codes, then the identifier, then the root: the same order in which
        // parse reads them.
        out.writeInt(lmsType.a);
        out.writeInt(otsType.a);
        out.writeBytes(identifier);
        out.writeBytes(root);

        return ((ByteArrayOutputStream)out.target).toByteArray();
    }

    @Override
	public int hashCode()
    {
        // Standard 31-multiplier combination of the four fields in the order that equals checks
        // them.
        int result = lmsType.hashCode();
        result = 31 * result + otsType.hashCode();
        result = 31 * result + ArrayUtils.hashBytes(identifier);
        result = 31 * result + ArrayUtils.hashBytes(root);
        return result;
    }
}
