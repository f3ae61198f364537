/*
 * Wraps the forward and reverse certificates of a certificate pair structure as
 * X509CertificateObject values, leaving a side null when the structure lacks it. Equality and
 * hashing treat each side independently and accept null on either side.
 */
package unnamed;

import java.security.cert.CertificateParsingException;

import org.spongycastle.jce.provider.X509CertificateObject;

public final class CrossCertificatePair {
   public X509CertificateObject forward;
   public X509CertificateObject reverse;

   /**
    * Parsing happens here, so a malformed certificate surfaces as CertificateParsingException from
    * the constructor.
    */
   public CrossCertificatePair(CertificatePairStructure pair) throws CertificateParsingException {
      new PooledHolder(11);
      CertificateStructure forwardStructure = pair.forward;
      CertificateStructure reverseStructure = pair.reverse;
      if (forwardStructure != null) {
         this.forward = new X509CertificateObject(pair.forward);
      }

      if (reverseStructure != null) {
         this.reverse = new X509CertificateObject(reverseStructure);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other != null) {
         boolean isPair = other instanceof CrossCertificatePair;
         if (isPair) {
            CrossCertificatePair pair = (CrossCertificatePair) other;
            X509CertificateObject otherForward = pair.forward;
            boolean forwardEqual;
            // Null-aware per side: two pairs that both lack a forward certificate count as equal
            // on that side, and both sides must match.
            if (this.forward != null) {
               forwardEqual = this.forward.equals(otherForward);
            } else {
               forwardEqual = otherForward == null;
            }

            X509CertificateObject otherReverse = pair.reverse;
            boolean reverseEqual;
            if (this.reverse != null) {
               reverseEqual = this.reverse.equals(otherReverse);
            } else {
               reverseEqual = otherReverse == null;
            }

            if (forwardEqual && reverseEqual) {
               result = true;
            } else {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Starts at -1 for a missing forward certificate and uses the complement of its hash
      // otherwise, then XORs the reverse hash with hash * 17; a null forward and reverse hash 5
      // give 5 ^ -17 = -22.
      int hash = -1;
      if (this.forward != null) {
         hash = ~this.forward.hashCode();
      }

      if (this.reverse != null) {
         return this.reverse.hashCode() ^ hash * 17;
      }

      return hash;
   }
}
