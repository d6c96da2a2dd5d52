/*
 * Both entry points resolve a log file and pass it to upload. upload fetches STS credentials from
 * the data manager with a blocking call, builds an OSS client through AliyunOssManage, and puts
 * the file synchronously. Only fileUpload deletes its file, through LogHelper, and only after
 * upload returned true. Failures are written to LogHelper's log instead of being thrown.
 */
package com.garrovia.doctor.utils;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

import java.io.File;

/**
 * Sends log files to the object store the way the app uploads its images: temporary credentials
 * from Common/get_aliyun_sts, then a PutObject of <dir>log/<type>_<millis>.log. Needs a signed-in
 * user (token). Runs on the caller's thread. The app log is reset after a successful upload.
 */
public class UploadUtil {

    /** Uploads the app's own log file (LogHelper). */
    public static void fileUpload(String token) {
        File file = LogHelper.getLogFile();
        if (upload(token, file, "app")) {
            LogHelper.delFile();
        }
    }

    /** Uploads one Agora SDK log, <name>.log in the app's external files folder. */
    public static void agoraFileUpload(String token, String name) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to the internal files folder.
        File dir = MyApplication.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = MyApplication.getInstance().getFilesDir();
        }
        upload(token, new File(dir, name + ".log"), name);
    }

    private static boolean upload(String token, File file, String type) {
        // A missing or empty file, or an empty token, returns false before any network call.
        if (file == null || !file.exists() || file.length() == 0 || TextUtils.isEmpty(token)) {
            return false;
        }
        try {
            // blockingFirst waits for the first response and throws if the request fails, which
            // the catch below turns into false.
            BaseResponse<App_aliyun_stsActModel> sts = MyApplication.getAppComponent().getDataManager().getAliyunSts().blockingFirst();
            App_aliyun_stsActModel model = sts.getData();
            OSS oss = sts.isSuccess() && model != null ? AliyunOssManage.getInstance().init(model) : null;
            if (oss == null) {
                LogHelper.write("日志上传失败:" + sts.getMsg());
                return false;
            }
            // putObject blocks until the transfer ends and throws on client or service errors. The
            // millis in the key keep repeated uploads of the same type from overwriting each
            // other.
            oss.putObject(new PutObjectRequest(model.getBucket(), model.getDir() + "log/" + type + "_" + System.currentTimeMillis() + ".log", file.getPath()));
            return true;
        } catch (Exception e) {
            LogHelper.write("日志上传失败:" + e.toString());
            return false;
        }
    }
}
