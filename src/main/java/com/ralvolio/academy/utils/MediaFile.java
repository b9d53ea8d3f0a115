package com.ralvolio.academy.utils;

import java.util.Locale;

/**
 * Tells a media file's kind from the extension at the end of its path or url (query and fragment
 * are ignored).
 */
public class MediaFile {

    private static final String[] AUDIO = {"mp3", "m4a", "aac", "wav", "amr", "ogg", "flac", "wma", "mid", "midi", "opus"};
    private static final String[] VIDEO = {"mp4", "m4v", "3gp", "3gpp", "3g2", "mkv", "webm", "avi", "mov", "flv", "wmv", "ts", "mpeg", "mpg", "m3u8"};
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"};

    public static boolean isAudioFileType(String path) {
        return hasExtension(path, AUDIO);
    }

    public static boolean isVideoFileType(String path) {
        return hasExtension(path, VIDEO);
    }

    public static boolean isImageFileType(String path) {
        return hasExtension(path, IMAGE);
    }

    private static boolean hasExtension(String path, String[] extensions) {
        String extension = getExtension(path);
        if (extension.isEmpty()) {
            return false;
        }
        for (String candidate : extensions) {
            if (candidate.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The lower-case text after the last dot of the last path segment, or "" when there is none.
     */
    private static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        String clean = path;
        int cut = clean.indexOf('?');
        if (cut >= 0) {
            clean = clean.substring(0, cut);
        }
        cut = clean.indexOf('#');
        if (cut >= 0) {
            clean = clean.substring(0, cut);
        }
        int slash = clean.lastIndexOf('/');
        int dot = clean.lastIndexOf('.');
        if (dot < 0 || dot < slash || dot == clean.length() - 1) {
            return "";
        }
        return clean.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
