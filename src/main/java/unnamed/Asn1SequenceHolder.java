package unnamed;

import java.lang.invoke.VarHandle;

/**
 * ASN.1 sequence of an integer and an algorithm identifier.
 */
public final class Asn1SequenceHolder extends Asn1Object {
  /** The integer element; zero when built from an algorithm identifier. */
  public Asn1Integer serial;
  /** The algorithm identifier. */
  public AlgorithmId algorithm;

  /** Instance constructor. */
  public Asn1SequenceHolder() {}

  /**
   * Instance constructor.
   * @param alg The algorithm identifier.
   */
  public Asn1SequenceHolder(AlgorithmId alg) {
    // Built from an algorithm identifier alone, the integer element is 0.
    serial = new Asn1Integer(0L);
    algorithm = alg;
  }

  /**
   * Get instance.
   * @param obj The object to convert.
   * @return Converted object.
   */
  public static final Asn1SequenceHolder getInstance(Object obj) {
    if (obj instanceof Asn1SequenceHolder) {
      return (Asn1SequenceHolder)obj;
    }

    // Element 0 is the integer and element 1 the algorithm. A sequence with too few elements fails
    // in getObjectAt.
    if (obj != null) {
      Asn1Parser seq = Asn1Parser.getInstance(obj);
      Asn1SequenceHolder res = new Asn1SequenceHolder();
      res.serial = Asn1Integer.getInstance(seq.getObjectAt(0));
      res.algorithm = AlgorithmId.getInstance(seq.getObjectAt(1));
      // Publishes the filled fields before the object is shared.
      VarHandle.storeStoreFence();
      return res;
    }

    // Null input returns null instead of throwing.
    return null;
  }

  /**
   * Get ASN.1 primitive.
   * @return The primitive.
   */
  @Override
  public final Asn1Primitive toASN1Primitive() {
    Asn1Encoder v = new Asn1Encoder();
    // The encoding order must match the order getInstance reads, integer then algorithm.
    v.add(serial);
    v.add(algorithm);
    return new DerSequence(v);
  }
}
