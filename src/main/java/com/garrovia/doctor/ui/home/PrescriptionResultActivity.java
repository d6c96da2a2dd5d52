/*
 * Shows the result screen after a prescription order and sends the doctor on from it: back to the
 * caller with a result code, into another prescription, to the order list, to another payment
 * method, or into sharing the order. Order and patient details arrive as intent extras in
 * initEventAndData. They sit in fields that the click handlers, the activity-result callback and
 * the share helpers read later. Sharing starts with a presenter request, and its success callback
 * opens a chooser. The choice leads to a WeChat web share, a mini-program share, a link-copy
 * popup, or a background fetch of a mini-program code image that can be saved to the gallery.
 */
package com.garrovia.doctor.ui.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionResultContract;
import com.garrovia.doctor.core.bean.home.OrderAfterShareInfoBean;
import com.garrovia.doctor.custom.PrescriptionResultShareCopyPopup;
import com.garrovia.doctor.custom.PrescriptionResultShareImagePopup;
import com.garrovia.doctor.custom.PrescriptionResultSharePopup;
import com.garrovia.doctor.custom.SelectPrescriptionPatientPopup;
import com.garrovia.doctor.custom.listener.ShareListener;
import com.garrovia.doctor.presenter.home.PrescriptionResultPresenter;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements the contract's View so the presenter can call back with share info, the SMS result
 * and errors.
 */
public class PrescriptionResultActivity extends BaseActivity<PrescriptionResultPresenter> implements PrescriptionResultContract.View {

    @BindView(R.id.act_pr_goon)
    RelativeLayout goonLayout;
    /**
     * Defaults to 0 when the extra is absent. It is forwarded to every follow-on screen and
     * presenter call.
     */
    private int order_id;
    private int patient_id;
    /**
     * isPreview and isOrder steer the continue path and the patient-selection path. isOrder is
     * tested first, so when both are 1 the isOrder branch wins.
     */
    private int isPreview;
    private int isOrder;
    private String pName;
    private String pAvatar;
    private int pSex;
    private int pAge;
    private int pAgeUnit;
    /**
     * Starts as the intent extra, or 1 if it is absent. A patient-selection result overwrites it,
     * with 0 if that result lacks the extra.
     */
    private int prescription_type;
    /**
     * Texts drawn onto the mini-share card. A null or empty order makes the mini share use the
     * logo as its thumbnail instead.
     */
    private String order;
    private String time;
    private String patient;
    private String title;
    private String desc;
    private String logo;
    private String url;
    /**
     * Written on the worker thread in resultShareSave and read by the runnable it posts to the
     * main looper.
     */
    private Bitmap bitmap;
    /**
     * One launcher serves both the patient picker and OtherPayWayActivity, so its single callback
     * tells them apart by result code.
     */
    private ActivityResultLauncher launcher;
    private String page;
    private String wechat_mini_ghid;
    private int wechat_mini_share_version;
    @BindView(R.id.act_pr_send_message)
    TextView sendMesage;

    /**
     * Only the value 1 shows the SMS button. Any other value, including a missing extra (0), hides
     * it.
     */
    private int show_send_msg_btn;

    /**
     * Card filled with order, time and patient text, then rendered off-screen into the
     * mini-program thumbnail.
     */
    @BindView(R.id.mini_share_view)
    LinearLayout miniShareView;
    @BindView(R.id.mini_share_name)
    TextView miniShareName;
    @BindView(R.id.mini_share_time)
    TextView miniShareTime;
    @BindView(R.id.mini_share_pay)
    TextView miniSharePay;
    @BindView(R.id.mini_share_info)
    TextView miniShareInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_result;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The Activity Result API requires registration before the activity is started, so the
        // launcher is created here once rather than at launch time.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Sent back from the other-payment screen. This screen closes with RESULT_OK, the
                // same result as the back key.
                if (result.getResultCode() == Constants.RESULT_PAY_COMPLETE) {
                    Intent intent = new Intent();
                    // 返回成功
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                // Patient-picker reply. Both extras fall back to 0 when missing, and nothing
                // happens if the reply carries no data.
                if (result.getResultCode() == Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT) {
                    if (result.getData() != null) {
                        patient_id = result.getData().getIntExtra("patient_id", 0);
                        prescription_type = result.getData().getIntExtra("prescription_type", 0);
                        // Only this branch opens PrescriptionActivity directly and leaves this
                        // screen on the back stack. The other two hand the same extras back with
                        // RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT_PG and finish, so the caller
                        // opens the prescription.
                        if (isOrder == 1) {
                            // 我的处方跳转过来的，就直接进入处方界面
                            Intent intent = new Intent(PrescriptionResultActivity.this, PrescriptionActivity.class);
                            intent.putExtra("prescription_type", prescription_type);
                            intent.putExtra("patient_id", patient_id);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("source", 3);
                            intent.putExtra("result_other", 1);
                            startActivity(intent);
                        }else if(isPreview == 1){
                            // 用户点击处方预览后跳转过来的，也要返回处方预览
                            Intent intent = new Intent();
                            intent.putExtra("prescription_type", prescription_type);
                            intent.putExtra("patient_id", patient_id);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("source", 3);
                            intent.putExtra("result_other", 1);
                            setResult(Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT_PG,intent);
                            finish();
                        } else {
                            // 首页跳转过来的，先返回首页，然后再进入
                            Intent intent = new Intent();
                            intent.putExtra("prescription_type", prescription_type);
                            intent.putExtra("patient_id", patient_id);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("source", 3);
                            intent.putExtra("result_other", 1);
                            setResult(Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT_PG,intent);
                            finish();
                        }
                    }
                }
            }
        });

        // Missing string extras stay null and missing int extras take the default shown. For
        // example, without "prescription_type" the type is 1.
        order_id = getIntent().getIntExtra("order_id", 0);
        patient_id = getIntent().getIntExtra("patient_id", 0);
        page = getIntent().getStringExtra("page");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        logo = getIntent().getStringExtra("logo");
        wechat_mini_ghid = getIntent().getStringExtra("wechat_mini_ghid");
        wechat_mini_share_version = getIntent().getIntExtra("wechat_mini_share_version", 0);
        url = getIntent().getStringExtra("url");
        isPreview = getIntent().getIntExtra("isPreview", 0);
        isOrder = getIntent().getIntExtra("isOrder", 0);
        pName = getIntent().getStringExtra("pName"); // 患者名称（处方专用）
        pAvatar = getIntent().getStringExtra("pAvatar"); // 头像（处方专用）
        // Normalised to "" so the patient popup always receives a non-null avatar string.
        if (null == pAvatar) {
            pAvatar = "";
        }
        pSex = getIntent().getIntExtra("pSex", 0); // 患者性别（处方专用）
        pAge = getIntent().getIntExtra("pAge", 0); // 患者年龄（处方专用）
        pAgeUnit = getIntent().getIntExtra("pAgeUnit", 0); // 患者岁和月（处方专用）
        prescription_type = getIntent().getIntExtra("prescription_type", 1); // 处方类型

        order = getIntent().getStringExtra("order");
        time = getIntent().getStringExtra("time");
        patient = getIntent().getStringExtra("patient");

        show_send_msg_btn = getIntent().getIntExtra("show_send_msg_btn", 0);
        // Decided once here and not re-evaluated later.
        if (show_send_msg_btn == 1) {
            sendMesage.setVisibility(View.VISIBLE);
        } else {
            sendMesage.setVisibility(View.GONE);
        }


    }

    /**
     * One handler serves all seven clickable views and dispatches on the view id.
     */
    @OnClick({R.id.acty_right_llayout, R.id.act_pr_goon, R.id.act_pr_back, R.id.act_pr_other, R.id.act_pr_send_wechat, R.id.acty_left_llayout, R.id.act_pr_send_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                // Returns RESULT_OK exactly as the back key does, so the caller cannot tell the
                // two exits apart.
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.acty_right_llayout: // 我的订单
                // Passes only the order id to the order list screen.
                Bundle bundle = new Bundle();
                bundle.putInt("order_id",order_id);
                startActivity(PrescriptionOrderActivity.class,bundle);
                break;
            case R.id.act_pr_goon: // 继续开处方并且筛选患者
                // Offers to continue with the current patient, whose details come from the extras,
                // or to pick another one.
                SelectPrescriptionPatientPopup selectPrescriptionPatientPopup = new SelectPrescriptionPatientPopup(mActivity, pName, pAvatar, pSex, pAge, pAgeUnit, new SelectPrescriptionPatientPopup.SelectPrescriptionPatientListener() {
                    @Override
                    public void onOtherClick() {
                        // The picker's answer comes back through the launcher callback in
                        // initEventAndData, not to this listener.
                        Intent intent = new Intent(PrescriptionResultActivity.this, SelectPatientActivity.class);
                        intent.putExtra("prescription_result", 1);
                        launcher.launch(intent);
                    }

                    @Override
                    public void onGoonClick() {
                        // With isOrder == 1 only type 3 carries the patient details forward. Any
                        // other type opens with type 1 and the order id, so a stored type 2 still
                        // starts as 1.
                        if (isOrder == 1) {
                            if(prescription_type == 3){
                                // 我的处方跳转过来的，就直接进入处方界面，带上患者信息
                                Intent intent = new Intent(PrescriptionResultActivity.this, PrescriptionActivity.class);
                                intent.putExtra("prescription_type", 3);
                                intent.putExtra("pName", pName);
                                intent.putExtra("pSex", pSex);
                                intent.putExtra("pAge", pAge);
                                intent.putExtra("pAgeUnit", pAgeUnit);
                                intent.putExtra("order_id", order_id);
                                intent.putExtra("source", 3);
                                startActivity(intent);
                            }else{
                                // 我的处方跳转过来的，就直接进入处方界面
                                Intent intent = new Intent(PrescriptionResultActivity.this, PrescriptionActivity.class);
                                intent.putExtra("prescription_type", 1);
                                intent.putExtra("order_id", order_id);
                                intent.putExtra("source", 3);
                                startActivity(intent);
                            }
                        } else if(isPreview == 1){
                            // 用户点击处方预览后跳转过来的，也要返回处方预览
                            Intent intent = new Intent();
                            setResult(Constants.RESULT_PRESCRIPTION_PREVIEW,intent);
                            finish();
                        } else {
                            finish();
                        }
                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).asCustom(selectPrescriptionPatientPopup).show();
                break;
            case R.id.act_pr_back: // 回到首页
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes
                // everything above it, this screen included, instead of stacking a new copy.
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
                break;
            case R.id.act_pr_other:
                // Started through the launcher so that RESULT_PAY_COMPLETE can close this screen.
                Intent other_intent = new Intent(this, OtherPayWayActivity.class);
                other_intent.putExtra("order_id", order_id);
                launcher.launch(other_intent);
                break;
            case R.id.act_pr_send_wechat:
                // The presenter fetches share data and answers through
                // show_orderAfterShareInfo_success or showErrorMsg.
                mPresenter.orderAfterShareInfo(order_id);
                break;

            case R.id.act_pr_send_message:
                // On success the presenter's message is shown as a toast.
                mPresenter.send_order_sms(order_id);
                break;
        }
    }

    @Override
    public void show_orderAfterShareInfo_success(OrderAfterShareInfoBean bean) {
        PrescriptionResultSharePopup prescriptionResultSharePopup = new PrescriptionResultSharePopup(mActivity, bean, new ShareListener() {
            @Override
            public void onConfirmClick(int id) {
                // 0 网页分享到微信 1 分享小程序 2 复制链接 3 保存小程序码图片
                if (id == 0) {
                    resultShareWechatWeb(bean);
                } else if (id == 1) {
                    resultShareWechatMin();
                } else if (id == 2) {
                    resultShareCopy(bean.getLink(), bean.getLink_txt());
                } else if (id == 3) {
                    // The loading popup opened here is closed once the image popup is shown, or by
                    // showErrorMsg.
                    showLoading("");
                    resultShareSave(bean);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(prescriptionResultSharePopup).show();
    }

    @Override
    public void show_send_order_sms_success(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes a loading popup left open by the image path before the base class reports the
        // error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling never runs and the caller
        // always sees RESULT_OK.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            // 返回成功
            setResult(Activity.RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Measures the card at its current width, with an UNSPECIFIED height so the content decides
     * the height; the 4/5 value is only a hint. It then lays the card out and draws it into an
     * ARGB_8888 bitmap of the laid-out size. createBitmap rejects a width or height of 0, so the
     * card needs a non-zero width first.
     */
    public Bitmap renderViewToBitmap(LinearLayout view) {
        // 给view一个合理的宽高
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getWidth() / 5 * 4, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 生成一个空内容的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 将bitmap作为一个内容，生成一个画布
        Canvas canvas = new Canvas(bitmap);
        // 将view画入到画布中
        view.draw(canvas);
        return bitmap;
    }

    private void resultShareWechatWeb(OrderAfterShareInfoBean bean) {
        // Title, thumbnail URL and description all come from the server's web block, not from the
        // intent extras.
        UMWeb umWeb = new UMWeb(bean.getWeb().getUrl());
        umWeb.setTitle(bean.getWeb().getTitle());
        UMImage image = new UMImage(this, bean.getWeb().getLogo());
        // Asks the share SDK to shrink the thumbnail by scaling it.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        umWeb.setThumb(image);
        umWeb.setDescription(bean.getWeb().getDesc());

        // Only onError acts. It writes the throwable, its cause, its message and its localised
        // message both to LogHelper and to logcat, skipping any null part.
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (null == throwable) return;
                if (null != throwable) {
                    LogHelper.write("分享1：" + throwable.toString());
                    Log.e("分享", "" + throwable.toString());
                }
                if (null != throwable.getCause()) {
                    LogHelper.write("分享2：" + throwable.getCause().toString());
                    Log.e("分享", "" + throwable.getCause().toString());
                }
                if (null != throwable.getMessage()) {
                    LogHelper.write("分享3：" + throwable.getMessage());
                    Log.e("分享", "" + throwable.getMessage());
                }
                if (null != throwable.getLocalizedMessage()) {
                    LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                    Log.e("分享", "" + throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    private void resultShareWechatMin() {
        // Built from the intent fields: url, title, desc, page and wechat_mini_ghid. If one is
        // missing, the share carries null for it.
        UMMin umMin = new UMMin(url);
        UMImage image;
        // An empty order gives a logo thumbnail. Otherwise the card's text views are filled first,
        // because the render captures whatever they show at that moment.
        if (TextUtils.isEmpty(order)) {
            image = new UMImage(this, logo);
        } else {
            miniShareName.setText(order);
            miniShareTime.setText(time);
            miniShareInfo.setText(patient);
            Bitmap bitmap = renderViewToBitmap(miniShareView);
            image = new UMImage(this, bitmap);
        }
        image.compressStyle = UMImage.CompressStyle.SCALE;
        umMin.setThumb(image);
        umMin.setTitle(title);
        umMin.setDescription(desc);
        // The mini-program page path and the account id it belongs to.
        umMin.setPath(page);
        umMin.setUserName(wechat_mini_ghid);
        // Uses the same log-only error callback as the web share.
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (null == throwable) return;
                if (null != throwable) {
                    LogHelper.write("分享1：" + throwable.toString());
                    Log.e("分享", "" + throwable.toString());
                }
                if (null != throwable.getCause()) {
                    LogHelper.write("分享2：" + throwable.getCause().toString());
                    Log.e("分享", "" + throwable.getCause().toString());
                }
                if (null != throwable.getMessage()) {
                    LogHelper.write("分享3：" + throwable.getMessage());
                    Log.e("分享", "" + throwable.getMessage());
                }
                if (null != throwable.getLocalizedMessage()) {
                    LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                    Log.e("分享", "" + throwable.getLocalizedMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    private void resultShareCopy(String link, String link_txt) {
        PrescriptionResultShareCopyPopup popup = new PrescriptionResultShareCopyPopup(mActivity, link, link_txt, new PrescriptionResultShareCopyPopup.PrescriptionResultShareCopyListener() {
            @Override
            public void onCopyClick(String copyStr) {
                // The clip has a null label; only the popup-supplied text matters.
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, copyStr);
                clipboard.setPrimaryClip(clip);
                showToast("复制成功");
            }
        });
        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(popup).show();
    }

    private void resultShareSave(OrderAfterShareInfoBean bean) {
        // OkHttp's execute() blocks, and Android forbids network calls on the main thread, so the
        // code fetch runs on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap = generateMiniProgramCode(bean.getMiniapp());
                // The popup has to be created on the UI thread. The post happens after the field
                // is assigned, so the runnable sees the fetched bitmap, or null if the fetch
                // failed.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        PrescriptionResultShareImagePopup prescriptionResultShareImagePopup = new PrescriptionResultShareImagePopup(mActivity, bitmap, new PrescriptionResultShareImagePopup.PrescriptionResultShareImageListener() {
                            @Override
                            public void onConfirmClick(Bitmap bitmap) {
                                saveImage(bitmap);
                            }
                        });
                        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(prescriptionResultShareImagePopup).show();
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the decoded image only for a 2xx response. Any other status, and any exception such
     * as a JSON or network failure, yields null. decodeByteArray also returns null when the bytes
     * are not a decodable image.
     */
    private Bitmap generateMiniProgramCode(OrderAfterShareInfoBean.OrderAfterShareInfoMiniappBean bean) {
        try {
            OkHttpClient client = new OkHttpClient();

            // 创建请求体
            JSONObject jsonRequest = new JSONObject();
            // scene and page come from the server bean, and the last two values are fixed for
            // every request.
            jsonRequest.put("scene", bean.getScene());
            jsonRequest.put("page", bean.getPage());
            jsonRequest.put("env_version", "release");
            jsonRequest.put("is_hyaline", false);
            // The access token from the bean goes in the query string, while the parameters go in
            // the JSON body.
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json"), jsonRequest.toString());

            // 构建请求
            Request request = new Request.Builder()
                    .url("https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=" + bean.getAccess_token())
                    .post(body)
                    .build();

            // 发起请求
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                // 获取生成的小程序码图像数据
                byte[] imageData = response.body().bytes();
                // 将图像数据转换为Bitmap
                return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inserts an empty row into the external image collection and writes the bitmap as JPEG at
     * quality 100. The toast follows compress()'s return value. An IOException is only printed and
     * shows no toast. The stream is closed by try-with-resources.
     */
    private void saveImage(Bitmap bitmap) {
        // 获取要保存到的Uri
        Uri uri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // A null Uri means the media store refused the insert, so nothing is written.
        if (uri == null) {
            CommonUtils.showMessage(MyApplication.getInstance(), "保存失败");
            return;
        }
        try (OutputStream outputStream = mActivity.getContentResolver().openOutputStream(uri, "rw")) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                CommonUtils.showMessage(MyApplication.getInstance(), "保存成功");
            } else {
                CommonUtils.showMessage(MyApplication.getInstance(), "保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
