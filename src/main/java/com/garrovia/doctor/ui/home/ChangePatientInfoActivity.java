/*
 * Shows a patient's current details and lets the doctor edit name, age, age unit, sex and province
 * before submitting them. initEventAndData reads the starting values from Intent extras and fills
 * both the read-only summary line and the editable fields. onViewClicked then updates the sex,
 * ageUnit and mProvince fields as the user taps. Its confirm branch checks the inputs and passes
 * them to the presenter's editPatientInfo. The presenter answers through
 * show_editPatientInfo_Success, which returns RESULT_CHANGE_PATIENT_INFO with prescription_type 1,
 * or through showErrorMsg.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ChangePatientInfoContract;
import com.garrovia.doctor.custom.CityPickerOffinePopup;
import com.garrovia.doctor.custom.CityPickerPopup;
import com.garrovia.doctor.custom.listener.CustomCityPickerListener;
import com.garrovia.doctor.presenter.home.ChangePatientInfoPresenter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * @desc :编辑切换患者信息
 */
public class ChangePatientInfoActivity extends BaseActivity<ChangePatientInfoPresenter> implements ChangePatientInfoContract.View {
    @BindView(R.id.act_acpi_old_info)
    TextView infoOld;
    @BindView(R.id.act_acpi_name)
    EditText infoName;
    @BindView(R.id.act_acpi_age)
    EditText infoAge;
    @BindView(R.id.act_acpi_age_unit)
    TextView infoAgeUnit;
    @BindView(R.id.act_acpi_male)
    TextView infoMale;
    @BindView(R.id.act_acpi_female)
    TextView infoFemale;
    @BindView(R.id.tv_addr)
    TextView mAddr;
    @BindView(R.id.act_acpi_pati)
    TextView mPati;
    /**
     * Working copy of the patient: all of these are filled from extras, then sex, ageUnit and
     * mProvince are overwritten by taps and the picker, while phone is only read.
     */
    private String phone, mProvince;
    private String name;
    private int patient_id;
    private int sex;
    private int age;
    /**
     * A change_type of 0 makes the note link open AddPatientActivity; any other value sends a
     * result back to the caller instead.
     */
    private int change_type;
    /**
     * An ageUnit of 1 means months (月) and any other value is shown as years (岁); the unit picker
     * writes 2 for years.
     */
    private int ageUnit;
    /**
     * Built on the first address tap and reused on every later one.
     */
    private CityPickerOffinePopup offlinePopup;
    private CityPickerPopup popup;

    @Override
    protected int getLayoutId() {
        return R.layout.act_change_patient_info;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        // When an extra is missing, the defaults are patient_id 0, sex 1 (male), age 1, unit 1
        // (months) and change_type 0.
        patient_id = getIntent().getIntExtra("patient_id", 0);
        name = getIntent().getStringExtra("name");
        sex = getIntent().getIntExtra("sex", 1);
        age = getIntent().getIntExtra("age", 1);
        ageUnit = getIntent().getIntExtra("unit", 1);
        phone = getIntent().getStringExtra("phone");
        mProvince = getIntent().getStringExtra("province");
        change_type = getIntent().getIntExtra("change_type", 0);
        // Only sex 1 is shown as male (男); any other value, including the 2 set by the female
        // button, shows female (女).
        String mSex = sex == 1 ? "男" : "女";
        String mAge = ageUnit == 1 ? "月" : "岁";
        // Fixed summary of the values received, e.g. sex 1, age 5 and unit 2 give "name   男   5岁
        // phone"; later edits do not change it.
        infoOld.setText(name + "   " + mSex + "   " + age + mAge + "   " + phone);
        infoName.setText(name);
        infoAge.setText(age + "");
        infoAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not an integer, such as an empty field, is ignored here; the
                // confirm branch catches an empty age.
                if (CommonUtils.isInteger(s.toString())) {
                    int ageNum = Integer.parseInt(s.toString());
                    // The cap follows the unit in force while typing: 36 for months, 150 for
                    // years. For example, typing 40 in months shows the out-of-range toast and
                    // replaces the text with 36.
                    if (ageUnit == 1) {
                        if (ageNum > 36) {
                            showToast("超出正常范围！");
                            // setText calls afterTextChanged again, and that second pass stops
                            // because 36 is not above the cap.
                            infoAge.setText("36");
                        }
                    } else {
                        if (ageNum > 150) {
                            showToast("超出正常范围！");
                            infoAge.setText("150");
                        }
                    }
                }
            }
        });
        infoAgeUnit.setText(mAge);
        // The selected sex gets white text on the red shape and the other gets grey text on the
        // grey shape; onViewClicked repeats the same pairs when the user switches.
        if (sex == 1) {
            infoMale.setTextColor(Color.parseColor("#ffffff"));
            infoMale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            infoFemale.setTextColor(Color.parseColor("#cc333333"));
            infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
        } else {
            infoMale.setTextColor(Color.parseColor("#cc333333"));
            infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);
            infoFemale.setTextColor(Color.parseColor("#ffffff"));
            infoFemale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
        }
        // Without a province extra, the label keeps its layout text and mProvince stays empty, so
        // confirm asks for a region until the picker sets one.
        if (!TextUtils.isEmpty(mProvince)) {
            mAddr.setText(mProvince);
        }
        // Two-coloured hint: a grey lead-in followed by red text on the act_acpi_pati view, whose
        // click is handled in onViewClicked.
        SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
        ssb.appendSpan(CommonUtils.resultColorSpan("注:如患者手机号有误，需通过", Color.parseColor("#99333333")), "注:如患者手机号有误，需通过");
        ssb.appendSpan(CommonUtils.resultColorSpan("手机号创建患者", Color.parseColor("#A32125")), "手机号创建患者");
        mPati.setText(ssb);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * One handler serves every bound click, and each branch is chosen by view id.
     */
    @OnClick({R.id.act_acpi_male, R.id.act_acpi_female, R.id.act_acpi_pati, R.id.acty_left_llayout, R.id.rl_addr, R.id.act_acpi_confirm, R.id.act_acpi_age_unit_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_acpi_male:
                // Only the field and the colours change here; the sex value is sent to the server
                // when confirm is pressed.
                sex = 1;
                infoMale.setTextColor(Color.parseColor("#ffffff"));
                infoMale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                infoFemale.setTextColor(Color.parseColor("#cc333333"));
                infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                break;
            case R.id.act_acpi_female:
                sex = 2;
                infoMale.setTextColor(Color.parseColor("#cc333333"));
                infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                infoFemale.setTextColor(Color.parseColor("#ffffff"));
                infoFemale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.rl_addr:
                getAddrCityData();
                break;
            case R.id.act_acpi_age_unit_ll:
                XPopup.Builder ageBuilder = new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        });

                // List position 0 (岁, years) maps to ageUnit 2 and position 1 (月, months) maps to
                // ageUnit 1, matching the display rule in initEventAndData.
                BasePopupView popupSelectDay = ageBuilder
                        .asBottomList("请选择", new String[]{"岁", "月"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        infoAgeUnit.setText(text);
                                        switch (position) {
                                            case 0:
                                                ageUnit = 2;
                                                break;
                                            case 1:
                                                ageUnit = 1;
                                                break;
                                        }
                                    }
                                });
                popupSelectDay.show();
                break;
            case R.id.act_acpi_pati:
                if (change_type == 0) {
                    // Passes the values received in the extras for name and age, because typing
                    // never writes those fields; sex and ageUnit carry any taps made on this
                    // screen.
                    Intent intent = new Intent(mActivity, AddPatientActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("name", name);
                    intent.putExtra("sex", sex);
                    intent.putExtra("age", age);
                    intent.putExtra("unit", ageUnit);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                } else {
                    // No server call on this path; the caller receives prescription_type 2 and
                    // change_patient 1.
                    Intent intent = new Intent();
                    intent.putExtra("prescription_type", 2);
                    intent.putExtra("change_patient", 1);
                    setResult(Constants.RESULT_CHANGE_PATIENT_INFO, intent);
                    finish();
                }
                break;
            case R.id.act_acpi_confirm:
                // The checks run in the order name, age, region; the first failure shows its toast
                // and returns without calling the presenter.
                if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                    showToast("请填写姓名");
                    return;
                }
                // These locals shadow the name and age fields, so the fields keep their starting
                // values. The age is passed as trimmed text, so its range depends only on the
                // watcher.
                String name = infoName.getText().toString().trim();
                if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                    showToast("请填写年龄");
                    return;
                }
                String age = infoAge.getText().toString().trim();
                if (TextUtils.isEmpty(mProvince)) {
                    showToast("请选择地区");
                    return;
                }
                mPresenter.editPatientInfo(patient_id, name, age, ageUnit, sex, mProvince);
                break;
        }
    }

    /**
     *  编辑患者信息   成功回调
     */
    @Override
    public void show_editPatientInfo_Success(String message) {
        // Reports success to the caller with prescription_type 1 and closes the screen.
        showToast(message);
        Intent intent = new Intent();
        intent.putExtra("prescription_type", 1);
        setResult(Constants.RESULT_CHANGE_PATIENT_INFO, intent);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The base class shows the message first, then any loading popup is closed after 500 ms.
        super.showErrorMsg(errorMsg);
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(500L);
        }
    }

    private void getAddrCityData() {
        if (offlinePopup == null) {
            offlinePopup = new CityPickerOffinePopup(this, 1);
        }
        // A new listener is set on every open. Besides confirm, onCityChange also writes mProvince
        // and the label, so the province follows the wheel whenever that callback fires; city,
        // area and cityId are not kept.
        offlinePopup.setCityPickerListener(new CustomCityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String area, int cityId, View view) {
                //弹出框确定时候回调
                mProvince = province;
                mAddr.setText(province);
            }

            @Override
            public void onCityChange(String province, String city, String area) {
                //控制被联动的选择框回调
                mProvince = province;
                mAddr.setText(province);
            }
        });
        new XPopup.Builder(this)
                .asCustom(offlinePopup)
                .show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, ending the registration made in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
