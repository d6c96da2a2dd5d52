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
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.SugarTwoPopup;
import com.garrovia.doctor.custom.TwoDynamicPickerPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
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
 * Screen for creating or viewing an agreement prescription. Every tappable view goes through
 * onViewClicked. Most editing cases return at once when is_my is 0, so a prescription not marked
 * as the doctor's own stays read-only there. Price detail, visibility, the sugar buttons and the
 * produce button still react. Usage choices are written into drugUsageJson, which is serialized as
 * JSON when the prescription is submitted.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {
    private int after_diagnosis_num;
    private String after_str;
    /**
     * Sent to the drug editor as total_fee.
     */
    private float agreementPrice;
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1;
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;
    //潜在大礼包
    private float bigFee;
    /**
     * Pack count at the max output rate. Stored in drugUsageJson as max_pack and used to work out
     * the gift count.
     */
    private int bigUse;
    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    private String classify_name;
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    /**
     * Days of follow-up consultation. The popup only changes it while it is above 0.
     */
    private int consultSet;
    private int consultSetDefault;
    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;
    private String default_province;
    private int default_province_id;
    private int doctor_id;
    private int drugNum;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drug_classify_id;
    private float drug_fee;
    private int drug_shop_id;
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    private float every_drug_fee;
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1;
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    @BindView(R.id.act_p_effect)
    EditText infoEffect;
    @BindView(R.id.act_p_main)
    TextView infoMain;
    @BindView(R.id.act_p_name)
    EditText infoName;
    /**
     * 0 makes most editing taps do nothing. Submission treats any value other than 1 as the poster
     * path.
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
    /**
     * Estimated days, rounded up. Kept in step with min_time and max_time in drugUsageJson.
     */
    private int maxuse;
    /**
     * First day of the current eat-day range; 0 when no pill type is chosen.
     */
    private int minEatDays;
    private int minuse;
    @BindView(R.id.act_p_recycler_layout)
    LinearLayout moneyRecyclerLayout;
    @BindView(R.id.act_p_txt)
    TextView moneyTxt;
    @BindView(R.id.act_p_scroll_view)
    NestedScrollView nestedScrollView;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    @BindView(R.id.act_p_prescriptionafter_dec)
    TextView otherPrescriptionafterDec;
    private PackagingListBean packinglistSelect;
    /**
     * Grams per piece or pill count per gram, depending on class. 0 means no type chosen, and
     * several checks and estimates depend on that.
     */
    private int pill_g_num;
    /**
     * Pill specification for class 8. 0 means unset, and the class 8 pickers refuse to open or
     * report no estimate.
     */
    private int pill_specification;
    private PrescriptionDetailBean.PrescriptionDetailPreFilledIssueData pre_filled_issue;
    private int prescribe_id;
    private int prescription_id;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    /**
     * A negative value blocks submission.
     */
    private float service_fee;
    private String set_key;
    private DrugClassifyPharmacyBean shopInfo;
    private String shop_logo;
    private String shop_name;
    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;
    /**
     * Sent to the drug editor as times.
     */
    private float times;
    private String treat_symptoms;
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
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
    @BindView(R.id.act_p_usage_layoutfour4)
    LinearLayout usageLayoutFour4;
    @BindView(R.id.act_p_usage_layoutfour5)
    LinearLayout usageLayoutFour5;
    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;

    /**
     * Only views whose ids are listed here reach this handler, so a new case below also needs its
     * view's id added here.
     */
    @OnClick({2131297263, 2131296729, 2131296703, 2131296701, 2131296739, 2131296724, 2131296753, 2131296846,
            2131296839, 2131296840, 2131296699, 2131296722, 2131296713, 2131296745, 2131296741, 2131296854, 2131296858,
            2131296842, 2131296742, 2131296730, 2131296695, 2131296852, 2131296849, 2131296752, 2131296831, 2131296810,
            2131296815, 2131296792, 2131296787, 2131296782, 2131296784, 2131296780, 2131296667, 2131296813, 2131296788,
            2131297213, 2131296528, 2131296529, 2131296762, 2131296765, 2131296859, 2131296860, 2131296736, 2131296688,
            2131296689})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_ed_autochange_see:
            case R.id.act_ed_autochange_see_icon: {
                // Flips the stored setting: 0 becomes 1 and 1 becomes 0. It is saved before the
                // adapter and label are updated. 0 shows the "查看" label with the hide icon; any
                // other value shows the "隐藏" label.
                int seeOriginal = CommonUtils.getAutoChangeSeeType();
                seeOriginal = 1 - seeOriginal;
                CommonUtils.saveAutoChangeSeeType(seeOriginal);
                mPrescriptionDrugItemAdapter.setSeeOriginal(seeOriginal);
                if (seeOriginal == 0) {
                    autochangeSeeTxt.setText("查看换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                } else {
                    autochangeSeeTxt.setText("隐藏换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                }
                break;
            }
            // Scrolls so the usage label sits at the top of the scroll view. The offset is the
            // label's screen Y minus the scroll view's. Example: 900 − 200 scrolls by 700 px.
            case R.id.act_p_changedec_layout: {
                if (is_my == 0)
                    return;
                int[] location = new int[2];
                usageLayoutLabel.getLocationOnScreen(location);
                int[] location2 = new int[2];
                nestedScrollView.getLocationOnScreen(location2);
                int screenY2 = location2[1];
                int screenY = location[1] - screenY2;
                nestedScrollView.fling(screenY);
                nestedScrollView.smoothScrollBy(0, screenY);
                break;
            }
            // The popup is told whether any helper drug has accessory_type 1. On confirm, diabetes
            // 1 highlights the first button and any other value highlights the second.
            case R.id.act_p_help_sugar1: {
                if (drugUsageJson == null)
                    return;
                boolean isGiveSugar = false;
                for (int i2 = 0; i2 < mHelpDrugList.size(); i2++) {
                    if (mHelpDrugList.get(i2).getAccessory_type() == 1) {
                        isGiveSugar = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup = new SugarTwoPopup(mActivity, drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), isGiveSugar, new SugarTwoPopup.SugarTwoListener() {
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
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(sugarTwoPopup)
                        .show();
                break;
            }
            // Same popup and button states as the other sugar button. Both cases must be changed
            // together.
            case R.id.act_p_help_sugar2: {
                if (drugUsageJson == null)
                    return;
                boolean isGiveSugar1 = false;
                for (int i2 = 0; i2 < mHelpDrugList.size(); i2++) {
                    if (mHelpDrugList.get(i2).getAccessory_type() == 1) {
                        isGiveSugar1 = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup1 = new SugarTwoPopup(mActivity, drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), isGiveSugar1, new SugarTwoPopup.SugarTwoListener() {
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
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(sugarTwoPopup1)
                        .show();
                break;
            }
            // The lack-drug replacement request proceeds only when ClickUtils.isFastClick()
            // returns true. It sends the same drug list as submission: main plus helper drugs for
            // classes 3, 10 and 13.
            case R.id.act_p_lackdrug_instead: {
                if (is_my == 0)
                    return;
                if (ClickUtils.isFastClick()) {
                    String draglistJson = "";
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> totalList = new ArrayList<>();
                        totalList.addAll(mDrugList);
                        totalList.addAll(mHelpDrugList);
                        if (totalList.size() > 0) {
                            draglistJson = getUploadDrugJson(totalList);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            draglistJson = getUploadDrugJson(mDrugList);
                        }
                    }
                    mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id, draglistJson);
                }
                break;
            }
            case R.id.act_p_main_change: {
                if (is_my == 0)
                    return;
                Intent intent = new Intent(PrescriptionAddAgreementActivity.this, PrescriptionAddMainActivity.class);
                intent.putExtra("treat_symptoms", treat_symptoms);
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_money:
            case R.id.act_p_txt:
                // The view changes first, then the flag flips. When the flag is false the detail
                // is hidden and the label reads 价格明细.
                if (isShowMoneyDetail) {
                    moneyRecyclerLayout.setVisibility(View.GONE);
                    moneyTxt.setText("价格明细");
                } else {
                    moneyRecyclerLayout.setVisibility(View.VISIBLE);
                    moneyTxt.setText("收起");
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
            case R.id.act_p_noneselect_pharmacy:
            case R.id.act_p_select_pharmacy: {
                if (is_my == 0)
                    return;
                // A drug_shop_id of 0 means no pharmacy is chosen. The two entry views give
                // slightly different prompts.
                if (drug_shop_id == 0) {
                    showToast(view.getId() == R.id.act_p_noneselect_pharmacy ? "请先选择药库！" : "请选择药库！");
                    return;
                } else {
                    // The drug editor gets all the pricing and pharmacy context it needs. The drug
                    // list follows the same main-plus-helper rule as submission.
                    Intent intent4 = new Intent(this, EditDrugActivity.class);
                    intent4.putExtra("is_agreement_prescription", 1);
                    intent4.putExtra("total_fee", agreementPrice);
                    intent4.putExtra("prescribe_id", prescribe_id);
                    intent4.putExtra("drug_shop_id", drug_shop_id);
                    intent4.putExtra("drug_classify_id", drug_classify_id);
                    intent4.putExtra("dose_input_method", dose_input_method);
                    intent4.putExtra("times", times);
                    intent4.putExtra("source", 2);
                    intent4.putExtra("change_special_api", change_special_api);
                    if (drugUsageJson != null)
                        intent4.putExtra("decoction_type", drugUsageJson.getDecoction_type());
                    String json4 = "";
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> totalData = new ArrayList<>();
                        totalData.addAll(mDrugList);
                        totalData.addAll(mHelpDrugList);
                        if (totalData.size() > 0) {
                            json4 = new Gson().toJson(totalData);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            json4 = new Gson().toJson(mDrugList);
                        }
                    }
                    intent4.putExtra("drug_json", json4);
                    intent4.putExtra("shop_name", shop_name);
                    intent4.putExtra("shop_logo", shop_logo);
                    intent4.putExtra("classify_name", classify_name);
                    intent4.putExtra("shop_info", shopInfo);
                    intent4.putExtra("default_province", default_province);
                    intent4.putExtra("default_province_id", default_province_id);
                    // only_show_replace defaults to 0 when the drug data has no classify info.
                    if (drugsData.getClassify_info() == null) {
                        intent4.putExtra("only_show_replace", 0);
                    } else {
                        intent4.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                    }
                    launcher.launch(intent4);
                }
                break;
            }
            case R.id.act_p_prescriptionafterclick:
                if (is_my == 0)
                    return;
                // In the after-service popup, a setting already at 0 stays 0: consultSet only
                // takes the new value when it was above 0, and so does visitSet. Example: 7 and 14
                // give "7天内可咨询,14天后复诊提醒". With both at 0 the line is hidden.
                consultationAfterServiceSetPopup = new ConsultationAfterServiceSetPopup(PrescriptionAddAgreementActivity.this, consultSet, visitSet, after_diagnosis_num,
                        consultSetDefault, visitSetDefault, new ConsultationAfterServiceSetPopup.ConsultationAfterServiceSetListener() {
                    @Override
                    public void onSetClick1(int s) {
                        after_str = "";
                        if (PrescriptionAddAgreementActivity.this.consultSet > 0) {
                            consultSet = s;
                            after_str = consultSet + "天内可咨询";
                        }
                        if (visitSet > 0) {
                            if (TextUtils.isEmpty(after_str)) {
                                after_str = visitSet + "天后复诊提醒";
                            } else {
                                after_str = after_str + "," + visitSet + "天后复诊提醒";
                            }
                        }
                        if (TextUtils.isEmpty(after_str))
                            otherPrescriptionafterDec.setVisibility(View.GONE);
                        else {
                            otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                            otherPrescriptionafterDec.setText(after_str);
                        }
                    }

                    @Override
                    public void onSetClick2(int s) {
                        after_str = "";
                        if (consultSet > 0) {
                            after_str = consultSet + "天内可咨询";
                        }
                        if (visitSet > 0) {
                            visitSet = s;
                            if (TextUtils.isEmpty(after_str)) {
                                after_str = visitSet + "天后复诊提醒";
                            } else {
                                after_str = after_str + "," + visitSet + "天后复诊提醒";
                            }
                        }
                        if (TextUtils.isEmpty(after_str))
                            otherPrescriptionafterDec.setVisibility(View.GONE);
                        else {
                            otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                            otherPrescriptionafterDec.setText(after_str);
                        }
                    }

                    @Override
                    public void onSetClick() {
                        Intent intent = new Intent(PrescriptionAddAgreementActivity.this, ServiceSetDetailActivity.class);
                        intent.putExtra("key", set_key);
                        intent.putExtra("title", "开方设置");
                        launcher.launch(intent);
                    }

                    @Override
                    public void onDismissClick(boolean isAfterSet) {
                        PrescriptionAddAgreementActivity.this.isAfterSet = isAfterSet;
                    }
                });
                new XPopup.Builder(PrescriptionAddAgreementActivity.this).hasShadowBg(true).moveUpToKeyboard(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).
                        asCustom(consultationAfterServiceSetPopup).show();
                break;
            case R.id.act_p_prewrite_change: {
                if (is_my == 0)
                    return;
                // Gson writes a null pre_filled_issue as the text "null", and that text is what
                // the question screen receives.
                String pre_filled_issue_str = new Gson().toJson(pre_filled_issue);
                Intent intent3 = new Intent(PrescriptionAddAgreementActivity.this, PrescriptionAddQuestionActivity.class);
                intent3.putExtra("pre_filled_issue", pre_filled_issue_str);
                launcher.launch(intent3);
                break;
            }
            // Submit entry point. The fast-click check comes first, then ownership. When is_my is
            // not 1, the poster screen opens instead of submitting. After that, each rule shows a
            // toast, scrolls to the field it concerns and returns. The first failing rule wins, so
            // the order of the checks below decides which field the user is taken to.
            case R.id.act_p_produce: {
                if (!ClickUtils.isFastClick())
                    return;
                if (is_my != 1) {
                    Intent posterIntent = new Intent(this, PrescriptionPosterAddActivity.class);
                    posterIntent.putExtra("prescription_id", prescription_id);
                    launcher.launch(posterIntent);
                    return;
                }
                // A negative service_fee means the agreement price is above the computed price, so
                // submitting is blocked until the doctor adjusts drugs or price.
                if (service_fee < 0) {
                    showToast("当前协定方金额大于定价,请重新调整");
                    return;
                }
                if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                    showToast("请填写名称");
                    infoScroll(null, infoName);
                    return;
                }
                String name = infoName.getText().toString().trim();
                if (TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())) {
                    showToast("请填写诊断");
                    infoScroll(null, infoDiagnosis);
                    return;
                }
                String diagnosis = infoDiagnosis.getText().toString().trim();
                // The main-symptom field is a TextView that shows the placeholder text 主治症状 until
                // a value is chosen. Matching that exact text counts as empty, so a change to the
                // placeholder string must be made here too.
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
                // Unlike name and diagnosis, the effect text is kept untrimmed once it passes the
                // emptiness check.
                String effect = infoEffect.getText().toString();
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

                // When the pharmacy sends no min_num_list, the minimum herb-count rule is not
                // applied here. The weight and dose-count checks below read the same object.
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                if (min_num_list != null) {
                    int drug_num = min_num_list.getDrug_num();
                    if (mDrugList.size() < drug_num) {
                        showToast("最少添加" + drug_num + "味药材");
                        drugsScroll();
                        return;
                    }
                }
                // A dose count of 0 blocks submission for every drug class.
                if (drugUsageJson.getNumber() == 0) {
                    showToast("请输入剂数");
                    drugnumRequestFocus();
                    return;
                }
                // Classes 3, 10 and 13 send main and helper drugs together. Every other class
                // sends only the main list. An empty list leaves the payload as an empty string,
                // not "[]".
                String HelpDrugJsonHelp = "";
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> totalList = new ArrayList<>();
                    totalList.addAll(mDrugList);
                    totalList.addAll(mHelpDrugList);
                    if (totalList.size() > 0) {
                        HelpDrugJsonHelp = new Gson().toJson(totalList);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        HelpDrugJsonHelp = new Gson().toJson(mDrugList);
                    }
                }
                String useMessageJson = new Gson().toJson(drugUsageJson);
                String makerequest = "";
                if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                    makerequest = usageEd6.getText().toString().trim();
                }
                // Class 2: a decoction_type of -1 means neither choice is made yet, and 0 means
                // decocted. A decocted order also needs a non-empty specification.
                if (drug_classify_id == 2) {
                    if (drugUsageJson.getDecoction_type() == -1) {
                        showToast("请选择是否代煎");
                        UsageScroll(null, null);
                        return;
                    } else if (drugUsageJson.getDecoction_type() == 0) {
                        if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                }
                // Class 12 has no undecided state to reject. It only needs a specification when
                // decoction_type is 0.
                if (drug_classify_id == 12) {
                    if (drugUsageJson.getDecoction_type() == 0) {
                        if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                }
                // Classes 3 and 10 need every helper drug weighed and a packing type other than 0.
                // Class 13 only needs the helper weights.
                if (drug_classify_id == 3 || drug_classify_id == 10) {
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

                // Classes 3, 10 and 13 compare the minimum weight against the total that includes
                // helper drugs. The other weight checks use getTotalDrugWeight.
                float current_weight = getTotalDrugWeight();
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    float current_weight_help = getTotalDrugWeightWithHelp();
                    if (current_weight_help < min_num_list.getWeight()) {
                        showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + current_weight_help + "g");
                        UsageScroll(null, null);
                        return;
                    }
                }
                // Class 4: a limit counts as set only when it is above 0.001. With both limits
                // set, meeting either one passes. Example: limits 500 g and 100 元; 300 g with a
                // 150 元 drug fee passes, 300 g with 80 元 fails. With neither limit set, nothing is
                // checked.
                if (drug_classify_id == 4) {
                    if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                        if (current_weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                            showToast("打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    } else if (min_num_list.getWeight() > 0.001f) {
                        if (current_weight < min_num_list.getWeight()) {
                            showToast("打粉重量须超过" + min_num_list.getWeight() + "g");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    } else if (min_num_list.getTotal_money() > 0.001f) {
                        if (drug_fee < min_num_list.getTotal_money()) {
                            showToast("订单药费须超过" + min_num_list.getTotal_money() + "元");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    }
                    // A powder order needs a pulvis type. Its dosage and type ids must resolve to
                    // a pack type, and its pack id to a pack item, or the order is rejected as
                    // having no packaging type.
                    String pulvis_type = drugUsageJson.getPulvis_type();
                    if (TextUtils.isEmpty(pulvis_type)) {
                        showToast("请选择粉剂类型");
                        UsageScroll(usageLayoutFourTypeLabel, null);
                        return;
                    }

                    int dosage_id1 = drugUsageJson.getDosage_id();
                    int type_id1 = drugUsageJson.getType_id();
                    int pack_id = drugUsageJson.getPack_id();
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id1, type_id1);
                    if (packTypeJsonBean == null) {
                        showToast("请选择包装类型");
                        UsageScroll(usageLayoutFourPacktypeLabel, null);
                        return;
                    }
                    int calc_type = packTypeJsonBean.getCalc_type();
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id1, type_id1, pack_id);
                    if (packTypeJsonItemBean == null) {
                        showToast("请选择包装类型");
                        UsageScroll(usageLayoutFourPacktypeLabel, null);
                        return;
                    }
                }
                // Classes 5, 6 and 7 need a pill type chosen, tracked by pill_g_num being
                // non-zero. Classes 5 to 8 also share the minimum-weight rule below.
                if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7) {
                    if (pill_g_num == 0) {
                        showToast("请选择类型");
                        UsageScroll(layoutthreeTypeLabel, null);
                        return;
                    }
                }
                if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
                    if (current_weight < min_num_list.getWeight()) {
                        showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + current_weight + "g");
                        UsageScroll(null, null);
                        return;
                    }
                }
                // Class 8 checks the pill specification stored in drugUsageJson, not the
                // pill_specification field.
                if (drug_classify_id == 8) {
                    if (drugUsageJson.getPill_specification() == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    }
                }
                // Class 3 has no minimum dose count here. Class 2 uses getNum when decocted and
                // getNum_1 otherwise. Every other class uses getNum. The count compared is
                // drugNum.
                if (drug_classify_id != 3) {
                    if (drug_classify_id == 2) {
                        if (drugUsageJson.getDecoction_type() == 0) {
                            if (drugNum < min_num_list.getNum()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                                drugnumRequestFocus();
                                return;
                            }
                        } else {
                            if (drugNum < min_num_list.getNum_1()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum_1() + "剂");
                                drugnumRequestFocus();
                                return;
                            }
                        }
                    } else {
                        if (drugNum < min_num_list.getNum()) {
                            showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                            drugnumRequestFocus();
                            return;
                        }
                    }
                }
                //开方弹窗控制
                if (configData.getShow_confirm_pop() == 0) {
                    createCheckDrugs(0);
                } else {
                    // Class 2 adds the decoction choice to the dosage-form line, and classes 5 and
                    // 6 add the chosen type name. If confirm_pop_1 is not 1, the whole line is
                    // dropped.
                    String classify_name_str = "剂型:" + classify_name;
                    if (drug_classify_id == 2) {
                        String show_decoction_type = drugUsageJson.getDecoction_type() == 0 ? "代煎" : "不代煎";
                        classify_name_str = classify_name_str + "  " + show_decoction_type;
                    }
                    if (drug_classify_id == 5 || drug_classify_id == 6) {
                        String show_decoction_type2 = drugUsageJson.getType_name();
                        classify_name_str = classify_name_str + "  " + show_decoction_type2;
                    }
                    if (otherData.getConfirm_pop_1() != 1)
                        classify_name_str = "";
                    String drugnum_str = "";
                    if (otherData.getConfirm_pop_2() == 1)
                        drugnum_str = "剂数:" + drugUsageJson.getNumber() + "，";
                    if (otherData.getConfirm_pop_3() == 1)
                        drugnum_str = drugnum_str + getUsageStr();

                    // Class 2 without decoction counts one day per dose. Class 11 counts one day
                    // per dose only when its hejian settings for packs and per-time packs are both
                    // 0. Otherwise it reuses the text already shown in usageExplain2.
                    String give_num_str = "";
                    if (drug_classify_id == 2 && drugUsageJson.getDecoction_type() == 1) {
                        give_num_str = "，预计可服用" + drugUsageJson.getNumber() + "天";
                    } else if (drug_classify_id == 11) {
                        DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                        if (hejianFunBean.getPack_num() == 0 && hejianFunBean.getDoses_time_num() == 0) {
                            give_num_str = "预计可服用" + drugUsageJson.getNumber() + "天";
                        } else {
                            String usageExplain = usageExplain2.getText().toString();
                            if (!TextUtils.isEmpty(usageExplain)) {
                                // When the text has an ASCII comma, only the part after the first
                                // comma is kept. Example: "共计出14包,预计可服用7天" gives "预计可服用7天". The
                                // full-width comma "，" is not split on.
                                if (usageExplain.contains(",")) {
                                    give_num_str = "，" + usageExplain.split(",")[1];
                                } else {
                                    give_num_str = "，" + usageExplain;
                                }
                            }
                        }
                    } else if (otherData.getConfirm_pop_4() == 1) {
                        // Class 5 uses the eat-day text. Other classes try the description views
                        // in a fixed order: three, four, usageExplain2, two, five. Each step first
                        // checks that give_num_str is still empty, so only the first non-empty
                        // view contributes.
                        if (drug_classify_id == 5) {
                            String usageExplain = usageLayoutThreeEatDay.getText().toString();
                            if (!TextUtils.isEmpty(usageExplain)) {
                                give_num_str = "，" + usageExplain;
                            }
                        } else {
                            String usageExplain1 = usageLayoutThreeDec.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplain1)) {
                                if (usageExplain1.contains(",")) {
                                    give_num_str = "，" + usageExplain1.split(",")[1];
                                } else {
                                    give_num_str = "，" + usageExplain1;
                                }
                            }
                            String usageExplain = usageLayoutFourDec6.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplain)) {
                                if (usageExplain.contains(",")) {
                                    give_num_str = give_num_str + "，" + usageExplain.split(",")[1];
                                } else {
                                    give_num_str = give_num_str + "，" + usageExplain;
                                }
                            }
                            String usageExplain3 = usageExplain2.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplain3)) {
                                if (usageExplain3.contains(",")) {
                                    give_num_str = give_num_str + "，" + usageExplain3.split(",")[1];
                                } else {
                                    give_num_str = give_num_str + "，" + usageExplain3;
                                }
                            }
                            String usageExplainTwo = usageLayoutTwoDec.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplainTwo)) {
                                if (usageExplainTwo.contains(",")) {
                                    give_num_str = give_num_str + "，" + usageExplainTwo.split(",")[1];
                                } else {
                                    give_num_str = give_num_str + "，" + usageExplainTwo;
                                }
                            }
                            String usageExplainFive = usageLayoutFiveDec.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplainFive)) {
                                if (usageExplainFive.contains(",")) {
                                    give_num_str = give_num_str + "，" + usageExplainFive.split(",")[1];
                                } else {
                                    give_num_str = give_num_str + "，" + usageExplainFive;
                                }
                            }
                        }
                    }

                    // Optional summary parts: the visibility text needs confirm_pop_5. The making
                    // request needs confirm_pop_7 and a non-empty value. The doctor's advice needs
                    // confirm_pop_6 and non-blank text.
                    String other_str = "";
                    if (otherData.getConfirm_pop_5() == 1) {
                        other_str = showDecTxt.getText().toString();
                    }
                    String make_request = "";
                    if (otherData.getConfirm_pop_7() == 1 && !TextUtils.isEmpty(makerequest)) {
                        make_request = "制作要求:" + makerequest;
                    }
                    String decoction_usage = "";
                    if (otherData.getConfirm_pop_6() == 1 && !TextUtils.isEmpty(usageDec.getText().toString().trim())) {
                        decoction_usage = "医嘱:" + usageDec.getText().toString().trim();
                    }
                    // The dose count and the days text are joined into one line before being
                    // passed on.
                    confirmPrescription(classify_name_str, drugnum_str + give_num_str, other_str, make_request, decoction_usage, HelpDrugJsonHelp, useMessageJson);
                }
                break;
            }
            case R.id.act_p_shop:
                if (is_my == 0)
                    return;
                selectPharmacy();
                break;
            // The visibility text can be changed only when see_prescript_type is 1. The chosen
            // position is stored as the index.
            case R.id.act_p_show_layout:
                if (configData.getSee_prescript_type() == 1) {
                    List see_prescript_list1 = configData.getSee_prescript_list();
                    if (see_prescript_list1 != null && see_prescript_list1.size() > 0) {
                        //隐藏显示处方
                        new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        ).asBottomList("请选择", (String[]) see_prescript_list1.toArray(new String[see_prescript_list1.size()]), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                configData.setSee_prescript_index(position);
                                showDecTxt.setText(str);
                            }
                        }).show();
                    }
                } else {
                    showToast("已选择处方不可见，无法进行选择修改");
                }
                break;
            // Times-per-day choices run from 1 to the pharmacy's limit; a limit of 0 still offers
            // one choice. The chosen position plus 1 is stored.
            case R.id.act_p_usage_daytimeselect: {
                if (is_my == 0)
                    return;
                List<String> aaa1 = new ArrayList<>();
                int pack_day_times = shopInfo.getPack_day_times();
                if (pack_day_times == 0) {
                    pack_day_times = 1;
                }
                for (int i2 = 1; i2 <= pack_day_times; i2++) {
                    aaa1.add("一天" + i2 + "次");
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        ).asBottomList("请选择", aaa1.toArray(new String[aaa1.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String str) {
                        drugUsageJson.setDoses_num(position + 1);
                        usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        // Class 1 and decocted classes 2 and 12 take their days from the pack
                        // total, as with the other decoction days. Class 11 does this only when
                        // hejian requires pack settings; otherwise it passes drugNum and drugNum
                        // plus 3.
                        if (drug_classify_id == 1) {
                            int drugtotalnum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int heji_can_use_time = (int) Math.ceil(drugtotalnum / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageExplain2.setText("共计出" + drugtotalnum + "包,预计可服用" + heji_can_use_time + "天");
                            setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                        } else if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (drugUsageJson == null) {
                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            } else {
                                if (drugUsageJson.getDecoction_type() == 0) {
                                    int drugtotalnum1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int heji1_can_use_time = (int) Math.ceil(drugtotalnum1 / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                    usageExplain2.setText("共计出" + drugtotalnum1 + "包,预计可服用" + heji1_can_use_time + "天");
                                    setAfter(heji1_can_use_time + 3, heji1_can_use_time, true, false);
                                } else {
                                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                }
                            }
                        } else if (drug_classify_id == 11) {
                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                            if (hejianFunBean.getPack_num() == 1 || hejianFunBean.getDoses_time_num() == 1) {
                                int drugtotalnum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int heji_can_use_time = (int) Math.ceil(drugtotalnum / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                usageLayoutOne5.setVisibility(View.VISIBLE);
                                usageExplain2.setText("共计出" + drugtotalnum + "包,预计可服用" + heji_can_use_time + "天");
                                setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                            } else {
                                setAfter(drugNum + 3, drugNum, true, false);
                            }
                        }
                        changeAfter();
                        //佣金/制作费
                        DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                        // The decoction fee text is redone after every usage change, because the
                        // fee per pack depends on pack_num.
                        if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (money_make_price.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (money_make_price.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + money_make_price.getFee_1() + "元/剂");
                                } else {
                                    if (every_drug_fee / (float) drugUsageJson.getPack_num() < money_make_price.getCondition_money()) {
                                        usageExplain.setText("每包低于" + money_make_price.getCondition_money() + "元，收代煎费" + money_make_price.getFee_0() + "元/剂");
                                    } else {
                                        usageExplain.setText("每包大于等于" + money_make_price.getCondition_money() + "元，收代煎费" + money_make_price.getFee_1() + "元/剂");
                                    }
                                }
                            }
                        }
                        // The make fee is recalculated after the text, using the current
                        // drugUsageJson.
                        calculateMakeFee(money_make_price);
                    }
                }).show();
                break;
            }
            // adviceDataType is 0 for internal use and 1 for external use. The value sent is one
            // higher.
            case R.id.act_p_usage_dec:
                if (is_my == 0)
                    return;
                mPresenter.getAdviceData(doctor_id, adviceDataType + 1, false);
                break;
            case R.id.act_p_usage_every_layout: {
                if (is_my == 0)
                    return;
                List<String> aaa4 = new ArrayList<>();
                int pack_num_min = shopInfo.getPack_num_min();
                int pack_num_max = shopInfo.getPack_num_max();
                while (pack_num_min <= pack_num_max) {
                    pack_num_min++;
                    aaa4.add(pack_num_min + "包");
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", aaa4.toArray(new String[aaa4.size()]), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setPack_num(position + 1);
                                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                                if (drugUsageJson != null) {
                                    usageLayoutOne5.setVisibility(View.VISIBLE);
                                    int heji_use_time = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int heji_can_use_time = (int) Math.ceil(heji_use_time / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                    usageExplain2.setText("共计出" + heji_use_time + "包,预计可服用" + heji_can_use_time + "天");
                                    setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                                } else {
                                    usageLayoutOne5.setVisibility(View.GONE);
                                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                }
                                changeAfter();
                                //佣金/制作费
                                DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                                if (drug_classify_id == 2 || drug_classify_id == 12) {
                                    if (money_make_price.getType() == 0) {
                                        usageLayoutOne4.setVisibility(View.GONE);
                                    } else {
                                        usageLayoutOne4.setVisibility(View.VISIBLE);
                                        if (money_make_price.getCondition_money() < 0.001) {
                                            usageExplain.setText("收代煎费" + money_make_price.getFee_1() + "元/剂");
                                        } else if (every_drug_fee / (float) drugUsageJson.getPack_num() < money_make_price.getCondition_money()) {
                                            usageExplain.setText("每包低于" + money_make_price.getCondition_money() + "元，收代煎费" + money_make_price.getFee_0() + "元/剂");
                                        } else {
                                            usageExplain.setText("每包大于等于" + money_make_price.getCondition_money() + "元，收代煎费" + money_make_price.getFee_1() + "元/剂");
                                        }
                                    }
                                }
                                calculateMakeFee(money_make_price);
                            }
                        }).show();
                break;
            }
            case R.id.act_p_usage_help_drug_selectclick:
                if (is_my == 0)
                    return;
                if (mDrugList.size() == 0) {
                    showToast("请先导入协定方后再编辑辅料");
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false);
                }
                break;
            // Internal use is stored as dosage_type 0. The advice hint and adviceDataType switch
            // with it.
            case R.id.act_p_usage_in:
                if (is_my == 0)
                    return;
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                drugUsageJson.setDosage_type(0);
                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
                adviceDataType = 0;
                break;
            // Choosing times per day recomputes the make range. Count = weight × output rate ÷
            // grams per piece, rounded up. Example: 300 g, rates 0.8 and 1.0, 5 g per piece gives
            // 48 to 60 pieces.
            case R.id.act_p_usage_layoutfive_daytimeclick:
                if (is_my == 0)
                    return;
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setDoses_num(position + 1);
                                usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                //剂型可制作范围:重量或数量
                                float weight = getTotalDrugWeightWithoutHelp();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil(use_maxtime2 * weight / pill_g_num);
                                int back_max = (int) Math.ceil(weight * use_maxtime3 / pill_g_num);
                                String usageDecTotal = "预计可制作:" + back_min + "~" + back_max + "根(约" + pill_g_num + "g/根)";
                                usageLayoutFive2_1.setText(usageDecTotal);
                                usageLayoutFive2.setVisibility(View.VISIBLE);
                                //根据制作量 / 每日用量 = 可服用天数
                                double remake_once_max = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                                int timesOfTimesMin = (int) Math.ceil(back_min / remake_once_max);
                                int timesOfTimesMax = (int) Math.ceil(back_max / remake_once_max);
                                usageLayoutFiveDec.setText("预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天");
                                predict_time_tip = "预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天";
                                usageLayoutFive4.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Same make and day range as choosing times per day, rerun because pieces per time
            // changed.
            case R.id.act_p_usage_layoutfive_everynumclick:
                if (is_my == 0)
                    return;
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"每次1根", "每次2根", "每次3根"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setRoot_num(position + 1);
                                usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");
                                //剂型可制作范围:重量或数量
                                float weight = getTotalDrugWeightWithoutHelp();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil(use_maxtime2 * weight / pill_g_num);
                                int back_max = (int) Math.ceil(weight * use_maxtime3 / pill_g_num);
                                String usageDecTotal = "预计可制作:" + back_min + "~" + back_max + "根(约" + pill_g_num + "g/根)";
                                usageLayoutFive2_1.setText(usageDecTotal);
                                usageLayoutFive2.setVisibility(View.VISIBLE);
                                //根据制作量 / 每日用量 = 可服用天数
                                double remake_once_max = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                                int timesOfTimesMin = (int) Math.ceil(back_min / remake_once_max);
                                int timesOfTimesMax = (int) Math.ceil(back_max / remake_once_max);
                                usageLayoutFiveDec.setText("预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天");
                                predict_time_tip = "预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天";
                                usageLayoutFive4.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Opens the picker for the total pack count. The range comes from drug weight times
            // the pack type's output rates, divided by the grams taken each time and rounded up at
            // both ends. Example: 200 g, rates 0.5 and 0.75, 10 g per time gives 100 to 150 g, so
            // choices 10 to 15.
            case R.id.act_p_usage_layoutfour_allpacksclick: {
                if (is_my == 0)
                    return;
                int dosage_id_temp = drugUsageJson.getDosage_id();
                int type_id_temp = drugUsageJson.getType_id();
                int pack_id_temp = drugUsageJson.getPack_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean_temp = getPackTypeJsonBean(dosage_id_temp, type_id_temp);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean_temp = getPackTypeJsonItemBean(dosage_id_temp, type_id_temp, pack_id_temp);

                float use_maxtime2_temp = packTypeJsonBean_temp.getOutput_rate_min();
                float use_maxtime3_temp = packTypeJsonBean_temp.getOutput_rate_max();
                // Loss percentages are 1 minus the output rate, times 100, rounded up. Rates 0.5
                // and 0.75 give a loss of 25% to 50%. The max output rate gives the min loss.
                int min_rate_temp = (int) Math.ceil(((1 - use_maxtime3_temp) * 100));
                int max_rate_temp = (int) Math.ceil(((1 - use_maxtime2_temp) * 100));
                int pill_need_usenum_temp = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                float weight_temp = getTotalDrugWeight();
                float min_output_temp = use_maxtime2_temp * weight_temp;
                float max_output_temp = weight_temp * use_maxtime3_temp;
                // Days are output divided by the daily amount (times per day × grams per time),
                // rounded up. Example: 2 × 10 g = 20 g a day; 100 g and 150 g give 5 and 8 days
                // (7.5 rounds up). Both values are stored in drugUsageJson.
                minuse = (int) Math.ceil(min_output_temp / pill_need_usenum_temp);
                maxuse = (int) Math.ceil(max_output_temp / pill_need_usenum_temp);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);
                int output_rate_min_times = (int) Math.ceil(min_output_temp / drugUsageJson.getDose_per_time());
                int output_rate_max_times = (int) Math.ceil(max_output_temp / drugUsageJson.getDose_per_time());

                // typePackList is kept parallel to the labels, so the picker position maps
                // straight to a pack count. The currently stored all_pack is preselected; if it is
                // not in range, the first entry is preselected.
                typePackList.clear();
                List<String> typepackList = new ArrayList<>();
                String range_unit = "";
                if (packTypeJsonItemBean_temp != null) {
                    range_unit = packTypeJsonItemBean_temp.getShow_total_range_unit();
                }
                int selectindex3 = 0;
                int index = 0;
                for (int i3 = output_rate_min_times; i3 < output_rate_max_times + 1; i3++) {
                    typepackList.add(i3 + range_unit);
                    typePackList.add(i3);
                    if (drugUsageJson.getAll_pack() == i3) {
                        selectindex3 = index;
                    }
                    index++;
                }
                // A new picker is built each time, so destroying it on dismiss is fine.
                SinglePickerPopup singlePickerPopup3 = new SinglePickerPopup(mActivity);
                singlePickerPopup3.setPickerData(typepackList);
                // 设置选项
                singlePickerPopup3.setCurrentItem(selectindex3);
                singlePickerPopup3.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setAll_pack(typePackList.get(position));
                        usageLayoutFourAllpacks.setText(text);
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(singlePickerPopup3)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutfour_daytimeclick:
                if (is_my == 0)
                    return;
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                // After changing the times per day, the day range, loss or pack
                                // text and the gift totals are all recomputed from the current
                                // pack type. A pack id of 0 means no pack item, so the count text
                                // is shown without a unit.
                                drugUsageJson.setDoses_num(position + 1);
                                usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                int dosage_id = drugUsageJson.getDosage_id();
                                int type_id = drugUsageJson.getType_id();
                                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                                int calc_type = packTypeJsonBean.getCalc_type();
                                float output_rate_min = packTypeJsonBean.getOutput_rate_min();
                                float output_rate_max = packTypeJsonBean.getOutput_rate_max();
                                int min_rate = (int) Math.ceil(((1 - output_rate_max) * 100));
                                int max_rate = (int) Math.ceil(((1 - output_rate_min) * 100));

                                int pill_need_usenum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                float weight = getTotalDrugWeight();
                                double weight_d = weight;
                                double min_output = output_rate_min * weight_d;
                                double max_output = weight_d * output_rate_max;
                                minuse = (int) Math.ceil(min_output / pill_need_usenum);
                                maxuse = (int) Math.ceil(max_output / pill_need_usenum);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);

                                int pack_id = drugUsageJson.getPack_id();
                                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = null;
                                String unit_temp = "";
                                if (pack_id != 0) {
                                    packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                                    if (packTypeJsonItemBean != null) {
                                        unit_temp = packTypeJsonItemBean.getUnit();
                                    }
                                }
                                int output_rate_min_time = (int) Math.ceil(min_output / drugUsageJson.getDose_per_time());
                                int output_rate_max_time = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                                // calc_type 1 describes output as a loss percentage. Any other
                                // value describes it as a number of sealed units in the pack
                                // item's unit.
                                if (calc_type == 1) {
                                    usageLayoutFourDec6.setText("损耗药材总量" + min_rate + "%-" + max_rate + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                                } else {
                                    usageLayoutFourDec6.setText("可封装" + output_rate_min_time + "-" + output_rate_max_time + unit_temp + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                                }
                                // Gift money applies only when the pack item's gift money is above
                                // 0.01. bigUse is the unit count at the max output rate. Units are
                                // grouped by gift_num and charged gift_money per group. Example:
                                // 15 units, gift_num 5, gift money 0.5 gives 3 groups and 1.5 元.
                                if (packTypeJsonItemBean != null && packTypeJsonItemBean.getGift_money() > 0.01) {
                                    bigUse = (int) Math.ceil(weight * output_rate_max / drugUsageJson.getDose_per_time());
                                    int giftCount = (int) Math.ceil(bigUse / packTypeJsonItemBean.getGift_num());
                                    bigFee = packTypeJsonItemBean.getGift_money() * giftCount;
                                    // The float goes through String.valueOf before BigDecimal, so
                                    // the HALF_UP rounding to 2 decimals works on the printed
                                    // value, not on the binary float expansion.
                                    BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                                    if (b.compareTo(new BigDecimal("0.01")) > 0) {
                                        //按照四舍五入进行设置 小数点位数为2
                                        BigDecimal b2 = b.setScale(2, RoundingMode.HALF_UP);
                                        bigFee = b2.floatValue();
                                    }
                                    String bigFeeStr = "";
                                    if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())) {
                                        bigFeeStr = "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                                    }
                                    if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())) {
                                        bigFeeStr = bigFeeStr + "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                                    }
                                    // Gift text is added after the fee text already shown in
                                    // usageLayoutFourDec4.
                                    usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + bigFeeStr);
                                    drugUsageJson.setMax_pack(bigUse);
                                    drugUsageJson.setGift_total_money(bigFee);
                                    drugUsageJson.setGift_total_num(giftCount);
                                    drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                                    drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());
                                } else {
                                    bigFee = 0f;
                                    drugUsageJson.setMax_pack(0);
                                    drugUsageJson.setGift_total_money(0f);
                                    drugUsageJson.setGift_total_num(0f);
                                    drugUsageJson.setGift_money(0f);
                                    drugUsageJson.setGift_num(0f);
                                }

                                //佣金/制作费
                                DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                                calculateMakeFee(money_make_price);
                                // The first argument is the dose count plus 3, and the second is
                                // the minimum estimated days.
                                setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                changeAfter();
                            }
                        }).show();
                break;
            // Grams-per-time choices come from the pack item's g_list. When there is no item or
            // the list is empty, the choices are 1 to 35 g. typeGList maps each label position
            // back to its gram value.
            case R.id.act_p_usage_layoutfour_everynumclick: {
                if (is_my == 0)
                    return;
                int dosage_id2 = drugUsageJson.getDosage_id();
                int type_id2 = drugUsageJson.getType_id();
                int pack_id2 = drugUsageJson.getPack_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean2 = getPackTypeJsonBean(dosage_id2, type_id2);

                typeGList.clear();
                List<String> UsageList2 = new ArrayList<>();
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean5 = getPackTypeJsonItemBean(dosage_id2, type_id2, pack_id2);
                if (packTypeJsonItemBean5 == null) {
                    for (int i3 = 1; i3 < 36; i3++) {
                        UsageList2.add("一次" + i3 + "克");
                        typeGList.add(i3);
                    }
                } else {
                    List<Integer> g_list = packTypeJsonItemBean5.getG_list();
                    if (g_list != null && g_list.size() != 0) {
                        for (int w = 0; w < g_list.size(); w++) {
                            UsageList2.add("一次" + g_list.get(w) + "克");
                            typeGList.add(g_list.get(w));
                        }
                    } else {
                        for (int i3 = 1; i3 < 36; i3++) {
                            UsageList2.add("一次" + i3 + "克");
                            typeGList.add(i3);
                        }
                    }
                }
                int perTimeGSelect2 = drugUsageJson.getDose_per_time();
                int selectindex2 = 0;
                // No break, so the last matching entry is preselected; with distinct values that
                // is the only match. Index 0 is used when the current value is absent.
                for (int b = 0; b < typeGList.size(); b++) {
                    if (perTimeGSelect2 == typeGList.get(b)) {
                        selectindex2 = b;
                    }
                }
                SinglePickerPopup singlePickerPopup2 = new SinglePickerPopup(mActivity);
                singlePickerPopup2.setPickerData(UsageList2);
                // 设置选项
                singlePickerPopup2.setCurrentItem(selectindex2);
                singlePickerPopup2.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        usageLayoutFourEveryNum.setText(text);
                        // A new grams-per-time value changes the possible pack counts, so the
                        // chosen total is cleared and must be picked again.
                        drugUsageJson.setAll_pack(0);
                        int dosage_id1 = drugUsageJson.getDosage_id();
                        int type_id1 = drugUsageJson.getType_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id1, type_id1);

                        float use_maxtime2 = packTypeJsonBean.getOutput_rate_min();
                        float use_maxtime3 = packTypeJsonBean.getOutput_rate_max();
                        int min_rate = (int) Math.ceil(((1 - use_maxtime3) * 100));
                        int max_rate = (int) Math.ceil(((1 - use_maxtime2) * 100));
                        int pill_need_usenum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float weight = getTotalDrugWeight();
                        float min_output = use_maxtime2 * weight;
                        float max_output = weight * use_maxtime3;
                        minuse = (int) Math.ceil(min_output / pill_need_usenum);
                        maxuse = (int) Math.ceil(max_output / pill_need_usenum);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);

                        int output_rate_min_time = (int) Math.ceil(min_output / drugUsageJson.getDose_per_time());
                        int output_rate_max_time = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                        if (packTypeJsonBean.getCalc_type() == 1) {
                            usageLayoutFourDec6.setText("损耗药材总量" + min_rate + "%-" + max_rate + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            String unit_temp = packTypeJsonItemBean5.getUnit();
                            usageLayoutFourDec6.setText("可封装" + output_rate_min_time + "-" + output_rate_max_time + unit_temp + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }
                        if (packTypeJsonItemBean5 != null && packTypeJsonItemBean5.getGift_money() > 0.01) {
                            bigUse = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                            int giftCount = (int) Math.ceil(bigUse / packTypeJsonItemBean5.getGift_num());
                            bigFee = packTypeJsonItemBean5.getGift_money() * giftCount;
                            BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                            if (b.compareTo(new BigDecimal("0.01")) > 0) {
                                //按照四舍五入进行设置 小数点位数为2
                                BigDecimal b2 = b.setScale(2, RoundingMode.HALF_UP);
                                bigFee = b2.floatValue();
                            }
                            String bigFeeStr = "";
                            if (!TextUtils.isEmpty(packTypeJsonItemBean5.getGift_str_1())) {
                                bigFeeStr = "，" + packTypeJsonItemBean5.getGift_str_1() + packTypeJsonItemBean5.getGift_money() + "元/" + packTypeJsonItemBean5.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(packTypeJsonItemBean5.getGift_str_3())) {
                                bigFeeStr = bigFeeStr + "，" + packTypeJsonItemBean5.getGift_str_3() + bigFee + "元";
                            }
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + bigFeeStr);
                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(giftCount);
                            drugUsageJson.setGift_money(packTypeJsonItemBean5.getGift_money());
                            drugUsageJson.setGift_num(packTypeJsonItemBean5.getGift_num());
                        } else {
                            bigFee = 0f;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0f);
                            drugUsageJson.setGift_total_num(0f);
                            drugUsageJson.setGift_money(0f);
                            drugUsageJson.setGift_num(0f);
                        }

                        //---------添加总出几次的选择--------------
                        if (packTypeJsonItemBean5 != null && packTypeJsonItemBean5.getShow_total_range() == 1) {
                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean5.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean5.getShow_total_range_unit());
                            }
                        }

                        //佣金/制作费
                        DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                        calculateMakeFee(money_make_price);
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(singlePickerPopup2)
                        .show();
                break;
            }
            // Choosing a packaging needs a dosage chosen first, since dosage_id 0 means unset.
            // Names are taken from the current type's item list; the chosen position indexes the
            // same list to get the item.
            case R.id.act_p_usage_layoutfour_packtype_layout: {
                if (is_my == 0)
                    return;
                int dosage_id3 = drugUsageJson.getDosage_id();
                if (dosage_id3 == 0) {
                    showToast("未选择类型");
                    return;
                }
                int type_id3 = drugUsageJson.getType_id();
                getPackTypeBean(dosage_id3);
                DrugClassifyPharmacyBean.PackTypeJsonBean typeItem = getPackTypeJsonBean(dosage_id3, type_id3);
                List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> packItems = typeItem.getList();
                List<String> packNameList = new ArrayList<>();
                List<String> packShowList = new ArrayList<>();
                for (int i2 = 0; i2 < packItems.size(); i2++) {
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = packItems.get(i2);
                    packShowList.add(itemBean.getName());
                    packNameList.add(itemBean.getName());
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", packShowList.toArray(new String[packShowList.size()]), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setPackaging_type(packNameList.get(position));
                                usageLayoutFourPacktype.setText(str);
                                usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                                // A new packaging clears the total-pack choice and hides its row.
                                // The row comes back below only if the new item uses
                                // show_total_range.
                                usageLayoutFour4.setVisibility(View.VISIBLE);
                                usageLayoutFour5.setVisibility(View.VISIBLE);
                                usageLayoutFour6.setVisibility(View.VISIBLE);
                                usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                                drugUsageJson.setAll_pack(0);
                                int calc_type = typeItem.getCalc_type();
                                DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = packItems.get(position);
                                drugUsageJson.setPack_id(itemBean.getId());
                                float calc_divisor = itemBean.getCalc_divisor();
                                float price = itemBean.getPrice();
                                String unit = itemBean.getUnit();
                                // Fee wording. calc_type 1 charges price per calc_divisor units
                                // and rounds a part unit up to a whole one. Example: 10 元 per 100
                                // g, where 50 g is charged as 100 g. calc_special non-zero adds an
                                // initial charge for the first initial_num units.
                                if (calc_type == 1) {
                                    if (itemBean.getCalc_special() == 0) {
                                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + "," + "不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                                    } else {
                                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(itemBean.getInitial_money()) + "元/" + operateDecimal(itemBean.getInitial_num()) + unit + "," + "不足" + operateDecimal(itemBean.getInitial_num()) + unit + "按" + operateDecimal(itemBean.getInitial_num()) + unit + "计算,"
                                                + operateDecimal(itemBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                    }
                                } else if (itemBean.getCalc_special() == 0) {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                } else {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(itemBean.getInitial_money()) + "元/" + operateDecimal(itemBean.getInitial_num()) + unit + "," + "不足" + operateDecimal(itemBean.getInitial_num()) + unit);
                                }
                                usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                                float use_maxtime2 = typeItem.getOutput_rate_min();
                                float use_maxtime3 = typeItem.getOutput_rate_max();
                                int min_rate = (int) Math.ceil(((1 - use_maxtime3) * 100));
                                int max_rate = (int) Math.ceil(((1 - use_maxtime2) * 100));
                                int pill_need_usenum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                float weight = getTotalDrugWeight();
                                float min_output = use_maxtime2 * weight;
                                float max_output = weight * use_maxtime3;
                                minuse = (int) Math.ceil(min_output / pill_need_usenum);
                                maxuse = (int) Math.ceil(max_output / pill_need_usenum);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);
                                int output_rate_min_time = (int) Math.ceil(min_output / drugUsageJson.getDose_per_time());
                                int output_rate_max_time = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                                if (calc_type == 1) {
                                    usageLayoutFourDec6.setText("损耗药材总量" + min_rate + "%-" + max_rate + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                                } else {
                                    usageLayoutFourDec6.setText("可封装" + output_rate_min_time + "-" + output_rate_max_time + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                                }
                                if (itemBean != null && itemBean.getGift_money() > 0.01) {
                                    bigUse = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                                    int giftCount = (int) Math.ceil(bigUse / itemBean.getGift_num());
                                    bigFee = itemBean.getGift_money() * giftCount;
                                    BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                                    if (b.compareTo(new BigDecimal("0.01")) > 0) {
                                        //按照四舍五入进行设置 小数点位数为2
                                        BigDecimal b2 = b.setScale(2, RoundingMode.HALF_UP);
                                        bigFee = b2.floatValue();
                                    }
                                    String bigFeeStr = "";
                                    if (!TextUtils.isEmpty(itemBean.getGift_str_1())) {
                                        bigFeeStr = "，" + itemBean.getGift_str_1() + itemBean.getGift_money() + "元/" + itemBean.getGift_str_2();
                                    }
                                    if (!TextUtils.isEmpty(itemBean.getGift_str_3())) {
                                        bigFeeStr = bigFeeStr + "，" + itemBean.getGift_str_3() + bigFee + "元";
                                    }
                                    usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + bigFeeStr);
                                    drugUsageJson.setMax_pack(bigUse);
                                    drugUsageJson.setGift_total_money(bigFee);
                                    drugUsageJson.setGift_total_num(giftCount);
                                    drugUsageJson.setGift_money(itemBean.getGift_money());
                                    drugUsageJson.setGift_num(itemBean.getGift_num());
                                } else {
                                    bigFee = 0f;
                                    drugUsageJson.setMax_pack(0);
                                    drugUsageJson.setGift_total_money(0f);
                                    drugUsageJson.setGift_total_num(0f);
                                    drugUsageJson.setGift_money(0f);
                                    drugUsageJson.setGift_num(0f);
                                }
                                if (itemBean != null && itemBean.getShow_total_range() == 1) {
                                    usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                    if (drugUsageJson.getAll_pack() == 0) {
                                        usageLayoutFourAllpacks.setText("总出" + itemBean.getShow_total_range_unit() + "数");
                                    } else {
                                        usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + itemBean.getShow_total_range_unit());
                                    }
                                }
                                //佣金/制作费
                                DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                                calculateMakeFee(money_make_price);
                                setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                changeAfter();
                            }
                        }).show();
                break;
            }
            // Opens the help page for the chosen dosage and type. It needs a dosage id other than
            // 0.
            case R.id.act_p_usage_layoutfour_packtype_prompt: {
                if (is_my == 0)
                    return;
                int dosage_id4 = drugUsageJson.getDosage_id();
                int type_id4 = drugUsageJson.getType_id();
                if (dosage_id4 == 0) {
                    showToast("未选择类型");
                    return;
                }
                DrugClassifyPharmacyBean.PackTypeJsonBean promptBean = getPackTypeJsonBean(dosage_id4, type_id4);
                Bundle bundle = new Bundle();
                bundle.putString("name", promptBean.getName());
                bundle.putString("url", promptBean.getPack_url());
                startActivity(WebViewDataActivity.class, bundle);
                break;
            }
            // The two-level type picker opens on the current dosage and type. If either is not
            // found, it falls back to the first entry at that level.
            case R.id.act_p_usage_layoutfour_type_layout1: {
                if (is_my == 0)
                    return;
                List<DrugClassifyPharmacyBean.PackTypeBean> list2 = shopInfo.getPack_type_json();
                if (list2 == null || list2.size() == 0) {
                    showToast("未获取到数据");
                    return;
                }
                int dosage_id1 = drugUsageJson.getDosage_id();
                int type_id1 = drugUsageJson.getType_id();
                int topIndex = 0;
                int bottomIndex = 0;
                // 定位到第一个匹配的剂型，类型未匹配时取第一项
                for (int i2 = 0; i2 < list2.size(); i2++) {
                    DrugClassifyPharmacyBean.PackTypeBean packTypeBean1 = list2.get(i2);
                    if (packTypeBean1.getId() == dosage_id1) {
                        topIndex = i2;
                        List<DrugClassifyPharmacyBean.PackTypeJsonBean> packTypeJsonBean1 = packTypeBean1.getList();
                        for (int j = 0; j < packTypeJsonBean1.size(); j++) {
                            if (packTypeJsonBean1.get(j).getId() == type_id1) {
                                bottomIndex = j;
                                break;
                            }
                        }
                        break;
                    }
                }
                TwoDynamicPickerPopup popup = new TwoDynamicPickerPopup(mActivity, list2, topIndex, bottomIndex, new TwoDynamicPickerPopup.TwoDynamicPickerListener() {
                    @Override
                    public void onCancel() {
                        showToast("未获取到数据");
                    }

                    @Override
                    public void onChange(int options1, int options2) {
                    }

                    @Override
                    public void onConfirm(int options1, int options2) {
                        // Confirming reruns the class 4 minimum rule. With either limit above
                        // 0.001, the order must reach the weight limit or the drug-fee limit,
                        // whichever is set; with both set, either one is enough.
                        float current_weight = getTotalDrugWeight();
                        String warn_tips_txt = "";

                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                            if (current_weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                                warn_tips_txt = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                            }
                        } else if (min_num_list.getWeight() > 0.001f) {
                            if (current_weight < min_num_list.getWeight()) {
                                warn_tips_txt = "打粉重量须超过" + min_num_list.getWeight() + "g";
                            }
                        } else if (min_num_list.getTotal_money() > 0.001f) {
                            if (drug_fee < min_num_list.getTotal_money()) {
                                warn_tips_txt = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                            }
                        }

                        // When the minimum is not met, the warning replaces the usage rows. The
                        // chosen type is still stored and the total-pack choice is cleared.
                        // setAfter gets 1 and 1 because no day estimate exists yet.
                        if (!TextUtils.isEmpty(warn_tips_txt)) {
                            usageLayoutFourWarn.setVisibility(View.VISIBLE);
                            usageLayoutFourWarnDec.setText(warn_tips_txt);
                            usageLayoutFour3.setVisibility(View.GONE);
                            usageLayoutFour4.setVisibility(View.GONE);
                            usageLayoutFour5.setVisibility(View.GONE);
                            usageLayoutFour6.setVisibility(View.GONE);
                            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                            drugUsageJson.setAll_pack(0);
                            DrugClassifyPharmacyBean.PackTypeBean packTypeBean1 = list2.get(options1);
                            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean1 = packTypeBean1.getList().get(options2);
                            usageLayoutFourType.setText(packTypeBean1.getName() + ":" + packTypeJsonBean1.getName());
                            drugUsageJson.setPulvis_type(packTypeBean1.getName() + ":" + packTypeJsonBean1.getName());
                            drugUsageJson.setDosage_id(packTypeBean1.getId());
                            drugUsageJson.setType_id(packTypeJsonBean1.getId());
                            setAfter(1, 1, true, false);
                        } else {
                            usageLayoutFourWarn.setVisibility(View.GONE);
                            usageLayoutFour3.setVisibility(View.VISIBLE);
                            usageLayoutFour4.setVisibility(View.VISIBLE);
                            usageLayoutFour5.setVisibility(View.VISIBLE);
                            usageLayoutFour6.setVisibility(View.VISIBLE);
                            DrugClassifyPharmacyBean.PackTypeBean packTypeBean1 = list2.get(options1);
                            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean1 = packTypeBean1.getList().get(options2);
                            // The first pack item of the new type becomes the default. This needs
                            // the type's item list to be non-empty.
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean1 = (DrugClassifyPharmacyBean.PackTypeJsonItemBean) packTypeJsonBean1.getList().get(0);
                            drugUsageJson.setDosage_id(packTypeBean1.getId());
                            drugUsageJson.setType_id(packTypeJsonBean1.getId());
                            drugUsageJson.setPack_id(packTypeJsonItemBean1.getId());

                            int dose_per_time = drugUsageJson.getDose_per_time();
                            if (packTypeJsonItemBean1 != null) {
                                List<Integer> g_list1 = packTypeJsonItemBean1.getG_list();
                                if (g_list1 != null && g_list1.size() > 0) {
                                    // If the current grams per time is not offered by the new
                                    // item, the first offered value is used. Example: 7 g with a
                                    // list of [5, 10, 15] becomes 5 g.
                                    if (!g_list1.contains(dose_per_time)) {
                                        // 当前每次克数不在新列表中时，改为列表第一个值
                                        drugUsageJson.setDose_per_time(g_list1.get(0));
                                        usageLayoutFourEveryNum.setText("一次" + g_list1.get(0) + "克");
                                    }
                                }
                            }

                            usageLayoutFourTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                            usageLayoutFourType.setText(packTypeBean1.getName() + ":" + packTypeJsonBean1.getName());
                            drugUsageJson.setPulvis_type(packTypeBean1.getName() + ":" + packTypeJsonBean1.getName());
                            //设置包装类型
                            drugUsageJson.setPackaging_type(packTypeJsonItemBean1.getName());
                            usageLayoutFourPacktype.setText(packTypeJsonItemBean1.getName());
                            usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                            int calc_type = packTypeJsonBean1.getCalc_type();
                            float calc_divisor = packTypeJsonItemBean1.getCalc_divisor();
                            float price = packTypeJsonItemBean1.getPrice();
                            String unit = packTypeJsonItemBean1.getUnit();
                            if (calc_type == 1) {
                                if (packTypeJsonItemBean1.getCalc_special() == 0) {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + "," + "不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                                } else {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean1.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "," + "不足" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "按" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "计算,"
                                            + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                }
                            } else {
                                if (packTypeJsonItemBean1.getCalc_special() == 0) {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                } else {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean1.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "," + "不足" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit);
                                }
                            }

                            usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                            float use_maxtime2 = packTypeJsonBean1.getOutput_rate_min();
                            float use_maxtime3 = packTypeJsonBean1.getOutput_rate_max();
                            int min_rate = (int) Math.ceil(((1 - use_maxtime3) * 100));
                            int max_rate = (int) Math.ceil(((1 - use_maxtime2) * 100));
                            int pill_need_usenum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            float min_output = use_maxtime2 * current_weight;
                            float max_output = current_weight * use_maxtime3;
                            minuse = (int) Math.ceil(min_output / pill_need_usenum);
                            maxuse = (int) Math.ceil(max_output / pill_need_usenum);
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);
                            int output_rate_min_time = (int) Math.ceil(min_output / drugUsageJson.getDose_per_time());
                            int output_rate_max_time = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                            if (calc_type == 1) {
                                usageLayoutFourDec6.setText("损耗药材总量" + min_rate + "%-" + max_rate + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutFourDec6.setText("可封装" + output_rate_min_time + "-" + output_rate_max_time + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            }
                            if (packTypeJsonItemBean1 != null && packTypeJsonItemBean1.getGift_money() > 0.01) {
                                bigUse = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                                int giftCount = (int) Math.ceil(bigUse / packTypeJsonItemBean1.getGift_num());
                                bigFee = packTypeJsonItemBean1.getGift_money() * giftCount;
                                BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                                if (b.compareTo(new BigDecimal("0.01")) > 0) {
                                    //按照四舍五入进行设置 小数点位数为2
                                    BigDecimal b2 = b.setScale(2, RoundingMode.HALF_UP);
                                    bigFee = b2.floatValue();
                                }
                                String bigFeeStr = "";
                                if (!TextUtils.isEmpty(packTypeJsonItemBean1.getGift_str_1())) {
                                    bigFeeStr = "，" + packTypeJsonItemBean1.getGift_str_1() + packTypeJsonItemBean1.getGift_money() + "元/" + packTypeJsonItemBean1.getGift_str_2();
                                }
                                if (!TextUtils.isEmpty(packTypeJsonItemBean1.getGift_str_3())) {
                                    bigFeeStr = bigFeeStr + "，" + packTypeJsonItemBean1.getGift_str_3() + bigFee + "元";
                                }
                                usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + bigFeeStr);
                                drugUsageJson.setMax_pack(bigUse);
                                drugUsageJson.setGift_total_money(bigFee);
                                drugUsageJson.setGift_total_num(giftCount);
                                drugUsageJson.setGift_money(packTypeJsonItemBean1.getGift_money());
                                drugUsageJson.setGift_num(packTypeJsonItemBean1.getGift_num());
                            } else {
                                bigFee = 0f;
                                drugUsageJson.setMax_pack(0);
                                drugUsageJson.setGift_total_money(0f);
                                drugUsageJson.setGift_total_num(0f);
                                drugUsageJson.setGift_money(0f);
                                drugUsageJson.setGift_num(0f);
                            }
                            //---------添加总出几次的选择--------------
                            if (packTypeJsonItemBean1 != null && packTypeJsonItemBean1.getShow_total_range() == 1) {
                                usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                if (drugUsageJson.getAll_pack() == 0) {
                                    usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean1.getShow_total_range_unit() + "数");
                                } else {
                                    usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean1.getShow_total_range_unit());
                                }
                            }

                            //佣金/制作费
                            DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                            calculateMakeFee(money_make_price);
                            setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        }
                        // changeAfter runs on both the warning and the normal path.
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(popup)
                        .show();
                break;
            }
            // Class 8 needs a pill specification before times per day can be chosen.
            case R.id.act_p_usage_layoutthree_daytimeclick:
                if (is_my == 0)
                    return;
                if (drug_classify_id == 8 && pill_specification == 0) {
                    showToast("请选择丸剂规格");
                    UsageScroll(layoutthreeLabel, null);
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setDoses_num(position + 1);
                                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                float output_rate_min = shopInfo.getOutput_rate_min();
                                float output_rate_max = shopInfo.getOutput_rate_max();
                                float weight = getTotalDrugWeight();
                                int pill_need_usenum = pill_g_num * drugUsageJson.getDose_per_time();
                                // Class 5: the day range is output grams divided by grams per day,
                                // rounded up. If grams per time × times per day is 0, the range
                                // stays 1 to 1 to avoid dividing by zero. Example: 300 g, rates
                                // 0.5 and 0.75 give 150 and 225 g; 5 g × 3 = 15 g a day gives 10
                                // to 15 days.
                                if (drug_classify_id == 5) {
                                    int jiReusemin = (int) Math.ceil(output_rate_min * weight);
                                    int jiReusemax = (int) Math.ceil(weight * output_rate_max);
                                    List<Integer> typeDayList = new ArrayList<>();
                                    int min_timeInt = 1;
                                    int max_timeInt = 1;
                                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                        min_timeInt = (int) Math.ceil(jiReusemin / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                        max_timeInt = (int) Math.ceil(jiReusemax / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                    }
                                    // With no days chosen yet, the middle of the range becomes the
                                    // default: for 10 to 15 that is the list item at index 3,
                                    // which is 13. A value chosen before is only pulled into the
                                    // new range.
                                    if (drugUsageJson.getTake_days() == 0) {
                                        for (int i2 = min_timeInt; i2 <= max_timeInt; i2++) {
                                            typeDayList.add(i2);
                                        }
                                        if (typeDayList.size() == 0) {
                                            typeDayList.add(1);
                                        }
                                        //取中间值作为默认值
                                        Integer centerValue = typeDayList.get(typeDayList.size() / 2);
                                        drugUsageJson.setTake_days(centerValue);
                                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                    } else {
                                        if (drugUsageJson.getTake_days() > max_timeInt) {
                                            drugUsageJson.setTake_days(max_timeInt);
                                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                        } else if (drugUsageJson.getTake_days() < min_timeInt) {
                                            drugUsageJson.setTake_days(min_timeInt);
                                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                        }
                                    }
                                    setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                                    // The pill output shown is grams per time × times per day ×
                                    // days. Example: 5 × 3 × 13 = 195 g.
                                    int pill_use_time_end = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                                    if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                        usageLayoutThreeDec.setText("出丸量约" + pill_use_time_end + "g±5%");
                                    } else {
                                        usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，出丸量约" + pill_use_time_end + "g±5%");
                                    }
                                } else if (drug_classify_id == 8) {
                                    if (pill_specification == 0) {
                                        usageLayoutThree5.setVisibility(View.GONE);
                                        setAfter(1, 1, true, false);
                                    } else {
                                        // Class 8 truncates output grams and pill counts to whole
                                        // numbers. Example: 300 g with rates 0.5 and 0.75 gives
                                        // 150 to 225 g; a specification of 3 g gives 50 to 75
                                        // pills.
                                        int minw = (int) (output_rate_min * weight);
                                        int maxw = (int) (weight * output_rate_max);
                                        int minReusemin = minw / pill_specification;
                                        int minReusemax = maxw / pill_specification;
                                        // Pills per time are capped so that one day's pills fit in
                                        // the max pill count. 75 pills at 3 times a day allows at
                                        // most 25 per time.
                                        int maxOnce = minReusemax / drugUsageJson.getDoses_num();
                                        if (drugUsageJson.getDose_per_time() > maxOnce) {
                                            drugUsageJson.setDose_per_time(maxOnce);
                                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                        }
                                        int reUser_once_num = (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time());
                                        // Days are pills divided by pills per day, rounded up. At
                                        // 2 pills × 3 times, 50 and 75 pills give 9 and 13 days.
                                        minuse = (int) Math.ceil(minReusemin / (double) reUser_once_num);
                                        maxuse = (int) Math.ceil(minReusemax / (double) reUser_once_num);
                                        drugUsageJson.setMin_time(minuse);
                                        drugUsageJson.setMax_time(maxuse);
                                        usageLayoutThreeDec.setText("出丸量约" + minw + "-" + maxw + "g，大约" + minReusemin + "-" + minReusemax + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                        setAfter(minuse, minuse, true, false);
                                        usageLayoutThree5.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    //每次服用药剂 =   一次剂量 * 每日次数
                                    int reUser_once_num = (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time());
                                    // Other pill classes report 0 to 0 days until a pill type is
                                    // chosen (pill_g_num is 0).
                                    if (pill_g_num == 0) {
                                        minuse = 0;
                                        maxuse = 0;
                                    } else {
                                        minuse = (int) Math.ceil(output_rate_min * weight / reUser_once_num);
                                        maxuse = (int) Math.ceil(weight * output_rate_max / reUser_once_num);
                                    }
                                    if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                        usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                                    } else {
                                        usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                    }
                                    setAfter(minuse, minuse, true, false);
                                }
                                changeAfter();
                            }
                        }).show();
                break;
            // Eat-day choices. With no pill type, the only choice is "0天". Otherwise the choices
            // are days from the output range divided by the daily grams. If that leaves the list
            // empty, a single "1天" is offered.
            case R.id.act_p_usage_layoutthree_eatday_layout: {
                if (is_my == 0)
                    return;
                // typeGList is shared by several pickers. It is rebuilt each time one opens and
                // read again when a choice is made, so only one picker may use it at a time.
                typeGList.clear();
                List<String> UsageList = new ArrayList<>();
                if (pill_g_num == 0) {
                    if (UsageList.size() == 0) {
                        UsageList.add("0天");
                        typeGList.add(0);
                    }
                    minEatDays = 0;
                } else {
                    float weight = getTotalDrugWeight();
                    int drug_min_time = (int) Math.ceil((shopInfo.getOutput_rate_min() * weight));
                    int drug_max_time = (int) Math.ceil((weight * shopInfo.getOutput_rate_max()));
                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                        minEatDays = (int) Math.ceil(drug_min_time / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        int max_timeInt = (int) Math.ceil(drug_max_time / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        for (int i3 = minEatDays; i3 <= max_timeInt; i3++) {
                            UsageList.add(i3 + "天");
                            typeGList.add(i3);
                        }
                    }
                    if (UsageList.size() == 0) {
                        UsageList.add("1天");
                        typeGList.add(1);
                    }
                }
                int perTimeGSelect = drugUsageJson.getTake_days();
                int selectindex = 0;
                for (int a = 0; a < typeGList.size(); a++) {
                    if (perTimeGSelect == typeGList.get(a)) {
                        selectindex = a;
                    }
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(UsageList);
                // 设置选项
                singlePickerPopup.setCurrentItem(selectindex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setTake_days(typeGList.get(position));
                        setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                        changeAfter();
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        int pill_need_usenum = pill_g_num * drugUsageJson.getDose_per_time();
                        int pill_use_time_end = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约" + pill_use_time_end + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，出丸量约" + pill_use_time_end + "g±5%");
                        }
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup).show();
                break;
            }
            case R.id.act_p_usage_layoutthree_everynumclick: {
                if (is_my == 0)
                    return;
                List<String> UsageList2 = new ArrayList<>();
                typeGList.clear();
                // Class 8 choices run from 1 up to the max pills per time. Example: 225 g,
                // specification 3 g, 3 times a day gives 225 / 9 = 25, so 1 to 25.
                if (drug_classify_id == 8) {
                    if (pill_specification == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    } else {
                        float maxw = (getTotalDrugWeight() * shopInfo.getOutput_rate_max());
                        int maxReuse = ((int) maxw / (pill_specification * drugUsageJson.getDoses_num()));
                        for (int i3 = 1; i3 <= maxReuse; i3++) {
                            UsageList2.add("一次" + i3 + "颗");
                            typeGList.add(i3);
                        }
                    }
                } else {
                    //获取后台设置列表，默认是3-10
                    DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
                    if (per_time_g_list == null) {
                        for (int i2 = 3; i2 < 11; i2++) {
                            UsageList2.add("一次" + i2 + "g");
                            typeGList.add(i2);
                        }
                    } else {
                        List<Integer> per_time_g = per_time_g_list.getG_list();
                        if (per_time_g == null || per_time_g.size() == 0) {
                            for (int i2 = 3; i2 < 11; i2++) {
                                UsageList2.add("一次" + i2 + "g");
                                typeGList.add(i2);
                            }
                        } else {
                            for (int i2 = 0; i2 < per_time_g.size(); i2++) {
                                UsageList2.add("一次" + per_time_g.get(i2) + "g");
                                typeGList.add(per_time_g.get(i2));
                            }
                        }
                    }
                }
                int perTimeGSelect2 = drugUsageJson.getDose_per_time();
                int selectindex2 = 0;
                for (int b = 0; b < typeGList.size(); b++) {
                    if (perTimeGSelect2 == typeGList.get(b)) {
                        selectindex2 = b;
                    }
                }
                SinglePickerPopup singlePickerPopup2 = new SinglePickerPopup(mActivity);
                singlePickerPopup2.setPickerData(UsageList2);
                // 设置选项
                singlePickerPopup2.setCurrentItem(selectindex2);
                singlePickerPopup2.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        usageLayoutThreeEveryNum.setText(text);
                        float use_maxtime2 = shopInfo.getOutput_rate_min();
                        float use_maxtime3 = shopInfo.getOutput_rate_max();
                        float weight = getTotalDrugWeight();
                        int pill_need_usenum = pill_g_num * drugUsageJson.getDose_per_time();
                        // Same day-range and default rules as choosing times per day, rerun here
                        // because grams per time changed.
                        if (drug_classify_id == 5) {
                            int jiReusemin = (int) Math.ceil(use_maxtime2 * weight);
                            int jiReusemax = (int) Math.ceil(weight * use_maxtime3);
                            List<Integer> typeDayList = new ArrayList<>();
                            int min_timeInt = 1;
                            int max_timeInt = 1;
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                min_timeInt = (int) Math.ceil(jiReusemin / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                max_timeInt = (int) Math.ceil(jiReusemax / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            }
                            if (drugUsageJson.getTake_days() == 0) {
                                for (int i2 = min_timeInt; i2 <= max_timeInt; i2++) {
                                    typeDayList.add(i2);
                                }
                                if (typeDayList.size() == 0) {
                                    typeDayList.add(1);
                                }
                                //取中间值作为默认值
                                Integer centerValue = typeDayList.get(typeDayList.size() / 2);
                                drugUsageJson.setTake_days(centerValue);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else {
                                if (drugUsageJson.getTake_days() > max_timeInt) {
                                    drugUsageJson.setTake_days(max_timeInt);
                                    usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                } else if (drugUsageJson.getTake_days() < min_timeInt) {
                                    drugUsageJson.setTake_days(min_timeInt);
                                    usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                }
                            }
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                            int pill_use_time_end = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("出丸量约" + pill_use_time_end + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，出丸量约" + pill_use_time_end + "g±5%");
                            }
                        } else if (drug_classify_id == 8) {
                            if (pill_specification == 0) {
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                int minw = (int) (use_maxtime2 * weight);
                                int maxw = (int) (weight * use_maxtime3);
                                int minReusemin = minw / pill_specification;
                                int minReusemax = maxw / pill_specification;
                                int reUser_once_num = (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time());
                                minuse = (int) Math.ceil(minReusemin / (double) reUser_once_num);
                                maxuse = (int) Math.ceil(minReusemax / (double) reUser_once_num);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);
                                usageLayoutThreeDec.setText("出丸量约" + minw + "-" + maxw + "g，大约" + minReusemin + "-" + minReusemax + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //每次服用药剂 =   一次剂量 * 每日次数
                            int reUser_once_num = (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time());
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                minuse = (int) Math.ceil(use_maxtime2 * weight / reUser_once_num);
                                maxuse = (int) Math.ceil(weight * use_maxtime3 / reUser_once_num);
                            }
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            setAfter(minuse, minuse, true, false);
                        }
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup2).show();
                break;
            }
            // Choosing times per day for this usage needs a packing type chosen first.
            case R.id.act_p_usage_layouttwo_daytimeclick:
                if (is_my == 0)
                    return;
                if (drugUsageJson == null || drugUsageJson.getPacking_type() == 0) {
                    showToast("请选择包装方式");
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setDoses_num(position + 1);
                                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                int total_pack = (drugUsageJson.getPack_num() * drugUsageJson.getDoses_num());
                                //剂型可制作范围:重量或数量
                                float weight = getTotalDrugWeight();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil((use_maxtime2 * weight));
                                int back_max = (int) Math.ceil((weight * use_maxtime3));
                                // Output grams are turned into units by the packing's num; a num
                                // of 0 or less counts as 1. Example: 400 g, rates 0.25 and 0.5
                                // give 100 to 200 g; num 10 gives 10 to 20 units.
                                int num = packinglistSelect.getNum();
                                if (num <= 0)
                                    num = 1;
                                int backmin = (int) Math.ceil(back_min / (double) (num));
                                int backmax = (int) Math.ceil(back_max / (double) (num));
                                String backunit = packinglistSelect.getUnit();
                                // Days are units divided by packs per day (packs per time × times
                                // per day), rounded up. Example: 1 pack × 2 times gives 5 to 10
                                // days.
                                int backtimemin = (int) Math.ceil(backmin / (double) (total_pack));
                                int backtimemax = (int) Math.ceil(backmax / (double) (total_pack));
                                usageLayoutTwoDec.setText("预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + backtimemin + "天~" + backtimemax + "天");
                                predict_time_tip = "预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + backtimemin + "天~" + backtimemax + "天";
                                usageLayoutTwo6.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            case R.id.act_p_usage_make1:
                if (is_my == 0)
                    return;
                // An is_dj of 0 means this pharmacy cannot decoct for the current delivery area.
                // The popup offers another pharmacy or switching to no decoction.
                if (shopInfo.getIs_dj() == 0) {
                    DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持代煎", "改为不代煎", new DjTwoPopup.DjTwoListener() {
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
                            drugUsageJson.setDecoction_type(1);
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                            usageTotalnum.setVisibility(View.VISIBLE);
                            usageTotalnumTxt.setVisibility(View.GONE);
                            usageExplain2.setText("");
                            usageMakeStr = "，不代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            //佣金/制作费
                            DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                            calculateMakeFee(money_make_price);
                            usageMakeSpecificationlayout.setVisibility(View.GONE);
                            usageEverylayout.setVisibility(View.GONE);
                            usagePacktimeLayout.setVisibility(View.GONE);
                            usageLayoutOne4.setVisibility(View.GONE);
                            usageLayoutOne5.setVisibility(View.GONE);
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(djTwoPopup)
                            .show();
                } else {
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
                    // With no specification set yet, the last packaging entry becomes the default.
                    // With no entries, the specification is left empty and "无规格" is shown, and an
                    // empty specification blocks submission for classes 2 and 12.
                    if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                        List<PackagingListBean> packagingListBeans2 = shopInfo.getPackaging_list();
                        if (packagingListBeans2 != null && packagingListBeans2.size() > 0) {
                            PackagingListBean packagingListBean2 = packagingListBeans2.get(packagingListBeans2.size() - 1);
                            drugUsageJson.setSpecification(packagingListBean2.getName());
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        } else {
                            drugUsageJson.setSpecification("");
                            usageMakenum.setText("无规格");
                        }
                    } else {
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    }
                    //佣金/制作费
                    DrugClassifyPharmacyBean.MakePriceBean money_make_price2 = shopInfo.getMake_price();
                    calculateMakeFee(money_make_price2);
                    usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                    usageEverylayout.setVisibility(View.VISIBLE);
                    usagePacktimeLayout.setVisibility(View.VISIBLE);
                    usageLayoutOne5.setVisibility(View.VISIBLE);
                    // Pack total = doses × packs per dose, and days = that total divided by (times
                    // per day × packs per time), rounded up. Example: 7 doses × 2 packs = 14
                    // packs; 2 times × 1 pack a day gives 7 days. setAfter gets the days plus 3,
                    // and the days.
                    int heji_use_time = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                    int heji_can_use_time = (int) Math.ceil(heji_use_time / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                    usageExplain2.setText("共计出" + heji_use_time + "包,预计可服用" + heji_can_use_time + "天");
                    setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                    changeAfter();

                    // Fee type 0 hides the decoction fee line. A condition below 0.001 means a
                    // flat fee_1 per dose. Otherwise the drug fee per pack picks the fee. Example:
                    // 30 元 over 2 packs is 15 元 a pack; against a 20 元 condition that charges
                    // fee_0.
                    if (money_make_price2.getType() == 0) {
                        usageLayoutOne4.setVisibility(View.GONE);
                    } else {
                        usageLayoutOne4.setVisibility(View.VISIBLE);
                        if (money_make_price2.getCondition_money() < 0.001) {
                            usageExplain.setText("收代煎费" + money_make_price2.getFee_1() + "元/剂");
                        } else {
                            if (every_drug_fee / (float) drugUsageJson.getPack_num() < money_make_price2.getCondition_money()) {
                                usageExplain.setText("每包低于" + money_make_price2.getCondition_money() + "元，收代煎费" + money_make_price2.getFee_0() + "元/剂");
                            } else {
                                usageExplain.setText("每包大于等于" + money_make_price2.getCondition_money() + "元，收代煎费" + money_make_price2.getFee_1() + "元/剂");
                            }
                        }
                    }
                    //--------------------升级剂数之后的限制提醒
                    MinNumListBean min_num_list2 = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list2.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list2.getNum() + "剂");
                        usageTotalnum.setText(min_num_list2.getNum() + "");
                    }
                }
                break;
            case R.id.act_p_usage_make2:
                if (is_my == 0)
                    return;
                // An is_dp of 0 means this pharmacy cannot skip decoction for the current delivery
                // area. Cancelling the popup switches to decoction using the same steps as the
                // other decoction button.
                if (shopInfo.getIs_dp() == 0) {
                    DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持不代煎", "改为代煎", new DjTwoPopup.DjTwoListener() {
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
                            usageTotalnum.setVisibility(View.VISIBLE);
                            usageTotalnumTxt.setVisibility(View.GONE);
                            usageMakeStr = "，代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                                List<PackagingListBean> packagingListBeans2 = shopInfo.getPackaging_list();
                                if (packagingListBeans2 != null && packagingListBeans2.size() > 0) {
                                    PackagingListBean packagingListBean2 = packagingListBeans2.get(packagingListBeans2.size() - 1);
                                    drugUsageJson.setSpecification(packagingListBean2.getName());
                                    usageMakenum.setText(drugUsageJson.getSpecification());
                                } else {
                                    drugUsageJson.setSpecification("");
                                    usageMakenum.setText("无规格");
                                }
                            } else {
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            }
                            //佣金/制作费
                            DrugClassifyPharmacyBean.MakePriceBean money_make_price2 = shopInfo.getMake_price();
                            calculateMakeFee(money_make_price2);
                            usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                            usageEverylayout.setVisibility(View.VISIBLE);
                            usagePacktimeLayout.setVisibility(View.VISIBLE);
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            int heji_use_time = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int heji_can_use_time = (int) Math.ceil(heji_use_time / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageExplain2.setText("共计出" + heji_use_time + "包,预计可服用" + heji_can_use_time + "天");
                            setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                            changeAfter();

                            if (money_make_price2.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (money_make_price2.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + money_make_price2.getFee_1() + "元/剂");
                                } else {
                                    if (every_drug_fee / (float) drugUsageJson.getPack_num() < money_make_price2.getCondition_money()) {
                                        usageExplain.setText("每包低于" + money_make_price2.getCondition_money() + "元，收代煎费" + money_make_price2.getFee_0() + "元/剂");
                                    } else {
                                        usageExplain.setText("每包大于等于" + money_make_price2.getCondition_money() + "元，收代煎费" + money_make_price2.getFee_1() + "元/剂");
                                    }
                                }
                            }
                            //--------------------升级剂数之后的限制提醒
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (drugNum < min_num_list.getNum()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                                usageTotalnum.setText(min_num_list.getNum() + "");
                            }
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(djTwoPopup)
                            .show();
                } else {
                    // Without decoction, the specification, pack-count and fee rows are hidden.
                    // The specification chosen earlier is kept in drugUsageJson.
                    usageMake1.setTextColor(Color.parseColor("#cc333333"));
                    usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    usageMake2.setTextColor(Color.parseColor("#ffffff"));
                    usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    drugUsageJson.setDecoction_type(1);
                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                    usageTotalnum.setVisibility(View.VISIBLE);
                    usageTotalnumTxt.setVisibility(View.GONE);
                    usageExplain2.setText("");
                    usageMakeStr = "，不代煎";
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                    //佣金/制作费
                    DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                    calculateMakeFee(money_make_price);
                    usageMakeSpecificationlayout.setVisibility(View.GONE);
                    usageEverylayout.setVisibility(View.GONE);
                    usageLayoutOne4.setVisibility(View.GONE);
                    usageLayoutOne5.setVisibility(View.GONE);
                }
                break;
            // Specification choices are the names from the pharmacy's packaging list. The chosen
            // name is stored as the specification.
            case R.id.act_p_usage_make_specification_layout: {
                if (is_my == 0)
                    return;
                List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                String strs[] = new String[packagingListBeans.size()];
                for (int i2 = 0; i2 < packagingListBeans.size(); i2++) {
                    PackagingListBean packagingListBean = packagingListBeans.get(i2);
                    strs[i2] = packagingListBean.getName();
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", strs, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                usageMakenum.setText(str);
                                drugUsageJson.setSpecification(str);
                                usageMakenumLabel.setTextColor(Color.parseColor("#99333333"));
                            }
                        })
                        .show();
                break;
            }
            // External use is stored as dosage_type 1, with its own advice hint and adviceDataType
            // 1.
            case R.id.act_p_usage_out:
                if (is_my == 0)
                    return;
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
            // Needs a packing type first. The choices are fixed ranges of pack counts, and the
            // text is stored as packing_num.
            case R.id.act_p_usage_pack_make_numclick:
                if (is_my == 0)
                    return;
                if (drugUsageJson == null || drugUsageJson.getPacking_type() == 0) {
                    showToast("请选择包装方式");
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"30包~40包", "40包~50包", "50包~60包", "60包~70包", "70包~80包",
                                "80包~90包", "90包~100包", "100包~110包", "110包~120包", "120包~130包", "130包~140包",
                                "140包~150包"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                usagePackMakeNumLabel.setTextColor(Color.parseColor("#99333333"));
                                drugUsageJson.setPacking_num(str);
                                usagePackMakeNum.setText(str);
                                float weight = getTotalDrugWeight();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil((use_maxtime2 * weight));
                                int back_max = (int) Math.ceil((weight * use_maxtime3));
                                int num = packinglistSelect.getNum();
                                if (num <= 0)
                                    num = 1;
                                int backmin = (int) Math.ceil(back_min / (double) (num));
                                int backmax = (int) Math.ceil(back_max / (double) (num));
                                String backunit = packinglistSelect.getUnit();
                                int total_pack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                                // Integer division here truncates, unlike the rounded-up day
                                // estimates elsewhere.
                                int timesOfTimesMin = getMinPack(drugUsageJson.getPacking_num()) / total_pack;
                                int timesOfTimesMax = getMaxPack(drugUsageJson.getPacking_num()) / total_pack;
                                usageLayoutTwoDec.setText("预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天");
                                predict_time_tip = "预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天";
                                usageLayoutTwo6.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Packing choice. Without packaging data for this pharmacy, the doctor is asked to
            // pick another one. The chosen entry's id, type and name are stored.
            case R.id.act_p_usage_packmethodclick: {//包装方式
                if (is_my == 0)
                    return;
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list == null || packaging_list.size() == 0) {
                    showToast("此药库暂无包装方式数据，请选择其它药库");
                    return;
                }
                String[] packstrList = new String[packaging_list.size()];
                for (int ii = 0; ii < packaging_list.size(); ii++) {
                    packstrList[ii] = packaging_list.get(ii).getName();
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", packstrList, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                usagePackMethodLabel.setTextColor(Color.parseColor("#99333333"));
                                packinglistSelect = packaging_list.get(position);
                                drugUsageJson.setPacking_id(packinglistSelect.getId());
                                drugUsageJson.setPacking_type(packinglistSelect.getType());
                                drugUsageJson.setPacking_modes(str);
                                usageLayoutTwo5.setVisibility(View.VISIBLE);
                                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                                // Times per day start at 1 when unset, so the day estimate below
                                // has a non-zero value to work with.
                                if (drugUsageJson.getDoses_num() == 0) {
                                    drugUsageJson.setDoses_num(1);
                                }
                                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                if (drugUsageJson.getPack_num() == 0) {
                                    drugUsageJson.setDoses_num(getDefaultDoses_num_2());
                                }
                                // The estimate uses weight without helper drugs. A packing num of
                                // 0 or less counts as 1, the same as the other packing estimates.
                                int total_pack = (drugUsageJson.getPack_num() * drugUsageJson.getDoses_num());
                                float weight = getTotalDrugWeightWithoutHelp();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil((weight * use_maxtime2));
                                int back_max = (int) Math.ceil((weight * use_maxtime3));
                                int num = packinglistSelect.getNum();
                                if (num <= 0)
                                    num = 1;
                                int backmin = (int) Math.ceil(back_min / (double) (num));
                                int backmax = (int) Math.ceil(back_max / (double) (num));
                                String backunit = packinglistSelect.getUnit();
                                weight_remark_tip = "";
                                usageLayoutTwo4.setVisibility(View.VISIBLE);
                                int backtimemin = (int) Math.ceil(backmin / (double) (total_pack));
                                int backtimemax = (int) Math.ceil(backmax / (double) (total_pack));
                                usageLayoutTwoDec.setText("预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + backtimemin + "天~" + backtimemax + "天");
                                predict_time_tip = "预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + backtimemin + "天~" + backtimemax + "天";
                                usageLayoutTwo6.setVisibility(View.VISIBLE);
                                usageLayoutTwoEveryNum.setText("1");
                                // The unit follows packing_type: 1 is packs, 2 is tablets, 3 is
                                // grams. Other values keep the previous unit.
                                if (drugUsageJson.getPacking_type() == 1) {
                                    usageLayoutTwoEveryNumUnit.setText("包");
                                } else if (drugUsageJson.getPacking_type() == 2) {
                                    usageLayoutTwoEveryNumUnit.setText("片");
                                } else if (drugUsageJson.getPacking_type() == 3) {
                                    usageLayoutTwoEveryNumUnit.setText("g");
                                }
                                // Percentages are output rates times 100 with the fraction
                                // dropped. Example: 0.25 and 0.5 show 25% and 50%.
                                weight_remark_tip = "注：药材总重量为" + weight + "克，预计出膏:" + back_min + "g~" + back_max + "g(出膏率占药材总重的" + (int) (use_maxtime2 * 100) + "%~" + (int) (use_maxtime3 * 100) + "%" + ")";
                                usageLayoutTwo4_1.setText(weight_remark_tip);
                                float current_weight = getTotalDrugWeightWithoutHelp();
                                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                                // Here a too-light order only shows a warning. Submission for
                                // classes 3 and 10 applies its own weight rule with helper drugs
                                // included.
                                if (current_weight < min_num_list.getWeight()) {
                                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + current_weight + "g");
                                } else {
                                    usageLayoutTwoWarn.setVisibility(View.GONE);
                                }
                            }
                        }).show();
                break;
            }
            // Packs-per-time choices run from 1 to the pharmacy's limit; a limit of 0 still offers
            // one choice.
            case R.id.act_p_usage_packtime_layout: {
                if (is_my == 0)
                    return;
                List<String> packTimeList = new ArrayList<>();
                int pack_day_times_bags = shopInfo.getPack_day_times_bags();
                if (pack_day_times_bags == 0)
                    pack_day_times_bags = 1;
                for (int i3 = 1; i3 <= pack_day_times_bags; i3++) {
                    packTimeList.add("每次" + i3 + "包");
                }

                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        ).asBottomList("请选择", packTimeList.toArray(new String[packTimeList.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String str) {
                        // Changing packs per time changes the day estimate, so it is recomputed as
                        // doses × packs per dose ÷ (times per day × packs per time), rounded up.
                        drugUsageJson.setDoses_time_num(position + 1);
                        usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                        if (drugUsageJson != null) {
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            int heji_use_time = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int heji_can_use_time = (int) Math.ceil(heji_use_time / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageExplain2.setText("共计出" + heji_use_time + "包,预计可服用" + heji_can_use_time + "天");
                            setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                        } else {
                            usageLayoutOne5.setVisibility(View.GONE);
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }
                        changeAfter();
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_totalnum_txt:
                if (is_my == 0)
                    return;
                showToast("请先选择代煎方式");
                break;
            // Visibility type 2 needs no list choice, so the view is refreshed at once.
            case R.id.act_p_visiable1:
                configData.setSee_prescript_type(2);
                operatePrescriptionVisiable();
                break;
            // Visibility type 1 is set before the list is shown. operatePrescriptionVisiable runs
            // only after a choice. The list cannot be dismissed by back or an outside tap, so a
            // choice is required. With an empty list, the type changes without that refresh.
            case R.id.act_p_visiable2: {
                configData.setSee_prescript_type(1);
                List see_prescript_list = configData.getSee_prescript_list();
                if (see_prescript_list != null && see_prescript_list.size() > 0) {
                    //隐藏显示处方
                    new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(
                            new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            }
                    ).asBottomList("请选择", (String[]) see_prescript_list.toArray(new String[see_prescript_list.size()]), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String str) {
                            configData.setSee_prescript_index(position);
                            showDecTxt.setText(str);
                            operatePrescriptionVisiable();
                        }
                    }).show();
                }
                break;
            }
            // Only hides the tip row for this screen; nothing is saved.
            case R.id.acty_ed_ac_close:
                autochangeLayout1.setVisibility(View.GONE);
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            default:
                break;
        }
    }
}
