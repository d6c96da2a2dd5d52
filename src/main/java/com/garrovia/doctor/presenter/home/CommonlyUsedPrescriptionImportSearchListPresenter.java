/*
 * Runs a prescription search. getPrescribeList forwards title, type, cate_id and page to
 * DataManager unchanged and registers the subscription with addSubscribe. It then hands the
 * returned CommonlyUsedPrescriptionBean to the view, or the exception message to showErrorMsg. The
 * request and callbacks match the import list presenter's, minus the category query.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.CommonlyUsedPrescriptionImportSearchListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class CommonlyUsedPrescriptionImportSearchListPresenter extends BasePresenter<CommonlyUsedPrescriptionImportSearchListContract.View> implements CommonlyUsedPrescriptionImportSearchListContract.Presenter {


    /**
     * The presenter's own handle on the injected DataManager, also given to the base class.
     */
    private DataManager mDataManager;

    @Inject // 针对构造函数
    public CommonlyUsedPrescriptionImportSearchListPresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager=dataManager;
    }


    @Override
    public void getPrescribeList(String title, int type, int cate_id, int page) {
        // No paging state is kept here, so the caller supplies the page number on every search.
        addSubscribe(mDataManager.getPrescribeList(title, type, cate_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CommonlyUsedPrescriptionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CommonlyUsedPrescriptionBean> o) throws Exception {
                        mView.show_getPrescribeList_success(o.getData());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
