package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageHeader {

  // Signature for Ogg page = "OggS".
  private static final int SYNC_BYTES_LENGTH = 4;
  /**
   * Compared against the first four header bytes read as a little-endian unsigned int.
   */
  private static final int OGG_PAGE_SYNC_INT = 0x5367674F;
  /**
   * Fixed part before the segment table: sync 4 + version 1 + type 1 + granule 8 + serial 4 +
   * sequence 4 + checksum 4 + segment count 1 = 27.
   */
  private static final int PAGE_HEADER_LENGTH = 27;

  // header fields.
  public int headerType;
  public long granulePosition;
  public int pageSegmentCount;
  // Calculated fields.
  public int headerSize;
  public int payloadSize;

  // Various intermediate calculated fields.
  public final int[] laceValues = new int[255];

  /**
   * 255 is the most segments a page can list, since the count is one unsigned byte. It also holds
   * the 27-byte fixed header.
   */
  public final ByteBuffer2 scratch = new ByteBuffer2(laceValues.length);

  /**
   * Populates the header struct by reading it from the input.
   *
   * @param input The {@link ExtractorInput2} to read from.
   * @param quiet Whether to return {@code false} rather than throwing an exception if the header
   *     cannot be populated.
   * @return {@code true} if the header was read successfully. {@code false} if the header isn't
   *     present, or if the end of input was encountered or the bit stream revision is unsupported
   *     and quiet is set.
   * @throws ParserException If the data is present, but doesn't match the expected format, and
   *     {@code quiet} is {@code false}.
   * @throws IOException If an error occurs reading from the input.
   */
  public boolean populate(ExtractorInput2 input, boolean quiet) throws IOException {
    // Cleared first, so a failed sync or version check leaves no values from an earlier page.
    headerType = 0;
    granulePosition = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;

    scratch.reset(/* limit= */ PAGE_HEADER_LENGTH);

    boolean headerPeeked;
    try {
      headerPeeked = input.peekFully(scratch.data, /* offset= */ 0, PAGE_HEADER_LENGTH, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      headerPeeked = false;
    }
    // A missing sync word returns false even when quiet is false. Only a bad version throws
    // ParserException.
    if (!headerPeeked || scratch.readLittleEndianUnsignedInt() != OGG_PAGE_SYNC_INT) {
      return false;
    }

    int version = scratch.readUnsignedByte();
    if (version != 0x00) {
      if (quiet) {
        return false;
      }
      throw ParserException.c("unsupported bit stream revision");
    }

    /* Read the rest of the header. */
    headerType = scratch.readUnsignedByte();
    granulePosition = scratch.readLittleEndianLong();
    // Serial number, sequence number and checksum are read past and not kept.
    scratch.readLittleEndianInt();
    scratch.readLittleEndianInt();
    scratch.readLittleEndianInt();

    pageSegmentCount = scratch.readUnsignedByte();
    // E.g. 3 segments give a 30-byte header.
    headerSize = PAGE_HEADER_LENGTH + pageSegmentCount;

    scratch.reset(/* limit= */ pageSegmentCount);
    boolean segmentsPeeked;
    try {
      segmentsPeeked = input.peekFully(scratch.data, /* offset= */ 0, pageSegmentCount, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      segmentsPeeked = false;
    }
    if (!segmentsPeeked) {
      return false;
    }

    /* calculate the length of the packet data. */
    for (int i = 0; i < pageSegmentCount; i++) {
      laceValues[i] = scratch.readUnsignedByte();
      payloadSize += laceValues[i];
    }

    return true;
  }

  /**
   * Skips to the next page (if not already at the start of a page or end of input) in the input,
   * searching up to {@code limit}.
   *
   * @param input The {@link ExtractorInput2} to read from.
   * @param limit The limit up to which data should be searched in the input.
   * @return true if an OGG page could be skipped to, false if not.
   * @throws IOException if searching failed for some reason.
   */
  public boolean skipToPageHeader(ExtractorInput2 input, long limit) throws IOException {
    Preconditions2.checkStateFlag(input.getPosition() == input.getPeekPosition());

    scratch.reset(/* limit= */ SYNC_BYTES_LENGTH);
    // Advances one byte per step and peeks four bytes each time. The whole sync word must start
    // before limit - 4.
    while (limit == C.LENGTH_UNSET || input.getPosition() + SYNC_BYTES_LENGTH < limit) {
      boolean peeked = false;
      try {
        peeked = input.peekFully(scratch.data, 0, SYNC_BYTES_LENGTH, true);
      } catch (EOFException e) {
        // End of input: stop searching.
      }
      if (!peeked) {
        break;
      }
      scratch.setPosition(0);
      if (scratch.readLittleEndianUnsignedInt() == OGG_PAGE_SYNC_INT) {
        // The sync word was only peeked, so the page starts at the current position.
        input.resetPeekPosition();
        return true;
      }

      input.skipFully(1);
    }

    // If we get here we either hit the limit or end of input.
    while ((limit == C.LENGTH_UNSET || input.getPosition() < limit) && input.skip(1) != C.RESULT_END_OF_INPUT) {
      continue;
    }

    return false;
  }
}
