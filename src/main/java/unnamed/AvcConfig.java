/*
 * Parses an AVC decoder configuration record into an AvcConfig that holds the parameter-set NAL
 * units and the stream properties. parse reads the NAL length size, then each sequence and picture
 * parameter set, and copies each set into its own array behind the 4-byte start code. The first
 * sequence parameter set, if there is one, goes to SpsParser, which supplies dimensions, bit
 * depths, colour fields, reorder depth, aspect ratio and the codecs string. With no such set,
 * fixed defaults are used instead, and array overruns are reported as a ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class AvcConfig {
   public int width;
   public int height;
   public int bitDepthLuma;
   public int bitDepthChroma;
   public int colorSpace;
   public int colorRange;
   public int colorTransfer;
   public int maxNumReorderFrames;
   public float pixelWidthHeightRatio;
   public ArrayList initializationData;
   /**
    * Bytes in each NAL unit length prefix: 1, 2 or 4, because parse refuses 3.
    */
   public int nalUnitLengthFieldLength;
   public String codecs;

   public static AvcConfig parse(ByteBuffer2 data) throws ParserException {
      try {
         // Skips the record's first four bytes (version, profile, compatibility and level); the
         // profile and level used in codecs come from the SPS instead.
         data.skip(4);
         // The low two bits hold the length size minus one, so a byte of 0xFF gives 3 + 1 = 4.
         int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
         // A 3-byte length is refused, and the catch below does not handle this
         // IllegalStateException, so it is not wrapped in a ParserException.
         if (nalUnitLengthFieldLength == 3) {
            throw new IllegalStateException();
         } else {
            ArrayList<byte[]> initializationData = new ArrayList();
            // Only the low five bits count SPS units, so a byte of 0xE1 gives 1.
            int numSequenceParameterSets = data.readUnsignedByte() & 31;

            for (int j = 0; j < numSequenceParameterSets; ++j) {
               int length = data.readUnsignedShort();
               int offset = data.position;
               data.skip(length);
               byte[] source = data.data;
               // Each NAL unit is stored prefixed with the start code.
               byte[] nalUnit = new byte[length + 4];
               System.arraycopy(NalUnits.START_CODE, 0, nalUnit, 0, 4);
               System.arraycopy(source, offset, nalUnit, 4, length);
               initializationData.add(nalUnit);
            }

            // Unlike the SPS count, the PPS count uses the whole byte.
            int numPictureParameterSets = data.readUnsignedByte();

            for (int j = 0; j < numPictureParameterSets; ++j) {
               int length = data.readUnsignedShort();
               int offset = data.position;
               data.skip(length);
               byte[] source = data.data;
               byte[] nalUnit = new byte[length + 4];
               System.arraycopy(NalUnits.START_CODE, 0, nalUnit, 0, 4);
               System.arraycopy(source, offset, nalUnit, 4, length);
               initializationData.add(nalUnit);
            }

            int width;
            int height;
            int bitDepthLuma;
            int bitDepthChroma;
            int colorSpace;
            int colorRange;
            int colorTransfer;
            int maxNumReorderFrames;
            float pixelWidthHeightRatio;
            String codecs;
            if (numSequenceParameterSets > 0) {
               // Parsing starts at offset 4 so the prepended start code is skipped; the limit is
               // the full array length.
               SpsData sps = SpsParser.parseSps(4, ((byte[]) initializationData.get(0)).length, (byte[]) initializationData.get(0));
               width = sps.width;
               height = sps.height;
               bitDepthLuma = sps.bitDepthLumaMinus8 + 8;
               bitDepthChroma = sps.bitDepthChromaMinus8 + 8;
               colorSpace = sps.colorSpace;
               colorRange = sps.colorRange;
               colorTransfer = sps.colorTransfer;
               maxNumReorderFrames = sps.maxNumReorderFrames;
               pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
               // Builds the codec string from three hex bytes: profile 0x64, flags 0x00 and level
               // 0x1F give "avc1.64001F".
               codecs = String.format("avc1.%02X%02X%02X", sps.profileIdc, sps.constraintsFlags, sps.levelIdc);
            } else {
               width = -1;
               height = -1;
               bitDepthLuma = -1;
               bitDepthChroma = -1;
               colorSpace = -1;
               colorRange = -1;
               colorTransfer = -1;
               // With no SPS, the size and colour fields fall back to -1, the reorder depth to 16,
               // the aspect ratio to 1 and codecs to null.
               maxNumReorderFrames = 16;

               pixelWidthHeightRatio = 1.0F;
               codecs = null;
            }

            AvcConfig config = new AvcConfig();
            config.initializationData = initializationData;
            config.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
            config.width = width;
            config.height = height;
            config.bitDepthLuma = bitDepthLuma;
            config.bitDepthChroma = bitDepthChroma;
            config.colorSpace = colorSpace;
            config.colorRange = colorRange;
            config.colorTransfer = colorTransfer;
            config.maxNumReorderFrames = maxNumReorderFrames;
            config.pixelWidthHeightRatio = pixelWidthHeightRatio;
            config.codecs = codecs;
            // Keeps the field writes above from being reordered after later stores, such as the
            // publication of the returned reference.
            VarHandle.storeStoreFence();
            return config;
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         // An array index overrun anywhere in the method is rethrown as a ParserException, for
         // example from arraycopy when a declared length runs past the data.
         throw ParserException.a(e, "Error parsing AVC config");
      }
   }
}
