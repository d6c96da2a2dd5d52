package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.custom.ConsultationServiceFeeSetPopup;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.OtherFeeSetInputPopup;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.SugarTwoPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.custom.TwoDynamicPickerPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 开方添加
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {
    private int after_diagnosis_num;
    private String after_str;
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1;
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;
    private float bigFee;
    private int bigUse;
    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    private String classify_name;
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    /**
     * Only updated in the after-service popup while already above 0.
     */
    private int consultSet;
    private int consultSetDefault;
    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;
    private float consultation_fee;
    private String default_province;
    private int default_province_id;
    private int doctor_id;
    private int doctor_rmb_to_score;
    private float doctor_score_rate;
    /**
     * Compared against the minimum dose counts in min_num_list before saving.
     */
    private int drugNum;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drug_classify_id;
    private float drug_fee;
    private int drug_shop_id;
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    /**
     * Divided by pack_num to choose between fee_0 and fee_1 for decoction.
     */
    private float every_drug_fee;
    private int group_id;
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1;
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;
    private int hide_consultation_fee;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    @BindView(R.id.act_p_effect)
    EditText infoEffect;
    @BindView(R.id.act_p_main)
    TextView infoMain;
    @BindView(R.id.act_p_name)
    EditText infoName;
    /**
     * Gates every editing branch: a value of 0 turns those taps into no-ops, and saving opens the
     * poster screen instead.
     */
    private int is_my;
    private ActivityResultLauncher launcher;
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private int maxuse;
    private int minEatDays;
    private int minuse;
    @BindView(R.id.act_p_recycler_layout)
    LinearLayout moneyRecyclerLayout;
    @BindView(R.id.act_p_txt)
    TextView moneyTxt;
    @BindView(R.id.act_p_scroll_view)
    NestedScrollView nestedScrollView;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    @BindView(R.id.act_p_prescriptionfeedec)
    TextView otherFeeDec;
    @BindView(R.id.act_p_prescriptionafter_dec)
    TextView otherPrescriptionafterDec;
    /**
     * Set by the packing-method picker and read by the frequency and make-number pickers for unit
     * size and unit name.
     */
    private PackagingListBean packinglistSelect;
    private int pill_g_num;
    private int pill_specification;
    private int prescription_id;
    @BindView(R.id.act_p_rp_txt)
    TextView rpTxt;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView serviceFeeInput;
    private float service_fee_rate;
    private int service_fee_type;
    private String set_key;
    private DrugClassifyPharmacyBean shopInfo;
    private String shop_logo;
    private String shop_name;
    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;
    /**
     * Passed unchanged to the drug editor as "times".
     */
    private float times;
    @BindView(R.id.act_p_totalmoney)
    TextView totalMoneyTxt;
    private String treat_symptoms;
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    /**
     * Shows the chosen pack count.
     */
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;
    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;
    @BindView(R.id.act_p_usage_layoutfive_daytime)
    TextView usageLayoutFiveDaytime;
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    @BindView(R.id.act_p_usage_layoutfive_everynum)
    TextView usageLayoutFiveEveryNum;
    @BindView(R.id.act_p_usage_layoutfour3)
    LinearLayout usageLayoutFour3;
    /**
     * Only updated in the after-service popup while already above 0.
     */
    private int visitSet;
    private int visitSetDefault;
    /**
     * Null until the price list is loaded; calculateMoney reads it without a check.
     */
    private List<PrescriptionMoneyBean> mMoneyList = null;

    /**
     * 计算总金额
     */
    private void calculateMoney() {
        // Totals every row of mMoneyList into one payable amount. The rows named "优惠(诊金优惠/积分抵扣)",
        // "患者优惠券" and "辅料优惠" are subtracted and every other row is added. The names must match
        // exactly, so a discount row renamed elsewhere would be added instead of subtracted.
        // mMoneyList starts as null, so this must run only after the list has been filled.
        BigDecimal totalMoney = BigDecimal.ZERO;

        for (int i = 0; i < mMoneyList.size(); i++) {
            PrescriptionMoneyBean bean = mMoneyList.get(i);
            // Each float goes through String.valueOf before BigDecimal, so the amount is its short
            // decimal form ("0.1" for 0.1f) and not the long binary expansion of the float.
            // Example rows: drug 30.00, consultation 5.00 and coupon 3.00 give 30 + 5 − 3 = 32.00.
            BigDecimal money = new BigDecimal(String.valueOf(bean.getMoney()));
            String name = bean.getName();
            if ("优惠(诊金优惠/积分抵扣)".equals(name) || "患者优惠券".equals(name) || "辅料优惠".equals(name)) {
                totalMoney = totalMoney.subtract(money);
            } else {
                totalMoney = totalMoney.add(money);
            }

        }

        // Rounds to two decimals with HALF_UP only after all rows are summed, so per-row fractions
        // are not rounded one by one. For example, 12.345 is shown as 12.35.
        BigDecimal storyMoney = totalMoney.setScale(2, RoundingMode.HALF_UP);
        totalMoneyTxt.setText(storyMoney.toPlainString());

        BigDecimal rpMoney = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            // Only classify 2 applies this skip, and only for drugs with is_self_provide 1 while
            // getNowDecoction_type() is 1. Skipped drugs add nothing to the amount but are still
            // counted in the "味" figure, because that figure uses mDrugList.size().
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                //医师出药在不代煎的情况下，药品金额显示为0
                continue;
            }
            BigDecimal p = new BigDecimal(String.valueOf(drugJson.getPrice()));
            BigDecimal num = new BigDecimal(String.valueOf(drugJson.getMedicine_num()));

            // Line amount is unit price times quantity, both taken through their decimal strings.
            // For example, price 0.35 × 12 = 4.20.
            BigDecimal drugMoney = p.multiply(num);
            rpMoney = rpMoney.add(drugMoney);
        }

        BigDecimal
                drugRpMoney = rpMoney.setScale(2, RoundingMode.HALF_UP);
        // The weight figure comes from getTotalEveryDrugWeight(), not from the loop above, so it
        // also includes rows that were skipped for price.
        rpTxt.setText("共" + mDrugList.size() + "味、" + getTotalEveryDrugWeight() + "克、" + (drugRpMoney.toPlainString()) + "元");

    }

    @OnClick({R.id.acty_left_llayout, R.id.act_p_select_pharmacy, R.id.act_p_noneselect_pharmacy, R.id.act_p_money, R.id.act_p_txt, R.id.act_p_produce, R.id.act_p_usage_in, R.id.act_p_usage_out
            , R.id.act_p_usage_make1, R.id.act_p_usage_make2, R.id.act_p_main_change, R.id.act_p_prewrite_change, R.id.act_p_prescriptionfee
            , R.id.act_p_prescriptionafterclick, R.id.act_p_prescription_servicefeeinput, R.id.act_p_prescriptionafterprompt, R.id.act_p_usage_every_layout, R.id.act_p_usage_daytimeselect
            , R.id.act_p_usage_packtime_layout, R.id.act_p_usage_totalnum_txt, R.id.act_p_usage_make_specification_layout, R.id.act_p_usage_dec, R.id.act_p_shop, R.id.act_p_lackdrug_instead
            , R.id.act_p_usage_packmethodclick, R.id.act_p_usage_pack_make_numclick, R.id.act_p_usage_help_drug_selectclick, R.id.act_p_usage_layouttwo_daytimeclick
            , R.id.act_p_usage_layoutthree_daytimeclick, R.id.act_p_usage_layoutthree_everynumclick, R.id.act_p_usage_layoutfour_type_layout1, R.id.act_p_usage_layoutfour_packtype_layout,
            R.id.act_p_usage_layoutfour_daytimeclick, R.id.act_p_usage_layoutfour_everynumclick, R.id.act_p_usage_layoutfour_allpacksclick, R.id.act_p_changedec_layout,
            R.id.act_p_usage_layoutthree_eatday_layout, R.id.act_p_usage_layoutfour_packtype_prompt, R.id.acty_ed_ac_close, R.id.act_ed_autochange_see, R.id.act_ed_autochange_see_icon,
            R.id.act_p_usage_specify_name, R.id.act_p_usage_layoutfive_daytimeclick, R.id.act_p_usage_layoutfive_everynumclick, R.id.act_p_visiable1, R.id.act_p_visiable2,
            R.id.act_p_show_layout, R.id.act_p_help_sugar1, R.id.act_p_help_sugar2})
    public void onViewClicked(View view) {
        // One handler serves every bound id. Branches that change the prescription return at once
        // while is_my is 0. The back button, the price-detail toggle, the visibility buttons, the
        // show-layout picker, the two sugar buttons, the total-range picker, the specify-name
        // toggle and the converted-dose toggle do not check is_my.
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_p_money:
            case R.id.act_p_txt:
                // The flag flips after the views change, so it always describes what is now shown.
                if (isShowMoneyDetail) {
                    moneyRecyclerLayout.setVisibility(View.GONE);
                    moneyTxt.setText("价格明细");
                } else {
                    moneyRecyclerLayout.setVisibility(View.VISIBLE);
                    moneyTxt.setText("收起");
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
            case R.id.act_p_lackdrug_instead: {
                if (is_my == 0) {
                    return;
                }
                //一键代替
                if (!ClickUtils.isFastClick()) return;
                String allDrug = "";
                // Replacement lookup sends the same drug set as saving: main plus help drugs for
                // classify 3, 10 and 13, and main drugs only for the rest.
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> cacheList = new ArrayList<>();
                    cacheList.addAll(mDrugList);
                    cacheList.addAll(mHelpDrugList);
                    if (cacheList.size() > 0) {
                        allDrug = getUploadDrugJson(cacheList);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        allDrug = getUploadDrugJson(mDrugList);
                    }
                }
                // Sends the lack list, pharmacy, classify and current drugs for replacement
                // suggestions.
                mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id, allDrug);
                break;
            }
            case R.id.act_p_show_layout: {
                // Only see_prescript_type 1 lets the doctor pick a visibility option.
                if (configData.getSee_prescript_type() != 1) {
                    showToast("已选择处方不可见，无法进行选择修改");
                    return;
                }
                List array = configData.getSee_prescript_list();
                if (array != null && array.size() > 0) {
                    // Outside touches and the back key do not close this list, so it ends with a
                    // selection.
                    new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    }).asBottomList("请选择", (String[]) array.toArray(new String[array.size()]), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // The stored index is the row's position in see_prescript_list.
                            configData.setSee_prescript_index(position);
                            // Only the label and the stored index change here; visibility type
                            // stays 1.
                            showDecTxt.setText(text);
                        }
                    }).show();
                }
                break;
            }
            case R.id.act_p_shop:
                if (is_my == 0) {
                    return;
                }
                // Opens the pharmacy picker.
                selectPharmacy();
                break;
            case R.id.act_p_prewrite_change: {
                if (is_my == 0) {
                    return;
                }
                // The current taboo list goes to the editor as JSON. The result returns through
                // launcher.
                String str = new Gson().toJson(tabooList);
                Intent checkIntnet = new Intent(this, PrescriptionAddContraindicationsActivity.class);
                checkIntnet.putExtra("taboo_str", str);
                launcher.launch(checkIntnet);
                break;
            }
            case R.id.act_p_main_change: {
                if (is_my == 0) {
                    return;
                }
                Intent intent2 = new Intent(this, PrescriptionAddMainActivity.class);
                intent2.putExtra("treat_symptoms", treat_symptoms);
                // The current symptoms go to the editor; the result returns through launcher.
                launcher.launch(intent2);
                break;
            }
            case R.id.act_p_prescription_servicefeeinput: {
                if (is_my == 0) {
                    return;
                }
                if (shopInfo == null) {
                    showToast("请先选择药库");
                    return;
                }
                // Both a pharmacy and at least one drug are required, because the popup needs the
                // shop's rate and the real drug total.
                if (mDrugList.size() == 0) {
                    showToast("请先添加药材");
                    return;
                }
                // The popup takes the rate as whole percent; the cast truncates, so 0.15 is passed
                // as 15.
                ConsultationServiceFeeSetPopup consultationServiceFeeSetPopup = new ConsultationServiceFeeSetPopup(this, (int) (service_fee_rate * 100), service_fee_type, otherData.getService_fee_rate_default_min(), otherData.getService_fee_rate_default_max(), getRealTotalDrugMoney(), shopInfo.getService_fee_rate(), new ConsultationServiceFeeSetPopup.ConsultationServiceFeeSetListener() {
                    @Override
                    public void onConfirmClick(String content, int type) {
                        // Type 0 is labelled "系统默认", and every other type "已设置".
                        if (type == 0) {
                            serviceFeeInput.setText("系统默认");
                        } else if (type == 1) {
                            serviceFeeInput.setText("已设置");
                        } else {
                            serviceFeeInput.setText("已设置");
                        }
                        service_fee_type = type;
                        // The content must parse as an integer percent; parseInt throws
                        // NumberFormatException otherwise. "15" becomes 0.15.
                        service_fee_rate = Integer.parseInt(content) / 100.0f;
                        // The money list is rebuilt with the new service fee.
                        setPrescriptionMoneyData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(consultationServiceFeeSetPopup).show();
                break;
            }
            case R.id.act_p_prescriptionfee: {
                if (is_my == 0) {
                    return;
                }
                OtherFeeSetInputPopup otherFeeSetInputPopup = new OtherFeeSetInputPopup(this, otherData.getConsultation_see_num(), otherData.getConsultation_fee_max(), consultation_fee, hide_consultation_fee, otherData.getConsultation_list(), otherData.getConsultation_support_decimals(), new OtherFeeSetInputPopup.OtherFeeSetInputListener() {
                    @Override
                    public void onConfirmClick(float consultationFee, int consultationHide) {
                        consultation_fee = consultationFee;
                        hide_consultation_fee = consultationHide;
                        // A fee of 0 shows as "免费". When doctor_rmb_to_score is 1, the fee is
                        // shown in points, truncated. For example, 12.5 × 10 = 125 积分.
                        if (consultation_fee == 0) {
                            otherFeeDec.setText("免费");
                        } else {
                            if (doctor_rmb_to_score == 1) {
                                otherFeeDec.setText((int) (consultation_fee * doctor_score_rate) + "积分");
                            } else {
                                otherFeeDec.setText(consultation_fee + "元");
                            }
                        }
                        // The hidden flag is copied into otherData before the money list is
                        // rebuilt, so the recalculation sees it.
                        otherData.setHide_consultation_fee(hide_consultation_fee);
                        // The money list is rebuilt with the new consultation fee.
                        setPrescriptionMoneyData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(otherFeeSetInputPopup).show();
                break;
            }
            case R.id.act_p_usage_in:
                if (is_my == 0) {
                    return;
                }
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                drugUsageJson.setDosage_type(0);
                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
                // adviceDataType follows dosage_type and picks which advice list the usage field
                // opens.
                adviceDataType = 0;
                break;
            case R.id.act_p_usage_out:
                if (is_my == 0) {
                    return;
                }
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                drugUsageJson.setDosage_type(1);
                usageEveryStr = "外用";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                break;
            // This branch and the next build the same editor intent with the same extras. Keep
            // them matching.
            case R.id.act_p_noneselect_pharmacy: {
                if (is_my == 0) {
                    return;
                }
                // A drug_shop_id of 0 means no pharmacy has been chosen, and the drug editor needs
                // one.
                if (drug_shop_id == 0) {
                    showToast("请先选择药库！");
                    return;
                }
                Intent intent = new Intent(this, EditDrugActivity.class);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("dose_input_method", dose_input_method);
                intent.putExtra("times", times);
                intent.putExtra("source", 0);
                intent.putExtra("change_special_api", change_special_api);
                PrescriptionDetailDrugUsageJson usageJson = drugUsageJson;
                if (usageJson != null) {
                    // decoction_type is added only when a usage object exists, so the editor must
                    // cope without it.
                    intent.putExtra("decoction_type", usageJson.getDecoction_type());
                }

                String json = "";
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> cacheList = new ArrayList<>();
                    cacheList.addAll(mDrugList);
                    cacheList.addAll(mHelpDrugList);
                    if (cacheList.size() > 0) {
                        json = new Gson().toJson(cacheList);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json = new Gson().toJson(mDrugList);
                    }
                }
                intent.putExtra("drug_json", json);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("shop_logo", shop_logo);
                intent.putExtra("classify_name", classify_name);
                // putExtra has no overload for a plain object, so DrugClassifyPharmacyBean must be
                // Serializable or Parcelable for this call.
                intent.putExtra("shop_info", shopInfo);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                // only_show_replace is 0 when the classify info is absent. drugsData itself must
                // be non-null.
                if (drugsData.getClassify_info() == null) {
                    intent.putExtra("only_show_replace", 0);
                } else {
                    intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_select_pharmacy: {
                if (is_my == 0) {
                    return;
                }
                if (drug_shop_id == 0) {
                    showToast("请选择药库！");
                    return;
                }
                Intent intent1 = new Intent(this, EditDrugActivity.class);
                intent1.putExtra("drug_shop_id", drug_shop_id);
                intent1.putExtra("drug_classify_id", drug_classify_id);
                intent1.putExtra("dose_input_method", dose_input_method);
                intent1.putExtra("times", times);
                intent1.putExtra("source", 0);
                intent1.putExtra("change_special_api", change_special_api);
                PrescriptionDetailDrugUsageJson usageJson = drugUsageJson;
                if (usageJson != null) {
                    intent1.putExtra("decoction_type", usageJson.getDecoction_type());
                }
                String json1 = "";
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> cacheList = new ArrayList<>();
                    cacheList.addAll(mDrugList);
                    cacheList.addAll(mHelpDrugList);
                    if (cacheList.size() > 0) {
                        json1 = new Gson().toJson(cacheList);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json1 = new Gson().toJson(mDrugList);
                    }
                }
                intent1.putExtra("drug_json", json1);
                intent1.putExtra("shop_name", shop_name);
                intent1.putExtra("shop_logo", shop_logo);
                intent1.putExtra("classify_name", classify_name);
                intent1.putExtra("shop_info", shopInfo);
                intent1.putExtra("default_province", default_province);
                intent1.putExtra("default_province_id", default_province_id);
                if (drugsData.getClassify_info() == null) {
                    intent1.putExtra("only_show_replace", 0);
                } else {
                    intent1.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent1);
                break;
            }
            case R.id.act_p_changedec_layout: {
                if (is_my == 0) {
                    return;
                }
                // scroll the usage section into view
                int[] labelLocation = new int[2];
                usageLayoutLabel.getLocationOnScreen(labelLocation);
                int[] scrollLocation = new int[2];
                nestedScrollView.getLocationOnScreen(scrollLocation);
                // The offset is the label's screen y minus the scroll view's. With the label at
                // 1400 px and the view top at 200 px, the view scrolls 1200 px down.
                int offset = labelLocation[1] - scrollLocation[1];
                nestedScrollView.fling(offset);
                nestedScrollView.smoothScrollBy(0, offset);
                break;
            }
            case R.id.act_p_prescriptionafterprompt: {
                if (is_my == 0) {
                    return;
                }
                TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    @Override
                    public void onConfirm() {
                    }
                }, "提示", "常用指根据患者好评投诉率等维度综合评定得出。");
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(textPromptPopup).show();
                // The prompt only explains "常用"; it changes nothing.
                break;
            }
            case R.id.act_p_usage_totalnum_txt:
                if (is_my == 0) {
                    return;
                }
                // The total dose field needs a decoction choice first.
                showToast("请先选择代煎方式");
                break;
            case R.id.act_p_usage_dec:
                if (is_my == 0) {
                    return;
                }
                // adviceDataType is 0 for internal use and 1 for external use, so the request asks
                // for type 1 or 2.
                mPresenter.getAdviceData(doctor_id, adviceDataType + 1, false);
                break;
            case R.id.act_p_prescriptionafterclick:
                if (is_my == 0) {
                    return;
                }
                consultationAfterServiceSetPopup = new ConsultationAfterServiceSetPopup(this, consultSet, visitSet, after_diagnosis_num, consultSetDefault, visitSetDefault, new ConsultationAfterServiceSetPopup.ConsultationAfterServiceSetListener() {
                    @Override
                    public void onSetClick1(int day) {
                        // Only an entry already enabled (above 0) is updated, so a disabled
                        // consult period stays off. With 7 days of consulting and a 14-day
                        // revisit, the text is "7天内可咨询,14天后复诊提醒".
                        after_str = "";
                        if (consultSet > 0) {
                            consultSet = day;
                            after_str = consultSet + "天内可咨询";
                        }
                        if (visitSet > 0) {
                            if (TextUtils.isEmpty(after_str)) {
                                after_str = visitSet + "天后复诊提醒";
                            } else {
                                after_str = after_str + "," + visitSet + "天后复诊提醒";
                            }
                        }
                        if (TextUtils.isEmpty(after_str)) {
                            // When both periods are disabled, the text is empty and the label is
                            // hidden.
                            otherPrescriptionafterDec.setVisibility(View.GONE);
                        } else {
                            otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                            otherPrescriptionafterDec.setText(after_str);
                        }
                    }

                    @Override
                    public void onSetClick2(int day) {
                        after_str = "";
                        if (consultSet > 0) {
                            after_str = consultSet + "天内可咨询";
                        }
                        if (visitSet > 0) {
                            visitSet = day;
                            if (TextUtils.isEmpty(after_str)) {
                                after_str = visitSet + "天后复诊提醒";
                            } else {
                                after_str = after_str + "," + visitSet + "天后复诊提醒";
                            }
                        }
                        if (TextUtils.isEmpty(after_str)) {
                            otherPrescriptionafterDec.setVisibility(View.GONE);
                        } else {
                            otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                            otherPrescriptionafterDec.setText(after_str);
                        }
                    }

                    @Override
                    public void onSetClick() {
                        Intent intent = new Intent(PrescriptionAddActivity.this, ServiceSetDetailActivity.class);
                        intent.putExtra("key", set_key);
                        intent.putExtra("title", "开方设置");
                        // The settings page opens with set_key; its result returns through
                        // launcher.
                        launcher.launch(intent);
                    }

                    @Override
                    public void onDismissClick(boolean isSet) {
                        // isAfterSet records whether the popup closed with a setting applied.
                        isAfterSet = isSet;
                    }
                });
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(consultationAfterServiceSetPopup).show();
                break;
            case R.id.act_p_help_sugar1: {
                if (drugUsageJson == null) {
                    return;
                }
                boolean hasGruel = false;
                // hasGruel is true when any help drug has accessory_type 1. The loop scans all
                // rows, and the result is the same.
                for (int i = 0; i < mHelpDrugList.size(); i++) {
                    PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                    if (drug.getAccessory_type() == 1) {
                        hasGruel = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup1 = new SugarTwoPopup(mActivity, drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), hasGruel, new SugarTwoPopup.SugarTwoListener() {
                    @Override
                    public void onConfirmClick(int diabetes) {
                        drugUsageJson.setDiabetes(diabetes);
                        // A diabetes value of 1 highlights the first button; any other value
                        // highlights the second.
                        if (diabetes == 1) {
                            helpSugar1.setTextColor(Color.parseColor("#ffffff"));
                            helpSugar1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                            helpSugar2.setTextColor(Color.parseColor("#cc333333"));
                            helpSugar2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        } else {
                            helpSugar1.setTextColor(Color.parseColor("#cc333333"));
                            helpSugar1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                            helpSugar2.setTextColor(Color.parseColor("#ffffff"));
                            helpSugar2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                        }
                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(sugarTwoPopup1).show();
                break;
            }
            case R.id.act_p_help_sugar2: {
                if (drugUsageJson == null) {
                    return;
                }
                boolean hasGruel1 = false;
                for (int i = 0; i < mHelpDrugList.size(); i++) {
                    PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                    if (drug.getAccessory_type() == 1) {
                        hasGruel1 = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup = new SugarTwoPopup(mActivity, drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), hasGruel1, new SugarTwoPopup.SugarTwoListener() {
                    @Override
                    public void onConfirmClick(int diabetes) {
                        drugUsageJson.setDiabetes(diabetes);
                        if (diabetes == 1) {
                            helpSugar1.setTextColor(Color.parseColor("#ffffff"));
                            helpSugar1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                            helpSugar2.setTextColor(Color.parseColor("#cc333333"));
                            helpSugar2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        } else {
                            helpSugar1.setTextColor(Color.parseColor("#cc333333"));
                            helpSugar1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                            helpSugar2.setTextColor(Color.parseColor("#ffffff"));
                            helpSugar2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                        }
                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(sugarTwoPopup).show();
                break;
            }
            case R.id.act_p_usage_help_drug_selectclick:
                if (is_my == 0) {
                    return;
                }
                if (!ClickUtils.isFastClick()) return;
                // Loads help drugs for the current pharmacy and classify.
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false);
                break;
            case R.id.act_p_usage_layouttwo_daytimeclick:
                if (is_my == 0) {
                    return;
                }
                // A packing type must be chosen first, because the estimate uses packinglistSelect
                // and the output rates from shopInfo.
                if (drugUsageJson == null || drugUsageJson.getPacking_type() == 0) {
                    showToast("请选择包装方式");
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次",}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Rows start at once a day, so the position plus one is the number of
                        // doses a day.
                        drugUsageJson.setDoses_num(position + 1);
                        // The label follows the stored frequency.
                        usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                        // Days are packs divided by packs taken per day, and help drugs are
                        // excluded from the weight. Example: 500 g at rates 0.3 and 0.4 gives 150
                        // and 200 g; with 10 per unit, that is 15 to 20 packs; 1 pack twice a day
                        // gives 8 to 10 days.
                        int allPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        // Shop output rates apply to the weight without help drugs.
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate);

                        // A non-positive unit size is treated as 1 so the pack division has a
                        // divisor.
                        int num_unit = packinglistSelect.getNum();
                        if (num_unit <= 0) {
                            num_unit = 1;
                        }
                        int min_pack = (int) Math.ceil(min_g / (double) num_unit);
                        int max_pack = (int) Math.ceil(max_g / (double) num_unit);
                        String unit = packinglistSelect.getUnit();
                        int min_days = (int) Math.ceil(min_pack / (double) allPack);
                        int max_days = (int) Math.ceil(max_pack / (double) allPack);

                        // The label and predict_time_tip hold the same estimate.
                        usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天");
                        // predict_time_tip keeps the same text as the label so later code can
                        // reuse it without reading the view.
                        predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);

                    }
                }).show();
                break;
            case R.id.act_p_usage_packtime_layout: {
                if (is_my == 0) {
                    return;
                }
                List<String> dataPack = new ArrayList<>();
                // A pack_day_times_bags of 0 is treated as 1 so the list always offers at least
                // "每次1包".
                int pack_day_num = shopInfo.getPack_day_times_bags();
                if (pack_day_num == 0) {
                    pack_day_num = 1;
                }
                for (int i = 1; i <= pack_day_num; i++) {
                    dataPack.add("每次" + i + "包");
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", dataPack.toArray(new String[dataPack.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        drugUsageJson.setDoses_time_num(position + 1);
                        // The label follows the stored packs per dose.
                        usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                        if (drugUsageJson != null) {
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            // Total packs are dose count × packs per dose. Days are that total
                            // over doses per day × packs per dose, rounded up. Example: 7 doses ×
                            // 2 packs = 14 packs; 2 a day of 1 pack gives 7 days, and setAfter
                            // receives 10 and 7.
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                            // Shows the total packs and the estimated days.
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                            // setAfter receives the days plus three and the days.
                            setAfter(days + 3, days, true, false);
                        } else {
                            usageLayoutOne5.setVisibility(View.GONE);
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }
                        changeAfter();
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_layoutfour_everynumclick: {
                if (is_my == 0) {
                    return;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                getPackTypeJsonBean(dosage_id, type_id);
                // typeGList is a shared field. It is cleared and refilled here, and the picker
                // callback reads it by position, so nothing may rebuild it between showing the
                // picker and the selection.
                typeGList.clear();
                List<String> typeList = new ArrayList<>();
                DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                if (typeListBean == null) {
                    // Without a pack item, or when its g_list is empty, the choices fall back to 1
                    // to 35 grams per dose.
                    for (int i = 1; i < 36; i++) {
                        typeList.add("一次" + i + "克");
                        typeGList.add(i);
                    }
                } else {
                    List<Integer> g_list = typeListBean.getG_list();
                    if (g_list == null || g_list.size() == 0) {
                        for (int i = 1; i < 36; i++) {
                            typeList.add("一次" + i + "克");
                            typeGList.add(i);
                        }
                    } else {
                        for (int i = 0; i < g_list.size(); i++) {
                            typeList.add("一次" + g_list.get(i) + "克");
                            typeGList.add(g_list.get(i));
                        }
                    }
                }
                int dose_per_time = drugUsageJson.getDose_per_time();
                int select = 0;
                // The preselected row is the last entry equal to the current dose. If nothing
                // matches, it is row 0.
                for (int i = 0; i < typeGList.size(); i++) {
                    int g = typeGList.get(i);
                    if (dose_per_time == g) {
                        select = i;
                    }
                }

                SinglePickerPopup eyifukeyongPopup = new SinglePickerPopup(mActivity);
                eyifukeyongPopup.setPickerData(typeList);
                eyifukeyongPopup.setCurrentItem(select);
                eyifukeyongPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        // The label shows the picked row text.
                        usageLayoutFourEveryNum.setText(item);
                        // A new dose changes the possible total output, so any earlier total-pack
                        // choice is cleared.
                        drugUsageJson.setAll_pack(0);

                        int dosage_id = drugUsageJson.getDosage_id();
                        int type_id = drugUsageJson.getType_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                        float min_rate = packTypeJsonBean.getOutput_rate_min();
                        float max_rate = packTypeJsonBean.getOutput_rate_max();
                        // Loss percentages come from the output rates, and the higher rate gives
                        // the smaller loss. With rates 0.5 and 0.75, max_sun = ceil(25) = 25 and
                        // min_sun = ceil(50) = 50, shown as 25%-50%.
                        int max_sun = (int) Math.ceil((1 - max_rate) * 100);
                        int min_sun = (int) Math.ceil((1 - min_rate) * 100);

                        // Days are output grams divided by the grams taken per day, rounded up.
                        // Example: 600 g at rates 0.5 and 0.75 gives 300 g and 450 g; 3 doses of
                        // 10 g is 30 g a day, so 10 to 15 days.
                        int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float this_weight = getTotalDrugWeight();
                        minuse = (int) Math.ceil(this_weight * min_rate / pack);
                        maxuse = (int) Math.ceil(this_weight * max_rate / pack);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);

                        float min_weight = (float) this_weight * min_rate;
                        float max_weight = (float) this_weight * max_rate;
                        // Unit counts divide the same output weights by grams per dose. With 300 g
                        // and 450 g at 10 g per dose, that is 30 to 45 units.
                        int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                        int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                        // calc_type 1 describes the loss percentage. Any other calc type describes
                        // the unit count using the pack item's unit.
                        if (packTypeJsonBean.getCalc_type() == 1) {
                            // Shows the loss percentages for calc_type 1.
                            usageLayoutFourDec6.setText("损耗药材总量" + max_sun + "%-" + min_sun + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            String unit = typeListBean.getUnit();
                            usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }

                        // A gift charge applies only when gift_money is above 0.01. Units at
                        // maximum output are grouped by gift_num and each group costs gift_money.
                        // Example: 45 units with gift_num 15 and gift_money 2 gives 3 groups and
                        // 6.00.
                        if (typeListBean != null && typeListBean.getGift_money() > 0.01) {
                            bigUse = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());
                            int big = (int) Math.ceil(bigUse / typeListBean.getGift_num());
                            bigFee = typeListBean.getGift_money() * big;

                            // Amounts above 0.01 are rounded to two decimals HALF_UP through their
                            // decimal string, so the stored float is the rounded value.
                            BigDecimal drugFeeDecimal = new BigDecimal(String.valueOf(bigFee));
                            BigDecimal limit = new BigDecimal("0.01");
                            if (drugFeeDecimal.compareTo(limit) > 0) {
                                BigDecimal drugFeeRound = drugFeeDecimal.setScale(2, RoundingMode.HALF_UP);
                                bigFee = drugFeeRound.floatValue();
                            }
                            String str = "";
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_1())) {
                                str = "，" + typeListBean.getGift_str_1() + typeListBean.getGift_money() + "元/" + typeListBean.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_3())) {
                                str += "，" + typeListBean.getGift_str_3() + bigFee + "元";
                            }
                            // The gift sentence is appended to whatever usageLayoutFourDec4
                            // already shows.
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str);

                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(big);
                            drugUsageJson.setGift_money(typeListBean.getGift_money());
                            drugUsageJson.setGift_num(typeListBean.getGift_num());
                        } else {
                            // Without a gift, every gift field in drugUsageJson is set to 0 so the
                            // serialized usage carries no earlier gift values.
                            bigFee = 0;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0);
                            drugUsageJson.setGift_total_num(0);
                            drugUsageJson.setGift_money(0);
                            drugUsageJson.setGift_num(0);
                        }

                        // The total-range row appears only when show_total_range is 1. Since
                        // all_pack was just cleared, it shows the "总出…数" placeholder.
                        if (typeListBean != null && typeListBean.getShow_total_range() == 1) {
                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + typeListBean.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + typeListBean.getShow_total_range_unit());
                            }
                        }

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        // The make fee is recalculated after the new dose.
                        calculateMakeFee(makePriceBean);
                        // setAfter receives the dose count plus three and the minimum days.
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                });
                // The picker is destroyed on dismiss, so each tap rebuilds it from the freshly
                // filled typeGList.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(eyifukeyongPopup).show();
                break;
            }
            case R.id.act_p_usage_layoutfour_daytimeclick:
                if (is_my == 0) {
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次",}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        drugUsageJson.setDoses_num(position + 1);
                        // The label follows the stored frequency.
                        usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                        int dosage_id = drugUsageJson.getDosage_id();
                        int type_id = drugUsageJson.getType_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                        int calc_type = packTypeJsonBean.getCalc_type();
                        float min_rate = packTypeJsonBean.getOutput_rate_min();
                        float max_rate = packTypeJsonBean.getOutput_rate_max();
                        int max_sun = (int) Math.ceil((1 - max_rate) * 100);
                        int min_sun = (int) Math.ceil((1 - min_rate) * 100);

                        // Daily grams are doses per day times grams per dose.
                        int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float this_weight = getTotalDrugWeight();
                        double min_weight = (double) this_weight * min_rate;
                        double max_weight = (double) this_weight * max_rate;
                        minuse = (int) Math.ceil(min_weight / pack);
                        maxuse = (int) Math.ceil(max_weight / pack);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListBean = null;
                        String unit = "";
                        int pack_id = drugUsageJson.getPack_id();
                        // A pack_id of 0 means no pack is chosen, so the unit stays empty and no
                        // gift applies.
                        if (pack_id != 0) {
                            typeListBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                            if (typeListBean != null) {
                                unit = typeListBean.getUnit();
                            }
                        }

                        int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                        // Uses double weights here, while the other layout-four pickers use float.
                        // The results agree for typical inputs.
                        int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                        if (calc_type == 1) {
                            // Shows the loss percentages for calc_type 1.
                            usageLayoutFourDec6.setText("损耗药材总量" + max_sun + "%-" + min_sun + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            // Uses the unit found above, or empty.
                            usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }
                        if (typeListBean != null && typeListBean.getGift_money() > 0.01) {
                            // Same gift rule as the dose picker, with maximum units from the
                            // unrounded weight.
                            bigUse = (int) Math.ceil(this_weight * max_rate / drugUsageJson.getDose_per_time());
                            int big = (int) Math.ceil(bigUse / typeListBean.getGift_num());
                            bigFee = typeListBean.getGift_money() * big;

                            BigDecimal drugFeeDecimal = new BigDecimal(String.valueOf(bigFee));
                            BigDecimal limit = new BigDecimal("0.01");
                            if (drugFeeDecimal.compareTo(limit) > 0) {
                                BigDecimal drugFeeRound = drugFeeDecimal.setScale(2, RoundingMode.HALF_UP);
                                bigFee = drugFeeRound.floatValue();
                            }
                            String str = "";
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_1())) {
                                str = "，" + typeListBean.getGift_str_1() + typeListBean.getGift_money() + "元/" + typeListBean.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_3())) {
                                str += "，" + typeListBean.getGift_str_3() + bigFee + "元";
                            }
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str);

                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(big);
                            drugUsageJson.setGift_money(typeListBean.getGift_money());
                            drugUsageJson.setGift_num(typeListBean.getGift_num());
                        } else {
                            bigFee = 0;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0);
                            drugUsageJson.setGift_total_num(0);
                            drugUsageJson.setGift_money(0);
                            drugUsageJson.setGift_num(0);
                        }

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        // The make fee is recalculated after the new frequency.
                        calculateMakeFee(makePriceBean);
                        // setAfter receives the dose count plus three and the minimum days.
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                }).show();
                break;
            case R.id.act_p_usage_layoutfour_packtype_layout: {
                if (is_my == 0) {
                    return;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                // A dosage_id of 0 means no powder type has been chosen, so there is no pack list
                // to show.
                if (dosage_id == 0) {
                    showToast("未选择类型");
                    return;
                }
                int type_id = drugUsageJson.getType_id();
                getPackTypeBean(dosage_id);
                DrugClassifyPharmacyBean.PackTypeJsonBean typeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> items = typeJsonBean.getList();
                List<String> posList = new ArrayList<>();
                // cachePosList holds the same names as posList, so a selected position maps to
                // both and to items.
                List<String> cachePosList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = items.get(i);
                    posList.add(itemBean.getName());
                    cachePosList.add(itemBean.getName());
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", posList.toArray(new String[posList.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The package name is stored as packaging_type text.
                        drugUsageJson.setPackaging_type(cachePosList.get(position));
                        // The label shows the picked package name.
                        usageLayoutFourPacktype.setText(text);
                        // Resets the label colour once a package is chosen.
                        usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                        // A chosen package reveals the dose, fee and estimate rows.
                        usageLayoutFour4.setVisibility(View.VISIBLE);
                        usageLayoutFour5.setVisibility(View.VISIBLE);
                        usageLayoutFour6.setVisibility(View.VISIBLE);
                        // Choosing a package hides the total range and clears all_pack. The row
                        // comes back below only if the new item allows it.
                        usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                        drugUsageJson.setAll_pack(0);

                        int calc_type = typeJsonBean.getCalc_type();
                        // The item comes from items at the same position as the picked name.
                        DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListBean = items.get(position);
                        // pack_id is what the gift and total-range lookups use later.
                        drugUsageJson.setPack_id(typeListBean.getId());

                        float calc_divisor = typeListBean.getCalc_divisor();
                        float price = typeListBean.getPrice();
                        String unit = typeListBean.getUnit();

                        if (calc_type == 1) {
                            // calc_special 0 charges a flat price per calc_divisor. Otherwise an
                            // initial charge covers initial_num and price applies beyond it. Under
                            // calc_type 1, amounts below a step are charged as a full step.
                            if (typeListBean.getCalc_special() == 0) {
                                // A partial step is charged as a full calc_divisor.
                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + ",不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                            } else {
                                // A partial initial amount is charged as a full initial_num, with
                                // price added beyond it.
                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(typeListBean.getInitial_money()) + "元/" + operateDecimal(typeListBean.getInitial_num()) + unit + ",不足" + operateDecimal(typeListBean.getInitial_num()) + unit + "按" + operateDecimal(typeListBean.getInitial_num()) + unit + "计算," + operateDecimal(typeListBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                            }
                        } else {
                            if (typeListBean.getCalc_special() == 0) {
                                // Without a partial-step rule, only the flat rate is described.
                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                            } else {
                                // The initial charge and amount are described.
                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(typeListBean.getInitial_money()) + "元/" + operateDecimal(typeListBean.getInitial_num()) + unit + ",不足" + operateDecimal(typeListBean.getInitial_num()) + unit);
                            }
                        }
                        // The dose label is refreshed because the selected package can go with a
                        // different dose.
                        usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");

                        float min_rate = typeJsonBean.getOutput_rate_min();
                        float max_rate = typeJsonBean.getOutput_rate_max();
                        int max_sun = (int) Math.ceil((1 - max_rate) * 100);
                        int min_sun = (int) Math.ceil((1 - min_rate) * 100);

                        // Same daily-gram arithmetic as the dose picker, applied to the new
                        // package.
                        int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float this_weight = getTotalDrugWeight();
                        minuse = (int) Math.ceil(this_weight * min_rate / pack);
                        maxuse = (int) Math.ceil(this_weight * max_rate / pack);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);

                        float min_weight = (float) this_weight * min_rate;
                        float max_weight = (float) this_weight * max_rate;
                        int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                        int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                        if (calc_type == 1) {
                            // Shows the loss percentages for calc_type 1.
                            usageLayoutFourDec6.setText("损耗药材总量" + max_sun + "%-" + min_sun + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            // Uses the unit of the chosen package.
                            usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }

                        if (typeListBean != null && typeListBean.getGift_money() > 0.01) {
                            // Same gift rule and rounding as the dose picker.
                            bigUse = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());
                            int big = (int) Math.ceil(bigUse / typeListBean.getGift_num());
                            bigFee = typeListBean.getGift_money() * big;

                            BigDecimal drugFeeDecimal = new BigDecimal(String.valueOf(bigFee));
                            BigDecimal limit = new BigDecimal("0.01");
                            if (drugFeeDecimal.compareTo(limit) > 0) {
                                BigDecimal drugFeeRound = drugFeeDecimal.setScale(2, RoundingMode.HALF_UP);
                                bigFee = drugFeeRound.floatValue();
                            }
                            String str = "";
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_1())) {
                                str = "，" + typeListBean.getGift_str_1() + typeListBean.getGift_money() + "元/" + typeListBean.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_3())) {
                                str += "，" + typeListBean.getGift_str_3() + bigFee + "元";
                            }
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str);

                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(big);
                            drugUsageJson.setGift_money(typeListBean.getGift_money());
                            drugUsageJson.setGift_num(typeListBean.getGift_num());
                        } else {
                            bigFee = 0;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0);
                            drugUsageJson.setGift_total_num(0);
                            drugUsageJson.setGift_money(0);
                            drugUsageJson.setGift_num(0);
                        }

                        if (typeListBean != null && typeListBean.getShow_total_range() == 1) {
                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + typeListBean.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + typeListBean.getShow_total_range_unit());
                            }
                        }

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        // The make fee is recalculated after the new package.
                        calculateMakeFee(makePriceBean);
                        // setAfter receives the dose count plus three and the minimum days.
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                }).show();
                // Leaves the switch after the package picker is shown.
                break;
            }
            case R.id.act_p_usage_layoutfour_allpacksclick: {
                // This branch does no is_my check and assumes a type and package are already
                // chosen.
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean typePackJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean typeFourListBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);


                float min_rate = typePackJsonBean.getOutput_rate_min();
                float max_rate = typePackJsonBean.getOutput_rate_max();

                // The figures are recomputed here rather than read from the last description.
                // minuse and maxuse are stored into drugUsageJson again even though only the total
                // is picked.
                int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                float this_weight = getTotalDrugWeight();
                minuse = (int) Math.ceil(this_weight * min_rate / pack);
                maxuse = (int) Math.ceil(this_weight * max_rate / pack);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                float min_weight = (float) this_weight * min_rate;
                float max_weight = (float) this_weight * max_rate;
                // The range bounds are unit counts, rounded up, from the minimum and maximum
                // output weights.
                int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                // typePackList is a shared field read by position in the callback. It must match
                // the rows passed to the picker.
                typePackList.clear();
                List<String> docotorName = new ArrayList<>();
                String unitStr = "";
                if (typeFourListBean != null) {
                    unitStr = typeFourListBean.getShow_total_range_unit();
                }
                int select = 0;
                int k = -1;
                // The choices run from min_pack to max_pack inclusive, and k tracks the row index.
                // Example: 30 to 45 gives 16 rows. The current all_pack is preselected when it
                // lies in range; otherwise row 0 is used.
                for (int i = min_pack; i < max_pack + 1; i++) {
                    docotorName.add(i + unitStr);
                    typePackList.add(i);
                    k++;

                    if (drugUsageJson.getAll_pack() == i) {
                        select = k;
                    }
                }

                SinglePickerPopup pickerPopup = new SinglePickerPopup(mActivity);
                pickerPopup.setPickerData(docotorName);
                pickerPopup.setCurrentItem(select);
                pickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        drugUsageJson.setAll_pack(typePackList.get(position));
                        // The label shows the picked row text.
                        usageLayoutFourAllpacks.setText(item);
                    }
                });
                // The picker is destroyed on dismiss, so each tap builds a fresh one from the
                // recomputed range.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(pickerPopup).show();
                break;
            }
            case R.id.act_p_usage_layoutfour_packtype_prompt: {
                if (is_my == 0) {
                    return;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                if (dosage_id == 0) {
                    showToast("未选择类型");
                    return;
                }
                DrugClassifyPharmacyBean.PackTypeJsonBean typeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                Bundle bundle = new Bundle();
                // Opens the pack description page of the current type by its name and URL.
                bundle.putString("name", typeJsonBean.getName());
                bundle.putString("url", typeJsonBean.getPack_url());
                startActivity(WebViewDataActivity.class, bundle);
                break;
            }
            case R.id.act_p_usage_layoutfour_type_layout1: {
                if (is_my == 0) {
                    return;
                }
                // A pack type list is needed to build the two-level picker; without it nothing can
                // be chosen.
                List pack_type_json = shopInfo.getPack_type_json();
                if (pack_type_json == null || pack_type_json.size() == 0) {
                    showToast("未获取到数据");
                    return;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                // locate the current selection in the two-level picker
                int dosageIndex = 0;
                int typeIndex = 0;
                // The dosage index is set only when the id is found. The type index is searched
                // only inside that dosage's list. If no match is found, both stay 0 and the picker
                // opens on its first entries.
                for (int i = 0; i < pack_type_json.size(); i++) {
                    DrugClassifyPharmacyBean.PackTypeBean packTypeBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(i);
                    if (packTypeBean.getId() == dosage_id) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonBean> typeBeans = packTypeBean.getList();
                        for (int j = 0; j < typeBeans.size(); j++) {
                            if (typeBeans.get(j).getId() == type_id) {
                                typeIndex = j;
                                break;
                            }
                        }
                        dosageIndex = i;
                        break;
                    }
                }
                TwoDynamicPickerPopup typePopup = new TwoDynamicPickerPopup(mActivity, pack_type_json, dosageIndex, typeIndex, new TwoDynamicPickerPopup.TwoDynamicPickerListener() {
                    @Override
                    public void onConfirm(int options1, int options2) {
                        float this_weight = getTotalDrugWeight();
                        MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                        String warn = "";
                        // This is the same either/or rule as the save check for classify 4: the
                        // warning appears only when every configured threshold is missed. A weight
                        // or money threshold at or below 0.001 is treated as absent.
                        if (minNumListBean.getWeight() > 0.001f && minNumListBean.getTotal_money() > 0.001f) {
                            if (this_weight < minNumListBean.getWeight() && drug_fee < minNumListBean.getTotal_money()) {
                                warn = "打粉重量须超过" + minNumListBean.getWeight() + "g，或订单药费超过" + minNumListBean.getTotal_money() + "元";
                            }
                        } else if (minNumListBean.getWeight() > 0.001f) {
                            if (this_weight < minNumListBean.getWeight()) {
                                warn = "打粉重量须超过" + minNumListBean.getWeight() + "g";
                            }
                        } else if (minNumListBean.getTotal_money() > 0.001f && drug_fee < minNumListBean.getTotal_money()) {
                            warn = "订单药费须超过" + minNumListBean.getTotal_money() + "元";
                        }
                        // When warned, the layout-four detail rows are hidden but the chosen
                        // dosage and type are still stored, and the pulvis text is set. pack_id
                        // and the fee fields keep their earlier values.
                        if (!TextUtils.isEmpty(warn)) {
                            usageLayoutFourWarn.setVisibility(View.VISIBLE);
                            // Shows the warning text.
                            usageLayoutFourWarnDec.setText(warn);
                            // A warning hides the detail rows until the weight or fee is met.
                            usageLayoutFour3.setVisibility(View.GONE);
                            usageLayoutFour4.setVisibility(View.GONE);
                            usageLayoutFour5.setVisibility(View.GONE);
                            usageLayoutFour6.setVisibility(View.GONE);
                            DrugClassifyPharmacyBean.PackTypeBean dosageBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(options1);
                            // Reads the picked entries by index, so options1 and options2 must
                            // match the list given to the picker.
                            DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = (DrugClassifyPharmacyBean.PackTypeJsonBean) dosageBean.getList().get(options2);
                            // The label shows dosage and type names joined by a colon.
                            usageLayoutFourType.setText(dosageBean.getName() + ":" + typeBean.getName());
                            // The pulvis text is stored even while warned, so saving passes the
                            // type check.
                            drugUsageJson.setPulvis_type(dosageBean.getName() + ":" + typeBean.getName());
                            drugUsageJson.setDosage_id(dosageBean.getId());
                            drugUsageJson.setType_id(typeBean.getId());
                            // While warned, setAfter receives 1 and 1.
                            setAfter(1, 1, true, false);
                        } else {
                            usageLayoutFourWarn.setVisibility(View.GONE);
                            // Passing the check shows the detail rows again and clears any
                            // total-pack choice.
                            usageLayoutFour3.setVisibility(View.VISIBLE);
                            usageLayoutFour4.setVisibility(View.VISIBLE);
                            usageLayoutFour5.setVisibility(View.VISIBLE);
                            usageLayoutFour6.setVisibility(View.VISIBLE);
                            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                            drugUsageJson.setAll_pack(0);
                            DrugClassifyPharmacyBean.PackTypeBean dosageBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(options1);
                            DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = (DrugClassifyPharmacyBean.PackTypeJsonBean) dosageBean.getList().get(options2);
                            // The first pack item of the chosen type becomes the default, so each
                            // type's list must hold at least one entry.
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListBean = (DrugClassifyPharmacyBean.PackTypeJsonItemBean) typeBean.getList().get(0);
                            drugUsageJson.setDosage_id(dosageBean.getId());
                            drugUsageJson.setType_id(typeBean.getId());
                            drugUsageJson.setPack_id(typeListBean.getId());
                            int dose_per_time = drugUsageJson.getDose_per_time();
                            if (typeListBean != null) {
                                List<Integer> g_list = typeListBean.getG_list();
                                // If the current grams per dose are not offered by the new item's
                                // g_list, the first offered value replaces them. This keeps the
                                // dose and the picker list in agreement.
                                if (g_list != null && g_list.size() > 0 && !g_list.contains(dose_per_time)) {
                                    drugUsageJson.setDose_per_time(g_list.get(0));
                                    // The label follows the replaced dose.
                                    usageLayoutFourEveryNum.setText("一次" + g_list.get(0) + "克");
                                }
                            }
                            usageLayoutFourTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                            // The label shows dosage and type names joined by a colon.
                            usageLayoutFourType.setText(dosageBean.getName() + ":" + typeBean.getName());
                            // The pulvis and packaging text follow the new type and its first
                            // package.
                            drugUsageJson.setPulvis_type(dosageBean.getName() + ":" + typeBean.getName());
                            drugUsageJson.setPackaging_type(typeListBean.getName());
                            // The label shows the default package name.
                            usageLayoutFourPacktype.setText(typeListBean.getName());
                            usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));

                            int calc_type = typeBean.getCalc_type();
                            float calc_divisor = typeListBean.getCalc_divisor();
                            float price = typeListBean.getPrice();
                            String unit = typeListBean.getUnit();

                            if (calc_type == 1) {
                                if (typeListBean.getCalc_special() == 0) {
                                    // A partial step is charged as a full calc_divisor.
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + ",不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                                } else {
                                    // A partial initial amount is charged as a full initial_num,
                                    // with price added beyond it.
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(typeListBean.getInitial_money()) + "元/" + operateDecimal(typeListBean.getInitial_num()) + unit + ",不足" + operateDecimal(typeListBean.getInitial_num()) + unit + "按" + operateDecimal(typeListBean.getInitial_num()) + unit + "计算," + operateDecimal(typeListBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                }
                            } else {
                                if (typeListBean.getCalc_special() == 0) {
                                    // Without a partial-step rule, only the flat rate is
                                    // described.
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                } else {
                                    // The initial charge and amount are described.
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(typeListBean.getInitial_money()) + "元/" + operateDecimal(typeListBean.getInitial_num()) + unit + ",不足" + operateDecimal(typeListBean.getInitial_num()) + unit);
                                }
                            }
                            // The label shows the dose after any g_list adjustment.
                            usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");

                            // Output rates come from the new type bean, not from the shop.
                            float min_rate = typeBean.getOutput_rate_min();
                            float max_rate = typeBean.getOutput_rate_max();
                            int max_sun = (int) Math.ceil((1 - max_rate) * 100);
                            int min_sun = (int) Math.ceil((1 - min_rate) * 100);

                            // Same day estimate for the newly chosen type and its first package.
                            int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            minuse = (int) Math.ceil(this_weight * min_rate / pack);
                            maxuse = (int) Math.ceil(this_weight * max_rate / pack);
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);

                            float min_weight = (float) this_weight * min_rate;
                            float max_weight = (float) this_weight * max_rate;
                            int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                            int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                            if (calc_type == 1) {
                                // Shows the loss percentages for calc_type 1.
                                usageLayoutFourDec6.setText("损耗药材总量" + max_sun + "%-" + min_sun + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            } else {
                                // Uses the unit of the default package.
                                usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            }

                            if (typeListBean != null && typeListBean.getGift_money() > 0.01) {
                                // Same gift rule for the default package of the new type.
                                bigUse = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());
                                int big = (int) Math.ceil(bigUse / typeListBean.getGift_num());
                                bigFee = typeListBean.getGift_money() * big;

                                BigDecimal drugFeeDecimal = new BigDecimal(String.valueOf(bigFee));
                                BigDecimal limit = new BigDecimal("0.01");
                                if (drugFeeDecimal.compareTo(limit) > 0) {
                                    BigDecimal drugFeeRound = drugFeeDecimal.setScale(2, RoundingMode.HALF_UP);
                                    bigFee = drugFeeRound.floatValue();
                                }
                                String str = "";
                                if (!TextUtils.isEmpty(typeListBean.getGift_str_1())) {
                                    str = "，" + typeListBean.getGift_str_1() + typeListBean.getGift_money() + "元/" + typeListBean.getGift_str_2();
                                }
                                if (!TextUtils.isEmpty(typeListBean.getGift_str_3())) {
                                    str += "，" + typeListBean.getGift_str_3() + bigFee + "元";
                                }
                                usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str);

                                drugUsageJson.setMax_pack(bigUse);
                                drugUsageJson.setGift_total_money(bigFee);
                                drugUsageJson.setGift_total_num(big);
                                drugUsageJson.setGift_money(typeListBean.getGift_money());
                                drugUsageJson.setGift_num(typeListBean.getGift_num());
                            } else {
                                bigFee = 0;
                                drugUsageJson.setMax_pack(0);
                                drugUsageJson.setGift_total_money(0);
                                drugUsageJson.setGift_total_num(0);
                                drugUsageJson.setGift_money(0);
                                drugUsageJson.setGift_num(0);
                            }

                            // Shows the total-range row only when the new package allows it.
                            if (typeListBean != null && typeListBean.getShow_total_range() == 1) {
                                usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                if (drugUsageJson.getAll_pack() == 0) {
                                    usageLayoutFourAllpacks.setText("总出" + typeListBean.getShow_total_range_unit() + "数");
                                } else {
                                    usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + typeListBean.getShow_total_range_unit());
                                }
                            }

                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            // The make fee is recalculated after the new type.
                            calculateMakeFee(makePriceBean);
                            // setAfter receives the dose count plus three and the minimum days.
                            setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        }
                        // changeAfter() runs after both the warned and the normal path.
                        changeAfter();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the type picker shows the same toast as an empty list.
                        showToast("未获取到数据");
                    }

                    @Override
                    public void onChange(int options1, int options2) {
                    }
                });
                // The two-level picker is rebuilt on every tap from the current pack_type_json.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(typePopup).show();
                break;
            }
            case R.id.act_p_usage_layoutthree_daytimeclick:
                if (is_my == 0) {
                    return;
                }
                // Classify 8 needs a pill specification before frequency, since every piece count
                // divides by it.
                if (drug_classify_id == 8 && pill_specification == 0) {
                    showToast("请选择丸剂规格");
                    UsageScroll(layoutthreeLabel, null);
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The list offers 1 to 5 times a day.
                        drugUsageJson.setDoses_num(position + 1);
                        usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                        // Output rates here come from the shop, not from a pack type.
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        float weight = getTotalDrugWeight();
                        // Pieces per dose are pill_g_num times grams per dose. For example, 20 per
                        // gram × 6 g = 120.
                        int special_pill_g = pill_g_num * drugUsageJson.getDose_per_time();
                        if (drug_classify_id == 5) {
                            int min_g = (int) Math.ceil(weight * min_rate);
                            int max_g = (int) Math.ceil(weight * max_rate);

                            List<Integer> dataList = new ArrayList<>();
                            int min = 1;
                            int max = 1;
                            // When grams per dose or doses per day is 0, min and max both stay 1,
                            // so the division never uses a zero divisor.
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                min = (int) Math.ceil(min_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                max = (int) Math.ceil(max_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            }

                            // An unset take_days (0) becomes the middle of the allowed range. A
                            // set value is clamped into [min, max]. Example: 500 g at rates 0.5
                            // and 0.75 gives 250 and 375 g; 6 g × 3 = 18 g a day gives 14 to 21
                            // days, 8 rows, so row 4 = 18 days.
                            if (drugUsageJson.getTake_days() == 0) {
                                for (int i = min; i <= max; i++) {
                                    dataList.add(i);
                                }
                                // An empty range still yields one day, so the middle pick has an
                                // element.
                                if (dataList.size() == 0) {
                                    dataList.add(1);
                                }
                                int day = dataList.get(dataList.size() / 2);
                                drugUsageJson.setTake_days(day);
                                // The label follows the stored take_days.
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() > max) {
                                drugUsageJson.setTake_days(max);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() < min) {
                                drugUsageJson.setTake_days(min);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            }
                            // setAfter receives the chosen take_days twice.
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);

                            // The output weight shown is doses × grams × days; for example, 3 × 6
                            // × 18 = 324 g. The ±5% is part of the fixed text.
                            int num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                // Shows the output grams when the gram-count text is off.
                                usageLayoutThreeDec.setText("出丸量约" + num + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，出丸量约" + num + "g±5%");
                            }
                        } else if (drug_classify_id == 8) {
                            if (pill_specification == 0) {
                                usageLayoutThree5.setVisibility(View.GONE);
                                // Without a pill specification, the estimate row is hidden and
                                // setAfter receives 1 and 1.
                                setAfter(1, 1, true, false);
                            } else {
                                // Classify 8 truncates grams and piece counts instead of rounding
                                // up. Example: 400 g at rates 0.5 and 0.75 gives 200 and 300 g.
                                // With pill_specification 2, that is 100 and 150 pieces.
                                int min_g = (int) (weight * min_rate);
                                int max_g = (int) (weight * max_rate);
                                int min_p = min_g / pill_specification;
                                int max_p = max_g / pill_specification;
                                // The pieces per dose are capped so one day's doses cannot exceed
                                // the maximum piece count. With 150 pieces and 3 doses a day, the
                                // cap is 50 per dose.
                                int min_max_pack = max_p / drugUsageJson.getDoses_num();

                                // Lowers the dose when the new frequency would exceed the cap.
                                if (drugUsageJson.getDose_per_time() > min_max_pack) {
                                    drugUsageJson.setDose_per_time(min_max_pack);
                                    // The dose label follows the capped value.
                                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                }
                                int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                // Days round up. With 3 doses of 5 pieces (15 a day), 100 to 150
                                // pieces last 7 to 10 days.
                                minuse = (int) Math.ceil(min_p / (double) pack);
                                maxuse = (int) Math.ceil(max_p / (double) pack);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);

                                // Shows grams, pieces and days ranges.
                                usageLayoutThreeDec.setText("出丸量约" + min_g + "-" + max_g + "g，大约" + min_p + "-" + max_p + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                // setAfter receives the minimum days twice.
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            // When pill_g_num is 0, the days are shown as 0 to 0 instead of being
                            // computed.
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                minuse = (int) Math.ceil(weight * min_rate / (float) pack);
                                maxuse = (int) Math.ceil(weight * max_rate / (float) pack);
                            }
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                // Shows only the days range when the gram-count text is off.
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            // setAfter receives the minimum days twice.
                            setAfter(minuse, minuse, true, false);
                        }
                        changeAfter();
                    }
                }).show();
                break;
            case R.id.act_p_usage_layoutthree_everynumclick: {
                if (is_my == 0) {
                    return;
                }
                List<String> everyPackList = new ArrayList<>();
                typeGList.clear();

                if (drug_classify_id == 8) {
                    if (pill_specification == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    }
                    float max_rate = shopInfo.getOutput_rate_max();
                    // The picker offers 1 to count pieces per dose. count is the truncated maximum
                    // grams divided by pill_specification times doses per day, using integer
                    // division, so doses_num must be non-zero here. Example: 300 g / (2 × 3) = 50.
                    int count = (int) (getTotalDrugWeight() * max_rate) / (pill_specification * drugUsageJson.getDoses_num());
                    for (int i = 1; i <= count; i++) {
                        everyPackList.add("一次" + i + "颗");
                        typeGList.add(i);
                    }
                } else {
                    DrugClassifyPharmacyBean.PerTimeGListBean perTimeGListBean = shopInfo.getPer_time_g_list();
                    if (perTimeGListBean == null) {
                        // When no per-time list is configured or it is empty, the choices fall
                        // back to 3 to 10 g per dose.
                        for (int i = 3; i < 11; i++) {
                            everyPackList.add("一次" + i + "g");
                            typeGList.add(i);
                        }
                    } else {
                        List<Integer> g_list = perTimeGListBean.getG_list();
                        if (g_list == null || g_list.size() == 0) {
                            for (int i = 3; i < 11; i++) {
                                everyPackList.add("一次" + i + "g");
                                typeGList.add(i);
                            }
                        } else {
                            for (int i = 0; i < g_list.size(); i++) {
                                everyPackList.add("一次" + g_list.get(i) + "g");
                                typeGList.add(g_list.get(i));
                            }
                        }
                    }
                }
                int dose_per_time1 = drugUsageJson.getDose_per_time();
                // Preselects the current dose, last match wins, or row 0 when none matches.
                int select1 = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    int g = typeGList.get(i);
                    if (dose_per_time1 == g) {
                        select1 = i;
                    }
                }
                SinglePickerPopup threePopup = new SinglePickerPopup(mActivity);
                threePopup.setPickerData(everyPackList);
                threePopup.setCurrentItem(select1);
                threePopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        // The label shows the picked row text.
                        usageLayoutThreeEveryNum.setText(item);

                        // Shop output rates are used, as in the frequency picker.
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        float weight = getTotalDrugWeight();
                        int special_pill_g = pill_g_num * drugUsageJson.getDose_per_time();
                        if (drug_classify_id == 5) {
                            int min_g = (int) Math.ceil(weight * min_rate);
                            int max_g = (int) Math.ceil(weight * max_rate);

                            List<Integer> dataList = new ArrayList<>();
                            int min = 1;
                            int max = 1;
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                min = (int) Math.ceil(min_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                max = (int) Math.ceil(max_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            }
                            if (drugUsageJson.getTake_days() == 0) {
                                for (int i = min; i <= max; i++) {
                                    dataList.add(i);
                                }
                                // An empty range still yields one day for the middle pick.
                                if (dataList.size() == 0) {
                                    dataList.add(1);
                                }
                                int day = dataList.get(dataList.size() / 2);
                                drugUsageJson.setTake_days(day);
                                // The label follows the stored take_days.
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() > max) {
                                drugUsageJson.setTake_days(max);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() < min) {
                                drugUsageJson.setTake_days(min);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            }
                            // setAfter receives the chosen take_days twice.
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);

                            int num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                // Shows the output grams when the gram-count text is off.
                                usageLayoutThreeDec.setText("出丸量约" + num + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，出丸量约" + num + "g±5%");
                            }
                        } else if (drug_classify_id == 8) {
                            if (pill_specification == 0) {
                                // Same as the frequency picker when no pill specification is set.
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                // Same truncating piece arithmetic as the frequency picker,
                                // without the per-dose cap.
                                int min_g = (int) (weight * min_rate);
                                int max_g = (int) (weight * max_rate);
                                int min_p = min_g / pill_specification;
                                int max_p = max_g / pill_specification;
                                int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                minuse = (int) Math.ceil(min_p / (double) pack);
                                maxuse = (int) Math.ceil(max_p / (double) pack);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);

                                // Shows grams, pieces and days ranges.
                                usageLayoutThreeDec.setText("出丸量约" + min_g + "-" + max_g + "g，大约" + min_p + "-" + max_p + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                // Days here ignore pill_g_num apart from the zero check, dividing
                                // output grams by daily grams.
                                minuse = (int) Math.ceil(weight * min_rate / (float) pack);
                                maxuse = (int) Math.ceil(weight * max_rate / (float) pack);
                            }


                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                // Shows only the days range when the gram-count text is off.
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            setAfter(minuse, minuse, true, false);
                        }

                        changeAfter();
                    }
                });
                // The picker is destroyed on dismiss; each tap rebuilds it.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(threePopup).show();
                break;
            }
            case R.id.act_p_usage_layoutthree_eatday_layout: {
                if (is_my == 0) {
                    return;
                }
                // Shares typeGList with the other pickers, so it is cleared before refilling.
                List<String> eatDayList = new ArrayList<>();
                typeGList.clear();
                // When pill_g_num is 0, the only choice is "0天" and minEatDays is 0.
                if (pill_g_num == 0) {
                    if (eatDayList.size() == 0) {
                        eatDayList.add("0天");
                        typeGList.add(0);
                    }

                    minEatDays = 0;
                } else {
                    float weights = getTotalDrugWeight();

                    float min_rate = shopInfo.getOutput_rate_min();
                    float max_rate = shopInfo.getOutput_rate_max();
                    int min_g = (int) Math.ceil(weights * min_rate);
                    int max_g = (int) Math.ceil(weights * max_rate);

                    // The day range comes from output grams over daily grams, both rounded up. If
                    // the range is empty or the daily grams are 0, a single "1天" entry keeps the
                    // picker usable.
                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                        minEatDays = (int) Math.ceil(min_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        int max = (int) Math.ceil(max_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        for (int i = minEatDays; i <= max; i++) {
                            eatDayList.add(i + "天");
                            typeGList.add(i);
                        }
                    }
                    if (eatDayList.size() == 0) {
                        eatDayList.add("1天");
                        typeGList.add(1);
                    }
                }
                // Preselects the current take_days, or row 0 when it is not offered.
                int def = drugUsageJson.getTake_days();
                int select = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    int g = typeGList.get(i);
                    if (def == g) {
                        select = i;
                    }
                }

                SinglePickerPopup eatDayPopup = new SinglePickerPopup(mActivity);
                eatDayPopup.setPickerData(eatDayList);
                eatDayPopup.setCurrentItem(select);
                eatDayPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        // The day is stored before setAfter and the labels are refreshed, so both
                        // read the new value.
                        drugUsageJson.setTake_days(typeGList.get(position));
                        // setAfter receives the chosen take_days twice.
                        setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                        changeAfter();
                        // The label follows the stored take_days.
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        int special_pill_g = pill_g_num * drugUsageJson.getDose_per_time();
                        // Output grams are doses × grams × days; for example, 2 × 5 × 10 = 100 g.
                        int num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            // Shows the output grams when the gram-count text is off.
                            usageLayoutThreeDec.setText("出丸量约" + num + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，出丸量约" + num + "g±5%");
                        }
                    }
                });
                // The picker is destroyed on dismiss; each tap rebuilds it.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(eatDayPopup).show();
                break;
            }
            case R.id.act_p_usage_layoutfive_daytimeclick:
                if (is_my == 0) {
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Frequency here is 1 to 3 times a day only.
                        drugUsageJson.setDoses_num(position + 1);
                        // The label follows the stored frequency.
                        usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        // Shop output rates are used; help drugs are excluded from the weight.
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();

                        // The number of sticks is the output weight divided by pill_g_num grams
                        // each, rounded up, and excludes help drugs. Example: 600 g at rates 0.5
                        // and 0.75 with 30 g sticks gives 10 to 15.
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate / pill_g_num);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate / pill_g_num);

                        String weight_tip = "预计可制作:" + min_g + "~" + max_g + "根" + "(约" + pill_g_num + "g/根)";
                        // The tip shows the stick range and the grams per stick.
                        usageLayoutFive2_1.setText(weight_tip);
                        usageLayoutFive2.setVisibility(View.VISIBLE);

                        // The int product is widened to double so the day division is fractional
                        // before ceil. With 2 sticks twice a day (4), 10 to 15 sticks last 3 to 4
                        // days.
                        double num = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                        int min_days = (int) Math.ceil(min_g / num);
                        int max_days = (int) Math.ceil(max_g / num);
                        // The label and predict_time_tip hold the same days text.
                        usageLayoutFiveDec.setText("预计可服用" + min_days + "天~" + max_days + "天");
                        predict_time_tip = "预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutFive4.setVisibility(View.VISIBLE);

                    }
                }).show();
                break;
            case R.id.act_p_usage_layoutfive_everynumclick: {
                if (is_my == 0) {
                    return;
                }
                List<String> dataList = new ArrayList<>();
                // The choices are fixed at 1 to 3 sticks per dose.
                dataList.add("每次1根");
                dataList.add("每次2根");
                dataList.add("每次3根");
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", dataList.toArray(new String[dataList.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Sticks per dose are 1 to 3, so the position plus one is the count.
                        drugUsageJson.setRoot_num(position + 1);
                        // The label follows the stored sticks per dose.
                        usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");

                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();

                        // Same stick count as the frequency picker, recomputed with the new sticks
                        // per dose.
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate / pill_g_num);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate / pill_g_num);
                        // The tip shows the stick range and the grams per stick.
                        String weight_tip = "预计可制作:" + min_g + "~" + max_g + "根" + "(约" + pill_g_num + "g/根)";
                        usageLayoutFive2_1.setText(weight_tip);
                        usageLayoutFive2.setVisibility(View.VISIBLE);

                        double num = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                        int min_days = (int) Math.ceil(min_g / num);
                        int max_days = (int) Math.ceil(max_g / num);
                        // The label and predict_time_tip hold the same days text.
                        usageLayoutFiveDec.setText("预计可服用" + min_days + "天~" + max_days + "天");
                        predict_time_tip = "预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutFive4.setVisibility(View.VISIBLE);
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_daytimeselect: {
                if (is_my == 0) {
                    return;
                }
                List<String> dataName = new ArrayList<>();
                // A pack_day_times of 0 is treated as 1 so the list always has one entry.
                int day_num = shopInfo.getPack_day_times();
                if (day_num == 0) {
                    day_num = 1;
                }
                // Rows are 1 to day_num times a day, so the position plus one is the frequency.
                for (int i = 1; i <= day_num; i++) {
                    dataName.add("一天" + i + "次");
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", dataName.toArray(new String[dataName.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        drugUsageJson.setDoses_num(position + 1);
                        // The label follows the stored frequency.
                        usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        // Which days estimate is used depends on the classify. Classify 1 always
                        // uses the pack count. Classify 2 and 12 use it only when decocted (type
                        // 0) and otherwise use the dose count. Classify 11 uses it when the hejian
                        // pack_num or doses_time_num is 1, and otherwise uses drugNum.
                        if (drug_classify_id == 1) {
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                            // Shows the total packs and the estimated days.
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                            // The first setAfter argument is three days more than the estimate
                            // here. The other paths in this branch pass the dose count plus three
                            // instead.
                            setAfter(days + 3, days, true, false);
                        } else if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (drugUsageJson != null) {
                                if (drugUsageJson.getDecoction_type() == 0) {
                                    int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                                    usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                                    // setAfter receives the days plus three and the days.
                                    setAfter(days + 3, days, true, false);
                                } else {
                                    // Without decoction, days follow the dose count.
                                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                }
                            } else {
                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            }
                        } else if (drug_classify_id == 11) {
                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                            // A hejian pack_num or doses_time_num of 1 shows the pack estimate;
                            // otherwise days follow drugNum.
                            if (hejianFunBean.getPack_num() == 1 || hejianFunBean.getDoses_time_num() == 1) {
                                int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                                usageLayoutOne5.setVisibility(View.VISIBLE);
                                // Shows the total packs and the estimated days.
                                usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                                // setAfter receives the days plus three and the days.
                                setAfter(days + 3, days, true, false);
                            } else {
                                // drugNum is used here, not the dose count stored in
                                // drugUsageJson.
                                setAfter(drugNum + 3, drugNum, true, false);
                            }

                        }

                        changeAfter();

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        // The decoction fee text depends on make_price. Type 0 hides the row. A
                        // condition_money below 0.001 means a flat fee_1. Otherwise the drug fee
                        // per pack decides: below condition_money gives fee_0, and at or above
                        // gives fee_1. Example: every_drug_fee 30 over 2 packs is 15; against a
                        // condition of 20, fee_0 is charged.
                        if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (makePriceBean.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (makePriceBean.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                } else {

                                    if ((every_drug_fee / drugUsageJson.getPack_num()) < makePriceBean.getCondition_money()) {
                                        // Per-pack fee compares the drug fee spread over pack_num
                                        // packs against condition_money.
                                        usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");
                                    } else {
                                        usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                    }
                                }
                            }
                        }
                        // The make fee is recalculated after every frequency change.
                        calculateMakeFee(makePriceBean);
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_every_layout: {
                if (is_my == 0) {
                    return;
                }
                List<String> packNumList = new ArrayList<>();
                int pack_num_min = shopInfo.getPack_num_min();
                int pack_num_max = shopInfo.getPack_num_max();
                // The pack choices are built from the shop's pack_num_min and pack_num_max.
                while (pack_num_min <= pack_num_max) {
                    pack_num_min++;
                    packNumList.add(pack_num_min + "包");
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", packNumList.toArray(new String[packNumList.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Stores the chosen position plus one as the pack count.
                        drugUsageJson.setPack_num(position + 1);
                        // The label follows the stored pack count.
                        usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                        if (drugUsageJson != null) {
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                            // Shows the total packs and the estimated days.
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                            // setAfter receives the estimate plus three and the estimate itself.
                            setAfter(days + 3, days, true, false);
                        } else {
                            usageLayoutOne5.setVisibility(View.GONE);
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }
                        changeAfter();

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (makePriceBean.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (makePriceBean.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                } else if ((every_drug_fee / drugUsageJson.getPack_num()) < makePriceBean.getCondition_money()) {
                                    usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");
                                } else {
                                    usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                }
                            }
                        }
                        // The make fee is recalculated after every pack count change.
                        calculateMakeFee(makePriceBean);
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_packmethodclick: {
                if (is_my == 0) {
                    return;
                }
                List<PackagingListBean> list = shopInfo.getPackaging_list();
                if (list == null || list.size() == 0) {
                    showToast("此药库暂无包装方式数据，请选择其它药库");
                    return;
                }
                // Packaging names are listed in the order given by shopInfo.
                String[] pack_list = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    pack_list[i] = list.get(i).getName();
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", pack_list, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        usagePackMethodLabel.setTextColor(Color.parseColor("#99333333"));
                        // packinglistSelect is kept because the frequency and make-number pickers
                        // recompute packs from its unit size and unit.
                        packinglistSelect = list.get(position);
                        drugUsageJson.setPacking_id(packinglistSelect.getId());
                        drugUsageJson.setPacking_type(packinglistSelect.getType());
                        drugUsageJson.setPacking_modes(text);
                        usageLayoutTwo5.setVisibility(View.VISIBLE);

                        // The label follows the stored packing mode text.
                        usagePackMethod.setText(drugUsageJson.getPacking_modes());
                        // A zero frequency takes the default from getDefaultDoses_num_2(), and a
                        // zero pack count becomes 1, so allPack below is not 0.
                        if (drugUsageJson.getDoses_num() == 0) {
                            drugUsageJson.setDoses_num(getDefaultDoses_num_2());
                        }
                        // The label follows the frequency, default or kept.
                        usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        if (drugUsageJson.getPack_num() == 0) {
                            drugUsageJson.setPack_num(1);
                        }

                        int allPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                        // Weight excludes help drugs for the estimate and the warning.
                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate);

                        // A non-positive unit size is treated as 1.
                        int num_unit = packinglistSelect.getNum();
                        if (num_unit <= 0) {
                            num_unit = 1;
                        }
                        // Packs round up per unit size, so a partial unit counts as a whole one.
                        int min_pack = (int) Math.ceil(min_g / (double) num_unit);
                        int max_pack = (int) Math.ceil(max_g / (double) num_unit);
                        String unit = packinglistSelect.getUnit();
                        int min_days = (int) Math.ceil(min_pack / (double) allPack);
                        int max_days = (int) Math.ceil(max_pack / (double) allPack);

                        // The remark is cleared before it is rebuilt below.
                        weight_remark_tip = "";
                        usageLayoutTwo4.setVisibility(View.VISIBLE);
                        // The label and predict_time_tip hold the same estimate.
                        usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天");
                        predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);

                        // packing_type selects the per-dose unit: 1 means 包, 2 means 片, and 3
                        // means g, with the gram amount taken from getDefaultPack_num_2(). Other
                        // types leave the unit row unchanged.
                        if (drugUsageJson.getPacking_type() == 1) {
                            usageLayoutTwoEveryNumUnit.setText("包");
                            usageLayoutTwoEveryNum.setText("1");
                        } else if (drugUsageJson.getPacking_type() == 2) {
                            usageLayoutTwoEveryNumUnit.setText("片");
                            usageLayoutTwoEveryNum.setText("1");
                        } else if (drugUsageJson.getPacking_type() == 3) {
                            usageLayoutTwoEveryNumUnit.setText("g");
                            usageLayoutTwoEveryNum.setText(getDefaultPack_num_2() + "");
                        }

                        // The percentages are truncated, so rates 0.5 and 0.75 print as 50%~75%.
                        weight_remark_tip = "注：药材总重量为" + weight_without_auxi + "克，预计出膏:" + min_g + "g~" + max_g + "g(出膏率占药材总重的" + ((int) (min_rate * 100)) + "%~" + (int) (max_rate * 100) + "%)";
                        // Shows the weight and output remark.
                        usageLayoutTwo4_1.setText(weight_remark_tip);

                        float weight = getTotalDrugWeightWithoutHelp();
                        MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                        // Help drugs are excluded from this weight check, matching the estimate
                        // above.
                        if (weight < minNumListBean.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            // Shows the required and the current weight.
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + weight + "g");
                        } else {
                            usageLayoutTwoWarn.setVisibility(View.GONE);
                        }
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_pack_make_numclick:
                if (is_my == 0) {
                    return;
                }
                if (drugUsageJson == null || drugUsageJson.getPacking_type() == 0) {
                    showToast("请选择包装方式");
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"30包~40包", "40包~50包", "50包~60包", "60包~70包", "70包~80包", "80包~90包", "90包~100包", "100包~110包", "110包~120包", "120包~130包", "130包~140包", "140包~150包",}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        usagePackMakeNumLabel.setTextColor(Color.parseColor("#99333333"));
                        // The chosen range text itself is stored as packing_num and later parsed
                        // by getMinPack and getMaxPack.
                        drugUsageJson.setPacking_num(text);
                        // The label follows the chosen range.
                        usagePackMakeNum.setText(text);
                        // Weight excludes help drugs, as in the packing-method picker.
                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate);

                        // A non-positive unit size is treated as 1.
                        int num_unit = packinglistSelect.getNum();
                        if (num_unit <= 0) {
                            num_unit = 1;
                        }
                        int min_pack = (int) Math.ceil(min_g / (double) num_unit);
                        int max_pack = (int) Math.ceil(max_g / (double) num_unit);
                        String unit = packinglistSelect.getUnit();
                        int allPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                        // Days here come from the chosen pack range through getMinPack and
                        // getMaxPack with integer division, so they round down. The other pack
                        // pickers round up.
                        int min_days = getMinPack(drugUsageJson.getPacking_num()) / allPack;
                        int max_days = getMaxPack(drugUsageJson.getPacking_num()) / allPack;

                        // The label and predict_time_tip hold the same estimate.
                        usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天");
                        predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                    }
                }).show();
                break;
            case R.id.act_p_usage_make1: {
                if (is_my == 0) {
                    return;
                }
                // When the pharmacy cannot decoct for this delivery area (is_dj 0), confirming
                // opens the pharmacy picker. Cancelling switches the prescription to "不代煎" and
                // sets the same fields as the make2 branch.
                if (shopInfo.getIs_dj() == 0) {
                    DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持代煎", "改为不代煎", new DjTwoPopup.DjTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            // Lets the doctor choose a pharmacy that supports decoction.
                            selectPharmacy();
                        }

                        @Override
                        public void onCancelClick() {
                            usageMake1.setTextColor(Color.parseColor("#cc333333"));
                            usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                            usageMake2.setTextColor(Color.parseColor("#ffffff"));
                            usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                            // Sets decoction type 1 in both drugUsageJson and the adapter so the
                            // drug rows and the saved usage agree.
                            drugUsageJson.setDecoction_type(1);
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                            usageTotalnum.setVisibility(View.VISIBLE);
                            usageTotalnumTxt.setVisibility(View.GONE);
                            usageExplain2.setText("");
                            usageMakeStr = "，不代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            // The make fee is recalculated after switching to no decoction.
                            calculateMakeFee(makePriceBean);

                            usageMakeSpecificationlayout.setVisibility(View.GONE);
                            resetSpecialDecoction();
                            // Same row visibility as the make2 branch.
                            usageEverylayout.setVisibility(View.GONE);
                            usagePacktimeLayout.setVisibility(View.GONE);
                            usageLayoutOne4.setVisibility(View.GONE);
                            usageLayoutOne5.setVisibility(View.GONE);

                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(djTwoPopup).show();
                    // Returns so the decoction setup below runs only for a pharmacy that allows
                    // it.
                    return;
                }
                usageMake1.setTextColor(Color.parseColor("#ffffff"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                drugUsageJson.setDecoction_type(0);
                // The adapter gets the same classify and decoction type so row prices follow the
                // switch.
                mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                usageMakeStr = "，代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);

                // If no specification is set yet, the last packaging entry becomes the default. An
                // empty packaging list leaves the specification empty and shows "无规格".
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                    if (packagingListBeans != null && packagingListBeans.size() > 0) {
                        // The last entry of the packaging list is the default specification.
                        PackagingListBean packagingListBean = packagingListBeans.get(packagingListBeans.size() - 1);
                        drugUsageJson.setSpecification(packagingListBean.getName());
                        // The label follows the default specification.
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    } else {
                        drugUsageJson.setSpecification("");
                        usageMakenum.setText("无规格");
                    }
                } else {
                    usageMakenum.setText(drugUsageJson.getSpecification());
                }

                DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                // The make fee is recalculated after switching to decoction.
                calculateMakeFee(makePriceBean);

                usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                // The special decoction rows are shown only when group_id is positive. Otherwise
                // they are reset.
                if (group_id > 0) {
                    showSpecialDecoction();
                } else {
                    resetSpecialDecoction();
                }

                // Decoction shows the per-dose and pack rows that no decoction hides.
                usageEverylayout.setVisibility(View.VISIBLE);
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                usageLayoutOne5.setVisibility(View.VISIBLE);
                // Days are total packs over packs per day, rounded up, with setAfter getting three
                // days more.
                int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                // Shows the total packs and the estimated days.
                usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                // setAfter receives the days plus three and the days.
                setAfter(days + 3, days, true, false);

                changeAfter();
                if (makePriceBean.getType() == 0) {
                    usageLayoutOne4.setVisibility(View.GONE);
                } else {
                    usageLayoutOne4.setVisibility(View.VISIBLE);
                    if (makePriceBean.getCondition_money() < 0.001) {
                        usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");
                    } else {
                        // Same fee rule, applied when switching to decoction.
                        if ((every_drug_fee / drugUsageJson.getPack_num()) < makePriceBean.getCondition_money()) {
                            usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");
                        } else {
                            usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");
                        }
                    }
                }

                // Below the minimum dose count, only the input text is changed to the minimum.
                // drugNum itself is not changed here.
                MinNumListBean minNumListBean2 = shopInfo.getMin_num_list();
                if (drugNum < minNumListBean2.getNum()) {
                    showToast("最低剂数不得低于" + minNumListBean2.getNum() + "剂");
                    usageTotalnum.setText(minNumListBean2.getNum() + "");
                }
                break;
            }
            case R.id.act_p_usage_make2: {
                if (is_my == 0) {
                    return;
                }
                // This mirrors make1. When is_dp is 0, confirming opens the pharmacy picker and
                // cancelling switches the prescription to decoction with the same setup as make1.
                if (shopInfo.getIs_dp() == 0) {
                    DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持不代煎", "改为代煎", new DjTwoPopup.DjTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            // Lets the doctor choose a pharmacy that supports no decoction.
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
                            usageTotalnum.setVisibility(View.VISIBLE);
                            usageTotalnumTxt.setVisibility(View.GONE);
                            usageMakeStr = "，代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);

                            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                                List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                                if (packagingListBeans != null && packagingListBeans.size() > 0) {
                                    // Same default specification rule as make1.
                                    PackagingListBean packagingListBean = packagingListBeans.get(packagingListBeans.size() - 1);
                                    drugUsageJson.setSpecification(packagingListBean.getName());
                                    // The label follows the default specification.
                                    usageMakenum.setText(drugUsageJson.getSpecification());
                                } else {
                                    drugUsageJson.setSpecification("");
                                    usageMakenum.setText("无规格");
                                }
                            } else {
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            }

                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            // The make fee is recalculated after switching back to decoction.
                            calculateMakeFee(makePriceBean);

                            usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                            if (group_id > 0) {
                                showSpecialDecoction();
                            } else {
                                resetSpecialDecoction();
                            }

                            // Same row visibility as make1.
                            usageEverylayout.setVisibility(View.VISIBLE);
                            usagePacktimeLayout.setVisibility(View.VISIBLE);
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            // Same pack-day estimate as make1.
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                            // Shows the total packs and the estimated days.
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                            // setAfter receives the days plus three and the days.
                            setAfter(days + 3, days, true, false);

                            changeAfter();
                            if (makePriceBean.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (makePriceBean.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                } else {
                                    // Same fee rule, applied when switching back to decoction from
                                    // the make2 popup.
                                    if ((every_drug_fee / drugUsageJson.getPack_num()) < makePriceBean.getCondition_money()) {
                                        usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");
                                    } else {
                                        usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                    }
                                }
                            }

                            MinNumListBean minNumListBean2 = shopInfo.getMin_num_list();
                            if (drugNum < minNumListBean2.getNum()) {
                                showToast("最低剂数不得低于" + minNumListBean2.getNum() + "剂");
                                // Same minimum dose warning as make1, shown after switching back
                                // to decoction.
                                usageTotalnum.setText(minNumListBean2.getNum() + "");
                            }
                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(djTwoPopup).show();
                    // Returns so the no-decoction setup below runs only for a pharmacy that allows
                    // it.
                    return;
                }

                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#ffffff"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                // Switching to no decoction hides the specification, per-dose and fee rows and
                // clears the days text, since those apply only to decocted orders.
                drugUsageJson.setDecoction_type(1);
                mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                usageExplain2.setText("");
                usageMakeStr = "，不代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                DrugClassifyPharmacyBean.MakePriceBean makePriceBean1 = shopInfo.getMake_price();
                // The make fee is recalculated after switching to no decoction.
                calculateMakeFee(makePriceBean1);

                usageMakeSpecificationlayout.setVisibility(View.GONE);
                resetSpecialDecoction();
                usageEverylayout.setVisibility(View.GONE);
                usageLayoutOne4.setVisibility(View.GONE);
                // Per-pack and estimate rows are hidden for no decoction.
                usageLayoutOne5.setVisibility(View.GONE);
                break;
            }
            case R.id.act_p_usage_make_specification_layout: {
                if (is_my == 0) {
                    return;
                }
                // The specification list mirrors shopInfo's packaging list names in order.
                List<PackagingListBean> packagingList = shopInfo.getPackaging_list();
                String[] specList = new String[packagingList.size()];
                for (int i = 0; i < packagingList.size(); i++) {
                    specList[i] = packagingList.get(i).getName();
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", specList, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The label follows the chosen specification.
                        usageMakenum.setText(text);
                        // The specification is stored as the packaging name text, not an id.
                        drugUsageJson.setSpecification(text);
                        usageMakenumLabel.setTextColor(Color.parseColor("#99333333"));
                    }
                }).show();
                break;
            }
            // Saving checks fields in a fixed order: name, diagnosis, main symptoms, effect, drug
            // list, stock, minimum drug count, dose count, then checks that depend on the
            // classify. The first failing check shows a toast, scrolls to its field and returns,
            // so only one problem is reported per tap. When is_my is not 1, the tap opens the
            // poster screen instead.
            case R.id.act_p_produce: {
                if (!ClickUtils.isFastClick()) return;
                if (is_my == 1) {
                    String drugName = infoName.getText().toString().trim();
                    if (TextUtils.isEmpty(drugName)) {
                        showToast("请填写名称");
                        infoScroll(null, infoName);
                        return;
                    }
                    if (TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())) {
                        showToast("请填写诊断");
                        infoScroll(null, infoDiagnosis);
                        return;
                    }
                    // infoMain still shows its placeholder text "主治症状" until symptoms are chosen,
                    // so an exact match with the placeholder means nothing has been picked.
                    if (infoMain.getText().toString().equals("主治症状")) {
                        showToast("请填写主治症状");
                        infoScroll(infoMain, null);
                        return;
                    }
                    if (TextUtils.isEmpty(infoEffect.getText().toString().trim())) {
                        showToast("请填写药方功效");
                        infoScroll(null, infoEffect);
                        return;
                    }
                    if (mDrugList.size() == 0) {
                        showToast("请添加药材");
                        drugsScroll();
                        return;
                    }
                    if (isDrugLack()) {
                        showToast("药材缺货");
                        drugsScroll();
                        return;
                    }
                    // The minimum drug count is checked only when min_num_list is present. The
                    // weight and dose-count checks further down read minNumListBean without this
                    // guard.
                    MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                    if (minNumListBean != null) {
                        int drug_num = minNumListBean.getDrug_num();
                        if (mDrugList.size() < drug_num) {
                            showToast("最少添加" + drug_num + "味药材");
                            drugsScroll();
                            return;
                        }
                    }
                    if (drugUsageJson.getNumber() == 0) {
                        showToast("请输入剂数");
                        drugnumRequestFocus();
                        return;
                    }

                    // Classify 3, 10 and 13 serialize the main drugs followed by the help drugs;
                    // all other classifies serialize only mDrugList. An empty list leaves the
                    // string empty rather than "[]".
                    String cur_drug_json = "";
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> cacheList = new ArrayList<>();
                        cacheList.addAll(mDrugList);
                        cacheList.addAll(mHelpDrugList);
                        if (cacheList.size() > 0) {
                            cur_drug_json = new Gson().toJson(cacheList);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            cur_drug_json = new Gson().toJson(mDrugList);
                        }
                    }
                    // This call comes before drugUsageJson is serialized on the next line. Any
                    // change it makes to drugUsageJson must happen before that serialization to be
                    // sent.
                    setSpecialDecoction();
                    // The usage JSON is taken after setSpecialDecoction so it reflects that call.
                    String drugUsage = new Gson().toJson(drugUsageJson);

                    String useDec = "";
                    if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                        useDec = usageEd6.getText().toString().trim();
                    }
                    if (drug_classify_id == 2) {
                        // A decoction_type of -1 counts as "not chosen" and blocks saving for
                        // classify 2. For classify 12, only the missing specification under type 0
                        // is checked.
                        if (drugUsageJson.getDecoction_type() == -1) {
                            showToast("请选择是否代煎");
                            UsageScroll(null, null);
                            return;
                        } else if (drugUsageJson.getDecoction_type() == 0 && TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                    if (drug_classify_id == 12) {
                        if (drugUsageJson.getDecoction_type() == 0 && TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                    if (drug_classify_id == 3 || drug_classify_id == 10) {
                        // Classify 3 and 10 also need a packing method. Classify 13 needs only
                        // help-drug weights.
                        if (getHelpDrugEmpty()) {
                            showToast("辅料重量不能为空");
                            drugsHelpScroll();
                            return;
                        }

                        if (drugUsageJson.getPacking_type() == 0) {
                            showToast("请选择包装方式");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    }

                    if (drug_classify_id == 13) {
                        if (getHelpDrugEmpty()) {
                            showToast("辅料重量不能为空");
                            drugsHelpScroll();
                            return;
                        }
                    }
                    // getTotalDrugWeight is also reused by the classify 4 and 5 to 8 checks below.
                    float weight = getTotalDrugWeight();
                    // The minimum weight uses a different total per classify. Classify 3, 10 and
                    // 13 compare the weight including help drugs (getTotalDrugWeightWithHelp).
                    // Classify 5 to 8 compare the weight without them (getTotalDrugWeight).
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        // This weight includes help drugs, unlike the layout-two warning.
                        float all_weight = getTotalDrugWeightWithHelp();
                        if (all_weight < minNumListBean.getWeight()) {
                            showToast("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + all_weight + "g");
                            UsageScroll(null, null);
                            return;
                        }
                    }
                    if (drug_classify_id == 4) {
                        // Thresholds at or below 0.001 count as unset. When both weight and money
                        // are set, saving is blocked only if the order falls short of both, so
                        // meeting either one is enough. For example, with limits of 300 g or 100
                        // 元, an order of 250 g costing 120 元 passes.
                        if (minNumListBean.getWeight() > 0.001f && minNumListBean.getTotal_money() > 0.001f) {
                            if (weight < minNumListBean.getWeight() && drug_fee < minNumListBean.getTotal_money()) {
                                showToast("打粉重量须超过" + minNumListBean.getWeight() + "g，或订单药费超过" + minNumListBean.getTotal_money() + "元");
                                UsageScroll(usagePackMethodLabel, null);
                                return;
                            }
                        } else if (minNumListBean.getWeight() > 0.001f) {
                            if (weight < minNumListBean.getWeight()) {
                                showToast("打粉重量须超过" + minNumListBean.getWeight() + "g");
                                UsageScroll(usagePackMethodLabel, null);
                                return;
                            }
                        } else if (minNumListBean.getTotal_money() > 0.001f) {
                            if (drug_fee < minNumListBean.getTotal_money()) {
                                showToast("订单药费须超过" + minNumListBean.getTotal_money() + "元");
                                UsageScroll(usagePackMethodLabel, null);
                                return;
                            }
                        }
                        if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                            showToast("请选择粉剂类型");
                            UsageScroll(usageLayoutFourTypeLabel, null);
                            return;
                        }

                        int dosage_id1 = drugUsageJson.getDosage_id();
                        int type_id1 = drugUsageJson.getType_id();
                        int pack_id1 = drugUsageJson.getPack_id();
                        // A pulvis type alone is not enough. Both the type bean and the pack item
                        // must resolve from dosage_id, type_id and pack_id, or saving stops at the
                        // packaging row.
                        DrugClassifyPharmacyBean.PackTypeJsonBean typeJsonItemListBean1 = getPackTypeJsonBean(dosage_id1, type_id1);
                        if (typeJsonItemListBean1 == null) {
                            showToast("请选择包装类型");
                            UsageScroll(usageLayoutFourPacktypeLabel, null);
                            return;
                        }
                        DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = getPackTypeJsonItemBean(dosage_id1, type_id1, pack_id1);
                        if (itemBean == null) {
                            showToast("请选择包装类型");
                            UsageScroll(usageLayoutFourPacktypeLabel, null);
                            return;
                        }
                    }
                    // Classify 5 to 7 need a type, which sets pill_g_num, before the weight
                    // checks.
                    if ((drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7) && pill_g_num == 0) {
                        showToast("请选择类型");
                        UsageScroll(layoutthreeTypeLabel, null);
                        return;
                    }

                    if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
                        // This weight excludes help drugs.
                        if (weight < minNumListBean.getWeight()) {
                            showToast("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + weight + "g");
                            UsageScroll(null, null);
                            return;
                        }
                    }
                    //丸剂未选择规格
                    if (drug_classify_id == 8 && drugUsageJson.getPill_specification() == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    }

                    // Classify 3 skips the minimum dose count. Classify 2 compares against
                    // getNum() when decocted (type 0) and against getNum_1() otherwise. Every
                    // other classify uses getNum().
                    if (drug_classify_id != 3) {
                        if (drug_classify_id == 2) {
                            if (drugUsageJson.getDecoction_type() == 0) {
                                if (drugNum < minNumListBean.getNum()) {
                                    showToast("最低剂数不得低于" + minNumListBean.getNum() + "剂");
                                    drugnumRequestFocus();
                                    return;
                                }
                            } else {
                                if (drugNum < minNumListBean.getNum_1()) {
                                    showToast("最低剂数不得低于" + minNumListBean.getNum_1() + "剂");
                                    drugnumRequestFocus();
                                    return;
                                }
                            }
                        } else {
                            if (drugNum < minNumListBean.getNum()) {
                                showToast("最低剂数不得低于" + minNumListBean.getNum() + "剂");
                                drugnumRequestFocus();
                                return;
                            }
                        }
                    }

                    // When show_confirm_pop is 0, saving goes straight to createCheckDrugs(0).
                    // Otherwise a summary is built in which each part appears only if its
                    // confirm_pop_N flag is 1.
                    if (configData.getShow_confirm_pop() == 0) {
                        createCheckDrugs(0);
                    } else {
                        String oneStr = "剂型:" + classify_name;
                        if (drug_classify_id == 2) {
                            if (drugUsageJson.getDecoction_type() == 0) {
                                oneStr += "  " + "代煎";
                            } else {
                                oneStr += "  " + "不代煎";
                            }
                        }
                        // Classify 5 and 6 add their type name to the first summary line.
                        if (drug_classify_id == 5 || drug_classify_id == 6) {
                            oneStr += "  " + drugUsageJson.getType_name();
                        }
                        String oneStr1 = "";
                        // The first line is shown only when confirm_pop_1 is 1.
                        if (otherData.getConfirm_pop_1() == 1) {
                            oneStr1 = oneStr;
                        }
                        String twoStr = "";
                        // The dose count is shown only when confirm_pop_2 is 1.
                        if (otherData.getConfirm_pop_2() == 1) {
                            twoStr = "剂数:" + drugUsageJson.getNumber() + "，";
                        }
                        // The usage text is added only when confirm_pop_3 is 1.
                        if (otherData.getConfirm_pop_3() == 1) {
                            twoStr += getUsageStr();
                        }
                        String allDec = "";
                        if (drug_classify_id == 2 && drugUsageJson.getDecoction_type() == 1) {
                            // For classify 2 without decoction, the days shown equal the dose
                            // count, i.e. one day per dose.
                            allDec = "，预计可服用" + drugUsageJson.getNumber() + "天";
                        } else if (drug_classify_id == 11) {
                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                            // When both hejian values are 0, classify 11 shows the dose count as
                            // days. Otherwise it takes the days part of usageExplain2.
                            if (hejianFunBean.getPack_num() == 0 && hejianFunBean.getDoses_time_num() == 0) {
                                allDec = "预计可服用" + drugUsageJson.getNumber() + "天";
                            } else {
                                String textTwo = usageExplain2.getText().toString();
                                if (!TextUtils.isEmpty(textTwo)) {
                                    // split(",") uses the ASCII comma, so "共计出14包,预计可服用7天" yields
                                    // "预计可服用7天". Texts that use only the full-width "，" do not
                                    // match and are appended whole.
                                    if (textTwo.contains(",")) {
                                        allDec = "，" + textTwo.split(",")[1];
                                    } else {
                                        allDec = "，" + textTwo;
                                    }
                                }
                            }
                        } else {
                            // Days from layout descriptions are shown only when confirm_pop_4 is
                            // 1.
                            if (otherData.getConfirm_pop_4() == 1) {
                                if (drug_classify_id == 5) {
                                    String textTwo = usageLayoutThreeEatDay.getText().toString();
                                    if (!TextUtils.isEmpty(textTwo)) {
                                        allDec = "，" + textTwo;
                                    }
                                } else {
                                    // Classify 5 takes its days from the eat-day label. Every
                                    // other classify looks through the layout descriptions in the
                                    // fixed order below.
                                    String textTwo = usageLayoutThreeDec.getText().toString();
                                    // Each following block runs only while allDec is still empty,
                                    // so only the first non-empty description among the three-,
                                    // four-, one-, two- and five-layout texts is used.
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = "，" + textTwo;
                                        }
                                    }

                                    textTwo = usageLayoutFourDec6.getText().toString();
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = allDec + "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = allDec + "，" + textTwo;
                                        }
                                    }
                                    textTwo = usageExplain2.getText().toString();
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = allDec + "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = allDec + "，" + textTwo;
                                        }
                                    }
                                    textTwo = usageLayoutTwoDec.getText().toString();
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = allDec + "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = allDec + "，" + textTwo;
                                        }
                                    }
                                    textTwo = usageLayoutFiveDec.getText().toString();
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = allDec + "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = allDec + "，" + textTwo;
                                        }
                                    }
                                }
                            }
                        }

                        String threeStr = "";
                        // The visibility text is shown only when confirm_pop_5 is 1.
                        if (otherData.getConfirm_pop_5() == 1) {
                            threeStr = showDecTxt.getText().toString();
                        }
                        String useDecStr = "";
                        if (otherData.getConfirm_pop_7() == 1) {
                            if (!TextUtils.isEmpty(useDec)) {
                                // Making requirements come from usageEd6 and are shown only when
                                // confirm_pop_7 is 1.
                                useDecStr = "制作要求:" + useDec;
                            }
                        }
                        String drugMessage = "";
                        if (otherData.getConfirm_pop_6() == 1) {
                            if (!TextUtils.isEmpty(usageDec.getText().toString().trim())) {
                                // The doctor's advice is added only when it is non-empty and
                                // confirm_pop_6 is 1.
                                drugMessage = "医嘱:" + usageDec.getText().toString().trim();
                            }
                        }
                        // The second line joins the dose count, the usage text and the days text.
                        confirmPrescription(oneStr1, twoStr + allDec, threeStr, useDecStr, drugMessage, cur_drug_json, drugUsage);
                    }

                } else {
                    // Anyone other than the owner opens the poster screen with this
                    // prescription_id instead of saving.
                    Intent intent1 = new Intent(this, PrescriptionPosterAddActivity.class);
                    intent1.putExtra("prescription_id", prescription_id);
                    launcher.launch(intent1);
                }
                break;
            }
            case R.id.act_p_usage_specify_name:
                // Toggling the specify-name option changes the make fee, so the fee is
                // recalculated at once.
                isUsageSpecif = !isUsageSpecif;
                if (isUsageSpecif) {
                    usageSpecifyName.setTextColor(Color.parseColor("#ffffff"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                } else {
                    usageSpecifyName.setTextColor(Color.parseColor("#cc333333"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_graycopy);
                }
                // The make fee depends on the specify-name option.
                calculateMakeFee(shopInfo.getMake_price());
                break;
            // The label and its icon share this branch.
            case R.id.act_ed_autochange_see:
            case R.id.act_ed_autochange_see_icon: {
                // The stored value is flipped between 0 and 1 and persisted before the adapter is
                // updated, so the choice survives across screens.
                int see_original_weight = 1 - CommonUtils.getAutoChangeSeeType();
                CommonUtils.saveAutoChangeSeeType(see_original_weight);
                // The adapter redraws rows using the new see value.
                mPrescriptionDrugItemAdapter.setSeeOriginal(see_original_weight);
                if (see_original_weight == 0) {
                    autochangeSeeTxt.setText("查看换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                } else {
                    // A value of 1 shows the converted-from amounts; 0 hides them.
                    autochangeSeeTxt.setText("隐藏换算前剂量");
                    // Text and icon follow the persisted value so they match the adapter after
                    // toggling.
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                }
                break;
            }
            case R.id.acty_ed_ac_close:
                // Closing only hides the auto-change banner; the see setting is left as it is.
                autochangeLayout1.setVisibility(View.GONE);
                break;
            case R.id.act_p_visiable1:
                // "Invisible" stores type 2 and applies at once. "Visible" stores type 1 but
                // applies only after an option is picked.
                configData.setSee_prescript_type(2);
                operatePrescriptionVisiable();
                break;
            // Choosing visible stores type 1 first, so the list picker and later saves see it.
            case R.id.act_p_visiable2: {
                configData.setSee_prescript_type(1);
                List array1 = configData.getSee_prescript_list();
                if (array1 != null && array1.size() > 0) {
                    new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    }).asBottomList("请选择", (String[]) array1.toArray(new String[array1.size()]), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            configData.setSee_prescript_index(position);
                            // The label changes to the picked option before visibility is applied.
                            showDecTxt.setText(text);
                            operatePrescriptionVisiable();
                        }
                    }).show();
                }
                break;
            }
            default:
                break;
        }
    }

}
