/*
 * Turns an ASN.1 stream reader into an ASN.1 element. Each call to getLoadedObject reads a vector
 * from the source and wraps it in a LoadedAsn1Object; toASN1Primitive gives the same result with
 * unchecked exceptions only.
 */
package unnamed;

import java.io.IOException;

import org.spongycastle.asn1.ASN1Exception;
import org.spongycastle.asn1.ASN1ParsingException;

public final class Asn1ObjectAdapter
        implements Asn1Element, LoadedObjectSource {
    public final Asn1StreamReader source;

    public Asn1ObjectAdapter(Asn1StreamReader source) {
        this.source = source;
    }

    @Override
    public final Asn1Primitive getLoadedObject()
            throws IOException {
        try {
            return new LoadedAsn1Object(this.source.readVector());
        } catch (IllegalArgumentException e) {
            throw new ASN1Exception(e.getMessage(), e);
        }
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        // toASN1Primitive cannot declare checked exceptions, so both failure kinds become
        // ASN1ParsingException with the cause kept.
        try {
            return getLoadedObject();
        } catch (IOException e) {
            throw new ASN1ParsingException("unable to get DER object", e);
        } catch (IllegalArgumentException e2) {
            throw new ASN1ParsingException("unable to get DER object", e2);
        }
    }
}
