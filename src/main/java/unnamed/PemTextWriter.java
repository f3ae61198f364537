/*
 * Writes PEM blocks to a character stream. Each block has a BEGIN line with its type, optional
 * headers followed by a blank line, the base64 content split into lines of up to 64 characters,
 * and an END line. writeSection encodes through Base64Codec and refuses any headers. writeObject
 * takes its entry from a source, writes headers as "name: value" lines, and rethrows any failure
 * without wrapping it.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import org.spongycastle.util.encoders.EncoderException;

public final class PemTextWriter extends BufferedWriter {
   /**
    * Reused by every write as the line buffer; its length of 64 sets the width of each base64
    * line.
    */
   public char[] lineBuffer;

   public PemTextWriter(StringWriter writer) {
      super(writer);
      this.lineBuffer = new char[64];
      String lineSeparator = LineSeparator.value;
   }

   public void writeSection(PemSection section) throws IOException {
      String type = section.type;
      this.write("-----BEGIN " + type + "-----");
      this.newLine();
      List headers = section.headers;
      if (!headers.isEmpty()) {
         Iterator iterator = headers.iterator();
         // headers of this block type are never expected
         if (iterator.hasNext()) {
            throw UnexpectedElements.fromIterator(iterator);
         }
         this.newLine();
      }
      byte[] content = section.content;
      char[] buffer = this.lineBuffer;
      Base64Engine engine = Base64Codec.engine;
      int length = content.length;
      // Pre-sizes the stream to the padded base64 length; for example, 10 content bytes give (10 +
      // 2) / 3 * 4 = 16 characters.
      int encodedLength = (length + 2) / 3 * 4;
      ByteArrayOutputStream stream = new ByteArrayOutputStream(encodedLength);
      try {
         Base64Codec.engine.encode(content, 0, length, stream);
      } catch (Exception e) {
         throw new EncoderException(TextJoiner.withThrowable(e, new StringBuilder("exception encoding base64 string: ")), e);
      }
      byte[] encoded = stream.toByteArray();
      // write the encoded content in lines of at most the buffer size
      for (int offset = 0; offset < encoded.length; offset += buffer.length) {
         int count;
         // Stops at 64 characters or at the end of the data; for example, 100 encoded bytes become
         // one line of 64 and one of 36.
         for (count = 0; count != buffer.length; count++) {
            int index = offset + count;
            if (index >= encoded.length) {
               break;
            }
            buffer[count] = (char)encoded[index];
         }
         this.write(buffer, 0, count);
         this.newLine();
      }
      this.write("-----END " + type + "-----");
      this.newLine();
   }

   /**
    * Any throwable from the source, the encoder or the writer leaves through sneakyThrow
    * unchanged. Callers can therefore get an IOException even though none is declared.
    */
   public void writeObject(PemEntrySource source) {
      try {
         PemEntry entry = source.getEntry();
         this.write("-----BEGIN " + entry.type + "-----");
         this.newLine();
         List headers = entry.headers;
         if (!headers.isEmpty()) {
            for (PemHeaderField header : (List<PemHeaderField>)headers) {
               this.write(header.name);
               this.write(": ");
               this.write(header.value);
               this.newLine();
            }
            // A blank line separates the header lines from the base64 body.
            this.newLine();
         }
         byte[] content = entry.content;
         char[] buffer = this.lineBuffer;
         Base64BytesEngine engine = Base64Bytes.engine;
         byte[] encoded = Base64Bytes.encode(content.length, content);
         // write the encoded content in lines of at most the buffer size
         for (int offset = 0; offset < encoded.length; offset += buffer.length) {
            int count;
            for (count = 0; count != buffer.length; count++) {
               int index = offset + count;
               if (index >= encoded.length) {
                  break;
               }
               buffer[count] = (char)encoded[index];
            }
            this.write(buffer, 0, count);
            this.newLine();
         }
         this.write("-----END " + entry.type + "-----");
         this.newLine();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same setup as the StringWriter constructor, but it accepts any Writer.
    */
   public PemTextWriter(Writer writer) {
      super(writer);
      this.lineBuffer = new char[64];
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
