/*
 * Holds DNSSEC RRSIG record data. serialize writes the fixed fields and signer name through
 * writePartialSignature, then appends the signature bytes; writePartialSignature can also be
 * called alone to write every field but the signature. toString renders the fields as text with
 * UTC timestamps and a cached Base64 signature.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.minidns.constants.DnssecConstants;
import org.minidns.dnsname.DnsName;
import org.minidns.record.Record;

public final class RrsigRecord extends DnsRecord {
   public Record.TYPE typeCovered;
   public DnssecConstants.SignatureAlgorithm algorithm;
   public byte algorithmByte;
   public byte labels;
   public long originalTtl;
   public Date signatureExpiration;
   public Date signatureInception;
   public int keyTag;
   public DnsName signerName;
   public byte[] signature;
   public transient String signatureBase64;

   @Override
   public final void serialize(DataOutputStream stream) throws IOException {
      writePartialSignature(stream);
      stream.write(this.signature);
   }

   public final void writePartialSignature(DataOutputStream stream) throws IOException {
      stream.writeShort(this.typeCovered.a);
      stream.writeByte(this.algorithmByte);
      stream.writeByte(this.labels);
      // Casting to int keeps the low 32 bits, so the full unsigned range goes out correctly:
      // 4294967295 becomes -1 and writes FF FF FF FF.
      stream.writeInt((int) this.originalTtl);
      // Timestamps go out as whole seconds since the epoch, truncated to 32 bits; milliseconds are
      // dropped.
      stream.writeInt((int) (this.signatureExpiration.getTime() / 1000L));
      stream.writeInt((int) (this.signatureInception.getTime() / 1000L));
      stream.writeShort(this.keyTag);
      this.signerName.n(stream);
   }

   @Override
   public final String toString() {
      // Builds a new formatter on each call, giving 14-digit UTC timestamps with no separators.
      DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      StringBuilder builder = new StringBuilder();
      builder.append(this.typeCovered).append(' ');
      builder.append(this.algorithm).append(' ');
      builder.append(this.labels).append(' ');
      builder.append(this.originalTtl).append(' ');
      builder.append(format.format(this.signatureExpiration)).append(' ');
      builder.append(format.format(this.signatureInception)).append(' ');
      builder.append(this.keyTag).append(' ');
      builder.append(this.signerName).append(". ");
      // The Base64 form is computed on first use and cached in a transient field.
      if (this.signatureBase64 == null) {
         this.signatureBase64 = MediaUtils.toBase64(this.signature);
      }

      builder.append(this.signatureBase64);
      return builder.toString();
   }
}
