/*
 * Presenter for a list of classic prescriptions to import. getCategoryList loads the categories of
 * a type, and getClassicPrescriptList loads one page filtered by type, category id and title. The
 * two calls are independent, and neither waits for the other. Each builds a DataManager stream and
 * adds RxUtils.rxSchedulerHelper(). A BaseObserver bound to mView reports the result, and the
 * subscription goes to addSubscribe so the base presenter holds it.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.AllPrescriptionImportListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportBean;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class AllPrescriptionImportListPresenter extends BasePresenter<AllPrescriptionImportListContract.View>
        implements AllPrescriptionImportListContract.Presenter {

    /**
     * The same DataManager is passed to super; this field serves the request methods.
     */
    private DataManager mDataManager;

    @Inject
    public AllPrescriptionImportListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }

    @Override
    public void getCategoryList(int type,int show_all) {
        // show_all goes through unchanged as an int; this class gives it no meaning of its own.
        addSubscribe(mDataManager.getCategoryList(type, show_all)
                .compose(RxUtils.<BaseResponse<List<AllPrescriptionImportTypeListBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<AllPrescriptionImportTypeListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<AllPrescriptionImportTypeListBean>> t) throws Exception {
                        // The category list reaches the view exactly as received.
                        mView.show_getCategoryList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getClassicPrescriptList(int type, int cate_id, String title, int page) {
        addSubscribe(mDataManager.getClassicPrescriptList(type, cate_id, title, page)
                .compose(RxUtils.<BaseResponse<AllPrescriptionImportBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AllPrescriptionImportBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AllPrescriptionImportBean> t) throws Exception {
                        // Delivers a single AllPrescriptionImportBean page per call; accumulating
                        // pages is left to the view.
                        mView.show_getClassicPrescriptList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Errors of any kind reach the view only as a message string, possibly
                        // null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
