/*
 * Decodes images from either a ByteBuffer or a ParcelFileDescriptor, chosen by the constructor
 * argument, by handing the input to the ImageDownsampler in loadContext. canDecode accepts every
 * ByteBuffer but rejects descriptors under Robolectric and, on Huawei and Honor devices, files
 * over 512 MiB. decode packs the input, header parsers and buffer pool into a ReaderSource and
 * calls the downsampler with its default callbacks. loadContext must be assigned before decode
 * runs.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteSourceDecoder implements SourceDecoder {
    public ImageDownsampler loadContext;
    /**
     * 0 selects ByteBuffer input; any other value selects ParcelFileDescriptor input, in both
     * canDecode and decode.
     */
    public final int kind1;

    public ByteSourceDecoder(int i) {
        this.kind1 = i;
    }

    @Override
    public final boolean canDecode(Object obj, LoadOptions loadOptions) {
        switch (this.kind1) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                // Other manufacturers skip the size check, so a 1 GiB file passes on them but
                // fails on Huawei or Honor.
                String str = Build.MANUFACTURER;
                // On Huawei and Honor devices only files up to 512 MiB are handled
                return (!("HUAWEI".equalsIgnoreCase(str) || "HONOR".equalsIgnoreCase(str))
                        || parcelFileDescriptor.getStatSize() <= 536870912L)
                        && !"robolectric".equals(Build.FINGERPRINT);
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, LoadOptions loadOptions) throws IOException {
        switch (this.kind1) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                ImageDownsampler downsampler = this.loadContext;
                ArrayList list = downsampler.headerParsers;
                BufferPool pool = downsampler.arrayPool;
                ReaderSource source = new ReaderSource(15);
                // The buffer goes in primary and the pool in first; the descriptor branch stores
                // them the other way round.
                source.primary = byteBuffer;
                source.second = list;
                source.first = pool;
                // Keeps the field stores above ordered before any later store, so the source is
                // filled before it is handed on.
                VarHandle.storeStoreFence();
                return downsampler.decode(source, i, i2, loadOptions, ImageDownsampler.DEFAULT_CALLBACKS);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                ImageDownsampler downsampler2 = this.loadContext;
                ArrayList list2 = downsampler2.headerParsers;
                BufferPool pool2 = downsampler2.arrayPool;
                ReaderSource source2 = new ReaderSource(17);
                Checks.checkNotNull(pool2, "Argument must not be null");
                source2.primary = pool2;
                source2.second = list2;
                source2.first = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
                VarHandle.storeStoreFence();
                return downsampler2.decode(source2, i, i2, loadOptions, ImageDownsampler.DEFAULT_CALLBACKS);
        }
    }
}
