/*
 * Lets the user draw a signature, compresses it to a JPEG and uploads it through an OSS client,
 * then returns the uploaded URL to the caller as an activity result. On start it asks the
 * presenter for STS credentials, and showAliyunStsSuccess builds the OSS client from them. Confirm
 * uploads only once that client exists; otherwise it requests credentials again. The upload
 * callbacks store the URL in sign_img_url and post their view work through runOnUiThread. A
 * Handler posts a 30-second fallback that dismisses the loading popup, and onDestroy clears it.
 */
package com.garrovia.doctor.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.main.SignatureContract;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.presenter.main.SignaturePresenter;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.LogHelper;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * @Description 电子签名
 */
public class SignatureActivity extends BaseActivity<SignaturePresenter> implements SignatureContract.View {

    @BindView(R.id.signature_s_signature)
    SignaturePad viewSignature;
    @BindView(R.id.signature_clear)
    Button clearBtn;
    @BindView(R.id.signature_confirm)
    Button confirmBtn;
    /**
     * Stays empty until an upload callback reports a URL; an empty value at that point is treated
     * as a failed upload.
     */
    private String sign_img_url = "";//签名图
    /**
     * Null until showAliyunStsSuccess runs; confirm checks it to choose between uploading and
     * fetching credentials again.
     */
    private OSS mOss;//oss访问实例对象
    /**
     * Created while the activity is constructed on the main thread, so the delayed runnables
     * posted here run on the main thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        iniData();
    }

    private void iniData() {
        // Credentials are requested before any drawing so the client is usually ready by the time
        // the user confirms.
        mPresenter.getAliyunSts();
        if (viewSignature != null) {
            viewSignature.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Returning false lets the pad still receive and draw the stroke; the listener only stops
        // a scrolling parent from taking the gesture.
        viewSignature.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //阻止父布局拦截触摸事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    @OnClick({R.id.acty_sign_left_llayout, R.id.signature_clear, R.id.signature_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_sign_left_llayout:
                finish();
                break;
            case R.id.signature_clear:
                viewSignature.clear();
                break;
            case R.id.signature_confirm:
                // True when nothing has been drawn, including right after clear.
                if (viewSignature.isEmpty()) {
                    showToast("未检测到您的签名，请重新书写，注意书写规范");
                } else {
                    // With no client nothing can be uploaded, so credentials are fetched again and
                    // the user must tap confirm once more after showAliyunStsSuccess has set mOss.
                    if (mOss == null) {
                        mPresenter.getAliyunSts();
                        showToast("请检查您的网络连接");
                    } else {
                        showLoading("上传中");
                        //30秒超时
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        }, 30000);
                        //上传签名
                        Bitmap signatureBitmap = viewSignature.getSignatureBitmap();
                        // 8192 is only the starting capacity; the stream grows to fit the
                        // compressed image.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
                        signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] bytes = baos.toByteArray();
                        //执行上传
                        AliyunOssManage.getInstance().upLoadPicByte(mOss, bytes, new AliyunOssManage.UpLoadPicListener() {
                            @Override
                            public void onAsyUploadList(List<String> list) {
                                LogHelper.write("上传Byte2");
                                // The loop leaves sign_img_url holding the last entry; an empty
                                // list leaves it unchanged, so a first attempt stays empty and is
                                // reported as a failure.
                                for (String str : list) {
                                    sign_img_url = str;
                                }

                                LogHelper.write("上传Byte3");
                                LogHelper.write(sign_img_url);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loadingPopup != null) {
                                            loadingPopup.dismiss();
                                        }
                                        LogHelper.write("上传Byte4");
                                        // On an empty URL the user stays on this screen and can
                                        // tap confirm again.
                                        if (TextUtils.isEmpty(sign_img_url)) {
                                            showToast("上传失败");
                                        } else {
                                            LogHelper.write("上传Byte5");
                                            Intent intent = new Intent();
                                            intent.putExtra("sign_img_url", sign_img_url);
                                            // The caller reads the URL from extra "sign_img_url"
                                            // when the result code is Constants.RESULT_SIGNATURE.
                                            setResult(Constants.RESULT_SIGNATURE, intent);
                                            finish();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onAsyUploadListError(final String error) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loadingPopup != null) {
                                            loadingPopup.dismiss();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //在Activity销毁的时候，销毁Handler
    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending callback, including the 30-second dismissal, so
            // it cannot run after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        // Replaces any earlier client, including one built for a re-request made from confirm.
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }
}
