/*
 * Loads the details of one consultation-form answer for the view: getAnswerDetails passes the id
 * to DataManager, applies the RxUtils.rxSchedulerHelper transformer, and subscribes a BaseObserver
 * bound to mView, registering it with the inherited addSubscribe. The data of a successful
 * response goes to show_getAnswerDetails_success, and a failure shows the exception's message
 * through showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.SeeConsultationInfoFormContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.AnswerDetailsBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 查看咨询单问答Presenter
 */

public class SeeConsultationInfoFormPresenter extends BasePresenter<SeeConsultationInfoFormContract.View> implements SeeConsultationInfoFormContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SeeConsultationInfoFormPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAnswerDetails(int consult_answer_id) {
        // The id is forwarded unchanged; this presenter makes no range or zero check, and only the
        // message text of any error reaches the view.
        addSubscribe(mDataManager.getAnswerDetails(consult_answer_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AnswerDetailsBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AnswerDetailsBean> t) throws Exception {
                        mView.show_getAnswerDetails_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
