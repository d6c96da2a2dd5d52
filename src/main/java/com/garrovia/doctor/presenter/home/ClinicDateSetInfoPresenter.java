/*
 * Sends an editGuide request with the given id and guide string through DataManager and reports
 * the outcome to the view: the server's message on success, or the exception's message through
 * showErrorMsg on failure. The subscription is handed to addSubscribe from BasePresenter.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ClinicDateSetInfoContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ClinicDateSetInfoPresenter extends BasePresenter<ClinicDateSetInfoContract.View> implements ClinicDateSetInfoContract.Presenter {


    /**
     * The presenter's own reference to the injected DataManager, the same object passed to the
     * base class, used to issue requests.
     */
    private DataManager mDataManager;

    @Inject // 针对构造函数
    public ClinicDateSetInfoPresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager=dataManager;
    }

    @Override
    public void editGuide(int id, String guide) {
        addSubscribe(mDataManager.editGuide(id, guide)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse o) throws Exception {
                        mView.show_editGuide_Success(o.getMsg());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

}
