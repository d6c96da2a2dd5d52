/*
 * Shows one consultation form and lets the user either send it or share an image of its QR code,
 * chosen by the is_edit extra from the launching Intent. initEventAndData reads consult_id,
 * patient_id and is_edit, sets up the record list and asks the presenter for the form details. The
 * presenter answers through the ConsultationFormContract.View callbacks below. The click handler
 * reuses the values read at start for every later request. Sharing opens a popup whose callback
 * passes the bitmap to an Umeng ShareAction for WEIXIN or WEIXIN_CIRCLE, or saves it to the
 * device's image store after a delay.
 */
package com.garrovia.doctor.ui.home;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ConsultationFormContract;
import com.garrovia.doctor.core.bean.consult.ConsultQrcodeBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormDetailBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.ShareConsultationFormPopup;
import com.garrovia.doctor.presenter.home.ConsultationFormPresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationTitleClassifyAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ConsultationFormActivity extends BaseActivity<ConsultationFormPresenter> implements ConsultationFormContract.View {

    @BindView(R.id.recycler)
    RecyclerView            recycler;
    /**
     * The edit control: it is hidden when is_edit is 0, and a click on it opens
     * ConsultationFormEditActivity.
     */
    @BindView(R.id.acty_right_llayout)
    TextView                right;
    @BindView(R.id.act_cf_fee)
    TextView                mFee;
    @BindView(R.id.act_cf_info_tab)
    ImageView               infoTab;
    @BindView(R.id.act_cf_info_more)
    LinearLayout            infoMore;
    @BindView(R.id.act_cf_dec_tab)
    ImageView               decTab;
    @BindView(R.id.act_cf_dec_more)
    LinearLayout            decMore;
    /**
     * The whole send/share area takes the click; sendTxt only carries its label.
     */
    @BindView(R.id.act_cf_send_layout)
    LinearLayout            sendLayout;
    @BindView(R.id.act_cf_send)
    TextView                sendTxt;

    private PermissionTopPopup              permissionTopPopup;

    private ConsultationTitleClassifyAdapter mAdapter;
    /**
     * A value of 0 means send mode; any other value, including the default of 1 used when the
     * extra is absent, means share mode with editing allowed.
     */
    private int is_edit;
    /**
     * This "0" is replaced in initEventAndData by the Intent extra, which is null when the extra
     * is missing.
     */
    private String consult_id="0";

    /**
     * Both sections start collapsed; each flag is flipped after every click so it records the
     * state now on screen.
     */
    private boolean infoTabOpen = false;
    private boolean decTabOpen = false;

    /**
     * Created in initAdaper and filled in show_consultDetails_success; the adapter is then handed
     * this list.
     */
    private List<ConsultationFormTitleBean> mList = null;
    /**
     * Null until the details arrive; show_sendConsult_success passes it back to the caller.
     */
    private String                          title = null;
    private int                             patient_id;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy; without this registration onReceiveEvent
        // gets no bus events.
        EventBusUtils.register(this);
        consult_id = getIntent().getStringExtra("consult_id");
        patient_id = getIntent().getIntExtra("patient_id", 0);
        is_edit = getIntent().getIntExtra("is_edit", 1);
        // The same flag later picks the action in onViewClicked: "发送" (send) in send mode, "分享"
        // (share) otherwise.
        if (is_edit == 0) {
            right.setVisibility(View.GONE);
            sendTxt.setText("发送");
        } else {
            right.setVisibility(View.VISIBLE);
            sendTxt.setText("分享");
        }

        // The adapter and mList are set up before the details request, so the success callback
        // always has both to write into.
        initAdaper();

        mPresenter.consultDetails(consult_id);
    }

    /**
     * The adapter starts with an empty list, and records are handed to it later. The transparent
     * 21dp dividers only add vertical gaps between cards.
     */
    private void initAdaper(){
        mAdapter = new ConsultationTitleClassifyAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(21))
                .colorResId(R.color.transparent).build());
        mList = new ArrayList<>();
    }

    /**
     * One handler serves five views; the switch on the view id picks the action.
     */
    @OnClick({R.id.acty_left_llayout, R.id.act_cf_info, R.id.act_cf_dec, R.id.act_cf_send_layout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            // Each section toggles: while open, a click shows icon_down and hides the extra block;
            // while closed, it shows icon_up and reveals the block.
            case R.id.act_cf_info:
                if (infoTabOpen) {
                    infoTab.setImageResource(R.mipmap.icon_down);
                    infoMore.setVisibility(View.GONE);
                } else {
                    infoTab.setImageResource(R.mipmap.icon_up);
                    infoMore.setVisibility(View.VISIBLE);
                }
                infoTabOpen = !infoTabOpen;
                break;
            case R.id.act_cf_dec:
                if (decTabOpen) {
                    decTab.setImageResource(R.mipmap.icon_down);
                    decMore.setVisibility(View.GONE);
                } else {
                    decTab.setImageResource(R.mipmap.icon_up);
                    decMore.setVisibility(View.VISIBLE);
                }
                decTabOpen = !decTabOpen;
                break;
            case R.id.act_cf_send_layout:
                // Send mode posts the form to patient_id. Share mode first fetches the QR code,
                // and show_getConsultQrcode_success then opens the share popup.
                if (is_edit==0){
                    mPresenter.sendConsult(consult_id,patient_id);
                } else {
                    mPresenter.getConsultQrcode(consult_id);
                }
                break;
            case R.id.acty_right_llayout:
                // The edit screen opens with example set to 0 and request code 0; onActivityResult
                // closes this screen when that screen returns result code 1.
                Intent intent1 = new Intent(this,ConsultationFormEditActivity.class);
                intent1.putExtra("consult_id",consult_id);
                intent1.putExtra("example",0);
                startActivityForResult(intent1,0);
                break;
        }
    }

    @Override
    public void show_consultDetails_success(ConsultationFormDetailBean bean) {
        // The title is kept for the send result. The fee shows with a "元" suffix, for example a
        // fee of 50 reads "50元". The records are appended to mList before the adapter receives it.
        title = bean.getTitle();
        mFee.setText(bean.getFee()+"元");
        mList.addAll(bean.getRecord());
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The inherited loading popup is dismissed first, so a failed request does not leave it on
        // screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void show_sendConsult_success(WadConsultDataBean bean) {
        // The caller receives the form title and the sent item under result code 0, and then this
        // screen closes.
        Intent intent = new Intent();
        intent.putExtra("title",title);
        intent.putExtra("item",bean);
        setResult(0,intent);
        finish();
    }

    @Override
    public void show_getConsultQrcode_success(ConsultQrcodeBean bean) {
        // The popup reports a choice through type: 0 shares to WEIXIN, 1 to WEIXIN_CIRCLE, and any
        // other value saves the bitmap locally.
        ShareConsultationFormPopup popup = new ShareConsultationFormPopup(mActivity, bean, new ShareConsultationFormPopup.ShareConsultationFormListener() {
            @Override
            public void onConfirmClick(int type, Bitmap bitmap) {

                if (type==0){
                    //微信好友
                    UMImage image = new UMImage(ConsultationFormActivity.this, bitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩
                    UMImage thumb = new UMImage(ConsultationFormActivity.this, bitmap);
                    thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩
                    image.setThumb(thumb);
                    // Of the callbacks, only onError does any work; start, result and cancel are
                    // ignored.
                    new ShareAction(ConsultationFormActivity.this).setPlatform(SHARE_MEDIA.WEIXIN ).withMedia(image).setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // The throwable, its cause, message and localized message are each
                            // written to LogHelper and to Logcat under the "分享" tag, numbered 1 to
                            // 4. Any part that is null is skipped.
                            if (throwable==null) return;
                            if (throwable!=null){
                                LogHelper.write("分享1："+throwable.toString());
                                Log.e("分享",""+throwable.toString());
                            }
                            if (throwable.getCause()!=null){
                                LogHelper.write("分享2："+throwable.getCause().toString());
                                Log.e("分享",""+throwable.getCause().toString());
                            }
                            if (throwable.getMessage()!=null){
                                LogHelper.write("分享3："+throwable.getMessage());
                                Log.e("分享",""+throwable.getMessage());
                            }
                            if (throwable.getLocalizedMessage()!=null){
                                LogHelper.write("分享4："+throwable.getLocalizedMessage());
                                Log.e("分享",""+throwable.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
                } else if (type==1){
                    //微信朋友圈
                    UMImage image = new UMImage(ConsultationFormActivity.this, bitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩
                    UMImage thumb = new UMImage(ConsultationFormActivity.this, bitmap);
                    thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩
                    image.setThumb(thumb);
                    new ShareAction(ConsultationFormActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // The error logging here is the same as in the WEIXIN branch.
                            if (throwable==null) return;
                            if (throwable!=null){
                                LogHelper.write("分享1："+throwable.toString());
                                Log.e("分享",""+throwable.toString());
                            }
                            if (throwable.getCause()!=null){
                                LogHelper.write("分享2："+throwable.getCause().toString());
                                Log.e("分享",""+throwable.getCause().toString());
                            }
                            if (throwable.getMessage()!=null){
                                LogHelper.write("分享3："+throwable.getMessage());
                                Log.e("分享",""+throwable.getMessage());
                            }
                            if (throwable.getLocalizedMessage()!=null){
                                LogHelper.write("分享4："+throwable.getLocalizedMessage());
                                Log.e("分享",""+throwable.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
                } else {
                    //保存本地
                    delayShareGroupSave(bitmap);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        // The popup has a shadowed background and stays in place when a keyboard opens. The back
        // key or a touch outside closes it.
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }



    @Override
    public void onReceiveEvent(EventMessage event) {
        // The base class handles the event first. Here only code 1018 is acted on, and it
        // dismisses permissionTopPopup if one exists.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1018:
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Only result code 1 closes this screen as well, and
        // other codes leave it open.
        if (resultCode==1){
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the register call in initEventAndData, so the bus stops delivering to a
        // destroyed activity.
        EventBusUtils.unregister(this);
    }

    public void delayShareGroupSave(Bitmap bitmap){
        // Handler() binds to the calling thread's Looper, so saveShareGroupImage runs on that same
        // thread after 2000 ms. The bitmap is captured by the Runnable until then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                saveShareGroupImage(bitmap);
            }
        }, 2000);
    }

    private void saveShareGroupImage(Bitmap image){
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        // An empty row is inserted into external images storage to get a target Uri. A null Uri
        // means the insert failed, and the method stops there after a toast.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
        if (uri == null) {
            showToast("保存失败");
            return;
        }
        // Try-with-resources closes the stream on every path. The image is written as JPEG at
        // quality 100, and the toast reports whether compress returned true; an IOException shows
        // no toast.
        try (OutputStream os = getContentResolver().openOutputStream(uri,"rw")) {
            boolean isCompressSuccess = image.compress(Bitmap.CompressFormat.JPEG, 100, os);
            if (isCompressSuccess) {
                showToast("保存成功");
            } else {
                showToast("保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
