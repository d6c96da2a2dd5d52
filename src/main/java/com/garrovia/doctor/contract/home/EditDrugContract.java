/*
 * Declares a large presenter-view pair. The Presenter's void calls search drugs, look up
 * replacements and shops, price a drug_json String, manage default fry entries, load common
 * dosages and submit a prescription, and the View receives results through show_*_success
 * callbacks. Several calls take extra arguments such as position, isRefresh, flag or default2 that
 * reappear in their callbacks. Three calls have _2 variants with identical parameters.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ClassicPrescriptDetailBean;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DoctorFryBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;

import java.util.List;

/**
 * Filename: EditDrugContract.java
 */
public interface EditDrugContract {

    interface View extends AbstractView {

        void show_deleteDoctorFry_success(String bean, int position);

        /**
         * Gets back the same PrescriptionDetailDrugJson and int position that getDoctorFryList
         * takes, so the result can be tied to the entry it was asked for.
         */
        void show_getDoctorFryList_success(DoctorFryBean bean, PrescriptionDetailDrugJson json, int position);

        void show_addDoctorFry_success(DecoctionTypeListBean bean, String drug_name, boolean default2);

        void show_getClassicPrescriptDetail_success(ClassicPrescriptDetailBean bean);

        void show_getReplaceList_success(List<DrugReplaceBean> bean);

        void show_getDrugsShop_success(List<DrugClassifyPharmacyBean> bean);

        void show_addPrescribe_success(String bean);

        /**
         * The isRefresh flag and MatchDrugBean list match the types of getHelpDrugs's last two
         * parameters, so both can return alongside the HelpDrugListBean page.
         */
        void show_getHelpDrugs_success(List<HelpDrugListBean> bean,
                                       boolean isRefresh, List<MatchDrugBean> beanList);

        void show_getHelpDrugPrice_success(PrescriptionDrugPriceBean bean);

        void show_getReplaceShop_success(List<DrugReplaceBean> replaceList, List<DrugClassifyPharmacyBean> shopList);

        /**
         * Carries the isRefresh and flag booleans that getDrugPrice also takes, next to the
         * PrescriptionDrugPriceBean.
         */
        void show_getDrugPrice_success(PrescriptionDrugPriceBean bean, boolean isRefresh,
                                       boolean flag);

        void show_getSearchList_success(List<DrugSearchBean> bean);

        void show_getSearchOther_success(List<DrugSearchBean> bean);

        void show_getOftenDosage_success(List<OftenDosageBean> bean);

        void show_setDrugDefaultFry_success(String bean);
    }

    interface Presenter extends AbstractPresenter<EditDrugContract.View> {
        void getDoctorFryList(PrescriptionDetailDrugJson json, int position);

        void deleteDoctorFry(int default_fry_id);

        void addDoctorFry(int decoction_category_id, String decoction_category_name,
                          int default_fry_id, String default_fry_name, int position, boolean default2);

        void getClassicPrescriptDetail(int classic_prescription_id);

        void getReplaceList(String drug_name, int request_browse,
                            int page_index, String classify);

        /**
         * The caller supplies the DrugReplaceBean list here, and show_getReplaceShop_success takes
         * such a list back together with the shop list.
         */
        void getReplaceShop(String list, int plist_id, List<DrugReplaceBean> replaceList,
                            int request_browse);

        /**
         * total_price is a float, so it holds binary floating-point precision rather than an exact
         * decimal amount.
         */
        void addPrescribe(String drug_json, String prescription_name, String is_save_prescription,
                          int classify, String doctor_name, int day_num, float
                                  total_price);

        void getHelpDrugs(int auth_status, int page_index, boolean isRefresh,
                          List<MatchDrugBean> history_drug);

        void getHelpDrugPrice(int auth_status, String drug_json, int request_browse);

        void getDrugsShop(String drug_ids, String drug_name, int quantity,
                          String lat);

        void getDrugPrice(int auth_status, String drug_json, int request_browse,
                          boolean isRefresh, boolean flag);

        /**
         * The allowed values of mark, is_leading and is_priority are not declared here.
         * getSearchOther takes the same leading arguments without the last two.
         */
        void getSearchList(String drug_name, int request_browse, int page_index,
                           int mark, int is_leading, int is_priority);

        void getSearchOther(String drug_name, int request_browse, int page_index,
                            int mark);

        void getOftenDosage(int page_index, int page_size);

        void setDrugDefaultFry(int default_fry_id, String default_fry_name,
                               int plist_id, String duration, String prescription_mark);

        /**
         * Takes exactly the parameters of getHelpDrugPrice, so callers choose between the two by
         * name only.
         */
        void getHelpDrugPrice_2(int auth_status, String drug_json, int request_browse);

        /**
         * Mirrors getDrugPrice parameter for parameter, including both booleans.
         */
        void getDrugPrice_2(int auth_status, String drug_json, int request_browse,
                            boolean isRefresh, boolean flag);

        /**
         * Mirrors getReplaceShop parameter for parameter.
         */
        void getReplaceShop_2(String list, int plist_id, List<DrugReplaceBean> beanList,
                              int request_browse);
    }

}
