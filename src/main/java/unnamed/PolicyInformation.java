/*
 * Converts between a policy entry held as an ASN.1 sequence and a typed object with a policy OID
 * and an optional qualifier sequence. getInstance parses a sequence of one or two elements into
 * the two fields. toASN1Primitive writes those fields back out in the same order. toString renders
 * the OID followed by each qualifier.
 */
package unnamed;

public final class PolicyInformation
        extends Asn1Object {
    public Oid policyId;
    public Asn1Parser policyQualifiers;

    /**
     * Null and existing PolicyInformation objects are returned as they are. Anything else goes
     * through Asn1Parser.getInstance and must hold one or two elements: element 0 is the policy
     * OID and element 1, if present, is the qualifier sequence. Other sizes are reported through
     * Failures.throwIllegalArgument.
     */
    public static PolicyInformation getInstance(Object object) {
        if (object == null || (object instanceof PolicyInformation)) {
            return (PolicyInformation) object;
        }
        Asn1Parser asn1DerSequence = Asn1Parser.getInstance(object);
        PolicyInformation policyInformation = new PolicyInformation();
        if (asn1DerSequence.size() < 1 || asn1DerSequence.size() > 2) {
            Failures.throwIllegalArgument(Messages.appendSize(asn1DerSequence, new StringBuilder("Bad sequence size: ")));
            return null;
        }
        policyInformation.policyId = Oid.getInstance(asn1DerSequence.getObjectAt(0));
        if (asn1DerSequence.size() > 1) {
            policyInformation.policyQualifiers = Asn1Parser.getInstance(asn1DerSequence.getObjectAt(1));
        }
        return policyInformation;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        EncodableVector aSN1EncodableVector = new EncodableVector();
        aSN1EncodableVector.add(this.policyId);
        // The qualifiers are written only when set, so a one-element input encodes back to a
        // one-element sequence.
        if (this.policyQualifiers != null) {
            aSN1EncodableVector.add(this.policyQualifiers);
        }
        return new DerSequence(aSN1EncodableVector);
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("Policy information: ");
        stringBuffer.append(this.policyId);
        if (this.policyQualifiers != null) {
            StringBuffer stringBuffer2 = new StringBuffer();
            for (int i = 0; i < this.policyQualifiers.size(); ++i) {
                // A separator goes in before every entry but the first, so two qualifiers print as
                // "[a, b]" and an empty qualifier sequence prints as "[]".
                if (stringBuffer2.length() != 0) {
                    stringBuffer2.append(", ");
                }
                Asn1Encodable element = this.policyQualifiers.getObjectAt(i);
                PolicyQualifierInfo qualifierInfo;
                // Raw elements are parsed here as two-element sequences of qualifier OID and
                // qualifier, and the result is not stored back. A null element leaves
                // qualifierInfo null, which StringBuffer appends as "null".
                if (element instanceof PolicyQualifierInfo) {
                    qualifierInfo = (PolicyQualifierInfo) element;
                } else if (element != null) {
                    Asn1Parser qualifierSequence = Asn1Parser.getInstance(element);
                    qualifierInfo = new PolicyQualifierInfo();
                    if (qualifierSequence.size() != 2) {
                        Failures.throwIllegalArgument(Messages.appendSize(qualifierSequence, new StringBuilder("Bad sequence size: ")));
                        return null;
                    }
                    qualifierInfo.policyQualifierId = Oid.getInstance(qualifierSequence.getObjectAt(0));
                    qualifierInfo.qualifier = qualifierSequence.getObjectAt(1);
                } else {
                    qualifierInfo = null;
                }
                stringBuffer2.append(qualifierInfo);
            }
            stringBuffer.append("[");
            stringBuffer.append(stringBuffer2);
            stringBuffer.append("]");
        }
        return stringBuffer.toString();
    }
}
