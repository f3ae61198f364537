/*
 * Reads a stream in which every run of up to blockSize pass-through bytes follows one length byte
 * and a side block of 16 times that many bytes. When the counter reaches zero, read consumes the
 * side block, trims its trailing zero bytes and writes the rest as one timestamped sample to
 * muxer. It then hands up to blockSize upstream bytes to the caller. open and close are
 * unsupported; the URI, headers and listeners go to upstream.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DecryptingDataSource implements DataSource2 {
   public byte[] buffer;
   public int bytesLeftInBlock;
   public int blockSize;
   public DataSource2 upstream;
   public SampleWriter muxer;

   @Override
   public final long open(DataSpec spec) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void close() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public final Map getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }

   @Override
   public final void addListener(ImageLoader listener) {
      listener.getClass();
      this.upstream.addListener(listener);
   }

   @Override
   public final int read(byte[] target, int offset, int length) {
      if (this.bytesLeftInBlock == 0) {
         ExtractorInput reader = this.upstream;
         byte[] header = this.buffer;
         if (reader.read(header, 0, 1) == -1) {
            return -1;
         }

         // The length byte counts the following block in units of 16 bytes.
         int blockLength = (header[0] & 255) << 4;
         if (blockLength != 0) {
            byte[] block = new byte[blockLength];
            int position = 0;
            int remaining = blockLength;

            while(remaining > 0) {
               int count = reader.read(block, position, remaining);
               // If the stream ends inside a block, read returns -1 and the partial block is
               // dropped.
               if (count == -1) {
                  return -1;
               }

               position += count;
               remaining -= count;
            }

            // Trailing zero bytes are padding.
            while(blockLength > 0 && block[blockLength - 1] == 0) {
               --blockLength;
            }

            if (blockLength > 0) {
               SampleWriter writer = this.muxer;
               ByteBuffer2 data = new ByteBuffer2(block, blockLength);
               long timeUs;
               // The timestamp is startTimeUs for the first sample. After that it is the largest
               // queued timestamp, but never below startTimeUs.
               if (!writer.hasOutputSample) {
                  timeUs = writer.startTimeUs;
               } else {
                  timeUs = Math.max(writer.timeline.largestTimestampUs(true), writer.startTimeUs);
               }

               blockLength = data.bytesLeft();
               Format output = writer.output;
               output.getClass();
               output.sampleData(blockLength, data);
               output.sampleMetadata(timeUs, 1, blockLength, 0, null);
               writer.hasOutputSample = true;
            }
         }

         this.bytesLeftInBlock = this.blockSize;
      }

      // Bounding the read by bytesLeftInBlock keeps the next length byte from reaching the caller.
      offset = this.upstream.read(target, offset, Math.min(this.bytesLeftInBlock, length));
      if (offset != -1) {
         this.bytesLeftInBlock -= offset;
      }

      return offset;
   }
}
