package com.melronix.messenger.settings;

import unnamed.FileLogger;

/**
 * The developer trace log (FileLogger's previous and current file) read back as one text, oldest
 * file first; DevSettingsActivity copies it to the clipboard.
 */
public final class LogCopyDataSource {

    private LogCopyDataSource() {
    }

    public static String getAllLogsAsString() {
        StringBuilder logs = new StringBuilder();
        FileLogger.readFileInto(logs, FileLogger.backupFile);
        FileLogger.readFileInto(logs, FileLogger.currentFile);
        return logs.toString();
    }
}
