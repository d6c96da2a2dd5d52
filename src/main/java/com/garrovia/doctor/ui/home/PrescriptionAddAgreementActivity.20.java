package com.garrovia.doctor.ui.home;
import android.graphics.Color;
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
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding an agreement prescription. It normalises drug amounts by shop rules,
 * converting by geq and capping at g_max. It also clamps usage fields, scrolls to the section that
 * needs input, and builds the usage text.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter>
        implements PrescriptionAddAgreementContract.View {

    @BindView(R.id.act_p_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    @BindView(R.id.act_p_usage_layoutfive_recycler)
    RecyclerView layoutfiveRecycler;
    @BindView(R.id.act_p_base_label)
    View baseLabel;
    @BindView(R.id.act_p_drug_label)
    TextView drugsLayoutLabel;
    @BindView(R.id.act_p_usage_layout_label)
    RelativeLayout usageLayoutLabel;
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;
    @BindView(R.id.act_p_usage_ed6_ll)
    LinearLayout usageEd6Ll;


    private int dose_input_method = 0;
    private DrugClassifyPharmacyBean shopInfo;
    private float times;


    private int drug_classify_id;
    private int drugNum;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;//缺药选中的药品集合

    private List<DrugReplaceBean> replaceList = new ArrayList<>();

    /**
     * Stable partition: entries with a non-empty list are appended first, then those with a null
     * or empty list, each group in input order. replaceList is not cleared, so a second call
     * appends duplicates.
     */
    private void operateLackList(List<DrugReplaceBean> replace_list) {
        for (int i = 0; i < replace_list.size(); i++) {
            DrugReplaceBean b = replace_list.get(i);
            List<DrugReplaceItemBean> l = b.getList();
            if (l != null && l.size() > 0) {
                replaceList.add(b);
            }
        }

        for (int i = 0; i < replace_list.size(); i++) {
            DrugReplaceBean b = replace_list.get(i);
            List<DrugReplaceItemBean> l = b.getList();
            if (l == null || l.size() == 0) {
                replaceList.add(b);
            }
        }
    }


    /**
     * Preselects the first candidate of each non-empty group. The index stored is the position in
     * replaceList, which depends on the ordering from operateLackList. selectDrugReplaceItemList
     * must be non-null before this runs.
     */
    private void operateDefaultSelectLackList() {
        for (int i = 0; i < replaceList.size(); i++) {
            DrugReplaceBean b = replaceList.get(i);
            List<DrugReplaceItemBean> l = b.getList();
            if (l != null && l.size() > 0) {
                DrugReplaceItemBean bean = l.get(0);
                bean.setSelect(1);
                bean.setIndex(i);
                selectDrugReplaceItemList.add(bean);
            }
        }
    }

    /**
     * Falls back to 7 when there is no shop info or no min_num_list. drugNum and the usage JSON
     * number are always set together. drugUsageJson must be non-null.
     */
    private void setDrugNumber() {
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

    /**
     * Strips a trailing dot and zeros from the float's string form: 7.0 becomes "7", while 7.5 is
     * unchanged.
     */
    private String operateDecimal(float value) {
        String mString = value + "";
        String regex = "\\.0*$"; //去掉末尾的 .0
        String mString1 = mString.replaceAll(regex, "");
        return mString1;
    }

    private void infoScroll(TextView item, EditText usageTotalnumEditText) {
        int i11[] = {0, 0};
        baseLabel.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        // Distance from the top of the scroll view to the label on screen. It is negative when the
        // label is above the viewport, so the view scrolls up.
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
        if (item != null)
            item.setTextColor(Color.parseColor("#a32125"));
        if (usageTotalnumEditText != null) {
            usageTotalnumEditText.requestFocus();
            usageTotalnumEditText.setSelection(usageTotalnumEditText.getText().toString().length());
        }
    }

    private void drugsScroll() {
        int i11[] = {0, 0};
        drugsLayoutLabel.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
    }

    private void drugsHelpScroll() {
        int i11[] = {0, 0};
        // For classify ids other than 3, 10 and 13, i11 stays {0, 0}, so the offset is just minus
        // the scroll view's screen y.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            layouttwoRecycler.getLocationOnScreen(i11);
        }
        if (drug_classify_id == 13) {
            layoutfiveRecycler.getLocationOnScreen(i11);
        }
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
    }

    private void UsageScroll(TextView item, EditText usageTotalnumEditText) {
        int i11[] = {0, 0};
        usageLayoutLabel.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
        if (item != null)
            item.setTextColor(Color.parseColor("#a32125"));
        if (usageTotalnumEditText != null) {
            usageTotalnumEditText.requestFocus();
            usageTotalnumEditText.setSelection(usageTotalnumEditText.getText().toString().length());
        }
    }

    private void UsageEd6Scroll(TextView item, EditText usageTotalnumEditText) {
        int i11[] = {0, 0};
        usageEd6Ll.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
        if (item != null)
            item.setTextColor(Color.parseColor("#a32125"));
        if (usageTotalnumEditText != null) {
            usageTotalnumEditText.requestFocus();
            usageTotalnumEditText.setSelection(usageTotalnumEditText.getText().toString().length());
        }
    }

    private void drugnumRequestFocus() {
        int i11[] = {0, 0};
        usageLayoutLabel.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);

        // Ids 3, 10 and 13, and any id not listed here, only scroll. No field takes focus for
        // them.
        if (drug_classify_id == 1) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());

        } else if (drug_classify_id == 2) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        } else if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {

        } else if (drug_classify_id == 4) {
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

    /**
     * setNum is applied to the caller's items before cloning, so the source list is changed too.
     * Only the clones lose their frying method list. An empty input gives the JSON array "[]".
     */
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> mList) {
        List<PrescriptionDetailDrugJson> uploadList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mList.get(i);
            drugItem.setNum(drugItem.getMedicine_num());
            PrescriptionDetailDrugJson cloneItem = drugItem.clone();
            cloneItem.setFrying_method_list(new ArrayList<>());
            uploadList.add(cloneItem);
        }
        Gson gson = new Gson();
        String uploadJson = gson.toJson(uploadList);
        return uploadJson;
    }


    /**
     * The _2 defaults fall back to 1 when there is no default usage. The others fall back to 0,
     * and the specification to "". shopInfo must be non-null.
     */
    private int getDefaultDoses_num_2() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getDoses_num_2() : 1;
    }

    private int getDefaultPack_num_2() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getPack_num_2() : 1;
    }

    private int getDefaultPack_num() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getPack_num() : 0;
    }

    private int getDefaultDoses_num() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getDoses_num() : 0;
    }

    private int getDefaulDose_per_time() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getDose_per_time() : 0;
    }


    private String getDefaulSpecification() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getSpecification() : "";
    }


    /**
     * Clamps to [pack_num_min + 1, pack_num_max + 1]. With min 0 and max 5, an input of 0 becomes
     * 1 and 9 becomes 6. The upper bound is applied last, so it wins if min exceeds max.
     */
    private int getUsagePack_num(int pack_num) {

        int pack_num_min = shopInfo.getPack_num_min();
        int pack_num_max = shopInfo.getPack_num_max();
        int final_pack_num = pack_num;
        if (final_pack_num < pack_num_min + 1) {
            final_pack_num = pack_num_min + 1;
        }
        if (final_pack_num > pack_num_max + 1) {
            final_pack_num = pack_num_max + 1;
        }
        return final_pack_num;
    }


    /**
     * Clamps to [1, pack_day_times]. If pack_day_times is below 1, the result is pack_day_times
     * itself, because the upper bound is checked last.
     */
    private int getUsageDoses_num(int num) {

        int pack_day_times = shopInfo.getPack_day_times();

        int final_pack_day_times = num;
        if (final_pack_day_times < 1) {
            final_pack_day_times = 1;
        }

        if (final_pack_day_times > pack_day_times) {
            final_pack_day_times = pack_day_times;
        }
        return final_pack_day_times;
    }

    /**
     * Same clamp as getUsageDoses_num, with the upper bound from getPack_day_times_bags.
     */
    private int getUsageDoses_time_num(int num) {

        int getUsageDoses_time_num = shopInfo.getPack_day_times_bags();

        int final_doses_time_num = num;
        if (final_doses_time_num < 1) {
            final_doses_time_num = 1;
        }

        if (final_doses_time_num > getUsageDoses_time_num) {
            final_doses_time_num = getUsageDoses_time_num;
        }
        return final_doses_time_num;
    }

    /**
     * An original_medicine_num below 0.001 counts as unset, so the first pass records the current
     * amount as the original. Later passes always convert from that original instead of
     * compounding earlier conversions. Needs shopInfo to be non-null.
     */
    private void operateStandardDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);

            if (drugItem.getOriginal_medicine_num() < 0.001f) {
                drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
            }

            float orNum = drugItem.getOriginal_medicine_num();
            // Converts by geq only when the shop allows conversion and the input method is 1. A
            // geq at or below 0.001 keeps the original amount.
            boolean gMethod = shopInfo.getIs_convert() == 1 && dose_input_method == 1;
            if (gMethod) {
                float drugGeq = drugItem.getGeq();
                if (drugGeq > 0.001f) {
                    float gmax = operateCalculateNum(orNum, drugGeq);
                    drugItem.setMedicine_num(gmax);
                } else {
                    drugItem.setMedicine_num(orNum);
                }
            } else {
                drugItem.setMedicine_num(orNum);
            }

        }
        // Helper drugs are never converted; they are only reset to their original amount.
        for (int j = 0; j < mHelpDrugList.size(); j++) {
            PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(j);


            if (drugItem.getOriginal_medicine_num() < 0.001f) {
                drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
            }


            float orNum = drugItem.getOriginal_medicine_num();
            drugItem.setMedicine_num(orNum);
        }
        for (int j = 0; j < mDrugRecyclerList.size(); j++) {
            PrescriptionDetailDrugJson drugItem = mDrugRecyclerList.get(j);

            if (drugItem.getOriginal_medicine_num() < 0.001f) {
                drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
            }

            float orNum = drugItem.getOriginal_medicine_num();
            boolean gMethod = shopInfo.getIs_convert() == 1 && dose_input_method == 1;
            if (gMethod) {
                float drugGeq = drugItem.getGeq();
                if (drugGeq > 0.001f) {
                    float gmax = operateCalculateNum(orNum, drugGeq);
                    drugItem.setMedicine_num(gmax);
                } else {
                    drugItem.setMedicine_num(orNum);
                }
            } else {
                drugItem.setMedicine_num(orNum);
            }
        }
    }

    /**
     * @desc g_max校验
     */
    private void operatG_MaxDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (drugItem.getG_max() > 0.001) {
                if (drugItem.getOriginal_medicine_num() > drugItem.getG_max()) {
                    times = 1f;
                    drugItem.setOriginal_medicine_num(drugItem.getG_max());
                    boolean gMethod = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1;
                    // Ingredients keep g_max unconverted even in conversion mode.
                    if (gMethod && drugItem.getIs_ingredient() == 0) {
                        float drugGeq = drugItem.getGeq();
                        if (drugGeq > 0.001f) {
                            float gmax = operateCalculateNum(drugItem.getG_max(), drugGeq);
                            drugItem.setMedicine_num(gmax);
                        } else {
                            drugItem.setMedicine_num(drugItem.getG_max());
                        }
                    } else {
                        drugItem.setMedicine_num(drugItem.getG_max());
                    }
                }
            }

        }

    }

    /**
     * 按当量换算药量：超过15时向上取整，否则向上保留一位小数
     */
    private float operateCalculateNum(float original_medicine_num, float drugGeq) {

        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        float gmax = 0f;
        if (original_medicine_num > 15) {
            // Despite the 0.0 pattern, df is never used. Above 15 the result is a whole number:
            // the int cast and the integer division by 10 undo the times 10. For example, 20 ×
            // 0.33 = 6.6, ceil gives 7, then 70 / 10 = 7. The threshold tests the original amount,
            // not the converted product.
            gmax = (float) Math.round((int) Math.ceil(original_medicine_num * drugGeq) * 10) / 10;
        } else {
            // Rounds up to one decimal place. For example, 12 × 0.26 = 3.12, ×10 = 31.2, ceil
            // gives 32, and 32 / 10 = 3.2. The product is computed in float, so a result that
            // should be exact can land one tenth higher.
            gmax = (float) (Math.ceil(original_medicine_num * drugGeq * 10) / 10);
        }
        return gmax;

    }


    /**
     * Returns "" for packing type 0 and for any classify id not listed. A packing type outside 1
     * to 3 gives the count with no unit.
     */
    private String getUsageStr() {
        String usageStr = "";
        if (drug_classify_id == 1) {
            if (drugUsageJson.getDosage_type() == 0) {
                usageStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                usageStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 2) {
            if (drugUsageJson.getDecoction_type() == 0) {
                if (drugUsageJson.getDosage_type() == 0) {
                    usageStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                } else {
                    usageStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                }
            } else {
                if (drugUsageJson.getDosage_type() == 0) {
                    usageStr = "内服,一天" + drugUsageJson.getDoses_num() + "次";
                } else {
                    usageStr = "外用,一天" + drugUsageJson.getDoses_num() + "次";
                }
            }
        } else if (drug_classify_id == 3 || drug_classify_id == 10) {
            if (drugUsageJson.getPacking_type() == 0) {
                usageStr = "";
            } else {
                String package_unit = "";
                if (drugUsageJson.getPacking_type() == 1) {
                    package_unit = "包";
                } else if (drugUsageJson.getPacking_type() == 2) {
                    package_unit = "片";
                } else if (drugUsageJson.getPacking_type() == 3) {
                    package_unit = "g";
                }
                usageStr = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getPack_num() + package_unit;
            }
        } else if (drug_classify_id == 4) {
            // String concatenation turns a null pulvis type into the text "null".
            String dename = drugUsageJson.getPulvis_type();
            usageStr = dename + ",一天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 5) {
            usageStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 6) {
            usageStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 7) {
            usageStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 8) {
            usageStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "颗";
        } else if (drug_classify_id == 11) {
            usageStr = "一天" + drugUsageJson.getDoses_num() + "次。";
        } else if (drug_classify_id == 12) {
            if (drugUsageJson.getDosage_type() == 0) {
                usageStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                usageStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 13) {
            usageStr = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getRoot_num() + "根";
        }
        return usageStr;
    }


}
