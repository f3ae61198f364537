/*
 * formatFloat turns a float into text at one decimal after half-up rounding, and passes NaN and
 * infinities through by name. decode holds the rules every decoder input must meet before the
 * abstract decodeBuffer does the work.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ImageDecoder3 {

    /**
     * Rounds half-up to one decimal after flooring: 2.37 becomes 23.7, then 23 with a 0.7
     * remainder, so 24 and 2.4.
     */
    public static final String formatFloat(float x) {
        if (Float.isNaN(x)) {
            return "NaN";
        }
        if (Float.isInfinite(x)) {
            return x < 0 ? "-Infinity" : "Infinity";
        }
        int digits = Math.max(1, 0);
        float shift = (float) Math.pow(10.0, digits);
        float temp = x * shift;
        int tempInt = (int) Math.floor(temp);
        float rounded =
                (temp - (float) tempInt >= 0.5f ? (float) (tempInt + 1) : (float) tempInt) / shift;
        return digits > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    public abstract SampleEntries decodeBuffer(InputBuffer input, ByteBuffer byteBuffer);

    public SampleEntries decode(InputBuffer input) {
        ByteBuffer byteBuffer = input.data;
        // A null buffer fails here, before the layout check.
        byteBuffer.getClass();
        // The buffer must sit at position 0 and be backed by an array with offset 0. Only then is
        // the input handed on.
        Preconditions2.checkStateFlag(
                byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(input, byteBuffer);
    }
}
