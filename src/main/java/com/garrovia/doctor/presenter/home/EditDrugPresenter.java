/*
 * Backs the drug-editing screen by turning each view request into one DataManager call and
 * reporting the outcome back to the view. Every method follows the same path. It builds the
 * request Observable, passes it through RxUtils.rxSchedulerHelper, subscribes a BaseObserver bound
 * to mView, and registers the result with addSubscribe. On success the response data or message
 * goes to a matching show_..._success callback. On failure every method sends only the exception
 * message to showErrorMsg. Several methods take extra arguments that are never sent to the server
 * and are handed back to the view unchanged, so each reply carries the caller's context.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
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
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state of its own beyond the DataManager; the inherited mView is read inside the
 * observers only when replies arrive.
 */
public class EditDrugPresenter extends BasePresenter<EditDrugContract.View> implements EditDrugContract.Presenter {
    /**
     * Kept alongside the reference passed to super so the request methods can call it directly; it
     * is set once in the constructor and never reassigned in this class.
     */
    private DataManager mDataManager;

    /**
     * Dagger calls this through EditDrugPresenter_Factory, and the same DataManager goes both to
     * BasePresenter and to mDataManager.
     */
    @Inject
    public EditDrugPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Forwards all six search arguments to DataManager.getSearchList in the same order and hands
     * the DrugSearchBean list to the view as is; whatever getData returns is passed on without
     * checks or filtering.
     */
    @Override
    public void getSearchList(String search_name, int type, int shop_id, int only_query, int classify_id, int source) {
        addSubscribe(mDataManager.getSearchList(search_name, type, shop_id, only_query, classify_id, source)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugSearchBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugSearchBean>> response) throws Exception {
                        mView.show_getSearchList_success(response.getData());
                    }

                    // Only the error message is shown and isNetWorkError is not consulted, so
                    // network failures and server failures look the same to the view; every other
                    // method in this class handles failure the same way.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Only classify_id, drugs_json and shop_id reach the server; isImport and isShowKeyboard are
     * captured by the observer and passed back with the price bean. For example, a call with
     * isImport true and isShowKeyboard false ends in show_getDrugPrice_success(data, true, false).
     */
    @Override
    public void getDrugPrice(int classify_id, String drugs_json, int shop_id, boolean isImport, boolean isShowKeyboard) {
        addSubscribe(mDataManager.getDrugPrice(classify_id, drugs_json, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> response) throws Exception {
                        mView.show_getDrugPrice_success(response.getData(), isImport, isShowKeyboard)
                        ;
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Same flow and same view callback as getDrugPrice, but the request goes to
     * DataManager.getDrugPrice_2; the callback itself does not reveal which of the two requests
     * produced the result.
     */
    @Override
    public void getDrugPrice_2(int classify_id, String drugs_json, int shop_id, boolean isImport, boolean isShowKeyboard) {
        addSubscribe(mDataManager.getDrugPrice_2(classify_id, drugs_json, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> response) throws Exception {
                        mView.show_getDrugPrice_success(response.getData(), isImport, isShowKeyboard);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Uses the same DataManager.getDrugPrice request as getDrugPrice but delivers the result to
     * show_getHelpDrugPrice_success with no flags, so the two price flows reach different view
     * callbacks.
     */
    @Override
    public void getHelpDrugPrice(int classify_id, String drugs_json, int shop_id) {
        addSubscribe(mDataManager.getDrugPrice(classify_id, drugs_json, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> response) throws Exception {
                        mView.show_getHelpDrugPrice_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Pairs with getHelpDrugPrice the way getDrugPrice_2 pairs with getDrugPrice: the request goes
     * to getDrugPrice_2 and the result to show_getHelpDrugPrice_success.
     */
    @Override
    public void getHelpDrugPrice_2(int classify_id, String drugs_json, int shop_id) {
        addSubscribe(mDataManager.getDrugPrice_2(classify_id, drugs_json, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PrescriptionDrugPriceBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<PrescriptionDrugPriceBean> response) throws Exception {
                        mView.show_getHelpDrugPrice_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends the prescription fields unchanged, with total_fee as a float, and uses an untyped
     * BaseObserver because only the response message is read on success.
     */
    @Override
    public void addPrescribe(String title, String tips, String drugs_ids, int type, String category_id, int drug_classify_id,
                             float total_fee) {
        addSubscribe(mDataManager.addPrescribe(title, tips, drugs_ids, type, category_id, drug_classify_id, total_fee)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.show_addPrescribe_success(response.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Like getSearchList, but calls DataManager.getSearchOther with four arguments, without
     * only_query or source, and reports to show_getSearchOther_success.
     */
    @Override
    public void getSearchOther(String search_name, int type, int shop_id, int classify_id) {
        addSubscribe(mDataManager.getSearchOther(search_name, type, shop_id, classify_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugSearchBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugSearchBean>> response) throws Exception {
                        mView.show_getSearchOther_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Loads one classic prescription by id and passes its detail bean to the view untouched.
     */
    @Override
    public void getClassicPrescriptDetail(int id) {
        addSubscribe(mDataManager.getClassicPrescriptDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClassicPrescriptDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClassicPrescriptDetailBean> response) throws Exception {
                        mView.show_getClassicPrescriptDetail_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends the drug name, alias, classify id and drug JSON, then returns the
     * DrugClassifyPharmacyBean list to show_getDrugsShop_success without changes.
     */
    @Override
    public void getDrugsShop(String drugs_name, String alias_name, int classify_id, String drugs_json) {
        addSubscribe(mDataManager.getDrugsShop(drugs_name, alias_name, classify_id, drugs_json)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> response) throws Exception {
                        mView.show_getDrugsShop_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Passes drugs_json and drugs_json_2 to the server together with shop_id and classify_id in
     * exactly this parameter order; the DrugReplaceBean list comes back to
     * show_getReplaceList_success.
     */
    @Override
    public void getReplaceList(String drugs_json, int shop_id, int classify_id, String drugs_json_2) {
        addSubscribe(mDataManager.getReplaceList(drugs_json, shop_id, classify_id, drugs_json_2)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugReplaceBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugReplaceBean>> response) throws Exception {
                        mView.show_getReplaceList_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    /**
     * The argument order differs between the two calls. The presenter takes (drugs_json,
     * classify_id, alternativeList, shop_id), but DataManager.getReplaceShop receives (drugs_json,
     * classify_id, shop_id). alternativeList is never sent; the observer holds it and returns it
     * first in show_getReplaceShop_success, followed by the server's list.
     */
    @Override
    public void getReplaceShop(String drugs_json, int classify_id, List<DrugReplaceBean> alternativeList, int shop_id) {
        addSubscribe(mDataManager.getReplaceShop(drugs_json, classify_id, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> response) throws Exception {
                        mView.show_getReplaceShop_success(alternativeList, response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Identical to getReplaceShop except that the request goes to DataManager.getReplaceShop_2;
     * both end in the same view callback with the caller's alternativeList.
     */
    @Override
    public void getReplaceShop_2(String drugs_json, int classify_id, List<DrugReplaceBean> alternativeList, int shop_id) {
        addSubscribe(mDataManager.getReplaceShop_2(drugs_json, classify_id, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> response) throws Exception {
                        mView.show_getReplaceShop_success(alternativeList, response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Requests the OftenDosageBean list for the given shop_classify_id and shop_id and delivers it
     * to show_getOftenDosage_success unchanged.
     */
    @Override
    public void getOftenDosage(int shop_classify_id, int shop_id) {
        addSubscribe(mDataManager.getOftenDosage(shop_classify_id, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<OftenDosageBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<OftenDosageBean>> response) throws Exception {
                        mView.show_getOftenDosage_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Only shop_id and drug_classify_id are sent; isCover and matchDrugList stay on the client and
     * are passed back after the HelpDrugListBean list, in that order.
     */
    @Override
    public void getHelpDrugs(int shop_id, int drug_classify_id, boolean isCover, List<MatchDrugBean> matchDrugList) {
        addSubscribe(mDataManager.getHelpDrugs(shop_id, drug_classify_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<HelpDrugListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<HelpDrugListBean>> response) throws Exception {
                        mView.show_getHelpDrugs_success(response.getData(), isCover, matchDrugList);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends the five fry fields while isEdit stays local. On success the view gets the returned
     * DecoctionTypeListBean, the response message and isEdit, so the one callback can tell adding
     * and editing apart by the flag.
     */
    @Override
    public void addDoctorFry(int id, String name, int drugs_id, String drugs_name, int drug_classify_id, boolean isEdit) {
        addSubscribe(mDataManager.addDoctorFry(id, name, drugs_id, drugs_name, drug_classify_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DecoctionTypeListBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<DecoctionTypeListBean> response) throws Exception {
                        mView.show_addDoctorFry_success(response.getData(), response.getMsg(), isEdit);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * The id serves as the request argument, and the observer captures it as the second argument
     * of show_deleteDoctorFry_success, so the view receives the id of the entry whose deletion
     * succeeded.
     */
    @Override
    public void deleteDoctorFry(int id) {
        addSubscribe(mDataManager.deleteDoctorFry(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.show_deleteDoctorFry_success(response.getMsg(), id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * The request takes no arguments; drugItem and position only ride along to
     * show_getDoctorFryList_success, which ties the fetched DoctorFryBean to the row that asked
     * for it.
     */
    @Override
    public void getDoctorFryList(PrescriptionDetailDrugJson drugItem, int position) {
        addSubscribe(mDataManager.getDoctorFryList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DoctorFryBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DoctorFryBean> response) throws Exception {
                        mView.show_getDoctorFryList_success(response.getData(), drugItem, position);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends both old_fry and new_fry with the drug identifiers; the success path reads only the
     * response message, through an untyped BaseObserver.
     */
    @Override
    public void setDrugDefaultFry(int drugs_id, String drugs_name, int drug_classify_id, String old_fry, String new_fry) {
        addSubscribe(mDataManager.setDrugDefaultFry(drugs_id, drugs_name, drug_classify_id, old_fry, new_fry)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.show_setDrugDefaultFry_success(response.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }


}
