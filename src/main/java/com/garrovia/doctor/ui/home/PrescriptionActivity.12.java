package com.garrovia.doctor.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.BBTHelpDrugPopup;
import com.garrovia.doctor.custom.HelpDrugPopup;
import com.garrovia.doctor.custom.PrescriptionBounsSelectPopup;
import com.garrovia.doctor.custom.PrescriptionCheckDrugsPromptPopup;
import com.garrovia.doctor.custom.PrescriptionConfirmPopup;
import com.garrovia.doctor.custom.PrescriptionDropDownPopup;
import com.garrovia.doctor.custom.SelectSameAccountPatientPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.lxj.xpopup.XPopup;
import java.util.List;

/**
 * Prescription screen. The presenter's results arrive in the show_* callbacks, which update the
 * help-drug list, bonus choice and patient fields and open the XPopup dialogs.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    private BBTHelpDrugPopup bbtHelpDrugPopup;
    private BonusBean bonusBean;
    private int bonus_id;
    private int draft_id;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drug_classify_id;
    private HelpDrugPopup helpDrugPopup;
    @BindView(R.id.act_p_phone)
    EditText infoPhone;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private int order_id;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private String pName;
    private String pPhone;
    private int patient_id;
    private PrescriptionConfirmPopup prescriptionConfirmPopup;
    private PrescriptionDropDownPopup prescriptionDropDownPopup;
    private int prescription_type;
    // 药店信息
    private DrugClassifyPharmacyBean shopInfo;
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;
    private boolean phoneSet = false;


    /**
     * 获取帮扶药材成功
     */
    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> drugList, boolean getSelect) {
        // With getSelect set, no popup opens. Items whose is_select is 1 are appended to
        // mHelpDrugList with no duplicate check. Any entries already there stay.
        if (getSelect) {
            // 将已选中的帮扶药材加入列表
            for (int i = 0; i < drugList.size(); i++) {
                List<PrescriptionDetailDrugJson> list = drugList.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    PrescriptionDetailDrugJson bean = list.get(j);
                    if (bean.getIs_select() == 1) {
                        mHelpDrugList.add(bean);
                    }
                }
            }

            // The help list must be complete before moderate handling, the help text and the
            // weight check run, since each of them reads it.
            operateHelpDrugModerate();
            setDrugHelpTxt();
            float weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            // The check is strictly less than, so a weight equal to the minimum hides the warning.
            // For example, a minimum of 100 with 80 of other herbs shows the warning ending in
            // "当前重量80.0g", because weight is a float.
            if (weight < min_num_list.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
        } else {
            // 弹出帮扶药材选择框
            if (drug_classify_id == 13) {
                bbtHelpDrugPopup = new BBTHelpDrugPopup(this, getTotalEveryDrugWeight(), drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, drugList, new BBTHelpDrugPopup.BBTHelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> allDrugList) {
                        if (allDrugList != null || allDrugList.size() > 0) {
                            // 先遍历一遍帮扶列表，删除取消的
                            for (int i = mHelpDrugList.size() - 1; i >= 0; i--) {
                                // The loop runs from the end, so remove(i) below never shifts an
                                // index that has not been visited yet.
                                PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                                boolean isVerifyDelete = true;
                                for (int j = 0; j < allDrugList.size(); j++) {
                                    PrescriptionDetailDrugJson dJsonBean = allDrugList.get(j);
                                    // Entries are matched by drug name. A kept entry stays the
                                    // same object and only copies num, medicine_num,
                                    // original_medicine_num and is_select_moderate. If several
                                    // entries share a name, the last one wins.
                                    if (bean.getDrugs_name().equals(dJsonBean.getDrugs_name())) {
                                        bean.setNum(dJsonBean.getNum());
                                        bean.setMedicine_num(dJsonBean.getMedicine_num());
                                        bean.setOriginal_medicine_num(dJsonBean.getOriginal_medicine_num());
                                        bean.setIs_select_moderate(dJsonBean.getIs_select_moderate());
                                        isVerifyDelete = false;
                                    }
                                }
                                // An entry missing from the confirmed list is dropped by name
                                // through removeLackHelpDrug before it leaves mHelpDrugList.
                                if (isVerifyDelete) {
                                    // 删除
                                    removeLackHelpDrug(bean.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }
                            // The second pass adds only names not already in the help list, so
                            // entries updated above are not added twice. New out-of-stock ones are
                            // also appended to mDrugRecyclerList so they show in the lower list.
                            for (int j = 0; j < allDrugList.size(); j++) {
                                PrescriptionDetailDrugJson dJsonBean = allDrugList.get(j);
                                if (!isHaveHelpDrug(dJsonBean.getDrugs_name())) {
                                    // 增加
                                    mHelpDrugList.add(dJsonBean);
                                    if (dJsonBean.getIs_lack_stock() == 1) {
                                        // 缺货填入下面的列表
                                        mDrugRecyclerList.add(dJsonBean);
                                    }
                                }
                            }

                            // The refresh runs once both passes are done. The text, money and
                            // weight warning are then rebuilt from the final lists.
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            float weight = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight < min_num_list.getWeight()) {
                                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                            } else {
                                usageLayoutFiveWarn.setVisibility(View.GONE);
                            }
                        }
                        // The popup is closed only from confirm. Cancel leaves every list
                        // unchanged.
                        bbtHelpDrugPopup.dismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // With isDestroyOnDismiss set, each call builds and shows a fresh popup instance.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(bbtHelpDrugPopup)
                        .show();
            } else {
                // 其他
                helpDrugPopup = new HelpDrugPopup(this, getTotalEveryDrugWeight(), drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, drugList, new HelpDrugPopup.HelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> allDrugList) {
                        if (allDrugList != null || allDrugList.size() > 0) {
                            // 先遍历一遍帮扶列表，删除取消的
                            for (int i = mHelpDrugList.size() - 1; i >= 0; i--) {
                                // Same reverse walk as in the class-13 branch, for the same
                                // reason.
                                PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                                boolean isVerifyDelete = true;
                                for (int j = 0; j < allDrugList.size(); j++) {
                                    PrescriptionDetailDrugJson dJsonBean = allDrugList.get(j);
                                    if (bean.getDrugs_name().equals(dJsonBean.getDrugs_name())) {
                                        bean.setNum(dJsonBean.getNum());
                                        bean.setMedicine_num(dJsonBean.getMedicine_num());
                                        bean.setOriginal_medicine_num(dJsonBean.getOriginal_medicine_num());
                                        bean.setIs_select_moderate(dJsonBean.getIs_select_moderate());
                                        isVerifyDelete = false;
                                    }
                                }
                                if (isVerifyDelete) {
                                    // 删除
                                    removeLackHelpDrug(bean.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }
                            for (int j = 0; j < allDrugList.size(); j++) {
                                PrescriptionDetailDrugJson dJsonBean = allDrugList.get(j);
                                if (!isHaveHelpDrug(dJsonBean.getDrugs_name())) {
                                    // 增加
                                    mHelpDrugList.add(dJsonBean);
                                    if (dJsonBean.getIs_lack_stock() == 1) {
                                        // 缺货填入下面的列表
                                        mDrugRecyclerList.add(dJsonBean);
                                    }
                                }
                            }

                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            // 药材最低标准提示
                            float weight = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight < min_num_list.getWeight()) {
                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                            } else {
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
    public void show_check_drugs_success(CheckDrugsBean bean, int showConfirmPop) {
        // 检查同单冲突
        if (TextUtils.isEmpty(bean.getCheck_same_order_str())) {
            checkDrugsSuccess(bean, showConfirmPop, 0);
            return;
        }

        // The loading popup is closed first so the conflict prompt is not left behind it.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        PrescriptionCheckDrugsPromptPopup popup = new PrescriptionCheckDrugsPromptPopup(this, bean.getCheck_same_order_str(), new PrescriptionCheckDrugsPromptPopup.PrescriptionCheckDrugsPromptListener() {
            @Override
            public void onConfirmClick(boolean isRemind) {
                // sameOrder is 0 unless the user ticked remind, in which case it is 2. The value
                // goes unchanged to checkDrugsSuccess.
                int sameOrder = 0;
                if (isRemind) {
                    sameOrder = 2;
                }
                checkDrugsSuccess(bean, showConfirmPop, sameOrder);
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void show_bonusList_success(BonusBean bonusBean) {
        // The fetched bonus list is kept, and the popup opens with the current bonus_id
        // preselected.
        this.bonusBean = bonusBean;
        PrescriptionBounsSelectPopup popup = new PrescriptionBounsSelectPopup(this, this.bonusBean, bonus_id, new PrescriptionBounsSelectPopup.PrescriptionBounsSelectListener() {
            @Override
            public void onConfirmClick(int buddle_id, String buddle_name) {
                // Only whichever of the two prescription popups already exists gets the new bonus
                // name.
                bonus_id = buddle_id;
                if (prescriptionConfirmPopup != null) {
                    prescriptionConfirmPopup.setBonus(buddle_name);
                }
                if (prescriptionDropDownPopup != null) {
                    prescriptionDropDownPopup.setBonus(buddle_name);
                }
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void show_getDossierPatient_success(List<SameAccountPatientBean> list) {
        SelectSameAccountPatientPopup popup = new SelectSameAccountPatientPopup(mActivity, pName, list, new SelectSameAccountPatientPopup.SelectSameAccountPatientListener() {
            @Override
            public void onCreateClick() {
                // Creating a new patient switches to prescription_type 2. Patient, draft and order
                // ids are zeroed so that nothing links to the previous ones.
                prescription_type = 2;
                // 清空患者、草稿和订单
                patient_id = 0;
                draft_id = 0;
                order_id = 0;
                // setText runs text listeners synchronously. phoneSet is true only for this call,
                // so those listeners can tell the change came from here.
                phoneSet = true;
                // 设置手机号
                infoPhone.setText(pPhone);
                phoneSet = false;
            }

            @Override
            public void onConfirmClick(SameAccountPatientBean patient) {

            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }


}
