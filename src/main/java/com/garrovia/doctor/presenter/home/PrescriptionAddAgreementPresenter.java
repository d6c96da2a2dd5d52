/*
 * Turns prescription-editing requests from the view into DataManager calls and reports each
 * outcome back to the view. Every method follows one pattern: it takes the request observable from
 * mDataManager, composes it with RxUtils.rxSchedulerHelper(), subscribes a BaseObserver bound to
 * mView, and hands the resulting subscription to addSubscribe from BasePresenter. On success the
 * observer passes the response data, its message, or both to a matching show_..._success callback,
 * together with any flags or lists the caller supplied. On failure it passes the throwable's
 * message to showErrorMsg. The data manager and the view are the only state the calls share.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.core.bean.home.PrescriptionSaveInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class PrescriptionAddAgreementPresenter extends BasePresenter<PrescriptionAddAgreementContract.View>
        implements PrescriptionAddAgreementContract.Presenter {

    /**
     * Kept alongside the reference given to the superclass so that every request method below can
     * reach the DataManager directly.
     */
    private DataManager mDataManager;

    /**
     * Receives the DataManager through injection; the same instance goes to BasePresenter and to
     * mDataManager.
     */
    @Inject
    public PrescriptionAddAgreementPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Loads one prescription by id and hands the PrescriptionDetailBean from the response to the
     * view unchanged.
     */
    @Override
    public void prescriptionGetInfo(int id) {
        addSubscribe(mDataManager.prescriptionGetInfo(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDetailBean> t) throws Exception {
                        mView.show_prescriptionGetInfo_success(t.getData());
                    }

                    // Every request in this class handles failure the same way: only the
                    // throwable's message reaches the view, and the isNetWorkError flag is not
                    // consulted.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Fetches the doctor's advice entries of the given type. The type and isRefresh values are
     * captured by the observer and returned with the data, so the view gets back the same values
     * it asked with, even when several requests are in flight.
     */
    @Override
    public void getAdviceData(int doctor_id, int type, boolean isRefresh) {

        addSubscribe(mDataManager.getAdviceData(doctor_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AdviceDataBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AdviceDataBean> t) throws Exception {
                        mView.show_getAdviceData_success(t.getData(), type, isRefresh);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Stores an advice text for the doctor and type. The observer is raw-typed, so only the
     * response message reaches the view, not any data.
     */
    @Override
    public void saveAdviceData(String often_advice, int doctor_id, int type) {
        addSubscribe(mDataManager.saveAdviceData(often_advice, doctor_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_saveAdviceData_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Deletes an advice entry by advice_id and type; as with saving, the view gets only the
     * response message.
     */
    @Override
    public void delAdviceData(int advice_id, int type) {
        addSubscribe(mDataManager.delAdviceData(advice_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delAdviceData_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Forwards all 28 values to DataManager.prescriptionSaveInfo in exactly the declared order.
     * Many neighbouring parameters share a type (int, String or float), so swapping two of them
     * still compiles but sends each value under the other's field. Any change to this list must be
     * mirrored in the contract interface, the DataManager signature and this call.
     */
    @Override
    public void prescriptionSaveInfo(int id, String prescription_name, String diagnosis, String efficacy,
                                     String treat_symptoms, int drug_shop_id, int drug_classify_id,
                                     String drug_json, String drug_usage_json, String take_remind,
                                     String make_ask, int is_consultation_fee, int hide_consultation_fee,
                                     String consultation_fee, int consult, int visit, String service_fee,
                                     String usage_str, int open_default_often_use, float service_fee_rate,
                                     int service_fee_type, float times, int prescribe_id, int group_id,
                                     String taboo, int see_prescript_type, int see_prescript_index,
                                     int show_confirm_pop) {
        addSubscribe(mDataManager.prescriptionSaveInfo(id, prescription_name, diagnosis, efficacy,
                treat_symptoms, drug_shop_id, drug_classify_id,
                drug_json, drug_usage_json, take_remind,
                make_ask, is_consultation_fee, hide_consultation_fee,
                consultation_fee, consult, visit, service_fee,
                usage_str, open_default_often_use, service_fee_rate,
                service_fee_type, times, prescribe_id, group_id,
                taboo, see_prescript_type, see_prescript_index,
                show_confirm_pop)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionSaveInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionSaveInfoBean> t) throws Exception {
                        // Success passes both the server message and the returned
                        // PrescriptionSaveInfoBean to the view.
                        mView.show_prescriptionSaveInfo_success(t.getMsg(), t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Requests prices for the drugs in drugs_json for the given classify and shop. The isInit flag
     * is not sent; the observer hands it back with the result unchanged.
     */
    @Override
    public void getDrugPrice(int classify_id, String drugs_json, int shop_id, boolean isInit) {
        addSubscribe(mDataManager.getDrugPrice(classify_id, drugs_json, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> t) throws Exception {
                        mView.show_getDrugPrice_success(t.getData(), isInit);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }


    /**
     * Same flow as getDrugPrice but through DataManager.getDrugPrice_2. Both methods report
     * through the same show_getDrugPrice_success callback, and both echo isInit in the same way.
     */
    @Override
    public void getDrugPrice_2(int classify_id, String drugs_json, int shop_id, boolean isInit) {
        addSubscribe(mDataManager.getDrugPrice_2(classify_id, drugs_json, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> t) throws Exception {
                        mView.show_getDrugPrice_success(t.getData(), isInit);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the helper drug list for a shop and drug classify. The getSelect flag is not sent but
     * is returned to the view along with the list.
     */
    @Override
    public void getHelpDrugs(int shop_id, int drug_classify_id, boolean getSelect) {
        addSubscribe(mDataManager.getHelpDrugs(shop_id, drug_classify_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<HelpDrugListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<HelpDrugListBean>> t) throws Exception {
                        mView.show_getHelpDrugs_success(t.getData(), getSelect);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }


    /**
     * Sends the drug and usage JSON for checking. The show_confirm_pop value is not part of the
     * request; it only travels back to the view with the CheckDrugsBean.
     */
    @Override
    public void check_drugs(int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, int show_confirm_pop) {
        addSubscribe(mDataManager.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CheckDrugsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckDrugsBean> t) throws Exception {
                        mView.show_check_drugs_success(t.getData(), show_confirm_pop);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Passes both JSON strings, the shop and the classify to DataManager.getReplaceList in the
     * same order they arrive. The view receives the list of DrugReplaceBean unchanged.
     */
    @Override
    public void getReplaceList(String drugs_json, int shop_id, int classify_id, String drugs_json_2) {
        addSubscribe(mDataManager.getReplaceList(drugs_json, shop_id, classify_id, drugs_json_2)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugReplaceBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugReplaceBean>> t) throws Exception {
                        mView.show_getReplaceList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Looks up pharmacies for the drugs; the request takes (drugs_json, classify_id, shop_id) and
     * leaves out the caller's DrugReplaceBean list. The observer holds that list and returns it
     * together with the pharmacy list. For example, two replacements passed in and three
     * pharmacies returned arrive together in one show_getReplaceShop_success call.
     */
    @Override
    public void getReplaceShop(String drugs_json, int classify_id, List<DrugReplaceBean> list, int shop_id) {
        addSubscribe(mDataManager.getReplaceShop(drugs_json, classify_id, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> t) throws Exception {
                        mView.show_getReplaceShop_success(list, t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

    /**
     * Variant of getReplaceShop that calls DataManager.getReplaceShop_2 and reports through the
     * same callback, with the caller's list attached.
     */
    @Override
    public void getReplaceShop_2(String drugs_json, int classify_id, List<DrugReplaceBean> list, int shop_id) {
        addSubscribe(mDataManager.getReplaceShop_2(drugs_json, classify_id, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> t) throws Exception {
                        mView.show_getReplaceShop_success(list, t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }


    /**
     * Sends the signature URL; only the response message reaches the view.
     */
    @Override
    public void set_sign(String sign_url) {
        addSubscribe(mDataManager.set_sign(sign_url)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_set_sign_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

}
