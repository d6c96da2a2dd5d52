package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.DrugEditPromptPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.lxj.xpopup.XPopup;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing a prescription's drugs. Every loop over mDrugList stops before its last
 * entry, because the last position is the row holding the search inputs.
 */
public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {



    @BindView(R.id.act_ed_drug_scrollview)
    NestedScrollView drugSc;

    /**
     * The last element is a placeholder for the search row. Only indices 0..size()-2 are real
     * drugs.
     */
    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * Prepended to the returned list only for classify ids 3, 10 and 13.
     */
    private List<PrescriptionDetailDrugJson> mHelpDrugList;


    private String shop_name;
    private int drug_shop_id;
    private int drug_classify_id;
    private String shop_logo;
    private String classify_name;
    private int decoction_type;
    private ActivityResultLauncher launcher;
    private DrugClassifyPharmacyBean shopInfo;
    private DrugEditPromptPopup drugEditPromptPopup;
    private String default_province;
    private int default_province_id;
    private int patient_id;
    private int change_special_api = 0;
    private int only_show_replace = 0;
    private LinerEditDrugAdapter mLinerAdapter;
    private GridEditDrugAdapter mGridAdapter;
    private int prescribe_id;
    private int is_agreement_prescription;


    @Override
    protected int getLayoutId() {
        return R.layout.act_two_edit_drug;
    }

    @Override
    protected View initToolbar() {
        return null;
    }



    /**
     * Marks the decoction types named in the drug's frying methods. With no frying methods, every
     * type is deselected. Otherwise only matching types are set to 1, and types already selected
     * stay selected.
     */
    private void operateDecoctionTypeList(PrescriptionDetailDrugJson prescriptionDetailDrugJson, List<DecoctionTypeListBean> mDecoctionTypeList) {
        List<String> fryingMethod = prescriptionDetailDrugJson.getFryingMethod();
        if (fryingMethod == null || fryingMethod.size() == 0) {
            for (int i = 0; i < mDecoctionTypeList.size(); i++) {
                mDecoctionTypeList.get(i).setIs_select(0);
            }
        }
        if (fryingMethod != null && fryingMethod.size() >
                0 && mDecoctionTypeList != null && mDecoctionTypeList.size() > 0) {
            for (int i = 0; i < mDecoctionTypeList.size(); i++) {
                DecoctionTypeListBean drugGroupBean = mDecoctionTypeList.get(i);
                if (fryingMethod.contains(drugGroupBean.getName())) {
                    drugGroupBean.setIs_select(1);
                }
            }
        }
    }


    /**
     * Skips the last element of the given list, the placeholder row. When the help list is
     * prepended, only the trailing placeholder of mDrugList is dropped.
     */
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonList) {
        List<PrescriptionDetailDrugJson> jsonList = new ArrayList<>();
        for (int i = 0; i <prescriptionDetailDrugJsonList.size()-1 ; i++) {
            PrescriptionDetailDrugJson DrugJsonBean = prescriptionDetailDrugJsonList.get(i);
            // This writes num onto the source bean before cloning, so callers' beans keep num
            // equal to medicine_num.
            DrugJsonBean.setNum(DrugJsonBean.getMedicine_num());
            PrescriptionDetailDrugJson json = DrugJsonBean.clone();
            // Only the uploaded copy loses its frying method list. The bean on screen keeps its
            // list.
            json.setFrying_method_list(new ArrayList<>());
            jsonList.add(json);
        }
        Gson gson = new Gson();
        return gson.toJson(jsonList);
    }

    /**
     * 1 converts non-ingredient amounts with each drug's geq factor. Any other value uses the
     * entered amount as is.
     */
    private int standardType = 0;
    /**
     * Sent back as "times". It resets to 1 whenever a drug is capped at its g_max.
     */
    private float timeNum = 1;
    private float agreementPrice = 0;

    /**
     * Recomputes medicine_num from original_medicine_num for every real drug, so this can run
     * repeatedly without compounding the conversion.
     */
    private void operateStandardDruglist() {
        for (int i = 0; i < mDrugList.size()-1; i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            // An original amount near zero counts as unset and is seeded from the current
            // medicine_num. Reseeding happens once; later calls keep it.
            if (bean.getOriginal_medicine_num()<0.001F){
                bean.setOriginal_medicine_num(bean.getMedicine_num());
            }
            float mOriginal_num = bean.getOriginal_medicine_num();
            // A geq of 0.001 or less means no conversion factor, so the amount passes through
            // unchanged.
            if (standardType == 1 && bean.getIs_ingredient() == 0) {
                float geq = bean.getGeq();
                if (geq > 0.001F) {
                    bean.setMedicine_num(operateCalculateNum(mOriginal_num,geq));
                } else {
                    bean.setMedicine_num(mOriginal_num);
                }
            } else {
                bean.setMedicine_num(mOriginal_num);
            }
        }
    }

    /**
     * Caps each drug's entered amount at g_max, then re-derives medicine_num with the same rules
     * as operateStandardDruglist. A g_max of 0.001 or less means no cap.
     */
    private void operatG_MaxDruglist() {
        for (int i = 0; i < mDrugList.size()-1; i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            if (bean.getG_max() > 0.001) {
                if (bean.getOriginal_medicine_num() > bean.getG_max()) {
                    timeNum = 1;
                    bean.setOriginal_medicine_num(bean.getG_max());
                    if (standardType==1 && bean.getIs_ingredient() == 0) {
                        float geq = bean.getGeq();
                        if (geq > 0.001F) {
                            bean.setMedicine_num(operateCalculateNum(bean.getG_max(),geq)) ;
                        } else {
                            bean.setMedicine_num(bean.getG_max());
                        }
                    } else {
                        bean.setMedicine_num(bean.getG_max());
                    }
                }
            }
        }
    }


    /**
     * Formats an amount without a trailing ".0", so 3.0 becomes "3" and 2.5 stays "2.5". Amounts
     * of 0.001 or less give an empty string.
     */
    private String operateNumPoint(float input_num) {
        String temp = "";
        if (input_num > 0.001F) {
            temp = (input_num + "");
            temp = temp.replaceAll("\\.0*$", "");
        }
        return temp;
    }

    /**
     * Same as operateNumPoint, but empty results become "0".
     */
    private String operateAutoChangeNumPoint(float input_num) {
        String temp = "";
        if (input_num > 0.001F) {
            temp = (input_num + "");
            temp = temp.replaceAll("\\.0*$", "");
        }
        if (TextUtils.isEmpty(temp)) {
            temp = "0";
        }
        return temp;
    }

    /**
     * Converts an amount by geq, always rounding up. Above 15, it rounds up to a whole number: 20
     * × 0.33 = 6.6 gives 7. Otherwise it rounds up to one decimal: 5 × 0.33 = 1.65 gives 1.7.
     */
    private float operateCalculateNum(float defaultNum, float geq) {
        float calculateNum;
        float a = defaultNum * geq;
        if (defaultNum> 15) {
            int b = (int) Math.ceil(a);
            // b is already whole, so this step leaves it unchanged.
            calculateNum = Math.round(b * 10) / 10f;
        } else {
            calculateNum = (float) (Math.ceil(a * 10) / 10);
        }
        return calculateNum;
    }

    /**
     * Total gram weight of the non-ingredient drugs. A drug whose unit is not 克 is converted with
     * g_rate.
     */
    private float getNormalDrugWeight() {
        float startDrug = 0;
        for (int i = 0; i < mDrugList.size()-1; i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            if (bean.getIs_ingredient() == 0) {
                if (!"克".equals(bean.getUnit())) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    // Each converted item is rounded to two decimals before it is added, e.g. 3 ×
                    // 1.234 = 3.702 adds 3.70.
                    startDrug = startDrug + Float.parseFloat(decimalFormat.format(bean.getMedicine_num() * bean.getG_rate()));
                } else {
                    startDrug = startDrug + bean.getMedicine_num();
                }
            }
        }
        return startDrug;
    }


    /**
     * Warns when the chosen pharmacy cannot handle the current decoction type (0 needs is_dj, 1
     * needs is_dp). Confirm reopens pharmacy selection with the current drugs. Cancel switches
     * decoction_type to the supported option.
     */
    private void showDJPrompt() {
        if (decoction_type == 0 && shopInfo.getIs_dj() == 0) {
            // The popup cannot be dismissed by back or an outside tap, so the user must choose one
            // of the two buttons.
            Boolean hasShadow = true, dismissOnTouchOutside = false, dismissOnBackPressed = false;
            DjTwoPopup popupView = new DjTwoPopup(mActivity, "您选择的药库不支持代煎", "改为不代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = (new Intent(EditDrugActivity.this, SelectPharmacyActivity.class));
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("classify_name", classify_name);
                    intent.putExtra("default_province", default_province);
                    intent.putExtra("default_province_id", default_province_id);
                    intent.putExtra("change_special_api", change_special_api);
                    intent.putExtra("only_show_replace", only_show_replace);
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    decoction_type = 1;
                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(hasShadow)
                    .moveUpToKeyboard(dismissOnTouchOutside)
                    .dismissOnBackPressed(dismissOnBackPressed)
                    .dismissOnTouchOutside(dismissOnTouchOutside)
                    .asCustom(popupView)
                    .show();
        }

        // Reads decoction_type as it was on entry, since the cancel callback above only runs
        // later.
        if (decoction_type == 1 && shopInfo.getIs_dp() == 0) {
            Boolean hasShadow = true, dismissOnTouchOutside = false, dismissOnBackPressed = false;
            DjTwoPopup popupView = new DjTwoPopup(mActivity, "您选择的药库不支持不代煎", "改为代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = (new Intent(EditDrugActivity.this, SelectPharmacyActivity.class));
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("classify_name", classify_name);
                    intent.putExtra("default_province", default_province);
                    intent.putExtra("default_province_id", default_province_id);
                    intent.putExtra("change_special_api", change_special_api);
                    intent.putExtra("only_show_replace", only_show_replace);
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    decoction_type = 0;
                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(hasShadow)
                    .moveUpToKeyboard(dismissOnTouchOutside)
                    .dismissOnBackPressed(dismissOnBackPressed)
                    .dismissOnTouchOutside(dismissOnTouchOutside)
                    .asCustom(popupView)
                    .show();
        }
    }

    /**
     * Back is always consumed. It returns the edited drugs as RESULT_SELECT_DRUG instead of
     * closing plainly, and nothing is returned while validation fails.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Checks run in order: empty weight, then each drug's zero amount, then the soft
            // warnings.
            if (isDrugEmptyWeight()) {
                showToast("药材数量不能为空");
                return true;
            }
            for (int i = 0; i < mDrugList.size()-1; i++) {
                PrescriptionDetailDrugJson bean = mDrugList.get(i);
                if (bean.getMedicine_num()<0.001) {
                    showToast(bean.getDrugs_name()+"药材重量不能为空");
                    return true;
                }
            }
            List<PrescriptionDetailDrugJson> mCheckDrugList = new ArrayList<>();
            List<PrescriptionDetailDrugJson> mCheckGDrugList = new ArrayList<>();
            for (int i = 0; i < mDrugList.size()-1; i++) {
                PrescriptionDetailDrugJson bean = mDrugList.get(i);
                // The entered amount is compared, not the converted one. Amounts below g_min and
                // non-gram units only warn; confirming the popup still returns the result.
                if (bean.getOriginal_medicine_num() < bean.getG_min()) {
                    mCheckDrugList.add(bean);
                }
                if (!"克".equals(bean.getUnit())) {
                    mCheckGDrugList.add(bean);
                }
            }
            if (mCheckDrugList.size() > 0 || mCheckGDrugList.size()>0) {
                // Avoids stacking a second prompt on repeated back presses while one is showing.
                if (drugEditPromptPopup==null || !drugEditPromptPopup.isShow()) {
                    drugEditPromptPopup = new DrugEditPromptPopup(mActivity, mCheckDrugList,mCheckGDrugList,new DrugEditPromptPopup.DrugEditPromptListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent intent = new Intent();
                            List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonList = new ArrayList<>();
                            // These classify ids also carry the help drugs, placed ahead of the
                            // main list.
                            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                                prescriptionDetailDrugJsonList.addAll(mHelpDrugList);
                            }
                            prescriptionDetailDrugJsonList.addAll(mDrugList);
                            intent.putExtra("drug_json", getUploadDrugJson(prescriptionDetailDrugJsonList));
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
                            // The fee and prescription id are sent only for agreement
                            // prescriptions.
                            if (is_agreement_prescription == 1) {
                                intent.putExtra("total_fee", agreementPrice);
                                intent.putExtra("prescribe_id",prescribe_id);
                            }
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
            } else {
                Intent intent = new Intent();
                List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonList = new ArrayList<>();
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    prescriptionDetailDrugJsonList.addAll(mHelpDrugList);
                }
                prescriptionDetailDrugJsonList.addAll(mDrugList);
                intent.putExtra("drug_json", getUploadDrugJson(prescriptionDetailDrugJsonList));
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
                if (is_agreement_prescription == 1) {
                    intent.putExtra("total_fee", agreementPrice);
                    intent.putExtra("prescribe_id",prescribe_id);
                }
                setResult(Constants.RESULT_SELECT_DRUG, intent);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show_setDrugDefaultFry_success(String msg) {

    }


    /**
     * 0 shows the list adapter; any other value shows the grid. It persists under the "ColmunType"
     * preference, which defaults to 0.
     */
    private int colmunType;

    private int getSaveColmunType() {
        SharedPreferences preferences = getSharedPreferences("ColmunType", MODE_PRIVATE);
        return preferences.getInt("ColmunType", 0);
    }

    private void saveColmunType() {
        SharedPreferences preferences = getSharedPreferences("ColmunType", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("ColmunType", colmunType);
        editor.apply();
    }

    /**
     * Scrolls the search row into view. The offset is the row's screen y minus the scroll view's
     * screen y, and it finishes by jumping fully to the bottom.
     */
    private void bottomScroll() {
        LinearLayout oneEdLayout;
        if (colmunType == 0) {
             oneEdLayout = (LinearLayout) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_layout);

        } else {
             oneEdLayout = (LinearLayout) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_layout);
        }
        int[] viewLocation = new int[2];
        oneEdLayout.getLocationOnScreen(viewLocation);
        // 获取ScrollView的位置
        int[] scrollViewLocation = new int[2];
        drugSc.getLocationOnScreen(scrollViewLocation);
// 计算滚动距离
        int scrollDistance = viewLocation[1] - scrollViewLocation[1];
        drugSc.fling(scrollDistance);
        drugSc.smoothScrollBy(0, scrollDistance);
        drugSc.fullScroll(View.FOCUS_DOWN);
    }

    private void dragScrollByPosition(int postion) {
        // Position 0 is never scrolled to.
        if (postion >= 1) {
            LinearLayout oneEdLayout;
            if (colmunType == 0) {
                oneEdLayout = (LinearLayout) mLinerAdapter.getViewByPosition(postion, R.id.act_one_edit_ed_layout);

            } else {
                oneEdLayout = (LinearLayout) mGridAdapter.getViewByPosition(postion, R.id.act_one_edit_ed_layout);
            }
            int[] viewLocation = new int[2];
            oneEdLayout.getLocationOnScreen(viewLocation);
            // 获取ScrollView的位置
            int[] scrollViewLocation = new int[2];
            drugSc.getLocationOnScreen(scrollViewLocation);
// 计算滚动距离
            int scrollDistance = viewLocation[1] - scrollViewLocation[1];
            Log.e("distance",""+scrollDistance);
            drugSc.fling(scrollDistance);
            // Same offset as bottomScroll, animated over 3000 ms.
            drugSc.smoothScrollBy(0, scrollDistance, 3000);
        }
    }


    private void dragScrollByDistance(int distance) {
        Log.e("distance",""+distance);
        drugSc.fling(distance);
        drugSc.smoothScrollBy(0, distance, 2000);
    }

    /** 获取输入的搜索框 */
    private TextView getSearchEdInput() {
        // All search views live in the last row, at index mDrugList.size() - 1, in whichever
        // adapter colmunType selects.
        TextView searchEdInput;
        if (colmunType == 0) {
            searchEdInput = (TextView) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_ed_input);

        } else {
            searchEdInput = (TextView) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_ed_input);

        }
        return searchEdInput;
    }

    /** 获取输入的搜索框 点击*/
    private TextView getSearchEdClick() {
        TextView searchEdClick;
        if (colmunType == 0) {
            searchEdClick = (TextView) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_click);

        } else {
            searchEdClick = (TextView) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_click);

        }
        return searchEdClick;
    }

    /** 获取特殊输入的搜索框*/
    private EditText getSearchEdSpecial() {
        EditText searchEdSpecial;
        if (colmunType == 0) {
            searchEdSpecial = (EditText) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_special);

        } else {
            searchEdSpecial = (EditText) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_special);

        }
        return searchEdSpecial;
    }

    /** 获取普通输入的搜索框*/
    private EditText getSearchEdNormal() {
        EditText searchEdNormal;
        if (colmunType == 0) {
            searchEdNormal = (EditText) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_normal);

        } else {
            searchEdNormal = (EditText) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_normal);

        }
        return searchEdNormal;
    }

}
