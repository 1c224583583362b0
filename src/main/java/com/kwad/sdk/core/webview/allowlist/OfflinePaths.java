/*
 * Builds file-system locations for offline web packages under one root directory inside the app's
 * files directory, creating that root on every lookup, and extracts package archives into them.
 * Each path helper calls getRootDir, then appends the package or scene name, and for archive and
 * extract paths a fixed suffix or file name. The two URL helpers return an empty string when
 * parsing throws. unzipFile writes entries under a target directory and stops at the first entry
 * whose canonical path falls outside it.
 */
package com.kwad.sdk.core.webview.allowlist;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.core.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class OfflinePaths {
    /**
     * Returns the fixed-name index file in the root, creating the root and an empty file when they
     * are missing. An IOException from createNewFile is passed to the caller.
     */
    public static File getIndexFile(Context context) throws IOException {
        String rootDir = getRootDir(context);
        if (TextUtils.isEmpty(rootDir)) {
            return null;
        }
        ensureDirectory(rootDir);
        File file = new File(rootDir, StringDecoder.decode(""));
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Takes the last path segment and keeps the text before the first occurrence of the marker.
     * With no segments, or no marker, the result is empty.
     */
    public static String getResourceNameFromUrl(String url) {
        String resourceName = "";
        try {
            List<String> pathSegments = Uri.parse(url).getPathSegments();
            String lastSegment = null;
            if (pathSegments != null && pathSegments.size() > 0) {
                lastSegment = pathSegments.get(pathSegments.size() - 1);
            }
            if (!TextUtils.isEmpty(lastSegment) && lastSegment.contains(StringDecoder.decode(""))) {
                resourceName = lastSegment.substring(0, lastSegment.indexOf(StringDecoder.decode("")));
            }
            return resourceName;
        } catch (Throwable e) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
            sb.append(url);
            Logger.e(StringDecoder.decode(""), sb.toString());
            return "";
        }
    }

    /**
     * Returns null when the parameter is absent but an empty string when parsing throws, so
     * callers must handle both.
     */
    public static String getQueryValue(String url) {
        try {
            return Uri.parse(url).getQueryParameter(StringDecoder.decode(""));
        } catch (Throwable e) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
            sb.append(url);
            Logger.e(StringDecoder.decode(""), sb.toString());
            return "";
        }
    }

    /**
     * Gives the same path as getPackageDir: the root, a separator, then the name.
     */
    public static String getSceneDir(Context context, String name) {
        String rootDir = getRootDir(context);
        if (TextUtils.isEmpty(rootDir)) {
            return null;
        }
        return rootDir + File.separator + name;
    }

    /**
     * Falls back to a path built from the package name when the context reports no files
     * directory.
     */
    private static File resolveFilesDir(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
            sb.append(context.getPackageName());
            sb.append(StringDecoder.decode(""));
            filesDir = new File(sb.toString());
        }
        return filesDir;
    }

    /**
     * Creates the root on each call. The result of mkdirs is ignored, so the returned path may not
     * exist if creation failed.
     */
    private static String getRootDir(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(resolveFilesDir(context));
        sb.append(File.separator);
        sb.append(StringDecoder.decode(""));
        String rootDir = sb.toString();
        File file = new File(rootDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return rootDir;
    }

    public static String getArchivePath(Context context, String name) {
        String rootDir = getRootDir(context);
        if (TextUtils.isEmpty(rootDir)) {
            return null;
        }
        // The suffix is appended straight onto the name, with no separator.
        return rootDir + File.separator + name + StringDecoder.decode("");
    }

    private static boolean ensureDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    public static String getExtractDir(Context context, String name) {
        String rootDir = getRootDir(context);
        if (TextUtils.isEmpty(rootDir)) {
            return null;
        }
        // The name becomes a subdirectory, and the returned path points at a fixed entry inside
        // it.
        return rootDir + File.separator + name + File.separator + StringDecoder.decode("");
    }

    public static String getPackageDir(Context context, String name) {
        String rootDir = getRootDir(context);
        if (TextUtils.isEmpty(rootDir)) {
            return null;
        }
        return rootDir + File.separator + name;
    }

    /**
     * Reads entries in archive order. Directory entries are created with their last character
     * dropped, and are skipped when the name contains the marker. File entries get their parent
     * directories created and are written in 1024-byte chunks, overwriting any existing file. An
     * escaping entry ends extraction without an error, so earlier entries stay written and later
     * ones are never reached.
     */
    public static void unzipFile(Context context, String zipPath, String targetDir) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
                break;
            }
            String name = nextEntry.getName();
            // Canonical paths resolve dot-dot segments and links, so the prefix check compares
            // real locations.
            String targetPath = new File(targetDir).getCanonicalPath();
            String entryPath = new File(targetDir, name).getCanonicalPath();
            // Stop at an entry whose resolved path leaves the target directory
            if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator)) {
                break;
            }
            if (nextEntry.isDirectory()) {
                if (!name.contains(StringDecoder.decode(""))) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(targetDir);
                    sb.append(File.separator);
                    sb.append(name.substring(0, name.length() - 1));
                    new File(sb.toString()).mkdirs();
                }
                continue;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(targetDir);
            sb2.append(File.separator);
            sb2.append(name);
            File file = new File(sb2.toString());
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = zipInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
                fileOutputStream.flush();
            }
            IoUtils.closeQuietly(fileOutputStream);
        }
        IoUtils.closeQuietly(zipInputStream);
    }
}
