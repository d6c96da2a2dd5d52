/*
 * Presenter for importing prescriptions. getCategoryList loads the categories of a type, and
 * getPrescribeList loads one page of prescriptions filtered by title, type and category id. A view
 * can pass a category id from the first result into the second call, but nothing here links or
 * orders the two. Both calls run the shared chain: DataManager stream,
 * RxUtils.rxSchedulerHelper(), a BaseObserver bound to mView, and registration through
 * addSubscribe.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.AgreementImportContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class AgreementImportPresenter
        extends BasePresenter<AgreementImportContract.View>
        implements AgreementImportContract.Presenter {

    /**
     * Also given to super; the request methods use this copy.
     */
    private DataManager mDataManager;

    @Inject
    public AgreementImportPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCategoryList(int type,int show_all) {
        // show_all is an int flag passed straight through; its meaning is set inside DataManager,
        // not here.
        addSubscribe(mDataManager.getCategoryList(type, show_all)
                .compose(RxUtils.<BaseResponse<List<AllPrescriptionImportTypeListBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<AllPrescriptionImportTypeListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<AllPrescriptionImportTypeListBean>> t) throws Exception {
                        // The view receives the category list exactly as returned, with no
                        // filtering or sorting here.
                        mView.show_getCategoryList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getPrescribeList(String title,int type, int cate_id, int page) {
        // Argument order here is title, type, cate_id, page; getClassicPrescriptList in the other
        // presenters takes type, cate_id, title, page instead.
        addSubscribe(mDataManager.getPrescribeList(title, type, cate_id, page)
                .compose(RxUtils.<BaseResponse<CommonlyUsedPrescriptionBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CommonlyUsedPrescriptionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CommonlyUsedPrescriptionBean> t) throws Exception {
                        // One page goes to the view per call; appending pages is left to the view.
                        mView.show_getPrescribeList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Each failure, network or not, is reduced to its message text, which may
                        // be null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
