/*
 * Audio processor that rewrites each accepted input encoding as two bytes per sample, reported as
 * encoding 2 from onConfigure. onConfigure rejects unknown encodings, and for encoding 2 itself it
 * returns NOT_SET instead of a new format. queueInput sizes the output from the input byte count
 * and fills it with two bytes per input sample, picked by the same encoding. It then marks all
 * input consumed and flips the output for reading.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class AudioFormatConverterProcessor
extends AudioProcessorBase {
    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        // Output size per encoding: 3 doubles the byte count, 268435456 keeps it, 4, 22 and
        // 1610612736 halve it, and 21 and 1342177280 take two thirds. For example, 12 input bytes
        // of encoding 21 give 12 / 3 × 2 = 8 output bytes.
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        int encoding = this.inputAudioFormat.encoding;
        if (encoding != 3) {
            if (encoding != 4) {
                if (encoding != 21) {
                    if (encoding == 22) {
                        size /= 2;
                    } else if (encoding != 268435456) {
                        if (encoding != 1342177280) {
                            if (encoding != 1610612736) {
                                // An encoding outside the handled set reaches Checks.fail() and
                                // returns without consuming the input.
                                Checks.fail();
                                return;
                            }
                            size /= 2;
                        } else {
                            size /= 3;
                            size *= 2;
                        }
                    }
                } else {
                    size /= 3;
                    size *= 2;
                }
            } else {
                size /= 2;
            }
        } else {
            size *= 2;
        }
        ByteBuffer outputBuffer = this.replaceOutputBuffer(size);
        int outputEncoding = this.inputAudioFormat.encoding;
        if (outputEncoding != 3) {
            if (outputEncoding != 4) {
                if (outputEncoding != 21) {
                    if (outputEncoding != 22) {
                        if (outputEncoding != 268435456) {
                            if (outputEncoding != 1342177280) {
                                if (outputEncoding != 1610612736) {
                                    Checks.fail();
                                    return;
                                }
                                // Each four-byte group contributes byte 1 then byte 0.
                                for (; position < limit; position += 4) {
                                    outputBuffer.put(byteBuffer.get(position + 1));
                                    outputBuffer.put(byteBuffer.get(position));
                                }
                            } else {
                                // Each three-byte group contributes byte 1 then byte 0.
                                for (; position < limit; position += 3) {
                                    outputBuffer.put(byteBuffer.get(position + 1));
                                    outputBuffer.put(byteBuffer.get(position));
                                }
                            }
                        } else {
                            // Each two-byte group is written with its two bytes swapped.
                            for (; position < limit; position += 2) {
                                outputBuffer.put(byteBuffer.get(position + 1));
                                outputBuffer.put(byteBuffer.get(position));
                            }
                        }
                    } else {
                        // Each four-byte group contributes bytes 2 and 3, in that order.
                        for (; position < limit; position += 4) {
                            outputBuffer.put(byteBuffer.get(position + 2));
                            outputBuffer.put(byteBuffer.get(position + 3));
                        }
                    }
                } else {
                    // Each three-byte group contributes bytes 1 and 2, in that order.
                    for (; position < limit; position += 3) {
                        outputBuffer.put(byteBuffer.get(position + 1));
                        outputBuffer.put(byteBuffer.get(position + 2));
                    }
                }
            } else {
                for (; position < limit; position += 4) {
                    // Each four-byte float is clamped to [-1, 1], scaled by 32767 and truncated,
                    // then written low byte first. So 0.5 gives 16383 and 2.0 gives 32767.
                    short sample = (short) (int) (Util.constrainValue(byteBuffer.getFloat(position), -1.0F, 1.0F) * 32767.0F);
                    outputBuffer.put((byte) (sample & 0xff));
                    outputBuffer.put((byte) (sample >> 8 & 0xff));
                }
            }
        } else {
            // Each single byte becomes a zero low byte and a high byte equal to its unsigned value
            // minus 128, so 128 maps to 0 and 255 to 127.
            for (; position < limit; position++) {
                outputBuffer.put((byte) 0);
                outputBuffer.put((byte) ((byteBuffer.get(position) & 0xff) - 128));
            }
        }
        // Marks the whole input as consumed. The flip then sets the output limit to the bytes
        // written and rewinds the output for reading.
        byteBuffer.position(byteBuffer.limit());
        outputBuffer.flip();
    }

    @Override
    public final PcmAudioFormat onConfigure(PcmAudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = format.encoding;
        // Eight encodings are accepted; any other throws UnhandledAudioFormatException.
        if (encoding != 3 && encoding != 2 && encoding != 268435456 && encoding != 21 && encoding != 1342177280 && encoding != 22 && encoding != 1610612736 && encoding != 4) {
            throw new AudioProcessor.UnhandledAudioFormatException(format);
        }
        if (encoding != 2) {
            return new PcmAudioFormat(format.sampleRate, format.channelCount, 2);
        }
        return PcmAudioFormat.NOT_SET;
    }
}
