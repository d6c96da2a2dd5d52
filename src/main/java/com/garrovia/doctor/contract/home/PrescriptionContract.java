/*
 * Joins a View and a Presenter for writing a prescription and turning it into an order or a draft.
 * The Presenter covers helper drugs, advice entries, bonus lists, prescription details, signing,
 * pricing, drug checks, patient and phone search, replacement drugs and pharmacies, image lists
 * and Aliyun STS data. The View gets the outcome of each through a callback named after the
 * request. Three requests carry very long positional argument lists: createDraftDate, createOrder
 * and assistCreateOrder. The compiler checks only their types, not the meaning of each slot.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.ConsultImageBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

import java.util.List;

/**
 * 电子处方
 */
public interface PrescriptionContract {
    interface View extends AbstractView {
        void show_getHelpDrugs_success(List<HelpDrugListBean> result, boolean isRefresh);

        void show_getAdviceData_success(AdviceDataBean result, int type, boolean isRefresh);

        /**
         * Receives the BonusBean produced for a doctor, type and float pay_price request.
         */
        void show_bonusList_success(BonusBean result);

        void show_getDetails_success(PrescriptionDetailBean result);

        void show_set_sign_success(String result);

        void show_createOrder_success(CreateOrderBean result);

        void show_saveAdviceData_success(String result);

        void show_delAdviceData_success(String result);

        void show_createDraftDate_success(String result);

        void showAliyunStsSuccess(App_aliyun_stsActModel result);

        void show_getImageList_success(ConsultImageBean result);

        void show_getDrugPrice_success(PrescriptionDrugPriceBean result, boolean isRefresh);

        void show_check_drugs_success(CheckDrugsBean result, int drugs_type);

        /**
         * Takes no arguments, so the View learns only that the assisted order finished, not any
         * order data.
         */
        void show_assistCreateOrder_success();

        void show_getDossierPatient_success(List<SameAccountPatientBean> result);


        void show_getReplaceList_success(List<DrugReplaceBean> result);

        /**
         * Hands back drugs and pharmacies as two separate lists.
         */
        void show_getReplaceShop_success(List<DrugReplaceBean> drugs,
                                         List<DrugClassifyPharmacyBean> pharmacys);

        /**
         * Returns the page number together with the patient list.
         */
        void show_searchPatient_success(List<SameAccountPatientBean> result, int page);

        void show_searchPhone_success(List<String> result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionContract.View> {
        /**
         * Here the first parameter is named doctor_id; the other prescription contracts name the
         * same position type.
         */
        void getHelpDrugs(int doctor_id, int page_size, boolean show_loading);

        void getAdviceData(int doctor_id, int status, boolean show_loading);

        void bonusList(int doctor_id, int type, float pay_price);

        void saveAdviceData(String advice_id, int content, int status);

        void delAdviceData(int id, int status);

        /**
         * Seven int parameters in a row, so any two can be swapped without a compile error.
         */
        void getDetails(int origin_user_id, int user_id, int id, int doctor_id,
                        int user_physiologic, int is_bind_reseller, int type);

        void set_sign(String uid);

        /**
         * Takes 33 arguments. Unlike createOrder it has no user_id, coupon_id, prescription_bonus
         * or return_balance_type, and add_type comes last instead of before pay_price. An argument
         * list copied from createOrder therefore shifts values into the wrong slots.
         */
        void createDraftDate(int doctor_id, int id, String drugs, String advice, int status,
                             int drugs_type, int auto_apply_refund, String recipient_name,
                             String recipient_phone, String recipient_address, int recipient_id,
                             int source_type, String customer_name, String patient_name,
                             String customer_phone, String prescribe_time, int form_type,
                             int hospital_id, String origin_prescription, String order_code,
                             int department_id, int need_medical_record, String order_source,
                             int full_content, String text, int order_source_type,
                             float pay_price, int type, float freight_price, int isRemote,
                             int isValidate, int material_weight, int add_type);

        /**
         * Takes 37 positional arguments. pay_price and freight_price are floats, and most of the
         * rest are adjacent ints or Strings, so order mistakes compile. assistCreateOrder declares
         * the same list in the same order.
         */
        void createOrder(int doctor_id, int user_id, int id, String drugs, String advice,
                         int status, int drugs_type, int auto_apply_refund, String recipient_name,
                         String recipient_phone, String recipient_address, int recipient_id,
                         int source_type, String customer_name, String patient_name,
                         String customer_phone, String prescribe_time, int form_type,
                         int hospital_id, String origin_prescription, String order_code,
                         int department_id, int need_medical_record, String order_source,
                         int full_content, String text, int order_source_type, int add_type,
                         float pay_price, int type, float freight_price, int coupon_id,
                         int isRemote, int isValidate, int material_weight,
                         int prescription_bonus, int return_balance_type);

        /**
         * getDrugPrice_2 has the same signature, and only the method name tells them apart.
         */
        void getDrugPrice(int from, String drugs, int content, boolean update);

        void getDrugPrice_2(int from, String drugs, int content, boolean update);

        /**
         * The View callback for this request returns the CheckDrugsBean with an int drugs_type.
         */
        void check_drugs(int drugs_type, int content_type, String form_id, String drugs,
                         int check_type);

        /**
         * Takes the same 37 parameters as createOrder in the same order, so one argument list fits
         * both. Its callback, show_assistCreateOrder_success, takes no arguments.
         */
        void assistCreateOrder(int doctor_id, int user_id, int id, String drugs, String advice,
                               int status, int drugs_type, int auto_apply_refund, String recipient_name,
                               String recipient_phone, String recipient_address, int recipient_id,
                               int source_type, String customer_name, String patient_name,
                               String customer_phone, String prescribe_time, int form_type,
                               int hospital_id, String origin_prescription, String order_code,
                               int department_id, int need_medical_record, String order_source,
                               int full_content, String text, int order_source_type, int add_type,
                               float pay_price, int type, float freight_price, int coupon_id,
                               int isRemote, int isValidate, int material_weight,
                               int prescription_bonus, int return_balance_type);

        /**
         * The result arrives through showAliyunStsSuccess, which breaks the show_..._success
         * naming used by the other callbacks.
         */
        void getAliyunSts();

        void getImageList(int type);

        /**
         * Paged search by text; the matching callback echoes the page beside the list of
         * SameAccountPatientBean.
         */
        void searchPatient(String content, int page);

        /**
         * The result comes back as a plain List of String.
         */
        void searchPhone(String content);

        void getDossierPatient(int phone);

        void getReplaceList(String content, int drugs_type, int from, String drugs);

        /**
         * Takes the DrugReplaceBean list type that show_getReplaceList_success provides;
         * getReplaceShop_2 has the same signature.
         */
        void getReplaceShop(String content, int drugs_type, List<DrugReplaceBean> replace_list, int from);

        void getReplaceShop_2(String content, int drugs_type, List<DrugReplaceBean> replace_list, int from);
    }
}
