package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.DrugEditPromptPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    private DrugEditPromptPopup drugEditPromptPopup;

    private List<PrescriptionDetailDrugJson> mDrugList;
    private int patient_id;
    private int drug_shop_id;
    private String shop_logo;
    private String shop_name;
    private int drug_classify_id;
    private String classify_name;
    private DrugClassifyPharmacyBean shopInfo;
    private int decoction_type;
    private int timeNum = 1;

    private ActivityResultLauncher launcher;

    private int keyboardType;
    private Map<Integer, View> drugViewMap;
    private int standardType = 0; //处方标准 0：不采用   1：采用
    private int colmunType; //排版设置

    @BindView(R.id.act_ed_drug_scrollview)
    NestedScrollView drugSc;
    @BindView(R.id.act_ed_drug_scrollview_bottom)
    View drugScBottom;
    private String default_province;
    private int default_province_id;

    @Override
    protected int getLayoutId() {
        return R.layout.act_one_edit_drug;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    //上传用的药材json：数量取当前药材数量，不带煎法列表
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> allDrugList) {
        List<PrescriptionDetailDrugJson> uploadList = new ArrayList<>();
        for (int i = 0; i < allDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugBean = allDrugList.get(i);
            // This writes num back onto the caller's own list entries, not only onto the copies,
            // so mDrugList carries num equal to medicine_num after every upload build.
            drugBean.setNum(drugBean.getMedicine_num());
            PrescriptionDetailDrugJson uploadBean = drugBean.clone();
            // Only the copy loses its frying-method list; the entry in mDrugList keeps its own.
            uploadBean.setFrying_method_list(new ArrayList<>());
            uploadList.add(uploadBean);
        }
        return new Gson().toJson(uploadList);
    }

    private void operateStandardDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //未记录原始数量时，以当前数量作为原始数量
            if(drugJson.getOriginal_medicine_num()<0.001F){
                drugJson.setOriginal_medicine_num(drugJson.getMedicine_num());
            }
            float originalNum = drugJson.getOriginal_medicine_num();
            // Only non-ingredient drugs are scaled by geq while the standard is on. Ingredients,
            // and every drug when the standard is off, fall back to the original quantity.
            if (standardType == 1 && drugJson.getIs_ingredient() == 0) {
                float geq = drugJson.getGeq(); //最小规格
                if (geq > 0.001F) {
                    float newNum = operateCalculateNum(originalNum, geq);
                    drugJson.setMedicine_num(newNum);
                } else {
                    drugJson.setMedicine_num(originalNum);
                }
            } else {
                drugJson.setMedicine_num(originalNum);
            }
        }
    }

    private String operateNumPoint(float num) {
        String numText = "";
        if (num > 0.001F) {
            // Strips a trailing ".0" from the float text, so 12.0 becomes "12" and 12.5 stays
            // "12.5". Values up to 0.001 give an empty string.
            numText = ("" + num).replaceAll("\\.0*$", "");
        }
        return numText;
    }

    private String operateAutoChangeNumPoint(float num) {
        String numText = "";
        if (num > 0.001F) {
            numText = ("" + num).replaceAll("\\.0*$", "");
        }
        // Unlike operateNumPoint, an empty result is shown as "0" here.
        if (TextUtils.isEmpty(numText)) {
            numText = "0";
        }
        return numText;
    }

    // 按规格换算数量：大于15时向上取整，否则向上保留1位小数
    private float operateCalculateNum(float originalNum, float geq) {
        float newNum;
        // The 15 threshold is tested on the original quantity, not on the scaled product. For
        // example, 18 × 0.25 = 4.5 rounds up to 5.0, while 5 × 0.25 = 1.25 rounds up to 1.3.
        if (originalNum > 15) {
            newNum = Math.round((int) Math.ceil(originalNum * geq) * 10) / 10.0F;
        } else {
            newNum = (float) (Math.ceil(originalNum * geq * 10) / 10.0);
        }
        return newNum;
    }

    //按非辅料药材总重重新计算选中辅料的数量并刷新输入框
    private void operateDefaultHelpDrug() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
            // Only selected ingredients with a positive fit_rate are recalculated. Each one is
            // sized from the total weight of the non-ingredient drugs, with the same rounding used
            // by the standard.
            if (drugBean.getIs_ingredient() == 1 && drugBean.getIs_select() == 1 && drugBean.getFit_rate() > 0.001) {
                float qsWeight = getNormalDrugWeight();
                float newNum = operateCalculateNum(qsWeight, drugBean.getFit_rate());
                // Both the original and the current quantity are overwritten, so a later standard
                // pass keeps this value instead of restoring an older one.
                drugBean.setOriginal_medicine_num(newNum);
                drugBean.setMedicine_num(newNum);

                // The view map is keyed by position in mDrugList, so it must stay in step with the
                // list order.
                View drugItemView = drugViewMap.get(i);
                // keyboardType 0 edits the quantity in the special field; any other value uses the
                // normal field.
                if(keyboardType == 0) {
                    EditText drugNumText = (EditText) drugItemView.findViewById(R.id.adapter_ed_num_special);
                    if (drugBean.getMedicine_num() > 0.001) {
                        String numText = ("" + drugBean.getMedicine_num()).replaceAll("\\.0*$", "");
                        drugNumText.setText(numText);
                    } else {
                        drugNumText.setText("0");
                    }
                }else{
                    EditText drugNumText = (EditText) drugItemView.findViewById(R.id.adapter_ed_num_normal);
                    if (drugBean.getMedicine_num() > 0.001) {
                        String numText = ("" + drugBean.getMedicine_num()).replaceAll("\\.0*$", "");
                        drugNumText.setText(numText);
                    } else {
                        drugNumText.setText("0");
                    }
                }
            }
        }
    }

    //计算非辅料药材总克数
    private float getNormalDrugWeight() {
        float qsWeight = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
            if (drugBean.getIs_ingredient() == 0) {
                float newNum;
                // Drugs not measured in grams are converted with g_rate and rounded to two
                // decimals before they are added to the total.
                if (!"克".equals(drugBean.getUnit())) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    newNum = Float.parseFloat(decimalFormat.format(drugBean.getMedicine_num() * drugBean.getG_rate()));
                } else {
                    newNum = drugBean.getMedicine_num();
                }
                qsWeight += newNum;
            }
        }
        return qsWeight;
    }

    private void showDJPrompt() {
        // The cancel callbacks run only after a popup is answered. Both checks therefore see the
        // decoction_type value from call time, and at most one popup opens for a type of 0 or 1.
        if (decoction_type == 0 && shopInfo.getIs_dj() == 0) {
            DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库不支持代煎", "改为不代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = new Intent(OneEditDrugActivity.this, SelectPharmacyActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("classify_name", classify_name);
                    intent.putExtra("default_province", default_province);
                    intent.putExtra("default_province_id", default_province_id);
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    decoction_type = 1;
                }
            });
            // The popup cannot be dismissed by back or by touching outside, so one of its two
            // choices must be taken.
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(djTwoPopup).show();
        }
        if (decoction_type == 1 && shopInfo.getIs_dp() == 0) {
            DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库不支持不代煎", "改为代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = new Intent(OneEditDrugActivity.this, SelectPharmacyActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("classify_name", classify_name);
                    intent.putExtra("default_province", default_province);
                    intent.putExtra("default_province_id", default_province_id);
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    decoction_type = 0;
                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(djTwoPopup).show();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super. It either blocks with a toast, shows a prompt, or returns the
        // result and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDrugEmptyWeight()) {
                showToast("药材数量不能为空");
                return true;
            }

            //药材重量不能为0
            for (int i = 0; i < mDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
                if (drugBean.getMedicine_num() < 0.001) {
                    showToast(drugBean.getDrugs_name() + "药材重量不能为空");
                    return true;
                }
            }

            //提示标准
            List<PrescriptionDetailDrugJson> listA = new ArrayList<>();
            List<PrescriptionDetailDrugJson> listB = new ArrayList<>();
            for (int i = 0; i < mDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
                // This compares the original quantity, not the scaled one, against g_min.
                if (drugBean.getOriginal_medicine_num() < drugBean.getG_min()) {
                    listA.add(drugBean);
                }
                if (!"克".equals(drugBean.getUnit())) {
                    listB.add(drugBean);
                }
            }
            // With nothing below the minimum and every unit in grams, the result is returned at
            // once. Otherwise the same result is returned only after the prompt is confirmed.
            if (listA.size() <= 0 && listB.size() <= 0) {
                Intent intent = new Intent();
                intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                intent.putExtra("logo", shop_logo);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("classify_id", drug_classify_id);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("shop_info", shopInfo);
                intent.putExtra("decoction_type", decoction_type);
                intent.putExtra("times", timeNum);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                setResult(Constants.RESULT_SELECT_DRUG, intent);
                finish();
            } else {
                // Repeated back presses do not stack a second prompt while one is showing.
                if (drugEditPromptPopup == null || !drugEditPromptPopup.isShow()) {
                    drugEditPromptPopup = new DrugEditPromptPopup(mActivity, listA, listB, new DrugEditPromptPopup.DrugEditPromptListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent intent = new Intent();
                            intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                            intent.putExtra("logo", shop_logo);
                            intent.putExtra("shop_name", shop_name);
                            intent.putExtra("drug_shop_id", drug_shop_id);
                            intent.putExtra("classify_id", drug_classify_id);
                            intent.putExtra("classify_name", classify_name);
                            intent.putExtra("shop_info", shopInfo);
                            intent.putExtra("decoction_type", decoction_type);
                            intent.putExtra("times", timeNum);
                            intent.putExtra("default_province", default_province);
                            intent.putExtra("default_province_id", default_province_id);
                            setResult(Constants.RESULT_SELECT_DRUG, intent);
                            finish();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(drugEditPromptPopup)
                            .show();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private int getSaveColmunType() {
        SharedPreferences spf = getSharedPreferences("ColmunType", MODE_PRIVATE);
        // Falls back to 0 when no layout has been saved.
        return spf.getInt("ColmunType", 0);
    }


    private void saveColmunType() {
        SharedPreferences sharedPreferences = getSharedPreferences("ColmunType", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ColmunType", colmunType);
        editor.apply();
    }


    private void bottomScroll() {
        int[] location = new int[2];
        drugScBottom.getLocationOnScreen(location);
        int height = location[1];

        int[] locationSC = new int[2];
        drugSc.getLocationOnScreen(locationSC);
        int heightSC = locationSC[1];
        // Distance from the top of the scroll view to the bottom marker, measured in screen
        // coordinates.
        int y = height - heightSC;
        drugSc.fling(y);
        drugSc.smoothScrollBy(0, y);//联合fling

        // After the fling and the smooth scroll, this makes sure the view ends at the very bottom.
        drugSc.fullScroll(View.FOCUS_DOWN);//滑动到底
    }

}
