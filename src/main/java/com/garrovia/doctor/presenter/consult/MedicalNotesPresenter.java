/*
 * Loads an order's medical note for display without editing it. note(order_id) requests the note
 * from DataManager, applies RxUtils.rxSchedulerHelper(), and registers the subscription via
 * addSubscribe. It then hands the MedicalNotesBean payload to show_note_success, or the exception
 * message to showErrorMsg.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.MedicalNotesContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.MedicalNotesBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MedicalNotesPresenter extends BasePresenter<MedicalNotesContract.View>
        implements MedicalNotesContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MedicalNotesPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Each call issues a fresh request, so overlapping calls each deliver their own result to the
     * view in whatever order they complete.
     */
    @Override
    public void note(int order_id) {
        addSubscribe(mDataManager.note(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MedicalNotesBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<MedicalNotesBean> t) throws Exception {
                        mView.show_note_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

}
