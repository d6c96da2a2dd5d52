/*
 * Form for adding, editing or deleting a shipping address. initEventAndData chooses the mode from
 * the address_id extra: a positive id fills the form from extras and shows the save/delete row,
 * and any other value shows the single confirm button. The area comes from the city picker popup
 * or from the presenter's parse of text pasted into total. The presenter answers through the
 * show_*_success methods, each of which sets RESULT_OK and closes. areaStr, as
 * "province/city/area", is the state the form checks before sending.
 */
package com.garrovia.doctor.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.AddAddressContract;
import com.garrovia.doctor.core.bean.my.AddressParseBean;
import com.garrovia.doctor.custom.CityPickerOffinePopup;
import com.garrovia.doctor.custom.CityPickerPopup;
import com.garrovia.doctor.custom.listener.CustomCityPickerListener;
import com.garrovia.doctor.presenter.my.AddAddressPresenter;
import com.lxj.xpopup.XPopup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View {

    @BindView(R.id.act_aa_confirm)
    TextView save;

    @BindView(R.id.act_aa_savedel)
    LinearLayout savedelLayout;
    @BindView(R.id.act_add_address_name)
    EditText nameTxt;
    @BindView(R.id.act_add_address_phone)
    EditText phone;
    @BindView(R.id.act_add_address_door)
    EditText door;
    @BindView(R.id.act_add_address_area)
    TextView areaTxt;
    @BindView(R.id.act_add_address_address)
    EditText address;
    @BindView(R.id.act_add_address_default)
    ImageView defaultBtn;
    @BindView(R.id.act_add_address_total)
    EditText total;

    private CityPickerPopup popup;
    private CityPickerOffinePopup offlinePopup;

    /**
     * 0 when the extra is missing, which selects add mode; only a value above 0 selects edit mode.
     */
    private int address_id;
    /**
     * areaStr must be non-empty for save or confirm to send anything.
     */
    private String areaStr, details, name, house_num, mobile;
    /**
     * Holds 0 or 1; a toggle computes 1 - isDefault, which turns 0 into 1 and 1 into 0.
     */
    private int isDefault;

    /**
     * Set by the picker and the parser; in this class they are read only to build areaStr.
     */
    private String mProvince, mCity, mArea;

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_address;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        address_id = getIntent().getIntExtra("address_id", 0);
        if (address_id > 0) {
            name = getIntent().getStringExtra("name");
            mobile = getIntent().getStringExtra("mobile");
            // In edit mode areaStr comes from the extra, so saving passes the area check without
            // opening the picker again.
            areaStr = getIntent().getStringExtra("area");
            details = getIntent().getStringExtra("details");
            isDefault = getIntent().getIntExtra("is_default", 0);
            nameTxt.setText(name);
            phone.setText(mobile);
            areaTxt.setText(areaStr);
            address.setText(details);
            if (isDefault == 1) {
                defaultBtn.setImageResource(R.mipmap.common_btn_on);
            } else {
                defaultBtn.setImageResource(R.mipmap.common_btn_off);
            }
            save.setVisibility(View.GONE);
            savedelLayout.setVisibility(View.VISIBLE);
        } else {
            save.setVisibility(View.VISIBLE);
            savedelLayout.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.acty_left_llayout, R.id.act_aa_confirm, R.id.act_add_address_area, R.id.act_add_address_default, R.id.act_add_address_parse,
            R.id.act_aa_save, R.id.act_aa_del, R.id.act_add_address_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_add_address_clear:
                total.setText("");
                break;
            case R.id.act_add_address_parse:
                // Text that is blank after trimming sends no parse request.
                String totalStr = total.getText().toString().trim();
                if (!TextUtils.isEmpty(totalStr)) {
                    mPresenter.address_parse(totalStr);
                }
                break;
            case R.id.act_add_address_area:
                getAddrCityData();
                break;
            case R.id.act_add_address_default:
                // The icon is picked from the old value before the flip, so the button shows on
                // once isDefault becomes 1.
                if (isDefault == 1) {
                    defaultBtn.setImageResource(R.mipmap.common_btn_off);
                } else {
                    defaultBtn.setImageResource(R.mipmap.common_btn_on);
                }
                isDefault = 1 - isDefault;
                break;
            case R.id.act_aa_save:
                // Checks run in the order name, phone, area, address; the first empty one shows a
                // toast and nothing is sent, and the door field is never checked.
                if (TextUtils.isEmpty(nameTxt.getText().toString().trim())) {
                    showToast("请填写收件人");
                } else if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                    showToast("请填写收件人手机号");
                } else if (TextUtils.isEmpty(areaStr)) {
                    showToast("请选择地址");
                } else if (TextUtils.isEmpty(address.getText().toString().trim())) {
                    showToast("请填写收件人地址");
                } else {
                    // Edit sends the door text and address_id. Add, below, sends the door text
                    // and no id.
                    mPresenter.editAddress(nameTxt.getText().toString().trim(), phone.getText().toString().trim(), areaStr, address.getText().toString().trim(), door.getText().toString().trim(), isDefault, address_id);
                }
                break;
            case R.id.act_aa_confirm:
                // Same checks as save, but this sends addAddress with no id.
                if (TextUtils.isEmpty(nameTxt.getText().toString().trim())) {
                    showToast("请填写收件人");
                } else if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                    showToast("请填写收件人手机号");
                } else if (TextUtils.isEmpty(areaStr)) {
                    showToast("请选择地址");
                } else if (TextUtils.isEmpty(address.getText().toString().trim())) {
                    showToast("请填写收件人地址");
                } else {
                    mPresenter.addAddress(nameTxt.getText().toString().trim(), phone.getText().toString().trim(), areaStr, address.getText().toString().trim(), door.getText().toString().trim(), isDefault);
                }
                break;
            case R.id.act_aa_del:
                // Sends the current id with no confirmation; in add mode this row is hidden.
                mPresenter.delAddress(address_id);
                break;
        }
    }

    @Override
    public void show_addAddress_success(String msg) {
        showToast(msg);
        // Add, edit and delete all return the same RESULT_OK with an empty intent, so the caller
        // cannot tell them apart from the result.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void show_editAddress_success(String msg) {
        showToast(msg);
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void show_delAddress_success(String msg) {
        showToast(msg);
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void show_address_parse_success(AddressParseBean bean) {
        Log.e("address_parse", new Gson().toJson(bean));
        mProvince = bean.getProvince();
        mCity = bean.getCity();
        mArea = bean.getCounty();
        details = bean.getDetail();
        name = bean.getName();
        mobile = bean.getMobile();

        // For province 浙江省, city 杭州市 and county 西湖区 this gives "浙江省/杭州市/西湖区"; a null part is
        // written as the text "null".
        areaStr = mProvince + "/" + mCity + "/" + mArea;

        areaTxt.setText(areaStr);
        address.setText(details);
        nameTxt.setText(name);
        phone.setText(mobile);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    private void getAddrCityData() {
        // The popup is built once and reused; a new listener is set on each open, replacing the
        // one before.
        if (offlinePopup == null) {
            offlinePopup = new CityPickerOffinePopup(this, 3);
        }
        offlinePopup.setCityPickerListener(new CustomCityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String area, int cityId, View view) {
                mProvince = province;
                mCity = city;
                mArea = area;

                areaStr = province + "/" + city + "/" + area;
                areaTxt.setText(areaStr);
            }

            @Override
            public void onCityChange(String province, String city, String area) {
                mProvince = province;
                mCity = city;
                mArea = area;

                areaStr = province + "/" + city + "/" + area;
                areaTxt.setText(areaStr);
            }

        });
        new XPopup.Builder(this)
                .asCustom(offlinePopup)
                .show();
    }

    private void parseAddress(String input){
        // 正则表达式匹配模式
        String regex = "(?<province>[^省]+省)?(?<city>[^市]+市)?(?<district>[^区]+区)?(?<street>.+)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            mProvince = matcher.group("province");
            mCity = matcher.group("city");
            mArea = matcher.group("district");
            details = matcher.group("street");
            areaStr = mProvince + "/" + mCity + "/" + mArea;
            areaTxt.setText(areaStr);
            address.setText(details);
        }

    }
}
