/*
 * Maps the whole file behind a content URI into memory as read-only, or returns null when the file
 * cannot be opened.
 */
package unnamed;

import kotlin.ranges.IntRange;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;

public abstract class MappedFileUtils {

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // A null descriptor or any IOException yields null rather than an exception. This
            // includes FileNotFoundException for a missing target.
            ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (parcelFileDescriptor == null) {
                return null;
            }
            // Closing the stream and descriptor after mapping leaves the returned buffer usable,
            // since a Java file mapping stays valid after its channel closes.
            try (ParcelFileDescriptor descriptor = parcelFileDescriptor;
                 FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                // Maps from offset 0 through the channel size, so a file of 0 bytes gives an empty
                // buffer.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
