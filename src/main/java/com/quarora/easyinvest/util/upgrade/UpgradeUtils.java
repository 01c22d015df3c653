/*
 * Static helpers for the upgrade flow: they read the app label, open an update URL in whatever app
 * handles it, report the service's download flag, and delete downloaded package files. Old
 * packages are found by file name, where the part before the first underscore must equal the
 * package name, in an internal "RYT" directory and in an external one.
 */
package com.quarora.easyinvest.util.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;

public final class UpgradeUtils
{

    /**
     * Static flags that are shared across the process and set only in this class; isDownloading
     * does not read them.
     */
    public static boolean downloading;
    public static boolean downloadFinished = false;

    static
    {
        downloading = false;
    }

    /**
     * Returns the launcher label of this app, or an empty string if the package lookup fails.
     */
    public static String getAppName(Context context)
    {
    	String result = "";
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            result = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception)
        {
            namenotfoundexception.printStackTrace();
        }
        return result;
    }

    public static void openUpdateUrl(Context context, String url, int version)
    {
        String apkName = (new StringBuilder(String.valueOf(context.getPackageName()))).append("_").append(version).append(".apk").toString();
        long sdFreeSpace;
        String tag;
        StatFs dataStatFs;
        long blockSize;
        long blockCount;
        // Free space is block size times available blocks, for example 4096 × 1000 = 4,096,000
        // bytes; it is 0 when external storage is not mounted and is only logged.
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            File sdDir = Environment.getExternalStorageDirectory();
            StatFs sdStatFs = new StatFs(sdDir.getPath());
            long sdBlockSize = sdStatFs.getBlockSize();
            sdFreeSpace = sdBlockSize * (long)sdStatFs.getAvailableBlocks();
        } else
        {
            sdFreeSpace = 0L;
        }
        tag = "UpgradeUtils";
        Log.d(tag, "The surplus space in SD card is " + String.valueOf(sdFreeSpace));
        dataStatFs = new StatFs("/data");
        blockSize = dataStatFs.getBlockSize();
        blockCount = dataStatFs.getBlockCount();
        dataStatFs.getAvailableBlocks();
        Math.round((double)(blockSize * blockCount) * 0.15D);
        // The URL is handed to the system with ACTION_VIEW, so another app, such as a browser,
        // handles the download.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static boolean isDownloading()
    {
        // Reports UpgradeService's flag, not this class's own downloading field.
        return UpgradeService.isDownloading;
    }

    /**
     * Returns the RYT folder under external storage and creates it if it is missing. It returns
     * null if creation fails, and also if an exception is thrown.
     */
    private static File getExternalUpgradeDir()
    {
    	File externalDir = null;
        try
        {
            externalDir = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/RYT").toString());
            if(!externalDir.exists()
            		&& !externalDir.mkdirs())
            {
                externalDir = null;
            }
        }
        catch(Exception exception)
        {
            Log.e("UpgradeUtils", "create externalDir error");
        }
        return externalDir;
    }

    /**
     * Deletes this app's downloaded packages from the internal and external upgrade folders.
     */
    public static void clearOldApks(Context context)
    {
        try
        {
        	// A file such as "com.x_12.apk" splits to "com.x" and is deleted when the package name
        	// is com.x; a name without an underscore is compared whole, so "com.x.apk" is kept.
        	File internalDir = context.getDir("RYT", 1);
            File internalFiles[] = internalDir.listFiles();
            int count = internalFiles.length;
            int index = 0;
            while (index < count) {
            	File f = internalFiles[index];
            	if(f.getName().split("_")[0].equals(context.getPackageName())) {
            		f.delete();
            	}
            	index++;
            }
            
            File externalDir = getExternalUpgradeDir();
            // Without an external folder, only the internal files have been cleared.
            if(externalDir == null) {
            	return;
            }
            File externalFiles[] = externalDir.listFiles();
            int externalCount = externalFiles.length;
            int externalIndex = 0;
            while(externalIndex < externalCount) {
            	File f = externalFiles[externalIndex];
            	if(f.getName().split("_")[0].equals(context.getPackageName())) {
            		f.delete();
            	}
            	externalIndex++;
            }
        }
        catch(Exception exception)
        {
            // Any exception, including a null file listing, ends the cleanup at that point, and
            // the files not yet checked are left in place.
            Log.e("UpgradeUtils", "clear data error");
        }
    }
}
