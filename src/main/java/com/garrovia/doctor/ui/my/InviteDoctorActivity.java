/*
 * Runs the doctor-invitation screen: on start it sets up the reward list and asks the presenter
 * for share info, which comes back through show_share_info_success and fills the share url, title,
 * description and logo fields. onViewClicked then uses those stored fields to share a web link to
 * the WEIXIN or WEIXIN_CIRCLE platform through ShareAction, to ask the presenter for SMS text, to
 * draw a QR code of the url off the main thread, or to hand them to DirectInviteActivity. The four
 * share fields stay null until the share-info reply arrives, so a share started earlier works with
 * null values.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.InviteDoctorContract;
import com.garrovia.doctor.core.bean.my.InviteDoctorInfoBean;
import com.garrovia.doctor.core.bean.my.InviteMessageBean;
import com.garrovia.doctor.custom.InviteQRCodeImagePopup;
import com.garrovia.doctor.custom.SharePopup;
import com.garrovia.doctor.custom.listener.ShareListener;
import com.garrovia.doctor.presenter.my.InviteDoctorPresenter;
import com.garrovia.doctor.ui.adapter.my.InviteDoctorAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class InviteDoctorActivity extends BaseActivity<InviteDoctorPresenter> implements InviteDoctorContract.View {

    @BindView(R.id.act_id_top)
    View top;
    @BindView(R.id.act_id_point)
    ImageView idPoint;
    @BindView(R.id.act_id_top_num)
    TextView topNum;
    @BindView(R.id.act_id_layout)
    LinearLayout ruleLayout;
    @BindView(R.id.act_id_recycler)
    RecyclerView recycler;

    /**
     * mOneList is the very list the adapter is given in setNewInstance, so adding to it and
     * calling notifyDataSetChanged is enough to redraw the rows.
     */
    private InviteDoctorAdapter mOneAdapter;
    private List<InviteDoctorInfoBean.InviteDoctorRewardOneBean> mOneList = null;
    /**
     * url, share_title, share_desc and share_logo are set only by show_share_info_success and are
     * read by every share branch and by the DirectInviteActivity extras.
     */
    private String url;
    private String share_title;
    private String share_desc;
    private String share_logo;

    @Override
    protected View initToolbar() {
        return top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_invite_doctor;
    }

    @Override
    protected void initEventAndData() {
        // Registration here is paired with unregister in onDestroy.
        EventBusUtils.register(this);
        initOneAdapter();
        // The reply to this request lands in show_share_info_success on success, or in
        // showErrorMsg on failure.
        mPresenter.share_info();
    }

    private void initOneAdapter() {
        mOneList = new ArrayList<InviteDoctorInfoBean.InviteDoctorRewardOneBean>();
        // The adapter starts on a throwaway empty list that the setNewInstance call below replaces
        // with mOneList.
        mOneAdapter = new InviteDoctorAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mOneAdapter);
        // A transparent 19 dp divider, converted to pixels, only adds vertical space between
        // reward rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(19.0F))
                .colorResId(R.color.transparent)
                .build());
        mOneAdapter.setNewInstance(mOneList);
    }

    /**
     * One handler serves all five ids, which the view binder wires to it, and the view id picks
     * the case.
     */
    @OnClick({R.id.act_id_point, R.id.acty_left_llayout, R.id.act_id_top_ll, R.id.act_id_invite1, R.id.act_id_invite2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_id_point://积分中心
                Intent intent1 = new Intent(this, PointCenterActivity.class);
                intent1.putExtra("isInviteDoctorJoin", 0);
                startActivity(intent1);
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_id_top_ll://邀请详情
                startActivity(new Intent(this, InviteDoctorPendingListActivity.class));
                break;
            case R.id.act_id_invite1://邀请医生
                // The popup reports a shareType: 0 sends a link to WEIXIN, 1 to WEIXIN_CIRCLE, 2
                // asks for SMS text, and 3 shows a QR code; any other value does nothing.
                SharePopup popup = new SharePopup(mActivity, true, true, new ShareListener() {
                    @Override
                    public void onConfirmClick(int shareType) {
                        if (shareType == 0) {
                            // Both link branches build the same UMWeb from the stored share fields
                            // and differ only in the target platform.
                            UMWeb web = new UMWeb(url);
                            web.setTitle(share_title);
                            UMImage thumb = new UMImage(InviteDoctorActivity.this, share_logo);
                            thumb.compressStyle = UMImage.CompressStyle.SCALE;
                            web.setThumb(thumb);
                            web.setDescription(share_desc);
                            new ShareAction(InviteDoctorActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new UMShareListener() {
                                // Start, result and cancel are ignored; only onError does any
                                // work.
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // With a null throwable nothing is logged; otherwise each
                                    // available part (text, cause, message, localized message)
                                    // goes to both LogHelper and Logcat, tagged 1 to 4 so the
                                    // entries can be told apart.
                                    if (throwable == null) return;
                                    if (throwable != null) {
                                        LogHelper.write("分享1：" + throwable.toString());
                                        Log.e("分享", "" + throwable.toString());
                                    }
                                    if (throwable.getCause() != null) {
                                        LogHelper.write("分享2：" + throwable.getCause().toString());
                                        Log.e("分享", "" + throwable.getCause().toString());
                                    }
                                    if (throwable.getMessage() != null) {
                                        LogHelper.write("分享3：" + throwable.getMessage());
                                        Log.e("分享", "" + throwable.getMessage());
                                    }
                                    if (throwable.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                                        Log.e("分享", "" + throwable.getLocalizedMessage());
                                    }

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                        } else if (shareType == 1) {
                            UMWeb web = new UMWeb(url);
                            web.setTitle(share_title);
                            UMImage thumb = new UMImage(InviteDoctorActivity.this, share_logo);
                            thumb.compressStyle = UMImage.CompressStyle.SCALE;
                            web.setThumb(thumb);
                            web.setDescription(share_desc);
                            new ShareAction(InviteDoctorActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    if (throwable == null) return;
                                    if (throwable != null) {
                                        LogHelper.write("分享1：" + throwable.toString());
                                        Log.e("分享", "" + throwable.toString());
                                    }
                                    if (throwable.getCause() != null) {
                                        LogHelper.write("分享2：" + throwable.getCause().toString());
                                        Log.e("分享", "" + throwable.getCause().toString());
                                    }
                                    if (throwable.getMessage() != null) {
                                        LogHelper.write("分享3：" + throwable.getMessage());
                                        Log.e("分享", "" + throwable.getMessage());
                                    }
                                    if (throwable.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                                        Log.e("分享", "" + throwable.getLocalizedMessage());
                                    }

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                        } else if (shareType == 2) {
                            // The SMS text is fetched from the presenter, and the reply opens the
                            // SMS composer in show_get_share_sms_success.
                            mPresenter.get_share_sms(1, "", "", "", "");
                        } else if (shareType == 3) {
                            // Encoding the QR code runs on a new thread so the main thread is not
                            // blocked, and faceImagePopup moves back to the UI thread to show the
                            // result.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // 200 by 200 is only the requested size; createQRCode may
                                    // return a larger bitmap.
                                    Bitmap bm = createQRCode(url, 200, 200);
                                    faceImagePopup(bm);
                                }
                            }).start();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .hasNavigationBar(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
                break;
            case R.id.act_id_invite2://直接邀请医生
                // The four share fields are forwarded as extras, so they carry whatever the last
                // share-info reply stored, or null if none has arrived.
                Intent intent2 = new Intent(this, DirectInviteActivity.class);
                intent2.putExtra("url", url);
                intent2.putExtra("share_title", share_title);
                intent2.putExtra("share_desc", share_desc);
                intent2.putExtra("share_logo", share_logo);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void show_share_info_success(InviteDoctorInfoBean bean) {
        topNum.setText("您已邀请" + bean.getInvite_num() + "人，去查看");
        url = bean.getUrl();
        share_title = bean.getShare_title();
        share_desc = bean.getShare_desc();
        share_logo = bean.getShare_logo();
        // The rule layout is shown only for a non-null, non-empty list; otherwise it is hidden and
        // the adapter is left as it was.
        if (bean.getList() != null && bean.getList().size() > 0) {
            ruleLayout.setVisibility(View.VISIBLE);
            // Rows are appended to mOneList, the adapter's backing list, and a single full refresh
            // redraws them.
            mOneList.addAll(bean.getList());
            mOneAdapter.notifyDataSetChanged();
        } else {
            ruleLayout.setVisibility(View.GONE);
        }
        // The point-center icon is hidden only when score_entrance_show is exactly 0; any other
        // value shows it.
        if (bean.getScore_entrance_show() == 0) {
            idPoint.setVisibility(View.GONE);
        } else {
            idPoint.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show_get_share_sms_success(InviteMessageBean bean) {
        // An smsto: Uri with no number opens the SMS composer with no recipient, and the sms_body
        // extra prefills the message.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", bean.getContent());//短信内容
        startActivity(intent);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // loadingPopup comes from the base activity and may be null when nothing is loading.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 二维码
     *
     * @param bitmap
     */
    private void faceImagePopup(final Bitmap bitmap) {
        // This method is called from the worker thread in the QR branch, so the popup has to be
        // built and shown on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) loadingPopup.dismiss();
                // A null bitmap means createQRCode failed, and the user gets a toast instead of a
                // popup.
                if (bitmap != null) {
                    InviteQRCodeImagePopup clickBigImgPopup = new InviteQRCodeImagePopup(mActivity, bitmap);
                    new XPopup.Builder(mActivity).hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(clickBigImgPopup).show();

                } else {
                    showToast("数据获取异常。");
                }
            }
        });
    }

    /**
     * 根据二维码内容生成bitmap位图
     *
     * @param content 二维码内容
     * @param width   生成的bitmap宽度
     * @param height  生成的bitmap高度
     * @return bitmap对象
     */
    public Bitmap createQRCode(String content, int width, int height) {
        try {
            // UTF-8 lets non-ASCII content encode, level H is the highest QR error-correction
            // level, and MARGIN 1 keeps a one-module quiet zone around the code.
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码

            //容错率
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            //白边大小
            hints.put(EncodeHintType.MARGIN, 1);

            // QRCodeWriter scales the code to fill the requested size, but when the code plus its
            // margin needs more modules than that, the matrix comes out larger, which is why the
            // sizes below are read back from the matrix.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // 矩阵可能大于请求的尺寸，按矩阵实际尺寸生成
            int matrixWidth = bitMatrix.getWidth();
            int matrixHeight = bitMatrix.getHeight();
            // For example, a 200 by 200 matrix gives 40,000 pixels, and the module at x=5, y=2
            // lands at index 2*200+5 = 405.
            int[] pixels = new int[matrixWidth * matrixHeight];
            // 逐行扫描矩阵，黑色为码点，白色为背景
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * matrixWidth + x] = 0xff000000;
                    else
                        pixels[y * matrixWidth + x] = 0xffffffff;
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return bitmap;
        } catch (Exception e) {
            // Any failure, including a null or empty content string, which the encoder rejects,
            // returns null for the caller to handle.
            return null;
        }
    }
}
