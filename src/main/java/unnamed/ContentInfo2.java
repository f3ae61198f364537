/*
 * Reads and writes a content-type identifier plus optional content, where the content travels
 * inside an explicit tag 0. Parsing and encoding are inverses.
 */
package unnamed;

public final class ContentInfo2 extends Asn1Object2 {
	public AlgorithmId2 contentType;
	public Asn1Primitive2 content;

	public static ContentInfo2 fromAsn1(Asn1Primitive2 obj) {
		if (obj == null) return null;

		Asn1Sequence2 seq = Asn1Sequence2.getInstance(obj);
		ContentInfo2 info = new ContentInfo2();
		// Only one or two elements are allowed; a size of 3, for example, is rejected and gives
		// null.
		if (seq.size() < 1 || seq.size() > 2) {
			ErrorThrower.throwIndexedError(seq.size(), "Bad sequence size: ");
			return null;
		}

		info.contentType = (AlgorithmId2) seq.getObjectAt(0);

		if (seq.size() > 1) {
			Asn1TaggedObject2 tagged = (Asn1TaggedObject2) seq.getObjectAt(1);

			// Implicit tagging or any tag number other than 0 is refused.
			if (!tagged.explicit || tagged.tagNo != 0) {
				Failures.fail("Bad tag for 'content'");
				return null;
			}

			// The tag wrapper is dropped here and added back in toASN1Primitive.
			info.content = tagged.obj.toASN1Primitive();
		}
		return info;
	}

	@Override
	public Asn1Primitive2 toASN1Primitive() {
		Asn1InputStream v = new Asn1InputStream(2);

		v.add(contentType);

		if (content != null) {
			v.add(new TaggedObject(true, 0, content));
		}

		return new BerSequence2(v);
	}
}
