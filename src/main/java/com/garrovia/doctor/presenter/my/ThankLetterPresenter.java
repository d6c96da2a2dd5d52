/*
 * Loads the details of one thank-you letter by id and passes the resulting ThankLetterInfoBean to
 * the view, or the exception message on failure. The request goes through DataManager, the shared
 * RxUtils transformer and a BaseObserver bound to mView, and its subscription is registered with
 * addSubscribe.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.ThankLetterContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.ThankLetterInfoBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ThankLetterPresenter extends BasePresenter<ThankLetterContract.View> implements ThankLetterContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ThankLetterPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 感谢信详情
     */
    @Override
    public void getLetterDetails(int id) {
        // id is forwarded unchanged, with no check for zero or negative values.
        addSubscribe(mDataManager.getLetterDetails(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ThankLetterInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ThankLetterInfoBean> t) throws Exception {
                        mView.show_getLetterDetails_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures are not split by isNetWorkError; the view sees only the
                        // message.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
