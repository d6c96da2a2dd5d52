package com.garrovia.doctor.utils;

import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends log files to the server as a multipart POST to api/Common/upload_log (field "file",
 * plus "type" naming the log), with the user's token as the token header. Runs on the caller's
 * thread. The app log is reset after a successful upload.
 */
public class UploadUtil {

    private static final String UPLOAD_PATH = "api/Common/upload_log";

    /** Uploads the app's own log file (LogHelper). */
    public static void fileUpload(String token) {
        File file = LogHelper.getLogFile();
        if (upload(token, file, "app")) {
            LogHelper.delFile();
        }
    }

    /** Uploads one Agora SDK log, <name>.log in the app's external files folder. */
    public static void agoraFileUpload(String token, String name) {
        File dir = MyApplication.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = MyApplication.getInstance().getFilesDir();
        }
        upload(token, new File(dir, name + ".log"), name);
    }

    private static boolean upload(String token, File file, String type) {
        if (file == null || !file.exists() || file.length() == 0) {
            return false;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("text/plain"), file))
                .build();
        Request request = new Request.Builder()
                .url(Constants.URL + UPLOAD_PATH)
                .addHeader("token", token == null ? "" : token)
                .post(body)
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            LogHelper.write("日志上传失败:" + e.toString());
            return false;
        }
    }
}
