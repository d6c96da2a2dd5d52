package com.garrovia.doctor.ui.home;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 处方开具页
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    @BindView(R.id.act_p_usage_layoutfive_recycler)
    RecyclerView layoutfiveRecycler;
    private int drugNum;
    @BindView(R.id.act_p_scroll_view)
    NestedScrollView nestedScrollView;
    //整体信息
    @BindView(R.id.act_p_base_label)
    View baseLabel;
    //药物
    @BindView(R.id.act_p_drug_label)
    TextView drugsLayoutLabel;
    //用法
    @BindView(R.id.act_p_usage_layout_label)
    RelativeLayout usageLayoutLabel;
    @BindView(R.id.act_p_usage_ed6_ll)
    LinearLayout usageEd6Ll;

    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;
    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;
    //特殊煎法
    @BindView(R.id.act_p_usage_specify_name)
    TextView usageSpecifyName;

    private List<PrescriptionDetailDrugJson> mDrugList;
    //辅料
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private DrugClassifyPharmacyBean shopInfo;
    //用法
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    //缺药替换药品列表
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    //已选择的缺药替换项
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    //剂量录入方式,为1时按geq换算
    private int dose_input_method = 0;
    private int drug_classify_id;
    private float times;

    //特殊煎法是否选中
    private boolean isUsageSpecif = false;

    //去掉不可点选的煎法
    private void operateFryingMethod(PrescriptionDetailDrugJson t) {
        List<String> n1 = t.getFryingMethod();
        if (n1 != null && n1.size() > 0) {
            List<DecoctionTypeListBean> frying_method_list = t.getFrying_method_list();
            // Walks backwards so that removing index i does not shift the entries still to be
            // checked. A name is dropped if it matches any option whose click is 0.
            // frying_method_list must be non-null whenever n1 has entries. The list is changed in
            // place.
            for (int i = n1.size() - 1; i >= 0; i--) {
                boolean isRemove = false;
                for (int j = 0; j < frying_method_list.size(); j++) {
                    DecoctionTypeListBean b = frying_method_list.get(j);
                    if (b.getClick() == 0) {
                        if (n1.get(i).equals(b.getName())) {
                            isRemove = true;
                        }
                    }
                }
                //不可以被选择的煎法,删掉
                if (isRemove) {
                    n1.remove(i);
                }
            }
        }
        t.setFryingMethod(n1);
    }

    //缺药替换
    private void operateLackList(List<DrugReplaceBean> l) {
        // Appends without clearing, so calling this twice duplicates entries. Two passes put drugs
        // that have replacements first and those without after, keeping the input order within
        // each group.
        for (int i = 0; i < l.size(); i++) {
            //有替换的先显示
            DrugReplaceBean b = l.get(i);
            List<DrugReplaceItemBean> l2 = b.getList();
            if (l2 != null && l2.size() > 0) {
                replaceList.add(b);
            }
        }

        for (int i = 0; i < l.size(); i++) {
            //无替换的后显示
            DrugReplaceBean b = l.get(i);
            List<DrugReplaceItemBean> l2 = b.getList();
            if (l2 == null || l2.size() == 0) {
                replaceList.add(b);
            }
        }
    }

    //缺药替换
    private void operateDefaultSelectLackList() {
        // selectDrugReplaceItemList must be non-null and is appended to, not cleared. The index
        // stored is the position in replaceList; since drugs with replacements come first, these
        // indices run 0, 1, 2 and so on.
        for (int i = 0; i < replaceList.size(); i++) {
            //有替换的默认选中第一项
            DrugReplaceBean b = replaceList.get(i);
            List<DrugReplaceItemBean> l2 = b.getList();
            if (l2 != null && l2.size() > 0) {
                DrugReplaceItemBean b1 = l2.get(0);
                b1.setSelect(1);
                b1.setIndex(i);
                selectDrugReplaceItemList.add(b1);
            }
        }
    }

    private void setDrugNumber() {
        // When there is no pharmacy info or min_num_list, the dose count falls back to 7. drugNum
        // always mirrors the number written to drugUsageJson.
        if (shopInfo != null) {
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (minNumListBean != null) {
                drugUsageJson.setNumber(minNumListBean.getNum());
                drugNum = minNumListBean.getNum();
            } else {
                drugUsageJson.setNumber(7);
                drugNum = 7;
            }
        } else {
            drugUsageJson.setNumber(7);
            drugNum = 7;
        }
    }

    //剂量 小数点截取
    private String operateDecimal(float drugDose) {
        String s = drugDose + "";
        // Strips only a trailing "." followed by zeros: 12.0 becomes "12", 12.5 stays "12.5".
        s = s.replaceAll("\\.0*$", "");
        return s;
    }

    private void infoScroll(TextView textView, EditText editText) {
        int location[] = new int[2];
        baseLabel.getLocationOnScreen(location);
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        // Gap between the label and the top of the scroll view on screen. A positive value scrolls
        // down so that the label lands at the top.
        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);

        if (textView != null) {
            // Marks the label red and puts the cursor at the end of the field.
            textView.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }
    }

    private void drugsScroll() {
        int location[] = new int[2];
        drugsLayoutLabel.getLocationOnScreen(location);
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);
    }


    private void drugsHelpScroll() {
        int location[] = new int[2];
        // For any other classify id the location stays 0, so d is the negative of the scroll
        // view's top.
        if (drug_classify_id == 3
                || drug_classify_id == 10) {
            layouttwoRecycler.getLocationOnScreen(location);
        }
        if (drug_classify_id == 13) {
            layoutfiveRecycler.getLocationOnScreen(location);
        }
        int location_ = location[1];


        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);
    }


    private void UsageScroll(TextView textView, EditText editText) {
        int location[] = new int[2];
        usageLayoutLabel.getLocationOnScreen(location);
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);

        if (textView != null) {
            textView.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }
    }

    private void UsageEd6Scroll(TextView textView, EditText editText) {
        int location[] = new int[2];
        usageEd6Ll.getLocationOnScreen(location);
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);

        if (textView != null) {
            textView.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }
    }

    private void drugnumRequestFocus() {
        int location[] = new int[2];
        usageLayoutLabel.getLocationOnScreen(location);
        int location_ = location[1];


        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);

        // Ids 3, 10, 13 and any id not listed only scroll and move no focus.
        if (drug_classify_id == 1) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        } else if (drug_classify_id == 2) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        } else if (drug_classify_id == 3
                || drug_classify_id == 10
                || drug_classify_id == 13
        ) {
            //这几类不设置焦点
        } else if (drug_classify_id == 4
        ) {
            usageLayoutfourTotalnum.requestFocus();
            usageLayoutfourTotalnum.setSelection(usageLayoutfourTotalnum.getText().toString().length());
        } else if (drug_classify_id == 5) {
            usageLayoutthreeTotalnum.requestFocus();
            usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
        } else if (drug_classify_id == 6) {
            usageLayoutthreeTotalnum.requestFocus();
            usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
        } else if (drug_classify_id == 7) {
            usageLayoutthreeTotalnum.requestFocus();
            usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
        } else if (drug_classify_id == 8) {
            usageLayoutthreeTotalnum.requestFocus();
            usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
        } else if (drug_classify_id == 11) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        } else if (drug_classify_id == 12) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        }

    }

    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> mDrugList) {
        List<PrescriptionDetailDrugJson> l = new ArrayList<>();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mDrugList.get(i);
            // num is set on the entries in mDrugList themselves, before they are cloned.
            drugjson.setNum(drugjson.getMedicine_num());
            PrescriptionDetailDrugJson d = drugjson.clone();
            // The option list is replaced on the clone, so the uploaded JSON carries an empty
            // frying method list.
            d.setFrying_method_list(new ArrayList<>());
            l.add(d);
        }
        Gson gson = new Gson();
        return gson.toJson(l);
    }

    private int getDefaultDoses_num_2() {
        int i = 1;
        // shopInfo must be non-null in these default getters. Without default_usage, the _2 counts
        // default to 1, the other counts to 0 and the specification to "".
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getDoses_num_2();
        }
        return i;
    }

    private int getDefaultPack_num_2() {
        int i = 1;
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getPack_num_2();
        }
        return i;
    }

    private int getDefaultPack_num() {
        int i = 0;
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getPack_num();
        }
        return i;
    }

    private int getDefaultDoses_num() {
        int i = 0;
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getDoses_num();
        }
        return i;
    }

    private int getDefaulDose_per_time() {
        int i = 0;
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getDose_per_time();
        }
        return i;
    }

    private String getDefaulSpecification() {
        String i = "";
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getSpecification();
        }
        return i;
    }

    private int getUsagePack_num(int p) {
        int pack_num_min = shopInfo.getPack_num_min();
        int pack_num_max = shopInfo.getPack_num_max();
        // Clamps to the range from pack_num_min + 1 to pack_num_max + 1. With min 2 and max 5 the
        // range is 3 to 6: 1 becomes 3 and 9 becomes 6. If min exceeds max, the max wins because
        // it is checked last.
        int m = pack_num_min + 1;
        int M = pack_num_max + 1;
        if (p < m) {
            p = m;
        }
        if (p > M) {
            p = M;
        }
        return p;
    }

    //中药用量规则-->每天的次数
    private int getUsageDoses_num(int p) {
        int pack_day_times = shopInfo.getPack_day_times();
        // Clamps to the range from 1 to pack_day_times. If pack_day_times is below 1, the result
        // is pack_day_times itself, because the upper bound is applied last.
        if (p < 1) {
            p = 1;
        }
        if (p > pack_day_times) {
            p = pack_day_times;
        }
        return p;
    }

    private int getUsageDoses_time_num(int p) {
        int pack_day_times_bags = shopInfo.getPack_day_times_bags();
        // Clamps to the range from 1 to pack_day_times_bags. The upper bound is applied last, as
        // in getUsageDoses_num.
        if (p < 1) {
            p = 1;
        }
        if (p > pack_day_times_bags) {
            p = pack_day_times_bags;
        }
        return p;
    }

    private void operateStandardDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mDrugList.get(i);
            // An original dose below 0.001 counts as unset and is seeded once from the shown dose.
            // Every later conversion then starts from the original, so calling this again never
            // converts an already converted value.
            if (drugjson.getOriginal_medicine_num() < 0.001F) {
                drugjson.setOriginal_medicine_num(drugjson.getMedicine_num());
            }
            float drugDose = drugjson.getOriginal_medicine_num();
            // shopInfo must be non-null here. Conversion happens only when the pharmacy allows it
            // and the input method is 1; a geq of 0.001 or less keeps the raw dose.
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                float g = drugjson.getGeq();
                if (g > 0.001F) {
                    float f = operateCalculateNum(drugDose, g);
                    drugjson.setMedicine_num(f);
                } else {
                    drugjson.setMedicine_num(drugDose);//默认
                }
            } else {
                drugjson.setMedicine_num(drugDose);//默认
            }
        }

        // Auxiliary drugs are never converted by geq; they always show their original dose.
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mHelpDrugList.get(i);
            if (drugjson.getOriginal_medicine_num() < 0.001F) {
                drugjson.setOriginal_medicine_num(drugjson.getMedicine_num());
            }
            float drugDose = drugjson.getOriginal_medicine_num();
            drugjson.setMedicine_num(drugDose);//默认
        }

        for (int i = 0; i < mDrugRecyclerList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mDrugRecyclerList.get(i);
            if (drugjson.getOriginal_medicine_num() < 0.001F) {
                drugjson.setOriginal_medicine_num(drugjson.getMedicine_num());
            }
            float drugDose = drugjson.getOriginal_medicine_num();
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                float g = drugjson.getGeq();
                if (g > 0.001F) {
                    float f = operateCalculateNum(drugDose, g);
                    drugjson.setMedicine_num(f);
                } else {
                    drugjson.setMedicine_num(drugDose);//默认
                }
            } else {
                drugjson.setMedicine_num(drugDose);//默认
            }
        }
    }

    private void operatG_MaxDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mDrugList.get(i);
            //超过最大剂量时按最大剂量处理
            if (drugjson.getG_max() > 0.001) {
                if (drugjson.getOriginal_medicine_num() > drugjson.getG_max()) {
                    // The multiplier is reset to 1 whenever a dose is capped.
                    times = 1;
                    // The original dose is capped as well, so a later operateStandardDruglist
                    // starts from the capped value.
                    drugjson.setOriginal_medicine_num(drugjson.getG_max());
                    boolean judge = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1;
                    if (judge) {
                        // Ingredients (is_ingredient not 0) take g_max as is, without geq
                        // conversion.
                        if (drugjson.getIs_ingredient() == 0) {
                            float g = drugjson.getGeq();
                            if (g > 0.001F) {
                                float f = operateCalculateNum(drugjson.getG_max(), g);
                                drugjson.setMedicine_num(f);
                            } else {
                                drugjson.setMedicine_num(drugjson.getG_max());
                            }
                        } else {
                            drugjson.setMedicine_num(drugjson.getG_max());
                        }
                    } else {
                        drugjson.setMedicine_num(drugjson.getG_max());
                    }
                }
            }
        }
    }

    /**
     * Converts a dose by its geq factor. Above 15 the product is rounded up to a whole number,
     * because c is an int and the round step returns it unchanged: 20 × 0.33 = 6.6 gives 7. At 15
     * or below it is rounded up to one decimal: 12 × 0.33 = 3.96 gives 4.0, and 10 × 0.25 = 2.5
     * stays 2.5.
     */
    private float operateCalculateNum(float drugDose, float g) {
        DecimalFormat fnum = new DecimalFormat("0.0");
        float f;
        if (drugDose > 15) {
            int c = (int) Math.ceil(drugDose * g);
            f = Math.round(c * 10) / 10f;
        } else {
            f = (float) (Math.ceil(drugDose * g * 10) / 10);
        }
        return f;
    }

    //特殊煎法按钮的显示
    private void showSpecialDecoction() {
        if (shopInfo != null && shopInfo.getSpecial_decoction() != null) {
            if (!TextUtils.isEmpty(shopInfo.getSpecial_decoction().getTitle())) {
                usageSpecifyName.setVisibility(View.VISIBLE);
                usageSpecifyName.setText(shopInfo.getSpecial_decoction().getTitle());
                // The button state follows whether the usage already holds a title. This path
                // needs drugUsageJson to be non-null.
                if (TextUtils.isEmpty(drugUsageJson.getSpecial_decoction_title())) {
                    usageSpecifyName.setTextColor(Color.parseColor("#cc333333"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    isUsageSpecif = false;
                } else {
                    usageSpecifyName.setTextColor(Color.parseColor("#ffffff"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    isUsageSpecif = true;
                }
            } else {
                resetSpecialDecoction();
            }
        } else {
            resetSpecialDecoction();
        }
    }

    private void resetSpecialDecoction() {
        // isUsageSpecif is cleared before setSpecialDecoction runs, so the title and fee are
        // always reset here.
        usageSpecifyName.setVisibility(View.GONE);
        isUsageSpecif = false;
        setSpecialDecoction();
    }

    //特殊煎法写入用法
    private void setSpecialDecoction() {
        if (drugUsageJson != null) {
            // Special decoction is kept only for classify 2 with dosage_type 0 and the button
            // selected. Every other case writes an empty title and a fee of 0.
            if (drug_classify_id == 2 && drugUsageJson.getDosage_type() == 0) {
                //有特殊煎法且按钮已选中
                if (shopInfo != null && shopInfo.getSpecial_decoction() != null
                        && !TextUtils.isEmpty(shopInfo.getSpecial_decoction().getTitle()) && isUsageSpecif) {
                    drugUsageJson.setSpecial_decoction_title(shopInfo.getSpecial_decoction().getTitle());
                    drugUsageJson.setSpecial_decoction_fee(shopInfo.getSpecial_decoction().getFee());
                    return;
                }
            }
            drugUsageJson.setSpecial_decoction_title("");
            drugUsageJson.setSpecial_decoction_fee(0.0F);
        }
    }
}
