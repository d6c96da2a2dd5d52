/*
 * Presenter for the prescription screen. Each public method forwards its arguments to the
 * DataManager call of the same name and runs the resulting stream through
 * RxUtils.rxSchedulerHelper(). It then subscribes a BaseObserver and registers that observer with
 * addSubscribe. On success the observer hands the response data, or only its message, to a
 * matching success method on mView, sometimes with caller arguments that were never sent in the
 * request. Every failure goes to mView.showErrorMsg. Nothing here orders requests, so overlapping
 * calls report back in the order they complete.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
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
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class PrescriptionPresenter extends BasePresenter<PrescriptionContract.View> implements PrescriptionContract.Presenter {

    /**
     * Set once in the constructor and never reassigned in this class. Every request method below
     * calls its endpoint through this reference, alongside the copy handed to super.
     */
    private DataManager mDataManager;

    @Inject
    public PrescriptionPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    /**
     * All seven ids are forwarded unchanged and in the same order. Which combination identifies
     * the prescription is left to DataManager and the server.
     */
    @Override
    public void getDetails(int patient_id, int draft_id, int order_id, int type, int from, int consult_answer_id, int prescription_id) {
        // subscribeWith returns the BaseObserver itself, and that object is what addSubscribe
        // receives. Building the request, applying the scheduler transformer and subscribing all
        // happen in this one expression.
        addSubscribe(mDataManager.getDetails(patient_id, draft_id, order_id, type, from, consult_answer_id, prescription_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDetailBean> t) throws Exception {
                        // The view gets whatever getData() returns, with no null check in between.
                        mView.show_getDetails_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored here and in every other failure callback, so
                        // network and server errors look the same to the view.
                        // Throwable.getMessage() may be null, and it is passed on as-is.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * isRefresh is never sent. The observer captures it, with type, and returns both alongside the
     * data. Example: getAdviceData(5, 2, true) requests doctor 5 and type 2, and the callback
     * receives (data, 2, true).
     */
    @Override
    public void getAdviceData(int doctor_id, int type, boolean isRefresh) {
        addSubscribe(mDataManager.getAdviceData(doctor_id, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AdviceDataBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AdviceDataBean> t) throws Exception {
                        mView.show_getAdviceData_success(t.getData(),type,isRefresh);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Saves often-used advice text for one doctor and type. The raw BaseObserver means the
     * response body is not read, and only the server message reaches the view.
     */
    @Override
    public void saveAdviceData(String often_advice, int doctor_id, int type) {
        addSubscribe(mDataManager.saveAdviceData(often_advice, doctor_id, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_saveAdviceData_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Deletes one advice entry by id and type and reports only the server message. The presenter
     * does not reload the advice list afterwards.
     */
    @Override
    public void delAdviceData(int advice_id, int type) {
        addSubscribe(mDataManager.delAdviceData(advice_id, type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delAdviceData_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }


    /**
     * All 37 parameters go to DataManager.createOrder in declaration order. Many neighbours share
     * a type (int next to int, String next to String), so a swapped pair would still compile. Any
     * change to this list must be mirrored in the contract and in DataManager. Fee amounts travel
     * as Strings, while service_fee_rate and times are floats. Unlike in check_drugs,
     * show_confirm_pop is actually sent here.
     */
    @Override
    public void createOrder(int order_id,int type, int patient_id, String name, String phone, int sex, int age, int age_unit, String chief_complaint, String diagnosis, String disease_images, int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, String take_remind, String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee, String discount_fee, int consult, int visit, String service_fee, int consult_num, String usage_str, int open_default_often_use, int score, float service_fee_rate, int service_fee_type,float times
                            , int assistant_doctor_id, int see_prescript_type, int see_prescript_index,int show_confirm_pop,int check_same_order,int bonus_id) {
       addSubscribe( mDataManager.createOrder(order_id, type,patient_id, name, phone, sex, age, age_unit, chief_complaint, diagnosis, disease_images, drug_shop_id, drug_classify_id, drug_json, drug_usage_json, take_remind, make_ask, is_consultation_fee, hide_consultation_fee, consultation_fee, discount_fee, consult, visit, service_fee, consult_num, usage_str, open_default_often_use, score, service_fee_rate, service_fee_type,times
                ,assistant_doctor_id,see_prescript_type,see_prescript_index,show_confirm_pop,check_same_order,bonus_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(
               new BaseObserver<CreateOrderBean>(mView) {
                   @Override
                   protected void onSuccess(BaseResponse<CreateOrderBean> t) throws Exception {
                       mView.show_createOrder_success(t.getData());
                   }

                   @Override
                   protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                       mView.showErrorMsg(e.getMessage());
                   }
               }
       ));

    }

    /**
     * Takes exactly the same parameters as createOrder and forwards them the same way, but to
     * assistCreateOrder. The raw observer reads nothing from the response, so the view only learns
     * that the call succeeded.
     */
    @Override
    public void assistCreateOrder(int order_id, int type, int patient_id, String name, String phone, int sex, int age, int age_unit, String chief_complaint, String diagnosis, String disease_images, int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, String take_remind, String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee, String discount_fee, int consult, int visit, String service_fee, int consult_num, String usage_str, int open_default_often_use, int score, float service_fee_rate, int service_fee_type,float times
                                 , int assistant_doctor_id, int see_prescript_type, int see_prescript_index,int show_confirm_pop,int check_same_order,int bonus_id) {
        addSubscribe(mDataManager.assistCreateOrder(order_id, type,patient_id, name, phone, sex, age, age_unit, chief_complaint, diagnosis, disease_images, drug_shop_id, drug_classify_id, drug_json, drug_usage_json, take_remind, make_ask, is_consultation_fee, hide_consultation_fee, consultation_fee, discount_fee, consult, visit, service_fee, consult_num, usage_str, open_default_often_use, score, service_fee_rate, service_fee_type,times
                ,assistant_doctor_id,see_prescript_type,see_prescript_index,show_confirm_pop,check_same_order,bonus_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(
                new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_assistCreateOrder_success();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }
        ));
    }

    /**
     * Compared with createOrder, this method has no order_id, score, assistant_doctor_id,
     * show_confirm_pop, check_same_order or bonus_id. It adds draft_id and source at the end
     * instead. The view receives only the server message.
     */
    @Override
    public void createDraftDate(int type, int patient_id, String name, String phone, int sex, int age, int age_unit, String chief_complaint, String diagnosis, String disease_images, int drug_shop_id,
                                int drug_classify_id, String drug_json, String drug_usage_json, String take_remind, String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee,
                                String discount_fee, int consult, int visit, String service_fee, int consult_num, String usage_str, int open_default_often_use, float service_fee_rate, int service_fee_type,
                                float times, int see_prescript_type, int see_prescript_index, int draft_id, int source) {
        addSubscribe(mDataManager.createDraftDate(type, patient_id, name, phone, sex, age, age_unit, chief_complaint, diagnosis, disease_images, drug_shop_id, drug_classify_id, drug_json,
                drug_usage_json, take_remind, make_ask, is_consultation_fee, hide_consultation_fee, consultation_fee, discount_fee, consult, visit, service_fee, consult_num, usage_str,
                open_default_often_use, service_fee_rate, service_fee_type, times, see_prescript_type, see_prescript_index, draft_id,source)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(
                new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_createDraftDate_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }
        ));
    }

    /**
     * isInit stays local and is echoed back with the price data. This method and getDrugPrice_2
     * both deliver to show_getDrugPrice_success, so the callback does not reveal which endpoint
     * answered.
     */
    @Override
    public void getDrugPrice(int classify_id, String drugs_json, int shop_id,boolean isInit) {
        addSubscribe(mDataManager.getDrugPrice(classify_id, drugs_json, shop_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> t) throws Exception {
                mView.show_getDrugPrice_success(t.getData(),isInit);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Identical to getDrugPrice except that it calls getDrugPrice_2. The argument order
     * (classify_id, drugs_json, shop_id) is kept.
     */
    @Override
    public void getDrugPrice_2(int classify_id, String drugs_json, int shop_id,boolean isInit) {
        addSubscribe(mDataManager.getDrugPrice_2(classify_id, drugs_json, shop_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> t) throws Exception {
                mView.show_getDrugPrice_success(t.getData(),isInit);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * One request per patient id; the ConsultImageBean goes to the view untouched.
     */
    @Override
    public void getImageList(int patient_id) {
        addSubscribe(mDataManager.getImageList(patient_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ConsultImageBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ConsultImageBean> t) throws Exception {
                        mView.show_getImageList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * getSelect is not part of the request; it rides along to show_getHelpDrugs_success. The list
     * arrives exactly as returned, possibly empty.
     */
    @Override
    public void getHelpDrugs(int shop_id, int drug_classify_id, boolean getSelect) {

        addSubscribe(mDataManager.getHelpDrugs(shop_id, drug_classify_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<List<HelpDrugListBean>>(mView) {
            @Override
            protected void onSuccess(BaseResponse<List<HelpDrugListBean>> t) throws Exception {
                mView.show_getHelpDrugs_success(t.getData(), getSelect);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * show_confirm_pop is dropped from the request but passed back with the CheckDrugsBean, so the
     * caller's choice survives the round trip. Example: check_drugs(3, 1, d, u, 1) leads to
     * show_check_drugs_success(data, 1).
     */
    @Override
    public void check_drugs(int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, int show_confirm_pop) {
        addSubscribe(mDataManager.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<CheckDrugsBean>(mView) {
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
     * The presenter stores no page counter, so the caller tracks page. full_price is forwarded as
     * a float, unchanged.
     */
    @Override
    public void bonusList(int status, int page, float full_price) {
        addSubscribe(mDataManager.bonusList(status,page,full_price).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BonusBean>(mView) {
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

    /**
     * Returns the SameAccountPatientBean list tied to patient_id, unfiltered.
     */
    @Override
    public void getDossierPatient(int patient_id) {
        addSubscribe(mDataManager.getDossierPatient(patient_id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<List<SameAccountPatientBean>>(mView) {
            @Override
            protected void onSuccess(BaseResponse<List<SameAccountPatientBean>> t) throws Exception {
                mView.show_getDossierPatient_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Only search_content reaches DataManager, so the server search is the same for every type.
     * type is echoed to show_searchPatient_success with the results.
     */
    @Override
    public void searchPatient(String search_content, int type) {
        addSubscribe(mDataManager.searchPatient(search_content).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<List<SameAccountPatientBean>>(mView) {
            @Override
            protected void onSuccess(BaseResponse<List<SameAccountPatientBean>> t) throws Exception {
                mView.show_searchPatient_success(t.getData(),type);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * The result is a plain list of strings, handed over as received.
     */
    @Override
    public void searchPhone(String search_content) {
        addSubscribe(mDataManager.searchPhone(search_content).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<List<String>>(mView) {
            @Override
            protected void onSuccess(BaseResponse<List<String>> t) throws Exception {
                mView.show_searchPhone_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * Both JSON strings are forwarded, with shop_id and classify_id between them, exactly in this
     * signature's order.
     */
    @Override
    public void getReplaceList(String drugs_json, int shop_id, int classify_id, String drugs_json_2) {
        addSubscribe(mDataManager.getReplaceList(drugs_json,shop_id,classify_id,drugs_json_2).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugReplaceBean>>(mView) {
            @Override
            protected void onSuccess(BaseResponse<List<DrugReplaceBean>> t) throws Exception {
                mView.show_getReplaceList_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }

    /**
     * list is not sent; the observer holds it until the pharmacy list returns, then gives both to
     * the view together. shop_id is last here but third in the DataManager call, so edits must
     * keep that mapping.
     */
    @Override
    public void getReplaceShop(String drugs_json, int classify_id, List<DrugReplaceBean> list, int shop_id) {
        addSubscribe(mDataManager.getReplaceShop(drugs_json,classify_id,shop_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> t) throws Exception {
                        mView.show_getReplaceShop_success(list,t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Same as getReplaceShop but calls getReplaceShop_2. Both deliver to
     * show_getReplaceShop_success, so the view gets the same shape from either.
     */
    @Override
    public void getReplaceShop_2(String drugs_json, int classify_id, List<DrugReplaceBean> list, int shop_id) {
        addSubscribe(mDataManager.getReplaceShop_2(drugs_json,classify_id,shop_id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> t) throws Exception {
                        mView.show_getReplaceShop_success(list,t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends the signature URL string. Only the server message comes back to the view.
     */
    @Override
    public void set_sign(String sign_url) {
        addSubscribe(mDataManager.set_sign(sign_url).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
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
     * Takes no arguments. It is the only success callback here not named in the show_..._success
     * style.
     */
    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager.getAliyunSts().compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
