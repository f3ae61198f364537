/*
 * A test that fills a temporary cache folder's avatar_cache directory with three 20 MiB files
 * whose modification times are 1000, 3000 and 2000 seconds ago. It then runs AvatarUtils.trimCache
 * on a context that points at that folder. Of the 60 MiB, dropping only "oldest" leaves 40 MiB, so
 * "middle" and "newest" must remain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** The avatar cache that the avatar fetchers trim after each download: past 50 MiB the oldest go first. */
public class AvatarUtilsTest {

    @Test
    public void trimCacheDeletesTheOldestAvatarsUntilTheCacheFits() throws Exception {
        File cacheDir = Files.createTempDirectory("cache").toFile();
        File avatars = new File(cacheDir, "avatar_cache");
        avatars.mkdirs();
        String[] names = {"newest", "oldest", "middle"};
        long[] ages = {1_000, 3_000, 2_000};
        for (int i = 0; i < names.length; i++) {
            File file = new File(avatars, names[i]);
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // 20L << 20 is 20 MiB. The length is set without writing any data, so the test
                // stays fast.
                out.setLength(20L << 20);
            }
            file.setLastModified(System.currentTimeMillis() - ages[i] * 1000);
        }
        // Only getCacheDir is overridden. Any other Context call would reach the null base.
        AvatarUtils.trimCache(new ContextWrapper(null) {
            @Override
            public File getCacheDir() {
                return cacheDir;
            }
        });
        String[] left = avatars.list();
        // File.list gives no fixed order, so the names are sorted before they are compared.
        Arrays.sort(left);
        assertEquals(Arrays.asList("middle", "newest"), Arrays.asList(left));
    }
}
