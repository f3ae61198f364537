/*
 * Returns the stored value field itself as this object's ASN.1 primitive form.
 */
package unnamed;

public final class Asn1ValueWrapper extends Asn1Object {
    public Asn1Parser value;

    @Override
    public final Asn1Primitive toASN1Primitive() {
        return this.value;
    }
}
