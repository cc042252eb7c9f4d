/*
 * Measures and clears directory trees by walking them recursively with listFiles.
 */
package com.milalio.molikabao.util;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    /** Size of everything under the directory, e.g. "1.50KB". */
    public static String getDirSize(String dirPath) {
        // Example: 2097152 bytes gives 2097152 / 1024 / 1024, shown as 2.00MB; the decimal mark
        // follows the device locale.
        long size = getSize(new File(dirPath));
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024.0);
        } else {
            return String.format(Locale.getDefault(), "%.2fMB", size / 1024.0 / 1024.0);
        }
    }

    private static long getSize(File file) {
        File[] files = file.listFiles();
        // listFiles returns null for plain files and for paths that cannot be listed, so a missing
        // path counts as 0 bytes.
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File f : files) {
            size += getSize(f);
        }
        return size;
    }

    /** Deletes the directory's contents and keeps the directory. */
    public static boolean deleteAllInDir(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        // Returns false when the path is not a listable directory; an empty directory returns
        // true.
        if (files == null) {
            return false;
        }
        boolean ok = true;
        for (File f : files) {
            if (f.isDirectory()) {
                // Subdirectories are emptied first, because File.delete only removes empty
                // directories.
                ok &= deleteAllInDir(f.getPath());
            }
            // The non-short-circuit &= keeps deleting after a failure, while the result still
            // reports that a failure happened.
            ok &= f.delete();
        }
        return ok;
    }
}
