/*
 * ASN.1 object that wraps an AlgorithmId built from an OID and parameters, and encodes itself by
 * delegating to it.
 */
package unnamed;

public final class AsnWrapperObject extends Asn1Object {
    public AlgorithmId wrapped;

    public AsnWrapperObject(Oid oid, AlgorithmParams params) {
        wrapped = new AlgorithmId(oid, params);
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        return wrapped.toASN1Primitive();
    }

    /**
     * Leaves wrapped null, so it must be assigned before toASN1Primitive is called.
     */
    public AsnWrapperObject() {}
}
