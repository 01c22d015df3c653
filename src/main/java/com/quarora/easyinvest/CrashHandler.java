/*
 * Captures uncaught exceptions, writes a crash report to a timestamped .txt file, then hands the
 * crash to the previously installed default handler. uncaughtException runs CrashLogWriter on a
 * new thread and waits for it. That writer sets logPath, fills logBuffer through collectDeviceInfo
 * and appendStackTrace, prunes old reports with removeOldLogs, saves with saveLog, and clears
 * context and the buffer. logPath and logBuffer are shared fields that carry the report between
 * these steps, so that call order matters.
 */
package com.quarora.easyinvest;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录错误日志.
 *
 */
public final class CrashHandler implements UncaughtExceptionHandler {

    // 程序的Context对象
    Context context = null;

    // 系统默认的UncaughtException处理类
    private UncaughtExceptionHandler defaultHandler;


    /**
     * Count of newest .txt reports that removeOldLogs keeps in the log directory.
     */
    int maxLogFiles = 10;
    String logPath;
    /**
     * Report text under construction; collectDeviceInfo and appendStackTrace each create it on
     * demand, and clearLogBuffer drops it so the next report starts empty.
     */
    StringBuffer logBuffer;
    private String logTimestamp;

    /**
     * Only the context and the handler installed at this moment are stored; logPath is filled in
     * later by CrashLogWriter.
     */
    public CrashHandler(Context c) {
        context = c;

        // 获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Returns the plain files directly inside directoryPath whose names end with suffix, without
     * descending into subdirectories. A path that is not a directory yields an empty list, never
     * null.
     */
    private static List<File> listFilesBySuffix(String directoryPath, String suffix) {
        List<File> files = new ArrayList<File>();

        File directory = new File(directoryPath);
        if (directory.isDirectory()) {
            for (File f : directory.listFiles()) {
                if (!f.isDirectory() && f.getName().endsWith(suffix)) {
                    files.add(f);
                }
            }
        }

        return files;
    }

    // 记录时间、设备信息及当前的软件信息
    void collectDeviceInfo() {
        String deviceName = Build.DEVICE;
        String deviceModel = Build.MODEL;
        String deviceVersion = Build.VERSION.RELEASE;

        if (logBuffer == null) {
            logBuffer = new StringBuffer();
        }

        SimpleDateFormat dfa = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = new Date();
        // Appends rather than replaces, so anything already in logBuffer stays ahead of this
        // header.
        logBuffer.append(dfa.format(startDate));
        logBuffer.append("\n");

        logBuffer.append("device = " + deviceName);
        logBuffer.append("\n");

        logBuffer.append("model = " + deviceModel);
        logBuffer.append("\n");

        logBuffer.append("release = " + deviceVersion);
        logBuffer.append("\n");

        logBuffer.append("sdk = " + Build.VERSION.SDK_INT);
        logBuffer.append("\n");

        logBuffer.append("manufacturer = " + Build.MANUFACTURER);
        logBuffer.append("\n");

        // 获取当前的软件信息
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                int versionCode = pi.versionCode;
                String versionName = pi.versionName;
                logBuffer.append("versionCode = " + versionCode);
                logBuffer.append("\n");
                logBuffer.append("versionName = " + versionName);

            } catch (PackageManager.NameNotFoundException e) {
                logBuffer.append("it is failed to get software infos ");
                e.printStackTrace();
            }
        }

        // Ends the versionName line or the failure text; when context is null it adds a blank line
        // after the manufacturer line.
        logBuffer.append("\n");
    }

    // remove log files as has been over limit
    void removeOldLogs(String directoryPath, int maxCount) {
        if (directoryPath != null && !"".equals(directoryPath) && new File(directoryPath).exists()) {
            // list sync log files.
            List<File> logFiles = listFilesBySuffix(directoryPath, ".txt");
            // sort by last modified time.
            if (logFiles != null && logFiles.size() > 0) {
                // FileTimeComparator orders newest first, so index 0 is the most recent report.
                Collections.sort(logFiles, new FileTimeComparator(this));
            }

            int rootLength = logFiles.size();
            if (rootLength > maxCount) {
                // Deletes from the oldest end down to index maxCount: with 12 files and maxCount
                // 10, indices 11 and 10 go. This runs before saveLog writes the new report, so
                // maxCount + 1 files can remain afterwards.
                for (int k = rootLength - 1; k >= maxCount; k--) {
                    logFiles.get(k).delete();
                }
            }
        }
    }

    void appendStackTrace(Throwable ex) {
        if (logBuffer == null) {
            logBuffer = new StringBuffer();
        }
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        logBuffer.append(sw.toString());
    }

    void clearLogBuffer() {
        logBuffer = null;
    }

    /**
     * Save the error info to a log file in the given directory.
     */
    public final void saveLog(String logPath, StringBuffer logBuffer) {
        if (logPath == null || "".equals(logPath)) {
            return;
        }

        FileOutputStream fileOutput = null;
        try {
            File directory = new File(logPath);
            if (!directory.exists())
                directory.mkdirs();

            SimpleDateFormat dfa = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
            logTimestamp = dfa.format(new Date());
            // Two reports in the same second get the same name, and because FileOutputStream opens
            // without append, the later one overwrites the earlier.
            File logFile = new File(directory, logTimestamp + ".txt");
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            fileOutput = new FileOutputStream(logFile);

            fileOutput.write(logBuffer.toString().getBytes("utf-8"));

            return;
        } catch (Exception e) {
            e.printStackTrace();

            return;
        } finally {
            if (fileOutput != null) {
                try {
                    fileOutput.flush();
                    fileOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void uncaughtException(Thread thread, Throwable ex) {
        // 在后台线程中写入错误日志
        Thread logWriter = new Thread(new CrashLogWriter(this, ex));
        logWriter.start();
        try {
            // Joining blocks the crashing thread until the writer finishes, so the report is
            // complete before control moves on.
            logWriter.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
            // Cleared after delegating, so a later call on this instance takes the kill path
            // instead of calling the old handler again.
            defaultHandler = null;
        } else {
            // wait all log has written.
            SystemClock.sleep(1000);
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }
}
