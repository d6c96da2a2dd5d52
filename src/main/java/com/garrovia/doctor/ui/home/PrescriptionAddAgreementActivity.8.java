package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.BBTHelpDrugPopup;
import com.garrovia.doctor.custom.CheckDrugsPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.HelpDrugPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {
    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;
    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;
    private HelpDrugPopup helpDrugPopup;//辅助推荐
    private BBTHelpDrugPopup bbtHelpDrugPopup;//辅助推荐
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private String shop_logo;
    private String shop_name;
    private int drug_shop_id;//注意：是药店ID
    private int drug_classify_id;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private LackDrugsPopup lackDrugsPopup;
    private int dose_input_method=0;//服药量输入方式 0=克 1=颗粒
    private ActivityResultLauncher launcher;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private List<PrescriptionDetailDrugJson> mDrugList;//当前真实药习的数据
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;//当前列表展示的数据
    private List<PrescriptionDetailDrugJson> mHelpDrugList;//展示的药品辅助列表

    private DrugClassifyPharmacyBean shopInfo;//当前门店信息
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    /**
     * Created together with the activity, so delayed tasks run on the main thread.
     */
    private Handler mHandler=new Handler();
    private int change_special_api = 0;//接口切换开关 2=使用_2接口
    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> data, boolean showSelect) {
        // With showSelect, the server's preselected items are merged directly and no popup is
        // shown.
        if (showSelect){
            for (int i = 0; i < data.size(); i++) {
                List<PrescriptionDetailDrugJson> list = data.get(i).getList();
                for (int k = 0; k < list.size(); k++) {
                    PrescriptionDetailDrugJson detailDrugJson = list.get(k);
                    if (detailDrugJson.getIs_select()==1){
                        mHelpDrugList.add(detailDrugJson);
                    }
                }
            }
            // Moderate amounts are applied before the summary text is built, so the text shows the
            // adjusted values.
            operateHelpDrugModerate();
            setDrugHelpTxt();
            //判断当前药物改变之后的重量
            float weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (weight<min_num_list.getWeight()){
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于"+min_num_list.getWeight()+"g，当前重量"+weight+"g");
            }else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
        }else {
            // Class 13 uses its own popup and the fifth layout's warning. All other classes use
            // the generic popup and the second layout's warning.
            if (drug_classify_id==13){
                bbtHelpDrugPopup = new BBTHelpDrugPopup(this, getTotalEveryDrugWeight()
                        , drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, data, new BBTHelpDrugPopup.BBTHelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> mSelectList) {
                        if (mSelectList!=null || mSelectList.size()>0){
                            //删除已不在选择列表中的辅药，仍在列表中的同步数量
                            for (int i = mHelpDrugList.size()-1; i >= 0; i--) {
                                PrescriptionDetailDrugJson detail = mHelpDrugList.get(i);
                                boolean isBreak = false;
                                for (int k = 0; k < mSelectList.size(); k++) {
                                    PrescriptionDetailDrugJson regulateJson = mSelectList.get(k);
                                    // The drug name is the key that matches a helper drug to the
                                    // popup's selection. Every match copies the quantities from
                                    // the popup entry onto the existing object, so the existing
                                    // object stays in the list.
                                    if (detail.getDrugs_name().equals(regulateJson.getDrugs_name())){
                                        detail.setNum(regulateJson.getNum());
                                        detail.setMedicine_num(regulateJson.getMedicine_num());
                                        detail.setOriginal_medicine_num(regulateJson.getOriginal_medicine_num());
                                        detail.setIs_select_moderate(regulateJson.getIs_select_moderate());
                                        isBreak = true;
                                    }
                                }
                                //说明是回退的
                                if (!isBreak) {
                                    //考虑到列表和其他列表可能也有，也要删除原有的
                                    removeLackHelpDrug(detail.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }
                            for (int i = 0; i < mSelectList.size(); i++) {
                                PrescriptionDetailDrugJson detailDrugJson = mSelectList.get(i);
                                // Only names not already held are added, so a drug kept from the
                                // earlier pass is not listed twice.
                                if (!isHaveHelpDrug(detailDrugJson.getDrugs_name())) {
                                    //当前辅药不存在列表中在保存
                                    mHelpDrugList.add(detailDrugJson);
                                    // Out-of-stock helper drugs also go into the displayed list,
                                    // so they show up there as lacking stock.
                                    if (detailDrugJson.getIs_lack_stock() == 1) {
                                        mDrugRecyclerList.add(detailDrugJson);
                                    }
                                }
                            }
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            //判断当前药物改变之后的重量
                            float weight = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight<min_num_list.getWeight()){
                                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                                usageLayoutFiveWarnDec.setText("药材重量须大于"+min_num_list.getWeight()+"g，当前重量"+weight+"g");
                            }else {
                                usageLayoutFiveWarn.setVisibility(View.GONE);
                            }
                        }
                        bbtHelpDrugPopup.dismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(bbtHelpDrugPopup)
                        .show();
            }else {
                helpDrugPopup = new HelpDrugPopup(this, getTotalEveryDrugWeight()
                        , drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, data, new HelpDrugPopup.HelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> mSelectList) {
                        if (mSelectList!=null || mSelectList.size()>0){
                            //删除已不在选择列表中的辅药，仍在列表中的同步数量
                            for (int i = mHelpDrugList.size()-1; i >= 0; i--) {
                                PrescriptionDetailDrugJson detail = mHelpDrugList.get(i);
                                boolean isBreak = false;
                                for (int k = 0; k < mSelectList.size(); k++) {
                                    PrescriptionDetailDrugJson regulateJson = mSelectList.get(k);
                                    // The drug name is the key that matches a helper drug to the
                                    // popup's selection. Every match copies the quantities from
                                    // the popup entry onto the existing object, so the existing
                                    // object stays in the list.
                                    if (detail.getDrugs_name().equals(regulateJson.getDrugs_name())){
                                        detail.setNum(regulateJson.getNum());
                                        detail.setMedicine_num(regulateJson.getMedicine_num());
                                        detail.setOriginal_medicine_num(regulateJson.getOriginal_medicine_num());
                                        detail.setIs_select_moderate(regulateJson.getIs_select_moderate());
                                        isBreak = true;
                                    }
                                }
                                //说明是回退的
                                if (!isBreak) {
                                    //考虑到列表和其他列表可能也有，也要删除原有的
                                    removeLackHelpDrug(detail.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }
                            for (int i = 0; i < mSelectList.size(); i++) {
                                PrescriptionDetailDrugJson detailDrugJson = mSelectList.get(i);
                                if (!isHaveHelpDrug(detailDrugJson.getDrugs_name())) {
                                    //当前辅药不存在列表中在保存
                                    mHelpDrugList.add(detailDrugJson);
                                    // Out-of-stock helper drugs also go into the displayed list,
                                    // so they show up there as lacking stock.
                                    if (detailDrugJson.getIs_lack_stock() == 1) {
                                        mDrugRecyclerList.add(detailDrugJson);
                                    }
                                }
                            }
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            //判断当前药物改变之后的重量
                            float weight = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight<min_num_list.getWeight()){
                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                usageLayoutTwoWarnDec.setText("药材重量须大于"+min_num_list.getWeight()+"g，当前重量"+weight+"g");
                            }else {
                                usageLayoutTwoWarn.setVisibility(View.GONE);
                            }
                        }
                        helpDrugPopup.dismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(helpDrugPopup)
                        .show();
            }
        }
    }

    @Override
    public void show_check_drugs_success(CheckDrugsBean mInfo, int show_confirm_pop) {
        // When there is no warning, the prescription is saved straight away with no confirmation
        // popup.
        if (mInfo.getIs_warning()==0){
            //不需要再弹框，直接保存
            createPrescription(show_confirm_pop);
        }else {
            // The loading popup is closed before the toast or the warning popup shows, so it does
            // not cover them.
            if (loadingPopup!=null){
                loadingPopup.dismiss();
            }
            // While a signature is under review, only a toast is shown and the prescription is not
            // saved.
            if (mInfo.getSign().getIs_sign()==1){
                showToast("签名审核中");
            }else {
                CheckDrugsPopup checkDrugsPopup = new CheckDrugsPopup(mActivity, mInfo, new CheckDrugsPopup.CheckDrugsListener() {
                    @Override
                    public void onSignClick() {
                        Intent intent = new Intent(mActivity,SignatureActivity.class);
                        // The signature result comes back through the launcher, not through this
                        // popup.
                        launcher.launch(intent);
                    }

                    @Override
                    public void onConfirmClick() {
                        showLoading("");
                        // The loading popup is closed after 5 seconds whether or not the save has
                        // answered, so it cannot stay up forever.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup!=null){
                                    loadingPopup.dismiss();
                                }
                            }
                        },5000);
                        createPrescription(show_confirm_pop);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(checkDrugsPopup)
                        .show();
            }
        }
    }

    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> data) {
        // Stays empty when there are no drugs to send, and the empty value is still passed on to
        // the shop lookup.
        String mUploadJson = "";
        //处理列表是否缺货
        if (drug_classify_id==3 || drug_classify_id == 10 || drug_classify_id==13){
            List<PrescriptionDetailDrugJson> tempList = new ArrayList<>();
            tempList.addAll(mDrugList);
            tempList.addAll(mHelpDrugList);
            if (tempList.size()>0) {
                mUploadJson = getUploadDrugJson(tempList);
            }
        }else {
            if (mDrugList.size()>0){
                mUploadJson = getUploadDrugJson(mDrugList);
            }
        }
        // A value of 2 switches every call to the _2 endpoints. Any other value uses the default
        // ones.
        if (change_special_api==2){
            mPresenter.getReplaceShop_2(mUploadJson, drug_classify_id,data, drug_shop_id);
        }else {
            mPresenter.getReplaceShop(mUploadJson, drug_classify_id,data, drug_shop_id);
        }
    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> mList, List<DrugClassifyPharmacyBean> mShopList) {
        // Both lists are rebuilt from this response, so they are cleared first to stop earlier
        // results from piling up.
        replaceList.clear();
        selectDrugReplaceItemList.clear();
        operateLackList(mList);
        operateDefaultSelectLackList();
        // The first argument is 1 when a default replacement was preselected and 0 when none was.
        lackDrugsPopup = new LackDrugsPopup(mActivity, selectDrugReplaceItemList.size() > 0 ? 1 : 0, replaceList, getCanReplaceDrugLackCount(), shopInfo, mShopList, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                // With nothing selected, confirming does nothing and the popup stays open.
                if (selectDrugReplaceItemList!=null && selectDrugReplaceItemList.size()>0){
                    // A zero delay still runs the check only after the popup has closed, so the
                    // duplicate prompt opens on its own.
                    lackDrugsPopup.delayDismissWith(0L, new Runnable() {
                        @Override
                        public void run() {
                            //检查选择的列表中是否出现重复药物
                            String repeatName = isReplaceSame();
                            // An empty name means no two chosen replacements are the same drug.
                            if (TextUtils.isEmpty(repeatName)) {
                                lackDrugsOperate();
                            } else {
                                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "你选择的替换药材（" + repeatName + "）出现重复，替换后将把相同药材合并，是否替换？", new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        lackDrugsOperate();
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
                        }
                    });
                }
            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean bean) {
                shop_logo = bean.getLogo();
                shop_name = bean.getShop_name();
                GlideLoader.setCirclePicture(mActivity,infoShopLogo,shop_logo);
                infoShopName.setText(shop_name);
                drug_shop_id = bean.getId();
                shopInfo = bean;
                // The granule display is used only when the shop converts and the dose is entered
                // as granules. Otherwise it shows grams.
                mPrescriptionDrugItemAdapter.setStandardType(shopInfo!=null && shopInfo.getIs_convert()==1 && dose_input_method == 1?1:0);//克转颗粒
                List<PrescriptionDetailDrugJson> tempList = new ArrayList<>();
                tempList.addAll(mDrugList);
                // Same class set as the stock check: helper drugs count toward the price only for
                // classes 3, 10 and 13.
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id==13) {
                    tempList.addAll(mHelpDrugList);
                }
                String mUploadJson = "";
                if (tempList.size()>0) {
                    mUploadJson = getUploadDrugJson(tempList);
                }
                // With no drugs to price, the server call is skipped and usage and totals are
                // refreshed locally.
                if (!CommonUtils.isJsonEmpty(mUploadJson)) {
                    if (change_special_api==2){
                        mPresenter.getDrugPrice_2(drug_classify_id, mUploadJson, drug_shop_id, false);
                    }else {
                        mPresenter.getDrugPrice(drug_classify_id, mUploadJson, drug_shop_id, false);
                    }
                }else {
                    operateClassifyUsage(false);
                    changeAfter();
                }
            }

            @Override
            public void onSelectPharmacy() {
                selectPharmacy();
            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(lackDrugsPopup)
                .show();
    }

    @Override
    public void show_set_sign_success(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any error also closes the loading popup, so it does not stay up after a failed call.
        if (loadingPopup!=null){
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }



}
