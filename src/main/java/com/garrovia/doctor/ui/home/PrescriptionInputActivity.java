/*
 * Lets a doctor enter a prescription as text by typing it, pasting it from the clipboard,
 * dictating it through cloud speech recognition, or photographing or choosing an image that is
 * cropped and sent to a cloud OCR endpoint. Text from each source goes to the presenter's
 * match_drug_pre, and the presenter calls back show_match_drug_pre_success, which fills the editor
 * with plain or colored drug text. Confirming sends the editor text to match_drug, and
 * show_match_drug_success either rewrites the editor or returns the matched drugs as JSON to the
 * caller and finishes. A matrix-based touch handler lets the user drag and pinch-zoom the picture
 * being recognized.
 */
package com.garrovia.doctor.ui.home;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.home.PrescriptionInputContract;
import com.garrovia.doctor.core.bean.home.ImageRecognizeBean;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.MatchDrugPreBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.home.PrescriptionInputPresenter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnTouchListener so the activity itself can handle drag and zoom on the picture
 * preview, set up at the end of initEventAndData.
 */
public class PrescriptionInputActivity extends BaseActivity<PrescriptionInputPresenter> implements PrescriptionInputContract.View, View.OnTouchListener {

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_input;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Must be registered in initEventAndData, before the activity is started, because AndroidX
     * rejects registerForActivityResult after that. PictureSelect launches it.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickSingleMedia;

    @BindView(R.id.act_pi_clip)
    LinearLayout mCilpView;
    @BindView(R.id.act_pi_clip_content)
    TextView mClipContent;
    @BindView(R.id.act_pi_clear)
    TextView mClear;
    @BindView(R.id.act_pi_content)
    EditText mContent;
    @BindView(R.id.act_pi_prompt)
    TextView mPrompt;
    @BindView(R.id.act_pi_confirm)
    TextView mConfirm;
    @BindView(R.id.act_pi_scrollView)
    NestedScrollView mScrollView;
    //语音识别view
    @BindView(R.id.act_pi_voice_view)
    LinearLayout mVoiceView;
    @BindView(R.id.act_pi_voice_view_start)
    LinearLayout mVoiceStartView;
    @BindView(R.id.act_pi_voice_view_end)
    LinearLayout mVoiceEndView;
    @BindView(R.id.act_pi_voice_image)
    ImageView mVoiceImage;
    @BindView(R.id.act_pi_voice_time)
    TextView mVoiceTime;
    /**
     * Null whenever no countdown is running. startTime only creates a timer when this is null, and
     * onFinish and the close and destroy paths set it back to null.
     */
    private CountDownTimer countDownTimer;

    //查看图片
    @BindView(R.id.act_pi_image_look)
    LinearLayout mImageLookView;
    @BindView(R.id.act_pi_image_content)
    ImageView mImageLook;

    /**
     * Read from the launching intent with default 0 and passed unchanged to every presenter call,
     * together with drug_shop_id and drug_classify_id.
     */
    private int only_query;
    private int drug_shop_id;
    private int drug_classify_id;
    /**
     * Set to 1 by PictureSelect and to 2 by selectImageCamera. operatePicture later sends it as
     * the source argument of match_drug_pre, so it records which flow produced the current image.
     */
    private int pictureType;
    /**
     * Holds the latest permission explanation popup so onReceiveEvent can dismiss it when event
     * 1018 arrives.
     */
    private PermissionTopPopup permissionTopPopup;

    @Override
    protected void initEventAndData() {
        // Paired with EventBusUtils.unregister in onDestroy. Without it onReceiveEvent would never
        // get the 1018 event that closes the permission popup.
        EventBusUtils.register(this);//注册
        //照片选择
        pickSingleMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                CropImage.activity(uri).setBorderLineColor(Color.parseColor("#a32125")).setBorderCornerColor(Color.parseColor("#a32125")).start(this);
            }
        });
        // All three extras fall back to 0 when the caller did not supply them.
        only_query = getIntent().getIntExtra("only_query", 0);
        drug_shop_id = getIntent().getIntExtra("drug_shop_id", 0);
        drug_classify_id = getIntent().getIntExtra("drug_classify_id", 0);//从此处接收的是id
        //语音识别录音动画
        Glide.with(this).asGif().load("android.resource://" + getPackageName() + "/" + R.drawable.service_voice_anim).into(mVoiceImage);
        // The hint is assembled from colored spans: the instruction text in translucent grey, the
        // key terms in the accent color.
        SDSpannableStringBuilder builder = new SDSpannableStringBuilder();
        builder.appendSpan(CommonUtils.resultColorSpan("1.输入文字时，请按照", Color.parseColor("#7f999999")), "1.输入文字时，请按照");
        builder.appendSpan(CommonUtils.resultColorSpan("【药名】", Color.parseColor("#a32125")), "【药名】");
        builder.appendSpan(CommonUtils.resultColorSpan("  +  ", Color.parseColor("#7f999999")), "  +  ");
        builder.appendSpan(CommonUtils.resultColorSpan("【剂量】", Color.parseColor("#a32125")), "【剂量】");
        builder.appendSpan(CommonUtils.resultColorSpan("格式输入。不同药材间可用", Color.parseColor("#7f999999")), "格式输入。不同药材间可用");
        builder.appendSpan(CommonUtils.resultColorSpan("空格、逗号", Color.parseColor("#a32125")), "空格、逗号");
        builder.appendSpan(CommonUtils.resultColorSpan("等分隔符分开2.为保证识别率，请清除文本内的无效信息", Color.parseColor("#7f999999")), "等分隔符分开2.为保证识别率，请清除文本内的无效信息");
        mContent.setHint(builder);
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only changes the confirm button's colors. The button stays clickable when the
                // editor is empty, and the confirm case in onViewClicked checks for empty text
                // itself.
                if (s.toString().length() > 0) {
                    mConfirm.setTextColor(Color.WHITE);
                    mConfirm.setBackgroundResource(R.drawable.bg_shape_a32125_4);
                } else {
                    mConfirm.setTextColor(Color.parseColor("#FF999999"));
                    mConfirm.setBackgroundResource(R.drawable.bg_shape_gray_6);
                }
            }
        });

        initRecord();

        // On DOWN and MOVE the scroll view is told not to intercept, so dragging inside the
        // EditText scrolls its own text. UP hands control back. Returning false leaves normal
        // EditText handling such as cursor placement untouched.
        mContent.setOnTouchListener(new View.OnTouchListener() {//scrollview把edittext给包裹了，设置点击优先级
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                    mScrollView.requestDisallowInterceptTouchEvent(true);
                }
                if ((event.getAction() == MotionEvent.ACTION_MOVE)) {
                    mScrollView.requestDisallowInterceptTouchEvent(true);
                }
                if ((event.getAction() == MotionEvent.ACTION_UP)) {
                    mScrollView.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // setImageMatrix only takes effect when the scale type is MATRIX, and onTouch depends on
        // that to drag and zoom the preview.
        mImageLook.setOnTouchListener(this);
        mImageLook.setScaleType(ImageView.ScaleType.MATRIX);//设置为矩阵模式
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_pi_camera, R.id.act_pi_voice, R.id.act_pi_clear, R.id.act_pi_confirm, R.id.act_pi_clip_close, R.id.act_pi_clip_use
            , R.id.act_pi_image_close, R.id.act_pi_voice_close, R.id.act_pi_voice_end_btn, R.id.act_pi_voice_start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout://返回
                finish();
                break;
            case R.id.act_pi_camera://图片选择
                // Picking an image while recognition is running is refused. Otherwise the voice
                // panel is hidden before the album or camera choice is shown.
                if (isRecording) {
                    showToast("语音录入中，请结束语音后再操作");
                } else {
                    mVoiceView.setVisibility(View.GONE);
                    new XPopup.Builder(mActivity).hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            }).asBottomList("请选择", new String[]{"相册", "相机"}, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    switch (position) {
                                        case 0:
                                            PictureSelect();
                                            break;
                                        case 1:
                                            selectImageCamera();
                                            break;
                                    }
                                }
                            }).show();
                }
                break;
            case R.id.act_pi_voice://语音识别
                // With the microphone permission, the panel opens in its start state with a "59''"
                // label that matches the 59 second countdown startTime is given. Without it, an
                // explanation popup is shown and the permission request is made at the same time.
                if (MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.RECORD_AUDIO)) {
                    mVoiceView.setVisibility(View.VISIBLE);
                    mVoiceStartView.setVisibility(View.VISIBLE);
                    mVoiceEndView.setVisibility(View.GONE);
                    mVoiceTime.setText("59''");
                } else {
                    permissionTopPopup = new PermissionTopPopup(mActivity, "语音识别功能需获取您手机的麦克风权限用于录制音频进行识别，是否允许？");
                    new XPopup.Builder(mActivity).hasShadowBg(false).moveUpToKeyboard(false)
                            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(permissionTopPopup).show();
                    MyApplication.getInstance().getRxPermissions(mActivity, 5);
                }
                break;
            case R.id.act_pi_clear://清除
                mContent.setText("");
                break;
            case R.id.act_pi_confirm://确认
                // The text is captured at click time, so edits made while the confirmation popup
                // is open do not change what match_drug receives. Source argument 1 is passed.
                String contentStr = mContent.getText().toString();
                if (!TextUtils.isEmpty(contentStr)) {
                    CommonTwoPopup commonPopup = new CommonTwoPopup(mActivity, "快速录入后，请务必核实处方信息", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            mPresenter.match_drug(drug_shop_id, contentStr, drug_classify_id, 1, only_query);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false)
                            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(commonPopup).show();
                }
                break;

            // Hides the clipboard banner only. onResume shows it again whenever the clipboard
            // still holds text.
            case R.id.act_pi_clip_close://关闭  从剪切板识别获取到的提示
                mCilpView.setVisibility(View.GONE);
                break;

            case R.id.act_pi_clip_use://使用  从剪切板识别获取到的内容
                String matchContent = mClipContent.getText().toString();
                if (!TextUtils.isEmpty(matchContent)) {
                    // Clipboard text is sent with source argument 4. Voice uses 3, and pictures
                    // use pictureType.
                    mPresenter.match_drug_pre(drug_shop_id, matchContent, drug_classify_id, 4, only_query);
                }
                break;

            case R.id.act_pi_image_close://关闭  图片查看
                mImageLookView.setVisibility(View.GONE);
                break;

            // Closing the panel cancels recognition instead of stopping it, and drops the timer,
            // so a later start creates a fresh countdown.
            case R.id.act_pi_voice_close://关闭语音识别
                mVoiceView.setVisibility(View.GONE);
                if (isRecording) {
                    cancelRecord();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                break;
            case R.id.act_pi_voice_start_btn://开始录制
                mVoiceStartView.setVisibility(View.GONE);
                mVoiceEndView.setVisibility(View.VISIBLE);
                // The countdown starts before recording. When it reaches zero, its onFinish calls
                // stopRecord, which caps a recording at 59 seconds.
                startTime(59);
                startRecord();
                break;
            case R.id.act_pi_voice_end_btn://结束录制
                mVoiceStartView.setVisibility(View.VISIBLE);
                mVoiceEndView.setVisibility(View.GONE);
                mVoiceTime.setText("59''");
                // endTime runs onFinish by hand, which cancels the timer, clears the field and
                // calls stopRecord. The direct stopRecord call that follows is what stops
                // recognition when no timer exists.
                endTime();//先调用结束倒计时，这里 onfinish里会执行stopRecord
                stopRecord();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override//每次进来  都会执行
    public void onResume() {
        super.onResume();
        // Runs on mHandler one second after every resume, so coming back from another app checks
        // the clipboard again. Only non-empty text in the first clip item shows the banner. An
        // empty clipboard leaves the banner as it was, and any exception is swallowed with the
        // same result.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData cilp = cmb.getPrimaryClip();
                    if (cilp != null) {
                        if (cilp.getItemCount() > 0 && cilp.getItemAt(0) != null) {
                            if (cilp.getItemAt(0).getText() != null) {
                                String copyContent = cilp.getItemAt(0).getText().toString();
                                if (!TextUtils.isEmpty(copyContent)) {
                                    mCilpView.setVisibility(View.VISIBLE);
                                    mClipContent.setText(copyContent);
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }, 1000);

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 1018 is handled here. The base class receives every event first through super.
        switch (event.getCode()) {
            case 1018://允许权限
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
        }
    }

    @Override
    public void show_match_drug_success(List<MatchDrugBean> matchDrugBeanList, int state) {
        // The full list is logged as JSON before it is used.
        String MatchDrugBean = new Gson().toJson(matchDrugBeanList);
        CommonUtils.logError("show_match_drug_success", MatchDrugBean);
        String drugStr = "";
        // State 0 writes the matches back into the editor as name followed by weight, joined by
        // three spaces. For example, A with "10g" and B with "6g" give "A10g   B6g".
        if (state == 0) {
            for (int i = 0; i < matchDrugBeanList.size(); i++) {
                MatchDrugBean matchBean = matchDrugBeanList.get(i);
                drugStr = TextUtils.isEmpty(drugStr) ? matchBean.getDrugs_name() + matchBean.getWeight() : drugStr + "   " + matchBean.getDrugs_name() + matchBean.getWeight();
            }
            mContent.setText(drugStr);
        } else if (state == 1) {
            // State 1 turns each weight that CommonUtils.isFloat accepts into a number: "12.5"
            // sets both medicine_num and num to 12.5. Weights it rejects leave both fields as they
            // were. An empty list sends an empty drug_json extra.
            if (matchDrugBeanList.size() > 0) {
                for (int i = 0; i < matchDrugBeanList.size(); i++) {
                    MatchDrugBean matchDrugBean = matchDrugBeanList.get(i);
                    String num = matchDrugBean.getWeight();
                    if (CommonUtils.isFloat(num)) {
                        matchDrugBean.setMedicine_num(Float.parseFloat(num));
                        matchDrugBean.setNum(Float.parseFloat(num));
                    }
                }
                drugStr = new Gson().toJson(matchDrugBeanList);
            }
            Intent intent = new Intent();
            intent.putExtra("drug_json", drugStr);
            // The list goes back to the caller under RESULT_PRESCRIPTIONINPUT and the activity
            // finishes. The loading popup below is dismissed in every state.
            setResult(Constants.RESULT_PRESCRIPTIONINPUT, intent);
            finish();
        }
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void show_match_drug_pre_success(MatchDrugPreBean preBean) {
        //不做处理，结果回显
        if (preBean.getIs_deal() == 0) {
            mContent.setText(preBean.getDrug());
        } else {
            List<MatchDrugPreBean.MatchDrugPreListBean> drugList = preBean.getDrug_list();
            SDSpannableStringBuilder builder = new SDSpannableStringBuilder();
            for (int i = 0; i < drugList.size(); i++) {
                MatchDrugPreBean.MatchDrugPreListBean drugBean = drugList.get(i);
                int myColor = Color.parseColor(drugBean.getColor());
                // Each drug becomes "name weight " with a trailing space, for example "A 10g ", so
                // consecutive spans stay separated.
                String content = drugBean.getName() + " " + drugBean.getWeight() + " ";
                builder.appendSpan(CommonUtils.resultColorSpan(content, myColor), content);
            }
            mContent.setText(builder);
        }
        // The prompt is replaced only by non-empty tips, so an empty tips value keeps the previous
        // prompt text.
        if (!TextUtils.isEmpty(preBean.getTips())) {
            mPrompt.setText(preBean.getTips());
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading popup opened by operatePicture or by presenter calls is closed before the
        // base class reports the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors setup: cancel any running recognition, stop the countdown, release the
        // speech client built in initRecord, then unregister from the event bus.
        super.onDestroy();
        if (isRecording) {
            cancelRecord();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (aaiClient != null) {
            aaiClient.release();
        }
        EventBusUtils.unregister(this);

    }

    /**
     * The null check stops a second start from creating a second timer. Ticks show whole seconds
     * left using integer division: 58700 ms left shows "58''". Any exception while creating the
     * timer is caught and ignored.
     */
    private void startTime(int number) {
        try {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(number * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mVoiceTime.setText((millisUntilFinished / 1000) + "''");
                    }

                    @Override
                    public void onFinish() {
                        // Clearing the field here is what lets the next startTime build a new
                        // timer. The same code runs when endTime calls onFinish directly.
                        countDownTimer.cancel();
                        countDownTimer = null;
                        stopRecord();//结束倒计时到0的时候  调用对应方法
                    }
                }.start();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    //手动停止倒计时
    private void endTime() {
        // Calling onFinish directly runs the natural-expiry path at once: cancel, clear the field,
        // stop recording.
        if (countDownTimer != null) {//onFinish ---> stopRecord
            countDownTimer.onFinish();
        }
    }


    /**
     * Created once by initRecord. Each start, stop and cancel call checks it for null, and it is
     * released in onDestroy.
     */
    private AAIClient aaiClient;

    private void initRecord() {
        // The app id resource must hold a decimal integer, or Integer.parseInt throws during
        // initEventAndData. The secret key goes to the SDK through LocalCredentialProvider, and
        // the secret id is passed directly.
        String appid = getString(R.string.tencent_cloud_appid);
        String secretId = getString(R.string.tencent_cloud_secretId);
        String secretKey = getString(R.string.tencent_cloud_secretKey);
        if (aaiClient == null) {
            aaiClient = new AAIClient(this, Integer.parseInt(appid), 0,
                    secretId, new LocalCredentialProvider(secretKey));
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so runnables posted here, such
     * as the clipboard check, run on the main thread.
     */
    private Handler mHandler = new Handler();

    //语音识别
    private void startRecord() {
        // A new request is built for each recording, with the microphone as its PCM source and the
        // filtering and number conversion options noted below.
        AudioRecognizeRequest audioRequest = new AudioRecognizeRequest.Builder()
                .pcmAudioDataSource(new AudioRecordDataSource(false))
                .setEngineModelType("16k_zh")//16k_zh 音频模式  8k_zh电话8k模型 默认16k_zh
                .setFilterDirty(0)  // 0 ：默认状态 不过滤脏话 1：过滤脏话
                .setFilterModal(2) // 0 ：默认状态 不过滤语气词  1：部分过滤  2：严格过滤
                .setFilterPunc(0)    // 0 ：默认状态 不过滤标点符号 1：过滤句末的句号 2：过滤所有标点
                .setConvert_num_mode(1)   //是否对阿拉伯数字智能转换1：智能转换  0：不转换，直接输出中文数字，默认为1
                .setNeedvad(1)
                .build();

        // The SDK calls run on a new thread so the UI thread is not held up. stopRecord and
        // cancelRecord do the same, and each of them starts its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (aaiClient != null) {
                    aaiClient.startAudioRecognize(audioRequest,
                            audioRecognizeResultlistener, audioRecognizeStateListener, audioRecognizeConfiguration);
                }
            }
        }).start();
    }

    /**
     * Used when the user ends the recording or the countdown runs out. The close and destroy paths
     * use cancelRecord instead.
     */
    private void stopRecord() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (aaiClient != null) {
                    aaiClient.stopAudioRecognize();
                }
            }
        }).start();
    }

    private void cancelRecord() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (aaiClient != null) {
                    aaiClient.cancelAudioRecognize();
                }
            }
        }).start();
    }


    /**
     * Only the final result and failure callbacks do anything. Slice and segment callbacks are
     * ignored, so partial text is never shown.
     */
    AudioRecognizeResultListener audioRecognizeResultlistener = new AudioRecognizeResultListener() {
        @Override
        public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
        }

        @Override
        public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
        }

        @Override
        public void onSuccess(AudioRecognizeRequest request, final String result) {
            Log.e("result", result);//返回 result 结果
            // The callback switches to the UI thread before touching views or the presenter.
            // Non-empty speech text goes to match_drug_pre with source argument 3.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(result)) {
                        mPresenter.match_drug_pre(drug_shop_id, result, drug_classify_id, 3, only_query);
                    } else {
                        showToast("语音未识别到内容");
                    }
                }
            });
        }

        @Override
        public void onFailure(AudioRecognizeRequest request, final ClientException clientException,
                              final ServerException serverException, String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast("语音识别失败");
                }
            });
        }
    };

    /**
     * Set only by the state listener's onStartRecord and onStopRecord. The picture button, the
     * close button and onDestroy read it on the UI thread.
     */
    private boolean isRecording = false;
    /**
     * Passed with every startAudioRecognize call. Silence detection is off, so recordings end only
     * through stopRecord, cancelRecord or the countdown.
     */
    AudioRecognizeConfiguration audioRecognizeConfiguration = new AudioRecognizeConfiguration.Builder()
            .setSilentDetectTimeOut(false) // 关闭静音检测
            .audioFlowSilenceTimeOut(5000) // 静音检测超时时长,单位：ms
            .minVolumeCallbackTime(80) // 允许回调最小音量的间隔时间，如果小于这个间隔不会回调，单位ms
            .build();

    /**
     * Only onStartRecord and onStopRecord have an effect: they keep isRecording current and reset
     * the volume bounds. The audio data, decibel, silence and volume callbacks do nothing.
     */
    AudioRecognizeStateListener audioRecognizeStateListener = new AudioRecognizeStateListener() {

        String fileName = null;
        String filePath = null;
        DataOutputStream dataOutputStream;
        ExecutorService mExecutorService;//线程池
        float minVoiceDb = Float.MAX_VALUE;
        float maxVoiceDb = Float.MIN_VALUE;

        @Override
        public void onStartRecord(AudioRecognizeRequest request) {
            //设置是否正在录音
            isRecording = true;
            //重置音量记录
            minVoiceDb = Float.MAX_VALUE;
            maxVoiceDb = Float.MIN_VALUE;
        }

        @Override
        public void onNextAudioData(final short[] audioDatas, final int readBufferLength) {
        }

        @Override
        public void onStopRecord(AudioRecognizeRequest request) {
            //设置是否正在录音
            isRecording = false;
        }

        @Override
        public void onVoiceDb(float db) {
        }

        @Override
        public void onSilentDetectTimeOut() {
        }

        @Override
        public void onVoiceVolume(AudioRecognizeRequest request, final int volume) {
        }

    };

    /**
     * Finger spread captured when the second finger goes down. It is the divisor for the zoom
     * ratio during scale moves.
     */
    private float distance;
    //初始触摸点位置矩阵
    private Matrix startMatrix = new Matrix();
    //结束触摸点位置矩阵
    private Matrix endMatrix = new Matrix();
    //初始触摸点位置X\Y
    private PointF startPointF = new PointF();

    /**
     * Gesture states for onTouch: NONE ignores moves, DRAG translates, SCALE zooms.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_DRAG = 1;
    public static final int MODE_SCALE = 2;
    private int MODE = MODE_NONE;

    /**
     * Latest zoom ratio relative to the start of the current pinch.
     */
    private float scaleMultiple;

    /**
     * Each gesture restarts from startMatrix and rebuilds endMatrix from the total change since
     * the gesture began, not by adding step by step. That avoids drift. The result is applied
     * after every event, and returning true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int motionEventAction = event.getAction() & event.getActionMasked();
        switch (motionEventAction) {
            case MotionEvent.ACTION_DOWN://按下手指
                mScrollView.requestDisallowInterceptTouchEvent(true);
                // The drag starts from whatever matrix the image currently shows, and the down
                // point becomes the drag origin and the later zoom pivot.
                startMatrix.set(((ImageView) v).getImageMatrix());//赋值矩阵，初始化为ImageView自带矩阵
                startPointF.set(event.getX(), event.getY());//初始化初始触摸点位置X\Y
                MODE = MODE_DRAG;//拖动模式+单击事件，初始时按下解锁拖动模式
                break;
            case MotionEvent.ACTION_MOVE://移动触摸点
                if (MODE == MODE_DRAG) {
                    // The total offset since DOWN is applied to the saved matrix. DOWN at
                    // (100,200) then MOVE at (130,180) translates by (30,-20).
                    endMatrix.set(startMatrix);//恢复初始矩阵
                    endMatrix.postTranslate(event.getX() - startPointF.x,
                            event.getY() - startPointF.y);//位移动画
                } else if (MODE == MODE_SCALE) {
                    // The ratio of the current spread to the spread at the second finger's DOWN:
                    // 200 px now over 100 px then gives 2.0. The pivot is the first finger's down
                    // point, not the midpoint between the fingers.
                    scaleMultiple = getDistance(event) / distance;//获得缩放倍数
                    endMatrix.set(startMatrix);//恢复初始矩阵
                    endMatrix.postScale(scaleMultiple, scaleMultiple
                            , startPointF.x, startPointF.y);//缩放动画
                }
                break;
            case MotionEvent.ACTION_UP://抬起单点触摸
                mScrollView.requestDisallowInterceptTouchEvent(false);
                MODE = MODE_NONE;//解锁模式
                break;
            case MotionEvent.ACTION_POINTER_DOWN://按下多点设备
                mScrollView.requestDisallowInterceptTouchEvent(true);
                // Starting from the last resulting matrix makes each new pinch build on the zoom
                // and offset already applied instead of snapping back.
                startMatrix.set(endMatrix);//重复缩放，需要对初始矩阵赋值上次变化后的矩阵
                distance = getDistance(event);//初始双指距离
                MODE = MODE_SCALE;//单击事件-"变为放大模式"
                break;
            case MotionEvent.ACTION_POINTER_UP://抬起多点触摸
                // Mode goes to NONE, so the finger left on screen does not drag until a fresh DOWN
                // starts a new gesture.
                mScrollView.requestDisallowInterceptTouchEvent(false);
                MODE = MODE_NONE;//解锁模式
                break;
        }
        ((ImageView) v).setImageMatrix(endMatrix);//为ImageView设置变化的矩阵
        return true;
    }

    /**
     * Euclidean distance between pointers 0 and 1. Fingers at (0,0) and (30,40) give 50. It needs
     * two pointers, which the SCALE mode guarantees because only POINTER_DOWN enters it.
     */
    private static float getDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Marks the source as album (1), then opens the system photo picker limited to images. The
     * choice arrives in pickSingleMedia's callback, which starts the cropper.
     */
    public void PictureSelect() {
        pictureType = 1;
        pickSingleMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * With the camera permission, the source is marked as camera (2) and the photo is written
     * under the app's own pictures directory. The result comes back under request code 188.
     */
    private void selectImageCamera() {
        if (MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.CAMERA)) {
            pictureType = 2;
            String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            PictureSelector.create(AppManager.getAppManager().currentActivity())
                    .openCamera(SelectMimeType.ofImage())
                    .isCameraAroundState(false)
                    .setOutputCameraDir(path)
                    .forResultActivity(188);
        } else {
            // The explanation popup appears only when the cache has no KEY_ACACHE_camera entry.
            // The permission request itself is made either way.
            if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_camera) == null) {
                permissionTopPopup = new PermissionTopPopup(mActivity, "上传图片功能需要获取您手机的相机权限用于拍摄上传的视频或图片，是否允许？");
                new XPopup.Builder(mActivity).hasShadowBg(false).moveUpToKeyboard(false)
                        .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                        .asCustom(permissionTopPopup).show();
            }
            MyApplication.getInstance().getRxPermissions(mActivity, 6);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera returns a list, and only its first item is used. The available path is
        // preferred and the plain path is the fallback. If both are empty the result is dropped.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<LocalMedia> mSelectImagesList = PictureSelector.obtainSelectorList(data);
                if (mSelectImagesList == null || mSelectImagesList.isEmpty()) return;
                LocalMedia photo = mSelectImagesList.get(0);
                String path = photo.getAvailablePath();
                if (TextUtils.isEmpty(path)) {
                    path = photo.getPath();
                }
                if (TextUtils.isEmpty(path)) return;
                Uri uri = null;
                // Strings that are already content or file URIs are parsed as URIs. Anything else
                // is treated as a file system path.
                if (path.startsWith("content://") || path.startsWith("file://")) {
                    uri = Uri.parse(path);
                } else {
                    File file = new File(path);
                    uri = Uri.fromFile(file);
                }
                CropImage.activity(uri).setBorderLineColor(Color.parseColor("#a32125")).setBorderCornerColor(Color.parseColor("#a32125")).start(this);
            }
        }
        // 裁剪图片
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                image_path = CommonUtils.getRealFilePath(getApplicationContext(), resultUri);
                operatePicture(image_path);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
                showToast("图片识别异常");
            }
        }
    }

    /**
     * Rewritten twice per picture: first the cropped file, then the compressed file produced on
     * the worker thread.
     */
    private String image_path;//具体图片路径，来自裁剪返回的路径
    /**
     * Written on the worker thread in operatePicture and read in the UI runnable that it posts
     * afterward.
     */
    private String imageRecognizerStr;//图片识别的内容，纯文字
    /**
     * One static client is shared by all doRequest calls, so its connection pool and threads are
     * reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    //正对图片路径进行转码
    private void operatePicture(final String pictureUrl) {
        image_path = pictureUrl;
        mImageLookView.setVisibility(View.VISIBLE);
        Glide.with(mActivity).load(image_path).fitCenter().into(mImageLook);
        showLoading("");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // BitmapCompress2 returns the path of the compressed file, and that file is
                // decoded. The quality value of 100 has no effect because PNG is lossless.
                image_path = CommonUtils.BitmapCompress2(image_path, true);
                Bitmap bitmap = BitmapFactory.decodeFile(image_path);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bitmapBytes = stream.toByteArray();
                String imageBase64 = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);

                ImageRecognizeBean imageRecognizeBean = new ImageRecognizeBean();
                imageRecognizeBean.setImageBase64(imageBase64);
                String secretIdStr = getString(R.string.tencent_cloud_secretId);
                String secretKeyStr = getString(R.string.tencent_cloud_secretKey);
                String bodyStr = new Gson().toJson(imageRecognizeBean);

                try {
                    // Runs synchronously on this worker thread. The OCR service, a fixed API
                    // version and the GeneralAccurateOCR action are passed, with empty region and
                    // token.
                    String resp = doRequest(secretIdStr, secretKeyStr, "ocr"
                            , "2018-11-19", "GeneralAccurateOCR", bodyStr, "", "");
                    Log.e("resp", resp);
                    // Only a TextDetections array counts as success. Its DetectedText values are
                    // joined with two spaces, so "A 10g" and "B 6g" become "A 10g  B 6g".
                    JSONObject respObj = new JSONObject(resp).getJSONObject("Response");
                    if (respObj.has("TextDetections")) {
                        JSONArray infoArray = respObj.getJSONArray("TextDetections");
                        imageRecognizerStr = "";
                        for (int l = 0; l < infoArray.length(); l++) {
                            JSONObject infoObject = infoArray.getJSONObject(l);
                            String detectedText = infoObject.getString("DetectedText");
                            if (TextUtils.isEmpty(imageRecognizerStr)) {
                                imageRecognizerStr = detectedText;
                            } else {
                                imageRecognizerStr = imageRecognizerStr + "  " + detectedText;
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(imageRecognizerStr)) {
                                    // The recognized text goes to the presenter with pictureType
                                    // as its source. Text that joins to an empty string shows the
                                    // no-content toast instead.
                                    mPresenter.match_drug_pre(drug_shop_id, imageRecognizerStr, drug_classify_id, pictureType, only_query);
                                } else {
                                    showToast("图片未识别到有效内容");
                                }
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                                showToast("抱歉，图片识别失败");
                            }
                        });
                    }
                    Log.e("resp", resp);
                } catch (JSONException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }
                            showToast("图片识别异常");
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * Sends the request with a blocking execute and returns the whole response body as a string,
     * so it has to be called off the main thread.
     */
    public static String doRequest(String secretId, String secretKey, String service, String version, String action, String body, String region, String token) throws IOException, NoSuchAlgorithmException, InvalidKeyException {
        Request request = buildRequest(secretId, secretKey, service, version, action, body, region, token);
        return client.newCall(request).execute().body().string();
    }

    /**
     * One timestamp in whole seconds is used both in the X-TC-Timestamp header and inside the
     * signature, so the two always agree. The host and content type signed by getAuth are the same
     * ones the request sends.
     */
    public static Request buildRequest(String secretId, String secretKey, String service, String version, String action, String body, String region, String token) throws NoSuchAlgorithmException, InvalidKeyException {
        final String endpoint = "ocr.tencentcloudapi.com";
        final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        final String contentType = "application/json; charset=utf-8";
        final String authorization = getAuth(secretId, secretKey, endpoint, contentType, timestamp, body);
        Request request = new Request.Builder()
                .header("Host", "ocr.tencentcloudapi.com")
                .header("X-TC-Timestamp", timestamp)
                .header("X-TC-Version", version)
                .header("X-TC-Action", action)
                .header("X-TC-Region", region)
                .header("X-TC-Token", token)
                .header("X-TC-RequestClient", "SDK_JAVA_BAREBONE")
                .header("Authorization", authorization)
                .url("https://" + endpoint)
                .post(RequestBody.create(MediaType.parse(contentType), body))
                .build();
        return request;
    }

    /**
     * Builds the signature header. A canonical request (method, root path, empty query, the
     * content-type and host lines, the signed header list, and the hex SHA-256 of the body) is
     * hashed into the string to sign. A key is then derived by chaining HMACs over the date, the
     * service and "tc3_request", and that key signs the string.
     */
    private static String getAuth(String secretId, String secretKey, String host, String contentType, String timestamp, String body) throws NoSuchAlgorithmException, InvalidKeyException {
        final String algorithm = "TC3-HMAC-SHA256";
        final String auth = "TC3-HMAC-SHA256";
        String canonicalHeaders = "content-type:" + contentType + "\n" + "host:" + host + "\n";
        String signHeaders = "content-type;host";
        String canonicalRequest = "POST" + "\n"
                + "/" + "\n"
                + "" + "\n"
                + canonicalHeaders + "\n"
                + signHeaders + "\n"
                + sha256Hex(body.getBytes(StandardCharsets.UTF_8));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Appending "000" turns the seconds timestamp into milliseconds for Date. Formatting in
        // UTC makes the scope's day follow UTC regardless of the device's time zone.
        String date = sdf.format(new Date(Long.valueOf(timestamp + "000")));
        // The service name in the scope is the first label of the host, so here it comes from the
        // endpoint and not from buildRequest's service argument.
        String service = host.split("\\.")[0];
        String credentialScope = date + "/" + service + "/tc3_request";
        String stringToSign = algorithm + "\n"
                + timestamp + "\n"
                + credentialScope + "\n"
                + sha256Hex(canonicalRequest.getBytes(StandardCharsets.UTF_8));
        // Each step's HMAC output becomes the next step's key: the prefixed secret keys the date,
        // that result keys the service, and that keys the fixed terminator. The last key signs
        // stringToSign as lowercase hex.
        byte[] secretDate = ("TC3" + secretKey).getBytes(StandardCharsets.UTF_8);
        byte[] secretDates = hmac256(secretDate, date);
        byte[] secretService = hmac256(secretDates, service);
        byte[] secretSigning = hmac256(secretService, "tc3_request");
        String signature = printHexBinary(hmac256(secretSigning, stringToSign)).toLowerCase();
        // The header lists the algorithm, then the credential as secret id and scope, then the
        // signed headers and the signature, separated by comma and space.
        return auth + " "
                + "Credential=" + secretId + "/" + credentialScope + ", "
                + "SignedHeaders=" + signHeaders + ", "
                + "Signature=" + signature;
    }

    /**
     * Returns the 32-byte SHA-256 digest as 64 lowercase hex characters, the form used both for
     * the body hash and for the canonical request hash.
     */
    public static String sha256Hex(byte[] b) throws NoSuchAlgorithmException {
        MessageDigest md
                = MessageDigest.getInstance("SHA-256");
        byte[] d = md.digest(b);
        return printHexBinary(d).toLowerCase();
    }

    /**
     * Two uppercase hex digits per byte, high nibble first. The mask drops the sign extension from
     * the shift: byte -1 (0xFF) shifted right by 4 is -1, and masking with 0xF gives 15, so the
     * output is "FF".
     */
    public static String printHexBinary(byte[] data) {
        StringBuilder r = new StringBuilder(data.length * 2);
        for (byte b : data) {
            r.append(hexCode[(b >> 4) & 0xF]);
            r.append(hexCode[(b & 0xF)]);
        }
        return r.toString();
    }

    /**
     * Digit table indexed by a nibble value from 0 to 15.
     */
    private static final char[] hexCode = "0123456789ABCDEF".toCharArray();

    /**
     * Builds a fresh Mac on each call, keyed with the raw key bytes, and returns the 32-byte
     * HMAC-SHA256 of the UTF-8 message.
     */
    public static byte[] hmac256(byte[] key, String msg) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, mac.getAlgorithm());
        mac.init(secretKeySpec);
        return mac.doFinal(msg.getBytes(StandardCharsets.UTF_8));
    }
}
