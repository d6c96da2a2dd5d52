/*
 * Sends the prescription-editing requests through the injected DataManager and hands each answer
 * back to the attached view. Every public method follows one pattern. It builds a request from its
 * arguments, passes it through RxUtils.rxSchedulerHelper() and subscribes a BaseObserver built
 * with mView. The resulting subscription goes to addSubscribe from BasePresenter. Results arrive
 * on a matching show_..._success callback, sometimes with caller arguments echoed beside the data,
 * and every failure goes to showErrorMsg. Apart from the DataManager and the view, the presenter
 * keeps no state between calls.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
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

public class PrescriptionAddPresenter extends BasePresenter<PrescriptionAddContract.View> implements PrescriptionAddContract.Presenter {

    /**
     * Holds the same DataManager reference that the constructor also hands to BasePresenter, so
     * each request method here can call it directly.
     */
    private DataManager mDataManager;

    @Inject
    public PrescriptionAddPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void prescriptionGetInfo(int id) {
        // compose comes before subscribeWith, so the request passes through
        // RxUtils.rxSchedulerHelper() before the observer is attached. subscribeWith returns that
        // observer, and the observer is what addSubscribe receives.
        addSubscribe(mDataManager.prescriptionGetInfo(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDetailBean> t) throws Exception {
                        // Only the detail bean is forwarded; the requested id is not passed back
                        // with it.
                        mView.show_prescriptionGetInfo_success(t.getData());
                    }

                    // Every request in this presenter fails the same way: only e.getMessage()
                    // reaches the view and isNetWorkError is not consulted. Throwable.getMessage()
                    // returns null for an exception built without a message, so showErrorMsg must
                    // accept null.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * type is both sent to the server and echoed, while isRefresh is never sent and only travels
     * back with the result. For example, getAdviceData(7, 2, true) requests doctor 7's entries of
     * type 2 and ends in show_getAdviceData_success(data, 2, true).
     */
    @Override
    public void getAdviceData(final int doctor_id, final int type, final boolean isRefresh) {
        addSubscribe(mDataManager.getAdviceData(doctor_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AdviceDataBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AdviceDataBean> t) throws Exception {
                        mView.show_getAdviceData_success(t.getData(), type, isRefresh);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void saveAdviceData(String often_advice, int doctor_id, final int type) {
        // The observer is raw-typed, so the response body carries no type here and only the server
        // message is forwarded. The saved entry is not returned to the view.
        addSubscribe(mDataManager.saveAdviceData(often_advice, doctor_id, type)
                .compose(RxUtils.rxSchedulerHelper())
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

    @Override
    public void delAdviceData(int advice_id, final int type) {
        // Only the server message comes back, and neither advice_id nor type is echoed. A view
        // that removes the entry locally has to keep the id it asked to delete.
        addSubscribe(mDataManager.delAdviceData(advice_id, type)
                .compose(RxUtils.rxSchedulerHelper())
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
     * All 28 arguments go to DataManager.prescriptionSaveInfo unchanged and in the same order.
     * Adding, removing or reordering one means changing the contract, this signature and the
     * DataManager call together. Many neighbours share a type, such as the int flags or the String
     * fees, so a swap still compiles but sends the wrong field. service_fee_rate and times are
     * floats, while consultation_fee and service_fee are strings.
     */
    @Override
    public void prescriptionSaveInfo(int id, String prescription_name, String diagnosis, String efficacy, String treat_symptoms,
                                     int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, String take_remind,
                                     String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee, int consult,
                                     int visit, String service_fee, String usage_str, int open_default_often_use, float service_fee_rate,
                                     int service_fee_type, float times, int prescribe_id, int group_id, String taboo,
                                     int see_prescript_type, int see_prescript_index, int show_confirm_pop) {
        addSubscribe(mDataManager.prescriptionSaveInfo(id, prescription_name, diagnosis, efficacy, treat_symptoms,
                drug_shop_id, drug_classify_id, drug_json, drug_usage_json, take_remind,
                make_ask, is_consultation_fee, hide_consultation_fee, consultation_fee, consult,
                visit, service_fee, usage_str, open_default_often_use, service_fee_rate,
                service_fee_type, times, prescribe_id, group_id, taboo,
                see_prescript_type, see_prescript_index, show_confirm_pop)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionSaveInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionSaveInfoBean> t) throws Exception {
                        // Unlike saveAdviceData, delAdviceData and set_sign, which forward only a
                        // message, success here passes both the server message and the returned
                        // PrescriptionSaveInfoBean.
                        mView.show_prescriptionSaveInfo_success(t.getMsg(), t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getDrugPrice(int classify_id, String drugs_json, int shop_id, boolean isInit) {
        // isInit is not part of the request; it is captured by the observer and handed back with
        // the price bean.
        addSubscribe(mDataManager.getDrugPrice(classify_id, drugs_json, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> t) throws Exception {
                        mView.show_getDrugPrice_success(t.getData(), isInit);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 获取配药金额
     */
    @Override
    public void getDrugPrice_2(int classify_id, String drugs_json, int shop_id, boolean isInit) {
        // Differs from getDrugPrice only in the DataManager method called. Both end in
        // show_getDrugPrice_success, so the callback alone does not tell the view which of the two
        // produced the bean.
        addSubscribe(mDataManager.getDrugPrice_2(classify_id, drugs_json, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> t) throws Exception {
                        mView.show_getDrugPrice_success(t.getData(), isInit);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getHelpDrugs(int shop_id, int drug_classify_id, boolean getSelect) {
        // getSelect never reaches the server; it only rides along to show_getHelpDrugs_success
        // with the fetched list.
        addSubscribe(mDataManager.getHelpDrugs(shop_id, drug_classify_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<HelpDrugListBean>>(mView) {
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

    @Override
    public void check_drugs(int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, final int show_confirm_pop) {
        // show_confirm_pop is not sent with this check, though prescriptionSaveInfo does send it.
        // Here it is only returned to the view beside the CheckDrugsBean.
        addSubscribe(mDataManager.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CheckDrugsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckDrugsBean> t) throws Exception {
                        mView.show_check_drugs_success(t.getData(), show_confirm_pop);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * The int arguments come in a different order here (shop_id, classify_id) than in
     * getReplaceShop (classify_id, then list, then shop_id). Swapping two ints still compiles but
     * sends the wrong ids.
     */
    @Override
    public void getReplaceList(final String drugs_json, int shop_id, int classify_id, String drugs_json_2) {
        addSubscribe(mDataManager.getReplaceList(drugs_json, shop_id, classify_id, drugs_json_2)
                .compose(RxUtils.rxSchedulerHelper())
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

    @Override
    public void getReplaceShop(String drugs_json, int classify_id, final List<DrugReplaceBean> list, int shop_id) {
        // list is not sent to the server. The same reference is passed back to the view next to
        // the fetched pharmacy list, so the view receives both in one callback.
        addSubscribe(mDataManager.getReplaceShop(drugs_json, classify_id, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> t) throws Exception {
                        mView.show_getReplaceShop_success(list, t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 获取替换药品商家列表
     */
    @Override
    public void getReplaceShop_2(String drugs_json, int classify_id, final List<DrugReplaceBean> list, int shop_id) {
        // Same as getReplaceShop apart from the DataManager method. Both share
        // show_getReplaceShop_success, so the view cannot tell from the callback which of the two
        // answered.
        addSubscribe(mDataManager.getReplaceShop_2(drugs_json, classify_id, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> t) throws Exception {
                        mView.show_getReplaceShop_success(list, t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void set_sign(String sign_url) {
        // Sends sign_url and reports only the server message; the URL is not echoed back.
        addSubscribe(mDataManager.set_sign(sign_url)
                .compose(RxUtils.rxSchedulerHelper())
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
}
