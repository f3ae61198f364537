/*
 * Wraps an ASN.1 integrity check and encodes itself by delegating to that check.
 */
package unnamed;

public final class IntegrityCheckObject extends ProcessNextTask implements ContactsFetchedTask {
    public final IntegrityCheck integrityCheck;

    public IntegrityCheckObject(Asn1Element object) {
        // Only a parser or an existing IntegrityCheck is accepted, converted through
        // IntegrityCheck.getInstance; any other element is rejected as an illegal argument.
        if ((object instanceof Asn1Parser) || (object instanceof IntegrityCheck)) {
            this.integrityCheck = IntegrityCheck.getInstance(object);
        } else {
            Failures.throwIllegalArgument("Unknown check object in integrity check.");
            throw null;
        }
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        return this.integrityCheck.toASN1Primitive();
    }
}
