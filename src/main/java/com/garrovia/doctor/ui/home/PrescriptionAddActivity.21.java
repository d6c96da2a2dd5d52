package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：开方页面
 */

public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View  {

    // 数据库
    private AppDatabase db;

    // 前次显示的PopupWindow引用（用于辅料提示气泡）
    private PopupWindow oldPopWindow;

    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;
    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;
    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;
    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    private String usageEveryStr = "";
    private String usageMakeStr = "";
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;

    // 诊断提示相关
    private List<SyndromeEntity> diagnosisPromptList = new ArrayList<>();
    private DiagnosisPromptAdapter diagnosisPromptAdapter;
    private ListPopupWindow diagnosisPromptPopupWindow;

    // 数据传递
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private DrugClassifyPharmacyBean shopInfo;
    private int drug_classify_id, group_id;
    private float every_drug_fee;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_add;
    }

    /**
     * 拼接用法字符串（内服/外用、频次、剂量等）
     */
    private String getUsageStr() {
        // Builds the usage text from drug_classify_id. Ids not listed here return an empty string.
        if (drug_classify_id == 1) {
            return drugUsageJson.getDosage_type() == 0 ? ("内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包")
                    : ("外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包");
        } else if (drug_classify_id == 2) {
            if (drugUsageJson.getDecoction_type() == 0) {
                return drugUsageJson.getDosage_type() == 0 ? ("内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包")
                        : ("外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包");
            } else {
                // For this classify id, only decoction_type 0 includes the per-dose pack count.
                return drugUsageJson.getDosage_type() == 0 ? ("内服,一天" + drugUsageJson.getDoses_num() + "次") : ("外用,一天" + drugUsageJson.getDoses_num() + "次");
            }
        } else if (drug_classify_id == 3 || drug_classify_id == 10) {
            // Packing type 0 produces no usage text. Types other than 1–3 produce the text with no
            // unit.
            if (drugUsageJson.getPacking_type() == 0) return "";
            else {
                String packstr = "";
                if (drugUsageJson.getPacking_type() == 1) packstr = "包";
                else if (drugUsageJson.getPacking_type() == 2) packstr = "片";
                else if (drugUsageJson.getPacking_type() == 3) packstr = "g";
                return "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getPack_num() + packstr;
            }
        } else if (drug_classify_id == 4) {
            return drugUsageJson.getPulvis_type() + ",一天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 5) {
            return "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 6) {
            return "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 7) {
            return "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 8) {
            return "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "颗";
        } else if (drug_classify_id == 11) {
            return "一天" + drugUsageJson.getDoses_num() + "次。";
        } else if (drug_classify_id == 12) {
            return drugUsageJson.getDosage_type() == 0
                    ? ("内服,一天" + drugUsageJson.getDoses_num() + "次,一次" +
                    drugUsageJson.getDoses_time_num() + "包")
                    : ("外用,一天" + drugUsageJson.getDoses_num() + "次,一次"
                    + drugUsageJson.getDoses_time_num() + "包");
        } else if (drug_classify_id == 13) {
            return "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getRoot_num() + "根";
        }
        return "";
    }

    /**
     * 所选药库不支持当前代煎方式时弹出提示框
     */
    private void showDJPrompt() {
        if (drugUsageJson.getDecoction_type() == 0 && shopInfo.getIs_dj() == 0) {
            DjTwoPopup popup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持代煎",
                    "改为不代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    selectPharmacy();
                }

                @Override
                public void onCancelClick() {
                    usageMake1.setTextColor(Color.parseColor("#cc333333"));
                    usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    usageMake2.setTextColor(Color.parseColor("#ffffff"));
                    usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    // The stored usage and the drug adapter must both switch to "not decocted", or
                    // the list and the saved prescription disagree.
                    drugUsageJson.setDecoction_type(1);
                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                    usageExplain2.setText("");
                    usageMakeStr = "，不代煎";
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                    DrugClassifyPharmacyBean.MakePriceBean make = shopInfo.getMake_price();
                    calculateMakeFee(make);
                    usageMakeSpecificationlayout.setVisibility(View.GONE);
                    resetSpecialDecoction();
                    usageEverylayout.setVisibility(View.GONE);
                    usagePacktimeLayout.setVisibility(View.GONE);
                    usageLayoutOne4.setVisibility(View.GONE);
                    usageLayoutOne5.setVisibility(View.GONE);
                }
            });
            // Back and outside touches are disabled, so the user must pick one of the two buttons.
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup)
                    .show();
        }
        // The popups do not block, so this check runs straight after the first one, before any
        // click. With decoction_type at 0 or 1, only one of the two popups can appear per call.
        if (drugUsageJson.getDecoction_type() == 1 && shopInfo.getIs_dp() == 0) {
            DjTwoPopup popup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持不代煎",
                    "改为代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    selectPharmacy();
                }

                @Override
                public void onCancelClick() {
                    usageMake1.setTextColor(Color.parseColor("#ffffff"));
                    usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    usageMake2.setTextColor(Color.parseColor("#cc333333"));
                    usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    drugUsageJson.setDecoction_type(0);
                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
                    usageMakeStr = "，代煎";
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                    // A missing specification defaults to the last packaging entry. If there is no
                    // packaging at all, it is stored empty and shown as "无规格".
                    if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        if (packaging_list != null && packaging_list.size() > 0) {
                            PackagingListBean packlistBean = packaging_list.get(packaging_list.size() - 1);
                            drugUsageJson.setSpecification(packlistBean.getName());
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        } else {
                            drugUsageJson.setSpecification("");
                            usageMakenum.setText("无规格");
                        }
                    } else {
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    }
                    DrugClassifyPharmacyBean.MakePriceBean make = shopInfo.getMake_price();
                    calculateMakeFee(make);
                    usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                    // The special decoction options only apply when group_id is positive.
                    if (group_id > 0) {
                        showSpecialDecoction();
                    } else {
                        resetSpecialDecoction();
                    }
                    usageEverylayout.setVisibility(View.VISIBLE);
                    usagePacktimeLayout.setVisibility(View.VISIBLE);
                    usageLayoutOne5.setVisibility(View.VISIBLE);
                    int totalcount = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                    // Converting to double forces floating division before rounding up. Example: 7
                    // doses × 2 packs = 14 packs, taken 3 times a day at 1 pack each, gives 14 / 3
                    // = 4.67, so 5 days. A zero divisor gives infinity, and the int cast turns
                    // that into Integer.MAX_VALUE.
                    int time = (int) Math.ceil(Double.parseDouble(totalcount + "") / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                    usageExplain2.setText("共计出" + totalcount + "包,预计可服用" + time + "天");
                    // With the 5-day example above, this passes 8 and 5.
                    setAfter(time + 3, time, true, false);
                    changeAfter();
                    if (make.getType() == 0) {
                        usageLayoutOne4.setVisibility(View.GONE);
                    } else {
                        usageLayoutOne4.setVisibility(View.VISIBLE);
                        // A threshold below 0.001 counts as no threshold, so fee_1 always applies.
                        if (make.getCondition_money() < 0.001) {
                            usageExplain.setText("收代煎费" + make.getFee_1() + "元/剂");
                        } else {
                            // Compares the price per pack with the threshold. Example: a fee of 30
                            // split over 2 packs is 15, so a threshold of 20 selects fee_0. With
                            // pack_num 0 the quotient is infinite or NaN, the comparison is false,
                            // and fee_1 is shown.
                            if (every_drug_fee / drugUsageJson.getPack_num() < make.getCondition_money()) {
                                usageExplain.setText("每包低于" + make.getCondition_money() + "元，收代煎费" + make.getFee_0() + "元/剂");
                            } else {
                                usageExplain.setText("每包大于等于" + make.getCondition_money() + "元，收代煎费" + make.getFee_1() + "元/剂");
                            }
                        }
                    }
                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup)
                    .show();
        }
    }

    /**
     * 在药品上方显示辅料用量提示气泡
     */
    private void showPopWindows(View anchorView, PrescriptionDetailDrugJson drug) {
        // Only one hint bubble is kept on screen at a time.
        if (null != oldPopWindow) {
            oldPopWindow.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_bbt_qa, null);
        TextView tvPep = contentView.findViewById(R.id.prompt_tips);
        // Converts the ratio to grams per 1000 g and removes a trailing ".0". Example: 0.2 becomes
        // "200.0" and then "200", while 12.5 stays "12.5".
        String txtPer = (String.valueOf(drug.getFit_rate() * 1000.0f)).replaceAll("\\.0*$", "");
        tvPep.setText("每1000g饮片需要" + txtPer + "g辅料");
        tvPep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
            }
        });
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow = popupWindow;
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // This transparent background replaces the BitmapDrawable set above. A non-null background
        // lets touches outside the window close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 测量View的宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the bubble's natural size before it is shown, so its
        // height can be used to place it.
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        // 获得1个View的坐标
        anchorView.getLocationOnScreen(location);
        // The bubble's bottom edge sits on the anchor's top edge, shifted left by half the
        // anchor's width.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                (location[0] - anchorView.getWidth() / 2), location[1] - popupHeight);
        popupWindow.update();
    }

    /**
     * 通过数据库模糊查询中医证型
     *
     * @param keyword 搜索关键词
     */
    private void doSearch(final String keyword) {
        // A blank keyword closes the list without querying. The dismiss is posted to the UI thread
        // because the popup is a view.
        if (keyword == null || keyword.trim().isEmpty()) {
            runOnUiThread(() -> diagnosisPromptPopupWindow.dismiss());
            return;
        }

        // The keyword is trimmed and uppercased, then wrapped in % wildcards so the LIKE query
        // matches it anywhere in the name.
        final String searchPattern = "%" + keyword.trim().toUpperCase() + "%";

        // The database query runs on a worker thread. Only the list and popup updates go back to
        // the UI thread.
        new Thread(() -> {
            List<SyndromeEntity> results = db.syndromeDao().searchSyndromes(searchPattern);
            runOnUiThread(() -> {
                // Results that arrive after the activity is finishing are dropped.
                if (!isFinishing()) {
                    // If the field was cleared while the query ran, the results are ignored so the
                    // list does not reopen over empty text.
                    if (infoDiagnosis.getText().toString().trim().length() == 0) return;
                    diagnosisPromptList.clear();
                    diagnosisPromptList.addAll(results);
                    diagnosisPromptAdapter.notifyDataSetChanged();
                    if (diagnosisPromptList.size() > 0) {
                        // The list width follows the input field's current width each time it
                        // opens.
                        diagnosisPromptPopupWindow.setWidth(infoDiagnosis.getWidth());
                        diagnosisPromptPopupWindow.show();
                    } else {
                        diagnosisPromptPopupWindow.dismiss();
                    }
                }
            });
        }).start();
    }

    /**
     * 初始化诊断提示下拉框（证型模糊搜索结果选择）
     */
    private void initDiagnosisPopup() {
        diagnosisPromptAdapter = new DiagnosisPromptAdapter(this, diagnosisPromptList);
        diagnosisPromptPopupWindow = new ListPopupWindow(this);
        diagnosisPromptPopupWindow.setAdapter(diagnosisPromptAdapter);
        diagnosisPromptPopupWindow.setAnchorView(infoDiagnosis);
        float density = getResources().getDisplayMetrics().density;
        // Converts 250 dp to pixels. At density 3.0 this is 750 px.
        int popupHeight = (int) (density * 250.0f);
        diagnosisPromptPopupWindow.setHeight(popupHeight);

        diagnosisPromptPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Everything before the last comma is kept, and the last item is replaced by the
                // selected name. Example: "A,Bx" becomes "A,Name,". The trailing comma starts the
                // next entry.
                SyndromeEntity bean = diagnosisPromptList.get(position);
                // 按逗号截取已有内容，将最后一项替换为所选证型名称
                String str = infoDiagnosis.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    infoDiagnosis.setText(bean.getName() + ",");
                } else {
                    if (str.contains(",")) {
                        String[] parts = str.split(",");
                        String tem = "";
                        for (int i = 0; i < parts.length - 1; i++) {
                            if (TextUtils.isEmpty(tem)) tem = parts[i];
                            else tem = tem + "," + parts[i];
                        }
                        infoDiagnosis.setText(tem + "," + bean.getName() + ",");
                    } else {
                        infoDiagnosis.setText(bean.getName() + ",");
                    }
                }
                // Moves the cursor to the end so typing continues after the inserted name.
                infoDiagnosis.setSelection(infoDiagnosis.getText().toString().trim().length());
                diagnosisPromptPopupWindow.dismiss();
            }
        });
    }

    /**
     * 检查列表中是否已包含该证型名称
     */
    private boolean diagnosiscontains(String diagnosis) {
        // Case-sensitive exact match against the names currently in the prompt list.
        for (int i = 0; i < diagnosisPromptList.size(); i++) {
            if (diagnosisPromptList.get(i).getName().equals(diagnosis)) return true;
        }
        return false;
    }

}
