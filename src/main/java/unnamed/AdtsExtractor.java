/*
 * Reads an ADTS audio stream in 2048-byte chunks and passes each chunk to an AAC reader that owns
 * the single output track. init must run before read: it stores the output, lets the reader create
 * its track and ends track setup. sniff skips any leading tags, then looks for a run of
 * consecutive frame headers. read sends an unknown-duration seek map once, then feeds bytes until
 * the input ends. seek makes the next read restamp the reader's time with the seek target.
 */
package unnamed;

import androidx.media3.common.ParserException;

/** Extracts data from the ADTS container format. */
public final class AdtsExtractor implements MediaExtractor2 {

  /** Creates a new extractor for ADTS bitstreams. */
  public AdtsExtractor(int flags) {
    reader = new AacReader(0, null, "audio/mp4a-latm", true);
    buffer = new ByteBuffer2(2048);
    firstFrameOffset = -1L;
    id3Header = new ByteBuffer2(10);
    byte[] data = id3Header.data;
    scratch = new ParsableBitArray(data, data.length);
  }

  public final AacReader reader;
  public final ByteBuffer2 buffer;
  public final ByteBuffer2 id3Header;
  public final ParsableBitArray scratch;

  public boolean outputStarted;
  public long firstFrameOffset;
  public ExtractorOutput2 output;
  public long startPositionUs;
  public boolean seekMapSent;

  @Override
  public void init(ExtractorOutput2 output) {
    this.output = output;
    TrackIdGenerator trackId = new TrackIdGenerator(0, 1);
    reader.createTracks(output, trackId);
    output.endTracks();
  }

  @Override
  public int read(ExtractorInput2 input, TimeoutGuard timeout) throws ParserException {
    // Throws NullPointerException if init has not set the output yet.
    output.getClass();

    input.getLength();

    ByteBuffer2 buffer = this.buffer;
    int bytesRead = input.read(buffer.data, 0, 2048);
    // A result of -1 marks end of stream, and read then returns -1 as well.
    boolean readEnded = bytesRead == -1;

    if (!seekMapSent) {
      // Unknown duration.
      output.seekMap(new SeekMapAdapter(-9223372036854775807L));
      // Never reset, so the seek map is sent once per extractor, even when the first read already
      // hits end of input.
      seekMapSent = true;
    }

    if (readEnded) {
      return -1;
    }

    // Exposes only the bytes actually read, so a 700-byte read leaves the rest of the array
    // ignored.
    buffer.setPosition(0);
    buffer.setLimit(bytesRead);

    if (!outputStarted) {
      this.reader.timeUs = startPositionUs;
      outputStarted = true;
    }
    this.reader.consume(buffer);
    return 0;
  }

  @Override
  public boolean sniff(ExtractorInput2 input) {
    int startPosition = 0;
    while (true) {
      ByteBuffer2 header = id3Header;
      input.peekFully(/* offset= */ 0, /* length= */ 10, header.data);
      header.setPosition(0);
      // Any other first three bytes end tag skipping: the peek is rewound and the input skips all
      // tags found so far, whose total size is startPosition.
      if (header.readUnsignedInt24() != 4801587) {
        input.resetPeekPosition();
        input.skipFully(startPosition);

        if (firstFrameOffset == -1L) {
          firstFrameOffset = startPosition;
        }

        int validFramesCount = 0;
        int validFramesSize = 0;
        int searchPosition = startPosition;
        do {
          BufferedExtractorInput bufferedInput = (BufferedExtractorInput) input;
          bufferedInput.peekFully(header.data, 0, 2, false);
          header.setPosition(0);
          // The mask keeps the top 12 bits, which must all be set, and the two layer bits, which
          // must be zero.
          if ((header.readUnsignedShort() & 0xFFF6) == 0xFFF0) {
            // Enough valid frames with enough data in them: this is ADTS.
            if (++validFramesCount >= 4 && validFramesSize > 188) {
              return true;
            }
            // Read the frame length and skip the rest of the frame.
            bufferedInput.peekFully(header.data, 0, 4, false);
            // Two header bytes were already peeked, so these four start at byte 2, and skipping 14
            // bits reaches the 13-bit frame length, header included.
            ParsableBitArray frameInfo = new ParsableBitArray(header.data, header.data.length);
            frameInfo.skipBits(14);
            int frameSize = frameInfo.readBits(13);
            // Six header bytes are peeked, so a 200-byte frame advances 194 to the next expected
            // header.
            if (frameSize > 6) {
              bufferedInput.advancePeekPosition(frameSize - 6, false);
              validFramesSize += frameSize;
              continue;
            }
            searchPosition++;
            bufferedInput.peekBufferPosition = 0;
            bufferedInput.advancePeekPosition(searchPosition - startPosition, false);
          } else {
            // Invalid syncword. Restart the search one byte further.
            searchPosition++;
            bufferedInput.peekBufferPosition = 0;
            bufferedInput.advancePeekPosition(searchPosition - startPosition, false);
          }
          // Reached only after a rejected header, so the run of frames starts over.
          validFramesCount = 0;
          validFramesSize = 0;
        } while (searchPosition - startPosition < 8192);
        return false;
      }

      header.skipBytes(3);
      // The size excludes the 10-byte tag header, so a size of 1000 moves startPosition by 1010.
      int length = header.readSynchSafeInt();
      startPosition += length + 10;
      ((BufferedExtractorInput) input).advancePeekPosition(length, false);
    }
  }

  @Override
  public void seek(long position, long timeUs) {
    outputStarted = false;
    reader.seek();
    this.startPositionUs = timeUs;
  }

  @Override
  public void release() {}
}
