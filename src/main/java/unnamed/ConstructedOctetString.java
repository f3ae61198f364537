/*
 * An ASN.1 octet string in constructed form, built either from raw octets or from segments whose
 * octets are joined. getSegments hands back the stored segments, or splits the octets into
 * 1000-byte SimpleOctetString chunks when none are stored. encode writes the constructed OCTET
 * STRING tag (36) and the indefinite-length marker (128), then every segment, then two zero
 * end-of-contents bytes. encodedLength adds those four bytes to the segment lengths.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Enumeration;
import java.util.Vector;

public final class ConstructedOctetString extends Asn1Object3 {

    /**
     * This is null when the object was built from raw octets.
     */
    public Asn1Object3[] segments;

    public ConstructedOctetString(byte[] octets) {
        super(octets);
    }

    /**
     * An empty segment array produces empty octets.
     */
    public ConstructedOctetString(Asn1Object3[] segments) throws IOException {
        super(concatSegments(segments));
        this.segments = segments;
    }

    // Joins the octets of all segments; every segment must be a SimpleOctetString
    private static byte[] concatSegments(Asn1Object3[] segments) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int index = 0;

        while (true) {
            if (index == segments.length) {
                return stream.toByteArray();
            }

            try {
                SimpleOctetString segment = (SimpleOctetString) segments[index];
                stream.write(segment.octets);
                ++index;
            } catch (ClassCastException e) {
                // A segment of any other type is reported by its class name.
                String className = segments[index].getClass().getName();
                Failures.illegalArgument(className + " found in input should only contain DEROctetString");
                throw null;
            } catch (IOException e) {
                Failures.wrapIOException(e, "exception converting octets ");
                throw null;
            }
        }
    }

    public final Enumeration getSegments() {
        if (this.segments == null) {
            // Without explicit segments, split the octets into chunks of 1000 bytes
            Vector chunks = new Vector();
            int start = 0;

            while (true) {
                byte[] octets = this.octets;
                if (start >= octets.length) {
                    break;
                }

                // 2500 octets give chunks of 1000, 1000 and 500 bytes. Empty octets give an empty
                // enumeration.
                int end = start + 1000;
                int length;
                if (end > octets.length) {
                    length = octets.length - start;
                } else {
                    length = 1000;
                }

                byte[] chunk = new byte[length];
                System.arraycopy(octets, start, chunk, 0, chunk.length);
                chunks.addElement(new SimpleOctetString(chunk));
                start = end;
            }

            return chunks.elements();
        } else {
            // Walks the stored segments from index 0. The fence orders these field writes before
            // the enumeration is returned.
            IndexedEnumeration enumeration = new IndexedEnumeration(2);
            enumeration.source = this;
            enumeration.index = 0;
            VarHandle.storeStoreFence();
            return enumeration;
        }
    }

    @Override
    public final void encode(PooledHolder out) throws IOException {
        out.writeByte(36);
        out.writeByte(128);
        final Enumeration elements = this.getSegments();
        while (elements.hasMoreElements()) {
            out.writeAsn1Object((Asn1Element)elements.nextElement());
        }

        out.writeByte(0);
        out.writeByte(0);
    }

    @Override
    public final int encodedLength() throws IOException {
        final Enumeration elements = this.getSegments();
        int n = 0;
        while (elements.hasMoreElements()) {
            n += ((Asn1Element)elements.nextElement()).toASN1Primitive().encodedLength();
        }
        // The 4 covers the tag, the length marker and the two end-of-contents bytes.
        return n + 4;
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    /**
     * Returns the internal array itself, so a caller's writes change this object's content.
     */
    public final byte[] getOctetBytes() {
        return this.octets;
    }
}
