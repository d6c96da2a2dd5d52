/*
 * Uploads local image files, or one byte array, to an OSS bucket using temporary STS credentials
 * held by a single shared instance. getOss (or init) checks the credential model, stores it and
 * builds the client. upLoadPic and upLoadPicByte then take a client, clear the shared result list
 * and start asynchronous puts whose object keys and URLs come from that stored model, so getOss
 * must run first. A file upload starts only after the previous one succeeds, and the listener
 * receives either the full list of uploaded URLs or the first error message.
 */
package com.garrovia.doctor.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AliyunOssManage {

    /**
     * Created lazily by getInstance, so every caller shares the same client, model, queue, results
     * and listener.
     */
    private static AliyunOssManage instance;
    /**
     * Set by getOss and overwritten by the oss argument of each upload call; that argument is the
     * client the asynchronous puts use.
     */
    private OSS mOss;
    /**
     * Assigned at the start of getOss even when validation then fails. Upload methods read dir,
     * oss_domain and bucket from it.
     */
    private App_aliyun_stsActModel app_aliyun_stsActModel;
    private AliyunOssManageListener aliyunOssManageListener;
    private boolean isInitSuccess = false;
    /**
     * Paths still waiting to upload. The head is the upload in progress and is removed only after
     * its put succeeds.
     */
    private List<String> mListPath = new ArrayList<>();
    private UpLoadPicListener upLoadPicListener;
    /**
     * URLs of finished uploads, in completion order. Each upload call clears it, and the same list
     * object is passed to the listener.
     */
    private List<String> serverList = new ArrayList<>();
    private AliyunOssManage() {
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized AliyunOssManage getInstance() {
        if (instance == null) {
            instance = new AliyunOssManage();
        }
        return instance;
    }

    public OSS init(App_aliyun_stsActModel model) {
        return getOss(model);
    }

    /**
     * Returns a new configuration on each call: 15-second connection and socket timeouts, at most
     * 5 concurrent requests and 2 retries per failed request.
     */
    public ClientConfiguration getDefaultClientConfiguration() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // connection timeout 15s
        conf.setSocketTimeout(15 * 1000); // socket timeout 15s
        conf.setMaxConcurrentRequest(5); // max concurrent requests 5
        conf.setMaxErrorRetry(2); // retry 2 times
        return conf;
    }

    /**
     * Checks the fields in order. On the first empty one it shows a toast naming that field on the
     * current activity and returns null without building a client, leaving mOss unchanged. When
     * every check passes, it wraps the four credential strings in an STSGetter and builds the
     * client on the application context.
     */
    public OSS getOss(App_aliyun_stsActModel model) {
        this.app_aliyun_stsActModel = model;
        String AccessKeyId = model.getAccessKeyId();
        if (TextUtils.isEmpty(AccessKeyId)) {
            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "accessKeyId为空");
            return null;
        }
        String AccessKeySecret = model.getAccessKeySecret();
        if (TextUtils.isEmpty(AccessKeySecret)) {
            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "accessKeySecret为空");
            return null;
        }
        String SecurityToken = model.getSecurityToken();
        if (TextUtils.isEmpty(SecurityToken)) {
            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "securityToken为空");
            return null;
        }
        if (TextUtils.isEmpty(model.getEndpoint())) {
            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "endPoint为空");
            return null;
        }
        if (TextUtils.isEmpty(model.getBucket())) {
            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "bucket为空");
            return null;
        }
        String Expiration = model.getExpiration();
        if (TextUtils.isEmpty(Expiration)) {
            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "expiration为空");
            return null;
        }
        if (TextUtils.isEmpty(model.getImgendpoint())) {
            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "imgendpoint为空");
            return null;
        }
        String endpoint = model.getEndpoint();
        if (TextUtils.isEmpty(endpoint)) {
            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "endpoint为空");
            return null;
        }
        // The provider keeps these exact strings, so fresh STS credentials need another getOss
        // call that builds a new client.
        STSGetter stsGetter = new STSGetter(AccessKeyId, AccessKeySecret, SecurityToken, Expiration);
        mOss = new OSSClient(MyApplication.getInstance(), endpoint, stsGetter, getDefaultClientConfiguration());
        return mOss;
    }


    public interface AliyunOssManageListener {
        void onAsySuccessInit(OSS oss, String bucket, String domain);

        void onAsyError();
    }

    /**
     * Credential provider for the SDK. Each call to getFederationToken builds a new token from the
     * same four stored strings.
     */
    class STSGetter extends OSSFederationCredentialProvider {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        private String expiration;

        public STSGetter(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
            this.accessKeyId = accessKeyId;
            this.accessKeySecret = accessKeySecret;
            this.securityToken = securityToken;
            this.expiration = expiration;
        }

        @Override
        public OSSFederationToken getFederationToken() {
            OSSFederationToken token = new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
            return token;
        }
    }

    public AliyunOssManage setAliyunOssManageListener(AliyunOssManageListener aliyunOssManageListener) {
        this.aliyunOssManageListener = aliyunOssManageListener;
        return this;
    }

    /**
     * Copies the paths into mListPath, so the upload never removes entries from the caller's list.
     * A null listener leaves the previously set listener in place.
     */
    public void upLoadPic(OSS oss, List<String> listPicPath, UpLoadPicListener upLoadPicListener) {
        this.mOss = oss;
        if (upLoadPicListener != null) {
            setUpLoadPicListener(upLoadPicListener);
        }
        serverList.clear();
        mListPath.clear();
        mListPath.addAll(listPicPath);
        ossUpload(mListPath);
    }

    /**
     * Works on the head of the list and recurses. An empty list reports the URLs collected so far.
     * Blank paths and files that do not exist are dropped without adding a URL, so the result can
     * be shorter than the input. Example: with "a.jpg" (exists), "" and "x.png" (missing), the
     * list holds one URL.
     */
    private void ossUpload(final List<String> urls) {
        if (urls.size() <= 0) {
            if (upLoadPicListener != null) {
                upLoadPicListener.onAsyUploadList(serverList);
            }
            return;
        }
        LogHelper.write("上传头像开始2");
        // When this runs from upLoadPic, urls is the same object as mListPath, so removing here
        // and in onSuccess shortens one shared queue.
        String url = urls.get(0);
        if (TextUtils.isEmpty(url)) {
            urls.remove(0);
            ossUpload(urls);
            return;
        }
        LogHelper.write("上传头像开始3" + "==" + url);
        File file = new File(url);

        if (!file.exists()) {
            urls.remove(0);
            ossUpload(urls);
            return;
        }
        LogHelper.write("上传头像开始4" + "==");
        String fileEnd = "";
        // The extension includes the dot and comes from the last dot in the name: "IMG_1.jpeg"
        // gives ".jpeg". A name with no dot, or a path that is not a regular file, gives "".
        if (file.isFile()) {
            int dotIndex = file.getName().lastIndexOf(".");
            if (dotIndex >= 0) {
                fileEnd = file.getName().substring(dotIndex);
            }
        }
        // Example: millis 1234 plus ".jpeg" gives "1234.jpeg".
        String fileName = System.currentTimeMillis() + fileEnd;

        // 生成对象路径
        String objectKey = app_aliyun_stsActModel.getDir() + fileName;
        // Plain string concatenation with no separators added: domain "D/", dir "img/" and
        // "1234.jpeg" give "D/img/1234.jpeg", so the domain and dir values must carry their own
        // slashes.
        final String full_oss_path = app_aliyun_stsActModel.getOss_domain() + objectKey;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(app_aliyun_stsActModel.getBucket(), objectKey, url);
        // The next file starts only from onSuccess, so file puts run one after another, never in
        // parallel.
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Records the URL before removing the head and recursing, so the URL order matches
                // the order of the input paths.
                serverList.add(full_oss_path);
                mListPath.remove(0);
                ossUpload(mListPath);
                LogHelper.write("上传头像结束1");
            }

            // A failure ends the chain. The rest of mListPath stays queued and is not uploaded,
            // and onAsyUploadList is not called.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常

                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "抱歉，您手机的网络连接异常，无法进行上传，请重新启动App进行尝试哦~");
                // Prefers the client-side exception message, then the service message, and passes
                // null when both exceptions are absent.
                String message = clientExcepion != null ? clientExcepion.getMessage()
                        : (serviceException != null ? serviceException.getMessage() : null);
                if (upLoadPicListener != null) {
                    upLoadPicListener.onAsyUploadListError(message);
                }
                LogHelper.write("上传头像结束2");
                String error = "客户端错误:" + message;
                Log.e("onAsyUploadListError1", error);
                LogHelper.write("上传oss错误:" + error);
            }
        });
    }

    /**
     * Uploads a single in-memory image. It reuses the shared result list and listener but not the
     * path queue.
     */
    public void upLoadPicByte(OSS oss, byte[] bytes, UpLoadPicListener upLoadPicListener) {
        this.mOss = oss;
        if (upLoadPicListener != null) {
            setUpLoadPicListener(upLoadPicListener);
        }
        serverList.clear();
        ossUploadByte(bytes);
    }

    private void ossUploadByte(byte[] bytes) {
        LogHelper.write("上传头像开始1");
        // An empty array reports serverList, which upLoadPicByte has just cleared, so the listener
        // receives an empty list.
        if (bytes.length <= 0) {
            if (upLoadPicListener != null) {
                upLoadPicListener.onAsyUploadList(serverList);
            }
            return;
        }
        LogHelper.write("上传头像开始2");

        // Every byte upload gets a .png name, whatever format the bytes are in.
        String fileEnd = ".png";
        String fileName = System.currentTimeMillis() + fileEnd;

        // 生成对象路径
        String objectKey = app_aliyun_stsActModel.getDir() + fileName;
        final String full_oss_path = app_aliyun_stsActModel.getOss_domain() + objectKey;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(app_aliyun_stsActModel.getBucket(), objectKey, bytes);
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogHelper.write("上传头像结束1");
                serverList.add(full_oss_path);
                LogHelper.write("上传Byte1");
                // On success the listener receives a one-element list holding the new URL.
                if (upLoadPicListener != null) {
                    upLoadPicListener.onAsyUploadList(serverList);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常

                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "抱歉，您手机的网络连接异常，无法进行上传，请重新启动App进行尝试哦~");
                String message = clientExcepion != null ? clientExcepion.getMessage()
                        : (serviceException != null ? serviceException.getMessage() : null);
                if (upLoadPicListener != null) {
                    upLoadPicListener.onAsyUploadListError(message);
                }
                LogHelper.write("上传头像结束2");
                String error = "客户端错误:" + message;
                LogHelper.write("上传oss错误:" + error);
            }
        });
    }

    /**
     * Receives the uploaded URLs in upload order, or the message of the failure that stopped the
     * upload.
     */
    public interface UpLoadPicListener {
        void onAsyUploadList(List<String> listDrawing);

        void onAsyUploadListError(String error);
    }

    public AliyunOssManage setUpLoadPicListener(UpLoadPicListener upLoadPicListener) {
        this.upLoadPicListener = upLoadPicListener;
        return this;
    }
}
