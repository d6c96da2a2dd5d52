/*
 * Couples a prescription-entry View with its Presenter. Requests cover helper drugs, advice text,
 * signing, pricing, drug checks, replacement lookups and saving the prescription. Results come
 * back through show_..._success callbacks named after those requests. The Presenter takes this
 * contract's View as its type argument, so a presenter written for another contract's View will
 * not fit here.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.core.bean.home.PrescriptionSaveInfoBean;

import java.util.List;

/**
 * 电子处方
 */
public interface PrescriptionAddContract {

    interface View extends AbstractView {
        void show_getHelpDrugs_success(List<HelpDrugListBean> result, boolean isRefresh);

        void show_getAdviceData_success(AdviceDataBean result, int type, boolean isRefresh);

        void show_set_sign_success(String result);

        void show_prescriptionSaveInfo_success(String from, PrescriptionSaveInfoBean result);

        void show_saveAdviceData_success(String result);

        void show_delAdviceData_success(String result);

        void show_getDrugPrice_success(PrescriptionDrugPriceBean result, boolean isRefresh);

        void show_prescriptionGetInfo_success(PrescriptionDetailBean result);

        void show_getReplaceList_success(List<DrugReplaceBean> result);

        void show_getReplaceShop_success(List<DrugReplaceBean> drugs,
                                         List<DrugClassifyPharmacyBean> pharmacys);

        void show_check_drugs_success(CheckDrugsBean result, int drugs_type);
    }

    /**
     * The unqualified View resolves to this contract's nested View, the same binding the other
     * contracts spell out with the contract name.
     */
    interface Presenter extends AbstractPresenter<View> {
        void getHelpDrugs(int type, int page_size, boolean show_loading);

        void getAdviceData(int type, int status_type, boolean show_loading);

        /**
         * The id is a String here but an int in delAdviceData, so callers convert between the two
         * forms.
         */
        void saveAdviceData(String advice_id, int content, int status_type);

        void delAdviceData(int advice_id, int status_type);

        void set_sign(String sign);

        /**
         * All 28 arguments are positional, and many neighbours share a type. A reordered int or
         * String compiles silently, so match every call to this declaration. Weights and prices
         * mix int and float types.
         */
        void prescriptionSaveInfo(int prescription_id, String patient_phone, String patient_name,
                                  String drug_rp, String drugs, int order_source, int type,
                                  String advice, String json, String customer_name,
                                  String customer_phone, int remote_diagnose, int doctor_prescribe,
                                  String prescribe_time, int prescription_source, int drugsType,
                                  String origin_prescription, String recipient_address,
                                  int material_weight, float material_weight_content, int type_id,
                                  float pay_price, int isValidate, int rp_str_from,
                                  String doctor_advice, int save_type, int is_hide, int is_save);

        void prescriptionGetInfo(int prescription_id);

        void check_drugs(int drugs_type, int content_type, String form_id, String drugs,
                         int check_type);

        /**
         * This and getDrugPrice_2 have the same parameters, so a call site picks between them only
         * by name.
         */
        void getDrugPrice(int from, String drugs, int content, boolean update);

        void getDrugPrice_2(int from, String drugs, int content, boolean update);

        void getReplaceList(String content, int drugs_type, int from, String drugs);

        /**
         * getReplaceShop_2 matches this signature exactly; both take the DrugReplaceBean list type
         * that the replace-list callback provides.
         */
        void getReplaceShop(String content, int drugs_type, List<DrugReplaceBean> replace_list, int from);

        void getReplaceShop_2(String content, int drugs_type, List<DrugReplaceBean> replace_list, int from);
    }
}
