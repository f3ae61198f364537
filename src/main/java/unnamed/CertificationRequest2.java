/*
 * Builds a PKCS#10 certification request from a three-element ASN.1 sequence holding the request
 * info, signature algorithm and signature, and writes those three fields back in the same order.
 * When the first element is not already a CertificationRequestInfo2, it is rebuilt from its own
 * sequence of version, subject, public key info and optional attributes. Any failure in that
 * rebuild is reported through Failures.fail and yields null.
 */
package unnamed;

/**
 * PKCS10 Certification request object.
 *
 * <pre>
 *   CertificationRequest ::= Sequence {
 *     certificationRequestInfo  CertificationRequestInfo,
 *     signatureAlgorithm        AlgorithmIdentifier{{ SignatureAlgorithms }},
 *     signature                 BIT STRING
 *   }
 *
 * </pre>
 */
public final class CertificationRequest2 extends Asn1Object2 {
	public CertificationRequestInfo2 certificationRequestInfo;
	public AlgorithmIdentifier signatureAlgorithm;
	public BitString2 signature;

	public static CertificationRequest2 fromAsn1(Asn1Primitive2 certAsn) {
		if (certAsn == null) return null;

		Asn1Sequence2 seq = Asn1Sequence2.getInstance(certAsn);

		CertificationRequest2 cert = new CertificationRequest2();

		{
			Object obj = seq.getObjectAt(0);

			CertificationRequestInfo2 item = null;

			// An already-built info object is reused as is; a null first element leaves
			// certificationRequestInfo null without any checks.
			if (obj instanceof CertificationRequestInfo2) {
				item = (CertificationRequestInfo2) obj;
			} else if (obj != null) {
				Asn1Sequence2 seq2 = Asn1Sequence2.getInstance(obj);

				item = new CertificationRequestInfo2();

				item.version = new IntegerValue(0L);
				item.attributes = null;

				item.version = (IntegerValue) seq2.getObjectAt(0);
				item.subject = X500Name2.getInstance(seq2.getObjectAt(1));
				item.subjectPublicKeyInfo = PemPublicKeyInfo.getInstance(seq2.getObjectAt(2));

				// Attributes are optional and, when present, are the fourth element, read as a
				// tagged object.
				if (seq2.size() > 3) {
					item.attributes = DerSequenceBase.getInstance((Asn1TaggedObject2) seq2.getObjectAt(3));
				}

				if (item.attributes != null) {
					Asn1Encodable2[] attributes = item.attributes.elements;

					for (int i = 0; i < attributes.length; i++) {
						Object obj0 = attributes[i];

						Attribute2 attribute = null;

						if (obj0 == null || obj0 instanceof Attribute2) {
							attribute = (Attribute2) obj0;
						} else if (obj0 instanceof Asn1Sequence2) {
							Asn1Sequence2 seq0 = (Asn1Sequence2) obj0;

							attribute = new Attribute2();
							attribute.attrType = (AlgorithmId2) seq0.getObjectAt(0);
							attribute.attrValues = (DerSequenceBase) seq0.getObjectAt(1);
						} else {
							Failures.fail("unknown object in factory: " + obj0.getClass().getName());
							return null;
						}

						// A challenge-password attribute must carry exactly one value; with two
						// values, parsing fails and the whole request is null.
						if (attribute.attrType.matches(OidRegistry.CHALLENGE_PASSWORD)) {
							if (attribute.attrValues.elements.length != 1) {
								Failures.fail("challengePassword attribute must have one value");
								return null;
							}
						}
					}
				}

				// Subject, version and public key info must all be set; attributes may stay null.
				if (!((item.subject != null)
						&& (item.version != null)
						&& (item.subjectPublicKeyInfo != null))) {
					Failures.fail("Not all mandatory fields set in CertificationRequestInfo generator.");
					return null;
				}
			}

			cert.certificationRequestInfo = item;
		}

		// The signature algorithm and signature always sit at indices 1 and 2 of the outer
		// sequence.
		cert.signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
		cert.signature = (BitString2) seq.getObjectAt(2);

		return cert;
	}

	@Override
	public Asn1Primitive2 toASN1Primitive() {
		Asn1InputStream v = new Asn1InputStream(3);

		// The order of these adds fixes the encoded field order and must match the indices read in
		// fromAsn1.
		v.add(certificationRequestInfo);
		v.add(signatureAlgorithm);
		v.add(signature);

		ASN1Collection dv = new ASN1Collection(v, 0);
		dv.contentLength = -1;
		return dv;
	}


}
