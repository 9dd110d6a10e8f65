/*
 * Implements the Logger library's FormatStrategy so that each call appends one CSV line of time,
 * priority, tag and message. Every call scans the folder again for the highest file index, moves
 * to the next index once that file has reached the size limit, and then deletes the
 * lowest-numbered files to stay within the count. Instances come only from LogConfigBuilder.
 */
package com.telritra.android.util.log;

import com.orhanobut.logger.FormatStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * How the app's log is written to files: one line per entry into "<prefix>_<n>.csv" files of the
 * log folder, a new file once one is full, and the oldest files removed past the count.
 */
public class LogConfigFactory implements FormatStrategy {

    private final String logDir;
    private final String filePrefix;
    private final String tag;
    private final int maxFileCount;
    private final long maxFileSize;
    /**
     * SimpleDateFormat keeps mutable state, and it is only used inside the synchronized log
     * method.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private LogConfigFactory(LogConfigBuilder b) {
        this.logDir = b.logDir;
        this.filePrefix = b.filePrefix;
        this.tag = b.tag;
        this.maxFileCount = b.maxFileCount;
        this.maxFileSize = b.maxFileSize;
    }

    public static LogConfigBuilder newBuilder() {
        return new LogConfigBuilder();
    }

    @Override
    public synchronized void log(int priority, String onceOnlyTag, String message) {
        File dir = new File(logDir);
        dir.mkdirs();
        // The tag passed with the call wins; when it is null, the builder's tag is written.
        String line = dateFormat.format(new Date()) + "," + priority + ","
                + (onceOnlyTag != null ? onceOnlyTag : tag) + "," + message + "\n";
        // The second argument opens the file for appending, so earlier lines are kept.
        try (FileWriter writer = new FileWriter(currentFile(dir), true)) {
            writer.write(line);
        } catch (IOException e) {
            // a log line that cannot be written is dropped
        }
    }

    private File currentFile(File dir) {
        File[] files = logFiles(dir);
        // Starting at 0 means an empty folder gets "<prefix>_0.csv" as its first file.
        int n = 0;
        for (File f : files) {
            n = Math.max(n, indexOf(f));
        }
        File file = new File(dir, filePrefix + "_" + n + ".csv");
        if (file.exists() && file.length() >= maxFileSize) {
            file = new File(dir, filePrefix + "_" + (n + 1) + ".csv");
            // For example, with a limit of 20, files log_0 to log_19 and log_19 full: the new file
            // is log_20, 20+1 > 20, so one file, log_0, is deleted.
            if (files.length + 1 > maxFileCount) {
                // Files are sorted by numeric index, because by name "log_10" would sort before
                // "log_2".
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return indexOf(a) - indexOf(b);
                    }
                });
                for (int i = 0; i < files.length + 1 - maxFileCount; i++) {
                    files[i].delete();
                }
            }
        }
        return file;
    }

    private File[] logFiles(File dir) {
        File[] files = dir.listFiles((d, name) -> name.startsWith(filePrefix + "_") && name.endsWith(".csv"));
        return files == null ? new File[0] : files;
    }

    private int indexOf(File f) {
        String name = f.getName();
        try {
            // Strips the prefix, the underscore and ".csv": "log_12.csv" gives 12. A name with no
            // number gives 0.
            return Integer.parseInt(name.substring(filePrefix.length() + 1, name.length() - 4));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class LogConfigBuilder {
        /**
         * logDir has no default and must be set before build.
         */
        private String logDir;
        private String filePrefix = "log";
        private String tag = "app";
        private int maxFileCount = 20;
        /**
         * This is 10 MiB, that is, 10485760 bytes.
         */
        private long maxFileSize = 10 * 1024 * 1024;

        public LogConfigBuilder setLogDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        public LogConfigBuilder setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public LogConfigBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfigBuilder setMaxFileCount(int maxFileCount) {
            this.maxFileCount = maxFileCount;
            return this;
        }

        public LogConfigBuilder setMaxFileSize(long maxFileSize) {
            this.maxFileSize = maxFileSize;
            return this;
        }

        public LogConfigFactory build() {
            return new LogConfigFactory(this);
        }
    }
}
