/*
 * Runs on the thread that CrashHandler.uncaughtException starts and writes one crash report. It
 * picks a log directory, then drives the handler through collectDeviceInfo, appendStackTrace,
 * removeOldLogs and saveLog in that order, and finally clears the handler's context and buffer.
 * When neither storage check passes, or context is already null in the internal branch, nothing is
 * written.
 */
package com.quarora.easyinvest;

import android.os.Environment;
import android.os.StatFs;

import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

import java.io.File;

final class CrashLogWriter implements Runnable {
    private final Throwable throwable;

    final CrashHandler crashHandler;

    CrashLogWriter(CrashHandler crashHandler, Throwable thre) {
        this.crashHandler = crashHandler;
        throwable = thre;
    }

    public final void run() {
        // check the external storage size.
        if (AppUtil.getFreeStorage() > 0) {
            // start timing.
            long startTrace = System.currentTimeMillis();

            // logs files path
            crashHandler.logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar
                    + "RYT" + File.separatorChar + "log";

            // The buffer is fully built before saveLog reads it and is cleared only afterwards.
            crashHandler.collectDeviceInfo();
            crashHandler.appendStackTrace(throwable);
            crashHandler.removeOldLogs(crashHandler.logPath, crashHandler.maxLogFiles);

            crashHandler.saveLog(crashHandler.logPath, crashHandler.logBuffer);
            // Once context is null, later reports leave out the app version lines and the
            // internal-storage branch writes nothing.
            crashHandler.context = null;
            crashHandler.clearLogBuffer();

            long endTrace = System.currentTimeMillis();
            Logger.logInfo("GrobalExceptionHandler", "resume timing " + (endTrace - startTrace));
        } else {

            StatFs sf = new StatFs("/data");
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks();
            long availableStorage = availCount * blockSize;
            long totalStorage = blockCount * blockSize;
            // Keeps 3% of the /data partition in reserve. With 1,000,000 blocks of 4096 bytes,
            // 122,880,000 bytes are held back, and the report is written only if more than that is
            // free.
            long storageLeaveout = Math.round(totalStorage * 0.03);

            availableStorage -= storageLeaveout;
            if (availableStorage > 0) {
                // 内部存储保留3%空间后仍有剩余时,将错误日志写入应用私有目录
                if (crashHandler.context != null) {
                    crashHandler.logPath = crashHandler.context.getFilesDir().getAbsolutePath() + File.separatorChar + "log";

                    crashHandler.collectDeviceInfo();
                    crashHandler.appendStackTrace(throwable);
                    crashHandler.removeOldLogs(crashHandler.logPath, crashHandler.maxLogFiles);

                    crashHandler.saveLog(crashHandler.logPath, crashHandler.logBuffer);
                    crashHandler.context = null;
                    crashHandler.clearLogBuffer();
                }
            }
        }
    }
}
