package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for filling in a prescription. Scrolling, focus, usage text and special decoction all
 * branch on drug_classify_id, so a new classify id needs a branch in each of those methods.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_info_label)
    TextView patientInfoLabel;
    @BindView(R.id.act_p_drug_label)
    TextView drugsLayoutLabel;
    @BindView(R.id.act_p_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.act_p_usage_layout_label)
    RelativeLayout usageLayoutLabel;
    @BindView(R.id.act_p_usage_layoutfive_recycler)
    RecyclerView layoutfiveRecycler;
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_specify_name)
    TextView usageSpecifyName;
    @BindView(R.id.act_p_usage_ed6_ll)
    LinearLayout usageEd6Ll;


    private List<PrescriptionDetailDrugJson> mDrugList;

    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;

    private List<String> pictureList;

    /**
     * Starts at 0, which leaves every amount unconverted until it is set to 1 and the shop has
     * is_convert == 1.
     */
    private int dose_input_method = 0;

    /**
     * Reset to 1 whenever an amount is capped at g_max.
     */
    private float times;

    private int drug_classify_id;

    private int patient_id;


    private PrescriptionDetailDrugUsageJson drugUsageJson;


    private DrugClassifyPharmacyBean shopInfo;

    /**
     * Whether the special decoction is selected. setSpecialDecoction reads it, so set it before
     * calling that method.
     */
    private boolean isUsageSpecif = false;

    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    /**
     * Scroll offset is the target's screen Y minus the scroll view's screen Y. For example, a
     * label at 900 and a view top at 200 scroll down 700; a negative value scrolls up.
     */
    private void topScroll() {
        int[] vLocation = new int[2];
        patientInfoLabel.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);

    }

    /**
     * Always scrolls to patientInfoLabel. The label argument is only recoloured, and either
     * argument may be null.
     */
    private void infoScroll(TextView label, EditText editText) {
        int[] vLocation = new int[2];
        patientInfoLabel.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);

        if (label != null) {
            label.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }

    }

    private void drugsScroll() {
        int[] dvLocation = new int[2];
        drugsLayoutLabel.getLocationOnScreen(dvLocation);
        int[] dsvLocation = new int[2];
        nestedScrollView.getLocationOnScreen(dsvLocation);
        int das = dsvLocation[1];
        int dds = dvLocation[1];
        int dpositionY = dds - das;
        nestedScrollView.fling(dpositionY);
        nestedScrollView.smoothScrollBy(0, dpositionY);
    }

    /**
     * For classify ids other than 3, 10 and 13 the location stays {0, 0}, so the offset is minus
     * the scroll view's top and the view scrolls up.
     */
    private void drugsHelpScroll() {

        int[] dhvLocation = new int[2];
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            layouttwoRecycler.getLocationOnScreen(dhvLocation);
        }

        if (drug_classify_id == 13) {
            layoutfiveRecycler.getLocationOnScreen(dhvLocation);
        }
        int[] dhsvLocation = new int[2];
        nestedScrollView.getLocationOnScreen(dhsvLocation);
        int dhas = dhsvLocation[1];
        int dhds = dhvLocation[1];
        int dhpositionY = dhds - dhas;
        nestedScrollView.fling(dhpositionY);
        nestedScrollView.smoothScrollBy(0, dhpositionY);

    }

    /**
     * Scrolls to the usage section, marks the label in red and moves the cursor to the end of the
     * field. Both arguments may be null.
     */
    private void UsageScroll(TextView label, EditText editText) {
        int[] vLocation = new int[2];
        usageLayoutLabel.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);

        if (label != null) {
            label.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }

    }


    private void UsageEd6Scroll(TextView label, EditText editText) {
        int[] vLocation = new int[2];
        usageEd6Ll.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);

        if (label != null) {
            label.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }

    }


    /**
     * Always scrolls to the usage section. Classify ids 3, 10 and 13, and any id not listed, get
     * no focused field.
     */
    private void drugnumRequestFocus() {
        int[] vLocation = new int[2];
        usageLayoutLabel.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);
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
     * Sets num on each caller's item before cloning, so the list passed in is changed as well as
     * the upload copy. The frying method list is emptied on the clone only, so it is left out of
     * the JSON.
     */
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> drugList) {
        List<PrescriptionDetailDrugJson> uploadDrugList = new ArrayList<>();
        for (int i = 0; i < drugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = drugList.get(i);
            drugJson.setNum(drugJson.getMedicine_num());
            PrescriptionDetailDrugJson uploadJson = drugJson.clone();
            uploadJson.setFrying_method_list(new ArrayList<>());
            uploadDrugList.add(uploadJson);
        }
        Gson gson = new Gson();
        return gson.toJson(uploadDrugList);
    }

    /**
     * The *_2 defaults fall back to 1 when the shop has no default usage; the others fall back to
     * 0, or "" for the specification. shopInfo must be non-null here.
     */
    private int getDefaultDoses_num_2() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getDoses_num_2();
        }
        return 1;
    }


    private int getDefaultPack_num_2() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getPack_num_2();
        }
        return 1;
    }


    private int getDefaultPack_num() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getPack_num();
        }
        return 0;
    }

    private int getDefaultDoses_num() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getDoses_num();
        }
        return 0;
    }

    private int getDefaulDose_per_time() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getDose_per_time();
        }
        return 0;
    }

    private String getDefaulSpecification() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getSpecification();
        }
        return "";
    }

    /**
     * Clamps to [1 + pack_num_min, 1 + pack_num_max]; with min 0 and max 9 the range is 1..10. The
     * upper bound is applied last, so max wins if min > max.
     */
    private int getUsagePack_num(int pack_num) {

        int pack_num_min = shopInfo.getPack_num_min();
        int pack_num_max = shopInfo.getPack_num_max();

        if (pack_num < 1 + pack_num_min) {
            pack_num = 1 + pack_num_min;
        }
        if (pack_num > 1 + pack_num_max) {
            pack_num = 1 + pack_num_max;
        }
        return pack_num;
    }

    /**
     * Clamps to [1, pack_day_times]. If pack_day_times is below 1, the result is pack_day_times
     * itself, because the upper check runs last.
     */
    private int getUsageDoses_num(int num) {
        int pack_day_times = shopInfo.getPack_day_times();
        if (num < 1) {
            num = 1;
        }
        if (num > pack_day_times) {
            num = pack_day_times;
        }
        return num;
    }

    /**
     * Same clamp with pack_day_times_bags as the upper bound.
     */
    private int getUsageDoses_time_num(int num) {
        int pack_day_times_bags = shopInfo.getPack_day_times_bags();
        if (num < 1) {
            num = 1;
        }
        if (num > pack_day_times_bags) {
            num = pack_day_times_bags;
        }
        return num;
    }

    /**
     * Amounts are always rebuilt from original_medicine_num, so calling this again or switching
     * input method never compounds a conversion. A value under 0.001 counts as unset and is filled
     * once from the current medicine_num. Needs a non-null shopInfo.
     */
    private void operateStandardDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            if (drugJson.getOriginal_medicine_num() < 0.001F) {
                drugJson.setOriginal_medicine_num(drugJson.getMedicine_num());
            }
            float original_medicine_num = drugJson.getOriginal_medicine_num();
            boolean is_standard = false;
            // Converts only when the shop allows it, input method 1 is chosen and geq is above
            // 0.001. Otherwise the original amount is used unchanged.
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                is_standard = true;
            }
            if (is_standard) {
                float geq = drugJson.getGeq();
                if (geq > 0.001F) {
                    drugJson.setMedicine_num(operateCalculateNum(original_medicine_num, geq));
                } else {
                    drugJson.setMedicine_num(original_medicine_num);
                }
            } else {
                drugJson.setMedicine_num(original_medicine_num);
            }
        }

        // Helper drugs are never converted; they always get their original amount back.
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mHelpDrugList.get(i);
            if (drugJson.getOriginal_medicine_num() < 0.001F) {
                drugJson.setOriginal_medicine_num(drugJson.getMedicine_num());
            }
            float original_medicine_num = drugJson.getOriginal_medicine_num();
            drugJson.setMedicine_num(original_medicine_num);
        }

        for (int i = 0; i < mDrugRecyclerList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugRecyclerList.get(i);
            if (drugJson.getOriginal_medicine_num() < 0.001F) {
                drugJson.setOriginal_medicine_num(drugJson.getMedicine_num());
            }
            float original_medicine_num = drugJson.getOriginal_medicine_num();
            boolean is_standard = false;
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                is_standard = true;
            }
            if (is_standard) {
                float geq = drugJson.getGeq();
                if (geq > 0.001F) {
                    drugJson.setMedicine_num(operateCalculateNum(original_medicine_num, geq));
                } else {
                    drugJson.setMedicine_num(original_medicine_num);
                }
            } else {
                drugJson.setMedicine_num(original_medicine_num);
            }
        }

    }

    /**
     * Only mDrugList is capped. A positive g_max replaces a larger original amount, so later
     * rebuilds start from the capped value. Unlike the standard path, ingredient items
     * (is_ingredient != 0) are not converted here.
     */
    private void operatG_MaxDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            if (drugJson.getG_max() > 0.001) {
                if (drugJson.getOriginal_medicine_num() > drugJson.getG_max()) {
                    times = 1;
                    drugJson.setOriginal_medicine_num(drugJson.getG_max());
                    boolean is_standard = false;
                    if (shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                        is_standard = true;
                    }
                    if (is_standard && drugJson.getIs_ingredient() == 0) {
                        float geq = drugJson.getGeq();
                        if (geq > 0.001F) {
                            drugJson.setMedicine_num(operateCalculateNum(drugJson.getG_max(), geq));
                        } else {
                            drugJson.setMedicine_num(drugJson.getG_max());
                        }
                    } else {
                        drugJson.setMedicine_num(drugJson.getG_max());
                    }
                }
            }
        }
    }

    //数字处理
    private float operateCalculateNum(float num, float geq) {
        DecimalFormat df = new DecimalFormat("0.0");
        if (num > 15) {
            int ceil1 = (int) Math.ceil(num * geq);
            // ceil1 * 10 is an int and the division is integer division, so this yields ceil1
            // again.
            float round = (float) Math.round(ceil1 * 10) / 10;
            return round;
        } else {
            return (float) (Math.ceil((num * geq) * 10) / 10);
        }

    }

    /**
     * Selection state comes from whether drugUsageJson already holds a special decoction title, so
     * drugUsageJson must be non-null when the shop offers one.
     */
    private void showSpecialDecoction() {
        if (shopInfo != null && shopInfo.getSpecial_decoction() != null && !TextUtils.isEmpty(shopInfo.getSpecial_decoction().getTitle())) {
            usageSpecifyName.setVisibility(View.VISIBLE);
            usageSpecifyName.setText(shopInfo.getSpecial_decoction().getTitle());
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
    }

    /**
     * Hiding the option also clears the title and fee stored on drugUsageJson.
     */
    private void resetSpecialDecoction() {
        usageSpecifyName.setVisibility(View.GONE);
        isUsageSpecif = false;
        setSpecialDecoction();
    }

    /**
     * Title and fee are kept only for classify 2, dosage type 0, a shop that offers the special
     * decoction, and an active selection. Every other case stores "" and 0. Does nothing while
     * drugUsageJson is null.
     */
    private void setSpecialDecoction() {
        if (drugUsageJson != null) {
            if (drug_classify_id == 2 && drugUsageJson.getDosage_type() == 0) {
                if (shopInfo != null && shopInfo.getSpecial_decoction() != null && !TextUtils.isEmpty(shopInfo.getSpecial_decoction().getTitle()) && isUsageSpecif) {
                    drugUsageJson.setSpecial_decoction_title(shopInfo.getSpecial_decoction().getTitle());
                    drugUsageJson.setSpecial_decoction_fee(shopInfo.getSpecial_decoction().getFee());
                } else {
                    drugUsageJson.setSpecial_decoction_title("");
                    drugUsageJson.setSpecial_decoction_fee(0);
                }
            } else {
                drugUsageJson.setSpecial_decoction_title("");
                drugUsageJson.setSpecial_decoction_fee(0);
            }
        }
    }

    /**
     * Returns "" for classify ids not listed, and for 3 or 10 when packing_type is 0. Needs a
     * non-null drugUsageJson.
     */
    private String getUsageStr() {
        String string = "";
        if (drug_classify_id == 1) {
            if (drugUsageJson.getDosage_type() == 0) {
                //内服
                string = "内服" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                //外用
                string = "外用" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 2) {

            if (drugUsageJson.getDecoction_type() == 0) {
                if (drugUsageJson.getDosage_type() == 0) {
                    //内服
                    string = "内服" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                } else {
                    //外用
                    string = "外用" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                }
            } else {

                // Decoction types other than 0 leave out the per-time amount.
                if (drugUsageJson.getDosage_type() == 0) {
                    //内服
                    string = "内服" + "," + "一天" + drugUsageJson.getDoses_num() + "次";
                } else {
                    //外用
                    string = "外用" + "," + "一天" + drugUsageJson.getDoses_num() + "次";
                }
            }


        } else if (drug_classify_id == 3 || drug_classify_id == 10) {
            if (drugUsageJson.getPacking_type() != 0) {


                // A packing type other than 1, 2 or 3 leaves the amount without a unit.
                String s = "";

                if (drugUsageJson.getPacking_type() == 1) {
                    //包
                    s = "包";

                } else if (drugUsageJson.getPacking_type() == 2) {
                    //片
                    s = "片";

                } else if (drugUsageJson.getPacking_type() == 3) {
                    //g
                    s = "g";

                }

                string = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getPack_num() + s;


            }


        } else if (drug_classify_id == 4) {

            string = drugUsageJson.getPulvis_type() + "," + "一天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 5) {
            string = "每天" + drugUsageJson.getDoses_num() + "次" + "，每次" + drugUsageJson.getDose_per_time() + "g";

        } else if (drug_classify_id == 6) {
            string = "每天" + drugUsageJson.getDoses_num() + "次" + "，每次" + drugUsageJson.getDose_per_time() + "g";

        } else if (drug_classify_id == 7) {
            string = "每天" + drugUsageJson.getDoses_num() + "次" + "，每次" + drugUsageJson.getDose_per_time() + "g";

        } else if (drug_classify_id == 8) {
            string = "每天" + drugUsageJson.getDoses_num() + "次" + "，每次" + drugUsageJson.getDose_per_time() + "颗";

        } else if (drug_classify_id == 11) {
            string = "一天" + drugUsageJson.getDoses_num() + "次。";

        } else if (drug_classify_id == 12) {
            if (drugUsageJson.getDosage_type() == 0) {
                //内服
                string = "内服" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                //外用
                string = "外用" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 13) {

            string = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getRoot_num() + "根";

        }
        return string;
    }


    /**
     * The image list is requested from the presenter for the current patient_id.
     */
    public void ConsultImageSelect() {
        mPresenter.getImageList(patient_id);
    }

    public void PictureSelect() {
        // 21 - size, so the limit message appears only once the list holds 21 or more entries; at
        // 20 entries this is still 1.
        int surplusNumber = 20 - pictureList.size() + 1;
        if (surplusNumber <= 0) {
            showToast("数量已达上限");
        } else {

            pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());

        }

    }
}
