package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailClassifyInfo;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionSaveInfoBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.MedicalAdvicePopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating, editing or viewing a 经方验方 prescription: shop, drugs, usage, taboos and
 * fees, with saving leading either back to the caller or to the poster screen.
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View  {
    @BindView(R.id.acty_title_llayout)
    TextView                                    titleTxt;
    @BindView(R.id.act_p_shop_logo)
    ImageView                                   infoShopLogo;
    @BindView(R.id.act_p_shop_name)
    TextView                                    infoShopName;
    @BindView(R.id.act_p_shop_type)
    TextView                                    infoShopType;

    @BindView(R.id.act_p_main)
    TextView                                    infoMain;

    @BindView(R.id.act_p_name)
    EditText                                    infoName;

    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout                                selectPharmacy;
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout                                selectNonePharmacy;
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView                                drugRecycler;

    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout                                helfDrugLl;

    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout                                selectLackdrugPharmacy;
    @BindView(R.id.act_p_lackdrug_txt)
    TextView                                    selectLackdrugTxt;
    @BindView(R.id.act_p_prewrite_txt)
    TextView                                    prewriteTxt;

    @BindView(R.id.act_p_usage_layoutone)
    LinearLayout                                usageLayoutOne;
    @BindView(R.id.act_p_usage_layouttwo)
    LinearLayout                                usageLayoutTwo;
    @BindView(R.id.act_p_usage_layoutthree)
    LinearLayout                                usageLayoutThree;
    @BindView(R.id.act_p_usage_layoutfour)
    LinearLayout                                usageLayoutFour;
    @BindView(R.id.act_p_usage_layoutfive)
    LinearLayout                                usageLayoutFive;

    @BindView(R.id.act_p_usage_totalnum)
    EditText                                    usageTotalnum;

    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText                                    usageLayoutTwoEveryNum;
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText                                    usageLayouttwoTotalnum;

    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText                                    usageLayoutthreeTotalnum;

    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText                                    usageLayoutfourTotalnum;

    @BindView(R.id.act_p_usage_layoutfive_totalnum)
    EditText                                    usageLayoutfiveTotalnum;
    @BindView(R.id.act_p_usage_dec)
    EditText                                    usageDec;
    @BindView(R.id.act_p_usage_ed6)
    EditText                                    usageEd6;
    @BindView(R.id.act_p_effect)
    EditText                                    infoEffect;

    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout                              changeTxtLayout;
    @BindView(R.id.act_p_diagnosis)
    EditText                                    infoDiagnosis;

    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView                                    serviceFeeInput;
    /**
     * Multiplier from other_data; after a load it is never below 0.0001.
     */
    private float                               times;
    private String default_province;
    private int default_province_id;
    @BindView(R.id.act_p_produce)
    TextView                                    produceBtn;

    private DrugClassifyPharmacyBean            shopInfo;
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;

    private int                                 after_diagnosis_num;
    private String                              classify_name;
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private int                                 consultSet;
    private int                                 doctor_id;
    private int                                 drug_classify_id;
    private int                                 drug_shop_id;
    private int                                 group_id;
    private int                                 is_my;
    /**
     * Opens the poster screen after saving when there is no group_id.
     */
    private ActivityResultLauncher              launcher;
    private List<PrescriptionDetailDrugJson>    mDrugList;
    /**
     * Drugs shown in the recycler: the main drugs plus help drugs that lack stock.
     */
    private List<PrescriptionDetailDrugJson>    mDrugRecyclerList;
    /**
     * Ingredient entries split off for classify ids 3, 10 and 13.
     */
    private List<PrescriptionDetailDrugJson>    mHelpDrugList;
    private PrescriptionDrugItemAdapter         mPrescriptionDrugItemAdapter;
    private int                                 open_default_often_use;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private PrescriptionDetailBean.PrescriptionDetailPreFilledIssueData pre_filled_issue;
    private int                                 prescription_id;
    private float                               service_fee_rate;
    private int                                 service_fee_type;
    private String                              set_key;
    private String                              shop_logo;
    private String                              shop_name;
    private String                              treat_symptoms;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    private int                                 visitSet;
    private int                                 dose_input_method = 0;
    private boolean                             isConsultSet = false;
    private boolean                             isVisitSet = false;
    private int                                 adviceDataType = 0;
    private List<String>                        tabooList = new ArrayList<>();
    private boolean                             infoDiagnosisSet = false;

    /**
     * Fills the screen from the loaded detail. user_data, drugs_data, other_data and config_data
     * are dereferenced without checks; shop_info and classify_info may be null.
     */
    @Override
    public void show_prescriptionGetInfo_success(PrescriptionDetailBean prescriptionSaveInfoBean) {
        PrescriptionDetailBean.PrescriptionDetailUserData userData = prescriptionSaveInfoBean.getUser_data();
        drugsData = prescriptionSaveInfoBean.getDrugs_data();
        usageData = prescriptionSaveInfoBean.getUsage_data();
        otherData = prescriptionSaveInfoBean.getOther_data();
        configData = prescriptionSaveInfoBean.getConfig_data();
        doctor_id = configData.getDoctor_id();
        after_diagnosis_num = configData.getAfter_diagnosis_num();
        set_key = configData.getSet_key();
        open_default_often_use = configData.getOpen_default_often_use();
        dose_input_method = configData.getDose_input_method();
        consultSet = otherData.getConsult();
        visitSet = otherData.getVisit();
        // Any positive consult or visit value sets the matching flag; zero or negative clears it.
        if (consultSet > 0) {
            isConsultSet = true;
        } else {
            isConsultSet = false;
        }
        if (visitSet > 0) {
            isVisitSet = true;
        } else {
            isVisitSet = false;
        }
        if (!TextUtils.isEmpty(otherData.getChief_complaint_placeholder()))
            infoMain.setHint(otherData.getChief_complaint_placeholder());

        if (!TextUtils.isEmpty(otherData.getDiagnosis_placeholder()))
            infoDiagnosis.setHint(otherData.getDiagnosis_placeholder());

        // A prescription_id of 0 means a new prescription; any other value loads an existing one
        // for editing or viewing.
        if (prescription_id != 0) {
            //编辑或查看
            infoName.setText(userData.getPrescription_name());
            // The flag is true only while the saved diagnosis is written back, so anything reading
            // it during this setText can tell the text came from the record rather than from
            // typing.
            infoDiagnosisSet = true;
            infoDiagnosis.setText(userData.getDiagnosis());
            infoDiagnosisSet = false;
            infoEffect.setText(userData.getEfficacy());
            treat_symptoms = userData.getTreat_symptoms();
            if (!TextUtils.isEmpty(treat_symptoms)) {
                // treat_symptoms holds a JSON string array that is joined with commas, e.g.
                // ["头痛","咳嗽"] gives "头痛,咳嗽"; leading empty entries add no separator.
                List<String> treatList = new Gson().fromJson(treat_symptoms, new TypeToken<List<String>>() {
                }.getType());
                String treatStr = "";
                for (int i = 0; i < treatList.size(); i++) {
                    if (TextUtils.isEmpty(treatStr)) {
                        treatStr = treatList.get(i);
                    } else {
                        treatStr = treatStr + "," + treatList.get(i);
                    }
                }
                infoMain.setText(treatStr);
                // The darker color is applied only when saved symptoms exist, so an empty field
                // keeps its hint look.
                infoMain.setTextColor(Color.parseColor("#FF333333"));
            }
            is_my = userData.getIs_my();
            // Only is_my 1 is editable. Any other value locks the text fields and turns the button
            // into poster sharing.
            if (userData.getIs_my() == 1) {
                //编辑
                if (group_id > 0) {
                    produceBtn.setText("确认生成");
                } else {
                    produceBtn.setText("确认并生成海报");
                }
                titleTxt.setText("经方验方");
            } else {
                //不可编辑
                produceBtn.setText("分享海报");
                titleTxt.setText("经方验方(不可编辑)");
                infoName.setFocusable(false);
                infoDiagnosis.setFocusable(false);
                infoEffect.setFocusable(false);
                usageTotalnum.setFocusable(false);
                usageLayoutTwoEveryNum.setFocusable(false);
                usageLayouttwoTotalnum.setFocusable(false);
                usageLayoutthreeTotalnum.setFocusable(false);
                usageLayoutfourTotalnum.setFocusable(false);
                usageLayoutfiveTotalnum.setFocusable(false);
                usageDec.setFocusable(false);
                usageEd6.setFocusable(false);
            }
        } else {
            //新建
            is_my = 1;
            // With a group_id the button only confirms; without one it also leads to a poster.
            if (group_id > 0) {
                produceBtn.setText("确认生成");
            } else {
                produceBtn.setText("确认并生成海报");
            }
            titleTxt.setText("经方验方");
        }
        // The taboo list is replaced only when the server sends a non-empty one; otherwise entries
        // from a previous load stay.
        if (userData.getTaboo() != null && userData.getTaboo().size() > 0) {
            tabooList.clear();
            tabooList.addAll(userData.getTaboo());
        }
        if (tabooList != null && tabooList.size() > 0) {
            String taboostr = "";
            for (String taboo : tabooList) {
                if (TextUtils.isEmpty(taboostr)) {
                    taboostr = taboo;
                } else {
                    taboostr = taboostr + "," + taboo;
                }
            }
            // E.g. taboos "孕妇" and "儿童" give "孕妇,儿童的患者不可购买".
            prewriteTxt.setText(taboostr + "的患者不可购买");
        } else {
            prewriteTxt.setText("");
        }

        pre_filled_issue = userData.getPre_filled_issue();
        shopInfo = drugsData.getShop_info();
        // type is 1 only when the shop converts doses (is_convert 1) and dose_input_method is 1;
        // every other case, including no shop, gives 0.
        int type = 0;
        if (shopInfo != null) {
            if (shopInfo.getIs_convert() == 1) {
                //标准化
                if (dose_input_method == 1) {
                    type = 1;
                } else {
                    type = 0;
                }
            } else {
                type = 0;
            }
        }
        mPrescriptionDrugItemAdapter.setStandardType(type);

        PrescriptionDetailClassifyInfo classifyInfo = drugsData.getClassify_info();
        change_special_api = otherData.getChange_special_api();
        service_fee_type = otherData.getService_fee_type();
        // service_fee_type 0 takes the shop's rate; any other value takes the rate from
        // other_data.
        if (service_fee_type == 0) {
            service_fee_rate = shopInfo.getService_fee_rate();
        } else {
            service_fee_rate = otherData.getService_fee_rate();
        }

        operateCousultFee();
        operatePrescriptionVisiable();
        times = otherData.getTimes();
        // A missing, zero or negative multiplier falls back to 1.
        if (times < 0.0001f) {
            times = 1f;
        }
        default_province = otherData.getDefault_province();
        // A null province becomes an empty string so later string use needs no null check.
        if (default_province == null) {
            default_province = "";
        }
        default_province_id = otherData.getDefault_province_id();
        // Without a classify the usage sections and the help-drug row are hidden, and
        // drug_classify_id keeps its previous value.
        if (classifyInfo != null) {
            //有模板
            drug_classify_id = classifyInfo.getId();
            classify_name = classifyInfo.getClassify_name();
            infoShopType.setText(classifyInfo.getClassify_name());
        } else {
            //无模板
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            infoShopType.setText("请选择");
        }
        List<PrescriptionDetailDrugJson> drugList = drugsData.getDrug_json();
        if (drugList != null && drugList.size() > 0) {
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);
            // All three lists are cleared before refilling so a repeated load does not duplicate
            // entries.
            mDrugList.clear();
            mHelpDrugList.clear();
            mDrugRecyclerList.clear();
            // For classify ids 3, 10 and 13, entries with is_ingredient 0 go to both the main list
            // and the recycler. Other entries go to the help list, and they appear in the recycler
            // only when is_lack_stock is 1.
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                for (int i = 0; i < drugList.size(); i++) {
                    PrescriptionDetailDrugJson drug = drugList.get(i);
                    if (drug.getIs_ingredient() == 0) {
                        mDrugList.add(drug);
                        mDrugRecyclerList.add(drug);
                    } else {
                        if (drug.getIs_lack_stock() == 1) {
                            mDrugRecyclerList.add(drug);
                        }
                        mHelpDrugList.add(drug);
                    }
                }
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                setDrugHelpTxt();
            } else {
                mDrugList.addAll(drugList);
                mDrugRecyclerList.addAll(drugList);
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }
            if (isDrugLack()) {
                //缺药
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                // E.g. "当归等3味药材缺药": the name of one lacking drug plus the total count.
                selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
            } else {
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }
        } else {
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }
        if (shopInfo != null) {
            GlideLoader.setCirclePicture(this, infoShopLogo, shopInfo.getLogo());
            shop_logo = shopInfo.getLogo();
            shop_name = shopInfo.getShop_name();
            infoShopName.setText(shopInfo.getShop_name());
            drug_shop_id = shopInfo.getId();
            // The price request covers the main drugs followed by the help drugs, so ingredients
            // hidden from the recycler are still priced.
            List<PrescriptionDetailDrugJson> drugList2 = new ArrayList<>();
            if (mDrugList.size() > 0) {
                drugList2.addAll(mDrugList);
            }
            if (mHelpDrugList.size() > 0) {
                drugList2.addAll(mHelpDrugList);
            }
            if (drugList2.size() > 0) {
                //请求价格
                String uploadStr = getUploadDrugJson(drugList2);
                // change_special_api must already be read from other_data; a value of 2 selects
                // the second price call.
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, uploadStr, drug_shop_id, true);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, uploadStr, drug_shop_id, true);
                }
            } else {
                // Reached only when there are no drugs at all, so nothing is priced and usage and
                // fees are set up here instead of through the price request.
                operateClassifyUsage(true);
                changeAfter();
                // An empty main list shows a fee of "0元"; otherwise type 0 shows "系统默认" and any
                // other type "已设置".
                if (mDrugList.size() == 0) {
                    serviceFeeInput.setText("0元");
                } else {
                    if (service_fee_type == 0) {
                        serviceFeeInput.setText("系统默认");
                    } else {
                        if (service_fee_type == 1) {
                            serviceFeeInput.setText("已设置");
                        } else {
                            serviceFeeInput.setText("已设置");
                        }
                    }
                }
                calculateMakeFee(shopInfo.getMake_price());
                setPrescriptionMoneyData();
            }
        } else {
            // Without a shop, logo and name are blank strings and their views are hidden.
            shop_logo = "";
            shop_name = "";
            infoShopLogo.setVisibility(View.GONE);
            infoShopName.setVisibility(View.GONE);
        }
    }

    private int change_special_api = 0;

    private MedicalAdvicePopup medicalAdvicePopup;
    private String inputUseDecStr = "";

    /**
     * 用药指导弹框
     *
     * @param adviceDataBean
     */
    @Override
    public void show_getAdviceData_success(AdviceDataBean adviceDataBean, int type, boolean isRefresh) {
        // A refresh reuses the popup built by an earlier non-refresh call, so the first call for
        // this screen must have isRefresh false.
        if (!isRefresh) {
            medicalAdvicePopup = new MedicalAdvicePopup(this, adviceDataBean, inputUseDecStr, type,
                    new MedicalAdvicePopup.MedicalAdviceListener() {
                        @Override
                        public void onConfirmClick(String inputStr, int type) {
                            // The typed text is kept so a reopened popup starts with it.
                            inputUseDecStr = inputStr;
                            // The default reminder comes from shopInfo, so a shop must have been
                            // loaded before the popup is confirmed.
                            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                if (!TextUtils.isEmpty(inputUseDecStr)) {
                                    // The field shows the typed text followed by the shop's
                                    // default reminder, e.g. "饭后" and "忌生冷" give "饭后,忌生冷".
                                    // take_remind stores only the typed part.
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                } else {
                                    usageDec.setText(shopInfo.getDefault_take_remind());
                                }
                            } else {
                                usageDec.setText(inputUseDecStr);
                            }
                            usageData.setTake_remind(inputUseDecStr);
                            // Only type 1 also saves the text. Save and reload use adviceDataType
                            // + 1, while delete passes adviceDataType unchanged.
                            if (type == 1) {
                                mPresenter.saveAdviceData(inputStr, doctor_id, adviceDataType + 1);
                            }
                            medicalAdvicePopup.dismiss();
                        }

                        @Override
                        public void onDelClick(int advice_id) {
                            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确认删除？", new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    mPresenter.delAdviceData(advice_id, adviceDataType);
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
                                    .asCustom(commonTwoPopup)
                                    .show();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(medicalAdvicePopup)
                    .show();
        } else {
            medicalAdvicePopup.refresh(adviceDataBean);
        }
    }

    @Override
    public void show_saveAdviceData_success(String msg) {
        showToast(msg);
    }

    @Override
    public void show_delAdviceData_success(String msg) {
        showToast(msg);
        // Reloads with isRefresh true so the open popup is refreshed rather than a second one
        // being stacked.
        mPresenter.getAdviceData(doctor_id, adviceDataType + 1, true);
    }

    /**
     * 保存处方完成，返回值，prescriptionId
     *
     * @param prescriptionSaveInfoBean
     */
    @Override
    public void show_prescriptionSaveInfo_success(String msg, PrescriptionSaveInfoBean prescriptionSaveInfoBean) {
        // With a group_id the screen returns RESULT_OK and closes, matching the "确认生成" label.
        // Otherwise the poster screen opens with the id of the saved prescription.
        if (group_id > 0) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent2 = new Intent(this, PrescriptionPosterAddActivity.class);
            intent2.putExtra("prescription_id", prescriptionSaveInfoBean.getId());
            launcher.launch(intent2);
        }
    }

}
