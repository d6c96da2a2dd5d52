package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.core.bean.home.PrescriptionSaveInfoBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.MedicalAdvicePopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding an agreement prescription. Presenter callbacks arrive here as the contract's
 * show_* methods.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {

    @BindView(R.id.act_p_usage_dec) EditText usageDec;             //用法

    @BindView(R.id.act_ed_autochange_see) TextView autochangeSeeTxt;                //查看换算前剂量
    @BindView(R.id.act_ed_autochange_see_icon) ImageView autochangeSeeIcon;         //查看换算前剂量图标

    @BindView(R.id.act_p_drug_recycler) RecyclerView drugRecycler;                  //药品列表
    @BindView(R.id.act_p_noneselect_pharmacy) LinearLayout selectNonePharmacy;      //无药品
    @BindView(R.id.act_p_select_pharmacy) LinearLayout selectPharmacy;              //有药品
    @BindView(R.id.act_p_lackdrug_pharmacy) LinearLayout selectLackdrugPharmacy;    //缺药提示
    @BindView(R.id.act_p_lackdrug_txt) TextView selectLackdrugTxt;                  //缺药提示文字

    private int doctor_id;
    private int drug_classify_id;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;  //用法数据
    private String inputUseDecStr = "";  //输入的用法说明
    private DrugClassifyPharmacyBean shopInfo;
    private int adviceDataType = 0;                           //医嘱类型
    private List<PrescriptionDetailDrugJson> mDrugList;       //所有药物
    private List<PrescriptionDetailDrugJson> mHelpDrugList;   //帮煎汤剂
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;  //显示在list上的药
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;


    private ActivityResultLauncher launcher;
    private int autoChangeSeeType = 1;      //换算前剂量显示方式
    private MedicalAdvicePopup medicalAdvicePopup;

    /**
     * 获取医嘱成功
     * @param data 医嘱数据
     * @param type 医嘱类型
     * @param refresh 是否是更新
     */
    @Override
    public void show_getAdviceData_success(AdviceDataBean data, int type, boolean refresh) {
        // Only the first load (refresh false) builds and shows a new popup. The refresh branch
        // reuses medicalAdvicePopup, so it must already exist from an earlier non-refresh call.
        if (!refresh){
            medicalAdvicePopup = new MedicalAdvicePopup(PrescriptionAddAgreementActivity.this,data,inputUseDecStr,type, new MedicalAdvicePopup.MedicalAdviceListener() {
                @Override
                public void onConfirmClick(String str,int isJudegeSave) {
                    inputUseDecStr = str;
                    
                    // shopInfo must be set before confirming. The shop's default reminder is
                    // appended after the typed text with a comma, e.g. "饭后" and "温服" give "饭后,温服".
                    // An empty input shows only the reminder.
                    if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())){
                        if(!TextUtils.isEmpty(inputUseDecStr)){
                            usageDec.setText(inputUseDecStr+","+shopInfo.getDefault_take_remind());
                        }else{
                            usageDec.setText(shopInfo.getDefault_take_remind());
                        }
                    }else {
                        usageDec.setText(inputUseDecStr);
                    }
                    // Only the typed text is stored as take_remind; the shop reminder appears in
                    // the field but is not part of the stored value.
                    usageData.setTake_remind(inputUseDecStr);
                    
                    // The text is saved as a reusable advice entry only when the popup reports
                    // isJudegeSave as 1. The type sent is adviceDataType+1.
                    if (isJudegeSave==1){
                        mPresenter.saveAdviceData(str,doctor_id,adviceDataType+1);
                    }
                    // The popup closes as soon as the save request is sent, without waiting for
                    // its result.
                    medicalAdvicePopup.dismiss();
                }

                @Override
                public void onDelClick(int id) {
                    CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确认删除？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onConfirmClick() {
                            mPresenter.delAdviceData(id,adviceDataType);
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(popup).show();
                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .moveUpToKeyboard(false)   //是否让弹窗移动到输入法上面
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(medicalAdvicePopup)
                    .show();
        }else{
            //刷新
            medicalAdvicePopup.refresh(data);
        }
    }

    /**
     * 保存成功
     * @param msg
     */
    @Override
    public void show_saveAdviceData_success(String msg) {
        showToast(msg);
    }

    /**
     * 删除成功
     * @param msg
     */
    @Override
    public void show_delAdviceData_success(String msg) {
        showToast(msg);
        //刷新
        mPresenter.getAdviceData(doctor_id,adviceDataType+1,true);
    }

    /**
     * 保存处方成功
     * @param msg
     * @param prescriptionSaveInfoBean
     */
    @Override
    public void show_prescriptionSaveInfo_success(String msg, PrescriptionSaveInfoBean prescriptionSaveInfoBean) {
        Intent intent = new Intent(PrescriptionAddAgreementActivity.this,PrescriptionPosterAddActivity.class);
        intent.putExtra("prescription_id",prescriptionSaveInfoBean.getId());
        // launcher must be registered before this callback runs; the new prescription id is passed
        // as "prescription_id".
        launcher.launch(intent);
    }

    /**
     * 获取药品价格成功
     * @param prescriptionDrugPriceBean
     * @param isFirst  是否初始化
     */
    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean prescriptionDrugPriceBean,boolean isFirst) {
        // All three lists are emptied first, so a repeated price response replaces the previous
        // drugs instead of appending to them.
        mDrugList.clear();
        mHelpDrugList.clear();
        mDrugRecyclerList.clear();
        List<PrescriptionDetailDrugJson> detailDrugJson = prescriptionDrugPriceBean.getList();
        if(detailDrugJson != null && detailDrugJson.size() > 0){
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);
            int seeType = CommonUtils.getAutoChangeSeeType();
            // Original-dose display in the adapter follows the user setting only for classify 1
            // and 10; every other classify always gets 0. The toggle text below still follows the
            // setting.
            if(drug_classify_id == 1 || drug_classify_id == 10){
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(seeType);
            }else{
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
            }

            if(seeType == 0){
                autochangeSeeTxt.setText("查看换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
            }else{
                autochangeSeeTxt.setText("隐藏换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
            }
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13){
                List<PrescriptionDetailDrugJson> autoChangeList = new ArrayList<>();
                String desc = "";
                for(int i = 0; i < detailDrugJson.size(); i++){
                    PrescriptionDetailDrugJson item = detailDrugJson.get(i);
                    //帮煎方式设置
                    operateFryingMethod(item);
                    if(item.getAllow_decimal() == 0){
                        if (CommonUtils.hasValidDecimal(item.getMedicine_num())) {
                            item.setChange_num(item.getMedicine_num());
                            // change_num is set first so it keeps the unrounded value before
                            // medicine_num is overwritten. If safeCeil turns 2.5 into 3,
                            // change_num stays 2.5 while medicine_num, original_medicine_num and
                            // num all become 3.
                            item.setMedicine_num(CommonUtils.safeCeil(item.getMedicine_num()));
                            item.setOriginal_medicine_num(item.getMedicine_num());
                            item.setNum(item.getMedicine_num());
                            autoChangeList.add(item);
                        }
                    }

                    //all list
                    if(item.getIs_ingredient() == 0){
                        mDrugList.add(item);
                        // Non-ingredient drugs go into both the full list and the displayed list.
                        // Ingredients are kept apart in mHelpDrugList, and only when not lacking
                        // stock; out-of-stock ingredients are dropped from all three lists.
                        mDrugRecyclerList.add(item);
                    }else{
                        if(item.getIs_lack_stock() == 0){
                            mHelpDrugList.add(item);
                        }

                    }
                }
                if (autoChangeList.size()>0) {
                    for (int i = 0; i < autoChangeList.size(); i++) {
                        PrescriptionDetailDrugJson item = autoChangeList.get(i);
                        // Each adjusted drug adds one line such as "name： 原：2.5g，新：3g；", so the
                        // prompt lists every rounded quantity.
                        String content = item.getDrugs_name() + "： " + "原：" + item.getChange_num() + item.getUnit()
                                + "，新：" + item.getMedicine_num() + item.getUnit() + "；\n";
                        desc = desc + content;
                    }


                    TextPromptPopup popup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {

                        }

                    }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + desc);

                    // This prompt is informational only: confirming does nothing and the rounded
                    // quantities are already applied.
                    new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(popup).show();

                }
                //标匹类型数据整理
                operateStandardDruglist();
                //G_MAX类型处理
                operatG_MaxDruglist();
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();

            }else{
                List<PrescriptionDetailDrugJson> autoChangeList = new ArrayList<>();
                String desc = "";
                for(int i = 0; i < detailDrugJson.size(); i++){
                    PrescriptionDetailDrugJson item = detailDrugJson.get(i);
                    //帮煎方式设置
                    operateFryingMethod(item);
                    //小数处理
                    if(item.getAllow_decimal() == 0){
                        if (CommonUtils.hasValidDecimal(item.getMedicine_num())) {
                            item.setChange_num(item.getMedicine_num());
                            item.setMedicine_num(CommonUtils.safeCeil(item.getMedicine_num()));
                            item.setOriginal_medicine_num(item.getMedicine_num());
                            item.setNum(item.getMedicine_num());
                            autoChangeList.add(item);
                        }
                    }

                    //all list
                    if(item.getIs_ingredient() == 0){
                        mDrugList.add(item);
                        mDrugRecyclerList.add(item);
                    }else{
                        if(item.getIs_lack_stock() == 0){
                            mHelpDrugList.add(item);
                        }

                    }
                }
                if (autoChangeList.size()>0) {
                    for (int i = 0; i < autoChangeList.size(); i++) {
                        PrescriptionDetailDrugJson item = autoChangeList.get(i);
                        String content = item.getDrugs_name() + "： " + "原：" + item.getChange_num() + item.getUnit()
                                + "，新：" + item.getMedicine_num() + item.getUnit() + "；\n";
                        desc = desc + content;
                    }


                    TextPromptPopup popup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {

                        }

                    }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + desc);

                    new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(popup).show();

                }
                //标匹类型数据整理
                operateStandardDruglist();
                //G_MAX类型处理
                operatG_MaxDruglist();
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }

            // Checked after the lists are rebuilt, so the shortage banner reflects the current
            // response.
            if(isDrugLack()){
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                selectLackdrugTxt.setText(getDrugLackName()+"等"+getDrugLackCount()+"味药材缺药");
            }else{
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }
        }else{
            // A null or empty drug list hides the pharmacy, drug list and shortage views and
            // leaves all lists empty.
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }
        //用法处理
        operateClassifyUsage(isFirst);
        //帮煎汤剂整理
        operateHelpDrugModerate();
        //帮煎汤剂提示
        setDrugHelpTxt();
        // The usage, decoction, fee and total steps run whether or not any drugs came back.
        // shopInfo must be non-null here for the make fee.
        changeAfter();
        //制作费
        calculateMakeFee(shopInfo.getMake_price());
        //共计
        setPrescriptionMoneyData();
    }
}
