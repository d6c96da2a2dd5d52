/*
 * Backs the drug editing screen by issuing drug searches, classic prescription and dosage lookups,
 * and create, delete, list and default calls on DoctorFry entries. Each method sends one
 * DataManager request through RxUtils.rxSchedulerHelper(), subscribes a BaseObserver tied to
 * mView, and registers the disposable with addSubscribe. Success calls a matching show_..._success
 * method, sometimes with arguments kept from the original call. Failure calls showErrorMsg with
 * the exception message and ignores isNetWorkError.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.OtherEditDrugContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ClassicPrescriptDetailBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DoctorFryBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class OtherEditDrugPresenter extends BasePresenter<OtherEditDrugContract.View> implements OtherEditDrugContract.Presenter {
    /**
     * Same instance the superclass receives; all requests below use it.
     */
    private DataManager mDataManager;

    @Inject
    public OtherEditDrugPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Searches drugs. All six filters go straight to the data layer, and the view receives the
     * List of DrugSearchBean as returned.
     */
    @Override
    public void getSearchList(String search_name,int type,int shop_id,int only_query, int classify_id, int source) {
        addSubscribe(mDataManager.getSearchList(search_name,type,shop_id,only_query,classify_id,source)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugSearchBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugSearchBean>> t) throws Exception {
                        mView.show_getSearchList_success(t.getData());
                    }

                    // e.getMessage() can be null, in which case showErrorMsg receives null.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );

    }

    /**
     * Loads one classic prescription by id and passes its ClassicPrescriptDetailBean to the view
     * unchanged.
     */
    @Override
    public void getClassicPrescriptDetail(int id) {
        addSubscribe(mDataManager.getClassicPrescriptDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClassicPrescriptDetailBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClassicPrescriptDetailBean> t) throws Exception {
                        mView.show_getClassicPrescriptDetail_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Looks up often-used dosages for shop_classify_id within shop_id; the list goes to the view
     * unchanged.
     */
    @Override
    public void getOftenDosage(int shop_classify_id, int shop_id) {
        addSubscribe(mDataManager.getOftenDosage(shop_classify_id,shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<OftenDosageBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<OftenDosageBean>> t) throws Exception {
                        mView.show_getOftenDosage_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Sends id, name, drugs_id, drugs_name and drug_classify_id to addDoctorFry. isEdit never
     * leaves the presenter; it is captured and returned with the DecoctionTypeListBean and message
     * so the view knows which mode started the request.
     */
    @Override
    public void addDoctorFry(int id, String name, int drugs_id, String drugs_name, int drug_classify_id, boolean isEdit) {
        addSubscribe(mDataManager.addDoctorFry(id,name,drugs_id,drugs_name,drug_classify_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DecoctionTypeListBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DecoctionTypeListBean> t) throws Exception {
                        mView.show_addDoctorFry_success(t.getData(),t.getMsg(),isEdit);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * id is returned with the message so the view can drop that entry without reloading.
     */
    @Override
    public void deleteDoctorFry(int id) {
        addSubscribe(mDataManager.deleteDoctorFry(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_deleteDoctorFry_success(t.getMsg(),id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * The data-layer call takes no arguments. drugItem and shop_fry_id are only carried through
     * the observer to the success callback, so the view can apply the fetched list to the drug
     * item that asked for it.
     */
    @Override
    public void getDoctorFryList(CommonlyUsedPrescriptionItemListBean drugItem,int shop_fry_id) {
        addSubscribe(mDataManager.getDoctorFryList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DoctorFryBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DoctorFryBean> t) throws Exception {
                        mView.show_getDoctorFryList_success(t.getData(),drugItem,shop_fry_id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Sends both old_fry and new_fry so the data layer can replace the drug's default; only the
     * response message comes back to the view.
     */
    @Override
    public void setDrugDefaultFry(int drugs_id, String drugs_name, int drug_classify_id, String old_fry,String new_fry) {
        addSubscribe(mDataManager.setDrugDefaultFry(drugs_id,drugs_name,drug_classify_id,old_fry,new_fry)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_setDrugDefaultFry_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
