/*
 * Keeps one text log file, ys_logs.txt in a YSLog folder of app storage, and appends timestamped
 * lines to it through write, which also deletes the file once a stored start time is more than
 * seven days old. init must run first: it creates the file, points the shared static logFile at it
 * and, when the file is over 20 MiB, moves it aside to lastLog.txt. Until then, or if the file
 * disappears, write returns early. The start time is kept in the "oldTime" shared preferences and
 * is reset to now whenever the file is deleted or any step of write throws. The other static
 * helpers read the caller's file, method and line from a stack trace, or format the current time.
 */
package com.garrovia.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.Log;

import com.garrovia.doctor.app.MyApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogHelper {
    private static final String TAG = "LogHelper";
    /**
     * Set only by init. write and getFunctionInfo treat it as the initialized flag, and its class
     * name marks the LogHelper frames that getFunctionInfo skips.
     */
    private static LogHelper instance = null;
    /**
     * Shared formatter that getFunctionInfo uses for the bracketed timestamp at the start of each
     * written line.
     */
    private static SimpleDateFormat logSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Target file of write. init assigns it, and write checks that it exists before every append.
     */
    private static File logFile = null;
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes. init rotates the file only when its size is strictly
     * greater than this.
     */
    private static final int LOG_MAX_SIZE = 20 * 1024 * 1024;
    /**
     * Assigned as a side effect of getFunctionInfo: the source file name of the first caller frame
     * outside LogHelper. write then uses it as the Logcat tag.
     */
    private static String tag = null;

    public static void init() {
        Log.i(TAG, "init ...");

        // Setup runs again whenever instance, logFile or the file on disk is missing, so calling
        // init after the file was deleted recreates it. Otherwise init only logs that setup
        // already ran.
        if (instance == null || logFile == null || !logFile.exists()) {
            instance = new LogHelper();
            logFile = getLogFile();
            Log.i(TAG, "LogFilePath is: " + logFile.getPath());
            long logSize = getFileSize(logFile);
            Log.d(TAG, "Log max size is: " + Formatter.formatFileSize(MyApplication.getInstance(), LOG_MAX_SIZE));
            Log.i(TAG, "log now size is: " + Formatter.formatFileSize(MyApplication.getInstance(), logSize));
            // The size is checked only when setup runs, not on each write, so a file that grows
            // past the limit later is not rotated by write.
            if (LOG_MAX_SIZE < logSize) {
                resetLogFile();
            }
        } else {
            Log.i(TAG, "LogToFileUtils has been init ...");

        }
    }


    /**
     * Send a verbose log message.
     */
    public static synchronized void v(String msg) {
        // Frame 0 is this method, where the Exception was created, so frame 1 is the direct
        // caller. Its file, line and method fill a prefix such as "[Foo.java | 42 | onCreate]".
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        String infoStr = "[" + mStackTraceElement.getFileName() + " | " + mStackTraceElement.getLineNumber() + " | " + mStackTraceElement.getMethodName() + "]";
        String message = infoStr + msg;
    }

    /**
     * Send a debug log message.
     */
    public static synchronized void d(String msg) {
        // Same caller prefix as the one-argument v, but with a space before the message.
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        String infoStr = "[" + mStackTraceElement.getFileName() + " | " + mStackTraceElement.getLineNumber() + " | " + mStackTraceElement.getMethodName() + "] ";
        String message = infoStr + msg;
    }

    /**
     * Send an info log message.
     */
    public static synchronized void i(String msg) {
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        String infoStr = "[" + mStackTraceElement.getFileName() + " | " + mStackTraceElement.getLineNumber() + " | " + mStackTraceElement.getMethodName() + "] ";
        String message = infoStr + msg;
    }


    /**
     * Send a warn log message.
     */
    public static synchronized void w(String msg) {
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        String infoStr = "[" + mStackTraceElement.getFileName() + " | " + mStackTraceElement.getLineNumber() + " | " + mStackTraceElement.getMethodName() + "] ";
        String message = infoStr + msg;
    }


    /**
     * Send an error log message.
     */
    public static synchronized void e(String msg) {
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        String infoStr = "[" + mStackTraceElement.getFileName() + " | " + mStackTraceElement.getLineNumber() + " | " + mStackTraceElement.getMethodName() + "] ";
        String message = infoStr + msg;
    }


    /**
     * Builds the caller prefix, then a "Log.v" marker, then each argument preceded by "===". For
     * example, v("a", "b") gives "[File.java | 10 | run] Log.v===a===b".
     */
    public static synchronized void v(String... msgs) {
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        StringBuilder message = new StringBuilder("[").append(mStackTraceElement.getFileName()).append(" | ").append(mStackTraceElement.getLineNumber()).append(" | ").append(mStackTraceElement.getMethodName()).append("] ");
        if (msgs != null) {
            message.append("Log.v");
        }
        for (String msg : msgs) {
            message.append(String.format("===%s", msg));
        }
    }

    /**
     * Same layout as the varargs v, with a "Log.d" marker.
     */
    public static synchronized void d(String... msgs) {
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        StringBuilder message = new StringBuilder("[").append(mStackTraceElement.getFileName()).append(" | ").append(mStackTraceElement.getLineNumber()).append(" | ").append(mStackTraceElement.getMethodName()).append("] ");
        if (msgs != null) {
            message.append("Log.d");
        }
        for (String msg : msgs) {
            message.append(String.format("===%s", msg));
        }
    }


    public static synchronized void i(String... msgs) {
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        StringBuilder message = new StringBuilder("[").append(mStackTraceElement.getFileName()).append(" | ").append(mStackTraceElement.getLineNumber()).append(" | ").append(mStackTraceElement.getMethodName()).append("] ");
        if (msgs != null) {
            message.append("Log.i");
        }
        for (String msg : msgs) {
            message.append(String.format("===%s", msg));
        }
    }

    public static synchronized void w(String... msgs) {
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        StringBuilder message = new StringBuilder("[").append(mStackTraceElement.getFileName()).append(" | ").append(mStackTraceElement.getLineNumber()).append(" | ").append(mStackTraceElement.getMethodName()).append("] ");
        if (msgs != null) {
            message.append("Log.w");
        }
        for (String msg : msgs) {
            message.append(String.format("===%s", msg));
        }
    }

    public static synchronized void e(String... msgs) {
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        StringBuilder message = new StringBuilder("[").append(mStackTraceElement.getFileName()).append(" | ").append(mStackTraceElement.getLineNumber()).append(" | ").append(mStackTraceElement.getMethodName()).append("] ");
        if (msgs != null) {
            message.append("Log.e");
        }
        for (String msg : msgs) {
            message.append(String.format("===%s", msg));
        }
    }

    /**
     * getFileName:获取文件名字
     */
    public static String file() {
        // Index 1 skips this method's own frame, so the result is the source file of the direct
        // caller.
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        String infoStr = mStackTraceElement.getFileName();
        return infoStr;
    }

    /**
     * getMethodName:获取方法名字
     */
    public static String func() {
        // Same frame-1 lookup as file, returning the caller's method name.
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        String infoStr = mStackTraceElement.getMethodName();
        return infoStr;
    }


    /**
     * getLineNumber:获取行号
     */
    public static int line() {
        // Same frame-1 lookup, returning the caller's line number. It is -1 or similar when the
        // frame carries no line information.
        StackTraceElement mStackTraceElement = new Exception().getStackTrace()[1];
        int infoStr = mStackTraceElement.getLineNumber();
        return infoStr;
    }

    /*
     * 获取当前时间（精确到毫秒）
     * */
    public static String time() {
        // A new formatter is created on each call, so the "HH:mm:ss.SSS" part gives millisecond
        // precision.
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String nowTime = simpleDateFormat.format(now);

        return nowTime;
    }

    /*
     * 获取原始时间
     * */
    public static String getoldTime() {


        // Second-precision text of the current time. write stores this string as the log start
        // time and later parses it back.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String oldTime = format2.format(new Date(System.currentTimeMillis()));//都是获得系统默认日历的属性
        return oldTime;
    }

    /*
     * 获取当前时间
     * */
    public static Date currentTime() {
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returns the current instant as a Date, which write compares against the stored start
        // time.
        Date cDate = new Date(System.currentTimeMillis());

        return cDate;
    }

    /**
     * Decides on each call whether to write. With no stored start time it only records one, and
     * this message is not written. Within seven days it appends the message. After that it deletes
     * the log and drops the message.
     */
    public static void write(Object str) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("oldTime", Context.MODE_PRIVATE);
        try {
            // A missing key yields the empty default, which sends control to the first-run branch.
            String getoldtime = sp.getString("oldtime", "");
            Log.e("LZ----取出来来的时间getoldtime", getoldtime);
            if (getoldtime.isEmpty() || getoldtime.equals("") || getoldtime == null) {
                SharedPreferences.Editor editor = sp.edit();//获取编辑器
                editor.putString("oldtime", getoldTime());
                // Stores the same moment as whole seconds since the epoch, narrowed to int.
                editor.putInt("oldtimemillis", (int) (System.currentTimeMillis() / 1000));//毫秒除以1000换算成秒
                editor.commit();//提交修改
            } else {
                // This pattern has no seconds. DateFormat.parse(String) needs only a leading
                // match, so a stored "yyyy-MM-dd HH:mm:ss" value parses to the minute.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                Date startTime = null;
                try {
                    startTime = sdf.parse(getoldtime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Counts whole calendar days from the stored start to now. If parsing failed,
                // startTime is null, getGapCount throws, and the outer catch records a fresh start
                // time instead of writing.
                int data = getGapCount(startTime, currentTime());

                int rBoolean = data;


                // Counts 0 through 7 keep logging, and 8 or more trigger deletion. A negative
                // count, such as after the clock moves back, also keeps logging.
                if (rBoolean <= 7) {
                    if (instance == null || logFile == null || !logFile.exists()) {
                        Log.e(TAG, "Initialization failure !!!");
                        return;
                    }
                    // getFunctionInfo must run before Log.i because it assigns tag. The line looks
                    // like "[yyyy-MM-dd HH:mm:ss] - message". A null str throws here and reaches
                    // the outer catch, which resets the start time.
                    String content = getFunctionInfo() + " - " + str.toString();

                    Log.i(tag, content);
                    try {
                        // The file is opened in append mode and closed on every call, so each line
                        // is flushed to the file before write returns. A failure is only logged,
                        // and that line is lost.
                        BufferedWriter writer = new BufferedWriter(new FileWriter(logFile, true));
                        writer.write(content);
                        writer.write("\r\n");
                        writer.flush();
                        writer.close();
                    } catch (Exception e) {
                        Log.e(tag, "Write failure !!! " + e.toString());
                    }
                } else {
                    Log.e("LZ----", "判断是是否超过七天");
                    // delFile recreates an empty log at the same path, so logFile still exists and
                    // later writes pass the init check.
                    delFile();
                }
            }
        } catch (Exception e) {
            // Any exception in the block above lands here and restarts the seven-day window from
            // now.
            SharedPreferences.Editor editor = sp.edit();//获取编辑器
            editor.putString("oldtime", getoldTime());
            editor.putInt("oldtimemillis", (int) (System.currentTimeMillis() / 1000));//毫秒除以1000换算成秒
            editor.commit();//提交修改
        }
    }

    /**
     * Keeps exactly one previous log. An existing lastLog.txt beside the log is deleted, the
     * current file is renamed to it, and an empty file is created at the original path, which
     * logFile still names.
     */
    private static void resetLogFile() {
        Log.i(TAG, "Reset Log File ... ");
        File lastLog = new File(logFile.getParent() + "/" + "lastLog.txt");
        if (lastLog.exists()) {
            lastLog.delete();
        }
        logFile.renameTo(lastLog);
        try {
            logFile.createNewFile();
        } catch (Exception e) {
            Log.e(TAG, "Create log file failure !!! " + e.toString());
        }
    }

    private static long getFileSize(File logFile) {
        long size = 0;
        if (logFile.exists()) {
            try {
                FileInputStream fis = new FileInputStream(logFile);
                // available() on a freshly opened stream is taken as the file size. Any error
                // leaves size at 0, so init does not rotate.
                size = fis.available();
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        return size;
    }

    public static File getLogFile() {
        File file = null;
        // Uses the app's external files dir "YSLog" when external storage is mounted, else a YSLog
        // folder under internal files. The path is resolved again on every call, so it can change
        // if the storage state changes.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            // 如果有SD卡
            file = new File(MyApplication.getInstance().getExternalFilesDir("YSLog").getPath() + "/");
        } else {

            // 如果没有SD卡
            file = new File(MyApplication.getInstance().getFilesDir().getPath() + "/" + "YSLog/");
        }

        if (!file.exists()) {
            file.mkdir();
        }
        // The log always has the fixed name ys_logs.txt inside that folder. A creation failure is
        // only logged, and the File is returned anyway.
        file = new File(file.getPath() + "/" + "ys_logs.txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                Log.e(TAG, "Create log file failure !!! " + e.toString());
            }
        }
        return file;
    }

    // 获取两个日期之间的天数
    public static int getGapCount(Date startDate, Date endDate) {
        // Both dates are truncated to midnight in the default time zone before subtracting, so the
        // result counts calendar days crossed. 23:50 one day to 00:10 the next gives 1, while
        // 00:10 to 23:50 of the same day gives 0.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * Walks the current thread's stack, skipping native frames, Thread's own frames and LogHelper
     * frames, and stops at the first remaining frame. It dereferences instance, so it relies on
     * the non-null check that write does first.
     */
    private static String getFunctionInfo() {
        String result = null;

        StackTraceElement stack[] = Thread.currentThread().getStackTrace();
        if (stack == null) return result;

        for (StackTraceElement e : stack) {
            if (e.isNativeMethod()) {
                continue;
            } else if (e.getClassName().equals(Thread.class.getName())) {
                continue;
            } else if (e.getClassName().equals(instance.getClass().getName())) {
                continue;
            } else {
                tag = e.getFileName();
                // Only a timestamp is returned. The frame found above contributes just its file
                // name, through tag.
                result = String.format("[%s]", logSDF.format(new Date()));
                break;
            }
        }

        return result;
    }


    /**
     * 计算两个时间相差的天数
     *
     * @param beginDate 开始时间
     * @param endDate   结束时间
     * @param format    时间格式，如：yyyy-MM-dd
     * @return 相差天数（至少1天时返回天数，同一天返回1，结束早于开始或格式错误返回0）
     */
    public long dateDiff(String beginDate, String endDate, String format) {
        // Returns whole days between two strings in the given pattern. Division truncates toward
        // zero: 36 hours gives day 1 and returns 1, and 5 hours gives day 0 and returns 1. An end
        // 5 hours before the begin also gives 0 and returns 1. Only a backward gap of a full day
        // or more, or an unparseable string, returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        try {
            Date begin = sdf.parse(beginDate);
            Date end = sdf.parse(endDate);
            long between = (end.getTime() - begin.getTime());//得到两者的毫秒数

            long day = between / (24 * 60 * 60 * 1000);
            // The remainders split the gap into parts, so 36 h 30 min gives day 1, hour 12, min
            // 30, sec 0.
            long hour = between % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long min = between % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000);
            long sec = between % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000;
            System.out.println("时间相差：" + day + "天" + hour + "小时" + min + "分钟" + sec + "秒。");
            if (day >= 1) {
                return day;
            } else if (day == 0) {
                return 1;

            } else {
                return 0;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /*
     * 删除日志文件并重置记录时间
     */
    public static void delFile() {
        // The log path is a file, not a folder, so the check passes and the file is deleted. The
        // stored start time is then set to now, and the final getLogFile call recreates an empty
        // ys_logs.txt.
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("oldTime", Context.MODE_PRIVATE);

        File file = getLogFile();


        if (!file.exists() || !file.isDirectory()) { // 不是文件夹则直接删除
            file.delete();
            SharedPreferences.Editor editor = sp.edit();//获取编辑器
            editor.putString("oldtime", getoldTime());
            editor.putInt("oldtimemillis", (int) (System.currentTimeMillis() / 1000));//毫秒除以1000换算成秒
            editor.commit();//提交修改

            File file1 = getLogFile();
        }
    }

}
