/*
 * Builds an ASN.1 sequence of the oid followed by the value each time toASN1Primitive is called.
 */
package unnamed;

public final class DualFieldSequence extends Asn1Object {
    public Oid oid;
    public BackupInvoker value;

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Encoder vector = new Asn1Encoder();
        vector.add(oid);
        vector.add(value);
        return new DerSequence(vector);
    }
}
