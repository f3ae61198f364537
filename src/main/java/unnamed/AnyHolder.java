/*
 * Wraps one ASN.1 primitive in content so it can be passed where an encodable object is expected.
 * toASN1Primitive hands back that same primitive, and getInstance2 turns loose input into a
 * holder.
 */
package unnamed;

public final class AnyHolder extends Asn1Object implements Asn1Holder{
    public Asn1Primitive content;

    public AnyHolder(Oid oid) {
        this.content = oid;
    }

    public AnyHolder(Asn1Primitive asn1Primitive) {
        this.content  = asn1Primitive;
    }

    public AnyHolder(Asn1Encodable asn1Encodable) {
        this.content = asn1Encodable.toASN1Primitive();
    }

    public AnyHolder() {
        // A holder built with no argument carries EmptyBytesMessage.INSTANCE rather than null.
        this.content = EmptyBytesMessage.INSTANCE;
    }

    public static AnyHolder getInstance2(Object obj) {
        // Null and existing holders pass through unchanged, since a cast of null stays null. Only
        // primitives and byte arrays are wrapped.
        if (obj != null && !(obj instanceof AnyHolder)) {
            if (obj instanceof Asn1Primitive) {
                return new AnyHolder((Asn1Primitive) obj);
            } else if (obj instanceof byte[]) {
                try {
                    return new AnyHolder(Asn1Primitive.fromByteArray((byte[]) obj));
                } catch (Exception e) {
                    // A parse failure is reported through Failures.fail with the exception text
                    // appended. Null is returned only if that call comes back.
                    Failures.fail(StringFormat.appendExceptionMessage(e, new StringBuilder("unable to parse encoded data: ")));
                    return null;
                }
            } else {
                Failures.fail("unknown object in getInstance()");
                return null;
            }
        } else {
            return (AnyHolder) obj;
        }
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return this.content;
    }
}
