package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.custom.BBTHelpDrugPopup;
import com.garrovia.doctor.custom.CheckDrugsPopup;
import com.garrovia.doctor.custom.HelpDrugPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding a prescription. It loads drug prices for the chosen pharmacy, splits results
 * into main and help drugs, rounds doses that disallow decimals, and runs drug checks before
 * creation.
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View{
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView serviceFeeInput;
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;

    private List<PrescriptionDetailDrugJson> mDrugList;//药品数据
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;//recyclerview需要的药品数据,和上面的数据结构一样,为了每次操作修改该数据然后刷新recyclerview
    private List<PrescriptionDetailDrugJson> mHelpDrugList;//带出来的辅药
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private ActivityResultLauncher launcher;
    private Handler mHandler = new Handler();

    private HelpDrugPopup helpDrugPopup;//辅药弹框
    private BBTHelpDrugPopup bbtHelpDrugPopup;//分类13的辅药弹框
    private int drug_shop_id;//选择的药店id
    private int drug_classify_id;
    /**
     * Any value other than 0 is shown as "已设置".
     */
    private int service_fee_type;//0:系统默认1:已设置
    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean bean, boolean isInit) {
        // Each price result replaces all three lists, so nothing from an earlier pharmacy or
        // request survives.
        mDrugList.clear();
        mHelpDrugList.clear();
        mDrugRecyclerList.clear();
        // A null or empty list shows the "no pharmacy" state. The usage, help-drug and fee steps
        // below still run, with mDrugList empty.
        if (bean.getList() != null && bean.getList().size() > 0) {
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);

            int anInt = CommonUtils.getAutoChangeSeeType();

            // Only classes 1 and 10 follow the saved "show pre-conversion dose" setting; every
            // other class forces the adapter to 0. The toggle text and icon below still reflect
            // the saved setting.
            if (drug_classify_id==1 || drug_classify_id==10){//分类1和10按保存的设置显示换算前剂量
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(anInt);
            }else {//其他分类不显示换算前剂量
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);

            }
            if (anInt==0){
                autochangeSeeTxt.setText("查看换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
            }else {
                autochangeSeeTxt.setText("隐藏换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
            }

            // Collects every item whose dose was rounded, so one prompt can list them all.
            List<PrescriptionDetailDrugJson> decimalList = new ArrayList<>();
            // Classes 3, 10 and 13 and the else branch run the same steps on each item; a change
            // to one branch must be made in the other to keep the classes behaving alike.
            if (drug_classify_id==3 || drug_classify_id == 10 || drug_classify_id ==13){
                for (int i=0;i<bean.getList().size();i++){
                    PrescriptionDetailDrugJson drugItem = bean.getList().get(i);
                    operateFryingMethod(drugItem);
                    //do not allow decimal and processing
                    if (drugItem.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugItem.getMedicine_num())){
                        drugItem.setChange_num(drugItem.getMedicine_num());
                        drugItem.setMedicine_num(CommonUtils.safeCeil(drugItem.getMedicine_num()));//向上取整
                        drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());//重置原始剂量一摸一样
                        drugItem.setNum(drugItem.getMedicine_num());//重置多单位剂量
                        decimalList.add(drugItem);
                    }
                    // Main drugs (is_ingredient 0) go into both mDrugList and the recycler list as
                    // the same objects, so an edit through one list shows in the other. Ingredient
                    // drugs go only to mHelpDrugList, and only when in stock; out-of-stock
                    // ingredients from the response are dropped here.
                    if (drugItem.getIs_ingredient() == 0){
                        mDrugList.add(drugItem);
                        mDrugRecyclerList.add(drugItem);
                    }else {
                        if (drugItem.getIs_lack_stock()==0) {//not lack goods
                            mHelpDrugList.add(drugItem);
                        }
                    }
                }
                // All rounded drugs share one prompt, one line each, e.g. "name： 原：12.5g，新：13g；".
                // The prompt is only informational; its confirm does nothing.
                if (decimalList.size() > 0){
                    String drugJson = "";
                    for (int i=0;i<decimalList.size();i++){
                        PrescriptionDetailDrugJson drugItem = decimalList.get(i);
                        String drugNameStr = drugItem.getDrugs_name() + "： 原："+drugItem.getChange_num()+drugItem.getUnit() + "，新："+drugItem.getMedicine_num()+drugItem.getUnit();
                        drugNameStr = drugNameStr + "；"+"\n";
                        drugJson = drugJson + drugNameStr;
                    }

                    TextPromptPopup textPromptPopup = new TextPromptPopup(PrescriptionAddActivity.this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {

                        }
                    },"克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + drugJson);
                    new XPopup.Builder(PrescriptionAddActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(textPromptPopup).show();
                }
                // Standard dose runs before g conversion and max weight, and the adapter is
                // refreshed only after both, once the lists are final.
                operateStandardDruglist();//处理标准剂量
                operatG_MaxDruglist();//处理g单位换算与最大重量
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }else {
                for (int i=0;i<bean.getList().size();i++){
                    PrescriptionDetailDrugJson drugItem = bean.getList().get(i);
                    operateFryingMethod(drugItem);
                    if (drugItem.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugItem.getMedicine_num())){
                        drugItem.setChange_num(drugItem.getMedicine_num());
                        drugItem.setMedicine_num(CommonUtils.safeCeil(drugItem.getMedicine_num()));//向上取整
                        drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());//重置原始剂量一摸一样
                        drugItem.setNum(drugItem.getMedicine_num());//重置多单位剂量
                        decimalList.add(drugItem);
                    }

                    if (drugItem.getIs_ingredient() == 0){
                        mDrugList.add(drugItem);
                        mDrugRecyclerList.add(drugItem);
                    }else {
                        if (drugItem.getIs_lack_stock()==0) {//not lack goods
                            mHelpDrugList.add(drugItem);
                        }
                    }
                }
                if (decimalList.size() > 0){
                    String drugJson = "";
                    for (int i=0;i<decimalList.size();i++){
                        PrescriptionDetailDrugJson drugItem = decimalList.get(i);
                        String drugNameStr = drugItem.getDrugs_name() + "： 原："+drugItem.getChange_num()+drugItem.getUnit() + "，新："+drugItem.getMedicine_num()+drugItem.getUnit();
                        drugNameStr = drugNameStr + "；"+"\n";
                        drugJson = drugJson + drugNameStr;
                    }

                    TextPromptPopup textPromptPopup = new TextPromptPopup(PrescriptionAddActivity.this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {

                        }
                    },"克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + drugJson);
                    new XPopup.Builder(PrescriptionAddActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(textPromptPopup).show();
                }
                operateStandardDruglist();//处理标准剂量
                operatG_MaxDruglist();//处理g单位换算与最大重量
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }

            // The lack banner names a missing drug and the count of out-of-stock items after the
            // lists are rebuilt.
            if (isDrugLack()){
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
            }else {
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }
        }else {
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }
        // These run on both the filled and the empty path, so each must cope with empty lists.
        operateClassifyUsage(isInit);//处理分类用法
        operateHelpDrugModerate();
        setDrugHelpTxt();
        changeAfter();

        // No main drugs means no service fee, whatever service_fee_type holds.
        if (mDrugList.size() == 0){
            serviceFeeInput.setText("0元");
        }else {
            if (service_fee_type == 0) {
                serviceFeeInput.setText("系统默认");
            } else if (service_fee_type == 1) {
                serviceFeeInput.setText("已设置");
            } else {
                serviceFeeInput.setText("已设置");
            }
        }
        // shopInfo is dereferenced even when the response list is empty, so it must be set before
        // any price result arrives.
        calculateMakeFee(shopInfo.getMake_price());//计算制作费
        setPrescriptionMoneyData();
    }
    private int change_special_api = 0;//为2时替换药店走getReplaceShop_2接口
    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> helpDrugs, boolean getSelect) {
        // Selected items are appended to the current mHelpDrugList with no name check, so a drug
        // already present is added again if it comes back selected.
        if (getSelect){//只加入已选中的辅药
            for (int i=0;i<helpDrugs.size();i++){
                List<PrescriptionDetailDrugJson> helpDrugList = helpDrugs.get(i).getList();
                for (int j=0;j<helpDrugList.size();j++){
                    PrescriptionDetailDrugJson helpdrugItem = helpDrugList.get(j);
                    if (helpdrugItem.getIs_select() == 1){//用户选择的才会添加
                        mHelpDrugList.add(helpdrugItem);
                    }
                }
            }
            operateHelpDrugModerate();//处理辅药适度
            setDrugHelpTxt();//更新辅药提示内容
            //不算带出来的药材数据
            float weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (weight < min_num_list.getWeight()){
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
            }else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
        }else {
            // Class 13 uses BBTHelpDrugPopup; all other classes use HelpDrugPopup. Both receive
            // the current help list and the fetched candidates.
            if (drug_classify_id == 13) {
                bbtHelpDrugPopup = new BBTHelpDrugPopup(PrescriptionAddActivity.this, getTotalEveryDrugWeight(), drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, helpDrugs, new BBTHelpDrugPopup.BBTHelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> helpDrugs) {
                        if (helpDrugs != null || helpDrugs.size() > 0) {
                            // Walks mHelpDrugList from the end because entries are removed inside
                            // the loop; counting upward would skip the entry after each removal.
                            for (int i = mHelpDrugList.size() - 1; i >= 0; i--){
                                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                                boolean isSelect = false;
                                for (int j=0;j<helpDrugs.size();j++){
                                    PrescriptionDetailDrugJson helpDrugItem = helpDrugs.get(j);
                                    // Drugs are matched by name only, so two entries with the same
                                    // name are treated as one. A null name on an existing entry
                                    // throws here.
                                    if (drugItem.getDrugs_name().equals(helpDrugItem.getDrugs_name())){
                                        drugItem.setNum(helpDrugItem.getNum());//修改多单位剂量
                                        drugItem.setMedicine_num(helpDrugItem.getMedicine_num());//修改剂量
                                        drugItem.setOriginal_medicine_num(helpDrugItem.getOriginal_medicine_num());//修改原始剂量
                                        drugItem.setIs_select_moderate(helpDrugItem.getIs_select_moderate());//修改是否选择适度
                                        isSelect = true;
                                    }
                                }
                                // A help drug the user left out of the popup is removed by name
                                // through removeLackHelpDrug first, then dropped from
                                // mHelpDrugList.
                                if (!isSelect){
                                    removeLackHelpDrug(drugItem.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }

                            // Only names not already in mHelpDrugList are added. Out-of-stock
                            // picks also go into the recycler list so they appear as rows beside
                            // the main drugs.
                            for (int i = 0;i<helpDrugs.size();i++){
                                PrescriptionDetailDrugJson helpDrugItem = helpDrugs.get(i);

                                boolean isHaveDrug = isHaveHelpDrug(helpDrugItem.getDrugs_name());
                                if (!isHaveDrug) {
                                    mHelpDrugList.add(helpDrugItem);//加入适度辅药中
                                    if (helpDrugItem.getIs_lack_stock() == 1) {//包含缺药辅药
                                        mDrugRecyclerList.add(helpDrugItem);
                                    }
                                }
                            }
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();//刷新辅药
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            float weight = getTotalDrugWeightWithoutHelp();//不算带出来的药材数据
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            // Class 13 reports a low weight in the "five" warning layout; the
                            // non-13 popup below uses the "two" layout.
                            if (weight < min_num_list.getWeight()){
                                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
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
                // The popup is built anew on each call and destroyed on dismiss, so
                // bbtHelpDrugPopup only refers to the one being shown.
                new XPopup.Builder(PrescriptionAddActivity.this).isDestroyOnDismiss(true).hasShadowBg(true).moveUpToKeyboard(false).asCustom(bbtHelpDrugPopup).show();
            }else {
                helpDrugPopup = new HelpDrugPopup(PrescriptionAddActivity.this, getTotalEveryDrugWeight(), drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, helpDrugs, new HelpDrugPopup.HelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> helpDrugs) {
                        if (helpDrugs != null || helpDrugs.size() > 0) {
                            for (int i = mHelpDrugList.size() - 1; i >= 0; i--){
                                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                                boolean isSelect = false;
                                for (int j=0;j<helpDrugs.size();j++){
                                    PrescriptionDetailDrugJson helpDrugItem = helpDrugs.get(j);
                                    if (drugItem.getDrugs_name().equals(helpDrugItem.getDrugs_name())){
                                        drugItem.setNum(helpDrugItem.getNum());//修改多单位剂量
                                        drugItem.setMedicine_num(helpDrugItem.getMedicine_num());//修改剂量
                                        drugItem.setOriginal_medicine_num(helpDrugItem.getOriginal_medicine_num());//修改原始剂量
                                        drugItem.setIs_select_moderate(helpDrugItem.getIs_select_moderate());//修改是否选择适度
                                        isSelect = true;
                                    }
                                }
                                if (!isSelect){
                                    removeLackHelpDrug(drugItem.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }

                            for (int i = 0;i<helpDrugs.size();i++){
                                PrescriptionDetailDrugJson helpDrugItem = helpDrugs.get(i);

                                boolean isHaveDrug = isHaveHelpDrug(helpDrugItem.getDrugs_name());
                                if (!isHaveDrug) {
                                    mHelpDrugList.add(helpDrugItem);//加入适度辅药中
                                    if (helpDrugItem.getIs_lack_stock() == 1) {//包含缺药辅药
                                        mDrugRecyclerList.add(helpDrugItem);
                                    }
                                }
                            }
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();//刷新辅药
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();

                            float weight = getTotalDrugWeightWithoutHelp();//不算带出来的药材数据
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight < min_num_list.getWeight()){
                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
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
                XPopup.Builder builder = new XPopup.Builder(PrescriptionAddActivity.this)
                        .isDestroyOnDismiss(true)//对于只使用一次的弹窗，推荐设置这个
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false);
                BasePopupView basePopupView = builder.asCustom(helpDrugPopup);
                basePopupView.show();
            }
        }
    }

    @Override
    public void show_check_drugs_success(CheckDrugsBean checkDrugsBean, int show_confirm_pop) {
        // is_warning 0 goes straight to creation, and any loading popup stays up. Otherwise
        // loading is closed first so the warning or toast is visible.
        if (checkDrugsBean.getIs_warning() == 0){//可以正常开
            createPrescription(show_confirm_pop);
        }else {
            if (loadingPopup!=null) {
                loadingPopup.dismiss();
            }
            // While a signature is under review (is_sign 1), only a toast is shown and no
            // prescription is created.
            if (checkDrugsBean.getSign().getIs_sign() == 1){
                showToast("签名审核中");
            }else {
                CheckDrugsPopup checkDrugsPopup = new CheckDrugsPopup(mActivity, checkDrugsBean, new CheckDrugsPopup.CheckDrugsListener() {
                    @Override
                    public void onSignClick() {
                        Intent intent = new Intent(mActivity, SignatureActivity.class);
                        // The signature screen's result comes back through launcher.
                        launcher.launch(intent);
                    }

                    @Override
                    public void onConfirmClick() {
                        showLoading("");
                        // The loading popup is closed after 5000 ms whatever happens;
                        // createPrescription is called at once and does not wait for that delay.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup!=null) {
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
                XPopup.Builder builder = new XPopup.Builder(mActivity)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true);
                BasePopupView basePopupView = builder.asCustom(checkDrugsPopup);
                basePopupView.show();
            }
        }
    }

    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> drugReplace) {
        // For classes 3, 10 and 13 the replacement request carries help drugs after the main
        // drugs; other classes send main drugs only. getUploadDrugJson is not called for an empty
        // list.
        if (drug_classify_id==3 || drug_classify_id==10 || drug_classify_id == 13){
            List<PrescriptionDetailDrugJson> uploadDrugJsonList = new ArrayList<>();
            uploadDrugJsonList.addAll(mDrugList);
            uploadDrugJsonList.addAll(mHelpDrugList);
            String drugJson = "";
            if (uploadDrugJsonList.size()>0){
                drugJson = getUploadDrugJson(uploadDrugJsonList);
            }
            // change_special_api 2 routes the replacement through getReplaceShop_2; any other
            // value uses getReplaceShop with the same arguments.
            if (change_special_api==2){
                mPresenter.getReplaceShop_2(drugJson, drug_classify_id, drugReplace, drug_shop_id);
            }else {
                mPresenter.getReplaceShop(drugJson, drug_classify_id, drugReplace, drug_shop_id);
            }
        }else {
            String drugJson = "";
            if (mDrugList.size() > 0){
                drugJson = getUploadDrugJson(mDrugList);
            }
            if (change_special_api==2){
                mPresenter.getReplaceShop_2(drugJson, drug_classify_id, drugReplace, drug_shop_id);
            }else {
                mPresenter.getReplaceShop(drugJson, drug_classify_id, drugReplace, drug_shop_id);
            }
        }
    }
}
