package com.garrovia.doctor.core.http;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * XUpdate's network layer on OkHttp: the version check is a GET (or a form POST) whose body text is
 * handed to the callback, and the APK download streams into path/fileName.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    private final Map<String, Call> mDownloads = new ConcurrentHashMap<>();

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callBack.onError(new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        callBack.onSuccess(body.string());
                    } else {
                        callBack.onError(new IOException("HTTP " + response.code()));
                    }
                }
            }
        });
    }

    @Override
    public void download(@NonNull final String url, @NonNull final String path, @NonNull final String fileName, @NonNull final DownloadCallback callback) {
        Call call = mClient.newCall(new Request.Builder().url(url).build());
        mDownloads.put(url, call);
        callback.onStart();
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mDownloads.remove(url);
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                callback.onProgress(done / (float) total, total);
                            }
                        }
                    }
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onError(e);
                } finally {
                    mDownloads.remove(url);
                }
            }
        });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        Call call = mDownloads.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
