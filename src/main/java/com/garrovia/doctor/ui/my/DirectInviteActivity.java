/*
 * Collects an invitee's name, phone and region on one screen and shares a link carrying them to
 * WeChat through the Umeng share API. The share URL, title, description and logo arrive as intent
 * extras in initEventAndData. A city-picker popup fills mProvince and mCity, and the confirm click
 * checks every field before building the share. The injected presenter reports back through
 * show_addPatient_success, which returns RESULT_OK to the caller, and through showErrorMsg.
 * EventBus registration in initEventAndData is paired with unregistration in onDestroy.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.DirectInviteContract;
import com.garrovia.doctor.custom.CityPickerOffinePopup;
import com.garrovia.doctor.custom.CityPickerPopup;
import com.garrovia.doctor.custom.listener.CustomCityPickerListener;
import com.garrovia.doctor.presenter.my.DirectInvitePresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class DirectInviteActivity extends BaseActivity<DirectInvitePresenter> implements DirectInviteContract.View{
    @BindView(R.id.act_di_phone)
    EditText infoPhone;


    @BindView(R.id.act_di_name)
    EditText infoName;


    @BindView(R.id.tv_addr)
    TextView mAddr;

    /**
     * Region chosen in the picker; both stay null until the popup reports a selection, and while
     * either is empty the confirm click stops at the region toast.
     */
    private String mCity;
    private String mProvince;
    /**
     * Created on the first address tap and reused afterwards, so the picker keeps its state
     * between openings.
     */
    private CityPickerOffinePopup offlinePopup;
    private CityPickerPopup popup;
    /**
     * Base share link and share card text, read once from the intent extras; a missing extra
     * leaves its field null.
     */
    private String url;
    private String share_title;
    private String share_desc;
    private String share_logo;

    @Override
    protected int getLayoutId() {
        return R.layout.act_direct_invite;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // The link is expected to carry a query string already, because the confirm click appends
        // parameters that start with '&' rather than '?'.
        url = getIntent().getStringExtra("url");
        share_title = getIntent().getStringExtra("share_title");
        share_desc = getIntent().getStringExtra("share_desc");
        share_logo = getIntent().getStringExtra("share_logo");

    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * One handler serves three views; the binding class routes each click here and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.acty_left_llayout, R.id.act_di_confirm,R.id.rl_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.rl_addr:
                getAddrCityData();
                break;
            case R.id.act_di_confirm:

                // Checks run in the order name, phone, province, city; the first empty one shows
                // its toast and break leaves the switch without sharing. Input made only of
                // whitespace counts as empty because of trim.
                if (TextUtils.isEmpty(infoName.getText().toString().trim())){
                    showToast("请填写姓名");
                    break;
                }
                String name = infoName.getText().toString().trim();
                if (TextUtils.isEmpty(infoPhone.getText().toString().trim())){
                    showToast("请填写手机号");
                    break;
                }
                String phone = infoPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mProvince)){
                    showToast("请选择地区");
                    break;
                }
                if (TextUtils.isEmpty(mCity)){
                    showToast("请选择地区");
                    break;
                }
                // Example: name Li, phone 123, province P and city C give url +
                // "&mobile=123&username=Li&province=P&city=C".
                String shareUrl = url+"&mobile="+phone+"&username="+name+"&province="+mProvince+"&city="+mCity;
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(share_title);
                // share_logo is passed to UMImage as a string, and SCALE compression shrinks the
                // thumbnail by scaling it down.
                UMImage thumb = new UMImage(DirectInviteActivity.this, share_logo);
                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                web.setThumb(thumb);
                web.setDescription(share_desc);
                // The share targets WeChat only; the start, result and cancel callbacks do
                // nothing, so only failures leave a trace.
                new ShareAction(DirectInviteActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(new UMShareListener() {
                            //分享开始的回调
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }
                            //分享成功的回调
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }
                            //分享失败的回调
                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                // Logs the throwable, its cause, its message and its localized
                                // message, each both to the LogHelper log and to Logcat, skipping
                                // any part that is null.
                                if (throwable == null) return;
                                if (throwable != null){
                                    LogHelper.write("分享1："+ throwable.toString());
                                    Log.e("分享",""+throwable.toString());
                                }
                                if (throwable.getCause() != null){
                                    LogHelper.write("分享2："+ throwable.getCause().toString());
                                    Log.e("分享",""+throwable.getCause().toString());
                                }
                                if (throwable.getMessage() != null){
                                    LogHelper.write("分享3："+ throwable.getMessage());
                                    Log.e("分享",""+throwable.getMessage());
                                }
                                if (throwable.getLocalizedMessage() != null){
                                    LogHelper.write("分享4："+ throwable.getLocalizedMessage());
                                    Log.e("分享",""+throwable.getLocalizedMessage());
                                }
                            }
                            //分享取消的回调
                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        })
                        .share();

                break;
        }
    }



    /**
     * Called by the presenter on success; it reports RESULT_OK with an empty intent to the screen
     * that started this one for a result, then closes.
     */
    @Override
    public void show_addPatient_success(String msg) {
        showToast(msg);
        Intent mIntent = new Intent();
        setResult(RESULT_OK,mIntent);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Base handling runs first, then the loading popup, if one exists, is dismissed after a
        // 500 ms delay.
        super.showErrorMsg(errorMsg);
        if (loadingPopup != null){
            loadingPopup.delayDismiss(500);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Opens the offline city picker and sets a fresh listener on each call. Both the confirm and
     * the change callbacks overwrite mProvince and mCity and show them as "province/city", so
     * merely scrolling the picker counts as a choice; area and city_id are ignored.
     */
    private void getAddrCityData() {

        if (offlinePopup == null){
            offlinePopup = new CityPickerOffinePopup(DirectInviteActivity.this,3);
        }
        offlinePopup.setCityPickerListener(new CustomCityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String area,int city_id, View view) {
                mProvince = province;
                mCity = city;
                String str = province+"/"+city;
                mAddr.setText(str);

            }

            @Override
            public void onCityChange(String province, String city, String area) {
                mProvince = province;
                mCity = city;
                String str = province+"/"+city;
                mAddr.setText(str);
            }
        });
        new XPopup.Builder(DirectInviteActivity.this)
                .asCustom(offlinePopup)
                .show();
    }

}
