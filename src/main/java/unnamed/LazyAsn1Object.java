/*
 * Defers reading of a tagged ASN.1 object. It keeps the tag number, the explicit flag and the
 * stream reader, and asks the reader for the primitive only when one is requested.
 */
package unnamed;

import java.io.IOException;

import org.spongycastle.asn1.ASN1ParsingException;

public final class LazyAsn1Object implements Asn1Element, Asn1Convertible {
    public final boolean explicit;
    public final int tagNumber;
    public final Asn1StreamReader parser;

    public LazyAsn1Object(boolean explicit, int tagNumber, Asn1StreamReader parser) {
        this.explicit = explicit;
        this.tagNumber = tagNumber;
        this.parser = parser;
    }

    @Override  // unnamed.Asn1Element
    public final Asn1Primitive loadPrimitive() throws IOException {
        // Each call goes to the reader again, passing the stored tag number and explicit flag.
        return this.parser.readObject(this.tagNumber, this.explicit);
    }

    @Override  // unnamed.Asn1Convertible
    public final Asn1Primitive toASN1Primitive() {
        try {
            return this.loadPrimitive();
        }
        catch(IOException e) {
            // Wraps the checked IOException in the unchecked ASN1ParsingException, keeping only
            // the message, so toASN1Primitive can match an interface method that declares no
            // checked exceptions.
            throw new ASN1ParsingException(e.getMessage());
        }
    }
}
