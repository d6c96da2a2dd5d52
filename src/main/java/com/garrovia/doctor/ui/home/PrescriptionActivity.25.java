package com.garrovia.doctor.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prescription screen view. Keeps the main drug list, the help drug list used for classify ids 3,
 * 10 and 13, the replacements for out-of-stock drugs and the follow-up text.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_prescriptionafter_dec)
    TextView otherPrescriptionafterDec;

    private DrugClassifyPharmacyBean shopInfo;

    private PrescriptionDetailDrugUsageJson drugUsageJson;

    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    private List<PrescriptionMoneyBean> mMoneyList = null;

    private int drugNum;

    private boolean isAfterSet = false;
    private boolean isConsultSet = false;
    private boolean isVisitSet = false;

    private int consultSet;
    private int visitSet;

    /**
     * The latest values passed to setAfter, capped at 30 when requested, updated even while
     * isAfterSet is true.
     */
    private int consultSetDefault;
    private int visitSetDefault;

    private String after_str;

    private int drug_shop_id;
    private int drug_classify_id;

    /**
     * Scratch map for removeSameDrug; its contents mean nothing between calls.
     */
    private Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();

    private float times;

    /**
     * Filled by operateLackList; positions in it are stored as indexes on the selected items.
     */
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private int change_special_api = 0;


    /**
     * Applies the selected replacements for out-of-stock drugs to mDrugList, then requests a new
     * price. When a replacement already exists in the prescription, the doctor is asked first.
     */
    private void lackDrugsOperate() {
        // Reset on every call, before the popup is shown, so it holds even when the dialog is
        // cancelled.
        times = 1;

        String exist_drug_str = "";
        String helpDrugStr;

        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
            // getIndex() is a position in replaceList set by operateDefaultSelectLackList, so
            // replaceList must not be reordered or shortened between selection and this call.
            DrugReplaceBean drugLackBean = replaceList.get(drugReplaceItemBean.getIndex());

            for (int j = mDrugList.size() - 1; j >= 0; j--) {
                PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(j);
                if (isReplaceEqual(prescriptionDetailDrug.getDrugs_name(), prescriptionDetailDrug.getSpec(), drugLackBean.getDrugs_name(), drugLackBean.getSpec())) {
                    // The chosen replacement is already in the prescription. Its name, with
                    // "[spec]" when a spec is set, is collected for the prompt, once per matching
                    // entry.
                    if (isHaveDrug(drugReplaceItemBean.getDrugs_name(), drugReplaceItemBean.getSpec())) {
                        helpDrugStr = drugReplaceItemBean.getDrugs_name();
                        if (!TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            helpDrugStr = helpDrugStr + "[" + drugReplaceItemBean.getSpec() + "]";
                        }

                        if (TextUtils.isEmpty(exist_drug_str)) {
                            exist_drug_str = helpDrugStr;
                        } else {
                            exist_drug_str = exist_drug_str + "," + helpDrugStr;
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(exist_drug_str)) {
            // Cancelling leaves mDrugList untouched and sends no price request. Confirming removes
            // each lacking entry whose replacement is already present and renames the others.
            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "药材" + exist_drug_str + "已存在，是否忽略？", new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    String drugJson = "";
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                        DrugReplaceBean drugLackBean = replaceList.get(drugReplaceItemBean.getIndex());

                        for (int j = mDrugList.size() - 1; j >= 0; j--) {
                            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(j);
                            if (isReplaceEqual(prescriptionDetailDrug.getDrugs_name(), prescriptionDetailDrug.getSpec(), drugLackBean.getDrugs_name(), drugLackBean.getSpec())) {
                                if (isHaveDrug(drugReplaceItemBean.getDrugs_name(), drugReplaceItemBean.getSpec())) {
                                    // Walking j backwards keeps the remaining indexes valid after
                                    // this removal; a forward loop would skip the entry that
                                    // shifts into slot j.
                                    mDrugList.remove(j);
                                } else {
                                    prescriptionDetailDrug.setDrugs_name(drugReplaceItemBean.getDrugs_name());

                                    if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                                        prescriptionDetailDrug.setSpec("");
                                    } else {
                                        prescriptionDetailDrug.setSpec(drugReplaceItemBean.getSpec());
                                    }
                                }
                            }
                        }
                    }

                    // Renaming can leave two entries with the same name and spec, so duplicates go
                    // before the upload list is built.
                    removeSameDrug();

                    // Only for classify ids 3, 10 and 13 are help drugs sent along with the main
                    // drugs; for other ids mHelpDrugList is left out of the price request.
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> serverDrugJsons = new ArrayList<>();
                        serverDrugJsons.addAll(mDrugList);
                        serverDrugJsons.addAll(mHelpDrugList);

                        if (serverDrugJsons.size() > 0) {
                            drugJson = getUploadDrugJson(serverDrugJsons);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            drugJson = getUploadDrugJson(mDrugList);
                        }
                    }

                    // With both lists empty drugJson is never built; otherwise the price request
                    // goes out only when isJsonEmpty rejects the built string.
                    if (!CommonUtils.isJsonEmpty(drugJson)) {
                        // change_special_api equal to 2 routes pricing to getDrugPrice_2; any
                        // other value uses getDrugPrice.
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, false);
                        }

                    }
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
        } else {
            // With no clash every matching entry is renamed in place; only name and spec change,
            // so quantity and other fields stay.
            for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                DrugReplaceBean drugLackBean = replaceList.get(drugReplaceItemBean.getIndex());

                for (int j = mDrugList.size() - 1; j >= 0; j--) {
                    PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(j);
                    if (isReplaceEqual(prescriptionDetailDrug.getDrugs_name(), prescriptionDetailDrug.getSpec(), drugLackBean.getDrugs_name(), drugLackBean.getSpec())) {
                        prescriptionDetailDrug.setDrugs_name(drugReplaceItemBean.getDrugs_name());

                        if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            prescriptionDetailDrug.setSpec("");
                        } else {
                            prescriptionDetailDrug.setSpec(drugReplaceItemBean.getSpec());
                        }

                    }
                }
            }

            String drugJson = "";

            removeSameDrug();

            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                List<PrescriptionDetailDrugJson> serverDrugJsons = new ArrayList<>();
                serverDrugJsons.addAll(mDrugList);
                serverDrugJsons.addAll(mHelpDrugList);

                if (serverDrugJsons.size() > 0) {
                    drugJson = getUploadDrugJson(serverDrugJsons);
                }
            } else {
                if (mDrugList.size() > 0) {
                    drugJson = getUploadDrugJson(mDrugList);
                }
            }

            if (!CommonUtils.isJsonEmpty(drugJson)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, false);
                }
            }
        }
    }


    // Keeps only the first drug for each name + spec combination.
    private void removeSameDrug() {
        // The map is a reused field, so it is cleared before each pass.
        removeDrugMap.clear();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
            String drugKey;
            // An empty spec keys on the name alone; otherwise name and spec are joined with no
            // separator.
            if (TextUtils.isEmpty(prescriptionDetailDrugJson.getSpec())) {
                drugKey = prescriptionDetailDrugJson.getDrugs_name();
            } else {
                drugKey = prescriptionDetailDrugJson.getDrugs_name() + prescriptionDetailDrugJson.getSpec();
            }
            if (!removeDrugMap.containsKey(drugKey)) {
                removeDrugMap.put(drugKey, prescriptionDetailDrugJson);
            }

        }
        mDrugList.clear();
        // The rebuilt list follows HashMap iteration order, not the order the drugs were in, so
        // positions in mDrugList can change after every call.
        mDrugList.addAll(removeDrugMap.values());
    }


    private boolean isDrugLack() {
        boolean isDrugLackExist = false;

        for (int i = 0; i < mDrugList.size(); i++) {
            if (mDrugList.get(i).getIs_lack_stock() == 1) {
                isDrugLackExist = true;
                break;
            }
        }

        // Help drugs count only for classify ids 3, 10 and 13, the same rule the price upload
        // uses.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                if (mHelpDrugList.get(i).getIs_lack_stock() == 1) {
                    isDrugLackExist = true;
                    break;
                }
            }
        }

        return isDrugLackExist;
    }


    private String getDrugLackName() {
        String drug_lack_name = "";
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(i);
            if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                drug_lack_name = prescriptionDetailDrug.getDrugs_name();
                break;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrug = mHelpDrugList.get(i);
                if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                    // A lacking help drug overrides the name found in the main list; only one name
                    // is returned, and "" when none lack.
                    drug_lack_name = prescriptionDetailDrug.getDrugs_name();
                    break;
                }
            }
        }

        return drug_lack_name;
    }


    /**
     * Uses the same classify rule as isDrugLack, so the count is zero exactly when isDrugLack
     * returns false.
     */
    private int getDrugLackCount() {
        int num = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(i);
            if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                num++;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrug = mHelpDrugList.get(i);
                if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                    num++;
                }
            }
        }

        return num;
    }


    private boolean getHelpDrugEmpty() {
        boolean isEmpty = false;

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                // A quantity below 0.001 counts as zero, allowing for float rounding; only checked
                // for classify ids 3, 10 and 13.
                if (mHelpDrugList.get(i).getMedicine_num() < 0.001) {
                    isEmpty = true;
                    break;
                }
            }
        }

        return isEmpty;
    }

    // Sums all money items except the discount entries.
    private float getOrderMoney() {
        float total_money = 0;
        for (int i = 0; i < mMoneyList.size(); i++) {
            PrescriptionMoneyBean prescriptionMoneyBean = mMoneyList.get(i);
            float price = prescriptionMoneyBean.getMoney();

            // Discounts are recognised by exact display name; an entry with any other name, even a
            // slightly different spelling, is added to the total. mMoneyList starts null and must
            // be filled before this runs.
            if (prescriptionMoneyBean.getName().equals("优惠(诊金优惠/积分抵扣)") ||
                    prescriptionMoneyBean.getName().equals("患者优惠券") || prescriptionMoneyBean.getName().equals("辅料优惠")) {

            } else {
                total_money = total_money + price;
            }
        }

        return total_money;
    }

    /**
     * Returns the first pack type with this id, or null; shopInfo must be set.
     */
    private DrugClassifyPharmacyBean.PackTypeBean getPackTypeBean(int id) {
        DrugClassifyPharmacyBean.PackTypeBean packTypeBean = null;

        List<DrugClassifyPharmacyBean.PackTypeBean> list = shopInfo.getPack_type_json();
        for (int i = 0; i < list.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean tempBean = list.get(i);
            if (tempBean.getId() == id) {
                packTypeBean = tempBean;
                break;
            }
        }

        return packTypeBean;
    }

    /**
     * Searches every pack type with packtype_id and returns the first entry with id, or null.
     */
    private DrugClassifyPharmacyBean.PackTypeJsonBean getPackTypeJsonBean(int packtype_id, int id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> list = shopInfo.getPack_type_json();
        for (int i = 0; i < list.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean tempBean = list.get(i);
            if (tempBean.getId() == packtype_id) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> list1 = tempBean.getList();
                for (int j = 0; j < list1.size(); j++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean tempBean1 = list1.get(j);

                    if (tempBean1.getId() == id) {
                        return tempBean1;
                    }
                }
            }
        }

        return null;
    }

    /**
     * The same walk one level deeper, pack type, then entry, then specification; null when any
     * level has no match.
     */
    private DrugClassifyPharmacyBean.PackTypeJsonItemBean getPackTypeJsonItemBean(int packtype_id, int id, int specification_id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> list = shopInfo.getPack_type_json();
        for (int i = 0; i < list.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean tempBean = list.get(i);
            if (tempBean.getId() == packtype_id) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> list1 = tempBean.getList();
                for (int j = 0; j < list1.size(); j++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean tempBean1 = list1.get(j);

                    if (tempBean1.getId() == id) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> list2 = tempBean1.getList();
                        for (int k = 0; k < list2.size(); k++) {
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean tempBean2 = list2.get(k);

                            if (tempBean2.getId() == specification_id) {
                                return tempBean2;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    private String getDrugLackJson() {
        String drugLackJson = "";

        List<PrescriptionDetailDrugJson> drugLackList = new ArrayList<>();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(i);
            // Side effect: every main drug, lacking or not, gets num copied from medicine_num;
            // help drugs are not touched.
            prescriptionDetailDrug.setNum(prescriptionDetailDrug.getMedicine_num());

            if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                // The frying method list is replaced on the clone, so the JSON carries an empty
                // list while the drug in mDrugList keeps its own.
                PrescriptionDetailDrugJson newPrescriptionDetailDrug = prescriptionDetailDrug.clone();
                newPrescriptionDetailDrug.setFrying_method_list(new ArrayList<>());
                drugLackList.add(newPrescriptionDetailDrug);
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrug = mHelpDrugList.get(i);
                if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                    PrescriptionDetailDrugJson newPrescriptionDetailDrug = prescriptionDetailDrug.clone();
                    newPrescriptionDetailDrug.setFrying_method_list(new ArrayList<>());
                    drugLackList.add(newPrescriptionDetailDrug);
                }
            }
        }

        // Gson writes "[]" when nothing is lacking, so the result is never an empty string.
        drugLackJson = new Gson().toJson(drugLackList);

        return drugLackJson;
    }


    private int getCanReplaceDrugLackCount() {
        int num = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(i);

            if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                // This local list shadows the replaceList field. Only main-list drugs are counted;
                // help drugs are ignored even for classify ids 3, 10 and 13.
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replaceList = prescriptionDetailDrug.getReplace_drugs_list();
                if (replaceList != null && replaceList.size() > 0) {
                    num++;
                }
            }
        }

        return num;
    }



    private void setAfter(int prescription_after, int prescription_reviste_afterd, boolean isNeedUpdate_p, boolean isNeedUpdate_r) {
        consultSetDefault = prescription_after;
        // The defaults are captured on every call, capped at 30 days only when the matching update
        // flag is set.
        if (isNeedUpdate_p && prescription_after > 30) consultSetDefault = 30;

        visitSetDefault = prescription_reviste_afterd;
        if (isNeedUpdate_r && prescription_reviste_afterd > 30) visitSetDefault = 30;


        // While isAfterSet is true, after_str and the set values stay as they were.
        if (isAfterSet) {

        } else {
            after_str = "";

            // Without isConsultSet, consultSet keeps its earlier value and is still shown if
            // positive.
            if (isConsultSet) {
                consultSet = prescription_after;
                if (isNeedUpdate_p && consultSet > 30) consultSet = 30;
            }

            if (consultSet > 0) {
                after_str = consultSet + "天内可咨询";
            }

            if (isVisitSet) {
                visitSet = prescription_reviste_afterd;
                if (isNeedUpdate_r && visitSet > 30) visitSet = 30;
            }
            // Example: consult 45 with isConsultSet and isNeedUpdate_p, and visit 7 with
            // isVisitSet, give "30天内可咨询,7天后复诊提醒"; zero or negative values are left out.
            if (visitSet > 0) {
                if (TextUtils.isEmpty(after_str)) {
                    after_str = visitSet + "天后复诊提醒";
                } else {
                    after_str = after_str + "," + visitSet + "天后复诊提醒";
                }
            }
        }


    }


    private void changeAfter() {
        if (isAfterSet) {

        } else {
            // An empty text hides the view rather than showing a blank line.
            if (TextUtils.isEmpty(after_str)) {
                otherPrescriptionafterDec.setVisibility(View.GONE);
            } else {
                otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                otherPrescriptionafterDec.setText(after_str);
            }
        }
    }

    private boolean isHaveHelpDrug(String drugs_name) {
        boolean isExist = false;
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mHelpDrugList.get(i);

            // Matches on name only, ignoring spec; drugs_name must not be null.
            if (drugs_name.equals(prescriptionDetailDrug.getDrugs_name())) {
                isExist = true;
                break;
            }
        }

        return isExist;
    }

    private void removeLackHelpDrug(String drugs_name) {
        for (int i = 0; i < mDrugRecyclerList.size(); i++) {
            // Only the first entry with this name is removed, matched by name alone.
            if (drugs_name.equals(mDrugRecyclerList.get(i).getDrugs_name())) {
                mDrugRecyclerList.remove(i);
                break;
            }
        }
    }



    // Drops frying methods that match an unclicked entry of the drug's method list.
    private void operateFryingMethod(PrescriptionDetailDrugJson tempDrug) {
        List<String> strings = tempDrug.getFryingMethod();

        if (strings != null && strings.size() > 0) {
            // Must be non-null whenever strings is non-empty.
            List<DecoctionTypeListBean> decoctionTypeListBeans = tempDrug.getFrying_method_list();

            // Walking backwards lets strings.remove(i) run without shifting entries still to be
            // checked.
            for (int i = strings.size() - 1; i >= 0; i--) {
                boolean isExist = false;
                for (int j = 0; j < decoctionTypeListBeans.size(); j++) {
                    DecoctionTypeListBean decoctionTypeListBean = decoctionTypeListBeans.get(j);

                    if (decoctionTypeListBean.getClick() == 0) {
                        if (strings.get(i).equals(decoctionTypeListBean.getName())) {
                            isExist = true;
                        }
                    }
                }

                if (isExist) {
                    strings.remove(i);
                }
            }
        }

        // A null or empty list is written back as it was.
        tempDrug.setFryingMethod(strings);
    }


    // Adds drugs that have replacements first, then those without any.
    private void operateLackList(List<DrugReplaceBean> drugReplaceBeans) {
        // Entries are appended and never cleared here, so a second call duplicates them; their
        // positions become the indexes stored by operateDefaultSelectLackList.
        for (int i = 0; i < drugReplaceBeans.size(); i++) {
            DrugReplaceBean drugReplaceBean = drugReplaceBeans.get(i);
            List<DrugReplaceItemBean> drugReplaceItemBeans = drugReplaceBean.getList();
            if (drugReplaceItemBeans != null && drugReplaceItemBeans.size() > 0) {
                replaceList.add(drugReplaceBean);
            }
        }

        for (int i = 0; i < drugReplaceBeans.size(); i++) {
            DrugReplaceBean drugReplaceBean = drugReplaceBeans.get(i);
            List<DrugReplaceItemBean> drugReplaceItemBeans = drugReplaceBean.getList();
            if (drugReplaceItemBeans == null || drugReplaceItemBeans.size() == 0) {
                replaceList.add(drugReplaceBean);
            }
        }


    }

    /**
     * selectDrugReplaceItemList must exist before this runs; items are appended, not replaced.
     */
    private void operateDefaultSelectLackList() {
        for (int i = 0; i < replaceList.size(); i++) {
            DrugReplaceBean drugReplaceBean = replaceList.get(i);
            List<DrugReplaceItemBean> drugReplaceItemBeans = drugReplaceBean.getList();
            if (drugReplaceItemBeans != null && drugReplaceItemBeans.size() > 0) {
                // The first replacement is the default choice, and its index records the position
                // in replaceList that lackDrugsOperate reads back. Drugs without replacements get
                // no selection.
                DrugReplaceItemBean drugReplaceItemBean = drugReplaceItemBeans.get(0);
                drugReplaceItemBean.setSelect(1);
                drugReplaceItemBean.setIndex(i);
                selectDrugReplaceItemList.add(drugReplaceItemBean);
            }
        }
    }

    private void setDrugNumber() {
        if (shopInfo != null) {
            DrugClassifyPharmacyBean.DefaultUsageBean defaultUsageBean = shopInfo.getDefault_usage();
            if (defaultUsageBean != null) {
                drugUsageJson.setNumber(defaultUsageBean.getNumber());
                drugNum = defaultUsageBean.getNumber();
            } else {
                // Without shop info or a default usage the number falls back to 7. drugNum always
                // mirrors the value set on drugUsageJson, which must be non-null.
                drugUsageJson.setNumber(7);
                drugNum = 7;
            }
        } else {
            drugUsageJson.setNumber(7);
            drugNum = 7;
        }
    }

    // Strips a trailing ".0..." from the number's text.
    private String operateDecimal(float decimal) {
        String text = "" + decimal;
        // Example: 12.0f gives "12" and 12.5f stays "12.5"; exponent text such as "1.0E10" is left
        // as is, since it does not end in zeros after the point.
        String result = text.replaceAll("\\.0*$", "");

        return result;
    }
}
