// Stand-in for the transferee image viewer (own code written from the app's callers, not the library)
package com.hitomi.tilibrary.utils;

import java.io.File;

/** File helpers used by the settings screen's cache clearing. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file or directory and everything under it; a null or missing one is ignored. */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }
}
