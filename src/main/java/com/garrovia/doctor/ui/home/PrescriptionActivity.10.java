package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailClassifyInfo;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter2;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.widget.glide.GlideLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.user_avatar)
    ImageView infoAvatar;
    @BindView(R.id.user_name)
    TextView infoInfoname;
    @BindView(R.id.user_info)
    TextView infoInfoinfo;
    @BindView(R.id.act_p_main)
    EditText infoMain;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    @BindView(R.id.act_p_name)
    EditText infoName;
    @BindView(R.id.act_p_male)
    TextView infoMale;
    @BindView(R.id.act_p_female)
    TextView infoFemale;
    @BindView(R.id.act_p_age)
    EditText infoAge;
    @BindView(R.id.act_p_age_unit)
    TextView infoAgeUnit;
    @BindView(R.id.act_p_phone)
    EditText infoPhone;
    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;
    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;
    @BindView(R.id.act_p_shop_type)
    TextView infoShopType;

    @BindView(R.id.tv_age)
    TextView patientAge;
    @BindView(R.id.imgs_sex)
    ImageView patientSex;
    @BindView(R.id.user_province)
    TextView patientProvince;
    @BindView(R.id.act_p_agesex_layout)
    LinearLayout infoAgesexLayout;
    @BindView(R.id.act_p_phonename_layout)
    LinearLayout infoPhonenameLayout;
    @BindView(R.id.act_p_info_layout)
    LinearLayout infoInfoLayout;
    @BindView(R.id.act_p_phone_layout)
    LinearLayout infoPhoneLayout;


    private List<String> pictureList;
    private CommonImagesAdapter2 mAdapter1;

    private String set_key;
    private int open_default_often_use;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    private DrugClassifyPharmacyBean shopInfo;
    private String shop_logo;
    private String shop_name;
    private int drug_classify_id;
    private String classify_name;
    private int patient_id;
    private int change_patient;
    private int prescription_type;
    private String import_drug_json;
    private String dialogue_group_id;
    @BindView(R.id.act_p_consultationform)
    TextView consultationform;
    @BindView(R.id.act_p_consultationform_skip)
    ImageView consultationform_skip;
    @BindView(R.id.act_p_consultationform_illnesscase)
    LinearLayout consultationform_illnesscase;
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;
    @BindView(R.id.act_p_txt)
    TextView moneyTxt;
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;
    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    @BindView(R.id.act_p_area)
    TextView changeAreaTxt;
    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout helfDrugLl;
    @BindView(R.id.act_p_prescriptionfee_layout)
    LinearLayout otherFeeLayout;
    @BindView(R.id.act_p_prescription_servicefee_layout)
    LinearLayout serviceFeeLayout;
    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView serviceFeeInput;

    @BindView(R.id.act_p_usage_layoutone)
    LinearLayout usageLayoutOne;
    @BindView(R.id.act_p_usage_layoutfour)
    LinearLayout usageLayoutFour;
    @BindView(R.id.act_p_usage_layoutfive)
    LinearLayout usageLayoutFive;


    private String pName;
    private int pAge;
    private String pPhone;
    private String pProvince;
    private String pAvatar;


    private int result_other;


    private int drug_shop_id;
    private int consultation_fee_show;   //问诊费模块展示 1-显示 0-不显示
    private int consultation_fee_calc;    //问诊费计算 1-计算 0-不计算
    private int service_fee_rate_show;   //加收服务费rate模块展示 1-显示 0-不显示
    private int service_fee_rate_calc;    //加收服务费rate计算 1-计算 0-不计算
    private int price_details_show;   //处方总费用展示 1-显示 0-不显示

    private int after_diagnosis_num;
    private String default_province;
    private int default_province_id;
    private float times;

    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;

    private int service_fee_type;
    private float service_fee_rate;
    private int consultSet;
    private String pName2;
    @Override
    public void show_getDetails_success(PrescriptionDetailBean bean) {
        PrescriptionDetailBean.PrescriptionDetailUserData userData = bean.getUser_data();
        drugsData = bean.getDrugs_data();
        usageData = bean.getUsage_data();
        otherData = bean.getOther_data();
        configData = bean.getConfig_data();

        // With result_other 1 and no patient yet, the user data is replaced by an empty object
        // that keeps only name2. With a patient, only the chief complaint and disease images are
        // cleared. Either way the rest of the method reads the trimmed data.
        if (result_other==1) {
            if (patient_id==0) {

                if (TextUtils.isEmpty(userData.getName2())) {
                    pName2 = "";
                }else {
                    pName2 = userData.getName2();
                }
                userData = new PrescriptionDetailBean.PrescriptionDetailUserData();
                userData.setName2(pName2);
            }else {
                userData.setChief_complaint("");
                userData.setDisease_images("");
            }
        }

        // patient_id is overwritten from the possibly replaced user data, so the branch below
        // tests this value, not the one the screen started with.
        patient_id = userData.getPatient_id();
        dialogue_group_id = userData.getDialogue_group_id();
        after_diagnosis_num = configData.getAfter_diagnosis_num();
        set_key = configData.getSet_key();
        open_default_often_use = configData.getOpen_default_often_use();
        dose_input_method = configData.getDose_input_method();
        consultSet = otherData.getConsult();
        visitSet = otherData.getVisit();
        // Only positive counts turn the flags on; zero or negative values count as not set.
        if (consultSet > 0) {
            isConsultSet = true;
        }else {
            isConsultSet = false;
        }
        if (visitSet > 0) {
            isVisitSet = true;
        }else {
            isVisitSet = false;
        }
        consultation_fee_show = configData.getConsultation_fee_show();
        consultation_fee_calc = configData.getConsultation_fee_calc();
        service_fee_rate_show = configData.getService_fee_rate_show();
        service_fee_rate_calc = configData.getService_fee_rate_calc();
        price_details_show = configData.getPrice_details_show();

        // Each block is shown only for the exact value 1; any other value hides it.
        if(consultation_fee_show == 1){
            otherFeeLayout.setVisibility(View.VISIBLE);
        }else{
            otherFeeLayout.setVisibility(View.GONE);
        }
        if(service_fee_rate_show == 1){
            serviceFeeLayout.setVisibility(View.VISIBLE);
        }else{
            serviceFeeLayout.setVisibility(View.GONE);
        }
        if(price_details_show == 1){
            moneyTxt.setVisibility(View.VISIBLE);
        }else{
            moneyTxt.setVisibility(View.GONE);
        }
        // The consultation form entry is shown only when the response has a dialogue group id,
        // whether it is null or empty.
        if(TextUtils.isEmpty(dialogue_group_id)){
            consultationform.setVisibility(View.GONE);
            consultationform_skip.setVisibility(View.GONE);
        }else{
            consultationform.setVisibility(View.VISIBLE);
            consultationform_skip.setVisibility(View.VISIBLE);
        }
        // pName2 is taken again from the final user data, so a null or empty name2 always ends as
        // "".
        if (TextUtils.isEmpty(userData.getName2())) {
            pName2 = "";
        }else {
            pName2 = userData.getName2();
        }
        //灰色默认提示语
        if (!TextUtils.isEmpty(otherData.getChief_complaint_placeholder())) {
            infoMain.setHint(otherData.getChief_complaint_placeholder());
        }

        if (!TextUtils.isEmpty(otherData.getDiagnosis_placeholder())) {
            infoDiagnosis.setHint(otherData.getDiagnosis_placeholder());
        }

        // Type 1 shows the read-only patient card and the illness case block. Every other type
        // shows the editable name, sex and age fields instead.
        if (prescription_type == 1) {
            infoPhonenameLayout.setVisibility(View.GONE);
            infoAgesexLayout.setVisibility(View.GONE);
            infoInfoLayout.setVisibility(View.VISIBLE);
            infoPhoneLayout.setVisibility(View.GONE);

            pAvatar = userData.getHead_image();
            GlideLoader.setCirclePicture(PrescriptionActivity.this,infoAvatar,userData.getHead_image());
            infoInfoname.setText(userData.getName());
            pName = userData.getName();

            // Only 1 and 2 are styled; any other sex value leaves the previous color and icon in
            // place.
            int sex = userData.getSex();
            switch (sex) {
                case 1:
                    patientAge.setTextColor(Color.parseColor("#565FFF"));
                    patientSex.setImageResource(R.mipmap.icon_male2);
                    break;
                case 2:
                    patientAge.setTextColor(Color.parseColor("#FF78A1"));
                    patientSex.setImageResource(R.mipmap.icon_female2);
                    break;
            }

            patientAge.setText(userData.getAge()+"");
            if(TextUtils.isEmpty(userData.getProvince())){
                patientProvince.setVisibility(View.GONE);
            }else {
                patientProvince.setText(userData.getProvince());
                patientProvince.setVisibility(View.VISIBLE);
                pProvince = userData.getProvince();
            }


            infoInfoinfo.setText(userData.getPhone());

            pSex = userData.getSex();
            pAge = userData.getAge();
            pAgeUnit = userData.getAge_unit();
            pPhone = userData.getPhone();
            //病例信息展示
            infoMain.setText(userData.getChief_complaint());
            // infoDiagnosisSet is true only while the server diagnosis is written into the field,
            // and false again right after.
            infoDiagnosisSet = true;
            infoDiagnosis.setText(userData.getDiagnosis());
            infoDiagnosisSet = false;

            if (!TextUtils.isEmpty(userData.getDisease_images())) {
                String[] split = userData.getDisease_images().split(",");
                // pictureList always starts with one "" entry before the images. For example,
                // "a.jpg,b.jpg" gives ["", "a.jpg", "b.jpg"], and no images give [""].
                if (pictureList.size() != 0) {
                    pictureList.clear();
                }
                pictureList.add("");
                pictureList.addAll(Arrays.asList(split));
                mAdapter1.notifyDataSetChanged();
            }else {
                pictureList.clear();
                pictureList.add("");
                mAdapter1.notifyDataSetChanged();
            }

            consultationform_illnesscase.setVisibility(View.VISIBLE);

        }else {
            infoPhonenameLayout.setVisibility(View.VISIBLE);
            infoAgesexLayout.setVisibility(View.VISIBLE);
            infoInfoLayout.setVisibility(View.GONE);

            // The phone row is shown only for type 2.
            if (prescription_type == 2) {

                infoPhoneLayout.setVisibility(View.VISIBLE);

            } else {
                infoPhoneLayout.setVisibility(View.GONE);
            }

            //基本信息
            if (patient_id == 0 || prescription_type != 3) {
                if (result_other ==1) {
                    pName = "";
                    pSex =1;
                    pAge = 0;
                    pAgeUnit = 2;
                }else {
                    if (change_patient==1) {    //改变就诊人
                        pName = userData.getName();
                        pSex = userData.getSex();
                        pAge = userData.getAge();
                        pAgeUnit = userData.getAge_unit();
                    }else {
                        // Missing extras fall back to sex 1, age 0 and age unit 2, the same values
                        // used for result_other 1.
                        pName = getIntent().getStringExtra("pName");
                        pSex = getIntent().getIntExtra("pSex", 1);
                        pAge = getIntent().getIntExtra("pAge", 0);
                        pAgeUnit = getIntent().getIntExtra("pAgeUnit", 2);
                    }

                }

                if (prescription_type == 2) {
                    if (result_other==1) {
                        pPhone = "";
                    }else {

                        if (change_patient==1) {    //改变就诊人
                            pPhone = userData.getPhone();
                        }else {
                            pPhone = getIntent().getStringExtra("pPhone");
                        }
                    }
                    // phoneSet is true only while the phone text is written in code.
                    phoneSet = true;
                    infoPhone.setText(pPhone);
                    phoneSet = false;
                }

                infoName.setText(pName);
                // Only sex 1 or 2 restyles the buttons; any other value keeps the earlier styling.
                // The branch at 400 also handles 0 by greying both buttons.
                switch (pSex) {
                    case 1:
                        infoMale.setTextColor(Color.parseColor("#ffffff"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                        infoFemale.setTextColor(Color.parseColor("#cc333333"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        break;
                    case 2:
                        infoMale.setTextColor(Color.parseColor("#cc333333"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);

                        infoFemale.setTextColor(Color.parseColor("#ffffff"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                        break;
                }

                infoAge.setText(pAge + "");
                // Age unit 1 picks the first label; every other value, including the default 2,
                // picks the second.
                if (pAgeUnit == 1) {
                    infoAgeUnit.setText("\u6708");
                } else {
                    infoAgeUnit.setText("\u5c81");
                }



            }else {

                pName = userData.getName();
                pSex = userData.getSex();
                pAge = userData.getAge();
                pAgeUnit = userData.getAge_unit();
                infoName.setText(pName);

                switch (pSex) {
                    case 0:
                        infoMale.setTextColor(Color.parseColor("#cc333333"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);

                        infoFemale.setTextColor(Color.parseColor("#cc333333"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        break;
                    case 1:
                        infoMale.setTextColor(Color.parseColor("#ffffff"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                        infoFemale.setTextColor(Color.parseColor("#cc333333"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        break;
                    case 2:
                        infoMale.setTextColor(Color.parseColor("#cc333333"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);

                        infoFemale.setTextColor(Color.parseColor("#ffffff"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                        break;
                }

                infoAge.setText(pAge + "");
                if (pAgeUnit == 1) {
                    infoAgeUnit.setText("\u6708");
                } else {
                    infoAgeUnit.setText("\u5c81");
                }

            }
            //病例信息展示
            infoMain.setText(userData.getChief_complaint());
            infoDiagnosisSet = true;
            infoDiagnosis.setText(userData.getDiagnosis());
            infoDiagnosisSet = false;

            if (!TextUtils.isEmpty(userData.getDisease_images())) {
                String[] split = userData.getDisease_images().split(",");
                if (pictureList.size() != 0) {
                    pictureList.clear();
                }
                pictureList.add("");
                pictureList.addAll(Arrays.asList(split));
                mAdapter1.notifyDataSetChanged();
            }else {
                pictureList.clear();
                pictureList.add("");
                mAdapter1.notifyDataSetChanged();
            }

            consultationform_illnesscase.setVisibility(View.GONE);
        }

        //药房信息展示
        shopInfo = drugsData.getShop_info();
        int standardType=0;
        // The converted dose mode (1) needs all three conditions: a shop, its is_convert set to 1,
        // and dose_input_method 1. Otherwise the adapter gets 0.
        if(shopInfo!=null && shopInfo.getIs_convert()==1 && dose_input_method==1){
            standardType=1;
        }
        mPrescriptionDrugItemAdapter.setStandardType(standardType);
        PrescriptionDetailClassifyInfo classifyInfo = drugsData.getClassify_info();

        change_special_api = otherData.getChange_special_api();
        service_fee_type = otherData.getService_fee_type();
        // Service fee type 0 takes the shop's rate, or 0 without a shop; any other type uses the
        // rate from other data.
        if (service_fee_type==0) {
            service_fee_rate = shopInfo != null ? shopInfo.getService_fee_rate() : 0;
        }else {
            service_fee_rate = otherData.getService_fee_rate();
        }


        // This runs after the choice above, so a calc flag of 0 forces the rate to 0 whatever its
        // source.
        if (service_fee_rate_calc==0) {
            service_fee_rate = 0;
        }


        //操作问诊费展示
        operateCousultFee();

        //操作处方稿费
        operatePrescriptionVisiable();



        times = otherData.getTimes();//倍数
        // Negative multipliers are also replaced, e.g. 0 or -2 both become 1; 0.5 is kept.
        if (times<0.0001f) {
            times = 1;  //倍数为0时按1计算
        }

        default_province = otherData.getDefault_province();
        // Null becomes "" so the delivery label shows only its prefix.
        if (default_province==null) {
            default_province = "";
        }
        changeAreaTxt.setText("\u914d\u9001\u81f3:" + default_province);
        default_province_id = otherData.getDefault_province_id();

        // Without classify info, drug_classify_id and classify_name keep their earlier values, and
        // every usage and help-drug block is hidden.
        if (classifyInfo != null) {
            drug_classify_id = classifyInfo.getId();
            classify_name = classifyInfo.getClassify_name();
            infoShopType.setText(classifyInfo.getClassify_name());

        }else {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            changeTxtLayout.setVisibility(View.GONE);

            infoShopType.setText("\u8bf7\u9009\u62e9");
        }

        List<PrescriptionDetailDrugJson> drugsDataDrugJson = drugsData.getDrug_json();
        // Imported drugs are used only for type 2 and only when the server list is null or empty.
        // Gson returns null for a JSON "null", which the next check handles.
        if (prescription_type == 2 && !TextUtils.isEmpty(import_drug_json) && (drugsDataDrugJson == null || drugsDataDrugJson.size() == 0)) {
            drugsDataDrugJson = new Gson().fromJson(import_drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
            }.getType());
        }
        if (drugsDataDrugJson != null && drugsDataDrugJson.size() > 0) {
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);

            // The three lists are cleared first so a repeated response does not duplicate drugs.
            mDrugList.clear();
            mHelpDrugList.clear();
            mDrugRecyclerList.clear();
            // Only classes 3, 10 and 13 separate ingredients. Non-ingredients go to both main
            // lists. Ingredients go to the help list unless they are out of stock. Other classes
            // put every drug in both main lists, and the help list stays empty.
            if (drug_classify_id == 3 || drug_classify_id ==10||drug_classify_id ==13) {

                for (int ui = 0;ui < drugsDataDrugJson.size(); ui++) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = drugsDataDrugJson.get(ui);
                    if (prescriptionDetailDrugJson.getIs_ingredient()==0) {
                        mDrugList.add(prescriptionDetailDrugJson);
                        mDrugRecyclerList.add(prescriptionDetailDrugJson);
                    }else {
                        if (prescriptionDetailDrugJson.getIs_lack_stock() == 0) {   //缺药的辅料不计入
                            mHelpDrugList.add(prescriptionDetailDrugJson);
                        }
                    }
                }
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();

                setDrugHelpTxt();

            }else {
                mDrugList.addAll(drugsDataDrugJson);
                mDrugRecyclerList.addAll(drugsDataDrugJson);
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();

            }

            if (isDrugLack()) {
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                selectLackdrugTxt.setText(getDrugLackName() + "\u7b49" + getDrugLackCount() + "\u5473\u836f\u6750\u7f3a\u836f");
            }else {
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }

        }else {
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }


        if (shopInfo != null) {
            GlideLoader.setCirclePicture(PrescriptionActivity.this, infoShopLogo, shopInfo.getLogo());
            shop_logo = shopInfo.getLogo();
            shop_name = shopInfo.getShop_name();
            infoShopName.setText(shopInfo.getShop_name());
            drug_shop_id = shopInfo.getId();

            // The upload list is main drugs followed by help drugs, in that order.
            List<PrescriptionDetailDrugJson> newList = new ArrayList<>();
            if (mDrugList.size()>0) {
                newList.addAll(mDrugList);
            }
            if (mHelpDrugList.size() > 0) {
                newList.addAll(mHelpDrugList);
            }

            // With drugs, the fee display is left to the price request. Without drugs, usage,
            // service fee, make fee and total are set here straight from shop data.
            if (newList.size() > 0) {
                String uploadDrugJson = getUploadDrugJson(newList);

                if (change_special_api == 2) {  //特殊计算使用此Api
                    mPresenter.getDrugPrice_2(drug_classify_id, uploadDrugJson, drug_shop_id, true);
                }else {
                    mPresenter.getDrugPrice(drug_classify_id, uploadDrugJson, drug_shop_id, true);
                }
            }else {
                operateClassifyUsage(true);

                changeAfter();
                if (mDrugList.size() == 0) {
                    serviceFeeInput.setText("0\u5143");
                }else {
                    if (service_fee_type==0) {
                        serviceFeeInput.setText("\u7cfb\u7edf\u9ed8\u8ba4");
                    }else if (service_fee_type == 1){
                        serviceFeeInput.setText("\u5df2\u8bbe\u7f6e");
                    }else {
                        serviceFeeInput.setText("\u5df2\u8bbe\u7f6e");
                    }
                }
                calculateMakeFee(shopInfo.getMake_price());
                setPrescriptionMoneyData();
            }

        }else {
            shop_logo = "";
            shop_name = "";

            infoShopLogo.setVisibility(View.GONE);
            infoShopName.setVisibility(View.GONE);
        }


    }


}
