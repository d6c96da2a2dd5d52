/*
 * Shows the after-order payment options for one order and lets the user change its delivery
 * address, hand payment to another screen, or send the patient a payment route. initEventAndData
 * reads the order id, registers one result launcher shared by the address picker and the
 * doctor-pay screen, and asks the presenter for the order config. show_orderAfter_success then
 * shows or hides each section from that config. Each payment tap calls orderAfterPayInfo with a
 * type code from 1 to 4, and show_orderAfterPayInfo_success branches on that code. An address
 * change runs change_address, then an optional tips popup and change_decoction, then
 * updateOrderAddress, with order_id, address_id and the cached address fields shared along the
 * way.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.OtherPayWayContract;
import com.garrovia.doctor.core.bean.home.ChangeAddressBean;
import com.garrovia.doctor.core.bean.home.ChangeDecoctionBean;
import com.garrovia.doctor.core.bean.home.OrderAfterBean;
import com.garrovia.doctor.core.bean.home.OrderAfterPayInfoBean;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.custom.ChangeAddressPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.FacePayImagePopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.home.OtherPayWayPresenter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.AddressListActivity;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.litepal.LitePal;

public class OtherPayWayActivity extends BaseActivity<OtherPayWayPresenter> implements OtherPayWayContract.View  {
    @BindView(R.id.acty_right_llayout)
    TextView right;
    @BindView(R.id.act_opw_paytitle)
    TextView paytitle;
    @BindView(R.id.act_opw_adress)
    LinearLayout addlayout;
    @BindView(R.id.act_opw_addtitle)
    TextView addtitle;
    @BindView(R.id.act_opw_addname)
    TextView addname;
    @BindView(R.id.act_opw_addinfo)
    TextView addinfo;
    @BindView(R.id.act_opw_doctor)
    LinearLayout doctorlayout;
    @BindView(R.id.act_opw_doctortitle)
    TextView doctortitle;

    @BindView(R.id.act_opw_facepay)
    LinearLayout facepaylayout;
    @BindView(R.id.act_opw_wechatminpay)
    LinearLayout wechatminpaylayout;
    @BindView(R.id.act_opw_oapay)
    LinearLayout oapaylayout;
    @BindView(R.id.act_opw_wechatwebpay)
    LinearLayout wechatwebpaylayout;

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


    /**
     * Set by show_orderAfter_success and null until the first config reply, which is why the right
     * toolbar tap checks it before use.
     */
    private OrderAfterBean.ServiceConfigBean service_config;
    /**
     * One launcher serves both AddressListActivity and DoctorPayActivity, so its callback tells
     * their results apart only by result code.
     */
    private ActivityResultLauncher launcher;
    /**
     * Read from the launching intent, 0 when the extra is absent, and passed to every presenter
     * call on this screen.
     */
    private int order_id;
    /**
     * Stays 0 until an address is picked, so DoctorPayActivity receives 0 if it is opened first.
     */
    private int address_id;
    private ChangeAddressBean changeAddressBean;
    //收货地址详情
    private String name="";
    /**
     * Together with name, these hold the address picked in AddressListActivity. They are shown
     * only once updateOrderAddress succeeds, so the screen keeps the old address until the server
     * accepts the change.
     */
    private String mobile="";
    private String area="";
    private String details="";
    private String house_num="";

    private PermissionTopPopup permissionTopPopup;
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_other_pay_way;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);

        order_id = getIntent().getIntExtra("order_id",0);

        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // so the launcher is created during setup and not in the click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // Only a RESULT_OK reply with data counts as a picked address. Its extras are
                // cached, and change_address starts the address-change chain.
                if (o.getResultCode() == RESULT_OK && o.getData()!=null){
                    address_id = o.getData().getIntExtra("address_id",0);
                    //收货地址详情
                    name = o.getData().getStringExtra("name");
                    mobile = o.getData().getStringExtra("mobile");
                    area = o.getData().getStringExtra("area");
                    details = o.getData().getStringExtra("details");
                    house_num = o.getData().getStringExtra("house_num");
                    mPresenter.change_address(order_id,address_id);
                }
                // These are separate ifs, not else-if. A pay-complete result is passed on to this
                // screen's own caller, and this screen then closes.
                if (o.getResultCode() == Constants.RESULT_PAY_COMPLETE){
                    Intent intent2 = new Intent();
                    setResult(Constants.RESULT_PAY_COMPLETE,intent2);
                    finish();
                }
                // Reloads the whole config so the address section shows the values the server now
                // holds.
                if (o.getResultCode() == Constants.RESULT_UPDATE_ORDER_ADDRESS){
                    mPresenter.orderAfter(order_id);
                }
            }
        });

        // First load. Until show_orderAfter_success runs, every section keeps its layout default.
        mPresenter.orderAfter(order_id);

    }

    @OnClick({R.id.acty_left_llayout,R.id.act_opw_adress,R.id.acty_right_llayout,R.id.act_opw_doctor,
            R.id.act_opw_facepay,R.id.act_opw_wechatminpay,R.id.act_opw_wechatwebpay,R.id.act_opw_oapay})
    public void onViewClicked(View view) {
        // Each payment button shows a loading popup before its request. The popup is dismissed in
        // the matching branch of show_orderAfterPayInfo_success or in showErrorMsg.
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                if (service_config == null) break;
                // The same getMobile field means different things by type. With type 1 it is a
                // phone number, dialled after the user confirms. With any other type, for example
                // 2, it is opened as a URL in WebViewDataActivity with getTitle as the page name.
                if (service_config.getType() == 1) {
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否要拨打此电话?", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onCancelClick() {
                        }

                        @Override
                        public void onConfirmClick() {
                            //用intent启动拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + service_config.getMobile()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false)
                            .dismissOnBackPressed(true).dismissOnTouchOutside(true);
                    builder.asCustom(commonTwoPopup).show();
                }else {
                    Intent intent = new Intent(mActivity, WebViewDataActivity.class);
                    intent.putExtra("url", service_config.getMobile());
                    intent.putExtra("name", service_config.getTitle());
                    mActivity.startActivity(intent);
                }
                break;
            case R.id.act_opw_adress:
                // The picked address comes back through the launcher callback as a RESULT_OK
                // reply.
                Intent intent2 = new Intent(mActivity, AddressListActivity.class);
                launcher.launch(intent2);


                break;
            case R.id.act_opw_doctor:
                // Sends the current address_id, which is 0 if none was picked. The launcher
                // callback handles whatever result code this screen returns.
                Intent intent = new Intent(mActivity, DoctorPayActivity.class);
                intent.putExtra("order_id",order_id);
                intent.putExtra("address_id",address_id);
                launcher.launch(intent);
                break;
            case R.id.act_opw_facepay:
                showLoading("加载中...");
                // The second argument selects the branch in show_orderAfterPayInfo_success. Type 1
                // shows a generated code image, 2 shares a mini-program card, 3 only confirms
                // sending and 4 shares a web link.
                mPresenter.orderAfterPayInfo(order_id,1);

                break;
            case R.id.act_opw_wechatminpay:
                showLoading("加载中...");
                mPresenter.orderAfterPayInfo(order_id,2);

                break;
            case R.id.act_opw_oapay:
                showLoading("加载中...");
                mPresenter.orderAfterPayInfo(order_id,3);

                break;
            case R.id.act_opw_wechatwebpay:
                showLoading("加载中...");
                mPresenter.orderAfterPayInfo(order_id,4);

                break;
        }
    }

    @Override
    public void show_orderAfter_success(OrderAfterBean bean) {
        // Expects service_config and all three config blocks in the reply, since each is read
        // without a null check.
        service_config =  bean.getService_config();
        OrderAfterBean.AddressConfigBean address_config = bean.getAddress_config();
        OrderAfterBean.PaymentConfigBean payment_config = bean.getPayment_config();
        OrderAfterBean.DoctorConfigBean doctor_config = bean.getDoctor_config();


        right.setText(service_config.getTitle());
        // A show_menu value of 1 means visible, and any other value hides the section.
        if (address_config.getShow_menu_1()==1){
            if (TextUtils.isEmpty(address_config.getTitle())){
                addtitle.setVisibility(View.GONE);
            }else {
                addtitle.setText(address_config.getTitle());
                addtitle.setVisibility(View.VISIBLE);
            }
            addlayout.setVisibility(View.VISIBLE);
            // If the receive name or the details are empty, each falls back to the prompt text on
            // its own.
            if (TextUtils.isEmpty(address_config.getReceive_name())){
                addname.setText("患者不会填写收货地址？");
            }else {
                addname.setText(address_config.getReceive_name());
            }
            if (TextUtils.isEmpty(address_config.getReceive_details())){
                addinfo.setText("患者不会填写收货地址？");
            }else {
                addinfo.setText(address_config.getReceive_details());
            }
        }else {
            addtitle.setVisibility(View.GONE);
            addlayout.setVisibility(View.GONE);
        }

        // An empty payment title hides only the title; the payment rows below are toggled
        // separately.
        if (TextUtils.isEmpty(payment_config.getTitle())){
            paytitle.setVisibility(View.GONE);
        }else {
            paytitle.setText(payment_config.getTitle());
            paytitle.setVisibility(View.VISIBLE);
        }

        // Each of the four payment rows has its own flag, so any mix of rows can show, including
        // none.
        if (payment_config.getShow_menu_1()==1){
            facepaylayout.setVisibility(View.VISIBLE);
        }else {
            facepaylayout.setVisibility(View.GONE);
        }
        if (payment_config.getShow_menu_2()==1){
            wechatminpaylayout.setVisibility(View.VISIBLE);
        }else {
            wechatminpaylayout.setVisibility(View.GONE);
        }
        if (payment_config.getShow_menu_3()==1){
            oapaylayout.setVisibility(View.VISIBLE);
        }else {
            oapaylayout.setVisibility(View.GONE);
        }
        if (payment_config.getShow_menu_4()==1){
            wechatwebpaylayout.setVisibility(View.VISIBLE);
        }else {
            wechatwebpaylayout.setVisibility(View.GONE);
        }


        // The title is made visible first and hidden again if empty, so the last setVisibility
        // call decides.
        if (doctor_config.getShow_menu_1()==1){
            doctortitle.setVisibility(View.VISIBLE);
            doctorlayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(doctor_config.getTitle())){
                doctortitle.setVisibility(View.GONE);
            }else {
                doctortitle.setText(doctor_config.getTitle());
                doctortitle.setVisibility(View.VISIBLE);
            }
        }else {
            doctortitle.setVisibility(View.GONE);
            doctorlayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void show_orderAfterPayInfo_success(OrderAfterPayInfoBean bean,int type) {
        // Type 1 needs a blocking network call, so it runs on a new thread. facePayPopup posts the
        // result back to the main thread.
        if (type==1){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = generateMiniProgramCode(bean);
                    facePayPopup(bitmap);
                }
            }).start();
        }else if (type==2){
            if (loadingPopup!=null)loadingPopup.dismiss();


            // getUrl goes to the UMMin constructor, getPage is the mini-program path and the ghid
            // value is set as its user name.
            UMMin umMin = new UMMin(bean.getUrl());
            UMImage umImage;
            // With share info present, the share card views are filled and drawn to a bitmap that
            // becomes the thumbnail. Without it, the logo is used.
            if (bean.getShare_info()!=null){
                miniShareName.setText(bean.getShare_info().getOrder());
                miniShareTime.setText(bean.getShare_info().getTime());
                miniShareInfo.setText(bean.getShare_info().getPatient());
                // The bitmap is drawn with renderViewToBitmap from the card's current width, so
                // the card must already have been laid out.
                Bitmap bitmap = renderViewToBitmap(miniShareView);
                umImage = new UMImage(this, bitmap);
            }else {
                umImage = new UMImage(this, bean.getLogo());
            }
            umImage.compressStyle = UMImage.CompressStyle.SCALE;
            umMin.setThumb(umImage);
            umMin.setTitle(bean.getTitle());
            umMin.setDescription(bean.getDesc());
            umMin.setPath(bean.getPage());
            umMin.setUserName(bean.getWechat_mini_ghid());


            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(umMin)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // Every check repeats the null test on throwable, so a null throwable
                            // logs nothing. Each detail that is present is written to LogHelper
                            // and to logcat.
                            if (throwable !=null) {
                                LogHelper.write("分享1："+throwable.toString());
                                Log.e("分享", "" + throwable.toString());
                            }
                            if (throwable != null && throwable.getCause() != null) {
                                LogHelper.write("分享2："+throwable.getCause().toString());
                                Log.e("分享", "" + throwable.getCause().toString());
                            }
                            if (throwable != null && throwable.getMessage() != null) {
                                LogHelper.write("分享3："+throwable.getMessage());
                                Log.e("分享", "" + throwable.getMessage());
                            }
                            if (throwable != null && throwable.getLocalizedMessage() !=null) {
                                LogHelper.write("分享4："+throwable.getLocalizedMessage());
                                Log.e("分享", "" + throwable.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })
                    .share();






        }else if (type==3){
            if (loadingPopup!=null)loadingPopup.dismiss();
            // Type 3 shows nothing but a confirmation toast once the request succeeds.
            showToast("已发送");
        }else if (type==4){
            if (loadingPopup!=null)loadingPopup.dismiss();
            // Unlike type 2, the web share always uses the logo as its thumbnail.
            UMWeb web = new UMWeb(bean.getUrl());
            web.setTitle(bean.getTitle());
            UMImage image = new UMImage(OtherPayWayActivity.this, bean.getLogo());
            image.compressStyle = UMImage.CompressStyle.SCALE;
            web.setThumb(image);
            web.setDescription(bean.getDesc());

            new ShareAction(OtherPayWayActivity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            if (throwable !=null) {
                                LogHelper.write("分享1："+throwable.toString());
                                Log.e("分享", "" + throwable.toString());
                            }
                            if (throwable != null && throwable.getCause() != null) {
                                LogHelper.write("分享2："+throwable.getCause().toString());
                                Log.e("分享", "" + throwable.getCause().toString());
                            }
                            if (throwable != null && throwable.getMessage() != null) {
                                LogHelper.write("分享3："+throwable.getMessage());
                                Log.e("分享", "" + throwable.getMessage());
                            }
                            if (throwable != null && throwable.getLocalizedMessage() !=null) {
                                LogHelper.write("分享4："+throwable.getLocalizedMessage());
                                Log.e("分享", "" + throwable.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })
                    .share();


        }



    }

    @Override
    public void show_updateOrderAddress_success(String msg) {
        // Uses the cached pick instead of fetching again. For example, name A and mobile 123 show
        // as "A  123", and area, details and house_num are joined with no separator.
        addname.setText(name+"  "+mobile);
        addinfo.setText(area+details+house_num);

    }

    @Override
    public void show_change_address_success(ChangeAddressBean bean) {
        changeAddressBean=bean;
        // A show_tips value of 0 applies the address at once. Otherwise a popup lets the user call
        // support or confirm, and confirming runs change_decoction before the update.
        if (bean.getShow_tips() == 0) {
            mPresenter.updateOrderAddress(order_id,address_id);
        }else {
        // Reads the contact number from the first stored InitActModel row, so such a row must
        // exist.
        ChangeAddressPopup changeAddressPopup = new ChangeAddressPopup(mActivity, LitePal.findFirst(InitActModel.class, true).getContact_mobile(), new ChangeAddressPopup.ChangeAddressListener() {
            @Override
            public void onCloseClick() {
            }

            @Override
            public void onKefuClick() {//联系客服
                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否要拨打客服电话?", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onConfirmClick() {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + LitePal.findFirst(InitActModel.class, true).getContact_mobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false)
                        .dismissOnBackPressed(true).dismissOnTouchOutside(true);
                builder.asCustom(commonTwoPopup).show();
            }

            @Override
            public void onChangeClick() {
                // The address is updated only after change_decoction succeeds, in
                // show_change_decoction_success.
                mPresenter.change_decoction(order_id,address_id);
            }
        });
        new XPopup.Builder(mActivity).hasShadowBg(true).hasNavigationBar(true).enableDrag(false)
                .dismissOnTouchOutside(true).asCustom(changeAddressPopup).show();

        }

    }

    @Override
    public void show_change_decoction_success(ChangeDecoctionBean bean) {
            // Last step of the chain. On success the cached address is displayed.
            mPresenter.updateOrderAddress(order_id, address_id);

    }






    @Override
    public void showErrorMsg(String errorMsg) {
        // Every failed request passes through here, so it also clears the loading popup that the
        // payment taps opened.
        if (loadingPopup!=null)loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);

    }



    private void facePayPopup(Bitmap bitmap) {
        // Called from the worker thread, so the popup and toast work is posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup!=null)loadingPopup.dismiss();
                // A null bitmap means the request threw, returned a non-success status, or sent a
                // body that did not decode as an image.
                if (bitmap != null) {
                    FacePayImagePopup facePayImagePopup = new FacePayImagePopup(mActivity, bitmap);
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false)
                            .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(facePayImagePopup).show();
                }else {
                    showToast("数据获取异常。");
                }
            }
        });
    }

    private Bitmap generateMiniProgramCode(OrderAfterPayInfoBean bean) {
        try {
            Bitmap bitmap = null;
            // Runs synchronously through execute, so it must be called off the main thread, as the
            // type 1 branch does.
            OkHttpClient client = new OkHttpClient();
                JSONObject jsonObject0 = new JSONObject();
                jsonObject0.put("scene", bean.getScene());
                jsonObject0.put("page", bean.getPage());
                jsonObject0.put("env_version", "release");
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject0.toString());
                // The access token goes in the query string, while scene, page and the fixed
                // release env_version go in the JSON body.
                Request request = new Request.Builder()
                        .url("https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=" + bean.getAccess_token())
                        .post(requestBody)
                        .build();
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    byte[] imageByte = response.body().bytes();
                    // decodeByteArray returns null when the bytes are not an image, for example a
                    // JSON error body, and that null reaches the caller's check.
                    Bitmap mBitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                    bitmap = mBitmap;
                    return bitmap;
                }
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the loading popup on failure. The method then returns null, so facePayPopup
            // also shows the error toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingPopup!=null)loadingPopup.dismiss();
                }
            });
        }
        // Reached on a non-success status or after an exception.
        return null;
    }

    /**
     * 渲染不在窗口上的View,用于LinearLayout截图
     */
    public Bitmap renderViewToBitmap(LinearLayout view) {
        //先测量控件的大小
        view.measure( View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getWidth()/5*4, View.MeasureSpec.UNSPECIFIED));
        //根据测量结果设定控件大小
        view.layout(0, 0, view.getMeasuredWidth(),view.getMeasuredHeight());
        // The size comes from the layout just applied. Width is the view's current width. Height
        // is the measured content height, because UNSPECIFIED lets the view ignore the 4/5 hint (a
        // 1000 px width gives an 800 px hint). createBitmap throws if either size is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the view into the bitmap without attaching it to a window.
        view.draw(canvas);
        return bitmap;
    }

}
