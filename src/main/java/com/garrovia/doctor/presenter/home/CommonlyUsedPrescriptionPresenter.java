/*
 * Lists and deletes commonly used prescriptions through DataManager. getPrescribeList fetches one
 * page by title, type, cate_id and page and passes the CommonlyUsedPrescriptionBean to the view.
 * delPrescribe removes one prescription by id and passes the server message. Both register their
 * subscriptions with addSubscribe and report failures through showErrorMsg. The two calls are
 * independent, and after a successful delete the presenter does not reload the list.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.CommonlyUsedPrescriptionContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class CommonlyUsedPrescriptionPresenter extends BasePresenter<CommonlyUsedPrescriptionContract.View> implements CommonlyUsedPrescriptionContract.Presenter {


    /**
     * Own reference to the injected DataManager, the same instance passed to the base class.
     */
    private DataManager mDataManager;

    @Inject // 针对构造函数
    public CommonlyUsedPrescriptionPresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager=dataManager;
    }


    @Override
    public void getPrescribeList(String title, int type, int cate_id, int page) {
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

    @Override
    public void delPrescribe(int prescribe_id) {
        // Uses an untyped observer because only getMsg() is read. The deleted prescribe_id is not
        // echoed back, so the view must remember which item it asked to remove.
        addSubscribe(mDataManager.delPrescribe(prescribe_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse o) throws Exception {
                        mView.show_delPrescribe_success(o.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
