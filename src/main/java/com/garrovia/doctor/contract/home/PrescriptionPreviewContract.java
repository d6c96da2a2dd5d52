/*
 * Backs a preview step before ordering. The Presenter signs, loads bonuses for a price, checks
 * drugs and creates an order either directly or through assistCreateOrder. The View receives the
 * outcome of each through a callback named after the request.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;

/**
 * 处方预览
 */

public interface PrescriptionPreviewContract {
    interface View extends AbstractView {
        void show_set_sign_success(String result);

        void show_bonusList_success(BonusBean result);

        void show_createOrder_success(CreateOrderBean result);

        /**
         * Carries no data, so the View learns only that the assisted order completed.
         */
        void show_assistCreateOrder_success();

        /**
         * Returns the int drugs_type together with the CheckDrugsBean.
         */
        void show_check_drugs_success(CheckDrugsBean result, int drugs_type);


    }

    interface Presenter extends AbstractPresenter<PrescriptionPreviewContract.View> {
        void set_sign(String sign);

        /**
         * pay_price is a float, and the BonusBean result arrives through show_bonusList_success.
         */
        void bonusList(int doctor_id, int type, float pay_price);

        void check_drugs(int drugs_type, int content_type, String form_id, String drugs,
                         int check_type);

        /**
         * Takes 37 positional arguments. freight_price is an int here but a float in
         * PrescriptionContract's createOrder, so a float freight value must be converted before
         * this call. Adjacent ints and Strings can be swapped without a compile error.
         */
        void createOrder(int doctor_id, int user_id, int id, String drugs, String advice,
                         int status, int drugs_type, int auto_apply_refund, String recipient_name,
                         String recipient_phone, String recipient_address, int recipient_id,
                         int source_type, String customer_name, String patient_name,
                         String customer_phone, String prescribe_time, int form_type,
                         int hospital_id, String origin_prescription, String order_code,
                         int department_id, int need_medical_record, String order_source,
                         int full_content, String text, int order_source_type, int add_type,
                         float pay_price, int type, int freight_price, int coupon_id,
                         int isRemote, int isValidate, int material_weight,
                         int prescription_bonus, int return_balance_type);

        /**
         * Declares the same parameters as createOrder in the same order, including the int
         * freight_price, so one prepared argument list serves both.
         */
        void assistCreateOrder(int doctor_id, int user_id, int id, String drugs, String advice,
                               int status, int drugs_type, int auto_apply_refund, String recipient_name,
                               String recipient_phone, String recipient_address, int recipient_id,
                               int source_type, String customer_name, String patient_name,
                               String customer_phone, String prescribe_time, int form_type,
                               int hospital_id, String origin_prescription, String order_code,
                               int department_id, int need_medical_record, String order_source,
                               int full_content, String text, int order_source_type, int add_type,
                               float pay_price, int type, int freight_price, int coupon_id,
                               int isRemote, int isValidate, int material_weight,
                               int prescription_bonus, int return_balance_type);


    }
}
