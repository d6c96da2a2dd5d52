package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.PrescriptionConfirmPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * 开处方页
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter>
        implements PrescriptionAddContract.View {

    private List<PrescriptionDetailDrugJson> mDrugList; //药品
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private PrescriptionDetailDrugUsageJson drugUsageJson;

    private String classify_name;
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private int consultSet;
    private float consultation_fee;
    private String default_province;
    private int default_province_id;
    private int drug_classify_id;
    private int drug_shop_id;
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    private int group_id;
    private int hide_consultation_fee;
    private int open_default_often_use;
    private int prescription_id;
    private float service_fee_rate;
    private int service_fee_type;
    private String shop_name;
    private float times;
    private String treat_symptoms;
    private int visitSet;

    private String inputUseDecStr = "";
    private String predict_time_tip = ""; //用法用量说明 时间
    private String weight_remark_tip = "";
    private List<String> tabooList = new ArrayList<>(); //禁忌的名称列表

    private int change_special_api = 0;

    @BindView(R.id.act_p_name)
    EditText infoName; //名称
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis; //诊断
    @BindView(R.id.act_p_effect)
    EditText infoEffect; //功效
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec; //用法用量3 说明
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2; //用法用量2 说明
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6; //用法用量6 说明

    @BindView(R.id.act_p_usage_ed6) //用法用量6
    EditText usageEd6;


    /**
     * 选择药房
     */
    private void selectPharmacy() {
        Intent intent = new Intent(this, SelectPharmacyActivity.class);
        intent.putExtra("drug_shop_id", drug_shop_id); //药房id
        intent.putExtra("drug_classify_id", drug_classify_id); //药方分类
        intent.putExtra("change_special_api", change_special_api);
        //提交的药品列表
        String json = "";
        // Classify ids 3, 10 and 13 send the helper drugs too. This same id set is repeated in
        // createCheckDrugs and createPrescription, and all three must stay in sync.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            //这几类药方同时提交辅助药品
            List<PrescriptionDetailDrugJson> drugs = new ArrayList<>();
            // Copy into a new list so that mDrugList and mHelpDrugList are not changed. Both lists
            // must be non-null here.
            drugs.addAll(mDrugList);
            drugs.addAll(mHelpDrugList);
            if (drugs.size() > 0) {
                json = getUploadDrugJson(drugs);
            }
        } else {
            // An empty drug list sends "" rather than an empty JSON array.
            if (mDrugList.size() > 0) {
                json = getUploadDrugJson(mDrugList);
            }
        }
        intent.putExtra("drug_json", json); //药品列表
        intent.putExtra("shop_name", shop_name); //药房名称
        intent.putExtra("classify_name", classify_name); //药方分类名称
        intent.putExtra("default_province", default_province);
        intent.putExtra("default_province_id", default_province_id);
        // drugsData must be non-null. A missing classify_info sends 0 for only_show_replace.
        if (drugsData.getClassify_info() == null) {
            intent.putExtra("only_show_replace", 0);
        } else {
            intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
        }
        launcher.launch(intent);
    }


    /**
     * 处方单确认弹窗
     */
    private void confirmPrescription(String one, String two, String three, String four, String five,
                                     String drug_json, String drug_usage_json) {
        // The first popup collects the doctor's choice. The drug check runs only after a second
        // confirmation dialog is accepted.
        PrescriptionConfirmPopup mPopup = new PrescriptionConfirmPopup(this, 0, "", one, two, three, four, five,
                new PrescriptionConfirmPopup.PrescriptionConfirmListener() {
                    @Override
                    public void onSpinnerClick() {

                    }

                    @Override
                    public void onConfirmClick(boolean isRemind) {
                        CommonTwoPopup dialog = new CommonTwoPopup(mActivity, "根据《处方管理办法》规定，请勿向存在用药禁忌、不良反应及其他注意事项的个人开方。汉方中医将对处方禁忌内容进行备案，并向患者做出提示。", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick() {
                                // isRemind maps to show_confirm_pop 2, otherwise 1. Cancelling
                                // either dialog sends nothing.
                                if (isRemind) {
                                    createCheckDrugs(2);
                                } else {
                                    createCheckDrugs(1);
                                }
                            }
                        });
                        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false)
                                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();
                    }
                });
        new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(true)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(mPopup).show();
    }

    /**
     * 校验药品
     */
    private void createCheckDrugs(int show_confirm_pop) {
        String drug_json = "";

        // Same classify id rule as selectPharmacy, so the check sees the same drug list that is
        // later saved.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            //这几类药方同时提交辅助药品
            List<PrescriptionDetailDrugJson> drugs = new ArrayList<>();
            drugs.addAll(mDrugList);
            drugs.addAll(mHelpDrugList);
            if (drugs.size() > 0) {
                drug_json = getUploadDrugJson(drugs);
            }
        } else {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        }

        // This must run before drugUsageJson is serialized so the special data is included.
        setSpecialDecoction(); //特色处方提交特殊数据
        String drug_usage_json = new Gson().toJson(drugUsageJson);
        // Gson turns a null drugUsageJson into the text "null", which is sent as "" instead.
        if (TextUtils.isEmpty(drug_usage_json) || drug_usage_json.equals("null")) {
            drug_usage_json = "";
        }
        mPresenter.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json, show_confirm_pop);
    }

    /**
     * 保存处方
     */
    private void createPrescription(int show_confirm_pop) {
        // Name and diagnosis are trimmed, but the effect text below is sent as typed.
        String report_name = infoName.getText().toString().trim();
        String diagnose_name = infoDiagnosis.getText().toString().trim();
        String treat_symptoms1 = treat_symptoms;
        String automatic_illustration = infoEffect.getText().toString();

        String drug_json = "";
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> drugs = new ArrayList<>();
            drugs.addAll(mDrugList);
            drugs.addAll(mHelpDrugList);
            if (drugs.size() > 0) {
                drug_json = getUploadDrugJson(drugs);
            }
        } else {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        }

        // Each classify group reads its timing text from a different view. For any other id,
        // predict_time_tip keeps its last value, which starts as "".
        if (drug_classify_id == 1 || drug_classify_id == 2 || drug_classify_id == 11 || drug_classify_id == 12) {
            predict_time_tip = usageExplain2.getText().toString();
        }
        if (drug_classify_id == 4) {
            predict_time_tip = usageLayoutFourDec6.getText().toString();
        }
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
            predict_time_tip = usageLayoutThreeDec.getText().toString();
        }

        // drugUsageJson must be non-null here. The tips are set before serialization so they land
        // in drug_usage_json.
        drugUsageJson.setPredict_time_tip(predict_time_tip);
        drugUsageJson.setWeight_remark_tip(weight_remark_tip);

        // This runs after the tips are set and before toJson, so the serialized usage includes
        // both.
        setSpecialDecoction(); //特色处方提交特殊数据
        String drug_usage_json = new Gson().toJson(drugUsageJson);

        String use_method = usageEd6.getText().toString().trim(); //用法用量6 输入内容
        String usage_text_str = getUsageStr();

        String taboo_alias_name = "";
        // No taboos sends "". Otherwise the names go as a JSON array, for example ["a","b"].
        if (tabooList.size() > 0) {
            taboo_alias_name = new Gson().toJson(tabooList);
        }

        // consultation_fee goes as text, so 20f becomes "20.0". configData must be non-null.
        mPresenter.prescriptionSaveInfo(prescription_id,
                report_name, diagnose_name, automatic_illustration, treat_symptoms1,
                drug_shop_id, drug_classify_id, drug_json, drug_usage_json,
                inputUseDecStr, use_method,
                1, hide_consultation_fee,
                String.valueOf(consultation_fee), consultSet, visitSet,
                "0", usage_text_str, open_default_often_use,
                service_fee_rate, service_fee_type, times,
                0, group_id, taboo_alias_name, configData.getSee_prescript_type(),
                configData.getSee_prescript_index(), show_confirm_pop);
    }

    /**
     * This must be assigned before selectPharmacy runs, because it launches the pharmacy picker.
     */
    private ActivityResultLauncher launcher;

}
