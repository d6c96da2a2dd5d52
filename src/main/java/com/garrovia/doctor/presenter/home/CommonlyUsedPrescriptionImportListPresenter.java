/*
 * Serves a prescription import screen with two DataManager requests. getCategoryList fetches
 * categories as a list of AllPrescriptionImportTypeListBean, and getPrescribeList fetches one page
 * of prescriptions filtered by title, type and category id. Each result goes to its view callback
 * as received, and each failure goes to showErrorMsg. The presenter keeps no page counter or
 * selected category, so the caller tracks both and passes them in on every call.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.CommonlyUsedPrescriptionImportListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class CommonlyUsedPrescriptionImportListPresenter extends BasePresenter<CommonlyUsedPrescriptionImportListContract.View> implements CommonlyUsedPrescriptionImportListContract.Presenter {


    private DataManager mDataManager;

    @Inject // 针对构造函数
    public CommonlyUsedPrescriptionImportListPresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager=dataManager;
    }

    @Override
    public void getCategoryList(int type, int show_all) {
        // type and show_all are forwarded exactly as given; this presenter attaches no meaning to
        // them.
        addSubscribe(mDataManager.getCategoryList(type, show_all)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<AllPrescriptionImportTypeListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<AllPrescriptionImportTypeListBean>> o) throws Exception {
                        mView.show_getCategoryList_success(o.getData());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getPrescribeList(String title, int type, int cate_id, int page) {
        // Each call returns a single page, and the view receives only that page's
        // CommonlyUsedPrescriptionBean. Adding it to earlier pages, or clearing them when title or
        // cate_id changes, is up to the view.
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
