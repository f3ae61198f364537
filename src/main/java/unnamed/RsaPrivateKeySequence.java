/*
 * ASN.1 structure holding an RSA modulus and public and private exponents, encoded as a DER
 * sequence of the integer 1024 followed by these three values in that order.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;

public final class RsaPrivateKeySequence extends Asn1Object {
   public final Asn1Integer modulus;
   public final Asn1Integer publicExponent;
   public final Asn1Integer privateExponent;

   public RsaPrivateKeySequence(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent) {
      Asn1Integer modulusValue = new Asn1Integer();
      // toByteArray yields the minimal big-endian two's-complement bytes, so a positive value
      // whose top bit is set gains a leading zero byte.
      modulusValue.bytes = modulus.toByteArray();
      // Orders the byte store before the wrapper is published in the final field.
      VarHandle.storeStoreFence();
      this.modulus = modulusValue;
      Asn1Integer publicExponentValue = new Asn1Integer();
      publicExponentValue.bytes = publicExponent.toByteArray();
      VarHandle.storeStoreFence();
      this.publicExponent = publicExponentValue;
      Asn1Integer privateExponentValue = new Asn1Integer();
      privateExponentValue.bytes = privateExponent.toByteArray();
      VarHandle.storeStoreFence();
      this.privateExponent = privateExponentValue;
   }

   @Override
   public final Asn1Primitive toASN1Primitive() {
      Asn1Encoder encoder = new Asn1Encoder();
      encoder.add(new Asn1Integer(1024L));
      encoder.add(this.modulus);
      encoder.add(this.publicExponent);
      encoder.add(this.privateExponent);
      return new DerSequence(encoder);
   }
}
