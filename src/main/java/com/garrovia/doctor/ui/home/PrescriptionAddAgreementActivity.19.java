package com.garrovia.doctor.ui.home;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prescription agreement screen. It keeps the main drug list and, for drug classify ids 3, 10 and
 * 13, a separate help-drug list. It handles replacing out-of-stock drugs, de-duplicating the list,
 * asking for prices again and building the follow-up text.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter>
        implements PrescriptionAddAgreementContract.View {

    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private DrugClassifyPharmacyBean shopInfo;

    private String after_str;

    @BindView(R.id.act_p_prescriptionafter_dec)
    TextView otherPrescriptionafterDec;

    private int visitSetDefault;
    private int visitSet;
    private int consultSetDefault;
    private int consultSet;
    private boolean isAfterSet = false;
    private boolean isConsultSet = false;
    private boolean isVisitSet = false;

    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();
    private Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();
    private List<DrugReplaceBean> replaceList = new ArrayList<>();

    /**
     * Reset to 1.0 each time a replacement is applied.
     */
    private float times;
    private int drug_shop_id;
    /**
     * For ids 3, 10 and 13, the help-drug list is also used in lookups, lack counts and the price
     * JSON. For other ids only mDrugList is used.
     */
    private int drug_classify_id;
    /**
     * A value of 2 sends price requests to getDrugPrice_2 instead of getDrugPrice.
     */
    private int change_special_api = 0;


    /**
     * True when a drug with this name and spec is already in mDrugList, or in mHelpDrugList for
     * ids 3/10/13. A null spec on either side counts as "". As a side effect, list items with a
     * null spec are set to "".
     */
    private boolean isHaveDrug(String drugs_name, String spec) {
        boolean flag = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (spec == null) {
                spec = "";
            }
            if (drugItem.getSpec() == null) {
                drugItem.setSpec("");
            }
            if (drugs_name.equals(drugItem.getDrugs_name()) && spec.equals(drugItem.getSpec())) {
                flag = true;
                break;
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (spec == null) {
                    spec = "";
                }
                if (drugItem.getSpec() == null) {
                    drugItem.setSpec("");
                }
                if (drugs_name.equals(drugItem.getDrugs_name()) && spec.equals(drugItem.getSpec())) {
                    flag = true;
                    break;
                }
            }
        }

        return flag;
    }


    /**
     * Null and empty specs count as equal, so "X" with no spec matches "X" with spec "". The name
     * must not be null.
     */
    private boolean isReplaceEqual(String drug_name1, String spec1, String drug_name2, String spec2) {
        if (TextUtils.isEmpty(spec1)) {
            spec1 = "";
        }
        if (TextUtils.isEmpty(spec2)) {
            spec2 = "";
        }
        return drug_name1.equals(drug_name2) && spec1.equals(spec2);
    }

    /**
     * Returns the comma-joined names of selected replacements chosen more than once, or "" if none
     * repeat. The key is the name followed by the spec, or the name alone when the spec is empty.
     * The order of the result follows HashMap iteration, not selection order.
     */
    private String isReplaceSame() {
        String lackList = "";

        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean item = selectDrugReplaceItemList.get(i);
            // Counts are reset first, because the same items are counted again on every call.
            item.setSame_count(0);
        }
        replaceItemBeanMap.clear();

        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean item = selectDrugReplaceItemList.get(i);
            String drugs_name = "";
            if (TextUtils.isEmpty(item.getSpec())) {
                drugs_name = item.getDrugs_name();
            } else {
                drugs_name = item.getDrugs_name() + item.getSpec();
            }

            if (replaceItemBeanMap.containsKey(drugs_name)) {
                DrugReplaceItemBean item1 = replaceItemBeanMap.get(drugs_name);
                // The first item seen for a key holds the count of later duplicates. Three picks
                // of the same drug give a count of 2.
                item1.setSame_count(item1.getSame_count() + 1);
            } else {
                replaceItemBeanMap.put(drugs_name, item);
            }
        }

        for (DrugReplaceItemBean value : replaceItemBeanMap.values()) {
            if (value.getSame_count() > 0) {
                if (TextUtils.isEmpty(lackList)) {
                    lackList = value.getDrugs_name();
                } else {
                    lackList += "," + value.getDrugs_name();
                }
            }
        }

        return lackList;
    }

    /**
     * Applies the selected replacements to mDrugList and then asks for prices again. If any
     * replacement drug is already in the list, the user must confirm first. Cancelling leaves
     * mDrugList unchanged.
     */
    private void lackDrugsOperate() {

        times = 1.0f;

        String lackList = "";
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean item = selectDrugReplaceItemList.get(i);

            // getIndex() is a position in replaceList, so both lists must still line up when this
            // runs.
            DrugReplaceBean drugBean = replaceList.get(item.getIndex());
            // The first pass only collects names for the prompt. A name can appear twice if
            // several rows match the same replaced drug.
            for (int j = mDrugList.size() - 1; j >= 0; j--) {
                PrescriptionDetailDrugJson drugItem = mDrugList.get(j);
                if (isReplaceEqual(drugItem.getDrugs_name(), drugItem.getSpec(), drugBean.getDrugs_name(), drugBean.getSpec())) {
                    if (isHaveDrug(item.getDrugs_name(),item.getSpec())) {

                        String drugStr = item.getDrugs_name();
                        if (!TextUtils.isEmpty(item.getSpec())) {
                            drugStr = drugStr + "[" + item.getSpec() + "]";
                        }

                        if (TextUtils.isEmpty(lackList)) {
                            lackList = drugStr;
                        } else {
                            lackList += "," + drugStr;
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(lackList)) {
            // The prompt text says the drugs already exist and asks whether to ignore that.
            CommonTwoPopup drugPopup = new CommonTwoPopup(mActivity, "药材" + lackList + "已存在，是否忽略？", new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean replaceBean = selectDrugReplaceItemList.get(i);

                        DrugReplaceBean drugBean = replaceList.get(replaceBean.getIndex());
                        // The loop goes backwards so that remove(j) does not shift rows that are
                        // still to be checked.
                        for (int j = mDrugList.size() - 1; j >= 0; j--) {
                            PrescriptionDetailDrugJson drugItem = mDrugList.get(j);
                            if (isReplaceEqual(drugItem.getDrugs_name(), drugItem.getSpec(), drugBean.getDrugs_name(), drugBean.getSpec())) {
                                // 判断如果被替换药材存在，则删除被替换药材
                                if (isHaveDrug(replaceBean.getDrugs_name(),replaceBean.getSpec())) {
                                    // The row being replaced is dropped when its replacement
                                    // already exists, instead of renaming it into a duplicate.
                                    mDrugList.remove(j);
                                } else {
                                    drugItem.setDrugs_name(replaceBean.getDrugs_name());
                                    if (TextUtils.isEmpty(replaceBean.getSpec())) {
                                        drugItem.setSpec("");
                                    } else {
                                        drugItem.setSpec(replaceBean.getSpec());
                                    }
                                }
                            }
                        }
                    }

                    // This also collapses duplicates created by renaming two rows to the same
                    // drug.
                    removeSameDrug();

                    String json = "";
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                        allDrugList.addAll(mDrugList);
                        allDrugList.addAll(mHelpDrugList);

                        if (allDrugList.size() > 0) {
                            json = getUploadDrugJson(allDrugList);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            json = getUploadDrugJson(mDrugList);
                        }
                    }

                    // No price request is sent when there are no drugs to upload.
                    if (!CommonUtils.isJsonEmpty(json)) {
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, json, drug_shop_id, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, json, drug_shop_id, false);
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
                    .asCustom(drugPopup)
                    .show();
        } else {
            // Nothing here is already in the list, so every matching row is renamed in place.
            for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                DrugReplaceItemBean item = selectDrugReplaceItemList.get(i);
                DrugReplaceBean drugBean = replaceList.get(item.getIndex());

                for (int j = mDrugList.size() - 1; j >= 0; j--) {
                    PrescriptionDetailDrugJson drugItem = mDrugList.get(j);
                    if (isReplaceEqual(drugItem.getDrugs_name(), drugItem.getSpec(), drugBean.getDrugs_name(), drugBean.getSpec())) {
                        drugItem.setDrugs_name(item.getDrugs_name());
                        if (TextUtils.isEmpty(item.getSpec())) {
                            drugItem.setSpec("");
                        } else {
                            drugItem.setSpec(item.getSpec());
                        }
                    }
                }
            }

            removeSameDrug();

            String json = "";
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                allDrugList.addAll(mDrugList);
                allDrugList.addAll(mHelpDrugList);

                if (allDrugList.size() > 0) {
                    json = getUploadDrugJson(allDrugList);
                }
            } else {
                if (mDrugList.size() > 0) {
                    json = getUploadDrugJson(mDrugList);
                }
            }
            if (!CommonUtils.isJsonEmpty(json)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, json, drug_shop_id, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, json, drug_shop_id, false);
                }

            }

        }
    }

    /**
     * Keeps the first row for each name+spec key and drops later ones. mDrugList is rebuilt from
     * HashMap values, so the row order can change. mHelpDrugList is left as is.
     */
    private void removeSameDrug() {

        removeDrugMap.clear();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);

            String drugs_name = "";
            if (TextUtils.isEmpty(item.getSpec())) {
                drugs_name = item.getDrugs_name();
            } else {
                drugs_name = item.getDrugs_name() + item.getSpec();
            }

            if (!removeDrugMap.containsKey(drugs_name)) {
                removeDrugMap.put(drugs_name, item);
            }

        }
        mDrugList.clear();
        mDrugList.addAll(removeDrugMap.values());
    }

    private boolean isDrugLack() {

        boolean flag = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            // Only the value 1 counts as lacking stock.
            if (drugItem.getIs_lack_stock() == 1) {
                flag = true;
                break;
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (drugItem.getIs_lack_stock() == 1) {
                    flag = true;
                    break;
                }
            }
        }

        return flag;
    }

    /**
     * Returns the first lacking drug name. For ids 3/10/13, a lacking help drug wins over one from
     * mDrugList. Returns "" when none is lacking.
     */
    private String getDrugLackName() {

        String drugs_name = "";
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (drugItem.getIs_lack_stock() == 1) {
                drugs_name = drugItem.getDrugs_name();
                break;
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (drugItem.getIs_lack_stock() == 1) {
                    drugs_name = drugItem.getDrugs_name();
                    break;
                }
            }
        }

        return drugs_name;
    }

    private int getDrugLackCount() {

        int count = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (drugItem.getIs_lack_stock() == 1) {
                count++;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (drugItem.getIs_lack_stock() == 1) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * True when any help drug has a quantity below 0.001, which is treated as not filled in.
     * Always false outside ids 3/10/13.
     */
    private boolean getHelpDrugEmpty() {

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (drugItem.getMedicine_num() < 0.001) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * These lookups need shopInfo to be loaded and return null when an id is not found. Callers
     * must check for null.
     */
    private DrugClassifyPharmacyBean.PackTypeBean getPackTypeBean(int dosage_id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> pack_type_json = shopInfo.getPack_type_json();
        for (int j = 0; j < pack_type_json.size(); j++) {
            DrugClassifyPharmacyBean.PackTypeBean packTypeBean = pack_type_json.get(j);
            if (packTypeBean.getId() == dosage_id) {
                return packTypeBean;
            }
        }
        return null;
    }

    private DrugClassifyPharmacyBean.PackTypeJsonBean getPackTypeJsonBean(int dosage_id, int type_id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> pack_type_json = shopInfo.getPack_type_json();
        for (int j = 0; j < pack_type_json.size(); j++) {
            DrugClassifyPharmacyBean.PackTypeBean packTypeBean = pack_type_json.get(j);
            if (packTypeBean.getId() == dosage_id) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> list = packTypeBean.getList();
                for (int k = 0; k < list.size(); k++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = list.get(k);
                    if (packTypeJsonBean.getId() == type_id) {
                        return packTypeJsonBean;
                    }
                }
            }
        }
        return null;
    }

    private DrugClassifyPharmacyBean.PackTypeJsonItemBean getPackTypeJsonItemBean(int dosage_id, int type_id, int pack_id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> pack_type_json = shopInfo.getPack_type_json();
        for (int j = 0; j < pack_type_json.size(); j++) {
            DrugClassifyPharmacyBean.PackTypeBean packTypeBean = pack_type_json.get(j);
            if (packTypeBean.getId() == dosage_id) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> list = packTypeBean.getList();
                for (int k = 0; k < list.size(); k++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = list.get(k);
                    if (packTypeJsonBean.getId() == type_id) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> list1 = packTypeJsonBean.getList();
                        for (int l = 0; l < list1.size(); l++) {
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = list1.get(l);
                            if (packTypeJsonItemBean.getId() == pack_id) {
                                return packTypeJsonItemBean;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * JSON of the lacking drugs only. Clones are used so that clearing their frying methods does
     * not change the rows on screen.
     */
    private String getDrugLackJson() {
        List<PrescriptionDetailDrugJson> list = new ArrayList<>();

        PrescriptionDetailDrugJson drug_;
        for (int i = 0; i < mDrugList.size(); i++) {

            drug_ = mDrugList.get(i);
            // num is copied from medicine_num on every main-list row, not only on lacking ones,
            // and help-list rows are not touched.
            drug_.setNum(drug_.getMedicine_num());
            if (drug_.getIs_lack_stock() == 1) {
                PrescriptionDetailDrugJson newItem = drug_.clone();
                newItem.setFrying_method_list(new ArrayList<>());
                list.add(newItem);
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                if (item.getIs_lack_stock() == 1) {
                    PrescriptionDetailDrugJson newItem = item.clone();
                    newItem.setFrying_method_list(new ArrayList<>());
                    list.add(newItem);
                }
            }

        }

        return new Gson().toJson(list);
    }

    /**
     * Counts only main-list drugs that lack stock and have at least one replacement offered. Help
     * drugs are never counted.
     */
    private int getCanReplaceDrugLackCount() {
        int count = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);

            if (item.getIs_lack_stock() == 1) {

                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replace_drugs_list = item.getReplace_drugs_list();

                if (replace_drugs_list != null && replace_drugs_list.size() > 0) {
                    count++;
                }

            }
        }
        return count;
    }

    /**
     * Default values are always worked out. The current values and the text change only while
     * isAfterSet is false. When a flag is set, a day value is capped at 30. With after_recovery 45
     * and issueSetConsultDay true, the result is 30. With consultation_day 7, the text becomes
     * "30天内可咨询,7天后复诊提醒".
     */
    private void setAfter(int after_recovery, int consultation_day, boolean issueSetConsultDay, boolean issueSet) {
        consultSetDefault = after_recovery;
        if (issueSetConsultDay) {
            if (after_recovery > 30) {
                consultSetDefault = 30;
            }
        }
        visitSetDefault = consultation_day;
        if (issueSet) {
            if (consultation_day > 30) {
                visitSetDefault = 30;
            }
        }
        if (!isAfterSet) {
            after_str = "";
            // When isConsultSet is false, consultSet keeps its earlier value and still shows if it
            // is above 0.
            if (isConsultSet) {
                consultSet = after_recovery;
                if (issueSetConsultDay) {
                    if (after_recovery > 30) {
                        consultSet = 30;
                    }
                }
            }
            if (consultSet > 0) {
                after_str = consultSet + "天内可咨询";
            }

            if (isVisitSet) {
                visitSet = consultation_day;
                if (issueSet) {
                    if (consultation_day > 30) {
                        visitSet = 30;
                    }
                }
            }

            // A value of 0 or less leaves its part out. When both parts are 0, after_str stays "".
            if (visitSet > 0) {
                if (TextUtils.isEmpty(after_str)) {
                    after_str = visitSet + "天后复诊提醒";
                } else {
                    after_str = after_str + "," + visitSet + "天后复诊提醒";
                }
            }
        }

    }

    /**
     * The view is hidden when the text is empty. Nothing changes once isAfterSet is true.
     */
    private void changeAfter() {
        if (!isAfterSet) {
            if (TextUtils.isEmpty(after_str)) {
                otherPrescriptionafterDec.setVisibility(View.GONE);
            } else {
                otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                otherPrescriptionafterDec.setText(after_str);
            }
        }
    }

    /**
     * Matches by name only, ignoring spec.
     */
    private boolean isHaveHelpDrug(String drugs_name) {
        boolean isHave = false;
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            if (drugs_name.equals(mHelpDrugList.get(i).getDrugs_name())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Removes only the first row in mDrugRecyclerList with this name.
     */
    private void removeLackHelpDrug(String drugs_name) {
        for (int j = 0; j < mDrugRecyclerList.size(); j++) {
            if (drugs_name.equals(mDrugRecyclerList.get(j).getDrugs_name())) {
                mDrugRecyclerList.remove(j);
                break;
            }
        }
    }

    /**
     * Removes from the chosen methods every name whose entry in frying_method_list has click 0.
     * frying_method_list must be non-null whenever fryingMethod has entries.
     */
    private void operateFryingMethod(PrescriptionDetailDrugJson item) {
        List<String> list = item.getFryingMethod();
        if (list != null && list.size() > 0) {
            List<DecoctionTypeListBean> frying_method_list = item.getFrying_method_list();
            // The loop goes backwards so that remove(i) does not skip the next entry.
            for (int i = list.size() - 1; i >= 0; i--) {
                boolean isRemove = false;
                for (int j = 0; j < frying_method_list.size(); j++) {
                    DecoctionTypeListBean remarkMode = frying_method_list.get(j);
                    if (remarkMode.getClick() == 0) {
                        if (list.get(i).equals(remarkMode.getName())) {
                            isRemove = true;
                        }
                    }
                }

                if (isRemove){
                    list.remove(i);
                }

            }
        }
        item.setFryingMethod(list);
    }

}
