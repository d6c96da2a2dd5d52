package com.garrovia.doctor.ui.home;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {


    private int drug_shop_id;
    private int drug_classify_id;
    private DrugClassifyPharmacyBean shopInfo;

    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    private boolean isAfterSet = false;
    private String after_str;
    private boolean isConsultSet = false;
    private int consultSet;
    private int consultSetDefault;
    private boolean isVisitSet = false;
    private int visitSet;
    private int visitSetDefault;

    private float times;

    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    /**
     * Scratch map rebuilt by isReplaceSame on each call; the key is the name followed by the spec.
     */
    private Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();
    /**
     * Scratch map cleared at the start of each removeSameDrug call.
     */
    private Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();

    private List<DrugReplaceBean> replaceList = new ArrayList<>();

    private int change_special_api = 0;


    @BindView(R.id.act_p_prescriptionafter_dec)
    TextView otherPrescriptionafterDec;

    /**
     * Maps a pack-range label to its upper bound, so "30包~40包" gives 40. A label not listed gives
     * 0; a null label throws.
     */
    private int getMaxPack(String dec) {
        int count = 0;
        if (dec.equals("30包~40包")) {
            count = 40;
        } else if (dec.equals("40包~50包")) {
            count = 50;
        } else if (dec.equals("50包~60包")) {
            count = 60;
        } else if (dec.equals("60包~70包")) {
            count = 70;
        } else if (dec.equals("70包~80包")) {
            count = 80;
        } else if (dec.equals("80包~90包")) {
            count = 90;
        } else if (dec.equals("90包~100包")) {
            count = 100;
        } else if (dec.equals("100包~110包")) {
            count = 110;
        } else if (dec.equals("110包~120包")) {
            count = 120;
        } else if (dec.equals("120包~130包")) {
            count = 130;
        } else if (dec.equals("130包~140包")) {
            count = 140;
        } else if (dec.equals("140包~150包")) {
            count = 150;
        }
        return count;
    }

    private boolean isHaveDrug(String drugs_name, String spec) {

        boolean isHave = false;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(i);

            // A null spec matches an entry whose spec is null or "".
            if (spec==null){
                spec="";
            }

            // This writes "" back into the list entry, so the method changes entries as well as
            // reading them.
            if (prescriptionAddEditBean.getSpec()==null){
                prescriptionAddEditBean.setSpec("");
            }

            if (drugs_name.equals(prescriptionAddEditBean.getDrugs_name()) && spec.equals(prescriptionAddEditBean.getSpec())) {
                isHave = true;
                break;
            }
        }

        // Classify ids 3, 10 and 13 also carry the helper drug list, and it is checked like the
        // main list. The same ids gate the helper list in every method below.
        if (drug_classify_id == 3 || drug_classify_id == 10 ||drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionAddEditBean = mHelpDrugList.get(i);

                if (spec==null){
                    spec="";
                }

                if (prescriptionAddEditBean.getSpec()==null){
                    prescriptionAddEditBean.setSpec("");
                }

                if (drugs_name.equals(prescriptionAddEditBean.getDrugs_name()) && spec.equals(prescriptionAddEditBean.getSpec())) {
                    isHave = true;
                    break;
                }
            }
        }

        return isHave;
    }

    //规格为空时视为相同
    private boolean isReplaceEqual(String drugs_name1,
                                   String spec1,
                                   String drugs_name2,
                                   String spec2) {
        // null and "" are treated as one empty spec, but the names must match exactly.
        if (TextUtils.isEmpty(spec1)) {
            spec1 = "";
        }

        if (TextUtils.isEmpty(spec2)) {
            spec2 = "";
        }

        return drugs_name1.equals(drugs_name2) && spec1.equals(spec2);
    }

    /**
     * Returns the comma-joined names of replacement targets picked more than once, or "" if none.
     * The order follows HashMap iteration.
     */
    private String isReplaceSame() {
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            // Counts are reset first because the first item seen for a key collects the duplicate
            // count.
            selectDrugReplaceItemList.get(i).setSame_count(0);
        }
        replaceItemBeanMap.clear();
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);

            String nameSpec = "";

            if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                nameSpec = drugReplaceItemBean.getDrugs_name();
            } else {
                nameSpec = drugReplaceItemBean.getDrugs_name() + drugReplaceItemBean.getSpec();
            }

            if (replaceItemBeanMap.containsKey(nameSpec)) {
                DrugReplaceItemBean itemBean = replaceItemBeanMap.get(nameSpec);
                // Only the first item stored for a key is counted. For three picks of the same
                // drug, that item ends with same_count 2 and the others stay at 0.
                itemBean.setSame_count(itemBean.getSame_count() + 1);
            } else {
                replaceItemBeanMap.put(nameSpec, drugReplaceItemBean);
            }
        }

        String same_replace = "";
        Iterator iterator = replaceItemBeanMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            DrugReplaceItemBean itemBean = (DrugReplaceItemBean) entry.getValue();
            if (itemBean.getSame_count() > 0) {
                if (TextUtils.isEmpty(same_replace)) {
                    same_replace = itemBean.getDrugs_name();
                } else {
                    same_replace += "," + itemBean.getDrugs_name();
                }
            }
        }

        return same_replace;
    }

    private void lackDrugsOperate() {
        // Resets the multiplier to 1 before the list is rebuilt and repriced.
        times = 1f;

        String jsonStr = "";

        String same_replace = "";

        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);

            // getIndex() selects the replacement's source drug in replaceList; an index outside
            // replaceList throws.
            DrugReplaceBean drugReplaceBean = replaceList.get(drugReplaceItemBean.getIndex());
            for (int j = mDrugList.size() - 1; j >= 0; j--) {
                PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(j);
                if (isReplaceEqual(prescriptionAddEditBean.getDrugs_name(), prescriptionAddEditBean.getSpec(), drugReplaceBean.getDrugs_name(), drugReplaceBean.getSpec())) {
                    // This first pass only collects names and changes nothing. If a replacement
                    // target already exists, the user is asked before any entry is renamed or
                    // dropped.
                    boolean isHave = isHaveDrug(drugReplaceItemBean.getDrugs_name(),drugReplaceItemBean.getSpec());
                    if (isHave) {
                        String nameSpec = drugReplaceItemBean.getDrugs_name();
                        if (!TextUtils.isEmpty(drugReplaceItemBean.getSpec())){
                            nameSpec = nameSpec + "[" +drugReplaceItemBean.getSpec()+"]";
                        }

                        if (TextUtils.isEmpty(same_replace)) {
                            same_replace = nameSpec;
                        } else {
                            same_replace += "," + nameSpec;
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(same_replace)) {

            // Confirm drops each original whose replacement already exists and renames the rest in
            // place. Cancel leaves both lists untouched and sends no price request.
            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "药材"+same_replace+"已存在，是否忽略？", new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    String jsonStr = "";
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                        DrugReplaceBean drugReplaceBean = replaceList.get(drugReplaceItemBean.getIndex());
                        for (int j = mDrugList.size() - 1; j >= 0; j--) {
                            PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(j);
                            if (isReplaceEqual(prescriptionAddEditBean.getDrugs_name(), prescriptionAddEditBean.getSpec(), drugReplaceBean.getDrugs_name(), drugReplaceBean.getSpec())) {
                                boolean isHave = isHaveDrug(drugReplaceItemBean.getDrugs_name(),drugReplaceItemBean.getSpec());
                                if (isHave) {
                                    // Removing at j is why this loop runs backwards: entries not
                                    // yet visited keep their index. The check runs against the
                                    // list as already changed by earlier items in this loop, so
                                    // two replacements with the same target leave one entry, not
                                    // two.
                                    mDrugList.remove(j);
                                } else {
                                    prescriptionAddEditBean.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                                    if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                                        prescriptionAddEditBean.setSpec("");
                                    } else {
                                        prescriptionAddEditBean.setSpec(drugReplaceItemBean.getSpec());
                                    }
                                }
                            }
                        }
                    }

                    // Merging must run before the JSON is built, so the price request never
                    // carries the same name and spec twice.
                    removeSameDrug();

                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                        allDrugList.addAll(mDrugList);
                        allDrugList.addAll(mHelpDrugList);

                        if (allDrugList.size() > 0) {
                            jsonStr = getUploadDrugJson(allDrugList);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            jsonStr = getUploadDrugJson(mDrugList);
                        }
                    }

                    // An empty list leaves jsonStr empty, and no price request is made.
                    if (!CommonUtils.isJsonEmpty(jsonStr)) {
                        // A value of 2 selects the alternate price call; every other value uses
                        // the default one.
                        if (change_special_api == 2) {
                            ((PrescriptionAddPresenter) mPresenter).getDrugPrice_2(drug_classify_id, jsonStr, drug_shop_id, false);
                        } else {
                            ((PrescriptionAddPresenter) mPresenter).getDrugPrice(drug_classify_id, jsonStr, drug_shop_id, false);
                        }
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(mActivity).hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(commonTwoPopup)
                    .show();

        } else {

            // With no clash found, every matching entry is renamed. Duplicates this can still
            // create are merged by removeSameDrug below.
            for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);

                DrugReplaceBean drugReplaceBean = replaceList.get(drugReplaceItemBean.getIndex());
                for (int j = mDrugList.size() - 1; j >= 0; j--) {
                    PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(j);
                    if (isReplaceEqual(prescriptionAddEditBean.getDrugs_name(), prescriptionAddEditBean.getSpec(), drugReplaceBean.getDrugs_name(), drugReplaceBean.getSpec())) {

                        prescriptionAddEditBean.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                        if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            prescriptionAddEditBean.setSpec("");
                        } else {
                            prescriptionAddEditBean.setSpec(drugReplaceItemBean.getSpec());
                        }

                    }
                }
            }

            removeSameDrug();

            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                allDrugList.addAll(mDrugList);
                allDrugList.addAll(mHelpDrugList);

                if (allDrugList.size() > 0) {
                    jsonStr = getUploadDrugJson(allDrugList);
                }
            } else {
                if (mDrugList.size() > 0) {
                    jsonStr = getUploadDrugJson(mDrugList);
                }
            }

            if (!CommonUtils.isJsonEmpty(jsonStr)) {
                if (change_special_api == 2) {
                    ((PrescriptionAddPresenter) mPresenter).getDrugPrice_2(drug_classify_id, jsonStr, drug_shop_id, false);
                } else {
                    ((PrescriptionAddPresenter) mPresenter).getDrugPrice(drug_classify_id, jsonStr, drug_shop_id, false);
                }
            }
        }
    }

    //按名称+规格去重
    private void removeSameDrug() {
        removeDrugMap.clear();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(i);
            String nameSpec = "";
            // A null or empty spec gives a key of the name alone, so it matches the rule used by
            // isReplaceEqual.
            if (TextUtils.isEmpty(prescriptionAddEditBean.getSpec())) {
                nameSpec = prescriptionAddEditBean.getDrugs_name();
            } else {
                nameSpec = prescriptionAddEditBean.getDrugs_name() + prescriptionAddEditBean.getSpec();
            }


            if (!removeDrugMap.containsKey(nameSpec)) {
                removeDrugMap.put(nameSpec, prescriptionAddEditBean);
            }
        }
        // The list is rebuilt from the map's values, so the new order follows HashMap iteration
        // and can differ from the earlier order. The first entry per key is kept.
        mDrugList.clear();
        mDrugList.addAll(removeDrugMap.values());
    }


    private boolean isDrugLack() {
        boolean isDrugLack = false;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(i);
            // A value of 1 marks a drug that is out of stock.
            if (prescriptionAddEditBean.getIs_lack_stock() == 1) {
                isDrugLack = true;
                break;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionAddEditBean = mHelpDrugList.get(i);
                if (prescriptionAddEditBean.getIs_lack_stock() == 1) {
                    isDrugLack = true;
                    break;
                }
            }
        }

        return isDrugLack;
    }

    private String getDrugLackName() {
        String lack_drug_name = "";

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
            if (prescriptionDetailDrugJson.getIs_lack_stock() == 1) {
                lack_drug_name = prescriptionDetailDrugJson.getDrugs_name();
                break;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                // A lacking helper drug wins over a lacking main drug. With none in either list,
                // the result is "".
                PrescriptionDetailDrugJson prescriptionDetailDrugJson = mHelpDrugList.get(i);
                if (prescriptionDetailDrugJson.getIs_lack_stock() == 1) {
                    return prescriptionDetailDrugJson.getDrugs_name();
                }
            }
        }

        return lack_drug_name;
    }

    private int getDrugLackCount() {
        int count = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
            if (prescriptionDetailDrugJson.getIs_lack_stock() == 1) {
                count++;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrugJson = mHelpDrugList.get(i);
                if (prescriptionDetailDrugJson.getIs_lack_stock() == 1) {
                    count++;
                }
            }
        }

        return count;
    }

    private boolean getHelpDrugEmpty() {
        boolean isHelpDrugEmpty = false;
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                // Below 0.001 counts as zero to allow for float error. The result is false for
                // other classify ids and for an empty helper list.
                if (mHelpDrugList.get(i).getMedicine_num() < 0.001) {
                    isHelpDrugEmpty = true;
                    break;
                }
            }
        }

        return isHelpDrugEmpty;
    }

    /**
     * Returns null when no pack type has this id. shopInfo must be set before any of these
     * lookups.
     */
    private DrugClassifyPharmacyBean.PackTypeBean getPackTypeBean(int dosageid) {
        List<DrugClassifyPharmacyBean.PackTypeBean> packTypeBeanList = shopInfo.getPack_type_json();

        DrugClassifyPharmacyBean.PackTypeBean packTypeBean = null;

        for (int i = 0; i < packTypeBeanList.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean model = packTypeBeanList.get(i);
            if (model.getId() == dosageid) {
                packTypeBean = model;
                break;
            }
        }
        return packTypeBean;
    }

    /**
     * Returns null if either id has no match. If several dosage entries share an id, all of them
     * are searched.
     */
    private DrugClassifyPharmacyBean.PackTypeJsonBean getPackTypeJsonBean(int dosageid, int typeid) {
        List<DrugClassifyPharmacyBean.PackTypeBean> packTypeBeanList = shopInfo.getPack_type_json();

        for (int i = 0; i < packTypeBeanList.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean model = packTypeBeanList.get(i);
            if (model.getId() == dosageid) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> packTypeJsonBeans = model.getList();
                for (int j = 0; j < packTypeJsonBeans.size(); j++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBeanModel = packTypeJsonBeans.get(j);
                    if (packTypeJsonBeanModel.getId() == typeid) {
                        return packTypeJsonBeanModel;
                    }
                }
            }
        }


        return null;
    }

    /**
     * Returns null if any of the three ids has no match at its level.
     */
    private DrugClassifyPharmacyBean.PackTypeJsonItemBean getPackTypeJsonItemBean(int dosageid, int typeid, int itemid) {
        List<DrugClassifyPharmacyBean.PackTypeBean> packTypeBeanList = shopInfo.getPack_type_json();

        for (int i = 0; i < packTypeBeanList.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean packTypeBean = packTypeBeanList.get(i);
            if (packTypeBean.getId() == dosageid) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> packTypeJsonBeans = packTypeBean.getList();
                for (int j = 0; j < packTypeJsonBeans.size(); j++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBeanModel = packTypeJsonBeans.get(j);
                    if (packTypeJsonBeanModel.getId() == typeid) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> packTypeJsonBeanModelList = packTypeJsonBeanModel.getList();
                        for (int k = 0; k < packTypeJsonBeanModelList.size(); k++) {
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBeanModel = packTypeJsonBeanModelList.get(k);
                            if (packTypeJsonItemBeanModel.getId() == itemid) {
                                return packTypeJsonItemBeanModel;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }


    private String getDrugLackJson() {
        List<PrescriptionDetailDrugJson> drugListBeanList = new ArrayList<>();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson model = mDrugList.get(i);
            // num is synced from medicine_num for every main drug, not only lacking ones. Helper
            // drugs are not synced here.
            model.setNum(model.getMedicine_num());
            if (model.getIs_lack_stock() == 1) {
                PrescriptionDetailDrugJson newModel = model.clone();
                // Only the clone has its frying method list replaced. Lacking drugs are serialised
                // without a frying method.
                newModel.setFrying_method_list(new ArrayList<>());
                drugListBeanList.add(newModel);
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson model = mHelpDrugList.get(i);
                if (model.getIs_lack_stock() == 1) {
                    PrescriptionDetailDrugJson newModel = model.clone();
                    newModel.setFrying_method_list(new ArrayList<>());
                    drugListBeanList.add(newModel);
                }
            }
        }

        return new Gson().toJson(drugListBeanList);
    }

    /**
     * Only the main list is counted: a lacking drug counts when it has at least one replacement.
     */
    private int getCanReplaceDrugLackCount() {
        int count = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson model = mDrugList.get(i);

            if (model.getIs_lack_stock() == 1) {
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> drugReplaceList = model.getReplace_drugs_list();
                if (drugReplaceList != null && drugReplaceList.size() > 0) {
                    count++;
                }
            }

        }
        return count;
    }

    /**
     * The defaults are capped at 30 days only when that option is enabled. For example, consult 45
     * and visit 7, both enabled, give "30天内可咨询,7天后复诊提醒".
     */
    private void setAfter(int consultDay, int visitDay, boolean enableConsult, boolean enableVisit) {

        consultSetDefault = consultDay;
        if (enableConsult && consultDay > 30) {
            consultSetDefault = 30;
        }
        visitSetDefault = visitDay;
        if (enableVisit && visitDay > 30) {
            visitSetDefault = 30;
        }

        // Once isAfterSet is true, the shown values and after_str are left as they are, and only
        // the defaults change.
        if (!isAfterSet) {
            after_str = "";
            // When the flag is off, the consult value from an earlier call is kept and still shown
            // if above 0.
            if (isConsultSet) {
                consultSet = consultDay;
                if (enableConsult && consultDay > 30) {
                    consultSet = 30;
                }
            }
            if (consultSet > 0) {
                after_str = consultSet + "天内可咨询";
            }

            if (isVisitSet) {
                visitSet = visitDay;
                if (enableVisit && visitDay > 30) {
                    visitSet = 30;
                }
            }
            if (visitSet > 0) {
                if (TextUtils.isEmpty(after_str)) {
                    after_str = visitSet + "天后复诊提醒";
                } else {
                    after_str += "," + visitSet + "天后复诊提醒";
                }
            }
        }
    }

    private void changeAfter(){
        if (!isAfterSet){
            // The view is hidden rather than left empty when neither value is above 0.
            if (TextUtils.isEmpty(after_str)) {
                otherPrescriptionafterDec.setVisibility(View.GONE);
            } else {
                otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                otherPrescriptionafterDec.setText(after_str);
            }
        }
    }

    /**
     * Matches by name only. The spec is ignored here, unlike isHaveDrug.
     */
    private boolean isHaveHelpDrug(String drugs_name) {
        boolean isHave = false;
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mHelpDrugList.get(i);
            if (drugs_name.equals(drugJson.getDrugs_name())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    private void removeLackHelpDrug(String drugs_name) {
        // Only the first entry with this name is removed. Later entries with the same name stay.
        for (int i = 0; i < mDrugRecyclerList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugRecyclerList.get(i);
            if (drugs_name.equals(drugJson.getDrugs_name())) {
                mDrugRecyclerList.remove(i);
                break;
            }
        }
    }

}
