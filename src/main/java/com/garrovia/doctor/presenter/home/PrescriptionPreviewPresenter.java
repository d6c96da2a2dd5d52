/*
 * Turns prescription-preview actions into DataManager requests and reports their outcomes to the
 * attached PrescriptionPreviewContract.View. Each public method builds one request, passes it
 * through RxUtils.rxSchedulerHelper(), subscribes a BaseObserver and hands the result to
 * addSubscribe from BasePresenter. Success callbacks forward either the response data or its
 * message to a view method named after the request. Every failure callback shows only the
 * throwable's message through showErrorMsg. The view is read from the inherited mView field when a
 * callback runs, not when the request starts.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionPreviewContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionPreviewPresenter extends BasePresenter<PrescriptionPreviewContract.View> implements PrescriptionPreviewContract.Presenter{

    /**
     * The same DataManager that is passed to the superclass constructor, kept here so the request
     * methods can call it directly.
     */
    private DataManager mDataManager;

    @Inject
    public PrescriptionPreviewPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    /**
     * Sends the full order form as 37 positional arguments, in the same order
     * DataManager.createOrder declares them. Many neighbours share a type (int beside int, String
     * beside String), so a swapped pair still compiles and sends wrong values. Keep both lists in
     * step when adding or moving a field.
     */
    @Override
    public void createOrder(int order_id, int type, int patient_id, String name, String phone, int sex, int age, int age_unit, String chief_complaint, String diagnosis, String disease_images, int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, String take_remind, String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee, String discount_fee, int consult, int visit, String service_fee, int consult_num, String usage_str, int open_default_often_use, int score, float service_fee_rate, int service_fee_type, int times, int assistant_doctor_id, int see_prescript_type, int see_prescript_index, int show_confirm_pop,int check_same_order,int bonus_id) {
        addSubscribe(mDataManager.createOrder(order_id, type, patient_id, name, phone, sex, age, age_unit, chief_complaint, diagnosis, disease_images, drug_shop_id, drug_classify_id, drug_json, drug_usage_json, take_remind, make_ask, is_consultation_fee, hide_consultation_fee, consultation_fee, discount_fee, consult, visit, service_fee, consult_num, usage_str, open_default_often_use, score, service_fee_rate, service_fee_type, times, assistant_doctor_id, see_prescript_type, see_prescript_index, show_confirm_pop, check_same_order, bonus_id)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<CreateOrderBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<CreateOrderBean> t) throws Exception {
                // Of the two order paths, only this one reads back data: the CreateOrderBean from
                // the response goes to show_createOrder_success.
                mView.show_createOrder_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Takes the same argument list as createOrder but calls DataManager.assistCreateOrder. Its raw
     * BaseObserver never reads the response body, so the view learns only that the call succeeded.
     */
    @Override
    public void assistCreateOrder(int order_id, int type, int patient_id, String name, String phone, int sex, int age, int age_unit, String chief_complaint, String diagnosis, String disease_images, int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, String take_remind, String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee, String discount_fee, int consult, int visit, String service_fee, int consult_num, String usage_str, int open_default_often_use, int score, float service_fee_rate, int service_fee_type, int times, int assistant_doctor_id, int see_prescript_type, int see_prescript_index, int show_confirm_pop,int check_same_order,int bonus_id) {
        addSubscribe(mDataManager.assistCreateOrder(order_id, type, patient_id, name, phone, sex, age, age_unit, chief_complaint, diagnosis, disease_images, drug_shop_id, drug_classify_id, drug_json, drug_usage_json, take_remind, make_ask, is_consultation_fee, hide_consultation_fee, consultation_fee, discount_fee, consult, visit, service_fee, consult_num, usage_str, open_default_often_use, score, service_fee_rate, service_fee_type, times, assistant_doctor_id, see_prescript_type, see_prescript_index, show_confirm_pop, check_same_order, bonus_id)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
            @Override
            protected void onSuccess(BaseResponse t) throws Exception {
                mView.show_assistCreateOrder_success();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * show_confirm_pop is not sent with the drug check. The anonymous observer captures it and
     * returns it to the view alongside the CheckDrugsBean; for example, a call with
     * show_confirm_pop 1 ends in show_check_drugs_success(data, 1) once the check succeeds.
     */
    @Override
    public void check_drugs(int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, int show_confirm_pop) {
        addSubscribe(mDataManager.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<CheckDrugsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckDrugsBean> t) throws Exception {
                        mView.show_check_drugs_success(t.getData(),show_confirm_pop);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends the signature URL as given. On success the view gets the response's message text
     * rather than any data.
     */
    @Override
    public void set_sign(String sign_url) {
        addSubscribe(mDataManager.set_sign(sign_url)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_set_sign_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Forwards status, page and full_price unchanged to DataManager.bonusList and passes the
     * returned BonusBean straight to show_bonusList_success. The presenter keeps no page counter,
     * so the caller chooses each page number.
     */
    @Override
    public void bonusList(int status, int page, float full_price) {
        addSubscribe(mDataManager.bonusList(status, page, full_price)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BonusBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BonusBean> t) throws Exception {
                        mView.show_bonusList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));

    }
}
