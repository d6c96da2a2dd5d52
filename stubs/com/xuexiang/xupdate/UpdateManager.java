// Stand-in for XUpdate 2.x UpdateManager (not served by any registry): one update check. It asks
// the app's IUpdateHttpService for the update URL (GET or POST with the global parameters) and
// reads XUpdate's default JSON answer (Code, Msg, UpdateStatus, VersionCode, VersionName,
// ModifyContent, DownloadUrl). No new version means no prompt, only failure code 2004; a new one
// is offered in a dialog, downloaded through the same service and handed to the package installer.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateManager {

    private static boolean checking;

    private final Context context;
    private final String updateUrl;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        this.context = builder.context;
        this.updateUrl = builder.updateUrl;
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        /**
         * These prompt settings are only stored. The dialog in prompt is a plain AlertDialog that
         * never reads them, unlike XUpdate, whose update dialog takes its theme colour, top image,
         * button text colour and width and height ratios from them.
         */
        private int themeColor;
        private int topResId;
        private int buttonTextColor;
        private float widthRatio;
        private float heightRatio;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder promptThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder promptTopResId(int resId) {
            this.topResId = resId;
            return this;
        }

        public Builder promptButtonTextColor(int color) {
            this.buttonTextColor = color;
            return this;
        }

        public Builder promptWidthRatio(float ratio) {
            this.widthRatio = ratio;
            return this;
        }

        public Builder promptHeightRatio(float ratio) {
            this.heightRatio = ratio;
            return this;
        }

        public void update() {
            new UpdateManager(this).check();
        }
    }

    private void check() {
        final XUpdate x = XUpdate.get();
        if (x.httpService == null || TextUtils.isEmpty(updateUrl)) {
            x.fail(UpdateError.CHECK_NET_REQUEST, "no IUpdateHttpService or update URL");
            return;
        }
        synchronized (UpdateManager.class) {
            if (checking) {
                x.fail(UpdateError.CHECK_UPDATING, "an update check is running");
                return;
            }
            checking = true;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                main.post(() -> {
                    done();
                    read(result);
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                main.post(() -> {
                    done();
                    x.fail(UpdateError.CHECK_NET_REQUEST, String.valueOf(throwable));
                });
            }
        };
        LinkedHashMap<String, Object> params = new LinkedHashMap<>(x.params);
        if (x.get) {
            x.httpService.asyncGet(updateUrl, params, callback);
        } else {
            x.httpService.asyncPost(updateUrl, params, callback);
        }
    }

    private static void done() {
        synchronized (UpdateManager.class) {
            checking = false;
        }
    }

    private void read(String result) {
        XUpdate x = XUpdate.get();
        if (TextUtils.isEmpty(result)) {
            x.fail(UpdateError.CHECK_JSON_EMPTY, "empty answer");
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (JSONException e) {
            x.fail(UpdateError.CHECK_PARSE, e.getMessage());
            return;
        }
        if (json.optInt("Code", -1) != 0) {
            x.fail(UpdateError.CHECK_PARSE, json.optString("Msg"));
            return;
        }
        int status = json.optInt("UpdateStatus");
        int versionCode = json.optInt("VersionCode");
        String downloadUrl = json.optString("DownloadUrl");
        if (status == 0 || versionCode <= UpdateUtils.getVersionCode(context) || TextUtils.isEmpty(downloadUrl)) {
            x.fail(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本");
            return;
        }
        prompt(json.optString("VersionName"), json.optString("ModifyContent"), downloadUrl, status == 2);
    }

    private void prompt(String versionName, String modifyContent, final String downloadUrl, boolean force) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            XUpdate.get().fail(UpdateError.PROMPT_ACTIVITY_DESTROY, "no activity to prompt in");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + versionName + "版本？")
                .setMessage(modifyContent)
                .setCancelable(!force)
                .setPositiveButton("升级", (d, which) -> download(downloadUrl));
        if (!force) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    private void download(String downloadUrl) {
        final XUpdate x = XUpdate.get();
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "xupdate");
        dir.mkdirs();
        String name = Uri.parse(downloadUrl).getLastPathSegment();
        x.httpService.download(downloadUrl, dir.getPath(), TextUtils.isEmpty(name) ? "update.apk" : name,
                new IUpdateHttpService.DownloadCallback() {
                    // Start and progress reports are ignored, so this stub shows no download
                    // progress, unlike XUpdate, which shows it in its update dialog or a
                    // notification.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        main.post(() -> install(file));
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        main.post(() -> x.fail(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable)));
                    }
                });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            XUpdate.get().fail(UpdateError.INSTALL_FAILED, e.getMessage());
        }
    }
}
