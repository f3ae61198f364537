package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import kotlin.io.FilesKt;

/**
 * File helpers (kotlin.io file extensions as the callers name them).
 */
public final class FileExt {

    private FileExt() {
    }

    /** Hands each line of the UTF-8 file, without its line break, to action. */
    public static void readLines(File file, Consumer<String> action) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                action.accept(line);
            }
        }
    }

    /** The part of the name after the last dot, or "" when there is none. */
    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String extensionOf(File file) {
        return FilesKt.getExtension(file);
    }

    /** The image loader's disk cache folder inside the app's cache folder. */
    public static File cacheSubdirectory(File cacheDir) {
        return FilesKt.resolve(cacheDir, "image_cache");
    }
}
