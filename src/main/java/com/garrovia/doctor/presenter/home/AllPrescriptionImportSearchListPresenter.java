/*
 * Presenter for searching classic prescriptions. It fetches one page filtered by type, category id
 * and title and passes it to the view. It runs the same chain as getClassicPrescriptList in
 * AllPrescriptionImportListPresenter, but has no category loading.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.AllPrescriptionImportSearchListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AllPrescriptionImportSearchListPresenter extends BasePresenter<AllPrescriptionImportSearchListContract.View>
        implements AllPrescriptionImportSearchListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AllPrescriptionImportSearchListPresenter(DataManager mDataManager) {
        super(mDataManager);
        // Kept here as well as in super, because the request below calls DataManager through this
        // field.
        this.mDataManager=mDataManager;
    }

    @Override
    public void getClassicPrescriptList(int type, int cate_id, String title, int page) {
        // Each search starts a separate request; this method does not dispose of earlier requests.
        addSubscribe(mDataManager.getClassicPrescriptList(type, cate_id, title, page)
                .compose(RxUtils.<BaseResponse<AllPrescriptionImportBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AllPrescriptionImportBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AllPrescriptionImportBean> t) throws Exception {
                        // The page goes straight to the view; paging state is not tracked in this
                        // class.
                        mView.show_getClassicPrescriptList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures of every kind become a message string, which can be null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
