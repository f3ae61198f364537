/*
 * A DNS question made of name, record type and class, with the class always set to IN by the
 * field-setting constructor. toWireFormat serializes the question once and caches the bytes.
 * equals and hashCode compare those cached bytes, so two separately built questions for the same
 * name, type and class are equal. Changing a field after the first serialization leaves the cached
 * bytes unchanged. toString prints the name, class and type separated by tabs.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.minidns.dnsname.DnsName;
import org.minidns.record.Record;

public final class DnsQuestion {
   public DnsName name;
   public Record.TYPE type;
   public Record.CLASS dnsClass;
   public byte[] wireBytes;

   public DnsQuestion(DnsName name, Record.TYPE type) {
      // Delegates with flags 0; the class is IN whatever flags holds.
      this(name, type, 0);
   }

   public DnsQuestion(DnsName name, Record.TYPE type, int flags) {
      Record.CLASS internetClass = Record.CLASS.IN;
      this.name = name;
      this.type = type;
      this.dnsClass = internetClass;
   }

   /**
    * Leaves every field null, so name, type and dnsClass must be assigned before toWireFormat,
    * equals, hashCode or toString are used.
    */
   public DnsQuestion() {}

   public final byte[] toWireFormat() {
      if(this.wireBytes == null) {
         // The buffer starts at 512 bytes and grows if the encoded name is longer.
         ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
         DataOutputStream out = new DataOutputStream(buffer);

         try {
            this.name.n(out);
            // DataOutputStream.writeShort writes the type and class codes as 16-bit big-endian
            // values after the encoded name.
            out.writeShort(this.type.a);
            out.writeShort(this.dnsClass.a);
            out.flush();
         } catch (IOException e) {
            // wireBytes stays null on this path, so a later call tries the serialization again.
            ThrowHelper.rethrow(e);
            return null;
         }

         this.wireBytes = buffer.toByteArray();
      }

      return this.wireBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DnsQuestion)) {
         return false;
      } else {
         byte[] bytes = this.toWireFormat();
         return Arrays.equals(bytes, ((DnsQuestion)other).toWireFormat());
      }
   }

   @Override
   public final int hashCode() {
      byte[] bytes = this.toWireFormat();
      return Arrays.hashCode(bytes);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.name.b);
      builder.append(".\t");
      builder.append(this.dnsClass);
      builder.append('\t');
      builder.append(this.type);
      return builder.toString();
   }
}
