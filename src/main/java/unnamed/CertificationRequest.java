/*
 * Holds the fields of a certification request and encodes them as a DER sequence. A static check
 * rejects a challengePassword attribute unless it carries exactly one value.
 */
package unnamed;

import java.util.Enumeration;

public final class CertificationRequest
		extends Asn1Object
{
	public Asn1Integer requestVersion;
	public DistinguishedName subject;
	public PublicKeyInfo publicKeyInfo;
	public Asn1Set attributes;

	/**
	 * A null set passes. Each element is used as an attribute directly, or rebuilt from a plain
	 * sequence whose first item is the OID and whose second is its value set; anything else fails
	 * with its class name.
	 */
	public static void checkChallengePassword(Asn1Set set) {
		if (set == null) {
			return;
		}

		Enumeration elements = set.values.elements();
		while (true) {
			DualFieldSequence attribute;
			if (elements.hasMoreElements()) {
				Object object = elements.nextElement();
				if (object == null || (object instanceof DualFieldSequence)) {
					attribute = (DualFieldSequence) object;
				} else if (object instanceof Asn1Sequence) {
					Asn1Sequence sequence = (Asn1Sequence) object;
					attribute = new DualFieldSequence();
					attribute.firstElement = (Oid) sequence.getObjectAt(0);
					attribute.secondElement = (Asn1Set) sequence.getObjectAt(1);
				} else {
					Failures.fail("unknown object in factory: " + object.getClass().getName());
					return;
				}
			} else {
				return;
			}
			// Other attributes are not checked; a challengePassword with two values, for example,
			// fails.
			if (attribute.firstElement.equals(PkcsObjectIds.CHALLENGE_PASSWORD)) {
				if (attribute.secondElement.values.size() != 1) {
					Failures.fail("challengePassword attribute must have one value");
					return;
				}
			}
		}
	}

	@Override
	public final Asn1Primitive toASN1Primitive() {
		Asn1Encoder aSN1EncodableVector = new Asn1Encoder();
		aSN1EncodableVector.add(this.requestVersion);
		aSN1EncodableVector.add(this.subject);
		aSN1EncodableVector.add(this.publicKeyInfo);
		Asn1Set attributes = this.attributes;
		// Attributes are optional; when present they follow the public key, wrapped in a tag
		// numbered 0.
		if (attributes != null) {
			aSN1EncodableVector.add(new TaggedObject(false, 0, attributes));
		}
		return new DerSequence(aSN1EncodableVector);
	}
}
