/*
 * Static helpers that check a long fits in one unsigned byte, test whether a point lies in a
 * rectangle, and manage an "avatar_cache" folder under the app cache directory. Lookups there
 * return only non-empty files, and trimming deletes files in FileComparator(20) order.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public abstract class AvatarUtils
{
    public static byte toByte(final long l)
    {
        // Only 0..255 pass; 200 returns byte -56, while 256 or any negative value throws
        // IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(l >> 8 == 0L, "out of range: %s", l);
        return (byte)l;
    }

    public static final boolean contains(final Bounds bounds, final float n, final float n2) {
        final float a = bounds.left;
        final float c = bounds.right;
        // All four comparisons are inclusive, so points on an edge count as inside.
        if (n <= c) {
            if (a <= n) {
                final float b = bounds.top;
                final float d = bounds.bottom;
                if (n2 <= d) {
                    if (b <= n2) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    // Deletes cached avatars in comparator order until the cache is at most 50 MiB.
    public static void trimCache(final Context context) {
        final File file = new File(context.getCacheDir(), "avatar_cache");
        file.mkdirs();
        final File[] listFiles = file.listFiles();
        long n = 0L;
        // A null listing leaves the total at 0, so nothing is trimmed.
        if (listFiles != null) {
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                n += listFiles[i].length();
            }
        }

        if (52428800L < n) {
            File[] sorted = listFiles;
            if (sorted.length != 0) {
                sorted = Arrays.copyOf(sorted, sorted.length);
                if (sorted.length > 1) {
                    Arrays.sort(sorted, (Comparator)new FileComparator(20));
                }
            }
            final List<File> list = Arrays.asList(sorted);
            for (final File file2 : list) {
                // Checked before each delete, so deletion stops as soon as the total reaches the
                // limit.
                if (52428800L >= n) {
                    return;
                }
                n -= file2.length();
                file2.delete();
            }
        }

    }

    public static File getCachedFile(final Context context, final String s) {
        final File cacheDir = context.getCacheDir();
        final File file = new File(cacheDir, "avatar_cache");
        file.mkdirs();
        final File file2 = new File(file, s);
        // A zero-length file is treated as absent and yields null.
        if (file2.exists() && file2.length() > 0L) {
            return file2;
        }
        return null;
    }

}
