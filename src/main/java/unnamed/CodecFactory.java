/*
 * Declares one factory method that builds a codec handle from mode, device info, lists, options,
 * range and a flag.
 */
package unnamed;

import android.util.Range;

import java.util.ArrayList;

public interface CodecFactory {

    public static final CodecFactoryCompanion Companion = CodecFactoryCompanion.INSTANCE;

    public CodecHandle createCodec(int mode, DeviceInfo deviceInfo, ArrayList profiles, ArrayList formats, CodecOptions options, Range range, boolean flag);
}
