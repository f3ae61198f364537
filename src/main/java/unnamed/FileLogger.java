/*
 * Appends timestamped lines to a log file and rotates it into a single backup once it passes 5 MB.
 * All state is static: a caller sets currentFile and backupFile, then calls openWriter. Until a
 * writer is open, log drops lines silently.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class FileLogger {

    private static final long MAX_FILE_SIZE_BYTES = 5 * 1024 * 1024; // 5 MB

    public static File currentFile;
    public static File backupFile;
    public static BufferedWriter writer;
    /**
     * Seeded from the file's existing length in openWriter, then grown by each line's character
     * count.
     */
    public static long bytesWritten = 0;

    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Appends a line to the current log file, rotating it into the backup file
     * once it grows past the size limit.
     */
    public static synchronized void log(String level, String tag, String message) {
        if (writer == null) return;
        // The limit is checked before writing, so a file can end up one line over it. Rotation
        // deletes the old backup, renames the current file to the backup path and reopens
        // currentFile in append mode with its length recounted.
        if (bytesWritten > MAX_FILE_SIZE_BYTES) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
            if (backupFile != null && backupFile.exists()) backupFile.delete();
            if (currentFile != null && backupFile != null) {
                currentFile.renameTo(backupFile);
                openWriter();
            }
            // If there is no backup path or reopening fails, logging stops until openWriter
            // succeeds.
            if (writer == null) return;
        }

        String line = DATE_FORMAT.format(new Date()) + " " + level + " " + tag + ": " + message + "\n";
        try {
            writer.write(line);
            writer.flush();
            bytesWritten += line.length();
        } catch (IOException ignored) {
        }
    }

    public static void readFileInto(StringBuilder sb, File file) {
        if (file == null || !file.exists()) return;
        try {
            // IO errors are swallowed, so a failed read leaves whatever was appended before the
            // error.
            FileExt.readLines(file, sb::append);
        } catch (IOException ignored) {
        }
    }

    public static void openWriter() {
        File file = currentFile;
        if (file == null) return;
        try {
            bytesWritten = file.length();
            writer = new BufferedWriter(new FileWriter(file, true));
        } catch (IOException ignored) {
            writer = null;
        }
    }
}
