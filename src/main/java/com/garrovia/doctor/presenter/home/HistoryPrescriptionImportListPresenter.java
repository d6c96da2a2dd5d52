/*
 * Loads data for the history-prescription import list: one call fetches the filter conditions and
 * another fetches a page of past orders for a chosen condition. Each request goes through
 * DataManager, RxUtils.rxSchedulerHelper and a BaseObserver bound to mView, and is registered with
 * addSubscribe. Success passes the response data straight to the view, and failure shows only the
 * error message. The two calls share no state in this class, so any order between them is up to
 * the view, such as loading conditions before the first page.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.HistoryPrescriptionImportListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportBean;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportTypeBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class HistoryPrescriptionImportListPresenter extends BasePresenter<HistoryPrescriptionImportListContract.View> implements HistoryPrescriptionImportListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HistoryPrescriptionImportListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Takes no arguments; the HistoryPrescriptionImportTypeBean goes to
     * show_getHistoryCondition_success unchanged.
     */
    @Override
    public void getHistoryCondition() {
        addSubscribe(mDataManager.getHistoryCondition()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HistoryPrescriptionImportTypeBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HistoryPrescriptionImportTypeBean> response) throws Exception {
                        mView.show_getHistoryCondition_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * search_classify and page are forwarded as given, with no range check. Pages are not
     * accumulated in this class, so appending or replacing results is left to
     * show_getHistoryOrder_success.
     */
    @Override
    public void getHistoryOrder(int search_classify, int page) {
        addSubscribe(mDataManager.getHistoryOrder(search_classify, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HistoryPrescriptionImportBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HistoryPrescriptionImportBean> response) throws Exception {
                        mView.show_getHistoryOrder_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
