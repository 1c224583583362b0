/*
 * Resolves the directories used to store crash data, logs and temp files under one storage root.
 * init must run first to set the application context and an optional custom root. getStorageDir
 * uses the custom path when it is non-empty, and otherwise a subfolder of the data directory
 * chosen by getDataDir. The crash, log and temp getters only build File objects under that root
 * and do not create them.
 */
package com.kwad.sdk.crash.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;

import java.io.File;

public final class CrashStorage {
  /**
   * Must be set by init before getStorageDir runs without a custom directory, because getDataDir
   * calls methods on it.
   */
  private static Context appContext;
  private static String customDir;

  public static boolean ensureDirectory(File directory) {
    if (directory == null) {
      return false;
    }
    // True if the directory already exists or mkdirs created it along with any missing parents; a
    // failed creation returns false.
    return directory.exists() || directory.mkdirs();
  }

  public static File getStorageDir() {
    File dir;
    if (!TextUtils.isEmpty(customDir)) {
      dir = new File(customDir);
    } else {
      dir = new File(getDataDir(appContext), StringDecoder.decode(""));
    }
    // mkdir creates only the final folder, not missing parents, and its result is not checked.
    if (!dir.exists()) {
      dir.mkdir();
    }
    return dir;
  }

  public static File getCrashDir() {
    return new File(getStorageDir(), StringDecoder.decode(""));
  }

  public static File getLogDir() {
    return new File(getStorageDir(), StringDecoder.decode(""));
  }

  public static File getTempDir() {
    return new File(getStorageDir(), StringDecoder.decode(""));
  }

  private static File getDataDir(Context context) {
    // From Q on, app-specific external storage is preferred, and the internal data directory is
    // used when it is unavailable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      File external = context.getExternalFilesDir(null);
      return external != null ? new File(external.getAbsolutePath()) : context.getDataDir();
    } else {
      File file = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        file = context.getDataDir();
      }
      // Below N, build the app data path by hand and fall back to a fixed prefix if it is missing
      if (file == null) {
        file = new File(Environment.getDataDirectory().getPath() + StringDecoder.decode("") + context.getPackageName());
        if (!file.exists()) {
          file = new File(StringDecoder.decode("") + context.getPackageName());
        }
      }
      return file;
    }
  }

  /**
   * Stores both values for later lookups; calling it again replaces them.
   */
  public static void init(@NonNull Context context, @Nullable String customDir) {
    CrashStorage.appContext = context;
    CrashStorage.customDir = customDir;
  }
}
