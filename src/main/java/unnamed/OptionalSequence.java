/*
 * Parses an ASN.1 sequence into three optional fields and encodes them back in a fixed order.
 * fromAsn1 returns an existing instance as is, returns null for null, and otherwise reads the
 * sequence. toASN1Primitive writes only the fields that are set.
 */
package unnamed;

// Sequence of an optional untagged element followed by optional [0] and [1] tagged elements.
public final class OptionalSequence extends Asn1Object2 {

  public GeneralNames2 version;
  public ContainerSequence tag0Value;
  public TaggedField tag1Value;

  public static OptionalSequence fromAsn1(Asn1Object2 asn1Object) {
    if (asn1Object instanceof OptionalSequence) {
      return (OptionalSequence) asn1Object;
    }

    if (asn1Object != null) {
      Asn1Sequence seq = Asn1Sequence.getInstance(asn1Object);

      OptionalSequence optionalSequence = new OptionalSequence();

      // A sequence with more than three elements is rejected before any field is read.
      if (seq.size() > 3) {
        ErrorThrower.throwIndexedError(seq.size(), "Bad sequence size: ");
        return null;
      }

      int elementIdx = 0;
      // Only the first element may be untagged; when it is, it goes to version and tagged reading
      // starts at index 1.
      if (!(seq.getObjectAt(elementIdx) instanceof Asn1TaggedObject)) {
        optionalSequence.version = GeneralNames2.getInstance(seq.getObjectAt(elementIdx));
        elementIdx++;
      }

      // Every remaining element must be tagged. A repeated tag overwrites the earlier value, and
      // any tag other than 0 or 1 is an error.
      for (; elementIdx != seq.size(); elementIdx++) {
        Asn1TaggedObject taggedObj = Asn1TaggedObject.getInstance(seq.getObjectAt(elementIdx));
        switch (taggedObj.tagNo) {
          case 0:
            // false is passed as the explicit flag, so [0] is read as implicitly tagged.
            optionalSequence.tag0Value = ContainerSequence.getInstance(taggedObj, false);
            break;

          case 1:
            optionalSequence.tag1Value = TaggedField.getInstance(taggedObj);
            break;

          default:
            ErrorThrower.throwIndexedError(taggedObj.tagNo, "Bad tag number: ");
            return null;
        }
      }

      return optionalSequence;
    }

    return null;
  }

  @Override
  public Asn1Primitive2 toASN1Primitive() {
    // Capacity 3 matches the most elements fromAsn1 accepts.
    Asn1InputStream vector = new Asn1InputStream(3);

    if (this.version != null) {
      vector.add(this.version);
    }

    if (this.tag0Value != null) {
      // Tags [0] and [1] are written with false as the explicit flag, matching how fromAsn1 reads
      // them, and always after version.
      vector.add(new TaggedEncoding(false, 0, this.tag0Value, 0));
    }

    if (this.tag1Value != null) {
      vector.add(new TaggedEncoding(false, 1, this.tag1Value, 0));
    }

    ASN1Collection sequence = new ASN1Collection(vector, 0);
    sequence.encodedLength = -1;
    return sequence;
  }
}
