/*
 * Base for ASN.1 objects that defines equality, hashing and byte encoding through the primitive
 * returned by toASN1Primitive, which subclasses must supply. getEncoded and getEncodedWithEncoding
 * each gather output in an in-memory buffer by calling writeTo or writeToWithEncoding, which hand
 * this object to a DerStreamWrapper.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class Asn1Object2
        implements Asn1Encodable, Encodable {
    @Override
    public abstract Asn1Primitive2 toASN1Primitive();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Any Asn1Encodable is accepted, not only subclasses, so two different wrapper types with
        // the same primitive compare equal.
        if (!(obj instanceof Asn1Encodable)) {
            return false;
        }

        Asn1Encodable other = (Asn1Encodable) obj;

        return toASN1Primitive().asn1Equals(other.toASN1Primitive());
    }

    @Override
    public int hashCode() {
        // Hashes the primitive, the same value that equals compares, so both methods agree.
        return toASN1Primitive().hashCode();
    }

    @Override
    public final byte[] getEncoded()
            throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        // writeTo can be overridden, so this final method still follows a subclass's own output.
        writeTo(bOut);

        return bOut.toByteArray();
    }

    public void writeTo(ByteArrayOutputStream outputStream)
            throws IOException
    {
        new DerStreamWrapper(outputStream).writeASN1Object(this);
    }

    public void writeToWithEncoding(ByteArrayOutputStream outputStream, String encoding)
            throws IOException
    {
        DerStreamWrapper.createForEncoding(outputStream, encoding).writeASN1Object(this);
    }

    public final byte[] getEncodedWithEncoding(
            String encoding)
            throws IOException
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        writeToWithEncoding(bOut, encoding);

        return bOut.toByteArray();
    }

}
