/*
 * Sends a doctor's updated menu content to the server through DataManager.update_menu and reports
 * the result to the view. On success the view gets the response message, and on failure the
 * exception message goes through showErrorMsg. The request passes through
 * RxUtils.rxSchedulerHelper and is registered with addSubscribe.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.EditMenuContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class EditMenuPresenter extends BasePresenter<EditMenuContract.View> implements EditMenuContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public EditMenuPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    /**
     * Both arguments go to the server as given; the untyped BaseObserver reads only getMsg, so any
     * data in the reply is ignored.
     */
    @Override
    public void update_menu(int doctor_id, String content) {
        addSubscribe(mDataManager.update_menu(doctor_id, content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.show_update_menu_success(response.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
