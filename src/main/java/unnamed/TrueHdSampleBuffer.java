/*
 * Accumulates consecutive sample sizes into one pending chunk and passes it to a sample sink as a
 * single metadata write. Nothing is accumulated until parseSyncHeader has matched a sync pattern
 * in the first ten peeked bytes. After that, appendChunk opens a chunk on its first sample, grows
 * it and writes it when full. A partly filled chunk is written only when flushChunk is called
 * directly.
 */
package unnamed;

/**
 * Groups TrueHD samples into chunks of up to 16 and writes one metadata entry per chunk.
 */
public final class TrueHdSampleBuffer {
  public final byte[] header;

  public boolean headerParsed;
  /**
   * Number of samples in the open chunk; flushChunk resets it to 0.
   */
  public int pendingCount;

  public long chunkTimeUs;
  public int chunkFlags;
  public int chunkSize;
  public int lastSampleEnd;

  public TrueHdSampleBuffer() {
    header = new byte[10];
  }

  public final void flushChunk(SampleSink output, SampleCryptoData cryptoData) {
    // Does nothing when no chunk is open, so a repeated call writes nothing twice.
    if (pendingCount > 0) {
      output.writeSampleMetadata(chunkTimeUs, chunkFlags, chunkSize, lastSampleEnd, cryptoData);
      pendingCount = 0;
    }
  }

  public final void appendChunk(SampleSink output, long timeUs, int flags, int sampleSize,
      int sampleOffset, SampleCryptoData cryptoData) {
    // This check runs before the header check, so it applies even to samples that are then
    // ignored.
    Preconditions2.checkState(
        lastSampleEnd <= sampleOffset + sampleSize,
        "TrueHD chunk samples must be contiguous in the sample queue.");

    if (!headerParsed) {
      return;
    }
    pendingCount++;

    // The first sample of a chunk sets its timestamp and flags; later samples only add their
    // sizes.
    if (pendingCount == 1) {
      chunkTimeUs = timeUs;
      chunkFlags = flags;
      chunkSize = 0;
    }
    chunkSize += sampleSize;
    // Holds the latest sample's offset, which flushChunk passes as the offset argument of the
    // metadata write.
    lastSampleEnd = sampleOffset;

    // The 16th sample closes the chunk, which is written with the crypto data from that last call.
    if (pendingCount >= 16) {
      flushChunk(output, cryptoData);
    }
  }

  public final void parseSyncHeader(CrossProcessDataInputStream inputStream) {
    if (headerParsed) {
      return;
    }
    inputStream.peekFully(0, 10, header);
    // Resetting the peek position leaves the stream where it was, so the caller still reads these
    // bytes normally.
    inputStream.resetPeekPosition();

    int checkword = 0;
    if (header[4] == (byte) 0xF8 && header[5] == 0x72 && header[6] == 0x6F) {
      // The mask accepts byte 7 values 0xBA and 0xBB. For 0xBB, byte 9 is read: a value of 0x30
      // gives (3 & 7) = 3 and 40 << 3 = 320; for 0xBA, byte 8 is used instead.
      if ((header[7] & 0xFE) == 0xBA) {
        checkword = 40 << ((header[(header[7] & 0xFF) == 0xBB ? 9 : 8] >> 4) & 0x07);
      }
    }

    // Any shift of 40 by 0 to 7 is non-zero, so 0 here means the sync bytes did not match and
    // parsing is retried on the next call.
    if (checkword == 0) {
      return;
    }

    headerParsed = true;
  }
}
