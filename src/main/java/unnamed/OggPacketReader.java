/*
 * Rebuilds Ogg packets from pages, using each page's lacing values to find where a packet ends.
 * readPacket appends segment data to packetBuffer until a lacing value below 255 closes the
 * packet, and moves to the next page whenever the current one runs out. segmentIndex holds the
 * next lacing index on the current page, or -1 when a new page header must be read. readLacingSize
 * sets payloadOffset to the number of lacing values it used.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public final class OggPacketReader {

    public OggPageInfo pageHeader;
    public ByteReader packetBuffer;
    public int segmentIndex;
    public int payloadOffset;
    public boolean packetEnded;

    /**
     * Sums lacing values from the given index until one is below 255 or the page's segments run
     * out. For example, the values 255, 255, 10 give 520 and leave payloadOffset at 3.
     */
    public final int readLacingSize(int lacingValueIndex) {
        int segmentSize = 0;
        this.payloadOffset = 0;

        int laceValue;
        do {
            int offset = this.payloadOffset;
            // Stops at the page end even when the last value was 255, which leaves the packet open
            // for the next page.
            if (lacingValueIndex + offset >= pageHeader.pageSegmentCount) {
                break;
            }

            int[] laceValues = pageHeader.laceValues;
            this.payloadOffset = offset + 1;
            laceValue = laceValues[lacingValueIndex + offset];
            segmentSize += laceValue;
        } while (laceValue == 255);


        return segmentSize;
    }

    public final boolean readPacket(ExtractorInput2 input) throws ParserException {
        OggPageInfo pageHeader = this.pageHeader;
        ByteReader packetBuffer = this.packetBuffer;
        if (input != null) {
            Asserts.checkArgument(true);
        } else {
            Asserts.checkArgument(false);
        }

        // The previous call returned a whole packet, so its bytes are dropped before the next
        // packet is built.
        if (this.packetEnded) {
            this.packetEnded = false;
            packetBuffer.reset(0);
        }


        while (!this.packetEnded) {
            if (this.segmentIndex < 0) {
                // Reading stops with false when either the page search or the header read fails.
                if (!pageHeader.skipToPageHeader(input, -1L)) {
                    return false;
                }

                if (!pageHeader.readHeader(input, true)) {
                    return false;
                }

                int bytesToSkip = pageHeader.headerSize;
                // Skip the rest of a packet continued from an earlier page
                int nextSegmentIndex;
                // With an empty buffer there is no earlier part of the packet to append to, so its
                // leading segments are skipped along with the header.
                if ((pageHeader.headerType & 1) == 1 && packetBuffer.limit == 0) {
                    bytesToSkip += this.readLacingSize(0);
                    nextSegmentIndex = this.payloadOffset;
                } else {
                    nextSegmentIndex = 0;
                }

                try {
                    input.skipFully(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.segmentIndex = nextSegmentIndex;
            }

            // The size covers all segments up to the end of the packet or of the page, and they
            // are read in one go.
            int size = readLacingSize(this.segmentIndex);
            int segmentIndex = this.segmentIndex + this.payloadOffset;
            if (size > 0) {
                // The buffer grows before the read so the segment bytes fit after its current
                // limit.
                packetBuffer.ensureCapacity(packetBuffer.limit + size);
                byte[] data = packetBuffer.data;
                int limit = packetBuffer.limit;
                try {
                    input.readFully(data, limit, size);
                } catch (EOFException e) {
                    return false;
                }
                packetBuffer.setLimit(packetBuffer.limit + size);
                // A lacing value below 255 ends the packet
                this.packetEnded = pageHeader.laceValues[segmentIndex - 1] != 255;
            }

            // Reaching the segment count sets the index to -1, which makes the next loop read a
            // new page header.
            if (segmentIndex == pageHeader.pageSegmentCount) {
                segmentIndex = -1;
            }

            this.segmentIndex = segmentIndex;
        }

        return true;
    }

}
