/*
 * Copies a bundled properties asset into a directory once per app version code, then reads a user
 * id and a resource value from properties files, returning "0" when nothing is found. copyTjrFile
 * records the version code it handled in preferences. getUserId and getResource first look for
 * user_id.properties, then for ryt_tjr.properties in the directory from AppUtil.getDataDirPath,
 * which is the file name copyTjrFile writes. Only getUserId falls back further, to a text file on
 * external storage. All the work is done in static methods, and the eagerly built singleton holds
 * no state.
 */
package com.quarora.easyinvest.mycount.tjr;

import android.content.Context;
import android.text.TextUtils;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.util.AppInfoUtil;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.PrefStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * 推荐人配置信息
 *
 */
public final class TjrConfig {


    private static TjrConfig instance = new TjrConfig();

    private TjrConfig() {
    }

    public static TjrConfig getInstance() {
        return instance;
    }


    public static void copyTjrFile(Context context, String filename, String dir) {
        PrefStore prefStore = new PrefStore(context);
        String key = "version_code";

        int code = AppInfoUtil.getVersionCode(context);
        int oldCode = prefStore.getInt(key);
        // Runs only when the installed version code differs from the stored one, so the copy
        // happens once per version.
        if (code != oldCode) {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            // With an empty dir nothing is copied, but the new code is still stored below, so no
            // copy is tried again until the version changes.
            if (!TextUtils.isEmpty(dir)) {
                String outPath = dir + "/ryt_tjr.properties";
                try {
                    File cacheDir = new File(dir);
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }

                    File cacheFile = new File(outPath);
                    if (!cacheFile.exists()) {
                        cacheFile.createNewFile();
                    }

                    inputStream = context.getResources().getAssets().open(filename);
                    fileOutputStream = new FileOutputStream(outPath);
                    // Copies in 7 KB chunks until read returns -1 at the end of the stream.
                    byte[] buff = new byte[7 * 1024];
                    int len;
                    while ((len = inputStream.read(buff)) > 0) {
                        fileOutputStream.write(buff, 0, len);
                    }
                } catch (Exception e) {
                    // Copy errors are only printed, so a partly written file can remain at
                    // outPath.
                    e.printStackTrace();
                } finally {
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The version code is stored whether or not the copy succeeded.
            prefStore.putInt(key, code);
        }
    }

    /**
     * 读取本地缓存的文件
     */
    public static String getUserId() {
        String result = "";
        String filename = "user_id.properties";

        Properties properties = AppUtil.loadProperties(MyApplication.getInstance(), filename);
        if (properties == null) {
            properties = AppUtil.loadPropertiesFromDir(AppUtil.getDataDirPath(), "ryt_tjr.properties");
        }
        // The text file is read only when neither properties file loads. A loaded file without a
        // userid key yields null, which becomes "0" below.
        if (properties != null) {
            result = properties.getProperty("userid");
        } else {
            if (AppUtil.getSdCardPath() != null) {
                result = AppUtil.readTextFile(AppUtil.getSdCardPath() + "/ryt/ryt_tjr.txt");
            }
            Logger.logDebug("CommonUtil", "readRytTjrData result = " + result);
        }
        // TextUtils.isEmpty covers both null and empty, so callers always get a non-empty string.
        if (TextUtils.isEmpty(result)) {
            result = "0";
        }
        Logger.logDebug("uid", "uid " + result);
        return result;
    }

    public static String getResource() {
        String result = "";
        String filename = "user_id.properties";

        Properties properties = AppUtil.loadProperties(MyApplication.getInstance(), filename);
        if (properties == null) {
            properties = AppUtil.loadPropertiesFromDir(AppUtil.getDataDirPath(), "ryt_tjr.properties");
        }
        // Unlike getUserId, there is no external-storage fallback here, so a missing file or key
        // gives "0".
        if (properties != null) {
            result = properties.getProperty("resource");
        }

        if (TextUtils.isEmpty(result)) {
            result = "0";
        }
        Logger.logDebug("resource", "resource " + result);
        return result;
    }

}
