/*
 * Provides static file helpers: a copy that overwrites the destination, reading and writing a
 * feature list as UTF-8 JSON through Gson, and a readable size string. I/O errors in the two
 * feature methods are rethrown unchecked through sneakyThrow, while copyFile only logs its errors.
 */
package unnamed;

import com.google.gson.Gson;
import com.melronix.backend.models.mapoverlay.FeatureCollection;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class FileUtils {

    public static void copyFile(File source,
                                File destination) {
        Path sourcePath = Paths.get(source.getPath());
        Path destinationPath = Paths.get(destination.getPath());

        try {
            // An existing destination is overwritten. Any failure, including a missing source, is
            // only logged, so callers cannot tell success from failure.
            Files.copy(sourcePath, destinationPath, StandardCopyOption.REPLACE_EXISTING);
            Logger.debug("FileUtils", "File copied successfully.");
        } catch (Exception e) {
            Logger.debug("FileUtils", "Error occurred while copying the file: " + e.getMessage());
        }
    }

    public static ArrayList readFeatures(File file) {
        // A missing path or a directory returns null instead of throwing.
        if (!file.isFile()) {
            return null;
        }
        try {
            Charset charset = Charsets.UTF_8;
            String json;
            try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset)) {
                json = TextStreamsKt.readText(reader);
            }
            // Gson returns null for empty input, so an empty file makes getFeatures throw
            // NullPointerException.
            return new Gson().fromJson(json, FeatureCollection.class).getFeatures();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static File writeFeatures(ArrayList features) {
        // The list is wrapped in a collection whose type string is "FeatureCollection", the same
        // class readFeatures parses.
        String s = new Gson().toJson(new FeatureCollection("FeatureCollection", features));
        try {
            // A null suffix gives the default ".tmp". Each call creates a new file in the default
            // temp directory, and the caller receives it and owns its deletion.
            File tempFile = File.createTempFile("temp_json_file", null);
            Charset charset = Charsets.UTF_8;
            try (FileOutputStream stream = new FileOutputStream(tempFile)) {
                FilesKt.writeTextImpl(stream, s, charset);
            }
            return tempFile;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static String formatFileSize(File file) {
        long fileSize = file.length();

        // Zero, which is also what length() gives for a missing file, returns "0" with no unit.
        if (fileSize <= 0) return "0";

        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};

        // digitGroups is the base-1024 exponent. For 1536 bytes, log10(1536)/log10(1024) is about
        // 1.06, which truncates to 1; 1536/1024 is 1.5, so the result is "1.5 kB".
        int digitGroups = (int) (Math.log10(fileSize) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(fileSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as RuntimeException at each call site, so
        // the checked exception passes through undeclared. The return type only lets callers write
        // "throw".
        throw (T) thrown;
    }
}
