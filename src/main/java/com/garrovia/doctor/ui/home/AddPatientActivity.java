/*
 * Collects a new patient's phone, name, age with a unit of years or months, gender and a default
 * flag, checks the form, then asks the presenter to add the patient. The fields gender, ageUnit
 * and select hold the choices made by taps and the popup; the text watcher and the confirm branch
 * read them. A loading popup shown on submit is closed by the success callback, by the error
 * callback after 500 ms, or by a 5-second fallback. On success the caller gets
 * Constants.RESULT_ADD_PATIENT and the screen finishes.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.AddPatientContract;
import com.garrovia.doctor.presenter.home.AddPatientPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class AddPatientActivity extends BaseActivity<AddPatientPresenter> implements AddPatientContract.View{

    @BindView(R.id.act_ap_phone)
    EditText infoPhone;
    @BindView(R.id.act_ap_name)
    EditText infoName;
    @BindView(R.id.act_ap_age)
    EditText infoAge;
    @BindView(R.id.act_ap_age_unit)
    TextView infoAgeUnit;
    @BindView(R.id.act_ap_male)
    TextView infoMale;
    @BindView(R.id.act_ap_female)
    TextView infoFemale;
    @BindView(R.id.act_ap_select)
    ImageView infoSelect;
    /**
     * Mirrors the check image shown in infoSelect; confirm sends it as isDefault, 1 when true and
     * 0 when false.
     */
    private boolean select = false;
    private int gender = 1;     //男1 女2
    /**
     * Also picks the age limit in the text watcher: 36 when it is 1, 150 otherwise.
     */
    private int ageUnit = 2;    //岁 2 月 1
    /**
     * Created with the activity, so the delayed fallback runs on the thread that built it, the
     * main thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_patient;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // The age is rechecked after every edit against the limit for the current unit.
        infoAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With months chosen, typing 40 gives 40 > 36, so a toast shows and the field is
                // cleared; clearing calls this method again with empty text, which the length
                // check skips.
                if (ageUnit == 1){
                    if (editable.toString().trim().length() > 0 && Integer.parseInt(editable.toString().trim()) > 36){
                        showToast("最多输入36个月");
                        infoAge.setText("");
                    }
                }else {
                    // With years, 120 is kept and 151 is cleared.
                    if (editable.toString().trim().length() > 0 && Integer.parseInt(editable.toString().trim()) > 150){
                        showToast("最多输入150岁");
                        infoAge.setText("");
                    }
                }
            }
        });

        // The default box starts ticked, which overrides the false set on the field.
        infoSelect.setImageResource(R.mipmap.single_select);
        select = true;
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_ap_male, R.id.act_ap_female, R.id.act_ap_age_unit,
            R.id.act_ap_age_unitclick, R.id.act_ap_select_layout, R.id.act_ap_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            // The male and female branches are mirror images, so one button always looks chosen
            // and the other greyed, matching gender.
            case R.id.act_ap_male:
                gender = 1;
                infoMale.setTextColor(Color.parseColor("#ffffff"));
                infoMale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                infoFemale.setTextColor(Color.parseColor("#cc333333"));
                infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                break;
            case R.id.act_ap_female:
                gender = 2;
                infoMale.setTextColor(Color.parseColor("#cc333333"));
                infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                infoFemale.setTextColor(Color.parseColor("#ffffff"));
                infoFemale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                break;
            case R.id.act_ap_select_layout:
                if (select){
                    infoSelect.setImageResource(R.mipmap.single_normal);
                }else {
                    infoSelect.setImageResource(R.mipmap.single_select);
                }
                // Flipped after the image change, so the image and select keep agreeing.
                select = !select;
                break;
            case R.id.act_ap_age_unit:
            // The unit label and its wider tap area open the same bottom list.
            case R.id.act_ap_age_unitclick:
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                        .asBottomList("请选择", new String[]{"岁", "月"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                infoAgeUnit.setText(s);
                                // List index 0 maps to unit 2 and index 1 to unit 1; the label
                                // shows the chosen text directly.
                                switch (i){
                                    case 0:
                                        ageUnit = 2;
                                        break;
                                    case 1:
                                        ageUnit = 1;
                                        break;
                                }
                            }
                        })
                        .show();
                break;
            // Checks name, phone and age in that order, each trimmed; the first empty one stops
            // the submit with a toast.
            case R.id.act_ap_confirm:
                if (TextUtils.isEmpty(infoName.getText().toString().trim())){
                    showToast("请填写姓名");
                    return;
                }
                String name = infoName.getText().toString().trim();
                if (TextUtils.isEmpty(infoPhone.getText().toString().trim())){
                    showToast("请填写手机号");
                    return;
                }
                String phone = infoPhone.getText().toString().trim();
                if (TextUtils.isEmpty(infoAge.getText().toString().trim())){
                    showToast("请填写年龄");
                    return;
                }
                String age = infoAge.getText().toString().trim();
                int isDefault = select ? 1 : 0;

                showLoading("");
                // Closes the loading popup after 5000 ms if neither callback has done so, so a
                // lost reply does not leave the screen blocked.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingPopup != null){
                            loadingPopup.dismiss();
                        }
                    }
                }, 5000);
                // The age goes to the presenter as the trimmed text, with its unit passed
                // separately.
                mPresenter.addPatient(name, phone, age, ageUnit, gender, isDefault);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the presenter when the add succeeds; msg comes from it and is shown before the
     * screen closes.
     */
    @Override
    public void show_addPatient_success(String msg) {
        if (loadingPopup != null){
            loadingPopup.dismiss();
        }
        showToast(msg);

        Intent intent = new Intent();
        // The empty intent carries no data; the caller reacts to the result code alone.
        setResult(Constants.RESULT_ADD_PATIENT, intent);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        if (loadingPopup != null){
            // The base class handles msg first; the popup then stays up for 500 ms before closing.
            loadingPopup.delayDismiss(500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
