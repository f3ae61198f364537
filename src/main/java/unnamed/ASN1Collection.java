/*
 * Represents an ASN.1 SEQUENCE of encodable elements whose encoding is picked by the kind field.
 * Kind 0 converts each element with toDERObject and writes through the stream's DER encoder. Any
 * other kind converts with toDLObject and writes through the DL encoder. The content length is
 * computed lazily by summing each converted element's encoded length, and is cached in
 * contentLength for encodeTo and getEncodedLength to reuse. encodeTo writes the tag byte, then the
 * length, then each element in array order.
 */
package unnamed;

import java.io.IOException;

public final class ASN1Collection extends Asn1SequenceBase {
    /**
     * Selects the conversion and writer path: 0 picks the DER path and every other value the DL
     * path. Each constructor sets it once.
     */
    public final int kind;
    /**
     * Cached sum of the elements' encoded lengths; -1 means not yet computed. Whichever of the two
     * length methods or encodeTo runs first fills it, and later calls reuse that value whatever
     * the path.
     */
    public int contentLength = -1;

    public ASN1Collection(Asn1InputStream vector, int i) {
        super(vector);
        kind = i;
    }

    public ASN1Collection(Asn1Primitive2 primitive) {
        super(primitive);
        kind = 1;
    }

    /**
     * The flag is ignored; this constructor always builds a kind-0 collection.
     */
    public ASN1Collection(boolean flag, Asn1Encodable[] asn1Encodables) {
        super(asn1Encodables);
        kind = 0;
    }

    public ASN1Collection(int i) {
        super();
        kind = i;
    }

    /**
     * Kind 1 hands the array straight to the superclass without checks. Any other kind first
     * passes an empty array and then rejects a null array or a null entry. It then installs the
     * shared Asn1InputStream.i array when the input is empty, or else a shallow clone, so later
     * changes to the caller's array do not reach this collection.
     */
    public ASN1Collection(Asn1Encodable[] asn1Encodables, int kind) {
        super(((kind == 1) ? asn1Encodables : new Asn1Encodable[0]));
        this.kind = kind;
        switch (kind) {
            case 1:
                break;
            default:
                if (asn1Encodables == null) {
                    org.json.a.a("'elements' cannot be null, or contain null");
                    // throw null raises a NullPointerException if the reporting call returns.
                    throw null;
                }
                for (Asn1Encodable o : asn1Encodables) {
                    if (o == null) {
                        org.json.a.a("'elements' cannot be null, or contain null");
                        throw null;
                    }
                }
                this.elements = (asn1Encodables.length < 1) ? Asn1InputStream.i : (Asn1Encodable[]) asn1Encodables.clone();
                this.contentLength = -1;
                break;
        }
    }

    @Override
    public final Asn1Primitive2 toDLObject() {
        return switch (kind) {
            case 0:
            default:
                yield this;
        };
    }

    /**
     * Computes the length from toDERObject conversions on first use only and returns the cached
     * value afterwards.
     */
    public int getContentLengthBer() throws IOException {
        if (this.contentLength < 0) {
            int totalLength = 0;
            for (Asn1Encodable e : this.elements) {
                Asn1Primitive2 p = e.toASN1Primitive().toDERObject();
                totalLength += p.getEncodedLength();
            }
            this.contentLength = totalLength;
        }
        return this.contentLength;
    }

    /**
     * Sums lengths from toDLObject conversions instead, but shares the same cache, so only the
     * first caller's conversion counts.
     */
    public int getContentLengthDer() throws IOException {
        if (this.contentLength < 0) {
            int totalLength = 0;
            for (Asn1Encodable e : this.elements) {
                Asn1Primitive2 p = e.toASN1Primitive().toDLObject();
                totalLength += p.getEncodedLength();
            }
            this.contentLength = totalLength;
        }
        return this.contentLength;
    }

    @Override
    public final void encodeTo(DerStreamWrapper out, boolean isWriteTag) throws IOException {
        switch (kind) {
            case 0: {
                if (isWriteTag) {
                    // 48 (0x30) is the ASN.1 universal constructed SEQUENCE tag.
                    out.writeByte(48);
                }

                EncodingCache derOut = out.getDerEncoder();

                int count = elements.length;

                // With no cached length and at most 16 elements, each element is converted once,
                // kept in a local array, measured and then written, so no conversion is repeated.
                // Otherwise the length is obtained first and each element is converted again while
                // writing.
                if ((contentLength < 0) && (count <= 16)) {
                    Asn1Primitive2[] derPrimitives = new Asn1Primitive2[count];
                    int totalLength = 0;
                    for (int i = 0; i < count; ++i) {
                        Asn1Primitive2 derPrimitive = elements[i].toASN1Primitive().toDERObject();

                        derPrimitives[i] = derPrimitive;
                        totalLength += derPrimitive.getEncodedLength();
                    }
                    // Caching here means a later getEncodedLength does no further conversion.
                    contentLength = totalLength;

                    out.writeLength(totalLength);
                    for (int i = 0; i < count; ++i) {
                        derPrimitives[i].encodeTo(derOut, true);
                    }
                } else {
                    out.writeLength(getContentLengthBer());
                    for (int i = 0; i < count; ++i) {
                        Asn1Primitive2 derPrimitive = elements[i].toASN1Primitive().toDERObject();

                        derPrimitive.encodeTo(derOut, true);
                    }
                }
                break;
            }
            default: {
                if (isWriteTag) {
                    out.writeByte(48);
                }

                DerStreamWrapper dlOut = out.getDlEncoder();

                int count = elements.length;

                if ((contentLength < 0) && (count <= 16)) {
                    Asn1Primitive2[] derPrimitives = new Asn1Primitive2[count];
                    int totalLength = 0;
                    for (int i = 0; i < count; ++i) {
                        Asn1Primitive2 derPrimitive = elements[i].toASN1Primitive().toDLObject();

                        derPrimitives[i] = derPrimitive;
                        totalLength += derPrimitive.getEncodedLength();
                    }
                    contentLength = totalLength;

                    out.writeLength(totalLength);
                    for (int i = 0; i < count; ++i) {
                        dlOut.encodeObject(derPrimitives[i], true);
                    }
                } else {
                    out.writeLength(getContentLengthDer());
                    for (int i = 0; i < count; ++i) {
                        // This path writes the unconverted primitive and leaves any conversion to
                        // the DL encoder.
                        dlOut.encodeObject(elements[i].toASN1Primitive(), true);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final int getEncodedLength() throws IOException {
        switch (kind) {
            case 0: {
                int dl = getContentLengthBer();
                // The total is one tag byte plus the length header plus the content; for example,
                // 10 content bytes give 1 + sizeOfLength(10) + 10.
                return 1 + Asn1Lengths.sizeOfLength(dl) + dl;
            }
            default: {
                int dl = getContentLengthDer();
                return 1 + Asn1Lengths.sizeOfLength(dl) + dl;
            }
        }
    }

    @Override
    public Asn1Primitive2 toDERObject() {
        return switch (kind) {
            case 0:
                yield this;
            default:
                // Non-zero kinds defer to the superclass conversion, while toDLObject above
                // returns this for every kind.
                yield super.toDERObject();
        };
    }
}
